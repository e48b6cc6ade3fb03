package com.app.tripitacaandroidapplication.network.domain.models

/**
 * Carries four required text fields and an optional bookedDates list that defaults to null.
 */
data class SyncCalendarBodyInfo(
    val description: String,
    val link: String,
    val name: String,
    val hotel: String,
    val bookedDates : List<String>? = null
)
