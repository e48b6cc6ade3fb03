/*
 * Holds one user's profile, counters, verification state, online status and notification settings
 * as a single immutable value, where only _id is non-null. Because it implements Serializable,
 * Java serialization of an instance with a non-null onlineStatus also needs UserOnlineStatusEntity
 * to be serializable.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities

import com.app.tripitacaandroidapplication.network.data.local.entities.chats.UserOnlineStatusEntity
import java.io.Serializable

/**
 * Data-class equality covers every constructor property, so two copies with the same _id but a
 * different followers count or onlineStatus are not equal.
 */
data class UserDetailsEntity(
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
    val packageType: String?,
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
    val onlineStatus: UserOnlineStatusEntity?,
    val emailNotifications: Boolean?,
    val pushNotifications: Boolean?,
    val smsNotifications: Boolean?
) : Serializable
