/*
 * Rebuilds MarkerOptions from a SafeParcelable parcel. It first reads each known field id into a
 * local that starts with a default, then copies the locals onto a new MarkerOptions. Ids it does
 * not know, including 16, are skipped, so parcels that carry more fields can still be read. Binder
 * fields become a BitmapDescriptor for the icon and an unwrapped View for iconView.
 */
package app.mapmodel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String title = null;
      String snippet = null;
      String tag = null;
      LatLng position = null;
      IBinder viewBinder = null;
      IBinder iconBinder = null;
      // These starting values are what the result gets when a field is missing from the parcel.
      // For example, without fields 6, 7 and 9 the marker ends with anchor (0, 0) and visible
      // false.
      float anchorU = 0.0F;
      float anchorV = 0.0F;
      float rotation = 0.0F;
      float infoWindowAnchorU = 0.5F;
      float infoWindowAnchorV = 0.0F;
      float alpha = 1.0F;
      float zIndex = 0.0F;
      float rank = 0.0F;
      boolean draggable = false;
      boolean visible = false;
      boolean flat = false;
      int labelStyle = 0;
      int displayOrder = 0;

      // When the same id appears more than once, the later value overwrites the earlier one.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            position = (LatLng)SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
            break;
         case 3:
            title = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            snippet = SafeParcelReader.createString(parcel, header);
            break;
         case 5:
            iconBinder = SafeParcelReader.readIBinder(parcel, header);
            break;
         case 6:
            anchorU = SafeParcelReader.readFloat(parcel, header);
            break;
         case 7:
            anchorV = SafeParcelReader.readFloat(parcel, header);
            break;
         case 8:
            draggable = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 9:
            visible = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 10:
            flat = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 11:
            rotation = SafeParcelReader.readFloat(parcel, header);
            break;
         case 12:
            infoWindowAnchorU = SafeParcelReader.readFloat(parcel, header);
            break;
         case 13:
            infoWindowAnchorV = SafeParcelReader.readFloat(parcel, header);
            break;
         case 14:
            alpha = SafeParcelReader.readFloat(parcel, header);
            break;
         case 15:
            zIndex = SafeParcelReader.readFloat(parcel, header);
            break;
         // Id 16 shares the skip path with unknown ids, so its data is consumed but not kept.
         case 16:
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
            break;
         case 17:
            labelStyle = SafeParcelReader.readInt(parcel, header);
            break;
         case 18:
            viewBinder = SafeParcelReader.readIBinder(parcel, header);
            break;
         case 19:
            displayOrder = SafeParcelReader.readInt(parcel, header);
            break;
         case 20:
            tag = SafeParcelReader.createString(parcel, header);
            break;
         // As the last case, it needs no break.
         case 21:
            rank = SafeParcelReader.readFloat(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      // The values set just below are all overwritten from the parsed locals further down.
      MarkerOptions options = new MarkerOptions(0);
      options.anchorU = 0.5F;
      options.anchorV = 1.0F;
      options.visible = true;
      options.flat = false;
      options.rotation = 0.0F;
      options.infoWindowAnchorU = 0.5F;
      options.infoWindowAnchorV = 0.0F;
      options.alpha = 1.0F;
      options.labelStyle = 0;
      options.position = position;
      options.title = title;
      options.snippet = snippet;
      // A missing icon leaves icon null rather than holding a descriptor around a null binder.
      if(iconBinder == null) {
         options.icon = null;
      } else {
         options.icon = new BitmapDescriptor(IObjectWrapper.Stub.asInterface(iconBinder));
      }

      options.anchorU = anchorU;
      options.anchorV = anchorV;
      options.draggable = draggable;
      options.visible = visible;
      options.flat = flat;
      options.rotation = rotation;
      options.infoWindowAnchorU = infoWindowAnchorU;
      options.infoWindowAnchorV = infoWindowAnchorV;
      options.alpha = alpha;
      options.zIndex = zIndex;
      options.displayOrder = displayOrder;
      options.labelStyle = labelStyle;
      // A missing view binder gives a null wrapper, so iconView stays null and unwrap is never
      // called.
      IObjectWrapper viewWrapper = IObjectWrapper.Stub.asInterface(viewBinder);
      options.iconView = viewWrapper == null ? null : (View) ObjectWrapper.unwrap(viewWrapper);
      options.tag = tag;
      options.rank = rank;
      return options;
   }

   public final Object[] newArray(int size) {
      return new MarkerOptions[size];
   }
}
