package app.textrecognition;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaaj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbpb;

import java.util.Arrays;
import java.util.List;

public abstract class RectGeometry {

  public static Rect toBoundingRect(List<Point> points, Matrix matrix) {
    int left = Integer.MAX_VALUE;
    int right = Integer.MIN_VALUE;
    int top = Integer.MAX_VALUE;
    int bottom = Integer.MIN_VALUE;
    for (Point point : points) {
      left = Math.min(left, point.x);
      right = Math.max(right, point.x);
      top = Math.min(top, point.y);
      bottom = Math.max(bottom, point.y);
    }

    RectF rectF = new RectF(left, top, right, bottom);
    // A null matrix leaves the box in point coordinates. Otherwise mapRect replaces rectF with the
    // bounds of its mapped corners, so a rotation enlarges it.
    if (matrix != null) {
      matrix.mapRect(rectF);
    }

    Rect rect = new Rect();
    // Each edge is rounded to the nearest int, so a float box becomes a whole-pixel Rect.
    rectF.round(rect);
    return rect;
  }

  /**
   * zbi is checked before zbH, so when both are true the zbc path wins; zbe is the fallback.
   */
  public static zbpb selectBox(zbaaj ocrElement) {
    if (ocrElement.zbi()) {
      return ocrElement.zbc().zbd();
    } else if (ocrElement.zbH()) {
      return ocrElement.zbf().zbc();
    } else {
      return ocrElement.zbe();
    }
  }

  public static List<Point> cornerPointsOf(zbpb myBox) {
    Point[] points = new Point[4];

    // Convert degrees to radians for trig functions.
    double degreesSin = Math.sin(Math.toRadians((double) myBox.zba()));
    // Example: zba 0, zbf 10, zbc 4, origin (2,3) gives corners (2,3), (12,3), (12,7), (2,7).
    double degreesCos = Math.cos(Math.toRadians((double) myBox.zba()));

    // First point is just the original location.
    points[0] = new Point(myBox.zbd(), myBox.zbe());

    // The second point is calculated as:
    //   origin.x + zbf * cos(angle)
    //   origin.y + zbf * sin(angle)
    points[1] =
            new Point(
                    (int) (myBox.zbd() + (myBox.zbf() * degreesCos)),
                    (int) (myBox.zbe() + (myBox.zbf() * degreesSin)));

    // The third point is calculated as:
    //   secondpoint.x - zbc * sin(angle)
    //   secondpoint.y + zbc * cos(angle)
    points[2] =
            new Point(
                    (int) (points[1].x - (myBox.zbc() * degreesSin)),
                    (int) (points[1].y + (myBox.zbc() * degreesCos)));

    // The fourth point is calculated as a translation of the first point:
    //   x = firstpoint.x + (thirdpoint.x - secondpoint.x)
    //   y = firstpoint.y + (thirdpoint.y - secondpoint.y)
    points[3] =
            new Point(
                    points[0].x + (points[2].x - points[1].x),
                    points[0].y + (points[2].y - points[1].y));

    // The list is fixed-size and backed by the array; add and remove throw.
    return Arrays.asList(points);
  }
}
