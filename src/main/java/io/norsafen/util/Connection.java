/*
 * Glide target that posts one push notification once the picture load ends, either way. On success
 * the bitmap becomes both the large icon and the expanded big-picture style. On failure the
 * builder is posted as it was set up. Both paths post under the same notificationId, so the later
 * post replaces any notification already shown with that id.
 */
package io.norsafen.util;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Posts a push notification once its image has loaded; without the image it is posted as it is.
 */
public class Connection extends CustomTarget<Bitmap> {
    public final NotificationCompat.Builder builder;
    public final NotificationManager notificationManager;
    public final int notificationId;

    public Connection(NotificationCompat.Builder builder, NotificationManager notificationManager, int notificationId) {
        this.builder = builder;
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        builder.setLargeIcon(resource);
        builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(resource));
        // The builder already holds the text set by the caller; only the picture is added here.
        notificationManager.notify(notificationId, builder.build());
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // A failed image load must not drop the push, so it is still posted, without a picture.
        notificationManager.notify(notificationId, builder.build());
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
