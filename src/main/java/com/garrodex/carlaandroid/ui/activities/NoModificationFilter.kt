/*
 * Predicate keeping cars not needing modification, opposite of modificationFilter.
 */
package com.garrodex.carlaandroid.ui.activities

import com.garrodex.carlaandroid.models.car.CarRentalProduct

internal val noModificationFilter =
    { car: CarRentalProduct -> car.extras.needsModification.not() }
