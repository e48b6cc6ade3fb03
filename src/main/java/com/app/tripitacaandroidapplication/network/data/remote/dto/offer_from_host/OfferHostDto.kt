/*
 * Holds one host's profile as a plain data record: identity, contact details, follower and review
 * counts, rating and account status flags. Only the profile text fields, picture links and phone
 * number are nullable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host

/**
 * As a data class, equality, hashing and copy cover every field listed here.
 */
data class OfferHostDto(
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
