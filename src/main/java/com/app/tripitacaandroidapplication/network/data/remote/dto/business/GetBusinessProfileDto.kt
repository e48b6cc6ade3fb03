/*
 * Pairs a business with its inventory in one profile response.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.business

/**
 * Either part may be null independently.
 */
data class GetBusinessProfileDto(
    val business: BusinessDto?,
    val inventory: InventoryDto?
)
