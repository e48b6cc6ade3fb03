/*
 * Immutable holder for one recipient record; only _id and type are non-null, so every other field
 * needs a null check.
 */
package com.app.tripitacaandroidapplication.network.domain.models.payment_methods

data class RecipientResponse(
    val _id: String,
    val timeStamp: Long?,
    val created: String?,
    val type: String,
    val subIdentifier: String?,
    val identifier: String?,
    val wallet: String?,
    val name: String?
)
