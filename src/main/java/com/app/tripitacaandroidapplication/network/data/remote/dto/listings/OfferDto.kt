/*
 * Holds one offer's amount, code and name, all nullable and Java-Serializable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import java.io.Serializable

data class OfferDto(
    val amount: String?,
    val code: String?,
    val name: String?
) : Serializable
