/*
 * Predicate keeping cars whose extras say insurance should be shown.
 */
package com.garrodex.carlaandroid.ui.activities

import com.garrodex.carlaandroid.models.car.CarRentalProduct

internal val insuranceShownFilter =
    { car: CarRentalProduct -> car.extras.shouldShowInsurance }
