/*
 * Turns a loaded wish-list result into view-model state and into summary rows for each category.
 * On success, a first pass fills hotels, packages, day trips, events and experiences in uiState
 * from all items. A loop then visits each item by index. By the item's type, it rebuilds that
 * category's list from the whole items list, writes the list into uiState, and hands a
 * WishListItemsModel to addWishListItem. That model carries a type, colour, cover image and count,
 * and resetState runs after each item. Every update reads the current uiState value and stores a
 * copy, so a later write keeps the fields an earlier one set. An error result only sets hasError,
 * and a loading result resets state and logs the message.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.models.WishListItemsModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.CartDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventsCartResponse
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.CartExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.CartPackageResponse
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListedOfferItem
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListedSpecialOffer

/**
 * Applies the result of loading the user's wish list items to the view model's state
 */
class WishListItemsLoader(val viewModel: WishListViewModel) {
    /**
     * Dispatches on the Resource subtype, and any subtype other than Success, Error or Loading
     * falls to the else branch and changes nothing.
     */
    operator fun invoke(event: Resource<*>) {
        when (event) {
            is Resource.Success -> {
                // Maps every item whatever its type, so this list has one entry per item, and the
                // PACKAGE branch below replaces it with only the non-null packages; packages and
                // events fall back to an empty list when items is null.
                val listOfPackages = event.items?.map { item -> item.adventurePackage } ?: emptyList()
                // Experiences and day trips have no empty fallback, so they stay null when items
                // is null, unlike packages and events.
                val listOfExperiences = event.items?.map { item -> item.experience }
                val listOfDayTrips = event.items?.map { item -> item.dayTrip }
                val listOfEvents = event.items?.map { item -> item.event } ?: emptyList()
                // Only items whose type is exactly "BOOKING" feed the first-pass hotels, while
                // "LISTING" items are handled in the loop below.
                val listOfBookings = event.items?.filter { item ->
                    item.type == "BOOKING"
                }
                val listOfHotels = listOfBookings?.map { item -> item.hotel } ?: emptyList()
                val listOfSpecialOffers = event.items?.map { item -> item.specialOffer }
                // This first-pass state is what remains for any category whose type never appears
                // in the loop.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    hotels = listOfHotels as List<OfferHotel>,
                    packages = listOfPackages,
                    dayTrips = listOfDayTrips,
                    events = listOfEvents,
                    experiences = listOfExperiences
                )
                // A null items list is treated as empty here, so the loop does not run.
                for (i in 0 until (event.items?.size ?: 0)) {
                    // The loop only runs when items is non-null, so the assertion holds on every
                    // pass.
                    val items = event.items!!
                    val item = items[i]
                    // Each branch rebuilds its list from the whole items list, not from the
                    // current item, so a type seen twice repeats the same work. For example, two
                    // PACKAGE items give two addWishListItem calls, each with count 2. A type
                    // outside the seven strings below matches no branch.
                    when (item.type) {
                        "PACKAGE" -> {
                            // Gathers adventurePackage from every item, not only from PACKAGE
                            // items, skipping nulls.
                            val listOfPackages = arrayListOf<CartPackageResponse>()
                            items.forEach { item ->
                                item.adventurePackage?.let { packageItem ->
                                    listOfPackages.add(packageItem)
                                }
                            }
                            viewModel.uiState.value =
                                viewModel.uiState.value.copy(packages = listOfPackages.toList())
                            // The cover image is the first photo of the first collected package,
                            // or empty when it has no photos; first() needs at least one package
                            // collected, which the current item supplies if its package is
                            // non-null.
                            viewModel.addWishListItem(
                                wishListItemsModel = WishListItemsModel(
                                    type = "PACKAGE",
                                    color = AppColors.defaultColor,
                                    imageUrl = listOfPackages.first().photos?.firstOrNull() ?: "",
                                    count = listOfPackages.size
                                )
                            )
                        }

                        "OFFER" -> {
                            // Offers keep only non-null offers, while rows are added once per
                            // OFFER item. For example, three OFFER items with one missing offer
                            // give three rows but a count of 2.
                            val listOfOffers = arrayListOf<WishListedOfferItem>()
                            val listOfOfferPhotos = arrayListOf<String>()
                            val listOfWishListedOffers = arrayListOf<OfferItem>()
                            // The type check here is an exact match, so only OFFER items
                            // contribute, unlike the substring check in the SPECIAL_OFFER branch.
                            items.forEach { item ->
                                if (
                                    item.type == "OFFER"
                                ) {
                                    // An offer item with no hotel or no hotel photos adds no photos.
                                    // Photos accumulate across items, while each row takes its own
                                    // hotel's first photo.
                                    listOfOfferPhotos.addAll(
                                        item.hotel?.photos?.toMutableList() ?: mutableListOf()
                                    )
                                    // An item without an offer still produces a row below, but
                                    // does not add to the count.
                                    item.offer?.let { offer ->
                                        listOfOffers.add(offer)
                                    }
                                    // locationName takes the location name and hotelName takes the
                                    // hotel name. A missing id or price becomes the text "null"
                                    // through string interpolation.
                                    listOfWishListedOffers.add(
                                        OfferItem(
                                            image = item.hotel?.photos?.firstOrNull() ?: "",
                                            offerId = "${item.offer?._id}",
                                            locationName = item.hotel?.location?.name ?: "",
                                            hotelName = item.hotel?.name ?: "",
                                            hotelPrice = "${item.hotel?.price?.amount}",
                                            offerPrice = "${item.offer?.price?.amount}"
                                        )
                                    )
                                }
                            }
                            // Offers and their display rows are written together in one copy so
                            // the two lists change at the same time.
                            viewModel.uiState.value = viewModel.uiState.value.copy(
                                offers = listOfOffers.toList(),
                                offerItems = listOfWishListedOffers.toList()
                            )
                            // Uses the offer colour, and the cover is the first photo gathered
                            // across all offer hotels in item order, or empty if none had photos.
                            viewModel.addWishListItem(
                                wishListItemsModel = WishListItemsModel(
                                    type = "OFFER",
                                    color = AppColors.offerColor,
                                    imageUrl = listOfOfferPhotos.firstOrNull() ?: "",
                                    count = listOfOffers.size
                                )
                            )
                        }

                        "LISTING" -> {
                            // Collects the hotel of every "LISTING" item, and overwrites the
                            // hotels set in the first pass.
                            val listOfHotels = arrayListOf<OfferHotel>()
                            // Unlike the other branches, this one filters to LISTING items before
                            // collecting.
                            items.filter { it.type == "LISTING" }.forEach { item ->
                                item.hotel?.let { hotel ->
                                    listOfHotels.add(hotel)
                                }
                            }
                            viewModel.uiState.value =
                                viewModel.uiState.value.copy(hotels = listOfHotels.toList())
                            // The summary is reported under type "BOOKING" even though the matched
                            // item type is "LISTING"; first() needs at least one listing with a
                            // hotel.
                            viewModel.addWishListItem(
                                wishListItemsModel = WishListItemsModel(
                                    type = "BOOKING",
                                    color = AppColors.defaultColor,
                                    imageUrl = listOfHotels.first().photos?.firstOrNull() ?: "",
                                    count = listOfHotels.size
                                )
                            )
                        }

                        "DAY_TRIP" -> {
                            // Collects day trips from every item regardless of type, as the
                            // PACKAGE branch does for packages.
                            val listOfDayTrips = arrayListOf<CartDayTripResponse>()
                            items.forEach { item ->
                                item.dayTrip?.let { dayTrip ->
                                    listOfDayTrips.add(dayTrip)
                                }
                            }
                            // Replaces the first-pass day trips, which had one entry per item,
                            // with only the non-null ones.
                            viewModel.uiState.value =
                                viewModel.uiState.value.copy(dayTrips = listOfDayTrips.toList())
                            // The cover is the first photo of the first collected day trip, or
                            // empty when it has no photos.
                            viewModel.addWishListItem(
                                wishListItemsModel = WishListItemsModel(
                                    type = "DAY_TRIP",
                                    color = AppColors.defaultColor,
                                    imageUrl = listOfDayTrips.first().photos?.firstOrNull()
                                        ?: "",
                                    count = listOfDayTrips.size
                                )
                            )
                        }

                        "EXPERIENCE" -> {
                            // Collects experiences from every item regardless of type, skipping
                            // nulls.
                            val listOfExperiences = arrayListOf<CartExperiencesResponse>()
                            items.forEach { item ->
                                item.experience?.let { experiences ->
                                    listOfExperiences.add(experiences)
                                }
                            }
                            // Replaces the first-pass experiences with only the non-null ones.
                            viewModel.uiState.value =
                                viewModel.uiState.value.copy(experiences = listOfExperiences.toList())
                            viewModel.addWishListItem(
                                wishListItemsModel = WishListItemsModel(
                                    type = "EXPERIENCE",
                                    color = AppColors.defaultColor,
                                    imageUrl = listOfExperiences.first().photos?.firstOrNull()
                                        ?: "",
                                    count = listOfExperiences.size
                                )
                            )
                        }

                        "EVENT" -> {
                            // Collects events from every item regardless of type, skipping nulls.
                            val listOfEvents = arrayListOf<EventsCartResponse>()
                            items.forEach { item ->
                                item.event?.let { events ->
                                    listOfEvents.add(events)
                                }
                            }
                            viewModel.uiState.value =
                                viewModel.uiState.value.copy(events = listOfEvents.toList())
                            // The cover is the first photo of the first collected event, or empty
                            // when it has no photos.
                            viewModel.addWishListItem(
                                wishListItemsModel = WishListItemsModel(
                                    type = "EVENT",
                                    color = AppColors.defaultColor,
                                    imageUrl = listOfEvents.first().photos?.firstOrNull()
                                        ?: "",
                                    count = listOfEvents.size
                                )
                            )
                        }

                        "SPECIAL_OFFER" -> {
                            // Three parallel accumulators: the non-null special offers, one
                            // display row per matching item, and every hotel photo of the matching
                            // items.
                            val listOfSpecialOffers = arrayListOf<WishListedSpecialOffer>()
                            val listOfSpecialOfferItems = arrayListOf<SpecialOfferItem>()
                            val listOfSpecialOfferPhotos = arrayListOf<String>()

                            // Matching uses contains, so any item whose type includes
                            // "SPECIAL_OFFER" as a substring is collected here, even though the
                            // outer branch needs the exact string.
                            items.forEach { item ->
                                if (item.type?.contains("SPECIAL_OFFER") == true) {
                                    // A matching item with no hotel or no hotel photos adds no photos;
                                    // each row takes its own hotel's first photo.
                                    listOfSpecialOfferPhotos.addAll(
                                        item.hotel?.photos?.toMutableList() ?: mutableListOf()
                                    )
                                    // Only non-null special offers count toward the summary, so
                                    // the count can be lower than the number of rows.
                                    item.specialOffer?.let { offer ->
                                        listOfSpecialOffers.add(offer)
                                    }
                                    // locationName is empty when the location is missing.
                                    // The rating defaults to 4.0 when absent.
                                    listOfSpecialOfferItems.add(
                                        SpecialOfferItem(
                                            image = item.hotel?.photos?.firstOrNull() ?: "",
                                            offerId = "${item.specialOffer?._id}",
                                            locationName = item.hotel?.location?.name ?: "",
                                            hotelName = item.specialOffer?.title ?: "",
                                            hotelPrice = "${item.hotel?.price?.amount}",
                                            offerPrice = "${item.specialOffer?.price?.amount}",
                                            hotelRating = item.hotel?.rating ?: 4.0,
                                            guestNumber = "${item.specialOffer?.details?.guests}",
                                            nights = "${item.specialOffer?.nights}"
                                        )
                                    )
                                }
                            }

                            val state = viewModel.uiState.value
                            // This local items shadows the outer items list only inside this
                            // branch.
                            val items = listOfSpecialOffers.toList()
                            viewModel.uiState.value = state.copy(
                                specialOffers = items,
                                specialOfferItems = listOfSpecialOfferItems.toList()
                            )
                            // Uses the special-offer colour, and the cover is the first photo
                            // gathered across the matching hotels, or empty.
                            viewModel.addWishListItem(
                                wishListItemsModel = WishListItemsModel(
                                    type = "SPECIAL_OFFER",
                                    color = AppColors.specialOfferColor,
                                    imageUrl = listOfSpecialOfferPhotos.firstOrNull() ?: "",
                                    count = listOfSpecialOffers.size
                                )
                            )
                        }
                    }
                    // Runs once per item after its branch has written uiState, including for items
                    // whose type matched no branch.
                    viewModel.resetState()
                }
            }

            is Resource.Error -> {
                // Only hasError changes, and all lists keep whatever values they already held.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    hasError = true,
                )
            }

            is Resource.Loading -> {
                // Resets the view model's state, then logs the event's message through the shared
                // AppLogger instance.
                viewModel.resetState()
                AppLogger.instance.error("Error getting wish listed items: ${event.message}")
            }

            else -> Unit
        }
    }
}
