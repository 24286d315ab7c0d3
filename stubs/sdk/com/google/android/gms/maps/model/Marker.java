// Stand-in for Play services Maps' Marker: a marker kept by its map, with position, title, tag, icon, anchor and z-index.
package com.google.android.gms.maps.model;

import java.util.Collection;

/**
 * Keeps its state in fields and draws nothing; remove() only takes it out of the owner collection,
 * where the library's marker leaves the map.
 */
public final class Marker {
    private final Collection<Marker> owner;
    private LatLng position;
    private String title;
    private Object tag;
    private float zIndex;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;

    /** owner: the map's marker list, which remove() takes this marker out of. */
    public Marker(MarkerOptions options, Collection<Marker> owner) {
        this.owner = owner;
        if (options.getPosition() == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        position = options.getPosition();
        title = options.getTitle();
        icon = options.getIcon();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng latLng) {
        if (latLng == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        position = latLng;
    }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public void setAnchor(float u, float v) { anchorU = u; anchorV = v; }

    public void remove() { owner.remove(this); }
}
