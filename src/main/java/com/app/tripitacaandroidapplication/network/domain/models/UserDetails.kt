/*
 * Holds one user's profile, counters, verification flags, notification preferences and optional
 * tokens as a single immutable value. Implementing Serializable lets the whole object go through
 * Java serialization, so any non-null Tokens or UserOnlineStatus value must itself be
 * serializable, or writing the object throws NotSerializableException.
 */
package com.app.tripitacaandroidapplication.network.domain.models

import com.app.tripitacaandroidapplication.network.domain.models.messaging.UserOnlineStatus
import java.io.Serializable

/**
 * Only _id is non-nullable. Callers may omit tokens, isEmailVerified and interests because they
 * have defaults, but every other parameter must be passed, even if only as null. Interests
 * defaults to an empty list, yet an explicit null is still accepted, so readers must handle both.
 */
data class UserDetails(
    val tokens: Tokens?=null,
    val __v: Int?,
    val _id: String,
    val count: Int?,
    val address: String?,
    val country: String?,
    val coverPictureURL: String?,
    val created: String?,
    val email: String?,
    val isEmailVerified: Boolean? = null,
    val firstName: String?,
    val interests :List<String>?= emptyList(),
    val followers: Int?,
    val following: Int?,
    val hasPaymentMethod: Boolean?,
    val isFollowing: Boolean?,
    val isPackageDue: Boolean?,
    val isProfileIncomplete: Boolean?,
    val lastName: String?,
    val noOfRates: Int?,
    val `package`: String?,
    val phoneNumber: String?,
    val profilePictureURL: String?,
    val rating: Double?,
    val referralCode: String?,
    val reviews: Int?,
    val type: String?,
    val bio :String?,
    val favouriteFoods :String?,
    val gender :String?,
    val emergencyContact :String?,
    val isPhoneNumberVerified :Boolean?,
    val verificationResourceLink :String?,
    val verificationStatus :String?,
    val verificationTimeStamp :String?,
    val onlineStatus: UserOnlineStatus?,
    val emailNotifications: Boolean?,
    val pushNotifications: Boolean?,
    val smsNotifications: Boolean?,

    ) : Serializable
