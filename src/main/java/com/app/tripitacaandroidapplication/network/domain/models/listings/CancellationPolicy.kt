package com.app.tripitacaandroidapplication.network.domain.models.listings

data class CancellationPolicy(
    val amount: String?,
    val from: String?
)
