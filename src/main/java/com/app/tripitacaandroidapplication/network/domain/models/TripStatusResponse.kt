/*
 * Both message and status are nullable, so readers must handle either being absent.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class TripStatusResponse(
    val message: String?,
    val status: Boolean?
)
