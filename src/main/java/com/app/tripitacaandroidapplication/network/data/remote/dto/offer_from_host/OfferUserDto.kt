/*
 * Holds one user record as an immutable data class, so instances compare by value and copy() can
 * change single fields; it has no behaviour or shared state.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host

/**
 * Fields typed with ? may hold null and the rest never do; the field named package needs backticks
 * because package is a Kotlin keyword.
 */
data class OfferUserDto(
    val __v: Int,
    val _id: String,
    val bio: String?,
    val count: Int,
    val created: String,
    val email: String,
    val favouriteFoods: String?,
    val firstName: String,
    val followers: Int,
    val following: Int,
    val gender: String?,
    val hasPaymentMethod: Boolean,
    val address: String?,
    val isFollowing: Boolean,
    val isPackageDue: Boolean,
    val isProfileIncomplete: Boolean,
    val lastName: String,
    val noOfRates: Int,
    val `package`: String,
    val phoneNumber: String,
    val rating: Double,
    val referralCode: String,
    val reviews: Int,
    val type: String,
    val country: String?,
    val emergencyContact: String?,
    val isPhoneNumberVerified: Boolean?,
    val coverPictureURL: String?,
    val profilePictureURL: String?,
    val verificationResourceLink: String?,
    val verificationStatus: String?,
    val verificationTimeStamp: String?
)
