/*
 * Gson reads one JSON response object into these typed properties, with amount, fee and partial
 * balance each nested as amount-and-currency objects.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.accept_offer

import com.google.gson.annotations.SerializedName

data class AcceptOfferResponseDto (
    val __v: Int,
    val _id: String,
    @SerializedName("amount")
    val amount: AcceptOfferAmountDto,
    val created: String,
    val credit: String,
    val debit: String,
    val description: String,
    @SerializedName("fee")
    val fee: AcceptOfferFeeDto,
    val invoiceId: Long,
    val method: String,
    @SerializedName("partialBalance")
    val partialBalance: AcceptOfferPartialBalanceDto,
    val reason: String,
    val referrer: Any?,
    val serviceId: String,
    val status: String,
    val type: String?
)
