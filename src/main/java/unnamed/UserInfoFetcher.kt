/*
 * Fetches a user's full profile from the API service and rebuilds it as an AllUserInfoResponse.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.domain.models.AllUserInfoResponse

class UserInfoFetcher constructor(
   private val api: TripitacaApiService,
                                           ) {

    /**
     * Makes one network call per invocation with no caching, and any exception from getAllUserInfo
     * reaches the caller unchanged.
     */
    suspend fun fetchUserInfo(userId: String): AllUserInfoResponse {
        val resp = api.getAllUserInfo(userId)
        // Most fields copy across unchanged. onlineStatus, newExperiences and the three
        // notification flags are renamed on the way. Nested lists are converted element by element
        // through their mapper functions, and a null list stays null rather than becoming empty.
        return AllUserInfoResponse(
            _id = resp._id, count = resp.count, country = resp.country,
            coverPictureURL = resp.coverPictureURL, email = resp.email,
            firstName = resp.firstName, followers = resp.followers,
            following = resp.following, hasPaymentMethod = resp.hasPaymentMethod,
            isFollowing = resp.isFollowing, isPackageDue = resp.isPackageDue,
            isProfileIncomplete = resp.isProfileIncomplete, lastName = resp.lastName,
            noOfRates = resp.noOfRates, phoneNumber = resp.phoneNumber,
            profilePictureURL = resp.profilePictureURL, rating = resp.rating,
            referralCode = resp.referralCode, reviews = resp.reviews, type = resp.type,
            bio = resp.bio, favouriteFoods = resp.favouriteFoods, gender = resp.gender,
            emergencyContact = resp.emergencyContact, isPhoneNumberVerified = resp.isPhoneNumberVerified,
            address = resp.address, verificationResourceLink = resp.verificationResourceLink,
            verificationStatus = resp.verificationStatus,
            verificationTimeStamp = resp.verificationTimeStamp,
            userOnlineStatus = resp.onlineStatus?.toUserOnlineStatus(),
            hotels = resp.hotels?.map { it.toOfferHotel() },
            packages = resp.packages?.map { it.toCartPackageResponse() },
            experiences = resp.newExperiences?.map { it.toCartExperiencesResponse() },
            events = resp.events?.map { it.toEventsCartResponse() },
            dayTrips = resp.dayTrips?.map { it.toCartDayTripResponse() },
            isEmailVerified = resp.isEmailVerified,
            emailNotification = resp.emailNotifications,
            smsNotification = resp.smsNotifications,
            pushNotification = resp.pushNotifications
        )
    }
}
