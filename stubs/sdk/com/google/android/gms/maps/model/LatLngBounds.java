// Stand-in for Play services Maps' LatLngBounds: a south-west/north-east box, with its builder.
package com.google.android.gms.maps.model;

/**
 * This class is not Parcelable here, unlike Play services' LatLngBounds, so it cannot be put into
 * a Bundle.
 */
public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        if (northeast.latitude < southwest.latitude) {
            throw new IllegalArgumentException("southern latitude exceeds northern latitude ("
                    + southwest.latitude + " > " + northeast.latitude + ")");
        }
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() { return new Builder(); }

    public boolean contains(LatLng point) {
        return southwest.latitude <= point.latitude && point.latitude <= northeast.latitude
                && containsLongitude(point.longitude);
    }

    private boolean containsLongitude(double lng) {
        return southwest.longitude <= northeast.longitude
                ? southwest.longitude <= lng && lng <= northeast.longitude
                : southwest.longitude <= lng || lng <= northeast.longitude;
    }

    /** Longitude span in degrees, going east from the south-west corner. */
    double longitudeSpan() {
        double span = northeast.longitude - southwest.longitude;
        return span < 0 ? span + 360.0 : span;
    }

    public LatLng getCenter() {
        return new LatLng((southwest.latitude + northeast.latitude) / 2.0,
                southwest.longitude + longitudeSpan() / 2.0);
    }

    @Override public String toString() {
        return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
    }

    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.NaN;
        private double east = Double.NaN;

        /** Grows the box to take in the point, widening the longitude range on its nearer side. */
        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            double lng = point.longitude;
            if (Double.isNaN(west)) {
                west = lng;
                east = lng;
            } else if (!inRange(lng)) {
                double growWest = ((west - lng) % 360 + 360) % 360;
                double growEast = ((lng - east) % 360 + 360) % 360;
                if (growWest < growEast) west = lng; else east = lng;
            }
            return this;
        }

        private boolean inRange(double lng) {
            return west <= east ? west <= lng && lng <= east : west <= lng || lng <= east;
        }

        public LatLngBounds build() {
            if (Double.isNaN(west)) throw new IllegalStateException("no included points");
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
