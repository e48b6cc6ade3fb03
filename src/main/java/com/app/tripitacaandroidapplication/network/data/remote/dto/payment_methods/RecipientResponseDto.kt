/*
 * Describes a payment recipient, with _id and type required and every other field nullable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.payment_methods

/**
 * timeStamp is a nullable Long, whereas created is a nullable String.
 */
data class RecipientResponseDto(
    val _id: String,
    val timeStamp: Long?,
    val created: String?,
    val type: String,
    val subIdentifier: String?,
    val identifier: String?,
    val wallet: String?,
    val name: String?,
)
