package io.norsafen.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.keypad.MaskImageTarget;

import com.bumptech.glide.Glide;

/**
 * An image view that shows its picture cut to a circle: car photos, profile and brand
 * thumbnails.
 */
public class MaskImageView extends AppCompatImageView {

    /**
     * Pass-through constructors, kept so the view can be inflated from layouts.
     */
    public MaskImageView(Context context) {
        super(context);
    }

    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads the picture at the path (a URL or file); until it arrives, and when it cannot be
     * loaded, the default image is shown (-1 for none).
     */
    public void setImage(String path, int defaultResId) {
        // The default is set before loading, so a view reused in a list drops its previous picture
        // at once.
        if (defaultResId != -1) {
            setImageResource(defaultResId);
        }
        // With no path only the default stays, or the earlier image when -1 was given.
        if (path == null || path.isEmpty()) {
            return;
        }
        // The target makes the circle from the bitmap once it has loaded.
        Glide.with(getContext()).asBitmap().load(path).into(new MaskImageTarget(this));
    }

    /**
     * Leaves whatever image is already shown until the load succeeds.
     */
    public void setImage(String path) {
        setImage(path, -1);
    }

    public void setSrcBitmap(Bitmap bitmap) {
        // Null clears the view instead of cropping, since there is no bitmap to wrap.
        if (bitmap == null) {
            setImageDrawable(null);
            return;
        }
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        drawable.setCircular(true);
        setImageDrawable(drawable);
    }
}
