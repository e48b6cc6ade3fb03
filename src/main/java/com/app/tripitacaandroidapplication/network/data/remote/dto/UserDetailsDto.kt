/*
 * Carries one user's profile record as a plain value with no behaviour of its own. It implements
 * java.io.Serializable, so serializing an instance fails with NotSerializableException if a
 * non-null tokens or onlineStatus value's class is not itself Serializable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto

import java.io.Serializable

/**
 * Only _id is non-nullable. Only tokens (default null) and interests (default empty list) have
 * defaults, so every other argument must be passed even when null. The backticks let the keyword
 * package serve as a field name.
 */
data class UserDetailsDto(
    val tokens: TokensDto?=null,
    val __v: Int?,
    val _id: String,
    val count: Int?,
    val address: String?,
    val country: String?,
    val coverPictureURL: String?,
    val created: String?,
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
    val `package`: String?,
    val phoneNumber: String?,
    val profilePictureURL: String?,
    val rating: Double?,
    val referralCode: String?,
    val reviews: Int?,
    val type: String?,
    val bio: String?,
    val favouriteFoods: String?,
    val gender: String?,
    val emergencyContact: String?,
    val isPhoneNumberVerified: Boolean?,
    val verificationResourceLink: String?,
    val verificationStatus: String?,
    val verificationTimeStamp: String?,
    val onlineStatus: UserOnlineStatusDto?,
    val isEmailVerified: Boolean?,
    val interests:List<String>?=emptyList(),
    val emailNotifications:Boolean?,
    val pushNotifications:Boolean?,
    val smsNotifications:Boolean?
) : Serializable
