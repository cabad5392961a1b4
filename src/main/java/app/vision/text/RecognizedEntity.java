/*
 * Shared base for recognized text pieces, holding text, bounding box, corner points and language
 * after mapping the coordinates through an optional matrix.
 */
package app.vision.text;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.mlkit.vision.common.internal.CommonConvertUtils;

import java.util.List;

public abstract class RecognizedEntity {

    public final String text;
    public final Rect boundingBox;
    public final Point[] cornerPoints;
    public final String recognizedLanguage;

    public RecognizedEntity(String text, Rect boundingBox, List cornerPoints, String recognizedLanguage, Matrix matrix) {
        this.text = text;
        // The box, and below it each corner point, is copied before any transform, so the caller's
        // objects stay unmodified. A null matrix keeps the coordinates as given.
        Rect obj = new Rect(boundingBox);
        if (matrix != null)
            CommonConvertUtils.transformRect(obj, matrix);
        this.boundingBox = obj;
        // The array length equals the list size, and every list item must be a Point or the cast
        // fails.
        Point[] pointArr = new Point[cornerPoints.size()];
        for (int i = 0; i < cornerPoints.size(); i++) {
            pointArr[i] = new Point((Point) cornerPoints.get(i));
        }
        if (matrix != null) {
            CommonConvertUtils.transformPointArray(pointArr, matrix);
        }
        this.cornerPoints = pointArr;
        this.recognizedLanguage = recognizedLanguage;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
    public Point[] getCornerPoints() {
        return cornerPoints;
    }
    public String getRecognizedLanguage() {
        return recognizedLanguage;
    }
}
