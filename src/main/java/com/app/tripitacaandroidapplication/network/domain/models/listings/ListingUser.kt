/*
 * Holds the user attached to a listing: identity, name, contact, follower counts, rating, payment
 * and package flags, and verification details. Being Serializable lets instances be written to
 * Java object streams.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

import java.io.Serializable

/**
 * Only _id is non-null. Every other field may be null, and count is 0 when a Kotlin caller leaves
 * it out.
 */
data class ListingUser(
    val _id: String,
    val count: Int? = 0,
    val email: String?,
    val firstName: String?,
    val followers: Int?,
    val following: Int?,
    val hasPaymentMethod: Boolean?,
    val isFollowing: Boolean?,
    val isPackageDue: Boolean?,
    val isProfileIncomplete: Boolean?,
    val lastName: String?,
    val noOfRates: Int?,
    val profilePictureURL: String?,
    val rating: Double?,
    val referralCode: String?,
    val reviews: Int?,
    val type: String?,
    val isPhoneNumberVerified: Boolean?,
    val verificationResourceLink: String?,
    val verificationStatus: String?,
    val verificationTimeStamp: String?
) : Serializable
