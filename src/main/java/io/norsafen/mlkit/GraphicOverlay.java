package io.norsafen.mlkit;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Transparent view over the camera preview that draws the graphics found in the current frame,
 * such as a recognised code's outline. The source image size maps frame coordinates to the view.
 */
public class GraphicOverlay extends View {

    /** One item drawn over the preview. */
    public abstract static class Graphic {
        public final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        /** Scales a frame length to the view. */
        public float scale(float imagePixel) {
            // With scaleFactor 2, a 50 px frame length becomes 100 px in the view.
            return imagePixel * overlay.scaleFactor;
        }

        /** Maps a frame x coordinate to the view, mirrored when the source is flipped. */
        public float translateX(float x) {
            float mapped = x * overlay.scaleFactor;
            // Mirrors within the view width: on a 1080 px wide view, a mapped x of 100 becomes
            // 980.
            return overlay.isImageFlipped ? overlay.getWidth() - mapped : mapped;
        }

        public float translateY(float y) {
            return y * overlay.scaleFactor;
        }
    }

    /**
     * add and clear may run on another thread than onDraw, so every use locks this list.
     */
    private final List<Graphic> graphics = new ArrayList<>();

    public int imageWidth;

    public int imageHeight;

    public boolean isImageFlipped;

    /**
     * Stays 1 until a frame size is known, then is recomputed on each draw.
     */
    public float scaleFactor = 1.0f;

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        synchronized (graphics) {
            graphics.clear();
        }
        postInvalidate();
    }

    public void add(Graphic graphic) {
        synchronized (graphics) {
            graphics.add(graphic);
        }
    }

    /**
     * Sets the size of the analysed frames (already swapped for a rotated frame).
     */
    public void setImageSourceInfo(int imageWidth, int imageHeight, boolean isFlipped) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.isImageFlipped = isFlipped;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skipped until a frame size is set, which also avoids dividing by zero. A 480×640 frame
        // on a 1080×1920 view gives max(2.25, 3.0) = 3.0, so the frame overflows the width.
        if (imageWidth > 0 && imageHeight > 0) {
            // The frame fills the view's width or height, whichever it reaches first.
            scaleFactor = Math.max((float) getWidth() / imageWidth, (float) getHeight() / imageHeight);
        }
        synchronized (graphics) {
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
