/*
 * Describes a meeting point by address, city, zip, country, geolocation, type and description;
 * each field nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class MeetingPoint(
    val address: String?,
    val city: String?,
    val country: Country?,
    val description: String?,
    val geolocation: Geolocation?,
    val type: String?,
    val zip: String?
)
