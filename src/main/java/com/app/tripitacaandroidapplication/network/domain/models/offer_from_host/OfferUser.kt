/*
 * Holds a user record as a plain value with no logic; only _id is non-null, so callers must handle
 * null for every other field.
 */
package com.app.tripitacaandroidapplication.network.domain.models.offer_from_host

/**
 * Equality and copy cover all fields; package is backtick-quoted because it is a Kotlin keyword,
 * and unlike OffersDetails this class is not Serializable.
 */
data class OfferUser(
    val __v: Int?,
    val _id: String,
    val bio: String?,
    val count: Int?,
    val created: String?,
    val email: String?,
    val favouriteFoods: String?,
    val firstName: String?,
    val followers: Int?,
    val following: Int?,
    val gender: String?,
    val hasPaymentMethod: Boolean?,
    val address: String?,
    val isFollowing: Boolean?,
    val isPackageDue: Boolean?,
    val isProfileIncomplete: Boolean?,
    val lastName: String?,
    val noOfRates: Int?,
    val `package`: String?,
    val phoneNumber: String?,
    val rating: Double?,
    val referralCode: String?,
    val reviews: Int?,
    val type: String?,
    val country : String?,
    val emergencyContact:String?,
    val isPhoneNumberVerified: Boolean?,
    val coverPictureURL: String?,
    val profilePictureURL: String?
)
