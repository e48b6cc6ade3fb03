/*
 * Holds one host's profile as an immutable value, with names, follower counts, rating, reviews and
 * account status flags; nullable fields such as email, bio, country and phone number may be
 * absent.
 */
package com.app.tripitacaandroidapplication.network.domain.models.offer_from_host

/**
 * Being a data class, equality, hashCode and copy cover every constructor field; `package` needs
 * backticks because it is a Kotlin keyword.
 */
data class OfferHost(
    val __v: Int,
    val _id: String,
    val count: Int,
    val created: String,
    val email: String?,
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
