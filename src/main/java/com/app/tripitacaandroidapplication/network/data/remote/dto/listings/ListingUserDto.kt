/*
 * Holds one listing's user as a Java-serializable data class; only _id must be given, while __v
 * and count default to 0 and the rest are nullable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import java.io.Serializable

/**
 * The other nullable fields have no defaults, so every constructor call must pass them, even as
 * null.
 */
data class ListingUserDto(
    val __v: Int? = 0,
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
    val isPhoneNumberVerified:Boolean?,
    val verificationResourceLink: String?,
    val verificationStatus:String?,
    val verificationTimeStamp:String?
) : Serializable
