/*
 * Holds one user's profile, counters, verification and notification settings, and lists of hotels,
 * packages, experiences, events and day trips in a single immutable value. As a data class it gets
 * equals, hashCode, toString and copy over every field. Nothing here computes or checks values, so
 * the code that builds or reads it decides what each field means.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto

import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.CartDayTripResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.EventsCartResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.new_experiences.CartExperiencesResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferHotelDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.packages_new.CartPackageResponseDto

/**
 * Readers must null-check the nullable fields, while _id, created, package, type, referralCode and
 * the numeric counters are typed non-null. package is backtick-quoted because it is a Kotlin
 * keyword. A null list is a different value from an empty one.
 */
data class AllUserInfoResponseDto(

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
    val hotels: List<OfferHotelDto>?,
    val packages: List<CartPackageResponseDto>?,
    val newExperiences: List<CartExperiencesResponseDto>?,
    val events: List<EventsCartResponseDto>?,
    val dayTrips: List<CartDayTripResponseDto>?,
    val isEmailVerified: Boolean?,
    val emailNotifications: Boolean?,
    val pushNotifications: Boolean?,
    val smsNotifications: Boolean?
)
