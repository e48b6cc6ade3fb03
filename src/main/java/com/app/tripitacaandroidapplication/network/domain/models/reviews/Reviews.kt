package com.app.tripitacaandroidapplication.network.domain.models.reviews

/**
 * Review data model
 *
 * @property overallRating Double?
 * @property offerDelivery Double?
 * @property cleanliness Double?
 * @property location Double?
 * @property checkIn Double?
 * @property communication Double?
 * @property ammenities Double?
 * @property equippedState String?
 * @property publicReview String?
 * @property locationAccuracy String?
 * @property descriptionAccuracy String?
 * @property cleanState String?
 * @property comfortabilityState String?
 * @property accomodativeState String?
 * @property hotel String?
 * @property user String?
 * @property trip String?
 * @property inventoryType String?
 * @property inventoryId String?
 * @property reviewComment String?
 */
data class Reviews(
    val overallRating: Double?,
    val offerDelivery: Double? = null,
    val cleanliness: Double? = null,
    val location: Double? = null,
    val checkIn: Double? = null,
    val communication: Double? = null,
    val ammenities: Double? = null,
    val equippedState: String? = null,
    val publicReview: String? = null,
    val locationAccuracy: String? = null,
    val descriptionAccuracy: String? = null,
    val cleanState: String? = null,
    val comfortabilityState: String? = null,
    val accomodativeState: String? = null,
    val hotel: String?,
    val user: String?,
    val trip: String?,
    val inventoryType: String?,
    val inventoryId: String?,
    val reviewComment: String?
)
