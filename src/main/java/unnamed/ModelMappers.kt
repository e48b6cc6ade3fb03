/*
 * Converts domain models into local database entities and into network DTOs. toChatsResponseEntity
 * reuses toUserDetailsEntity for both the sender and the recipient, so a change to the user
 * mapping also changes stored chats. toSpecialOffersResultDto rebuilds the whole nested offer tree
 * by hand. In that tree, optional parts map to null when absent, while details, point and price
 * are read directly and so always yield DTOs. The object keeps no state between calls, so the
 * functions can be called in any order.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.local.entities.UserDetailsEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.chats.ChatsResponseEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.chats.MessageEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.chats.UserOnlineStatusEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.TokensDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.UserOnlineStatusDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.GroupedAmenitiesDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.EmergencyBookingDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferHotelDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferLocationDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferPointDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferPriceDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferRulesDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OffersDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto

/**
 * Holds no fields, and each function builds its result from its argument alone.
 */
object ModelMappers {

    /**
     * Copies the user details one to one; a field that the record leaves out stays null in the
     * entity.
     */
    fun toUserDetailsEntity(userDetails: UserDetails): UserDetailsEntity {
        // Every value keeps its name except the domain `package`, which lands in packageType.
        // onlineStatus is the only nested value rebuilt, as a new UserOnlineStatusEntity carrying
        // clientId and isOnline, and it stays null when the domain has none. All other values are
        // handed over unchanged, lists included.
        return UserDetailsEntity(
            __v = userDetails.__v,
            _id = userDetails._id,
            count = userDetails.count,
            address = userDetails.address,
            country = userDetails.country,
            coverPictureURL = userDetails.coverPictureURL,
            created = userDetails.created,
            email = userDetails.email,
            firstName = userDetails.firstName,
            followers = userDetails.followers,
            following = userDetails.following,
            hasPaymentMethod = userDetails.hasPaymentMethod,
            isFollowing = userDetails.isFollowing,
            isPackageDue = userDetails.isPackageDue,
            isProfileIncomplete = userDetails.isProfileIncomplete,
            lastName = userDetails.lastName,
            noOfRates = userDetails.noOfRates,
            packageType = userDetails.`package`,
            phoneNumber = userDetails.phoneNumber,
            profilePictureURL = userDetails.profilePictureURL,
            rating = userDetails.rating,
            referralCode = userDetails.referralCode,
            reviews = userDetails.reviews,
            type = userDetails.type,
            bio = userDetails.bio,
            favouriteFoods = userDetails.favouriteFoods,
            gender = userDetails.gender,
            emergencyContact = userDetails.emergencyContact,
            isPhoneNumberVerified = userDetails.isPhoneNumberVerified,
            verificationResourceLink = userDetails.verificationResourceLink,
            verificationStatus = userDetails.verificationStatus,
            verificationTimeStamp = userDetails.verificationTimeStamp,
            onlineStatus = userDetails.onlineStatus?.let { i ->
                UserOnlineStatusEntity(
                    clientId = i.clientId,
                    isOnline = i.isOnline
                )
            },
            emailNotifications = userDetails.emailNotifications,
            smsNotifications = userDetails.smsNotifications,
            pushNotifications = userDetails.pushNotifications
        )
    }


    /**
     * __v is always null, since the domain chat carries no version; _id keeps the server
     * identifier. The sender and recipient are mapped with toUserDetailsEntity.
     */
    fun toChatsResponseEntity(chatResponseDto: ChatResponseDto): ChatsResponseEntity {
        // from and to each go through toUserDetailsEntity, and message is rebuilt into a
        // MessageEntity with the same eight fields. Any of these three that is null stays null
        // rather than becoming an empty entity. created and unread pass through unchanged.
        return ChatsResponseEntity(
            __v = null,
            _id = chatResponseDto._id,
            created = chatResponseDto.created,
            from = chatResponseDto.from?.let { toUserDetailsEntity(it) },
            message = chatResponseDto.message?.let { i ->
                MessageEntity(
                    _id = i._id,
                    chat = i.chat,
                    created = i.created,
                    from = i.from,
                    status = i.status,
                    text = i.text,
                    timeStamp = i.timeStamp,
                    to = i.to
                )
            },
            to = chatResponseDto.to?.let { toUserDetailsEntity(it) },
            unread = chatResponseDto.unread
        )
    }


    /**
     * Maps a domain special offer into the DTO shape. details, point and price are dereferenced
     * without a null check and always produce new DTOs, while hotel and user are mapped only when
     * present. Inside the hotel, details, emergencyBooking, location, point, price, rules and
     * groupedAmenities are each rebuilt only when non-null. Every other hotel field is handed over
     * as is.
     */
    fun toSpecialOffersResultDto(specialOffersResult: SpecialOffersResult): SpecialOffersResultDto {
        // In the user branch, created, email, firstName, lastName, referralCode and type pass
        // through toString(), so a null arrives as the text "null". followers, following,
        // noOfRates and reviews are turned into text and parsed with toInt(), which needs each to
        // print as a whole number. For example, 12 gives 12, but 12.0 or null throws
        // NumberFormatException and aborts the whole mapping. The user's onlineStatus and tokens
        // are rebuilt only when present, and isEmailVerified and the three notification flags pass
        // through unchanged.
        return SpecialOffersResultDto(
            __v = specialOffersResult.__v,
            _id = specialOffersResult._id,
            created = specialOffersResult.created,
            description = specialOffersResult.description,
            details = OffersDetailsDto(
                bath = specialOffersResult.details.bath,
                bedroom = specialOffersResult.details.bedroom,
                beds = specialOffersResult.details.beds,
                guests = specialOffersResult.details.guests
            ),
            endDate = specialOffersResult.endDate,
            extras = specialOffersResult.extras,
            hotel = specialOffersResult.hotel?.let { i ->
                OfferHotelDto(
                    __v = i.__v,
                    _id = i._id,
                    amenities = i.amenities,
                    bookedDates = i.bookedDates,
                    bookings = i.bookings,
                    business = i.business,
                    cancellationPolicy = i.cancellationPolicy,
                    created = i.created,
                    description = i.description,
                    details = i.details?.let {
                        // The hotel's own details use the same four fields as the offer-level
                        // details, but here a missing value yields null instead of a DTO.
                        OffersDetailsDto(
                            bath = it.bath,
                            bedroom = it.bedroom,
                            beds = it.beds,
                            guests = it.guests
                        )
                    },
                    emergencyBooking = i.emergencyBooking?.let {
                        // The four emergency-booking values, including the field spelled
                        // descripition on both sides, are handed across unchanged. A hotel without
                        // an emergency booking gets null here.
                        EmergencyBookingDto(
                            bookable = it.bookable,
                            descripition = it.descripition,
                            discountPercentage = it.discountPercentage,
                            selfCheckin = it.selfCheckin
                        )
                    },
                    location = i.location?.let {
                        // Missing coordinates become 0.0 and a missing name becomes "", so a
                        // sparse location yields a point at 0,0 rather than null. state is always
                        // dropped to null.
                        OfferLocationDto(
                            lat = it.lat ?: 0.0,
                            lng = it.lng ?: 0.0,
                            name = it.name ?: "",
                            city = it.city,
                            street = it.street,
                            country = it.country,
                            state = null
                        )
                    },
                    name = i.name,
                    noOfRates = i.noOfRates,
                    photos = i.photos,
                    point = i.point?.let {
                        // Unlike the offer-level point, which is always built, the hotel point is
                        // null when absent; coordinates and type are handed over unchanged.
                        OfferPointDto(
                            coordinates = it.coordinates,
                            type = it.type
                        )
                    },
                    price = i.price?.let {
                        // Only amount and currency are carried, with no conversion between
                        // currencies. A hotel without a price gets null, while the offer-level
                        // price below is always built.
                        OfferPriceDto(
                            amount = it.amount,
                            currency = it.currency
                        )
                    },
                    rating = i.rating,
                    recommendations = i.recommendations,
                    reviews = i.reviews,
                    rules = i.rules?.let {
                        // checkIn and checkOut are handed over unchanged, and a hotel without
                        // rules gets null.
                        OfferRulesDto(
                            checkIn = it.checkIn,
                            checkOut = it.checkOut
                        )
                    },
                    space = i.space,
                    status = i.status,
                    tags = i.tags,
                    timeStamp = i.timeStamp,
                    type = i.type,
                    uniqueType = i.uniqueType,
                    user = i.user,
                    video = i.video,
                    groupedAmenities = i.groupedAmenities?.map {
                        // with(GroupedAmenitiesDto) makes that object the scope, so its toDto
                        // applies to each element. A null list stays null, and an empty list maps
                        // to an empty list, with element order kept.
                        with(GroupedAmenitiesDto) { it.toDto() }
                    }
                )
            },
            nights = specialOffersResult.nights,
            point = OfferPointDto(
                coordinates = specialOffersResult.point.coordinates,
                type = specialOffersResult.point.type
            ),
            price = OfferPriceDto(
                amount = specialOffersResult.price.amount,
                currency = specialOffersResult.price.currency
            ),
            startDate = specialOffersResult.startDate,
            status = specialOffersResult.status,
            timeStamp = specialOffersResult.timeStamp,
            title = specialOffersResult.title,
            user = specialOffersResult.user?.let { userData ->
                UserDetailsDto(
                    __v = userData.__v,
                    _id = userData._id,
                    count = userData.count,
                    address = userData.address,
                    country = userData.country,
                    coverPictureURL = userData.coverPictureURL,
                    created = userData.created.toString(),
                    email = userData.email.toString(),
                    firstName = userData.firstName.toString(),
                    followers = userData.followers.toString().toInt(),
                    following = userData.following.toString().toInt(),
                    hasPaymentMethod = userData.hasPaymentMethod,
                    isFollowing = userData.isFollowing,
                    isPackageDue = userData.isPackageDue,
                    isProfileIncomplete = userData.isProfileIncomplete,
                    lastName = userData.lastName.toString(),
                    noOfRates = userData.noOfRates.toString().toInt(),
                    `package` = userData.`package`,
                    phoneNumber = userData.phoneNumber,
                    profilePictureURL = userData.profilePictureURL,
                    rating = userData.rating,
                    referralCode = userData.referralCode.toString(),
                    reviews = userData.reviews.toString().toInt(),
                    type = userData.type.toString(),
                    bio = userData.bio,
                    favouriteFoods = userData.favouriteFoods,
                    gender = userData.gender,
                    emergencyContact = userData.emergencyContact,
                    isPhoneNumberVerified = userData.isPhoneNumberVerified,
                    verificationResourceLink = userData.verificationResourceLink,
                    verificationStatus = userData.verificationStatus,
                    verificationTimeStamp = userData.verificationTimeStamp,
                    onlineStatus = userData.onlineStatus?.let { i ->
                        UserOnlineStatusDto(
                            clientId = i.clientId,
                            isOnline = i.isOnline
                        )
                    },
                    tokens = userData.tokens?.let { i ->
                            TokensDto(
                                accessToken = i.accessToken, refreshToken = i.refreshToken
                            )
                    },
                    isEmailVerified = userData.isEmailVerified,
                    emailNotifications = userData.emailNotifications,
                    smsNotifications = userData.smsNotifications,
                    pushNotifications = userData.pushNotifications
                )
            },
            isWishlisted = specialOffersResult.isWishlisted
        )
    }


}
