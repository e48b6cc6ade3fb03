/*
 * Holds a user profile read from OTP verification and converts it into a UserDetails. The data
 * class keeps each field as received, with nullable types where a value may be absent. The
 * companion's extension copies every field into a local, changing only interests, and passes them
 * by position to the UserDetails constructor after a leading null. The conversion reads only its
 * receiver and keeps no state, so it can run any time after construction.
 */
package com.app.tripitacaandroidapplication.network.domain.models

import com.app.tripitacaandroidapplication.network.domain.models.messaging.UserOnlineStatus
import java.io.Serializable

/**
 * Only isEmailVerified and interests have defaults, so only they may be left out when
 * constructing. Java serialization of an instance needs a non-null onlineStatus to be Serializable
 * as well.
 */
data class VerifyOtpUserDetails(
    val __v: Int,
    val _id: String,
    val count: Int,
    val address: String?,
    val country: String?,
    val coverPictureURL: String?,
    val created: String,
    val email: String?,
    val isEmailVerified: Boolean? = null,
    val interests: List<String?>? = null,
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
    val rating: Double?,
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
    val onlineStatus:UserOnlineStatus?,
    val emailNotifications: Boolean?,
    val pushNotifications: Boolean?,
    val smsNotifications: Boolean?
) : Serializable {
    /**
     * Because the extension is a member of the companion, callers outside the class must import it
     * from Companion or call it inside a scope of the companion.
     */
    companion object {
        fun VerifyOtpUserDetails.toUserDetails(): UserDetails {

            // A missing email, first name or last name reaches UserDetails as null.
            val email: String? = this.email
            val firstName: String? = this.firstName
            // Turning an Int into text and back gives the same number; for example, 42 becomes
            // "42" and then 42 again.
            val followers: Int = this.followers.toString().toInt()
            val following: Int = this.following.toString().toInt()
            val hasPaymentMethod: Boolean? = this.hasPaymentMethod
            val isFollowing: Boolean? = this.isFollowing
            val isPackageDue: Boolean? = this.isPackageDue
            val isProfileIncomplete : Boolean? = this.isProfileIncomplete
            val lastName: String? = this.lastName
            val noOfRates: Int = this.noOfRates.toString().toInt()
            // The backticks are needed because package is a Kotlin keyword. The local name
            // packageName avoids that.
            val packageName: String = this.`package`
            val phoneNumber:String? = this.phoneNumber
            val profilePictureURL: String? = this.profilePictureURL
            // rating is passed on as nullable, since the rating field may be absent for a user
            // and the class declares rating as nullable.
            val rating: Double? =  this.rating
            val referralCode: String = this.referralCode
            val reviews: Int = this.reviews.toString().toInt()
            val type: String = this.type

            // From here on, the values are copied with their nullability unchanged.
            val bio = this.bio
            val favouriteFoods = this.favouriteFoods
            val gender = this.gender
            val emergencyContact =this.emergencyContact
            val phoneNumberVerified  = this.isPhoneNumberVerified
            val verificationResourceLink  = this.verificationResourceLink
            val verificationStatus  = this.verificationStatus
            val verificationTimeStamp  = this.verificationTimeStamp
            val onlineStatus  = this.onlineStatus
            val emailVerified = this.isEmailVerified
            // Null entries are dropped, so ["hiking", null, "food"] becomes ["hiking", "food"]. A
            // null list stays null, and an empty list stays empty.
            val interests= this.interests?.filterNotNull()
            val emailNotifications = this.emailNotifications
            val pushNotifications = this.pushNotifications
            val smsNotifications = this.smsNotifications
      
      // The arguments are positional, so their order must match the UserDetails constructor
      // exactly. Moving a value among same-typed neighbours, such as followers and following or
      // the many String? fields, still compiles but puts data in the wrong field.
      return UserDetails(
                // no value for the first field
                null,
                __v,
                _id,
                count,
                address,
                country,
                coverPictureURL,
                created,
                email,
                emailVerified,
                firstName,
                interests,
                followers,
                following,
                hasPaymentMethod,
                isFollowing,
                isPackageDue,
                isProfileIncomplete,
                lastName,
                noOfRates,
                packageName,
                phoneNumber,
                profilePictureURL,
                rating,
                referralCode,
                reviews,
                type,
                bio,
                favouriteFoods,
                gender,
                emergencyContact,
                phoneNumberVerified,
                verificationResourceLink,
                verificationStatus,
                verificationTimeStamp,
                onlineStatus,
                emailNotifications,
                pushNotifications,
                smsNotifications
            )
        }

    }
}
