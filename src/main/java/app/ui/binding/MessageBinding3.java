/*
 * Gives typed access to the item_message layout, whose LinearLayout root holds a message TextView
 * and a title TextView. Both inflate methods end in bind, which needs both children and otherwise
 * throws a NullPointerException naming the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;

public final class MessageBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final TextView txtTitle;

    public MessageBinding3(
            @NonNull LinearLayout rootView, @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageBinding3 inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters because attachToParent is always passed as
        // false. If attaching is requested, it happens through addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageBinding3 bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // txtMessage is checked before txtTitle, so when both are absent the message names
            // txtMessage; id keeps the ID of whichever lookup failed.
            id = R.id.txtMessage;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, R.id.txtMessage);
            if (txtMessage != null) {

                id = R.id.txtTitle;
                TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
                if (txtTitle != null) {
                    // The cast to LinearLayout comes after both lookups; a root of another type
                    // throws ClassCastException here.
                    return new MessageBinding3((LinearLayout) rootView, txtMessage, txtTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
