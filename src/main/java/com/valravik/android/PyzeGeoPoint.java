package com.valravik.android;

/**
 * A point on the map, in degrees.
 */
public class PyzeGeoPoint {

    public final double latitude;
    public final double longitude;

    /**
     * No range check: the values are kept exactly as given.
     */
    public PyzeGeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
