/*
 * Holds one user's profile fields as an immutable value whose equality, hashing, copy and toString
 * Kotlin generates from all the constructor properties; only _id is non-null, so any other field
 * may be absent.
 */
package com.app.tripitacaandroidapplication.network.domain.models.decline_offer_request_body

/**
 * The package property is written in backticks because package is a Kotlin keyword.
 */
data class User(
    val __v: Int?,
    val _id: String,
    val bio: String?,
    val count: Int?,
    val country: String?,
    val created: String?,
    val email: String?,
    val emergencyContact: String?,
    val favouriteFoods: String?,
    val firstName: String?,
    val followers: Int?,
    val following: Int?,
    val gender: String?,
    val hasPaymentMethod: Boolean?,
    val isFollowing: Boolean?,
    val isPackageDue: Boolean?,
    val isPhoneNumberVerified: Boolean?,
    val isProfileIncomplete: Boolean?,
    val lastName: String?,
    val noOfRates: Int?,
    val `package`: String?,
    val phoneNumber: String?,
    val rating: Double?,
    val referralCode: String?,
    val reviews: Int?,
    val type: String?
)
