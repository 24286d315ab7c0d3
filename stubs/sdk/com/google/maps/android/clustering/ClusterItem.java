// Stand-in for android-maps-utils' ClusterItem: an item placed on the map by a ClusterManager.
package com.google.maps.android.clustering;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    @Nullable String getTitle();

    @Nullable String getSnippet();
}
