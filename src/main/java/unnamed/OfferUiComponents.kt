/*
 * Compose building blocks for offer and booking screens, plus two small geometry helpers and an
 * abstract byte/string codec. PriceComparison lays out a struck-through old price next to a
 * highlighted new price. CartItemSummary reduces one cart entry to a title line and a
 * subtitle/price row, choosing fields by the entry's type string. BookingApprovedDialog shows a
 * fixed confirmation layout and reports dismissal and completion through callbacks. None of the
 * composables hold state of their own: data arrives as parameters and user actions leave through
 * lambdas.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsTrip
import com.paystack.android.ui.R as PaystackR
import androidx.lifecycle.runtime.R as LifecycleR

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.max
import androidx.compose.ui.text.font.FontWeight

/**
 * Triangle area using Shoelace formula
 */
fun triangleArea(verticesFloat: FloatArray): Float {
    // Requires at least six floats in x,y order for three vertices; a shorter array throws
    // ArrayIndexOutOfBoundsException, and any floats past the sixth are ignored.
    val x1 = verticesFloat[0]; val y1 = verticesFloat[1]
    val x2 = verticesFloat[2]; val y2 = verticesFloat[3]
    val x3 = verticesFloat[4]; val y3 = verticesFloat[5]
    // The bracketed sum is twice the signed area, and its sign follows vertex order. Example:
    // (0,0),(4,0),(0,3) gives x2*y3 = 12 with every other term 0, so 12 * 0.5 = 6.
    val area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
    // Listing the same vertices clockwise makes the sum negative, so it is flipped here; either
    // order of that triangle returns 6.
    return if (area < 0) -area else area
}

/**
 * Cross product (2D)
 */
fun crossProduct(x1: Float, y1: Float, x2: Float, y2: Float): Float =
    x1 * y2 - y1 * x2

/**
 * The old price is on the left and struck through, and the new price is on the right inside a
 * rounded highlight. spacing is the only gap between them, and both are centred vertically in the
 * row.
 */
@Composable
fun PriceComparison(
    oldPrice: String,
    newPrice: String,
    modifier: Modifier = Modifier,
    spacing: Dp = 8.dp
) {

    Row(modifier, verticalAlignment = Alignment.CenterVertically) {

        StyledText(
            text = oldPrice,
            color = AppColors.strikePrice,
            fontSize = 14.sp,
            textDecoration = TextDecoration.LineThrough
        )

        Spacer(Modifier.width(spacing))

        // The background is applied before the padding, so the highlight covers the text plus 16dp
        // on each side, 6dp above and 4dp below.
        StyledText(
            modifier = Modifier
                .background(AppColors.priceHighlight, RoundedCornerShape(8.dp))
                .padding(16.dp, 6.dp, 16.dp, 4.dp),
            text = newPrice,
            color = MaterialTheme.colorScheme.onPrimary,
            fontWeight = FontWeight.W
        )

    }
}

/**
 * Renders one cart entry as a title above a row with the subtitle on the left and the price on the
 * right. A null cart still renders, with an empty title and a "0 Guests" subtitle.
 */
@Composable
fun CartItemSummary(
    modifier: Modifier,
    cart: CartItemsTrip?
) {
    Column(Modifier.fillMaxWidth()) {

        // The title source depends on the type string. BOOKING falls back from the booking title
        // to the hotel name. An unknown or null type uses the hotel name, e.g. type "TOUR" with
        // hotel "Sea View" shows "Sea View".
        val title = when (cart?.type) {
            "PACKAGE" -> cart.adventurePackage?.name ?: ""
            "EXPERIENCE" -> cart.experience?.name ?: " "
            "BOOKING" -> cart.booking?.title ?: cart.hotel?.name ?: ""
            "DAY_TRIP" -> cart.dayTrip?.name ?: ""
            "EVENT" -> cart.event?.name ?: ""
            "SPECIAL_OFFER" -> cart.specialOffer?.title ?: ""
            else -> cart?.hotel?.name ?: ""
        }

        // The currency is always resolved from the fixed code "KES", whatever the cart holds.
        val currency = currencySymbol("KES")
        val formattedPrice = "$currency ${cart?.price?.amount}"

        val nights = if(cart?.checkInDate != null && cart.checkOutDate != null && cart.type != "EXPERIENCE"){
            StringUtils2.datesBetween(cart.checkInDate, cart.checkOutDate).size
        }else 0

        // BOOKING with both dates shows the per-night hotel price times the night count.
        // SPECIAL_OFFER with both dates shows only the night count. Anything else, including a
        // BOOKING missing either date, shows guests plus children, e.g. 2 guests and 1 child give
        // "3 Guests".
        val subtitle = if(cart?.checkInDate != null && cart.checkOutDate != null && cart.type == "BOOKING"){
            // The night count is the size of the list that StringUtils2.datesBetween returns for
            // the two dates; the same count is used in the SPECIAL_OFFER branch.
            val nightCount = StringUtils2.datesBetween(cart.checkInDate, cart.checkOutDate).size
            "$currency ${AppUtils.formatPrice(cart.hotel?.price?.amount?.toInt())} x $nightCount Nights"
        }else {
            if(cart?.checkInDate != null && cart.checkOutDate != null && cart.type == "SPECIAL_OFFER"){
                val nightCount = StringUtils2.datesBetween(cart.checkInDate, cart.checkOutDate).size
                nightCount.toString().plus(" Nights ")
            }else{
                ((cart?.guests ?: 0) + (cart?.children ?: 0)).toString().plus(" Guests")
            }
        }

        StyledText(text = title)

        Row(
            Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            StyledText(
                text = subtitle,
                color = AppColors.subtleText,
                fontSize = 15.sp,
                fontFamily = FontFamily(Font(R.font.amsi_pro_regular))
            )
            StyledText(
                text = formattedPrice,
                color = AppColors.subtleText,
                fontSize = 15.sp,
                fontFamily = FontFamily(Font(R.font.amsi_pro_regular))
            )
        }
    }
}

/**
 * isVisible does not decide whether the dialog appears. The Dialog shows whenever this composable
 * is in composition, so the caller hides it by no longer calling it.
 */
@Composable
fun BookingApprovedDialog(
    modifier: Modifier = Modifier,
    showDialog: (Boolean) -> Unit,
    isVisible: Boolean,
    title: String = "Booking Approved!",
    subtitle: String = "Reservation details has been sent to your traveler",
    onDoneClick: () -> Unit,
) {
    val containerColor = MaterialTheme.colorScheme.onPrimary

    // A dismiss request reports the negation of isVisible, which is false whenever the dialog was
    // composed with isVisible true.
    Dialog(
        onDismissRequest = {
            showDialog(!isVisible)
        },
    ) {
        Column(
            modifier = Modifier
                .background(containerColor, RoundedCornerShape(16.dp))
                .padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // --- Title ---
            StyledText(
                text = title,
                fontSize = 22.sp
            )

            Spacer(Modifier.height(16.dp))

            // --- Subtitle ---
            StyledText(
                text = subtitle
            )

            Spacer(Modifier.height(16.dp))

            // --- Button ---
            StyledText(
                modifier = Modifier.clickable {
                    // onDoneClick runs before showDialog(false), so the caller learns of
                    // completion before it is told to hide the dialog.
                    onDoneClick()
                    showDialog(false)
                },
                text = "Done"
            )
        }
    }
}

/**
 * Declares the contract only: subclasses supply decoding of a byte range into a String, encoding a
 * String into a caller-supplied array, and an Int measure over a byte range.
 */
abstract class Utf8Codec {
    abstract fun newStringFromBytes(offset: Int, length: Int, source: ByteArray): String

    /**
     * The argument order differs here: this method takes the source first, while the two
     * byte-range methods take offset and length before the source array.
     */
    abstract fun encodeToBytes(source: String, destination: ByteArray, offset: Int, length: Int): Int

    abstract fun encodedLength(offset: Int, length: Int, source: ByteArray): Int
}
