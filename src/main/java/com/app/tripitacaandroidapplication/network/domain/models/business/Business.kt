/*
 * Describes a business with photos, description, owner, services and rating figures.
 */
package com.app.tripitacaandroidapplication.network.domain.models.business

/**
 * Only _id is non-null, and only rating is var.
 */
data class Business(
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
