/*
 * Holds profile fields for an update, each nullable and defaulting to null, including the
 * interests list and the three notification flags.
 */
package com.app.tripitacaandroidapplication.network.domain.models

/**
 * Callers can name only the fields they change; every field left out stays null.
 */
data class UpdateUserProfileInfo(
    val _id: String? = null,
    val bio: String? = null,
    val coverPictureURL: String? = null,
    val email: String? = null,
    val emergencyContact: String? = null,
    val favouriteFoods: String? = null,
    val firstName: String? = null,
    val gender: String? = null,
    val interests: List<String>? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val profilePictureURL: String? = null,
    val fcmToken: String? = null,
    val emailNotifications: Boolean? = null,
    val pushNotifications: Boolean? = null,
    val smsNotifications: Boolean? = null
)
