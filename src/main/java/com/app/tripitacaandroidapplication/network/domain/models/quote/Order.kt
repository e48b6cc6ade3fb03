/*
 * Holds one quote line as an immutable value whose properties are all nullable with no defaults,
 * so every construction passes each argument and readers must null-check.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

/**
 * As a data class, equality and copy() cover all these properties; amountsFrom and modalities may
 * be null or contain null elements, the other lists only null.
 */
data class Order(
    val activityCode: String?,
    val amountsFrom: List<AmountsFrom?>?,
    val code: String?,
    val content: Content?,
    val country: Country?,
    val currency: String?,
    val currencyName: String?,
    val modalities: List<Modality?>?,
    val name: String?,
    val operationDays: List<OperationDay>?,
    val order: Int?,
    val type: String?,
    val cancellationPolicies: List<CancellationPolicy>?,
    val category : Category?,
    val direction: String?,
    val factsheetId: Int?,
    val id: Int?,
    val links: List<Link>?,
    val maxPaxCapacity: Int?,
    val minPaxCapacity: Int?,
    val pickupInformation: PickupInformation?,
    val price: Price?,
    val rateKey: String?,
    val transferType: String?,
    val vehicle: Vehicle?,
    val coachType: String?,
    val trainType: String?,
    val provider: String?,
    val rateComments: String?,
    val status: String?,
    val rooms: List<Room>?,
    val paymentType: String?,
)
