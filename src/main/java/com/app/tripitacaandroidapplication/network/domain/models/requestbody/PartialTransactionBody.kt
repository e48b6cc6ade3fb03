/*
 * Body for a partial transaction; only the trip id is required.
 */
package com.app.tripitacaandroidapplication.network.domain.models.requestbody

data class PartialTransactionBody(
    val trip: String,
    val user: String? = null,
    val phoneNumber: String? = null,
    val amount: UploadPrice? = null,
)
