// Stand-in for the Naver Map SDK (com.naver.maps.geometry.LatLngBounds), which no registry serves:
// the box around a set of points, built as the app's map code builds it.
package com.naver.maps.geometry;

/**
 * A latitude/longitude box given by its south-west and north-east corners.
 */
public final class LatLngBounds {
    public final LatLng southWest;
    public final LatLng northEast;

    public LatLngBounds(LatLng southWest, LatLng northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }

    public LatLng getCenter() {
        return new LatLng((southWest.latitude + northEast.latitude) / 2,
                (southWest.longitude + northEast.longitude) / 2);
    }

    /**
     * The four corners, south-west first and then counter-clockwise.
     */
    public LatLng[] getVertexes() {
        return new LatLng[] {
                southWest,
                new LatLng(southWest.latitude, northEast.longitude),
                northEast,
                new LatLng(northEast.latitude, southWest.longitude)
        };
    }

    /**
     * Grows a box point by point.
     */
    public static final class Builder {
        private double south = Double.NaN;
        private double west;
        private double north;
        private double east;

        public Builder include(LatLng point) {
            if (Double.isNaN(south)) {
                south = north = point.latitude;
                west = east = point.longitude;
            } else {
                south = Math.min(south, point.latitude);
                north = Math.max(north, point.latitude);
                west = Math.min(west, point.longitude);
                east = Math.max(east, point.longitude);
            }
            return this;
        }

        /**
         * @throws IllegalStateException when no point was included
         */
        public LatLngBounds build() {
            if (Double.isNaN(south)) {
                throw new IllegalStateException("no point included");
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
