package app.keypad;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import imageload.ImageTarget;
import imagetransition.ImageTransition;
import io.norsafen.view.MaskImageView;

/**
 * Image load target that hands the loaded bitmap to a MaskImageView.
 */
public final class MaskImageTarget extends ImageTarget {
   public final MaskImageView view;

   public MaskImageTarget(MaskImageView view) {
      super();
      this.view = view;
   }

   @Override
   public void onResourceReady(Object resource, ImageTransition transition) {
      // The resource must be a Bitmap or the cast throws.
      onResourceReady((Bitmap) resource, transition);
   }

   public void onResourceReady(Bitmap bitmap, ImageTransition transition) {
      this.view.setSrcBitmap(bitmap);
   }

   @Override
   public void onLoadCleared(Drawable placeholder) {
   }
}
