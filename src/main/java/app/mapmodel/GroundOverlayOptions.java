/*
 * Holds the settings for a ground overlay as a mutable builder whose setters check their input and
 * return this, so calls can be chained. The overlay is placed in one of two ways that exclude each
 * other: a location with a width and an optional height, or a bounds box. Whichever is set first
 * blocks the other. writeToParcel writes every field under ids 2 to 13, and the CREATOR reads them
 * back by the same ids.
 */
package app.mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GroundOverlayOptions extends AbstractSafeParcelable {
   public BitmapDescriptor image;
   public LatLng location;
   public float width;
   public float height;
   public LatLngBounds bounds;
   public float zIndex;
   public float bearing;
   public boolean visible;
   public float transparency;
   public float anchorU;
   public float anchorV;
   public boolean clickable;
   /**
    * The value position(LatLng, float) stores as height when only a width is given.
    */
   public static final float NO_DIMENSION = -1.0F;
   public static final Parcelable.Creator<GroundOverlayOptions> CREATOR = new GroundOverlayOptionsCreator();

   /**
    * Defaults: visible, opaque (transparency 0), anchored at the centre (0.5, 0.5) and not
    * clickable. Width, height, bearing and zIndex stay 0, and location and bounds stay null.
    */
   public GroundOverlayOptions() {
      this.visible = true;
      this.transparency = 0.0F;
      this.anchorU = 0.5F;
      this.anchorV = 0.5F;
      this.clickable = false;
   }

   // Leaves every field at its Java default value.
   public GroundOverlayOptions(int unused) {
   }

   public final float getAnchorU() {
      return this.anchorU;
   }

   public final float getAnchorV() {
      return this.anchorV;
   }

   public final float getBearing() {
      return this.bearing;
   }

   public final LatLngBounds getBounds() {
      return this.bounds;
   }

   public final float getHeight() {
      return this.height;
   }

   public final BitmapDescriptor getImage() {
      return this.image;
   }

   public final LatLng getLocation() {
      return this.location;
   }

   public final float getTransparency() {
      return this.transparency;
   }

   public final float getWidth() {
      return this.width;
   }

   public final float getZIndex() {
      return this.zIndex;
   }

   public final GroundOverlayOptions image(BitmapDescriptor image) {
      Preconditions.checkNotNull(image, "imageDescriptor must not be null");
      this.image = image;
      return this;
   }

   public final boolean isClickable() {
      return this.clickable;
   }

   public final boolean isVisible() {
      return this.visible;
   }

   public final GroundOverlayOptions clickable(boolean clickable) {
      this.clickable = clickable;
      return this;
   }

   public final GroundOverlayOptions anchor(float anchorU, float anchorV) {
      this.anchorU = anchorU;
      this.anchorV = anchorV;
      return this;
   }

   // Normalizes the bearing into the range [0, 360).
   public final GroundOverlayOptions bearing(float bearing) {
      // Java's % keeps the sign of the dividend, so adding 360 before the second % is needed for
      // negative input. For example, -90 gives -90, then 270, then 270, and 450 gives 90, then
      // 450, then 90.
      this.bearing = ((bearing % 360.0F) + 360.0F) % 360.0F;
      return this;
   }

   /**
    * Only bounds is checked here, so calling position again replaces the earlier location and
    * width.
    */
   public final GroundOverlayOptions position(LatLng location, float width) {
      boolean valid;
      if(this.bounds == null) {
         valid = true;
      } else {
         valid = false;
      }

      // checkState throws IllegalStateException rather than IllegalArgumentException, because the
      // failure comes from earlier calls and not from the arguments.
      Preconditions.checkState(valid, "Position has already been set using positionFromBounds");
      if(location != null) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions.checkArgument(valid, "Location must be specified");
      if(width >= 0.0F) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions.checkArgument(valid, "Width must be non-negative");
      this.location = location;
      this.width = width;
      this.height = -1.0F;
      return this;
   }

   /**
    * Applies the same checks as the width-only form, plus a non-negative height. A zero width or
    * height passes.
    */
   public final GroundOverlayOptions position(LatLng location, float width, float height) {
      Preconditions.checkState(this.bounds == null, "Position has already been set using positionFromBounds");
      Preconditions.checkArgument(location != null, "Location must be specified");
      Preconditions.checkArgument(width >= 0.0F, "Width must be non-negative");
      Preconditions.checkArgument(height >= 0.0F, "Height must be non-negative");
      this.location = location;
      this.width = width;
      this.height = height;
      return this;
   }

   public final GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
      // Only location is checked, so positionFromBounds can be called more than once, and each
      // call replaces the bounds.
      Preconditions.checkState(location == null, "Position has already been set using position: " + String.valueOf(location));
      this.bounds = bounds;
      return this;
   }

   public final GroundOverlayOptions transparency(float transparency) {
      boolean inRange;
      // inRange becomes true only when both comparisons hold. NaN fails both, so it is rejected
      // along with values outside [0, 1]; the ends 0 and 1 are accepted.
      label21: {
         if(transparency >= 0.0F) {
            inRange = true;
            if(transparency <= 1.0F) {
               break label21;
            }
         }

         inRange = false;
      }

      Preconditions.checkArgument(inRange, "Transparency must be in the range [0..1]");
      this.transparency = transparency;
      return this;
   }

   public final GroundOverlayOptions visible(boolean visible) {
      this.visible = visible;
      return this;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      // image is dereferenced here, so image() must have been called before the object is
      // parcelled.
      SafeParcelWriter.writeIBinder(parcel, 2, this.image.getWrapper().asBinder(), false);
      // With writeNull false, a null location or bounds is left out of the parcel rather than
      // written as null.
      SafeParcelWriter.writeParcelable(parcel, 3, this.getLocation(), flags, false);
      SafeParcelWriter.writeFloat(parcel, 4, this.getWidth());
      SafeParcelWriter.writeFloat(parcel, 5, this.getHeight());
      SafeParcelWriter.writeParcelable(parcel, 6, this.getBounds(), flags, false);
      SafeParcelWriter.writeFloat(parcel, 7, this.getBearing());
      SafeParcelWriter.writeFloat(parcel, 8, this.getZIndex());
      SafeParcelWriter.writeBoolean(parcel, 9, this.isVisible());
      SafeParcelWriter.writeFloat(parcel, 10, this.getTransparency());
      SafeParcelWriter.writeFloat(parcel, 11, this.getAnchorU());
      SafeParcelWriter.writeFloat(parcel, 12, this.getAnchorV());
      SafeParcelWriter.writeBoolean(parcel, 13, this.isClickable());
      // Fills in the object's length at the header position saved by beginObjectHeader.
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }

   public final GroundOverlayOptions zIndex(float zIndex) {
      this.zIndex = zIndex;
      return this;
   }
}
