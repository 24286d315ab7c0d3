// Stand-in for android-maps-utils' ClusterManager: holds the items, re-clusters when the zoom changes and routes marker taps to the cluster listeners.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.Collection;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    public interface OnClusterClickListener<T extends ClusterItem> { boolean onClusterClick(Cluster<T> cluster); }
    public interface OnClusterItemClickListener<T extends ClusterItem> { boolean onClusterItemClick(T item); }
    public interface OnClusterInfoWindowClickListener<T extends ClusterItem> { void onClusterInfoWindowClick(Cluster<T> cluster); }
    public interface OnClusterItemInfoWindowClickListener<T extends ClusterItem> { void onClusterItemInfoWindowClick(T item); }

    private final GoogleMap map;
    private Algorithm<T> algorithm = new NonHierarchicalDistanceBasedAlgorithm<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> clusterItemClickListener;
    private Float clusteredAtZoom;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public DefaultClusterRenderer<T> getRenderer() { return renderer; }

    /** The old renderer's markers are taken off the map; the items are drawn again by the new one. */
    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer.clear();
        this.renderer = renderer;
        cluster();
    }

    public Algorithm<T> getAlgorithm() { return algorithm; }

    /** The items held so far move over to the new algorithm. */
    public void setAlgorithm(Algorithm<T> algorithm) {
        algorithm.addItems(this.algorithm.getItems());
        this.algorithm = algorithm;
        cluster();
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) { clusterClickListener = listener; }
    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) { clusterItemClickListener = listener; }

    public void addItems(Collection<T> items) { algorithm.addItems(items); }

    public void clearItems() { algorithm.clearItems(); }

    /** Groups the items for the map's current zoom and redraws the markers. */
    public void cluster() {
        float zoom = map.getCameraPosition().zoom;
        clusteredAtZoom = zoom;
        // Groups and redraws at once on the calling thread, where the library does this work in a
        // background task and draws afterwards.
        renderer.onClustersChanged(algorithm.getClusters(zoom));
    }

    @Override
    public void onCameraIdle() {
        Float zoom = map.getCameraPosition().zoom;
        if (!zoom.equals(clusteredAtZoom)) cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = renderer.getCluster(marker);
        if (cluster != null) return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
        T item = renderer.getClusterItem(marker);
        return item != null && clusterItemClickListener != null && clusterItemClickListener.onClusterItemClick(item);
    }
}
