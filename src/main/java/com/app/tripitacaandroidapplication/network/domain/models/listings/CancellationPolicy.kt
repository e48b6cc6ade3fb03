/*
 * Keeps amount and from as nullable strings, with no parsing or defaults.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

import java.io.Serializable

data class CancellationPolicy(
    val amount: String?,
    val from: String?
) : Serializable
