package app.textrecognition;

import android.graphics.Point;
import android.graphics.Rect;

import app.textrecognition2.ImageSizeParcel;

import java.util.Arrays;
import java.util.List;

/** Utility methods for {@link Point}s. */
public abstract class PointGeometry {

  /** Returns the axis-aligned bounding box for a list of {@link Point}s. */
  public static Rect boundingRect(List<Point> points) {
    // The sentinels start inverted, so an empty list gives Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE,
    // MIN_VALUE), whose left exceeds right.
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
    // The extreme points lie exactly on right and bottom, with no +1 added.
    return new Rect(left, top, right, bottom);
  }

  /**
   * The corners go clockwise from (width, height). The side along scale degrees has length stride,
   * and the side across it has length format.
   */
  public static List<Point> cornerPoints(ImageSizeParcel sizeParcel) {
    Point[] points = new Point[4];

    // Convert degrees to radians for trig functions.
    double degreesSin = Math.sin(Math.toRadians(sizeParcel.scale));
    // Example: scale 90, stride 10, format 5, origin (0,0) gives (0,0), (0,10), (-5,10), (-5,0).
    // The int casts truncate toward zero.
    double degreesCos = Math.cos(Math.toRadians(sizeParcel.scale));

    // First point is just the original location.
    points[0] = new Point(sizeParcel.width, sizeParcel.height);

    // The second point is the first one moved by stride along the angle:
    //   x + stride * cos(angle)
    //   y + stride * sin(angle)
    points[1] = new Point(
        (int) (sizeParcel.width + (sizeParcel.stride * degreesCos)),
        (int) (sizeParcel.height + (sizeParcel.stride * degreesSin)));

    // The third point is the second one moved by format across the angle:
    //   secondpoint.x - format * sin(angle)
    //   secondpoint.y + format * cos(angle)
    points[2] = new Point(
        (int) (points[1].x - (sizeParcel.format * degreesSin)),
        (int) (points[1].y + (sizeParcel.format * degreesCos)));

    // The fourth point is calculated as a translation of the first point:
    //   x = firstpoint.x + (thirdpoint.x - secondpoint.x)
    //   y = firstpoint.y + (thirdpoint.y - secondpoint.y)
    points[3] = new Point(
            points[0].x + (points[2].x - points[1].x),
            points[0].y + (points[2].y - points[1].y));

    // The list is fixed-size and backed by the array; add and remove throw.
    return Arrays.asList(points);
  }
}
