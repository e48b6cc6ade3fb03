package com.app.tripitacaandroidapplication.network.domain.models.listings

data class Board(
    val code: String?,
    val description: Description?
)
