/*
 * Collects Compose screens and shared helpers as companion members of AppUiUtils: a
 * pull-to-refresh trip list, a payments list, a price button and a hotel card, plus non-UI
 * utilities. The utilities build a Graph API app-indexing POST request, lazily build and cache a
 * vector icon, check arguments by throwing, escape bytes as a C-style literal, resolve relative
 * URLs, hit-test points against Compose outlines and measure the width available to spanned text.
 * URL resolution runs splitUriIndices on both strings, joins a prefix of the base with the
 * reference, then calls removeDotSegments on the joined builder in place. Outline hit-testing
 * tries cheap rectangle and corner-ellipse checks before falling back to a path intersection.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Hotel
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationItem2
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.appevents.codeless.CodelessManager

import java.lang.reflect.Field
import java.util.Locale
import androidx.paging.LoadState

abstract class AppUiUtils {
    companion object {
        @JvmField
        var cachedField: Field? = null
        @JvmField
        var cachedFieldResolved = false
        @JvmField
        var cachedClass: Class<*>? = null
        @JvmField
        var cachedClassResolved = false
        @JvmField
        var cachedSecondField: Field? = null
        @JvmField
        var cachedSecondFieldResolved = false
        @JvmField
        var cachedThirdField: Field? = null
        @JvmField
        var cachedThirdFieldResolved = false
        @JvmField
        var cachedIcon: ImageVector? = null
        /**
         * getTransferIcon fills this on its first call and returns it on every later call; nothing
         * here clears it.
         */
        @JvmField
        var cachedTransferIcon: ImageVector? = null

        /**
         * Layers are stacked in a Box: the refreshable trip list fills it, and the loading and
         * empty overlays are composed after it, so they draw on top of the list when shown. The
         * list itself is composed on every pass, even when it has no trips.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun PullToRefreshScreen(
            modifier: Modifier,
            state: TripsState,
            pullToRefreshState: PullToRefreshState,
            onRefresh: () -> Unit,
            onCancel: CancelTripHandler,
            onNavigationClick: NavigationHandler
        ) {
            Box(
                modifier = modifier
            ) {
                PullToRefreshLayout(
                    modifier = Modifier.fillMaxSize(),
                    state = pullToRefreshState,
                    onRefresh = onRefresh
                ) {
                    TripsList(
                        modifier = Modifier.fillMaxSize(),
                        state = state,
                        onCancel = onCancel
                    )
                }
                // Both overlays need trips to be a non-null empty list. While trips is null
                // neither overlay appears, and a non-empty list never shows either one.
                if (state.isLoading && state.trips?.isEmpty() == true) {
                    LoadState.Loading()
                }
                // While the list is empty and still loading, only the loading overlay shows; the
                // empty state replaces it once loading ends.
                if (!state.isLoading && state.trips?.isEmpty() == true) {
                    EmptyTripsState(
                        modifier = Modifier.fillMaxSize(),
                        onNavigationClick = onNavigationClick
                    )
                }
            }

        }

        /**
         * Shows "From " in 14 sp medium weight, then the currency symbol and the truncated Total
         * amount in 18 sp bold. These sit inside a clickable surface with rounded corners of
         * Dimens.paddingMedium. The price parameter is a Dp used only as the text's inner padding,
         * not a money value.
         */
        @JvmStatic
        @Composable
        fun PriceButton(
            modifier: Modifier = Modifier,
            onClick: () -> Unit = {},
            price: Dp = Dimens.priceButtonPadding,
            selectedPackage: QuotationItem2? = null
        ) {
            Surface(
                onClick = onClick,
                modifier = modifier,
                shape = RoundedCornerShape(Dimens.paddingMedium),
                color = MaterialTheme.colorScheme.background
            ) {
                Text(
                    modifier = Modifier.padding(price),
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                        ) {
                            append("From ")
                        }
                        withStyle(
                            SpanStyle(
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            // This is the same lookup as in QuotationDetails. A missing "Total"
                            // entry gives empty currency text and an amount of 0, and toInt()
                            // drops the fraction, so 89.9 is formatted as 89.
                            append(currencySymbol(selectedPackage?.priceBreakdown?.find { it.category == "Total" }?.price?.currency ?: ""))
                            append(" ")
                            append((selectedPackage?.priceBreakdown?.find { it.category == "Total" }?.price?.amount ?: 0.0).toInt().price)
                        }
                    },
                )
            }
        }

        /**
         * The rows and the emptiness test both come from withdrawals; paymentsState supplies only
         * the loading flag. The Box centres its content, so the loading and empty overlays appear
         * in the middle, over the list.
         */
        @JvmStatic
        @Composable
        fun PaymentsList(
            modifier: Modifier,
            paymentsState: PaymentsState,
            withdrawals: List<PaymentReportResMom.PaymentRef>
        ) {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // The value is remembered across recompositions at 390 and is never changed in
                    // this function, so the list is a fixed 390 dp tall and scrolls within that
                    // height.
                    val listHeight = remember { mutableIntStateOf(390) }
                    // Read once so the composition observes the height state.
                    listHeight.intValue
                    LazyColumn(
                        modifier = Modifier.height(listHeight.intValue.dp)
                    ) {
                        // Each withdrawal becomes one PaymentRow. No key is given, so items are
                        // tracked by their position.
                        items(withdrawals) { withdrawal ->
                            PaymentRow(withdrawal = withdrawal)
                        }
                    }
                }
                if (paymentsState.isLoading) {
                    LoadState.Loading()
                }
                // Emptiness is taken from withdrawals, which also supply the rows.
                // The empty state waits until loading has finished.
                if (!paymentsState.isLoading && withdrawals.isEmpty()) {
                    EmptyPaymentsState()
                }
            }
        }


        /**
         * Overlays three layers in a Box: a cropped image of the package's first photo, a top row
         * with the safe-stay badge and an info button, and the first hotel's location name at the
         * bottom end in bold white text. A missing hotel or location gives empty text there.
         */
        @JvmStatic
        @Composable
        fun HotelCard(
            modifier: Modifier = Modifier,
            containerSize: Int,
            imageSize: Dp,
            index: Int,
            hotel: QuotationItem2? = null
        ) {
            val containerRadius = Dimens.paddingMedium
            Box(
                modifier = modifier
            ) {
                // A null photo list or URL gives the request null data, so no image is drawn and
                // the placeholderColor background stays visible. Because clip comes before
                // background in the chain, the placeholder has the same rounded corners as the
                // image.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(hotel?.photos?.firstOrNull()?.url)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(containerRadius))
                        .height(imageSize)
                        .background(placeholderColor()),
                    contentScale = ContentScale.Crop
                )
                // The row is inset on every side by the same value as the corner radius, so the
                // badge and button sit that far in from the image's edges.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter)
                        .padding(containerRadius),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SafeStayBadge(modifier = Modifier)
                    IconButton(
                        onClick = { }
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = "Favorite",
                            tint = Color.White,
                            modifier = Modifier
                                .size(16.dp)
                                .clickable { }
                                .padding(3.dp)
                        )
                    }
                }
                // Location of the first hotel, pinned to the bottom end of the card
                IconText(
                    modifier = Modifier
                        .padding(Dimens.paddingSmall)
                        .align(Alignment.BottomEnd),
                    text = hotel?.hotels?.firstOrNull()?.location?.name ?: "",
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    icon = R.drawable.ic_location
                )
            }
        }

        /**
         * Builds a Graph API POST to "<applicationId>/app_indexing" but does not send it. Its
         * parameters carry the tree, the app's version name, fixed platform and request-type
         * values and the current codeless device session ID. The caller is responsible for
         * executing the returned request.
         */
        @JvmStatic
        fun buildAppIndexingRequest(
            tree: String?,
            accessToken: AccessToken?,
            applicationId: String?
        ): GraphRequest {
            // Locale.US makes the path formatting independent of the device locale.
            val dataset: String = java.lang.String.format(
                Locale.US,
                "%s/app_indexing",
                applicationId
            )

            val request: GraphRequest = GraphRequest.newPostRequest(
                accessToken,
                dataset,
                null,
                null
            )

            // request.parameters may be null, in which case a fresh Bundle is used. Either way,
            // the bundle is assigned back to the request below, which is what makes a new one take
            // effect.
            var params: Bundle? = request.parameters
            if (params == null) {
                params = Bundle()
            }

            params.putString("tree", tree)

            val context: Context = FacebookSdk.getApplicationContext()
            // This is the version name of the app's own package. If the package manager cannot
            // find that package, empty text is sent instead.
            val version: String = try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
            params.putString("app_version", version)
            params.putString("platform", "android")
            params.putString("request_type", "app_indexing")
            params.putString("device_session_id", CodelessManager.getCurrentDeviceSessionID())

            // Set the parameters and callback
            request.parameters = params
            request.callback = GraphRequest.Callback { }

            return request
        }

        /**
         * The icon is built on the first call, so later calls return the same ImageVector instance
         * without rebuilding the path.
         */
        @JvmStatic
        fun getTransferIcon(): ImageVector {
            // The local copy shadows the field, so the null check and the early return read it
            // once; the field is written through this below.
            val cachedTransferIcon = cachedTransferIcon
            if (cachedTransferIcon != null) {
                return cachedTransferIcon
            }

            // The viewport and default size are both 477.86, so one path unit maps to one dp at
            // default size. The single path is filled opaque black with a nonzero fill rule and no
            // stroke.
            val icon = ImageVector.Builder(
                name = "Transfer",
                defaultWidth = 477.86f.dp,
                defaultHeight = 477.86f.dp,
                viewportWidth = 477.86f,
                viewportHeight = 477.86f
            ).apply {
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(472.86f, 175.66f)
                    lineTo(353.4f, 56.19f)
                    curveToRelative(-6.67f, -6.66f, -17.47f, -6.66f, -24.14f, 0.0f)
                    curveToRelative(-3.2f, 3.2f, -5.0f, 7.54f, -5.0f, 12.06f)
                    verticalLineToRelative(51.2f)
                    horizontalLineTo(204.8f)
                    curveToRelative(-9.43f, 0.0f, -17.07f, 7.64f, -17.07f, 17.07f)
                    curveToRelative(0.0f, 9.43f, 7.64f, 17.07f, 17.07f, 17.07f)
                    horizontalLineTo(341.33f)
                    curveToRelative(9.43f, 0.0f, 17.07f, -7.64f, 17.07f, -17.07f)
                    verticalLineTo(109.46f)
                    lineToRelative(78.27f, 78.27f)
                    lineToRelative(-78.27f, 78.27f)
                    verticalLineToRelative(-27.07f)
                    curveToRelative(0.0f, -9.43f, -7.64f, -17.07f, -17.07f, -17.07f)
                    horizontalLineTo(153.6f)
                    verticalLineToRelative(-51.2f)
                    curveToRelative(-0.0f, -9.43f, -7.64f, -17.07f, -17.07f, -17.06f)
                    curveToRelative(-4.52f, 0.0f, -8.86f, 1.8f, -12.06f, 5.0f)
                    lineTo(5.0f, 278.06f)
                    curveToRelative(-6.66f, 6.66f, -6.66f, 17.47f, 0.0f, 24.13f)
                    lineToRelative(119.47f, 119.47f)
                    curveToRelative(3.2f, 3.2f, 7.54f, 5.0f, 12.07f, 5.0f)
                    curveToRelative(2.24f, 0.01f, 4.47f, -0.43f, 6.54f, -1.3f)
                    curveToRelative(6.38f, -2.64f, 10.53f, -8.87f, 10.53f, -15.77f)
                    verticalLineToRelative(-51.2f)
                    horizontalLineToRelative(119.47f)
                    curveToRelative(9.43f, 0.0f, 17.07f, -7.64f, 17.07f, -17.07f)
                    reflectiveCurveToRelative(-7.64f, -17.07f, -17.07f, -17.07f)
                    horizontalLineTo(136.53f)
                    curveToRelative(-9.43f, 0.0f, -17.07f, 7.64f, -17.07f, 17.07f)
                    verticalLineToRelative(27.07f)
                    lineToRelative(-78.27f, -78.27f)
                    lineToRelative(78.27f, -78.27f)
                    verticalLineToRelative(27.07f)
                    curveToRelative(0.0f, 9.43f, 7.64f, 17.07f, 17.07f, 17.07f)
                    horizontalLineToRelative(187.73f)
                    verticalLineToRelative(51.2f)
                    curveToRelative(0.0f, 9.43f, 7.64f, 17.07f, 17.07f, 17.06f)
                    curveToRelative(4.52f, -0.0f, 8.86f, -1.8f, 12.06f, -5.0f)
                    lineToRelative(119.47f, -119.47f)
                    curveTo(479.52f, 193.13f, 479.52f, 182.33f, 472.86f, 175.66f)
                    close()
                }
            }.build()

            this.cachedTransferIcon = icon
            return icon
        }

        /**
         * Throws an IllegalArgumentException with no message when expression is false, and does
         * nothing otherwise.
         */
        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Ensures the truth of an expression involving one or more parameters to the calling method.
         *
         * @param expression a boolean expression
         * @param errorMessage the exception message to use if the check fails
         * @throws IllegalArgumentException if `expression` is false
         */
        @JvmStatic
        fun checkArgumentMessage(expression: Boolean, errorMessage: String?) {
            if (!expression) {
                // toString() on a null errorMessage yields the text "null", so the exception never
                // has a null message.
                throw IllegalArgumentException(errorMessage.toString())
            }
        }

        /**
         * Ensures that `index` lies within the inclusive range [`start`, `end`].
         *
         * @param index the value to check
         * @param start the lowest allowed value
         * @param end the highest allowed value
         * @param desc the text to use to describe the value in an error message
         * @throws IllegalArgumentException if `index` is below `start` or above `end`
         */
        @JvmStatic
        fun checkInRange(index: Int, start: Int, end: Int, desc: String?) {
            // Both ends are inclusive: with start 0 and end 4, index 4 passes and index 5 fails as
            // too high. If start exceeds end, every index throws, because anything below start is
            // too low and anything else is above end.
            if (index < start) {
                throw IllegalArgumentException("$desc is out of range of [$start, $end] (too low)")
            }

            if (index > end) {
                throw IllegalArgumentException("$desc is out of range of [$start, $end] (too high)")
            }
        }

        @JvmStatic
        fun checkNonNegative(value: kotlin.Int) {
            // Zero passes; only negative values throw, and they throw with no message.
            if (value < 0) throw IllegalArgumentException()
        }

        /**
         * Throws a [NullPointerException] with the given message if `reference` is null.
         */
        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: String?) {
            if (reference == null) {
                // As in checkArgumentMessage, a null message becomes the text "null".
                throw NullPointerException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean, errorMessage: String?) {
            if (!expression) {
                // Unlike the argument and null checks, the message is passed through unchanged, so
                // a null errorMessage gives an exception whose message is null.
                throw IllegalStateException(errorMessage)
            }
        }

        @JvmStatic
        fun intsEqual(a: Int, b: Int): Boolean {
            return a == b
        }

        /**
         * Escapes the bytes as a C-style string literal body, using octal escapes for
         * non-printable bytes.
         */
        @JvmStatic
        fun escapeBytes(input: ByteArrayView): String {
            // The capacity starts at one character per byte; escapes make the output longer, and
            // the builder grows as needed.
            val builder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                val b: Byte = input.byteAt(i)
                // Each byte becomes a named escape, the printable character itself or a
                // three-digit octal escape. Both single and double quotes are escaped, so the
                // result can sit inside either kind of quotes.
                when (b) {
                    '\\'.code.toByte() -> builder.append("\\\\")
                    '\''.code.toByte() -> builder.append("\\'")
                    '\r'.code.toByte() -> builder.append("\\r")
                    '\t'.code.toByte() -> builder.append("\\t")
                    0x0b.toByte() -> builder.append("\\v")
                    0x0c.toByte() -> builder.append("\\f")
                    0x07.toByte() -> builder.append("\\a")
                    '\b'.code.toByte() -> builder.append("\\b")
                    '\n'.code.toByte() -> builder.append("\\n")
                    '"'.code.toByte() -> builder.append("\\\"")
                    else -> {
                        // Byte is signed, so bytes 0x80 to 0xFF are negative here and fail this
                        // range test. They go to the octal branch along with the remaining control
                        // bytes and 0x7F.
                        if (b >= 0x20 && b <= 0x7E) {
                            builder.append(b.toInt().toChar())
                        } else {
                            builder.append('\\')
                            // The low eight bits are split into octal digits of 2, 3 and 3 bits,
                            // and the masks discard the sign extension from toInt(). For 0x80,
                            // toInt() is -128 and the digits are 2, 0, 0, giving "\200"; 0x7F
                            // gives "\177".
                            builder.append(((b.toInt() ushr 6 and 0x3) + '0'.code).toChar())
                            builder.append(((b.toInt() ushr 3 and 0x7) + '0'.code).toChar())
                            builder.append(((b.toInt() and 0x7) + '0'.code).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Returns the indices of the scheme colon (or -1), the path start, the query start and the
         * fragment start of [uriString]. An empty string yields -1 as its first index.
         */
        @JvmStatic
        fun splitUriIndices(uriString: String?): IntArray {
            // For null or empty input, the result is [-1, 0, 0, 0].
            val indices = IntArray(4)
            if (TextUtils.isEmpty(uriString)) {
                indices[0] = -1
                return indices
            }
            val length = uriString!!.length
            var fragmentIndex = uriString.indexOf('#')
            if (fragmentIndex == -1) {
                fragmentIndex = length
            }
            var queryIndex = uriString.indexOf('?')
            if (queryIndex == -1 || queryIndex > fragmentIndex) {
                queryIndex = fragmentIndex
            }
            var slashIndex = uriString.indexOf('/')
            if (slashIndex == -1 || slashIndex > queryIndex) {
                slashIndex = queryIndex
            }
            var colonIndex = uriString.indexOf(':')
            if (colonIndex > slashIndex) {
                colonIndex = -1
            }
            // An authority needs "//" right after the colon and before the query; the path then
            // starts at the next '/' after it, which is 12 in the example above. With no colon
            // (-1), the test reads characters 0 and 1, so "//host/p" counts as having an authority
            // and yields [-1, 6, 8, 8].
            val hasScheme = colonIndex + 2 < queryIndex
                    && uriString[colonIndex + 1] == '/' && uriString[colonIndex + 2] == '/'
            // Without "//", the path starts right after the colon, or at 0 when there is no colon.
            // For example, "b/c" yields [-1, 0, 3, 3] and "mailto:x" yields [6, 7, 8, 8].
            var firstSlashAfterScheme = colonIndex + 1
            if (hasScheme) {
                firstSlashAfterScheme = uriString.indexOf('/', colonIndex + 3)
                if (firstSlashAfterScheme == -1 || firstSlashAfterScheme > queryIndex) {
                    firstSlashAfterScheme = queryIndex
                }
            }

            indices[0] = colonIndex
            indices[1] = firstSlashAfterScheme
            indices[2] = queryIndex
            indices[3] = fragmentIndex
            return indices
        }

        /**
         * Returns whether the point lies inside the outline.
         */
        @JvmStatic
        fun isInOutline(
            outline: Outline,
            x: Float,
            y: Float,
            tmpTouchPointPath: Path?,
            tmpOpPath: Path?
        ): Boolean {
            // Rectangles use a half-open test: the left and top edges are inside, and the right
            // and bottom edges are outside.
            return when (outline) {
                is Outline.Rectangle -> {
                    val rect = outline.rect
                    rect.left <= x && x < rect.right && rect.top <= y && y < rect.bottom
                }
                is Outline.Rounded -> {
                    val roundRect = outline.roundRect
                    // Anything outside the bounding rectangle is rejected first, using the same
                    // half-open edges.
                    if (x < roundRect.left || x >= roundRect.right || y < roundRect.top || y >= roundRect.bottom) {
                        return false
                    }
                    val topLeft = roundRect.topLeftCornerRadius
                    val topRight = roundRect.topRightCornerRadius
                    val bottomRight = roundRect.bottomRightCornerRadius
                    val bottomLeft = roundRect.bottomLeftCornerRadius
                    // When the corners don't overlap, only the corner ellipses need checking.
                    if (topLeft.x + topRight.x <= roundRect.width
                        && bottomLeft.x + bottomRight.x <= roundRect.width
                        && topLeft.y + bottomLeft.y <= roundRect.height
                        && topRight.y + bottomRight.y <= roundRect.height
                    ) {
                        // These are the centres of the four corner ellipses. A point left of and
                        // above the top-left centre is inside only if it lies within that ellipse,
                        // and likewise for the other corners. Points outside all four corner boxes
                        // lie in the straight-edged part and count as inside. With bounds 0 to 100
                        // and radius 10, the point (2, 2) gives 0.64 + 0.64 = 1.28 > 1, so it is
                        // outside, while (50, 50) is inside.
                        val topLeftX = roundRect.left + topLeft.x
                        val topLeftY = roundRect.top + topLeft.y
                        val topRightX = roundRect.right - topRight.x
                        val topRightY = roundRect.top + topRight.y
                        val bottomRightX = roundRect.right - bottomRight.x
                        val bottomRightY = roundRect.bottom - bottomRight.y
                        val bottomLeftY = roundRect.bottom - bottomLeft.y
                        val bottomLeftX = roundRect.left + bottomLeft.x
                        if (x < topLeftX && y < topLeftY) {
                            return isWithinEllipse(x, y, topLeft, topLeftX, topLeftY)
                        }
                        if (x < bottomLeftX && y > bottomLeftY) {
                            return isWithinEllipse(x, y, bottomLeft, bottomLeftX, bottomLeftY)
                        }
                        if (x > topRightX && y < topRightY) {
                            return isWithinEllipse(x, y, topRight, topRightX, topRightY)
                        }
                        if (x > bottomRightX && y > bottomRightY) {
                            return isWithinEllipse(x, y, bottomRight, bottomRightX, bottomRightY)
                        }
                        return true
                    }
                    // When the corners overlap, the round rect is built as a path and the general
                    // intersection test is run on it.
                    val path = tmpOpPath ?: Path()
                    path.addRoundRect(roundRect)
                    isInPath(path, x, y, tmpTouchPointPath, tmpOpPath)
                }
                is Outline.Generic -> isInPath(outline.path, x, y, tmpTouchPointPath, tmpOpPath)
            }
        }

        /**
         * Returns whether a tiny square around the point intersects the path.
         */
        @JvmStatic
        fun isInPath(
            path: Path,
            x: Float,
            y: Float,
            tmpTouchPointPath: Path?,
            tmpOpPath: Path?
        ): Boolean {
            // A square 0.01 wide, centred on the point, represents it, because the intersection
            // needs an area. A non-empty intersection with the path means the point is inside.
            val rect = Rect(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f)
            val touchPointPath = tmpTouchPointPath ?: Path()
            touchPointPath.addRect(rect)
            val opPath = tmpOpPath ?: Path()
            opPath.op(path, touchPointPath, PathOperation.Intersect)
            val isClipped = opPath.isEmpty
            // The result is read before both scratch paths are reset, so paths the caller supplied
            // come back empty and can be reused on the next call.
            opPath.reset()
            touchPointPath.reset()
            return !isClipped
        }

        @JvmStatic
        fun isWithinEllipse(
            x: Float,
            y: Float,
            cornerRadius: CornerRadius,
            centerX: Float,
            centerY: Float
        ): Boolean {
            // Applies the normalised ellipse test (dx/rx)² + (dy/ry)² ≤ 1, with the boundary
            // counted as inside. isInOutline never reaches it with a zero radius, because a point
            // in a zero-radius corner box would already lie outside the rectangle.
            val dx = x - centerX
            val dy = y - centerY
            val radiusX = cornerRadius.x
            val radiusY = cornerRadius.y
            return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0f
        }

        /**
         * Removes "." and ".." segments in place from the path between [start] and [limit].
         */
        @JvmStatic
        fun removeDotSegments(builder: StringBuilder, start: Int, limit: Int): String {
            // The builder is edited in place, and limit is kept in step with each deletion.
            // Callers use the mutated builder; the returned string covers the whole builder, not
            // just the range.
            var start = start
            var limit = limit
            if (start >= limit) {
                return builder.toString()
            }

            if (builder[start] == '/') {
                // Keep a leading slash.
                start++
            }

            var inputSegmentStart = start
            var inputSegmentEnd = start

            // inputSegmentEnd scans forward to the next '/' or to limit. nextSlash is the index
            // just past that slash, so each deletion removes the slash together with its segment.
            while (inputSegmentEnd <= limit) {
                val nextSlash: Int
                if (inputSegmentEnd == limit) {
                    nextSlash = inputSegmentEnd
                } else if (builder[inputSegmentEnd] != '/') {
                    inputSegmentEnd++
                    continue
                } else {
                    nextSlash = inputSegmentEnd + 1
                }

                if (inputSegmentEnd == inputSegmentStart + 1
                    && builder[inputSegmentStart] == '.'
                ) {
                    // A "." segment is dropped together with its trailing slash.
                    builder.delete(inputSegmentStart, nextSlash)
                    limit -= (nextSlash - inputSegmentStart)
                } else {
                    if (inputSegmentEnd == inputSegmentStart + 2
                        && builder[inputSegmentStart] == '.'
                        && builder[inputSegmentStart + 1] == '.'
                    ) {
                        // A ".." segment is dropped together with the segment before it.
                        val previousSlash = builder.lastIndexOf("/", inputSegmentStart - 2) + 1
                        // Removal never reaches before start, so a leading slash and anything
                        // before the range survive; with start 0, "../a" becomes "a". For example,
                        // "/a/b/../c" with limit 9 skips the leading slash, and the ".." at 5
                        // finds the previous segment at 3. Deleting "b/../" leaves "/a/c".
                        val removeFrom = if (previousSlash > start) previousSlash else start

                        builder.delete(removeFrom, nextSlash)
                        limit -= nextSlash - removeFrom
                        // Scanning restarts from previousSlash, where the text that followed the
                        // ".." segment now begins.
                        inputSegmentEnd = previousSlash
                    } else {
                        inputSegmentEnd++
                    }
                    inputSegmentStart = inputSegmentEnd
                }

                // After a "." deletion, inputSegmentStart is unchanged, so the next segment, which
                // has shifted into that place, is scanned from there.
                inputSegmentEnd = inputSegmentStart
            }

            return builder.toString()
        }

        /**
         * Resolves a possibly relative [url] against [baseUrl] and removes dot segments from the
         * resulting path. Null arguments are treated as empty strings.
         */
        @JvmStatic
        fun resolveUrl(baseUrl: String?, url: String?): String {
            val baseUrl = if (baseUrl != null) baseUrl else ""
            val url = if (url != null) url else ""

            val builder = StringBuilder()
            // The cases are tried in this order: a reference with its own scheme, fragment only,
            // query only, an authority, an absolute path, and finally a relative path.
            val url_indices = splitUriIndices(url)
            if (url_indices[0] != -1) {
                // The URL has its own scheme, so only its path is normalized.
                return builder.append(url).apply {
                    removeDotSegments(
                        builder,
                        url_indices[1],
                        url_indices[2]
                    )
                }.toString()
            }

            val base_indices = splitUriIndices(baseUrl)

            // The URL is empty or only a fragment: keep everything of the base before its fragment.
            if (url_indices[3] == 0) {
                return builder.append(baseUrl, 0, base_indices[3]).append(url).toString()
            }

            // The URL starts with a query: keep everything of the base before its query.
            if (url_indices[2] == 0) {
                return builder.append(baseUrl, 0, base_indices[2]).append(url).toString()
            }

            // The URL starts with an authority ("//host"): keep only the base's scheme.
            if (url_indices[1] != 0) {
                val offset = base_indices[0] + 1
                return builder.append(baseUrl, 0, offset).append(url)
                    .apply {
                        removeDotSegments(
                            this,
                            offset + url_indices[1],
                            offset + url_indices[2]
                        )
                    }
                    .toString()
            }

            // The URL is an absolute path: keep the base's scheme and authority.
            if (url[url_indices[1]] == '/') {
                // The base's scheme and authority end at base_indices[1], so the reference's path
                // and the dot-segment range both start there.
                return builder.append(baseUrl, 0, base_indices[1]).append(url)
                    .apply {
                        removeDotSegments(
                            this,
                            base_indices[1],
                            base_indices[1] + url_indices[2]
                        )
                    }
                    .toString()
            }

            if (base_indices[0] + 2 < base_indices[1]
                && base_indices[1] == base_indices[2]
            ) {
                // The base has an authority but no path, so a "/" is inserted before the URL.
                return builder.append(baseUrl, 0, base_indices[1]).append('/').append(url)
                    .apply {
                        removeDotSegments(
                            this,
                            base_indices[1],
                            base_indices[1] + url_indices[2] + 1
                        )
                    }
                    .toString()
            } else {
                var segmentStart: Int = baseUrl.lastIndexOf('/', base_indices[2] - 1)
                // If the base has no slash before its query, its whole path is replaced, and only
                // the part before the path start is kept.
                if (segmentStart == -1) {
                    segmentStart = base_indices[1]
                } else {
                    // Skip past the '/'.
                    segmentStart++
                }

                // Replace the last segment of the base path with the URL.
                return builder.append(baseUrl, 0, segmentStart).append(url)
                    .apply {
                        removeDotSegments(
                            this,
                            base_indices[1],
                            segmentStart + url_indices[2]
                        )
                    }
                    .toString()
            }
        }

        @JvmStatic
        fun resolveUri(baseUrlString: String?, urlString: String?): Uri {
            // Uri.parse does not validate its input, so any resolved string produces a Uri.
            return Uri.parse(resolveUrl(baseUrlString, urlString))
        }

        /**
         * Returns the width available to the text: the width of a layout attached to it, else the
         * inner width of a TextView attached to it, else the canvas width.
         */
        @JvmStatic
        fun Canvas.getTextWidth(text: CharSequence): Int {
            // Only Spanned text can carry the holder spans; plain text goes straight to the canvas
            // width.
            if (text is Spanned) {
                val spanned = text
                val mwl: Array<LayoutHolderSpan>? = spanned.getSpans(0, spanned.length, LayoutHolderSpan::class.java)
                val tl: Layout? = if (mwl != null && mwl.size > 0) {
                    // Only the first LayoutHolderSpan is checked. If its reference yields null,
                    // the TextViewHolderSpan lookup is tried next.
                    mwl[0].reference.get() as Layout?
                } else {
                    null
                }
                if (tl != null) {
                    return tl.width
                }

                val spans: Array<TextViewHolderSpan>? = spanned.getSpans(0, spanned.length, TextViewHolderSpan::class.java)
                var tv: TextView? = null
                if (spans != null && spans.size > 0) {
                    tv = spans[0].reference.get() as TextView?
                }
                if (tv != null) {
                    // Horizontal padding is subtracted: a TextView 300 pixels wide with 16 pixels
                    // of padding on each side yields 268.
                    return tv.width - tv.paddingLeft - tv.paddingRight
                }
            }
            return width
        }
    }
}
