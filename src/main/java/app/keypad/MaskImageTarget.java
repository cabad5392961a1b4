/*
 * Glide target that puts a loaded bitmap into a MaskImageView through setSrcBitmap. The untyped
 * onResourceReady override casts the resource to Bitmap and delegates, so the request must load
 * bitmaps or the cast fails. onLoadCleared does nothing, so the view keeps the last bitmap it was
 * given.
 */
package app.keypad;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import io.norsafen.view.MaskImageView;

public final class MaskImageTarget extends CustomTarget {
   public final MaskImageView view;

   public MaskImageTarget(MaskImageView view) {
      super();
      this.view = view;
   }

   @Override
   public void onResourceReady(Object resource, Transition transition) {
      onResourceReady((Bitmap) resource, transition);
   }

   public void onResourceReady(Bitmap bitmap, Transition transition) {
      this.view.setSrcBitmap(bitmap);
   }

   @Override
   public void onLoadCleared(Drawable placeholder) {
   }
}
