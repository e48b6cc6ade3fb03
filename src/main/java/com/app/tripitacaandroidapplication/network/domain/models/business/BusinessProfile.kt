/*
 * Bundles an optional Business with an optional Inventory; either may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.business

data class BusinessProfile(
    val business: Business?,
    val inventory: Inventory?
)
