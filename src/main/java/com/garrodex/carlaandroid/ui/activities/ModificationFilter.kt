/*
 * Predicate keeping only cars whose extras mark them needing modification.
 */
package com.garrodex.carlaandroid.ui.activities

import com.garrodex.carlaandroid.models.car.CarRentalProduct

internal val modificationFilter =
    { car: CarRentalProduct -> car.extras.needsModification }
