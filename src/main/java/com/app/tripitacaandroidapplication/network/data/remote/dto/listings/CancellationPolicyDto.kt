/*
 * Carries a cancellation amount and its from value, both nullable strings, as Serializable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import java.io.Serializable

data class CancellationPolicyDto(
    val amount: String?,
    val from: String?
) : Serializable
