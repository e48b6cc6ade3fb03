/*
 * Holds a host's profile as one immutable value carried inside a cart response, with every field
 * optional so absent data stays null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.get_cart_response

import java.io.Serializable

/**
 * No property has a default, so each must be passed when constructing; the generated equals,
 * hashCode and copy cover all of them. Java serialization of a Host works only if its OnlineStatus
 * value and every element of interests are themselves serializable, otherwise writing throws
 * NotSerializableException.
 */
data class Host(
    val _id: String?,
    val address: String?,
    val bio: String?,
    val count: Int?,
    val country: String?,
    val coverPictureURL: String?,
    val created: String?,
    val dateOfBirth: String?,
    val email: String?,
    val emergencyContact: String?,
    val favouriteFoods: String?,
    val fcmToken: String?,
    val firstName: String?,
    val followers: Int?,
    val following: Int?,
    val gender: String?,
    val hasPassword: Boolean?,
    val hasPaymentMethod: Boolean?,
    val interests: List<Any?>?,
    val isBusinessOwner: Boolean?,
    val isEmailVerified: Boolean?,
    val isFollowing: Boolean?,
    val isPackageDue: Boolean?,
    val isPhoneNumberVerified: Boolean?,
    val isProfileIncomplete: Boolean?,
    val lastName: String?,
    val noOfRates: Int?,
    val onlineStatus: OnlineStatus?,
    val `package`: String?,
    val password: String?,
    val phoneNumber: String?,
    val profilePictureURL: String?,
    val rating: Int?,
    val referralCode: String?,
    val reviews: Int?,
    val status: String?,
    val timeStamp: Long?,
    val type: String?,
    val verificationResourceLink: String?,
    val verificationStatus: String?,
    val verificationTimeStamp: String?
) : Serializable
