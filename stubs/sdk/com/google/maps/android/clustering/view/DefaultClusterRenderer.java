// Stand-in for android-maps-utils' DefaultClusterRenderer: draws each cluster (or its items) as markers, reusing the markers it drew before.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> {
    private static final int MIN_CLUSTER_SIZE = 4;

    private final GoogleMap map;
    private Map<T, Marker> itemMarkers = new HashMap<>();
    private Map<Cluster<T>, Marker> clusterMarkers = new HashMap<>();

    /**
     * The context and cluster manager are ignored, where the library uses them for its icons and
     * marker collections.
     */
    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= MIN_CLUSTER_SIZE;
    }

    /**
     * Sets only the title, where the library also puts the item's snippet on the marker.
     */
    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        if (item.getTitle() != null) markerOptions.title(item.getTitle());
    }

    protected void onClusterItemUpdated(T item, Marker marker) {
        if (item.getTitle() != null) marker.setTitle(item.getTitle());
    }

    /**
     * Leaves the default marker, where the library sets an icon showing the cluster's size.
     */
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {}

    protected void onClusterUpdated(Cluster<T> cluster, Marker marker) {}

    /**
     * Redraws at once on the calling thread with no animation, where the library renders on a
     * background thread and animates markers.
     */
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        Map<T, Marker> newItemMarkers = new HashMap<>();
        Map<Cluster<T>, Marker> newClusterMarkers = new HashMap<>();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                Marker marker = clusterMarkers.remove(cluster);
                if (marker != null) {
                    onClusterUpdated(cluster, marker);
                } else {
                    MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                    onBeforeClusterRendered(cluster, options);
                    marker = map.addMarker(options);
                }
                newClusterMarkers.put(cluster, marker);
            } else {
                for (T item : cluster.getItems()) {
                    Marker marker = itemMarkers.remove(item);
                    if (marker != null) {
                        marker.setPosition(item.getPosition());
                        onClusterItemUpdated(item, marker);
                    } else {
                        MarkerOptions options = new MarkerOptions().position(item.getPosition());
                        onBeforeClusterItemRendered(item, options);
                        marker = map.addMarker(options);
                    }
                    newItemMarkers.put(item, marker);
                }
            }
        }
        clear();
        itemMarkers = newItemMarkers;
        clusterMarkers = newClusterMarkers;
    }

    /** Takes every marker this renderer drew off the map. */
    public void clear() {
        for (Marker marker : itemMarkers.values()) marker.remove();
        for (Marker marker : clusterMarkers.values()) marker.remove();
        itemMarkers = new HashMap<>();
        clusterMarkers = new HashMap<>();
    }

    public T getClusterItem(Marker marker) { return keyOf(itemMarkers, marker); }

    public Cluster<T> getCluster(Marker marker) { return keyOf(clusterMarkers, marker); }

    private static <K> K keyOf(Map<K, Marker> markers, Marker marker) {
        for (Map.Entry<K, Marker> entry : markers.entrySet()) {
            if (entry.getValue() == marker) return entry.getKey();
        }
        return null;
    }
}
