/*
 * Immutable holder for one host's profile text, follower and rating counts, and account status
 * flags; Kotlin derives equality, hashing, copy and toString from every constructor field.
 */
package com.app.tripitacaandroidapplication.network.domain.models.decline_offer_request_body

/**
 * Every property is non-null with no default, so each must be given on construction; the backticks
 * let one property use the reserved word package as its name.
 */
data class Host(
    val __v: Int,
    val _id: String,
    val bio: String,
    val count: Int,
    val country: String,
    val coverPictureURL: String,
    val created: String,
    val email: String,
    val favouriteFoods: String,
    val firstName: String,
    val followers: Int,
    val following: Int,
    val gender: String,
    val hasPaymentMethod: Boolean,
    val isFollowing: Boolean,
    val isPackageDue: Boolean,
    val isPhoneNumberVerified: Boolean,
    val isProfileIncomplete: Boolean,
    val lastName: String,
    val noOfRates: Int,
    val `package`: String,
    val phoneNumber: String,
    val profilePictureURL: String,
    val rating: Double,
    val referralCode: String,
    val reviews: Int,
    val type: String
)
