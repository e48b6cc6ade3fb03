/*
 * Describes one bank by name, branch, city, country, country code and swift code, all nullable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.payment_methods

data class PaymentBanksDto(
    val bank_name: String?,
    val branch: String?,
    val city: String?,
    val country: String?,
    val country_code: String?,
    val swift_code: String?,
)
