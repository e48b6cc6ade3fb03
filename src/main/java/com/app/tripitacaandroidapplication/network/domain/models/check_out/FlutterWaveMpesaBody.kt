/*
 * Carries one charge request's amount, currency, email, phone number and numeric transaction
 * reference, and implements java.io.Serializable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.check_out

import java.io.Serializable

data class FlutterWaveMpesaBody(
    val amount: Double,
    val currency: String,
    val email: String,
    val phone_number: String,
    val tx_ref: Long
) : Serializable
