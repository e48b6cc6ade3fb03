package com.app.tripitacaandroidapplication.network.domain.models.listings

data class GroupedAmenities(
    val amenities: List<String>?,
    val title: String?
)
