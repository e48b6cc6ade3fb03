/*
 * Converts a domain ListingUser into its serializable DTO by copying each field by name, with no
 * transformation or validation.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingUser

/**
 * __v is never passed, so every returned DTO carries the default 0 whatever the source user held.
 */
fun ListingUser.toDto(): ListingUserDto {
    return ListingUserDto(
        _id = _id,
        firstName = firstName,
        lastName = lastName,
        profilePictureURL = profilePictureURL,
        email = email,
        referralCode = referralCode,
        isFollowing = isFollowing,
        isProfileIncomplete = isProfileIncomplete,
        isPackageDue = isPackageDue,
        hasPaymentMethod = hasPaymentMethod,
        isPhoneNumberVerified = isPhoneNumberVerified,
        verificationStatus = verificationStatus,
        verificationResourceLink= verificationResourceLink,
        verificationTimeStamp=verificationTimeStamp,
        followers = followers,
        following = following,
        noOfRates = noOfRates,
        rating = rating,
        reviews = reviews,
        type = type,
        count = count
    )
}
