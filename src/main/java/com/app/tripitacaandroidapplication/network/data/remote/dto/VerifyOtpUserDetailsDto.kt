/*
 * Holds one user's profile, social counts, rating, verification state, online status and
 * notification preferences as a single immutable value.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto

/**
 * Being a data class, equality, hashCode and copy cover every constructor property; only interests
 * has a default, so all other arguments must be passed, and non-nullable ones such as created,
 * referralCode and type cannot be null; package needs backticks because it is a Kotlin keyword.
 */
data class VerifyOtpUserDetailsDto(
    val __v: Int,
    val _id: String,
    val count: Int,
    val address: String?,
    val country: String?,
    val coverPictureURL: String?,
    val created: String,
    val email: String?,
    val firstName: String?,
    val followers: Int,
    val following: Int,
    val hasPaymentMethod: Boolean?,
    val isFollowing: Boolean?,
    val isPackageDue: Boolean?,
    val isProfileIncomplete: Boolean?,
    val lastName: String?,
    val noOfRates: Int,
    val `package`: String,
    val phoneNumber: String?,
    val profilePictureURL: String?,
    val rating: Double,
    val referralCode: String,
    val reviews: Int,
    val type: String,
    val bio: String?,
    val favouriteFoods: String?,
    val gender: String?,
    val emergencyContact: String?,
    val isPhoneNumberVerified: Boolean?,
    val verificationResourceLink: String?,
    val verificationStatus: String?,
    val verificationTimeStamp: String?,
    val onlineStatus: UserOnlineStatusDto?,

    val isEmailVerified : Boolean?,
    val interests: List<String>? = null,
    val emailNotifications: Boolean?,
    val pushNotifications: Boolean?,
    val smsNotifications: Boolean?,

)
