/*
 * Each click on the logo builds a fresh InfoView with the logo's context and shows it as the body
 * of an AppCompat AlertDialog, which has no buttons set here.
 */
package map.widget.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.naver.maps.map.widget.LogoView;

/**
 * LogoView click listener.
 * Shows map information dialog when clicked.
 */
public final class LogoClickListener implements View.OnClickListener {

    public final LogoView logoView;

    public LogoClickListener(LogoView logoView) {
        this.logoView = logoView;
    }

    @Override
    public void onClick(View v) {
        LogoView view = logoView;
        new AlertDialog.Builder(view.getContext())
                .setView(new InfoView(view.getContext()))
                .show();
    }
}
