/*
 * Wraps the quotation list, where data may be null, not just empty.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class QuotationsResponse(
    val data: List<QuotationItem2>?
)
