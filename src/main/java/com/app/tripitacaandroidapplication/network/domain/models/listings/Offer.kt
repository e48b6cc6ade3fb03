/*
 * Holds one offer found on a rate as a nullable name, code and amount.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

import java.io.Serializable

data class Offer(
    val amount: String?,
    val code: String?,
    val name: String?
) : Serializable
