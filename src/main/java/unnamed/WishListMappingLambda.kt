/*
 * Fetches a user's wish-listed items through the repository's api and turns each returned DTO into
 * a WishListedItemsResponse, keeping the list's order and size. Nested parts with their own
 * converters (experience, hotel, user, day trip, adventure package, event, and the offers' price,
 * details and point) go through those. The offer and special offer are rebuilt field by field here
 * so that their nested parts get converted. Every nested part is optional: a null DTO part yields
 * a null domain part instead of an error.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionPriceDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.CartDayTripResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.EventsCartResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.new_experiences.CartExperiencesResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferHotelDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferPointDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OffersDetailsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.packages_new.CartPackageResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.wish_list.WishListedItemsResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.wish_list.WishListedOfferItemDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.wish_list.WishListedSpecialOfferDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.CartDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventsCartResponse
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.CartExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPoint
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OffersDetails
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.CartPackageResponse
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListedItemsResponse
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListedOfferItem
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListedSpecialOffer

class WishListMappingLambda(
    val repository: GetWishListedItemsRepository,
    val userId: String
) {
    /**
     * Suspends while the API call runs; nothing here catches its exceptions, so a failing request
     * propagates to the caller and no partial list is returned.
     */
    suspend fun invoke(): List<WishListedItemsResponse> {
        val items = repository.api.getWishListedItems(userId)
        // Maps every wish list DTO to its domain model
        return items.map { dto: WishListedItemsResponseDto ->
            val id = dto._id
            // Each nested part uses a safe call, so one missing part leaves only that field null
            // and the rest of the item still maps.
            val experienceDto: CartExperiencesResponseDto? = dto.experience
            val experience: CartExperiencesResponse? = experienceDto?.toCartExperiencesResponse()
            val hotelDto: OfferHotelDto? = dto.hotel
            val hotel: OfferHotel? = hotelDto?.toOfferHotel()

            val offerDto: WishListedOfferItemDto? = dto.offer
            // Only price needs conversion here; every other offer field is passed through
            // unchanged.
            val offer: WishListedOfferItem? = if (offerDto != null) {
                val priceDto: TransactionPriceDto? = offerDto.price
                val price: TransactionPrice? = priceDto?.toTransactionPrice()
                // Arguments are positional and must follow WishListedOfferItem's constructor
                // order; reordering its parameters would shift values into the wrong fields
                // without a compile error wherever neighbouring types match.
                WishListedOfferItem(
                    offerDto.__v,
                    offerDto._id,
                    offerDto.checkIn,
                    offerDto.checkOut,
                    offerDto.created,
                    offerDto.description,
                    offerDto.freeNights,
                    offerDto.host,
                    offerDto.hotel,
                    offerDto.isWishlisted,
                    offerDto.message,
                    offerDto.nights,
                    price,
                    offerDto.status,
                    offerDto.timeStamp,
                    offerDto.type,
                    offerDto.user
                )
            } else {
                // No offer in the DTO gives a null offer, not an empty one.
                null
            }

            val specialOfferDto: WishListedSpecialOfferDto? = dto.specialOffer
            // Details, point and price are each converted only when present, so a special offer
            // can map with any of them null.
            val specialOffer: WishListedSpecialOffer? = if (specialOfferDto != null) {
                val detailsDto: OffersDetailsDto? = specialOfferDto.details
                val details: OffersDetails? = detailsDto?.toOffersDetails()
                val pointDto: OfferPointDto? = specialOfferDto.point
                val point: OfferPoint? = pointDto?.toOfferPoint()
                val priceDto: TransactionPriceDto? = specialOfferDto.price
                val price: TransactionPrice? = priceDto?.toTransactionPrice()
                // Positional like the offer above: details, point and price take the converted
                // values, and the other fields are copied from the DTO in constructor order.
                WishListedSpecialOffer(
                    specialOfferDto.__v,
                    specialOfferDto._id,
                    specialOfferDto.created,
                    specialOfferDto.description,
                    details,
                    specialOfferDto.endDate,
                    specialOfferDto.extras,
                    specialOfferDto.hotel,
                    specialOfferDto.nights,
                    point,
                    price,
                    specialOfferDto.startDate,
                    specialOfferDto.status,
                    specialOfferDto.tags,
                    specialOfferDto.timeStamp,
                    specialOfferDto.title,
                    specialOfferDto.user
                )
            } else {
                null
            }

            // Type is copied but never used to choose which part to map; every part present in the
            // DTO is converted, so one item may carry several non-null parts.
            val type = dto.type
            val userDto: UserDetailsDto? = dto.user
            val user: UserDetails? = userDto?.toUserDetails()
            val dayTripDto: CartDayTripResponseDto? = dto.dayTrip
            val dayTrip: CartDayTripResponse? = dayTripDto?.toCartDayTripResponse()
            val packageDto: CartPackageResponseDto? = dto.adventurePackage
            val adventurePackage: CartPackageResponse? = packageDto?.toCartPackageResponse()
            val eventDto: EventsCartResponseDto? = dto.event
            val event: EventsCartResponse? = eventDto?.toEventsCartResponse()
            // Order here is id, experience, hotel, offer, specialOffer, type, user, dayTrip,
            // adventurePackage, event, matching the domain constructor.
            WishListedItemsResponse(
                id,
                experience,
                hotel,
                offer,
                specialOffer,
                type,
                user,
                dayTrip,
                adventurePackage,
                event
            )
        }
    }
}
