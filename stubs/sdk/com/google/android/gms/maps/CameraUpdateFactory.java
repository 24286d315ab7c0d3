// Stand-in for Play services Maps' CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Only five moves here; Play services also offers zoomTo, zoomBy, scrollBy and newCameraPosition.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null, 0f, null, 0, 0, 0);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom, 0f, null, 0, 0, 0);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(null, null, 0f, bounds, width, height, padding);
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(null, null, 1f, null, 0, 0, 0);
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(null, null, -1f, null, 0, 0, 0);
    }
}
