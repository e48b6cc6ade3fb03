/*
 * Trip status reply made of a nullable message and a nullable boolean status.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto

data class TripStatusResponseDto(
    val message: String?,
    val status: Boolean?
)
