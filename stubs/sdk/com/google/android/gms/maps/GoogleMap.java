// Stand-in for Play services Maps' GoogleMap: keeps markers, circles, camera and listeners, and calls the listeners back on the main thread.
package com.google.android.gms.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMapClickListener { void onMapClick(LatLng point); }
    public interface OnMapLongClickListener { void onMapLongClick(LatLng point); }
    public interface OnMapLoadedCallback { void onMapLoaded(); }
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnMyLocationChangeListener { void onMyLocationChange(Location location); }
    public interface CancelableCallback {
        void onFinish();
        void onCancel();
    }

    /**
     * These zoom limits are fixed here, while Play services varies the allowed zoom range with the
     * map type and place.
     */
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private LatLngBounds targetBounds;
    private boolean loaded;
    private Runnable runningAnimation;
    private CancelableCallback runningCallback;

    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnMapLoadedCallback mapLoadedCallback;
    private OnCameraIdleListener cameraIdleListener;
    private OnMyLocationChangeListener myLocationChangeListener;

    GoogleMap() {}

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        return circle;
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public CameraPosition getCameraPosition() { return camera; }

    /** Markers and circles on the map now, in the order they were added. */
    public List<Marker> getMarkers() { return new ArrayList<>(markers); }
    public List<Circle> getCircles() { return new ArrayList<>(circles); }

    public void moveCamera(CameraUpdate update) {
        stopAnimation();
        setCamera(update.applyTo(camera));
        handler.post(this::cameraIdle);
    }

    public void animateCamera(CameraUpdate update) { animateCamera(update, null); }

    /** The move lands on the next main-loop turn; a newer move or stopAnimation() before then cancels it. */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        stopAnimation();
        CameraPosition end = update.applyTo(camera);
        runningCallback = callback;
        // No frames come in between: the camera jumps straight to the end, where Play services
        // moves it gradually over a short time.
        runningAnimation = () -> {
            runningAnimation = null;
            runningCallback = null;
            setCamera(end);
            if (callback != null) callback.onFinish();
            cameraIdle();
        };
        handler.post(runningAnimation);
    }

    public void stopAnimation() {
        if (runningAnimation == null) return;
        handler.removeCallbacks(runningAnimation);
        CancelableCallback callback = runningCallback;
        runningAnimation = null;
        runningCallback = null;
        if (callback != null) callback.onCancel();
    }

    /** Keeps the camera target inside the bounds from now on; null lifts the limit. */
    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        targetBounds = bounds;
        setCamera(camera);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }
    public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }
    public void setOnMapLongClickListener(OnMapLongClickListener listener) { mapLongClickListener = listener; }
    public void setOnCameraIdleListener(OnCameraIdleListener listener) { cameraIdleListener = listener; }
    /** Called only by the my-location layer, which this map never turns on. */
    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) { myLocationChangeListener = listener; }

    /** Called once the map has been shown; at once (on the next main-loop turn) if it already has. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        if (loaded) handler.post(this::mapLoaded);
    }

    /** A tap on the marker: its listener first, and unless that consumed it, the camera centres on it. */
    public boolean clickMarker(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return true;
        // This only centres the camera, while Play services' default marker tap also opens the
        // marker's info window.
        animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        return false;
    }

    public void clickMap(LatLng point) {
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    public void longClickMap(LatLng point) {
        if (mapLongClickListener != null) mapLongClickListener.onMapLongClick(point);
    }

    /** Called by the view or fragment showing this map once it has handed the map out. */
    void shown() {
        handler.post(() -> {
            if (loaded) return;
            loaded = true;
            mapLoaded();
        });
    }

    private void mapLoaded() {
        OnMapLoadedCallback callback = mapLoadedCallback;
        mapLoadedCallback = null;
        if (callback != null) callback.onMapLoaded();
    }

    private void cameraIdle() {
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    private void setCamera(CameraPosition position) {
        LatLng target = position.target;
        if (targetBounds != null && !targetBounds.contains(target)) {
            double lat = Math.max(targetBounds.southwest.latitude, Math.min(targetBounds.northeast.latitude, target.latitude));
            double lng = Math.max(targetBounds.southwest.longitude, Math.min(targetBounds.northeast.longitude, target.longitude));
            target = new LatLng(lat, lng);
        }
        camera = new CameraPosition(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom)));
    }
}
