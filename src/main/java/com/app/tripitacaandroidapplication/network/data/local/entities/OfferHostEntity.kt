/*
 * Holds one host's profile and account details as an immutable record whose equality, hashing and
 * copy cover every constructor field.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities

/**
 * Only the String? fields, such as bio or phoneNumber, may be null; `package` needs backquotes
 * because it is a Kotlin keyword.
 */
data class OfferHostEntity(
    val __v: Int,
    val _id: String,
    val count: Int,
    val created: String,
    val email: String,
    val firstName: String,
    val followers: Int,
    val following: Int,
    val hasPaymentMethod: Boolean,
    val isFollowing: Boolean,
    val isPackageDue: Boolean,
    val isPhoneNumberVerified: Boolean,
    val isProfileIncomplete: Boolean,
    val lastName: String,
    val noOfRates: Int,
    val `package`: String,
    val profilePictureURL: String?,
    val rating: Double,
    val referralCode: String,
    val reviews: Int,
    val type: String,
    val bio: String?,
    val country: String?,
    val coverPictureURL: String?,
    val favouriteFoods: String?,
    val gender: String?,
    val phoneNumber: String?
)
