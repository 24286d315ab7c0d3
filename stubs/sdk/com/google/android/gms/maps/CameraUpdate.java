// Stand-in for Play services Maps' CameraUpdate: a camera move, worked out on the Web Mercator world (256 px tiles).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final float zoomBy;
    private final LatLngBounds bounds;
    private final int width;
    private final int height;
    private final int padding;

    CameraUpdate(LatLng target, Float zoom, float zoomBy, LatLngBounds bounds, int width, int height, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    /** The camera after this update, starting from the given one (zoom not yet clamped). */
    CameraPosition applyTo(CameraPosition from) {
        if (bounds != null) return fitBounds();
        LatLng newTarget = target != null ? target : from.target;
        float newZoom = zoom != null ? zoom : from.zoom + zoomBy;
        return new CameraPosition(newTarget, newZoom);
    }

    private CameraPosition fitBounds() {
        int usableWidth = width - 2 * padding;
        int usableHeight = height - 2 * padding;
        if (usableWidth <= 0 || usableHeight <= 0) {
            throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int, int, int): View size is too small after padding is applied.");
        }
        double south = mercatorY(bounds.southwest.latitude);
        double north = mercatorY(bounds.northeast.latitude);
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) lngSpan += 360.0;
        double latFraction = (north - south) / (2 * Math.PI);
        double lngFraction = lngSpan / 360.0;
        double zoomLat = log2(usableHeight / 256.0 / latFraction);
        double zoomLng = log2(usableWidth / 256.0 / lngFraction);
        double centerLat = Math.toDegrees(2 * Math.atan(Math.exp((south + north) / 2)) - Math.PI / 2);
        LatLng center = new LatLng(centerLat, bounds.southwest.longitude + lngSpan / 2);
        return new CameraPosition(center, (float) Math.min(zoomLat, zoomLng));
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 * Math.log((1 + sin) / (1 - sin));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
