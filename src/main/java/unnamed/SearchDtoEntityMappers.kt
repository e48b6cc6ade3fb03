/*
 * Converts remote DTOs for host offers, recent searches and user details into local entity
 * objects, copying each field across. The offer mapper builds a nested hotel entity from the
 * hotel's sub-objects. It reuses the user-details mapper for both the host and the user. Every
 * nullable nested DTO goes through ?.let, so a missing part becomes a null entity instead of
 * throwing. The functions keep no state, and each one can be called on its own in any order.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.local.entities.EmergencyBookingEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.GetOffersResponseEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.ListingSearchEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferHotelEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferLocationEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPointEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPriceEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPriceExtraEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferRulesEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OffersDetailsEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.RecentSearchLocationEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.RecentSearchesResultEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.UserDetailsEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.chats.UserOnlineStatusEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.GroupedAmenitiesDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.RecentSearchesResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.GetOffersResponseDto

fun GetOffersResponseDto.toGetOffersResponseEntity(): GetOffersResponseEntity =
    GetOffersResponseEntity(
        __v = this.__v,
        _id = this._id,
        checkIn = this.checkIn,
        checkOut = this.checkOut,
        created = this.created,
        description = this.description,
        freeNights = this.freeNights,
        host = this.host?.toUserDetailsEntity(),
        hotel = this.hotel?.let { hotel ->
            OfferHotelEntity(
                hotel.__v,
                hotel._id,
                hotel.amenities,
                hotel.bookedDates,
                hotel.bookings,
                hotel.business,
                hotel.cancellationPolicy,
                hotel.created,
                hotel.description,
                hotel.details?.let { OffersDetailsEntity(it.bath, it.bedroom, it.beds, it.guests) },
                hotel.emergencyBooking?.let {
                    // These are positional arguments in the order bookable, descripition,
                    // discountPercentage, selfCheckin. The DTO's field names are used as they
                    // stand.
                    EmergencyBookingEntity(it.bookable, it.descripition, it.discountPercentage, it.selfCheckin)
                },
                hotel.location?.let {
                    // Seven positional values are passed in the order lat, lng, name, city,
                    // street, country, state. Their order must follow OfferLocationEntity's
                    // constructor.
                    OfferLocationEntity(it.lat, it.lng, it.name, it.city, it.street, it.country, it.state)
                },
                hotel.name,
                hotel.noOfRates,
                hotel.photos,
                hotel.point?.let { OfferPointEntity(it.coordinates, it.type) },
                hotel.price?.let { OfferPriceEntity(it.amount, it.currency) },
                hotel.rating,
                hotel.recommendations,
                hotel.reviews,
                hotel.rules?.let { OfferRulesEntity(it.checkIn, it.checkOut) },
                hotel.space,
                hotel.status,
                hotel.tags,
                hotel.timeStamp,
                hotel.type,
                hotel.uniqueType,
                hotel.user,
                hotel.video,
                hotel.groupedAmenities?.map { with(GroupedAmenitiesDto) { it.toDomain() } }
            )
        },
        isWishlisted = this.isWishlisted,
        message = this.message,
        nights = this.nights,
        price = this.price?.let {
            // The offer-level price becomes an OfferPriceExtraEntity, while the hotel's price
            // above becomes an OfferPriceEntity. Both are built from amount and currency only.
            OfferPriceExtraEntity(it.amount, it.currency)
        },
        status = this.status,
        timeStamp = this.timeStamp,
        type = this.type,
        user = this.user?.toUserDetailsEntity()
    )

/**
 * Turns one recent search record into its entity, keeping the nested search and location optional.
 */
fun RecentSearchesResultDto.toRecentSearchesResultEntity(): RecentSearchesResultEntity {
    // A null _id is replaced with an empty string, so the entity always gets a non-null id.
    // searchType, timeStamp and user are copied unchanged.
    return RecentSearchesResultEntity(
        _id = this._id ?: "",
        search = this.search?.let {
            // Built only when search is present. A null location inside it yields a null location
            // entity, while guests, checkin and checkout are copied as is.
            ListingSearchEntity(
                guests = it.guests,
                location = it.location?.let { location ->
                    RecentSearchLocationEntity(
                        name = location.name, range = location.range, radius = location.radius,
                    )
                },
                checkin = it.checkin, checkout = it.checkout,
            )
        },
        searchType = this.searchType, timeStamp = this.timeStamp, user = this.user,
    )
}

/**
 * Every field keeps its name except two. The DTO's backtick-quoted `package` field, a Kotlin
 * keyword, fills packageType. onlineStatus is rebuilt as UserOnlineStatusEntity from clientId and
 * isOnline, and stays null when absent.
 */
fun UserDetailsDto.toUserDetailsEntity() = UserDetailsEntity(
    __v = __v,
    _id = _id,
    count = count,
    address = address,
    country = country,
    coverPictureURL = coverPictureURL,
    created = created,
    email = email,
    firstName = firstName,
    followers = followers,
    following = following,
    hasPaymentMethod = hasPaymentMethod,
    isFollowing = isFollowing,
    isPackageDue = isPackageDue,
    isProfileIncomplete = isProfileIncomplete,
    lastName = lastName,
    noOfRates = noOfRates,
    packageType = `package`,
    phoneNumber = phoneNumber,
    profilePictureURL = profilePictureURL,
    rating = rating,
    referralCode = referralCode,
    reviews = reviews,
    type = type,
    bio = bio,
    favouriteFoods = favouriteFoods,
    gender = gender,
    emergencyContact = emergencyContact,
    isPhoneNumberVerified = isPhoneNumberVerified,
    verificationResourceLink = verificationResourceLink,
    verificationStatus = verificationStatus,
    verificationTimeStamp = verificationTimeStamp,
    onlineStatus = onlineStatus?.let { UserOnlineStatusEntity(it.clientId, it.isOnline) },
    emailNotifications = emailNotifications,
    pushNotifications = pushNotifications,
    smsNotifications = smsNotifications
)
