/*
 * Holds one user's full profile together with the hotels, packages, experiences, events and day
 * trips attached to that user, and converts the profile part into a UserDetails. The data class
 * only stores values, and toUser is its single piece of behaviour. That conversion is a straight
 * field-by-field copy with no checks or lookups, so it can be called at any time on any instance.
 * The five list fields are not passed on, so callers that need them must read them from this
 * object rather than from the converted result.
 */
package com.app.tripitacaandroidapplication.network.domain.models

import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.CartDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventsCartResponse
import com.app.tripitacaandroidapplication.network.domain.models.messaging.UserOnlineStatus
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.CartExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.CartPackageResponse

/**
 * Only _id, count, followers, following, noOfRates, rating, referralCode, reviews and type are
 * non-null. Every other field may be null, including the five lists, the verification fields and
 * the three notification flags, so code reading them must handle a missing value as well as an
 * empty list.
 */
data class AllUserInfoResponse(
    val _id: String,
    val count: Int,
    val address: String?,
    val country: String?,
    val coverPictureURL: String?,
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
    val onlineStatus: UserOnlineStatus?,
    val hotels: List<OfferHotel>?,
    val packages: List<CartPackageResponse>?,
    val newExperiences: List<CartExperiencesResponse>?,
    val events: List<EventsCartResponse>?,
    val dayTrips: List<CartDayTripResponse>?,
    val isEmailVerified : Boolean?,
    val emailNotifications: Boolean?,
    val pushNotifications : Boolean?,
    val smsNotifications : Boolean?,
) {
    /**
     * Every argument is passed by name, so a new parameter on UserDetails that has no default
     * stops this call from compiling until a matching value is supplied here. hotels, packages,
     * newExperiences, events and dayTrips are not among the arguments, so the conversion discards
     * them. For example, a response holding three hotels yields a UserDetails that carries none of
     * them.
     */
    fun toUser(): UserDetails {
        // package and created are always set to empty strings and __v is always 0,
        // because this response has no such fields to copy. A UserDetails built here therefore
        // never carries a real value in any of those three. Nullable fields pass through
        // unchanged, so a null in the response stays null in the result.
        return UserDetails(
            __v = 0,
            _id = _id,
            count = count,
            address = address,
            country = country,
            coverPictureURL = coverPictureURL,
            created = "",
            email = email,
            isEmailVerified = isEmailVerified,
            firstName = firstName,
            followers = followers,
            following = following,
            hasPaymentMethod = hasPaymentMethod,
            isFollowing = isFollowing,
            isPackageDue = isPackageDue,
            isProfileIncomplete = isProfileIncomplete,
            lastName = lastName,
            noOfRates = noOfRates,
            `package` = "",
            phoneNumber = phoneNumber,
            profilePictureURL = profilePictureURL,
            rating = rating,
            referralCode = referralCode,
            reviews = reviews,
            type = type,
            bio = bio,
            favouriteFoods = favouriteFoods,
            gender = gender,
            emergencyContact = emergencyContact ,
            isPhoneNumberVerified = isPhoneNumberVerified,
            verificationResourceLink = verificationResourceLink,
            verificationStatus = verificationStatus,
            verificationTimeStamp = verificationTimeStamp,
            onlineStatus = onlineStatus,
            emailNotifications = emailNotifications,
            pushNotifications = pushNotifications,
            smsNotifications = smsNotifications
        )
    }
}
