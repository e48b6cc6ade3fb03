/*
 * Holds an _id, date and status, all as nullable strings.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class LastQuoteDetails(
    val _id: String?,
    val date: String?,
    val status: String?
)
