/*
 * Finds the zoom at which the given bounds fit in the map's content area minus padding, clamped to
 * the map's zoom limits. The corners of the bounds are projected to screen pixels at the current
 * zoom, and their extent is compared with the available width and height. Each zoom step doubles
 * the scale, so log2 of the tighter ratio is the zoom change. The shorter overloads pass zero or
 * uniform padding.
 */
package app.map.util;

import android.graphics.PointF;

import app.geo.NumberUtils;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;
import com.naver.maps.map.NaverMap;

public abstract class ZoomFitter {
    public static final double LOG2 = Math.log(2);

    public static double getFittableZoom(NaverMap naverMap, LatLngBounds cameraBounds) {
        return getFittableZoom(naverMap, cameraBounds, 0, 0, 0, 0);
    }

    public static double getFittableZoom(NaverMap naverMap, LatLngBounds cameraBounds, int padding) {
        return getFittableZoom(naverMap, cameraBounds, padding, padding, padding, padding);
    }

    public static double getFittableZoom(NaverMap naverMap, LatLngBounds cameraBounds, int pLeft, int pTop, int pRight, int pBottom) {
        double cameraZoom = naverMap.getCameraPosition().zoom;
        LatLng[] vertexes = cameraBounds.getVertexes();
        // Infinite starting values let the first vertex set all four edges.
        float l = Float.POSITIVE_INFINITY, t = Float.POSITIVE_INFINITY, r = Float.NEGATIVE_INFINITY, b = Float.NEGATIVE_INFINITY;
        for (LatLng coord : vertexes) {
            PointF position = naverMap.getProjection().toScreenLocationAt(coord, cameraZoom, 0, 0, false);
            if (position.x < l) l = position.x;
            if (position.y < t) t = position.y;
            if (position.x > r) r = position.x;
            if (position.y > b) b = position.y;
        }
        // Example: 1000 px content width, no padding and corners 250 px apart give r1 = 4; if r2
        // is larger, log2(4) = 2 and the result is the current zoom plus 2. A zero-width extent
        // gives infinity, which clamps to max zoom.
        double r1 = (double) (naverMap.getContentWidth() - pLeft - pRight) / (r - l);
        double r2 = (double) (naverMap.getContentHeight() - pTop - pBottom) / (b - t);
        // The base-2 log of the scale ratio is the zoom delta from the current zoom
        return NumberUtils.clamp(Math.log(Math.min(r1, r2)) / LOG2 + cameraZoom, naverMap.getMinZoom(), naverMap.getMaxZoom());
    }
}
