package com.app.tripitacaandroidapplication.network.domain.models.listings

data class HotelPhoto(
    val code: String,
    val description: String,
    val path: String,
    val visualOrder: Int
)
