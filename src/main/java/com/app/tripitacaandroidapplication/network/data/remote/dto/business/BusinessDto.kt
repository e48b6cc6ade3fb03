/*
 * Holds one business record as received from the remote side, with nullable fields throughout
 * except _id.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.business

/**
 * Only rating is a var, so it alone can change after construction.
 */
data class BusinessDto(
    val __v: Int?,
    val _id: String,
    val businessPhoto: String?,
    val coverPhoto: String?,
    val description: String?,
    val name: String?,
    val owner: String?,
    val services: List<String>?,
    var rating: Double?,
    val noOfRates: Double?
)
