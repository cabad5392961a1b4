/*
 * Gives typed access to the item_timeline layout, whose FrameLayout root holds an ImageView and a
 * message TextView. Both inflate methods end in bind, which requires both children and otherwise
 * throws a NullPointerException naming the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;

public final class TimelineItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imgTimeline;

    @NonNull
    public final TextView txtMessage;

    public TimelineItemBinding(
            @NonNull FrameLayout rootView, @NonNull ImageView imgTimeline,
            @NonNull TextView txtMessage) {
        this.rootView = rootView;
        this.imgTimeline = imgTimeline;
        this.txtMessage = txtMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimelineItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters because the layout is never attached during
        // inflate. A requested attach is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_timeline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelineItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // imgTimeline is checked first, so if both views are missing the error names
            // imgTimeline and txtMessage is never searched for.
            id = R.id.imgTimeline;
            ImageView imgTimeline = ViewBindings.findChildViewById(rootView, R.id.imgTimeline);
            if (imgTimeline != null) {

                id = R.id.txtMessage;
                TextView txtMessage = ViewBindings.findChildViewById(rootView, R.id.txtMessage);
                if (txtMessage != null) {
                    // Unlike the LinearLayout and RelativeLayout roots of the other bindings, this
                    // root is cast to FrameLayout; any other root type throws ClassCastException
                    // here.
                    return new TimelineItemBinding((FrameLayout) rootView, imgTimeline, txtMessage);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
