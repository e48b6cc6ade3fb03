package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.AllUserInfoResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.CartDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventsCartResponse
import com.app.tripitacaandroidapplication.network.domain.models.messaging.UserOnlineStatus
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.CartExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.CartPackageResponse

/*
 * Names joined for UserInfoFetcher: one thing under two names, as the shrinker left it.
 */

/**
 * [AllUserInfoResponse] under the parameter names UserInfoFetcher uses: `userOnlineStatus` is
 * [AllUserInfoResponse.onlineStatus], `experiences` its `newExperiences`, and the three notification
 * flags are named in the singular. Every value goes to the field of that meaning unchanged; the
 * lists come as the caller's safe-call maps (`List<T?>`), whose items are never null (each is mapped
 * from a list item), and go in as `List<T>`.
 */
fun AllUserInfoResponse(
    _id: String, count: Int, country: String?, coverPictureURL: String?, email: String?,
    firstName: String?, followers: Int, following: Int, hasPaymentMethod: Boolean?,
    isFollowing: Boolean?, isPackageDue: Boolean?, isProfileIncomplete: Boolean?, lastName: String?,
    noOfRates: Int, phoneNumber: String?, profilePictureURL: String?, rating: Double,
    referralCode: String, reviews: Int, type: String, bio: String?, favouriteFoods: String?,
    gender: String?, emergencyContact: String?, isPhoneNumberVerified: Boolean?, address: String?,
    verificationResourceLink: String?, verificationStatus: String?, verificationTimeStamp: String?,
    userOnlineStatus: UserOnlineStatus?,
    hotels: List<OfferHotel?>?,
    packages: List<CartPackageResponse?>?,
    experiences: List<CartExperiencesResponse?>?,
    events: List<EventsCartResponse?>?,
    dayTrips: List<CartDayTripResponse?>?,
    isEmailVerified: Boolean?,
    emailNotification: Boolean?,
    smsNotification: Boolean?,
    pushNotification: Boolean?,
): AllUserInfoResponse = AllUserInfoResponse(
    _id = _id, count = count, address = address, country = country,
    coverPictureURL = coverPictureURL, email = email, firstName = firstName,
    followers = followers, following = following, hasPaymentMethod = hasPaymentMethod,
    isFollowing = isFollowing, isPackageDue = isPackageDue,
    isProfileIncomplete = isProfileIncomplete, lastName = lastName, noOfRates = noOfRates,
    phoneNumber = phoneNumber, profilePictureURL = profilePictureURL, rating = rating,
    referralCode = referralCode, reviews = reviews, type = type, bio = bio,
    favouriteFoods = favouriteFoods, gender = gender, emergencyContact = emergencyContact,
    isPhoneNumberVerified = isPhoneNumberVerified,
    verificationResourceLink = verificationResourceLink,
    verificationStatus = verificationStatus, verificationTimeStamp = verificationTimeStamp,
    onlineStatus = userOnlineStatus, hotels = hotels?.filterNotNull(),
    packages = packages?.filterNotNull(), newExperiences = experiences?.filterNotNull(),
    events = events?.filterNotNull(), dayTrips = dayTrips?.filterNotNull(),
    isEmailVerified = isEmailVerified, emailNotifications = emailNotification,
    pushNotifications = pushNotification, smsNotifications = smsNotification,
)
