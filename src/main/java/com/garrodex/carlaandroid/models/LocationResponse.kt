/*
 * Holds a nullable list of Location entries.
 */
package com.garrodex.carlaandroid.models

data class LocationResponse (val data: List<Location>?)
