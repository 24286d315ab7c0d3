// Stand-in for android-maps-utils' NonHierarchicalDistanceBasedAlgorithm: groups items lying within a screen distance of each other.
package com.google.maps.android.clustering.algo;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    private final List<T> items = new ArrayList<>();
    private int maxDistance = 100;

    public NonHierarchicalDistanceBasedAlgorithm() {}

    /** In dp at the current zoom: items closer than this on screen fall in one cluster. */
    public int getMaxDistanceBetweenClusteredItems() { return maxDistance; }
    public void setMaxDistanceBetweenClusteredItems(int maxDistance) { this.maxDistance = maxDistance; }

    @Override public synchronized void addItems(Collection<T> newItems) { items.addAll(newItems); }

    @Override public synchronized void clearItems() { items.clear(); }

    @Override public synchronized Collection<T> getItems() { return new ArrayList<>(items); }

    /**
     * Each item not yet taken starts a cluster at its own position and takes every item inside the
     * square of maxDistance around it (on the 256-unit world map scaled to the zoom); an item already
     * taken moves over when it lies nearer to the new cluster's centre.
     */
    @Override
    public synchronized Set<? extends Cluster<T>> getClusters(float zoom) {
        double span = maxDistance / Math.pow(2, (int) zoom) / 256;
        Map<T, StaticCluster<T>> clusterOf = new HashMap<>();
        Map<T, Double> distanceOf = new HashMap<>();
        List<StaticCluster<T>> clusters = new ArrayList<>();
        // Each candidate scans the whole item list, so one call costs the square of the item
        // count, where the library searches a quadtree for the same square.
        for (T candidate : items) {
            if (clusterOf.containsKey(candidate)) continue;
            double[] centre = project(candidate.getPosition());
            StaticCluster<T> cluster = new StaticCluster<>(candidate.getPosition());
            clusters.add(cluster);
            for (T item : items) {
                double[] point = project(item.getPosition());
                if (Math.abs(point[0] - centre[0]) > span / 2 || Math.abs(point[1] - centre[1]) > span / 2) continue;
                double dx = point[0] - centre[0];
                double dy = point[1] - centre[1];
                double distance = dx * dx + dy * dy;
                Double existing = distanceOf.get(item);
                if (existing != null) {
                    if (existing <= distance) continue;
                    clusterOf.get(item).items.remove(item);
                }
                distanceOf.put(item, distance);
                cluster.items.add(item);
                clusterOf.put(item, cluster);
            }
        }
        clusters.removeIf(cluster -> cluster.items.isEmpty());
        return new LinkedHashSet<>(clusters);
    }

    /** Spherical Mercator onto a world 1 unit wide: x grows east, y grows south. */
    private static double[] project(LatLng latLng) {
        double x = latLng.longitude / 360 + 0.5;
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        double y = 0.5 * Math.log((1 + sin) / (1 - sin)) / -(2 * Math.PI) + 0.5;
        return new double[] {x, y};
    }

    /** A cluster fixed at the position of the item that started it. */
    static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final LatLng centre;
        final Set<T> items = new LinkedHashSet<>();

        StaticCluster(LatLng centre) { this.centre = centre; }

        @Override public LatLng getPosition() { return centre; }
        @Override public Collection<T> getItems() { return items; }
        @Override public int getSize() { return items.size(); }

        @Override public boolean equals(Object o) {
            if (!(o instanceof StaticCluster)) return false;
            StaticCluster<?> other = (StaticCluster<?>) o;
            return other.centre.equals(centre) && other.items.equals(items);
        }

        @Override public int hashCode() { return centre.hashCode() + items.hashCode(); }

        @Override public String toString() { return "StaticCluster{centre=" + centre + ", items.size=" + items.size() + "}"; }
    }
}
