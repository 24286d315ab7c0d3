package com.garrodex.carlaandroid.tinder;

/**
 * The way a card leaves the stack: left is a skip, right a select, top a save to favorites.
 */
public enum Direction {
    Left,
    Right,
    Top
}
