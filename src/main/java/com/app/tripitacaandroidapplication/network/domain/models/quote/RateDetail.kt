/*
 * Groups one rate's pricing and availability data, from per-passenger amounts to the total, under
 * a rate key.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

/**
 * Languages and sessions are untyped lists, so readers must cast their elements.
 */
data class RateDetail(
    val agencyCommission: AgencyCommission?,
    val languages: List<Any>?,
    val maximumDuration: MaximumDuration?,
    val minimumDuration: MinimumDuration?,
    val operationDates: List<OperationDate>?,
    val paxAmounts: List<PaxAmount>?,
    val rateKey: String?,
    val sessions: List<Any>?,
    val totalAmount: TotalAmount?
)
