// Stand-in for Play services Maps' Circle: a circle kept by its map, with a changeable radius.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Circle {
    private final Collection<Circle> owner;
    /**
     * The centre cannot change here, unlike Play services' Circle, which has setCenter.
     */
    private final LatLng center;
    private double radius;

    /** owner: the map's circle list, which remove() takes this circle out of. */
    public Circle(CircleOptions options, Collection<Circle> owner) {
        this.owner = owner;
        center = options.getCenter();
        radius = options.getRadius();
    }

    public LatLng getCenter() { return center; }
    public double getRadius() { return radius; }
    public void setRadius(double radius) {
        if (radius < 0) throw new IllegalArgumentException("radius is negative");
        this.radius = radius;
    }

    public void remove() { owner.remove(this); }
}
