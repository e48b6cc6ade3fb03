/*
 * Turns network DTOs for listings, chat, offers, experiences, packages, day trips, events,
 * payments, users and cart trips into domain model objects, using top-level extension functions.
 * Each function builds a new domain object by copying fields. For nested objects it calls the
 * other mappers in this file, so one call such as toCartItemsTrip fans out through toUserDetails,
 * toOfferHotel, toTransactionPrice and the event, day trip and package mappers. Most nested values
 * are converted behind a safe call, so a missing DTO part becomes a null domain part instead of an
 * error. The exceptions are the receivers read without a safe call and the !! in
 * toTransportDetails. No function keeps state, so the mappers can be called in any order and any
 * number of times.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.TagsResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.TokensDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.UserOnlineStatusDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.VerifyOtpDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.add_to_cart_response.AddToCartResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.createpartialtrip.CreatePartialTripResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.CartDayTripResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.DayTripItineraryDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.DayTripPricesDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.DiscountGroupResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.GetDayTripResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.TransportDetailsResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.EventAttendeeDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.EventDateDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.EventResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.EventStaffDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.EventTicketDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.EventsCartResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.GetEventsResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.TicketDataDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response.CartItemsTripDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response.TripItemDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.TransportDetailsDtoEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.GroupedAmenitiesDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingEmergencyBookingDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingLocationDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingPointDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingRulesDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingUserDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsPriceDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.RecentSearchesResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.TravellerReviewsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.messaging.ChatResponseJsonDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.new_experiences.CartExperiencesResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.new_experiences.GetExperiencesResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.notifications.UnreadNotificationsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.GetOffersResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferHotelDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferLocationDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferPointDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferRulesDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OffersDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.packages_new.CartPackageResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.packages_new.GetPackageResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.packages_new.ItineraryExperienceResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.payment_methods.PaymentMethodsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.TagsResponse
import com.app.tripitacaandroidapplication.network.domain.models.Tokens
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtp
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtpUserDetails
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartResponse
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.Trip
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.create_experience.Contact
import com.app.tripitacaandroidapplication.network.domain.models.create_experience.DiscountGroup
import com.app.tripitacaandroidapplication.network.domain.models.create_experience.TransportDetails
import com.app.tripitacaandroidapplication.network.domain.models.createpartialtrip.CreatePartialTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.CartDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.ContactResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.DayTripItinerary
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.DayTripPrices
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.DayTripType
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.DiscountGroupRange
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.DiscountGroupResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.DropOffResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.PickupResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.TransportDetailsResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.event.EventDate
import com.app.tripitacaandroidapplication.network.domain.models.event.EventFrequency
import com.app.tripitacaandroidapplication.network.domain.models.event.EventResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventStaff
import com.app.tripitacaandroidapplication.network.domain.models.event.EventTicket
import com.app.tripitacaandroidapplication.network.domain.models.event.EventTime
import com.app.tripitacaandroidapplication.network.domain.models.event.EventValidityPeriod
import com.app.tripitacaandroidapplication.network.domain.models.event.EventsCartResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsTrip
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingDetails
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingEmergencyBooking
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingLocation
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingPoint
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingRules
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingSearch
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingTravellerReviews
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingUser
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsPrice
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult2
import com.app.tripitacaandroidapplication.network.domain.models.listings.RecentSearchLocation
import com.app.tripitacaandroidapplication.network.domain.models.listings.RecentSearchesResult
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.messaging.Message
import com.app.tripitacaandroidapplication.network.domain.models.messaging.UserOnlineStatus
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.CartExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.EmergencyBooking
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPoint
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPrice
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPriceExtra
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferRules
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OffersDetails
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.AccommodationResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.CartPackageResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.ItineraryExperienceResponse
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.PaymentMethods

/**
 * Field-for-field copy of the emergency booking settings. No value is checked, converted or
 * defaulted on the way, so the domain object holds exactly what the response carried.
 */
fun ListingEmergencyBookingDto.toListingEmergencyBooking(): ListingEmergencyBooking {
    return ListingEmergencyBooking(
        bookable = bookable,
        discountPercentage = discountPercentage,
        selfCheckin = selfCheckin,
        descripition = descripition
    )
}

/**
 * Copies the coordinates and address parts unchanged. OfferLocationDto.toOfferLocation below
 * builds the matching location model that offers, experiences, packages, day trips and events use.
 */
fun ListingLocationDto.toListingLocation(): ListingLocation {
    return ListingLocation(
        lat = lat,
        lng = lng,
        name = name,
        city = city,
        street = street,
        country = country
    )
}

/**
 * Passes the coordinates and type values straight through, without reordering or validating them.
 */
fun ListingPointDto.toListingPoint(): ListingPoint {
    return ListingPoint(
        coordinates = coordinates,
        type = type
    )
}

/**
 * Carries the check-in and check-out rule values over unchanged. toOfferRules does the same copy
 * for the offer model.
 */
fun ListingRulesDto.toListingRules(): ListingRules {
    return ListingRules(
        checkIn = checkIn,
        checkOut = checkOut
    )
}

/**
 * The rating and review fields copy straight across. Only the user list is converted, one element
 * at a time, through toListingUser. A null user list stays null, an empty list gives an empty
 * list, and a list of two reviewers gives two ListingUser objects in the same order.
 */
fun TravellerReviewsDto.toListingTravellerReviews(): ListingTravellerReviews {
    return ListingTravellerReviews(
        _id = _id,
        accomodativeState = accomodativeState,
        ammenities = ammenities,
        checkIn = checkIn,
        cleanState = cleanState,
        cleanliness = cleanliness,
        comfortabilityState = comfortabilityState,
        communication = communication,
        created = created,
        descriptionAccuracy = descriptionAccuracy,
        equippedState = equippedState,
        hotel = hotel,
        location = location,
        locationAccuracy = locationAccuracy,
        offerDelivery = offerDelivery,
        overallRating = overallRating,
        publicReview = publicReview,
        status = status,
        timeStamp = timeStamp,
        trip = trip,
        user = user?.map { it.toListingUser() }
    )
}

/**
 * Builds the listing-side user from a smaller field set than toUserDetails uses. No tokens, phone
 * number, notification flags or online status are passed. Code that needs those has to map through
 * toUserDetails instead.
 */
fun ListingUserDto.toListingUser(): ListingUser {
    return ListingUser(
        _id = _id,
        count = count,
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
        profilePictureURL = profilePictureURL,
        rating = rating,
        referralCode = referralCode,
        reviews = reviews,
        type = type,
        isPhoneNumberVerified = isPhoneNumberVerified,
        verificationResourceLink = verificationResourceLink,
        verificationStatus = verificationStatus,
        verificationTimeStamp = verificationTimeStamp
    )
}

/**
 * Amount and currency copy as they are. No currency conversion or rounding happens here.
 */
fun ListingsPriceDto.toListingsPrice(): ListingsPrice {
    return ListingsPrice(
        amount = amount,
        currency = currency
    )
}

/**
 * Second listings shape. Unlike toListingsResult, it also maps the owner through toListingUser and
 * maps groupedAmenities, and it passes no created value. Each nested DTO goes through its own
 * mapper only when it is present, so a response without a price block gives price = null rather
 * than a default amount.
 */
fun ListingsResultDto2.toListingsResult2(): ListingsResult2 {
    return ListingsResult2(
        _id = _id,
        amenities = amenities,
        bookedDates = bookedDates,
        bookings = bookings,
        cancellationPolicy = cancellationPolicy,
        description = description,
        details = details?.toListingDetails(),
        emergencyBooking = emergencyBooking?.toListingEmergencyBooking(),
        location = location?.toListingLocation(),
        name = name,
        noOfRates = noOfRates,
        photos = photos,
        point = point?.toListingPoint(),
        price = price?.toListingsPrice(),
        rating = rating,
        recommendations = recommendations,
        reviews = reviews,
        rules = rules?.toListingRules(),
        space = space,
        status = status,
        tags = tags,
        timeStamp = timeStamp,
        type = type,
        uniqueType = uniqueType,
        user = user?.toListingUser(),
        video = video,
        traveller_reviews = traveller_reviews?.map { it.toListingTravellerReviews() },
        isWishlisted = isWishlisted,
        coverPhoto = coverPhoto,
        hotel_photos = hotel_photos?.map { dto -> dto.toDomain() },
        boards = boards?.map { b -> b.toDomain() },
        rooms = rooms?.map { r -> r.toDomain() },
        source = source,
        currency = currency,
        minRate = minRate,
        maxRate = maxRate,
        business = business,
        groupedAmenities = groupedAmenities?.map { g -> g.toDomain() }
    )
}

/**
 * Same conversion as toListingsResult2, except that created is copied and neither the owner user
 * nor groupedAmenities is passed to the domain object. Changes to the shared fields usually need
 * making in both functions.
 */
fun ListingsResultDto.toListingsResult(): ListingsResult {
    // Nested objects are guarded in the same way as in the second shape. For example, a listing
    // with rules but no location gives a ListingRules value and location = null.
    return ListingsResult(
        _id = _id,
        amenities = amenities,
        bookedDates = bookedDates,
        bookings = bookings,
        cancellationPolicy = cancellationPolicy,
        created = created,
        description = description,
        details = details?.toListingDetails(),
        emergencyBooking = emergencyBooking?.toListingEmergencyBooking(),
        location = location?.toListingLocation(),
        name = name,
        noOfRates = noOfRates,
        photos = photos,
        point = point?.toListingPoint(),
        price = price?.toListingsPrice(),
        rating = rating,
        recommendations = recommendations,
        reviews = reviews,
        rules = rules?.toListingRules(),
        space = space,
        status = status,
        tags = tags,
        timeStamp = timeStamp,
        type = type,
        uniqueType = uniqueType,
        video = video,
        traveller_reviews = traveller_reviews?.map { it.toListingTravellerReviews() },
        isWishlisted = isWishlisted,
        coverPhoto = coverPhoto,
        hotel_photos = hotel_photos?.map { dto -> dto.toDomain() },
        boards = boards?.map { b -> b.toDomain() },
        rooms = rooms?.map { r -> r.toDomain() },
        source = source,
        currency = currency,
        minRate = minRate,
        maxRate = maxRate,
        business = business
    )
}

/**
 * Rebuilds the nested search and its location inline, because no separate mapper is called for
 * them. Each level is guarded with let. A result with no search gives search = null, and a search
 * with no location still keeps guests and dates, with location = null.
 */
fun RecentSearchesResultDto.toRecentSearchesResult(): RecentSearchesResult {
    return RecentSearchesResult(
        _id = _id,
        search = search?.let {
            // guests, checkin and checkout are copied unchanged into the new ListingSearch. Only
            // the location needs rebuilding into RecentSearchLocation, which keeps name, radius
            // and range.
            ListingSearch(
                guests = it.guests,
                checkin = it.checkin,
                checkout = it.checkout,
                location = it.location?.let { searchLocation ->
                    RecentSearchLocation(
                        name = searchLocation.name,
                        radius = searchLocation.radius,
                        range = searchLocation.range
                    )
                }
            )
        },
        searchType = searchType,
        timeStamp = timeStamp,
        user = user
    )
}

/**
 * The DTO's single message field maps to the domain field of the same name. The nested message is
 * rebuilt inline because no separate mapper exists for it.
 */
fun ChatResponseJsonDto.toChatResponse(): ChatResponseDto {
    // Both the outer from and to go through toUserDetails, so each chat participant carries the
    // full user model, including tokens and online status when the DTO has them.
    return ChatResponseDto(
        _id = _id,
        created = created,
        from = from?.toUserDetails(),
        message = message?.let {
            // Inside the message, from and to are copied as raw values and not turned into users,
            // unlike the chat's outer from and to. Code reading Message.from therefore gets the
            // DTO's value as is.
            Message(
                _id = it._id,
                chat = it.chat,
                created = it.created,
                from = it.from,
                status = it.status,
                text = it.text,
                timeStamp = it.timeStamp,
                to = it.to
            )
        },
        to = to?.toUserDetails(),
        unread = unread,
        timeStamp = timeStamp
    )
}

/**
 * Copies the client id and the online flag. toUserDetails and toVerifyOtp call this for a user's
 * onlineStatus.
 */
fun UserOnlineStatusDto.toUserOnlineStatus(): UserOnlineStatus {
    return UserOnlineStatus(
        clientId = clientId,
        isOnline = isOnline,
    )
}

/**
 * Cart version of the experience mapping. itinerary and prices use plain map, user is kept as the
 * DTO value rather than converted, and subItinerary is copied as is. A null itinerary or prices
 * list stays null, and a list of three prices gives three DayTripPrices.
 */
fun CartExperiencesResponseDto.toCartExperiencesResponse(): CartExperiencesResponse {
    return CartExperiencesResponse(
        _id = _id,
        additionalInformation = additionalInformation,
        contact = contact,
        coverPhoto = coverPhoto,
        description = description,
        endTime = endTime,
        exclusions = exclusions,
        inclusions = inclusions,
        itinerary = itinerary?.map { it.toDayTripItinerary() },
        location = location?.toOfferLocation(),
        mealPlan = mealPlan,
        name = name,
        noOfRates = noOfRates,
        subItinerary = subItinerary,
        pax = pax,
        photos = photos,
        prices = prices?.map { it.toDayTripPrices() },
        rating = rating,
        startTime = startTime,
        status = status,
        timeStamp = timeStamp,
        type = type,
        user = user,
        isWishlisted = isWishlisted,
        business = business
    )
}

/**
 * Full experience mapping. Locations reuse the offer location model, and null list elements are
 * left out.
 */
fun GetExperiencesResponseDto.toGetExperiencesResponse(): GetExperiencesResponse {
    // itinerary and prices call mapNotNull with mappers whose results are never null, so every
    // input element yields one output element. Four itinerary steps in give four out. Unlike the
    // cart version, user becomes a full UserDetails here.
    return GetExperiencesResponse(
        _id = _id,
        additionalInformation = additionalInformation,
        contact = contact,
        coverPhoto = coverPhoto,
        description = description,
        endTime = endTime,
        exclusions = exclusions,
        inclusions = inclusions,
        itinerary = itinerary?.mapNotNull { it.toDayTripItinerary() },
        location = location?.toOfferLocation(),
        mealPlan = mealPlan,
        name = name,
        noOfRates = noOfRates,
        pax = pax,
        photos = photos,
        prices = prices?.mapNotNull { it.toDayTripPrices() },
        rating = rating,
        startTime = startTime,
        status = status,
        timeStamp = timeStamp,
        type = type,
        user = user?.toUserDetails(),
        isWishlisted = isWishlisted,
        business = business,
        subItinerary = subItinerary
    )
}

/**
 * Notification fields copy straight across, including cta and tripDetails. The link and timestamps
 * are not parsed.
 */
fun UnreadNotificationsDto.toUnreadNotifications(): UnreadNotifications {
    return UnreadNotifications(
        _id = _id,
        created = created,
        link = link,
        photourl = photourl,
        status = status,
        text = text,
        timeStamp = timeStamp,
        title = title,
        type = type,
        cta = cta,
        tripDetails = tripDetails

    )
}

/**
 * The offer's price becomes OfferPriceExtra, while the nested hotel's price becomes OfferPrice, so
 * the two price values use different domain types. host and user both become full UserDetails, and
 * the hotel goes through toOfferHotel.
 */
fun GetOffersResponseDto.toGetOffersResponse(): GetOffersResponse {
    return GetOffersResponse(
        __v = __v,
        _id = _id,
        checkIn = checkIn,
        checkOut = checkOut,
        created = created,
        description = description,
        freeNights = freeNights,
        host = host?.toUserDetails(),
        hotel = hotel?.toOfferHotel(),
        isWishlisted = isWishlisted,
        message = message,
        nights = nights,
        price = price?.let { OfferPriceExtra(amount = it.amount, currency = it.currency) },
        status = status,
        timeStamp = timeStamp,
        type = type,
        user = user?.toUserDetails()
    )
}

fun OfferHotelDto.toOfferHotel(): OfferHotel {
    return OfferHotel(
        __v = __v,
        _id = _id,
        amenities = amenities,
        bookedDates = bookedDates,
        bookings = bookings,
        business = business,
        cancellationPolicy = cancellationPolicy,
        created = created,
        description = description,
        details = details?.toOffersDetails(),
        emergencyBooking = emergencyBooking?.let {
            // The emergency booking is rebuilt inline into the offer EmergencyBooking type instead
            // of going through toListingEmergencyBooking, which returns a different type. The same
            // four fields are copied.
            EmergencyBooking(
                bookable = it.bookable,
                descripition = it.descripition,
                discountPercentage = it.discountPercentage,
                selfCheckin = it.selfCheckin
            )
        },
        location = location?.toOfferLocation(),
        name = name,
        noOfRates = noOfRates,
        photos = photos,
        point = point?.toOfferPoint(),
        price = price?.let { OfferPrice(amount = it.amount, currency = it.currency) },
        rating = rating,
        recommendations = recommendations,
        reviews = reviews,
        rules = rules?.toOfferRules(),
        space = space,
        status = status,
        tags = tags,
        timeStamp = timeStamp,
        type = type,
        uniqueType = uniqueType,
        user = user,
        video = video,
        coverPhoto = coverPhoto,
        groupedAmenities = groupedAmenities?.map { g -> g.toDomain() }
    )
}

/**
 * Shared address copy. Experiences, packages, day trips and events all call it for their location,
 * not only offers, so a change here affects all of them.
 */
fun OfferLocationDto.toOfferLocation(): OfferLocation {
    return OfferLocation(
        lat = lat,
        lng = lng,
        name = name,
        city = city,
        street = street,
        country = country
    )
}

/**
 * Coordinates and type are passed through as they are, with no checks on their count or order.
 */
fun OfferPointDto.toOfferPoint(): OfferPoint {
    return OfferPoint(
        coordinates = coordinates,
        type = type

    )
}

/**
 * Copies check-in and check-out unchanged. It is used for the hotel rules inside offers.
 */
fun OfferRulesDto.toOfferRules(): OfferRules {
    return OfferRules(
        checkIn = checkIn,
        checkOut = checkOut
    )
}

/**
 * Bath, bedroom, bed and guest counts copy as is. Both toOfferHotel and toSpecialOffersResult use
 * this for their details.
 */
fun OffersDetailsDto.toOffersDetails(): OffersDetails {
    return OffersDetails(
        bath = bath,
        bedroom = bedroom,
        beds = beds,
        guests = guests
    )
}

/**
 * Maps a package in the cart. Unlike toGetPackageResponse, the user field is passed through
 * unconverted, and the DTO field isShared lands in the domain field of the same name.
 */
fun CartPackageResponseDto.toCartPackageResponse(): CartPackageResponse {
    // Null accommodation entries are dropped before each one is rebuilt, so a list of [a, null, b]
    // gives two AccommodationResponse entries. additionalInformation is filtered the same way, but
    // photos and inclusions are kept with any nulls they hold.
    return CartPackageResponse(
        _id = _id,
        accommodation = accommodation?.filterNotNull()?.map {
            // Only name, photos and type are carried from each accommodation entry.
            AccommodationResponse(
                name = it.name,
                photos = it.photos,
                type = it.type
            )
        },
        additionalInformation = additionalInformation?.filterNotNull(),
        bookings = bookings,
        contact = contact,
        coverPhoto = coverPhoto,
        created = created,
        description = description,
        discountGroups = discountGroups?.map { it.toDiscountGroupResponse() },
        endDate = endDate,
        exclusions = exclusions,
        inclusions = inclusions,
        itinerary = itinerary?.map { it.toItineraryExperienceResponse() },
        location = location?.toOfferLocation(),
        mealPlan = mealPlan,
        name = name,
        noOfRates = noOfRates,
        packageType = packageType,
        pax = pax,
        photos = photos,
        price = price?.toTransactionPrice(),
        rating = rating,
        startDate = startDate,
        status = status,
        timeStamp = timeStamp,
        transportDetails = transportDetails?.toTransportDetailsResponse(),
        user = user,
        isWishlisted = isWishlisted,
        nights = nights,
        isShared = isShared,
        highlights = highlights,
        cancellationPolicy = cancellationPolicy,
        business = business,
        subItinerary = subItinerary
    )
}

/**
 * Detail view of a package. Like the cart version, it filters nulls from accommodation and
 * additionalInformation. It also filters inclusions and photos and converts the owner through
 * toUserDetails, and it passes no created value. discountGroups and itinerary use map, so each
 * element is converted and none is dropped.
 */
fun GetPackageResponseDto.toGetPackageResponse(): GetPackageResponse {
    return GetPackageResponse(
        _id = _id,
        accommodation = accommodation?.filterNotNull()?.map {
            // Same three-field rebuild as the cart version. A change to one usually needs the same
            // change in the other.
            AccommodationResponse(
                name = it.name,
                photos = it.photos,
                type = it.type
            )
        },
        additionalInformation = additionalInformation?.filterNotNull(),
        bookings = bookings,
        contact = contact,
        coverPhoto = coverPhoto,
        description = description,
        discountGroups = discountGroups?.map { it.toDiscountGroupResponse() },
        endDate = endDate,
        exclusions = exclusions,
        inclusions = inclusions?.filterNotNull(),
        itinerary = itinerary?.map { it.toItineraryExperienceResponse() },
        location = location?.toOfferLocation(),
        mealPlan = mealPlan,
        name = name,
        noOfRates = noOfRates,
        packageType = packageType,
        pax = pax,
        photos = photos?.filterNotNull(),
        price = price?.toTransactionPrice(),
        rating = rating,
        startDate = startDate,
        status = status,
        timeStamp = timeStamp,
        transportDetails = transportDetails?.toTransportDetailsResponse(),
        user = user?.toUserDetails(),
        isWishlisted = isWishlisted,
        nights = nights,
        isShared = isShared,
        highlights = highlights,
        cancellationPolicy = cancellationPolicy,
        business = business,
        subItinerary = subItinerary

    )
}

/**
 * Sections reuse the day trip itinerary mapper. Null sections are left out.
 */
fun ItineraryExperienceResponseDto.toItineraryExperienceResponse(): ItineraryExperienceResponse {
    // sections uses mapNotNull with a mapper that never returns null, so the number of sections is
    // kept: three sections in give three out. A null sections list stays null.
    return ItineraryExperienceResponse(
        title = title,
        sections = sections?.mapNotNull { it.toDayTripItinerary() }
    )
}

/**
 * Copies every payment method field, whichever method is set. No field is cleared or checked
 * against method, so bank, paybill, till and wallet values all pass through together.
 */
fun PaymentMethodsDto.toPaymentMethods(): PaymentMethods {
    return PaymentMethods(
        __v = __v,
        _id = _id,
        accountName = accountName,
        accountNumber = accountNumber,
        bankName = bankName,
        created = created,
        flutterWaveBankCode = flutterWaveBankCode,
        isPreffered = isPreffered,
        method = method,
        paybill = paybill,
        phoneNumber = phoneNumber,
        status = status,
        till = till,
        wallet = wallet
    )
}

/**
 * Tag fields copy one to one.
 */
fun TagsResponseDto.toTagsResponse(): TagsResponse {
    return TagsResponse(
        __v = __v,
        _id = _id,
        created = created,
        description = description,
        name = name,
        timeStamp = timeStamp
    )
}

/**
 * Copies both token values as they are. No parsing or expiry check happens here.
 */
fun TokensDto.toTokens(): Tokens {
    return Tokens(
        accessToken = accessToken,
        refreshToken = refreshToken
    )
}

/**
 * Full user conversion, used for hosts, owners, chat participants, attendees and event staff.
 * Tokens and onlineStatus go through their mappers when present. Every other field, package
 * included, is copied unchanged.
 */
fun UserDetailsDto.toUserDetails(): UserDetails {
    return UserDetails(
        tokens = tokens?.toTokens(),
        __v = __v,
        _id = _id,
        count = count,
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
        `package` = `package`,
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
        address = address,
        verificationResourceLink = verificationResourceLink,
        verificationStatus = verificationStatus,
        verificationTimeStamp = verificationTimeStamp,
        onlineStatus = onlineStatus?.toUserOnlineStatus(),
        isEmailVerified = isEmailVerified,
        interests = interests,
        emailNotifications = emailNotifications,
        smsNotifications = smsNotifications,
        pushNotifications = pushNotifications
    )
}

/**
 * Splits OTP verification into a user part and a tokens part. The user is copied field by field
 * into VerifyOtpUserDetails, with no tokens passed to it, and the tokens go on the outer
 * VerifyOtp. user is read without a safe call, so its type here is non-null. tokens may be null,
 * and then maps to null.
 */
fun VerifyOtpDto.toVerifyOtp(): VerifyOtp {
    return VerifyOtp(
        user = VerifyOtpUserDetails(
            __v = this.user.__v,
            _id = this.user._id,
            count = this.user.count,
            country = this.user.country,
            coverPictureURL = this.user.coverPictureURL,
            created = this.user.created,
            email = this.user.email,
            firstName = this.user.firstName,
            followers = this.user.followers,
            following = this.user.following,
            hasPaymentMethod = this.user.hasPaymentMethod,
            isFollowing = this.user.isFollowing,
            isPackageDue = this.user.isPackageDue,
            isProfileIncomplete = this.user.isProfileIncomplete,
            lastName = this.user.lastName,
            noOfRates = this.user.noOfRates,
            `package` = this.user.`package`,
            phoneNumber = this.user.phoneNumber,
            profilePictureURL = this.user.profilePictureURL,
            rating = this.user.rating,
            referralCode = this.user.referralCode,
            reviews = this.user.reviews,
            type = this.user.type,
            bio = this.user.bio,
            favouriteFoods = this.user.favouriteFoods,
            gender = this.user.gender,
            emergencyContact = this.user.emergencyContact,
            isPhoneNumberVerified = this.user.isPhoneNumberVerified,
            address = this.user.address,
            verificationResourceLink = this.user.verificationResourceLink,
            verificationStatus = this.user.verificationStatus,
            verificationTimeStamp = this.user.verificationTimeStamp,
            onlineStatus = this.user.onlineStatus?.toUserOnlineStatus(),
            isEmailVerified = this.user.isEmailVerified,
            interests = this.user.interests,
            emailNotifications = this.user.emailNotifications,
            smsNotifications = this.user.smsNotifications,
            pushNotifications = this.user.pushNotifications
        ),
        tokens = this.tokens?.toTokens()
    )
}

/**
 * Keeps the outer trips list nullable. A null entry in the list is left out, since the domain list
 * holds only trips.
 */
fun AddToCartResponseDto.toAddToCartResponse(): AddToCartResponse {
    // The cart's own user, status and timestamps are copied unconverted. Only the trips list is
    // rebuilt.
    return AddToCartResponse(
        __v = __v,
        _id = _id,
        trips = trips?.mapNotNull {
            // Each trip DTO yields exactly one Trip, because the lambda always returns a newly
            // built object, so two trips in give two out. Only price is converted. host, hotel,
            // experience, package and user stay as the DTO's raw values.
            it.let { tripDto ->
                Trip(
                    __v = tripDto.__v,
                    _id = tripDto._id,
                    checkInDate = tripDto.checkInDate,
                    checkOutDate = tripDto.checkOutDate,
                    created = tripDto.created,
                    experience = tripDto.experience,
                    dates = tripDto.dates,
                    guests = tripDto.guests,
                    host = tripDto.host,
                    hotel = tripDto.hotel,
                    isFullyPaid = tripDto.isFullyPaid,
                    isOnPartialPayment = tripDto.isOnPartialPayment,
                    `package` = tripDto.`package`,
                    price = tripDto.price?.toTransactionPrice(),
                    status = tripDto.status,
                    timeStamp = tripDto.timeStamp,
                    type = tripDto.type,
                    user = tripDto.user
                )
            }
        },
        user = user,
        created = created,
        status = status,
        timeStamp = timeStamp
    )
}

/**
 * Used for every money value in the cart, checkout, package, day trip and event mappings. Amount
 * and currency copy unchanged, with no rounding.
 */
fun TransactionPriceDto.toTransactionPrice(): TransactionPrice {
    return TransactionPrice(
        amount = amount,
        currency = currency
    )
}

/**
 * amount, fee and partialBalance become TransactionPrice objects, while price, exchangeRate and
 * error copy unchanged. A missing fee gives fee = null, not a zero amount.
 */
fun TransactionResponseDto.toTransactionResponse(): TransactionResponse {
    return TransactionResponse(
        __v = __v,
        _id = _id,
        amount = amount?.toTransactionPrice(),
        price = price,
        created = created,
        debit = debit,
        description = description,
        exchangeRate = exchangeRate,
        fee = fee?.toTransactionPrice(),
        invoiceId = invoiceId,
        method = method,
        partialBalance = partialBalance?.toTransactionPrice(),
        reason = reason,
        serviceId = serviceId,
        status = status,
        type = type,
        transID = transID,
        error = error,
        timeStamp = timeStamp
    )
}


/**
 * Builds the domain TransportDetails, whose pickup and contact are required. A null pickup or
 * contact throws a NullPointerException here instead of yielding a partial object, so callers must
 * only pass entities that carry both.
 */
fun TransportDetailsDtoEntity.toTransportDetails(): TransportDetails {
    // pickup is rebuilt as an OfferLocation from six address fields, and contact as a Contact from
    // four fields. type, information and photos copy unchanged.
    return TransportDetails(
        pickup = pickup?.let {
            OfferLocation(
                lat = it.lat,
                lng = it.lng,
                name = it.name,
                city = it.city,
                street = it.street,
                country = it.country
            )
        }!!,
        type = type,
        contact = contact?.let {
            Contact(
                firstName = it.firstName,
                lastName = it.lastName,
                email = it.email,
                phoneNumber = it.phoneNumber
            )
        }!!,
        information = information,
        photos = photos
    )
}

/**
 * Partial trip result copied as is. amountPaid, balance and price are not wrapped in
 * TransactionPrice here, unlike the matching fields in toTripItem.
 */
fun CreatePartialTripResponseDto.toCreatePartialTripResponse(): CreatePartialTripResponse {
    return CreatePartialTripResponse(
        _id = _id,
        amountPaid = amountPaid,
        balance = balance,
        checkInDate = checkInDate,
        checkOutDate = checkOutDate,
        children = children,
        created = created,
        dates = dates,
        guests = guests,
        hotel = hotel,
        infants = infants,
        isFullyPaid = isFullyPaid,
        isOnPartialPayment = isOnPartialPayment,
        nights = nights,
        price = price,
        status = status,
        timeStamp = timeStamp,
        type = type
    )
}

/**
 * Cart day trip. Most lists drop null entries through filterNotNull, and itinerary skips nulls
 * with it?. before mapping, so [x, null] gives one itinerary item. discountGroups and prices are
 * filtered but not converted. location, transportDetails and user stay raw, unlike in
 * toGetDayTripResponse.
 */
fun CartDayTripResponseDto.toCartDayTripResponse(): CartDayTripResponse {
    return CartDayTripResponse(
        _id = _id,
        additionalInformation = additionalInformation?.filterNotNull(),
        bookings = bookings,
        contact = contact,
        coverPhoto = coverPhoto,
        description = description,
        discountGroups = discountGroups?.filterNotNull(),
        subItinerary = subItinerary,
        dayTripCategory = dayTripCategory,
        exclusions = exclusions?.filterNotNull(),
        inclusions = inclusions?.filterNotNull(),
        itinerary = itinerary?.mapNotNull { it?.toDayTripItinerary() },
        location = location,
        mealPlan = mealPlan,
        name = name,
        noOfRates = noOfRates,
        pax = pax,
        photos = photos?.filterNotNull(),
        prices = prices?.filterNotNull(),
        rating = rating,
        status = status,
        timeStamp = timeStamp,
        transportDetails = transportDetails,
        tripDate = tripDate,
        user = user,
        isWishlisted = isWishlisted,
        nights = nights,
        business = business
    )
}

/**
 * Copies one itinerary step. from and to are not parsed and pass through as given, whatever
 * isByHour holds.
 */
fun DayTripItineraryDto.toDayTripItinerary(): DayTripItinerary {
    return DayTripItinerary(
        description = description,
        from = from,
        isByHour = isByHour,
        title = title,
        to = to
    )
}

/**
 * amount becomes a TransactionPrice and type becomes a DayTripType with ageGroup and minAge. Each
 * is null on its own when missing, so a price with an amount but no type still maps.
 */
fun DayTripPricesDto.toDayTripPrices(): DayTripPrices {
    return DayTripPrices(
        amount = amount?.toTransactionPrice(),
        type = type?.let {
            DayTripType(
                ageGroup = it.ageGroup,
                minAge = it.minAge
            )
        }
    )
}

/**
 * discount copies as is, price becomes a TransactionPrice, and range becomes a DiscountGroupRange
 * holding min and max unchanged.
 */
fun DiscountGroupResponseDto.toDiscountGroupResponse(): DiscountGroupResponse {
    return DiscountGroupResponse(
        discount = discount,
        price = price?.toTransactionPrice(),
        range = range?.let {
            DiscountGroupRange(
                max = it.max,
                min = it.min
            )
        }
    )
}

/**
 * Detail day trip. Lists use map without filtering, location uses toOfferLocation, transport
 * details go through toTransportDetailsResponse, and the owner becomes UserDetails. Compare
 * toCartDayTripResponse, which keeps those raw.
 */
fun GetDayTripResponseDto.toGetDayTripResponse(): GetDayTripResponse {
    return GetDayTripResponse(
        _id = _id,
        additionalInformation = additionalInformation,
        bookings = bookings,
        contact = contact,
        coverPhoto = coverPhoto,
        description = description,
        discountGroups = discountGroups?.map { it.toDiscountGroupResponse() },
        exclusions = exclusions,
        inclusions = inclusions,
        itinerary = itinerary?.map { it.toDayTripItinerary() },
        location = location?.toOfferLocation(),
        mealPlan = mealPlan,
        name = name,
        noOfRates = noOfRates,
        pax = pax,
        photos = photos,
        prices = prices?.map { it.toDayTripPrices() },
        rating = rating,
        status = status,
        timeStamp = timeStamp,
        transportDetails = transportDetails?.toTransportDetailsResponse(),
        tripDate = tripDate,
        user = user?.toUserDetails(),
        isWishlisted = isWishlisted,
        nights = nights,
        business = business,
        dayTripCategory = dayTripCategory,
        subItinerary = subItinerary
    )
}

/**
 * Contact, drop-off and pickup are each rebuilt only when present. Drop-off and pickup carry only
 * lat, lng and name, so a trip with a pickup but no drop-off gives dropOff = null.
 */
fun TransportDetailsResponseDto.toTransportDetailsResponse(): TransportDetailsResponse {
    return TransportDetailsResponse(
        contact = contact?.let {
            ContactResponse(
                email = it.email,
                firstName = it.firstName,
                lastName = it.lastName,
                phoneNumber = it.phoneNumber
            )
        },
        dropOff = dropOff?.let {
            DropOffResponse(
                lat = it.lat,
                lng = it.lng,
                name = it.name
            )
        },
        information = information,
        pickup = pickup?.let {
            PickupResponse(
                lat = it.lat,
                lng = it.lng,
                name = it.name
            )
        },
        transportType = transportType,
        type = type
    )
}

fun EventAttendeeDto.toEventAttendee(): EventAttendee {
    return EventAttendee(
        _id = _id,
        anonymous = anonymous,
        event = event?.toEventResponse(),
        status = status,
        units = units,
        ticketName = ticketName,
        createdBy = createdBy?.toUserDetails(),
        timeStamp = timeStamp,
        ticketData = ticketData?.toDomain(),
        user = user?.toUserDetails()
    )
}

/**
 * time and recurrencePattern are rebuilt inline. An event date with no recurrence pattern gives
 * recurrencePattern = null while keeping its start and end dates.
 */
fun EventDateDto.toEventDate(): EventDate {
    return EventDate(
        endDate = endDate,
        startDate = startDate,
        time = time?.let {
            EventTime(
                endTime = it.endTime,
                startTime = it.startTime
            )
        },
        recurrencePattern = recurrencePattern?.let {
            EventFrequency(
                type = it.type,
                daysOfWeek = it.daysOfWeek
            )
        }
    )
}

/**
 * The event's own user and contact are kept raw here, unlike toGetEventsResponse, which converts
 * user. ticket maps the single ticket. tickets runs mapNotNull over a mapper that never returns
 * null, so every entry is kept.
 */
fun EventResponseDto.toEventResponse(): EventResponse {
    return EventResponse(
        _id = _id,
        additionalInfo = additionalInfo,
        additionalInformation = additionalInformation,
        contact = contact,
        coverPhoto = coverPhoto,
        date = date?.toEventDate(),
        description = description,
        category = category,
        exclusions = exclusions,
        inclusions = inclusions,
        location = location?.toOfferLocation(),
        name = name,
        noOfRates = noOfRates,
        photos = photos,
        rating = rating,
        status = status,
        ticket = ticket?.toEventTicket(),
        tickets = tickets?.mapNotNull { it.toEventTicket() },
        type = type,
        pax = pax,
        tags = tags,
        isFreeEvent = isFreeEvent,
        user = user,
        business = business,
        slug = slug
    )
}

/**
 * Staff record. The user and the event go through their mappers, and roles copies as the DTO holds
 * it.
 */
fun EventStaffDto.toEventStaff(): EventStaff {
    return EventStaff(
        _id = _id,
        user = user?.toUserDetails(),
        event = event?.toEventResponse(),
        status = status,
        roles = roles,
        timeStamp = timeStamp
        )
}

/**
 * price is converted and validityPeriod is rebuilt with its dates and times. tickets, soldTickets,
 * ticketStatus and isSoldOut copy as is, so isSoldOut is not worked out from the two counts.
 */
fun EventTicketDto.toEventTicket(): EventTicket {
    return EventTicket(
        name = name,
        price = price?.toTransactionPrice(),
        validityPeriod = validityPeriod?.let {
            EventValidityPeriod(
                validFrom = it.validFrom,
                validTo = it.validTo,
                endTime = it.endTime,
                startTime = it.startTime
            )
        },
        tickets = tickets,
        soldTickets = soldTickets,
        ticketStatus = ticketStatus,
        isSoldOut = isSoldOut,
    )
}

/**
 * Cart event. user stays raw, discountGroups become DiscountGroup objects, tickets keeps every
 * entry, and cheapestTicketPrice is converted to a TransactionPrice.
 */
fun EventsCartResponseDto.toEventsCartResponse(): EventsCartResponse {
    return EventsCartResponse(
        _id = _id,
        additionalInfo = additionalInfo,
        bookings = bookings,
        contact = contact,
        coverPhoto = coverPhoto,
        date = date?.toEventDate(),
        description = description,
        location = location?.toOfferLocation(),
        name = name,
        noOfRates = noOfRates,
        photos = photos,
        rating = rating,
        status = status,
        ticket = ticket?.toEventTicket(),
        timeStamp = timeStamp,
        user = user,
        isWishlisted = isWishlisted,
        category = category,
        additionalInformation = additionalInformation,
        created = created,
        discountGroups = discountGroups?.map {
            // toInt turns discount and guests into the Int values DiscountGroup is built from. For
            // a Double it truncates toward zero, so 12.7 becomes 12. For a String it throws
            // NumberFormatException when the text is not a whole number.
            DiscountGroup(
                discount = it.discount.toInt(),
                guests = it.guests.toInt()
            )
        },
        exclusions = exclusions,
        inclusions = inclusions,
        pax = pax,
        tags = tags,
        tickets = tickets?.mapNotNull { it.toEventTicket() },
        type = type,
        cheapestTicketPrice = cheapestTicketPrice?.toTransactionPrice(),
        business = business,
        slug = slug
    )
}

/**
 * Detail event. tickets uses plain map, user becomes UserDetails, and isFreeEvent and
 * cheapestTicketPrice are both carried.
 */
fun GetEventsResponseDto.toGetEventsResponse(): GetEventsResponse {
    return GetEventsResponse(
        _id = _id,
        business = business,
        additionalInfo = additionalInfo,
        additionalInformation = additionalInformation,
        bookings = bookings,
        contact = contact,
        coverPhoto = coverPhoto,
        date = date?.toEventDate(),
        description = description,
        category = category,
        exclusions = exclusions,
        inclusions = inclusions,
        location = location?.toOfferLocation(),
        name = name,
        noOfRates = noOfRates,
        photos = photos,
        rating = rating,
        status = status,
        ticket = ticket?.toEventTicket(),
        pax = pax,
        tags = tags,
        tickets = tickets?.map { it.toEventTicket() },
        type = type,
        cheapestTicketPrice = cheapestTicketPrice?.toTransactionPrice(),
        isWishlisted = isWishlisted,
        user = user?.toUserDetails(),
        timeStamp = timeStamp,
        slug = slug,
        isFreeEvent = isFreeEvent
    )
}

/**
 * Cart entry. user is read without a safe call, so its type here is non-null. The item kinds
 * (experience, hotel, dayTrip, event and adventurePackage) each go through their cart mapper only
 * when present. price, serviceFee, transactionFee and total all become TransactionPrice.
 */
fun CartItemsTripDto.toCartItemsTrip(): CartItemsTrip {
    return CartItemsTrip(
        __v = __v,
        _id = _id,
        booking = booking,
        checkInDate = checkInDate,
        checkOutDate = checkOutDate,
        created = created,
        dates = dates,
        children = children,
        infants = infants,
        experience = experience?.toCartExperiencesResponse(),
        guests = guests,
        host = host,
        hotel = hotel?.toOfferHotel(),
        isFullyPaid = isFullyPaid,
        isOnPartialPayment = isOnPartialPayment,
        `package` = `package`,
        price = price?.toTransactionPrice(),
        serviceFee = serviceFee?.toTransactionPrice(),
        transactionFee = transactionFee?.toTransactionPrice(),
        total = total?.toTransactionPrice(),
        status = status,
        timeStamp = timeStamp,
        type = type,
        user = user.toUserDetails(),
        bookingId = bookingId,
        specialOffer = specialOffer,
        specialOfferId = specialOfferId,
        dayTrip = dayTrip?.toCartDayTripResponse(),
        event =  event?.toEventsCartResponse(),
        adventurePackage = adventurePackage?.toCartPackageResponse()
    )
}

fun TripItemDto.toTripItem(): TripItem {
    return TripItem(
        _id = _id,
        checkInDate = checkInDate,
        checkOutDate = checkOutDate,
        created = created,
        dates = dates,
        guests = guests,
        children = children,
        infants = infants,
        experience = experience,
        host = host?.toUserDetails(),
        hotel = hotel?.toOfferHotel(),
        isFullyPaid = isFullyPaid,
        isOnPartialPayment = isOnPartialPayment,
        `package` = `package`,
        price = price?.toTransactionPrice(),
        status = status,
        timeStamp = timeStamp,
        type = type,
        tickets = tickets?.map { it.toDomain() },
        user = user?.toUserDetails(),
        serviceFee = serviceFee?.toTransactionPrice(),
        transactionFee = transactionFee?.toTransactionPrice(),
        total = total?.toTransactionPrice(),
        amountPaid = amountPaid?.toTransactionPrice(),
        balance = balance?.toTransactionPrice(),
        isReviewed = isReviewed,
        dayTrip = dayTrip,
        event = event,
        tripHostAmount= tripHostAmount,
        adventurePackage = adventurePackage
    )
}

/**
 * details, point and price are read without safe calls, so their types here are non-null, while
 * hotel and user may be null. price becomes OfferPrice, the same type the hotel's own price uses.
 */
fun SpecialOffersResultDto.toSpecialOffersResult(): SpecialOffersResult {
    return SpecialOffersResult(
        __v = __v,
        _id = _id,
        created = created,
        description = description,
        details = details.toOffersDetails(),
        endDate = endDate,
        extras = extras,
        hotel = hotel?.toOfferHotel(),
        nights = nights,
        point = point.toOfferPoint(),
        price = price.let { OfferPrice(amount = it.amount, currency = it.currency) },
        startDate = startDate,
        status = status,
        timeStamp = timeStamp,
        title = title,
        user = user?.toUserDetails(),
        isWishlisted = isWishlisted
    )
}

/**
 * Listing room and guest counts copy as is. toOffersDetails does the same copy for the offer
 * model.
 */
fun ListingDetailsDto.toListingDetails(): ListingDetails {
    return ListingDetails(
        bath = bath,
        bedroom = bedroom,
        beds = beds,
        guests = guests
    )
}
