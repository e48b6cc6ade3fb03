/*
 * Immutable snapshot of a property listing being entered: photos with an optional cover, tags,
 * amenities, owner details, name and phone, a named location with coordinates, room and guest
 * counts, price, type, policy, calendar sync fields and blocked dates.
 */
package unnamed

import android.net.Uri
import com.app.tripitacaandroidapplication.network.domain.models.TagsResponse
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * As a data class it gets value equality and copy(), so changing one field means building a new
 * instance.
 */
data class ListPropertyState(
    val listingPhotos: List<Uri>,
    val coverUri: Uri?,
    val tags: List<TagsResponse>?,
    val amenities: List<Amenity>,
    val userDetails: UserDetails?,
    val listingName: String,
    val listingPhone: String,
    val locationName: String,
    val listingLat: Double,
    val listingLong: Double,
    val beds: String,
    val baths: String,
    val bedrooms: String,
    val guests: String,
    val price: String,
    val houseType: String,
    val uniqueType: String,
    val space: String,
    val cancellationPolicy: String,
    val calendarLink: String,
    val calendarSyncName: String,
    val blockedDated: List<String>
)
