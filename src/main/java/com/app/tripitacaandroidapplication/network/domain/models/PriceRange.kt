/*
 * Holds the two bounds of a price range as non-null doubles.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class PriceRange(
    val highestPrice: Double,
    val lowestPrice: Double
)
