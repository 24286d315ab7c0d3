/*
 * Declares an empty class with no members, state or behavior.
 */
package com.garrodex.carlaandroid;

public class DataBindingTriggerClass {}
