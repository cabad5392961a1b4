/*
 * Coordinate that can report its validity and coverage and convert itself to a LatLng.
 */
package app.geo;

import com.naver.maps.geometry.LatLng;

public interface CoverageLatLng {

    boolean isValid();

    boolean isWithinCoverage();

    LatLng toLatLng();
}
