/*
 * Describes one room option: board, codes and type, net price, guests, remarks and cancellation
 * policies.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

/**
 * netPrice can be null, so callers need a default before arithmetic.
 */
data class Room(
    val boardCode: String?,
    val boardName: String?,
    val cancellationPolicies: List<CancellationPolicy>?,
    val characteristicCode: String?,
    val netPrice: Double?,
    val paxes: List<Paxe>?,
    val rateType: String?,
    val remarks: Remarks?,
    val roomCode: String?,
    val roomType: String?
)
