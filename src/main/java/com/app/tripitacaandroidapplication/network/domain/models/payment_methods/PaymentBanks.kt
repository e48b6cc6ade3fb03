/*
 * Describes one bank by name, branch, city, country, country code and SWIFT code, all nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.payment_methods

data class PaymentBanks(
    val bank_name: String?,
    val branch: String?,
    val city: String?,
    val country: String?,
    val country_code: String?,
    val swift_code: String?
)
