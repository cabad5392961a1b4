/*
 * Draws a white stroked rectangle around one barcode's bounding box on a GraphicOverlay. The box
 * is mapped from image coordinates to view coordinates with the overlay's translateX and
 * translateY.
 */
package overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.mlkit.vision.barcode.common.Barcode;

import io.norsafen.mlkit.GraphicOverlay;

/**
 * Outlines one scanned barcode over the camera preview.
 */
public final class OverlayItem extends GraphicOverlay.Graphic {
    private final Barcode barcode;
    /**
     * Created once per item and reused on every draw call.
     */
    private final Paint paint = new Paint();

    public OverlayItem(GraphicOverlay overlay, Barcode barcode) {
        super(overlay);
        this.barcode = barcode;
        paint.setColor(Color.WHITE);
        // STROKE draws only the outline, so the barcode itself stays visible.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0f);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect box = barcode.getBoundingBox();
        // A barcode without a box has nothing to outline.
        if (box == null) {
            return;
        }
        // translateX can reverse horizontal order, for instance on a mirrored preview. Taking min
        // and max keeps the rect ordered. Example: if left maps 10 to 90 and right maps 50 to 50,
        // the rect spans 50 to 90.
        float left = translateX(box.left);
        float right = translateX(box.right);
        canvas.drawRect(new RectF(Math.min(left, right), translateY(box.top), Math.max(left, right), translateY(box.bottom)), paint);
    }
}
