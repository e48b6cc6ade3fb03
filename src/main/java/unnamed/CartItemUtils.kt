/*
 * Maps a cart TripItem to the text and image a card shows, by reading its type string and picking
 * the nested object that type fills. BOOKING and SPECIAL_OFFER both read the hotel, while
 * DAY_TRIP, PACKAGE, EVENT and EXPERIENCE read dayTrip, adventurePackage, event and experience.
 * The three functions are independent and keep no state. A null item or an unlisted type gives the
 * fallback value.
 */
package unnamed

import android.os.CountDownTimer
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

import java.util.concurrent.TimeUnit

/**
 * Each type has a pair of branches: the first returns the nested coverPhoto when it is set, and
 * the second falls back to the first entry of photos. For example, a BOOKING whose hotel has no
 * coverPhoto but has photos [a, b] yields a. A null item fails every check because item?.type is
 * null. A type outside the six, a type in other letter case such as "booking", or a listed type
 * whose nested object is null all end with null.
 */
fun getCoverPhotoUrl(item: TripItem?): String? {
    return when {
        item?.type == "BOOKING" && item.hotel?.coverPhoto != null -> item.hotel.coverPhoto
        item?.type == "BOOKING" && item.hotel?.coverPhoto == null -> item.hotel?.photos?.get(0)
        item?.type == "PACKAGE" && item.adventurePackage?.coverPhoto != null -> item.adventurePackage.coverPhoto
        item?.type == "PACKAGE" && item.adventurePackage?.coverPhoto == null -> item.adventurePackage?.photos?.get(0)
        item?.type == "EXPERIENCE" && item.experience?.coverPhoto != null -> item.experience.coverPhoto
        item?.type == "EXPERIENCE" && item.experience?.coverPhoto == null -> item.experience?.photos?.get(0)
        item?.type == "EVENT" && item.event?.coverPhoto != null -> item.event.coverPhoto
        item?.type == "EVENT" && item.event?.coverPhoto == null -> item.event?.photos?.get(0)
        item?.type == "DAY_TRIP" && item.dayTrip?.coverPhoto != null -> item.dayTrip.coverPhoto
        item?.type == "DAY_TRIP" && item.dayTrip?.coverPhoto == null -> item.dayTrip?.photos?.get(0)
        item?.type == "SPECIAL_OFFER" && item.hotel?.coverPhoto != null -> item.hotel.coverPhoto
        item?.type == "SPECIAL_OFFER" && item.hotel?.coverPhoto == null -> item.hotel?.photos?.get(0)
        else -> null
    }
}
/**
 * Returns the location name of the nested object chosen by type. A null item, an unknown type, or
 * a missing object, location or name all give an empty string through orEmpty, so callers can pass
 * the result straight to Text.
 */
fun getLocationName(item: TripItem?): String {
    return when (item?.type) {
        "DAY_TRIP" -> item.dayTrip?.location?.name.orEmpty()
        "SPECIAL_OFFER" -> item.hotel?.location?.name.orEmpty()
        "PACKAGE" -> item.adventurePackage?.location?.name.orEmpty()
        "EVENT" -> item.event?.location?.name.orEmpty()
        "EXPERIENCE" -> item.experience?.location?.name.orEmpty()
        "BOOKING" -> item.hotel?.location?.name.orEmpty()
        else -> ""
    }
}
/**
 * Uses the same type-to-object mapping as getLocationName but returns the object's own name.
 * SPECIAL_OFFER and BOOKING both give the hotel name, and every missing piece collapses to an
 * empty string.
 */
fun getItemName(item: TripItem?): String {
    return when (item?.type) {
        "DAY_TRIP" -> item.dayTrip?.name.orEmpty()

        "SPECIAL_OFFER" -> item.hotel?.name.orEmpty()

        "PACKAGE" -> item.adventurePackage?.name.orEmpty()

        "EVENT" -> item.event?.name.orEmpty()

        "EXPERIENCE" -> item.experience?.name.orEmpty()

        "BOOKING" -> item.hotel?.name.orEmpty()

        else -> ""
    }
}
