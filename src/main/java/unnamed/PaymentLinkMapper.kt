/*
 * Loads a payment link from the API and converts the response into the cart's SingleTripItem
 * model. The single network call happens first, and everything after it only maps that response.
 * The host and its online status are rebuilt field by field here. The hotel, the four price
 * amounts, the day trip, event, package, experience and user go to separate converter extensions.
 * Each nested object is mapped only when present, so missing parts of the response stay null in
 * the result.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.Host
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.OnlineStatus
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.SingleTrip
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.SingleTripItem

/**
 * Suspends while the request runs. Nothing here catches errors, so any exception from
 * getPaymentLink reaches the caller unchanged. The paymentId is passed through as given, with no
 * check for blank input.
 */
suspend fun PaymentRepository2.getPaymentLinkItem(
    paymentId: String
): SingleTripItem {
    // Every field of the returned item comes from this one response, so the result reflects the
    // server state at the time of this call.
    val dto = apiService.getPaymentLink(paymentId)
    // Scalar fields such as ids, dates, guest counts and status flags are copied unchanged, and
    // only nested objects are converted. For example, a response with a trip but no host yields a
    // SingleTrip whose host is null rather than an empty Host. A response with no trip gives an
    // item with only its id and user filled.
    return SingleTripItem(
        _id = dto._id,
        trip = dto.trip?.let { tripDto ->
            SingleTrip(
                __v = tripDto.__v,
                _id = tripDto._id,
                checkInDate = tripDto.checkInDate,
                checkOutDate = tripDto.checkOutDate,
                created = tripDto.created,
                dates = tripDto.dates,
                guests = tripDto.guests,
                children = tripDto.children,
                infants = tripDto.infants,
                host = tripDto.host?.let { userDto ->
                    Host(
                        _id = userDto._id,
                        address = userDto.address,
                        bio = userDto.bio,
                        count = userDto.count,
                        country = userDto.country,
                        coverPictureURL = userDto.coverPictureURL,
                        created = userDto.created,
                        dateOfBirth = userDto.dateOfBirth,
                        email = userDto.email,
                        emergencyContact = userDto.emergencyContact,
                        favouriteFoods = userDto.favouriteFoods,
                        fcmToken = userDto.fcmToken,
                        firstName = userDto.firstName,
                        followers = userDto.followers,
                        following = userDto.following,
                        gender = userDto.gender,
                        hasPassword = userDto.hasPassword,
                        hasPaymentMethod = userDto.hasPaymentMethod,
                        interests = userDto.interests,
                        isBusinessOwner = userDto.isBusinessOwner,
                        isEmailVerified = userDto.isEmailVerified,
                        isFollowing = userDto.isFollowing,
                        isPackageDue = userDto.isPackageDue,
                        isPhoneNumberVerified = userDto.isPhoneNumberVerified,
                        isProfileIncomplete = userDto.isProfileIncomplete,
                        lastName = userDto.lastName,
                        noOfRates = userDto.noOfRates,
                        onlineStatus = userDto.onlineStatus?.let { 
                            // onlineStatus is optional inside the host. When it is absent, the
                            // Host is still built with this field null. Otherwise clientId and
                            // isOnline are carried over.
                            OnlineStatus(
                                clientId = it.clientId,
                                isOnline = it.isOnline
                            )
                        },
                        `package` = userDto.`package`,
                        password = userDto.password,
                        phoneNumber = userDto.phoneNumber,
                        profilePictureURL = userDto.profilePictureURL,
                        rating = userDto.rating,
                        referralCode = userDto.referralCode,
                        reviews = userDto.reviews,
                        status = userDto.status,
                        timeStamp = userDto.timeStamp,
                        type = userDto.type,
                        verificationResourceLink = userDto.verificationResourceLink,
                        verificationStatus = userDto.verificationStatus,
                        verificationTimeStamp = userDto.verificationTimeStamp
                    )
                },
                hotel = tripDto.hotel?.toOfferHotel(),
                isFullyPaid = tripDto.isFullyPaid,
                isOnPartialPayment = tripDto.isOnPartialPayment,
                `package` = tripDto.`package`,
                price = tripDto.price?.toTransactionPrice(),
                status = tripDto.status,
                timeStamp = tripDto.timeStamp,
                type = tripDto.type,
                serviceFee = tripDto.serviceFee?.toTransactionPrice(),
                transactionFee = tripDto.transactionFee?.toTransactionPrice(),
                total = tripDto.total?.toTransactionPrice(),
                bookingId = tripDto.bookingId,
                booking = tripDto.booking,
                specialOffer = tripDto.specialOffer,
                specialOfferId = tripDto.specialOfferId,
                dayTrip = tripDto.dayTrip?.toCartDayTripResponse(),
                event = tripDto.event?.toEventsCartResponse(),
                adventurePackage = tripDto.adventurePackage?.toCartPackageResponse(),
                newExperience = tripDto.newExperience?.toCartExperiencesResponse()
            )
        },
        user = dto.user?.toUserDetails()
    )
}
