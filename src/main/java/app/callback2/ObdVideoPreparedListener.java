/*
 * Starts the DTC scan video once the player is prepared, clearing the paused flag first so the
 * resume step does not seek.
 */
package app.callback2;

import android.media.MediaPlayer;

import io.norsafen.activity.ObdDtcActivity;

/**
 * 비디오 준비
 */
public final class ObdVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    private final ObdDtcActivity activity;

    public ObdVideoPreparedListener(ObdDtcActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        activity.videoPaused = false;
        activity.mediaPlayer.start();

    }
}
