/*
 * Empty sealed base class; it is abstract, so only its subclasses can be instantiated.
 */
package com.garrodex.carlaandroid.ui.activities

sealed class CarlaNode
