package unnamed

// Joins for the switch classes brought in with their waiting kinds split off: the Java getter name
// `get_id()` that the first commit calls on these DTOs, read from their `_id` property.

fun com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse.get_id(): String = _id
fun com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel.get_id(): String = _id
fun com.app.tripitacaandroidapplication.network.data.remote.dto.offer_from_host.OfferHotelDto.get_id(): String = _id
fun com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto.get_id(): String = _id
fun com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingUserDto.get_id(): String = _id
