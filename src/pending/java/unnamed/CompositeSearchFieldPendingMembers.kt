/*
 * Adds standalone extensions to CompositeSearchField: three composables that draw a search bar, a
 * trip card and a trip list item, plus helpers for line bounds in text, host and URL strings,
 * comparator matching, QR bitmaps, a PaystackError check and an instance check on o1 receivers.
 * The composables keep only Compose state they remember themselves. TripCard records its details
 * row's measured size and sizes its date panel from it on the next composition, and TripListItem
 * keeps two expansion flags that it hands to its content. indexOfLineStart and indexOfLineEnd pair
 * up to bound the line around an index, and no helper keeps state between calls, so they can be
 * called in any order.
 */
package unnamed

import android.graphics.Bitmap

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.paystack.android.core.api.models.PaystackError

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.SortedSet

import retrofit2.HttpException
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.AnnotatedString

/*
 * The members of CompositeSearchField (CompositeSearchField.kt) that wait, moved here unchanged as
 * extensions of the object (callers keep `CompositeSearchField.X(...)`); the two member extensions stand
 * as top-level extensions of their receivers.
 * - SearchBar needs the colours `SearchBorderColor` and `HintColor`, `Modifier.clickAction` and the icons
 *   `oc5.t0()` and `xk7.K()` (shrunk icon holders no file holds).
 * - TripCard needs the card's sizes and colours `PriceTextSize`, `CardCornerRadius`, `CardContentPadding`,
 *   `DateVerticalPadding`, `DateTextSize`, `ReviewButtonHeight`, `SubtitleColor`, the trip readers
 *   `tripTitle`, `tripImageUrl`, `tripLocation`, `formatNumber`, `shimmerBrush`, the pieces `IconChip` and
 *   `TitleText`, and FontWeight as `FontWeight.e0` (no file holds them; `AnnotatedText` and `OutlineButton` take
 *   other parameters in the build).
 * - TripListItem needs `t3a` (its state's type), `tripTitle`, `Modifier.clickAction`, `CardContentPadding`
 *   and the content `TripListItemContent` (no file holds them).
 * - PaystackError.isNonHttpError needs the Paystack SDK's `PaystackError` (the payment stand-in holds none).
 * - checkInstance is written-out kotlinx-serialization code (the polymorphic serializer lookup of
 *   `AbstractPolymorphicSerializer`, ending in `throwSubtypeNotRegistered`) over shrunk names no file holds
 *   (`o1`, `c69`, `qd7`, `w94`).
 * - indexOfLineStart and indexOfLineEnd are Compose foundation 1.7.6's
 *   `androidx.compose.foundation.text.StringHelpersKt.findParagraphStart`/`findParagraphEnd` (same loops).
 * - mobileBaseUrl, graphBaseUrl and webMobileUrl are facebook-core 16.0.0's
 *   `com.facebook.internal.ServerProtocol.getDialogAuthority` ("m.%s"), `getGraphUrlBase` ("https://graph.%s")
 *   and `getInstagramDialogAuthority` ("m.%s") over `FacebookSdk` as the shrunk `e63`.
 * - hasSameComparator is Guava's `com.google.common.collect.SortedIterables.hasSameComparator` (SortedSet's
 *   comparator or natural order, else a SortedIterable's) over the shrunk `t26`, `tz8`, `ec4`.
 * - createQrBitmap needs the QR writer `vca` and the image-bitmap wrapper `fn` (shrunk names no file holds).
 */

fun o1<Any>.checkInstance(encoder: c69<Any>, value: Any) {
    // The not-null assertion throws NullPointerException at once when e is null, before any class
    // is checked.
    encoder.e!!
    // The receiver must be a qd7, or this cast throws ClassCastException.
    val baseClass = (this as qd7).a
    // No serializer is registered for the value's class, so the lookup ends in the error below.
    if (baseClass.isInstance(value)) {
        null as ((Any) -> Any?)?
    }
    // KClass.simpleName is null for anonymous and local classes, so the class's full string form
    // is passed on as its name instead.
    val valueClass = value::class
    w94.i0(valueClass.simpleName ?: valueClass.toString(), baseClass)
}

@Composable
fun CompositeSearchField.SearchBar(modifier: Modifier, placeholder: String, onClick: () -> Unit) {
    // The whole outer row is the click target, and SpaceBetween pushes the icon-and-text group to
    // the start and the trailing image to the end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, SearchBorderColor, MaterialTheme.shapes.small)
            .padding(horizontal = dimensions().medium)
            .clickAction { onClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = oc5.t0(), contentDescription = null, tint = HintColor)
            AppKit(
                modifier = Modifier.padding(start = 16.dp),
                text = placeholder,
                // The default placeholder is drawn in the hint colour, a chosen location in dark grey.
                color = if (placeholder == "Search by location") HintColor else Color.DarkGray,
                fontSize = 15.sp,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
        }
        // The trailing image is tinted with the same hint colour as the leading icon and sits 4 dp
        // in from the end edge.
        Image(
            imageVector = xk7.K(),
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp),
            colorFilter = ColorFilter.tint(HintColor)
        )
    }
}

@Composable
fun CompositeSearchField.TripCard(
    modifier: Modifier,
    imageHeight: Dp,
    item: TripItem,
    onClick: (TripItem) -> Unit,
    onReviewClick: (TripItem) -> Unit
) {
    // Only the currency and amount span gets the price style, and " Total" follows unstyled; a
    // missing price or amount formats as 0, and a missing currency gives "KES", so no price at all
    // reads "KES " plus formatNumber(0) plus " Total".
    val priceText = buildAnnotatedString {
        withStyle(SpanStyle(color = Color.DarkGray, fontSize = PriceTextSize, fontWeight = FontWeight.e0)) {
            append((item.price?.currency ?: "KES") + " " + formatNumber(item.price?.amount?.toInt() ?: 0))
        }
        append(" Total")
    }

    // Height of the details row, used to size the date panel beside it.
    val rowSize = remember { mutableStateOf(IntSize(0, 0)) }
    val title = tripTitle(item)

    // Only a whole string of exactly two digits, slash, two digits, slash, four digits is
    // reformatted: "03/15/2024" becomes "15 Mar 2024" in an English default locale. A null value
    // or one like "2024-03-15" gives an empty string.
    val checkInDate = item.checkInDate
    val formattedDate =
        if (checkInDate != null && Regex("\\d{2}/\\d{2}/\\d{4}").matches(checkInDate)) {
            val inputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            val date = inputFormat.parse(checkInDate)
            val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            date?.let { outputFormat.format(it) } ?: ""
        } else {
            ""
        }

    // The border, the clip and the background all use the same rounded shape, and clickable comes
    // after clip, so the press ripple also stays inside the rounded corners.
    Box(
        modifier = modifier
            .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(CardCornerRadius))
            .clip(RoundedCornerShape(CardCornerRadius))
            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(CardCornerRadius))
            .clickable { onClick(item) }
    ) {
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = CardCornerRadius, topEnd = CardCornerRadius))
            ) {
                val imageUrl = tripImageUrl(item)
                // The memory cache key is the trip's own URL, so it is null whenever the fixed
                // fallback address is loaded instead; the shimmer background is drawn behind the
                // image and shows until the image paints over it.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(
                            imageUrl
                                ?: "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/android%2Fcover_photo_placeholder.webp?alt=media&token=YOUR_TOKEN"
                        )
                        .crossfade(true)
                        .memoryCacheKey(imageUrl)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(imageHeight)
                        .background(shimmerBrush()),
                    contentScale = ContentScale.Crop
                )
                // The location chip is overlaid on the image's bottom-end corner, inset by the
                // card's corner radius so it clears the rounded edge.
                IconChip(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(CardCornerRadius),
                    text = tripLocation(item),
                    backgroundColor = MaterialTheme.colorScheme.background,
                    iconRes = R.drawable.ic_location
                )
            }
            // Each measured size is written to rowSize, which the date panel reads. On the first
            // composition the stored height is 0, so the panel only takes the row's height after a
            // measure and a recomposition.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { rowSize.value = it }
            ) {
                // With weights of 0.4 here and 1 on the details column, the panel gets 0.4/1.4,
                // about 28.6%, of the row's width. Its height is the stored pixel height turned
                // into dp at the current density: 300 px at density 2.0 gives 150 dp.
                Box(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.primary)
                        .weight(0.4f, true)
                        .then(
                            SizeModifiers.size(
                                Modifier,
                                0.dp,
                                with(LocalDensity.current) { rowSize.value.height.toDp() }
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier.padding(horizontal = CardCornerRadius, vertical = DateVerticalPadding),
                        contentAlignment = Alignment.Center
                    ) {
                        // formattedDate is empty when the check-in date is missing or not in the
                        // slash form, and the panel then shows its colour with no text.
                        TitleText(
                            text = formattedDate,
                            color = Color.White,
                            style = MaterialTheme.typography.titleLarge.copy(
                                fontSize = DateTextSize,
                                fontWeight = FontWeight.d0
                            ),
                            textAlign = TextAlign.Center
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .weight(1f, true)
                        .padding(horizontal = CardContentPadding, vertical = CardCornerRadius)
                ) {
                    TitleText(text = title)
                    SmallSpacer()
                    // A missing event or category gives an empty subtitle line, not a skipped one.
                    val category = item.event?.category ?: ""
                    SubtitleText(text = category, color = SubtitleColor)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        AnnotatedString(text = priceText)
                        // The weighted spacer takes all the free width, keeping the price at the
                        // start and the review button at the end of the row.
                        Spacer(modifier = Modifier.weight(1f, true))
                        // Only isReviewed == true hides the button; both false and null show it.
                        if (item.isReviewed != true) {
                            MediumSpacer()
                            OutlineButton(
                                onClick = { onReviewClick(item) },
                                text = "Review",
                                borderColor = Color.DarkGray,
                                height = ReviewButtonHeight,
                                textColor = Color.DarkGray
                            )
                        }
                    }
                    // The status must equal "CANCELLED" exactly, so any other case or spelling
                    // shows no chip.
                    if (item.status == "CANCELLED") {
                        MediumSpacer()
                        IconChip(
                            text = "Cancelled",
                            backgroundColor = MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.1f),
                            textColor = MaterialTheme.colorScheme.error,
                            iconRes = R.drawable.close,
                            iconTint = MaterialTheme.colorScheme.error
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun CompositeSearchField.TripListItem(
    modifier: Modifier = Modifier,
    item: TripItem,
    onTripClick: (TripItem) -> Unit,
    state: t3a,
    showDetails: Boolean = false,
    showActions: Boolean = false,
    onReviewClick: (TripItem, Int) -> Unit,
    onActionClick: (TripItem) -> Unit,
    verticalSpacing: Dp = 4.dp,
    horizontalPadding: Dp = 16.dp,
    verticalPadding: Dp = 16.dp,
    imageSpacing: Dp = 8.dp,
    cornerRadius: Dp = dimensions().small
) {
    // Both flags survive recomposition of this item and are passed as MutableState, so the content
    // can read and change them.
    val detailsExpanded = remember { mutableStateOf(false) }
    val actionsExpanded = remember { mutableStateOf(false) }
    val title = tripTitle(item)
    // The 8 dp top and bottom padding lies outside the card's border, and tapping anywhere on the
    // card reports the item through onTripClick.
    Card(
        modifier = modifier
            .padding(top = 8.dp, bottom = 8.dp)
            .clickAction { onTripClick(item) },
        shape = RoundedCornerShape(CardContentPadding),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.background),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
    ) {
        // The arguments are positional, so their order must match TripListItemContent's parameter
        // list exactly; two Dp values or two state flags in swapped places would still compile.
        TripListItemContent(
            item,
            modifier,
            cornerRadius,
            horizontalPadding,
            verticalSpacing,
            verticalPadding,
            imageSpacing,
            title,
            state,
            detailsExpanded,
            actionsExpanded,
            showActions,
            showDetails,
            onActionClick
        )
    }
}

/**
 * Returns true only when S is set and is not a Retrofit HttpException; a null S gives false.
 */
fun PaystackError.isNonHttpError() =
    S != null && S !is HttpException

/**
 * Walks back from startIndex and returns the index just after the nearest earlier newline, or 0 if
 * there is none. For "ab\ncd" and startIndex 4, it checks 'c' at 3, then finds '\n' at 2 and
 * returns 3. startIndex may equal the length, but a larger value throws.
 */
fun CompositeSearchField.indexOfLineStart(startIndex: Int, text: CharSequence): Int {
    var index = startIndex
    while (index > 0) {
        if (text[index - 1] == '\n') {
            return index
        }
        index--
    }
    return 0
}

/**
 * Walks forward and returns the index of the next newline itself, an exclusive line end, or the
 * text's length if there is none. For "ab\ncd", startIndex 0 gives 2 and startIndex 3 gives 5. A
 * start past the end also returns the length.
 */
fun CompositeSearchField.indexOfLineEnd(startIndex: Int, text: CharSequence): Int {
    var index = startIndex
    while (index < text.length) {
        if (text[index] == '\n') {
            return index
        }
        index++
    }
    return text.length
}

fun CompositeSearchField.mobileBaseUrl() = "m.${e63.r}"


fun CompositeSearchField.graphBaseUrl() = "https://graph.${e63.f()}"


fun CompositeSearchField.webMobileUrl() = "m.${e63.q}"

/**
 * Any collection that is neither a SortedSet nor a tz8 returns false, even when its ordering
 * matches. A SortedSet with no comparator of its own is compared against t26.R instead.
 */
fun CompositeSearchField.hasSameComparator(comparator: Comparator<*>, collection: Collection<*>): Boolean {
    val otherComparator = when (collection) {
        is SortedSet<*> -> collection.comparator() ?: t26.R
        is tz8<*> -> (collection as ec4<*, *>).U
        else -> return false
    }
    // The comparators are compared with equals, so two separate instances that order alike still
    // count as different unless their class overrides equals.
    return comparator == otherComparator
}

/**
 * The writer is asked for a 512 by 512 QR code with a margin hint of 1.
 */
fun CompositeSearchField.createQrBitmap(text: String): fn {
    val matrix = vca(15).j(
        text,
        BarcodeFormat.QR_CODE,
        512,
        512,
        mutableMapOf(EncodeHintType.MARGIN to 1)
    )
    // The bitmap takes its width and height from the matrix's R and S, not from the requested 512,
    // so it always matches the matrix. RGB_565 stores no alpha channel.
    val bitmap = Bitmap.createBitmap(matrix.R, matrix.S, Bitmap.Config.RGB_565)
    // Each cell is set one pixel at a time, so a 512 by 512 matrix takes 262,144 setPixel calls.
    for (x in 0 until matrix.R) {
        for (y in 0 until matrix.S) {
            bitmap.setPixel(x, y, if (matrix.a(x, y)) -0x1000000 else -0x1)
        }
    }
    return fn(bitmap)
}
