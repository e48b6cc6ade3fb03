/*
 * Top-level helpers of several unrelated kinds live here: a Compose screen shown to
 * non-affiliates, bit-packing helpers, three builders that turn booking inputs into a
 * CalculateTripPricesBodyInfo and pass it to the view model, a binary record-header matcher with a
 * CRC-8 check, a profile-picture URI builder, a 4x4 matrix inverse, a modifier helper and a
 * drawable-to-Painter loader with caches. The functions share no mutable state, and no call order
 * is required between them.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.res.ResourceResolutionException
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Index 0 is the name attribute and index 1 is pathData, so code that reads attributes by position
 * depends on this order.
 */
val PATH_ATTRS = intArrayOf(
    android.R.attr.name,
    android.R.attr.pathData
)
val removedTask =
    Scope("REMOVED_TASK", 8)
val closedEmpty =
    Scope("CLOSED_EMPTY", 8)
val cache = PointerIconType(1000)
/**
 * Both the header and the Go Back button call onBack, so one callback handles either way out of
 * the screen.
 */
@Composable
fun AffiliateScreen(modifier: Modifier = Modifier, onBack: () -> Unit = {}) {
    val bgColor = LocalColors.current.screenBackground

    // Padding is applied on start, top and end only, so content may run to the bottom edge.
    Column(
        modifier = modifier
            .background(bgColor, BackgroundShape)
            .padding(
                start = ScreenHorizontalPadding,
                top = screenDimensions().topPadding,
                end = ScreenHorizontalPadding
            )
    ) {
        BackHeader(onBack = onBack, title = "")
        // Fills the space below the header and centres its children on both axes, so the icon,
        // texts and button sit in the middle as one group.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            val typography = LocalTypography.current

            Box(
                modifier = Modifier
                    .clip(IconClipShape)
                    .background(IconBackgroundColor, BackgroundShape)
                    .padding(IconBoxPadding),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.affiliate_50),
                    contentDescription = null,
                    modifier = Modifier.size(AffiliateIconSize).padding(AffiliateIconPadding)
                )
            }
            MediumVerticalSpacer()
            TextBlock(
                text = "Event Affiliate",
                style = typography.heading.copy(fontSize = HeadingFontSize, fontWeight = HeadingFontWeight)
            )
            SmallVerticalSpacer()
            BodyTextBlock(
                text = stringResource(id = R.string.not_affiliate_message),
                textAlign = TextAlign.Center
            )
            // Two medium spacers in a row give a double gap above the button; the pair after the
            // button balances it below.
            MediumVerticalSpacer()
            MediumVerticalSpacer()
            ButtonLabel(
                modifier = Modifier.fillMaxWidth(),
                onClick = onBack,
                text = "Go Back",
                height = ButtonHeight
            )
            MediumVerticalSpacer()
            MediumVerticalSpacer()
        }
    }
}
/**
 * Writing MutableState.value makes every composable that reads this state recompose with the new
 * Offset.
 */
fun setBackgroundColor(color: Long, backgroundColor: MutableState<Offset>) {
    backgroundColor.value = Offset(color)
}
// Packs the float bits into the high word and the flag into the low word.
fun packFloatAndFlag(value: Float, flag: Boolean): Long {
    // Example: value 1.0f has bits 0x3F800000 and flag true adds 1, giving 0x3F80000000000001; the
    // sign extension from toLong() is shifted out, so negative floats pack the same way.
    return ((if (flag) 1L else 0L) and 0xFFFFFFFFL) or (value.toBits().toLong() shl 32)
}
fun withAlpha(color: Int, alpha: Int) : Int {
    // Keeps the RGB bytes and replaces the top byte, so 0xFF112233 with alpha 0x80 becomes
    // 0x80112233; alpha should be 0..255 because higher bits shift past bit 31 and are lost.
    return (color and 0x00FFFFFF) or (alpha shl 24)
}
/**
 * The date string is sent as given, the currency is fixed to KES and the childrenCount argument
 * fills adultsCount; price.toInt() throws NumberFormatException for text such as "12.5" or an
 * empty string before any request is made.
 */
public fun submitExperiencePrice(calculatePricesViewModel: CalculateTripPricesViewModel,
                                 text: String?,
                                 data: ExperiencesResultDto?,
                                 tripDate: String?,
                                 childrenCount: Int,
                                 price: String
) {
    val bodyInfo = CalculateTripPricesBodyInfo(
        experienceDate = tripDate,
        experienceTime = null,
        children = emptyList(),
        experienceId = data?._id,
        providerId = null,
        tripType = "EXPERIENCE",
        adultsCount = childrenCount,
        adultsUnitPrice = false,
        price = UploadPrice(currency = "KES", final = price.toInt()),
        userId = text
    )

    calculatePricesViewModel.fetchTripPrices(bodyInfo = bodyInfo)
}
public fun submitExperienceDate(calculatePricesViewModel: CalculateTripPricesViewModel,
                                userId: String,
                                data: ExperiencesResultDto?,
                                fromDate: MutableState<Any>,
                                childrenCount: Int,
                                price: String
) {
    // Both formats use the device locale, so the month abbreviation in fromDate must match that
    // locale for parsing to succeed.
    val inputFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    val outputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())

    // The state must hold a String, or the cast throws ClassCastException; parse runs outside the
    // try, so an unparseable value throws ParseException out of this function.
    val inputDateString = fromDate.value as String
    val dateObj = inputFormat.parse(inputDateString) as Date

    // Only formatting is guarded; if it fails, the input string is sent unchanged in MMM dd, yyyy
    // form.
    val outputDateString = try {
        outputFormat.format(dateObj)
    } catch (e: Exception) {
        Log.e("ERROR ON CONVERT DATES", e.message.toString())
        inputDateString
    }

    val bodyInfo = CalculateTripPricesBodyInfo(
        experienceDate = outputDateString,
        experienceTime = null,
        children = emptyList(),
        experienceId = data?._id,
        providerId = null,
        tripType = "EXPERIENCE",
        adultsCount = childrenCount,
        adultsUnitPrice = false,
        price = UploadPrice(currency = "KES", final = price.toInt()),
        userId = userId
    )

    calculatePricesViewModel.fetchTripPrices(bodyInfo = bodyInfo)
}
/**
 * Reads a 32-bit header: bits 16-31 are the id, 12-15 lenBytes, 8-11 nameTag, 4-7 lenTag, 1-3
 * flags and bit 0 a reserved bit. For example, v = 0x00032110 with filter 3 gives id 3 (odd, so
 * flagged), lenBytes 2, nameTag 1, lenTag 1, flags 0 and reserved 0. It returns true only when
 * every field fits spec and the trailing checksum matches; outRecordId may already be written when
 * a later check fails.
 */
fun parseRecordIfMatches(
    r: ByteReader, spec: RecordSpec, filter: Int, outRecordId: LongHolder,
): Boolean {
    val start = r.position
    val v = r.readUnsignedInt()
    val id = v ushr 16
    if (id != filter.toLong()) {
        return false
    }
    // The low bit of the id chooses whether the decoded number is used as is or multiplied by
    // blockSize.
    val isFlaggedId = (id and 1L) == 1L
    val nameTag = ((v shr 8) and 0xFL).toInt()
    val lenTag = ((v shr 4) and 0xFL).toInt()
    val lenBytes = ((v shr 12) and 0xFL).toInt()
    val flags = ((v shr 1) and 0x07L).toInt()
    val reservedBitSet = (v and 1L) == 1L

    // lenTag 0..7 must equal lengthCount - 1 (lenTag 1 needs lengthCount 2); 8..10 are allowed
    // only when lengthCount is 2; 11..15 always fail.
    val lenOk = if (lenTag <= 7) lenTag == spec.lengthCount - 1 else lenTag <= 10 && spec.lengthCount == 2
    if (!lenOk || (flags != 0x00 && flags != spec.flagsKey) || reservedBitSet) {
        return false
    }

    // A NumberFormatException from the encoded number rejects the record instead of propagating.
    val recordNumber: Long = try {
        r.readEncodedLong()
    } catch (nfe: NumberFormatException) {
        return false
    }
    // Example: recordNumber 5 with blockSize 4096 stores 20480 for an even id, or 5 for an odd id.
    outRecordId.value = if (isFlaggedId) recordNumber else (recordNumber * spec.blockSize)

    // -1 signals a size field that could not be decoded; a size larger than one block is also
    // rejected.
    val dataSize: Int = decodeSizeField(lenBytes, r)
    if (dataSize == -1 || dataSize > spec.blockSize) {
        return false
    }

    // nameTag 0 skips the check, 1..0xB must equal nameKey, 0xC reads one byte scaled by 1000, 0xD
    // reads a short as is, 0xE reads a short scaled by 10, and 0xF always fails; each must equal
    // spec.rate.
    if (nameTag != 0x0) {
        if (nameTag <= 0xB) {
            if (nameTag != spec.nameKey) return false
        } else {
            val s = spec.rate
            if (nameTag == 0xC) {
                if (r.readUnsignedByte() * 1000 != s) return false
            } else if (nameTag <= 0xE) {
                val v5 = r.readUnsignedShort()
                val value = if (nameTag == 0xE) v5 * 10 else v5
                if (value != s) return false
            } else return false
        }
    }

    // compare the checksum byte with the checksum over the bytes before it
    val expectedCk = r.readUnsignedByte()
    // ckLength is the index of the checksum byte itself, so the checksum covers data[start] up to
    // just before it; start and position must therefore index the same r.data array.
    val ckLength = r.position - 1
    val buffer = r.data
    var ck = 0x00
    for (j in start until ckLength) {
        // Table-driven update: the running value XORed with the next unsigned byte selects the
        // next value from the table, starting from 0.
        ck = Checksums.CRC8_TABLE[ck xor (buffer[j].toInt() and 0xFF)]
    }
    if (expectedCk == ck) return true

    return false
}

/**
 * Throws IllegalArgumentException with no message; calls that pass a message lambda, as in
 * buildProfilePictureUri, resolve to the standard library overload instead.
 */
fun require(boolean: Boolean) {
    if (!boolean) {
        throw IllegalArgumentException()
    }
}

/**
 * Negative sizes count as zero; with width 200 and height -5, only width=200 is appended, and if
 * both end up zero the require call throws IllegalArgumentException.
 */
fun buildProfilePictureUri(userId: String?, width: Int, height: Int, accessToken: String?): Uri {
    validateArgument(userId, "userId")
    // Height and width are optional parameters, a value of zero means don't add to the request
    val revisedWidth = maxOf(width, 0)
    val revisedHeight = maxOf(height, 0)
    require(revisedWidth != 0 || revisedHeight != 0) { "Either width or height must be greater than 0" }

    // Uri.Builder.path replaces any path on the base URL with version/userId/picture; Locale.US
    // keeps the formatting independent of the device locale.
    val uriBuilder = Uri.parse(BaseUrlProvider.graphBaseUrl()).buildUpon()
    uriBuilder.path(
        String.format(
            Locale.US,
            "%s/%s/picture",
            AppConfig.graphApiVersion(),
            userId
        )
    )
    if (revisedHeight != 0) {
        uriBuilder.appendQueryParameter("height", revisedHeight.toString())
    }
    if (revisedWidth != 0) {
        uriBuilder.appendQueryParameter("width", revisedWidth.toString())
    }

    // Added to every request regardless of token; appendQueryParameter percent-encodes the braces
    // and colon.
    uriBuilder.appendQueryParameter("migration_overrides", "{october_2012:true}")

    // Use the given access token, else one built from the app id and client token.
    if (!isNullOrEmpty(accessToken)) {
        uriBuilder.appendQueryParameter("access_token", accessToken)
    } else if (!isNullOrEmpty(AppConfig.clientToken()) &&
        !isNullOrEmpty(AppConfig.applicationId())
    ) {
        // The fallback token is applicationId|clientToken and is used only when both parts are
        // non-empty; otherwise no token is sent and a debug line is logged.
        uriBuilder.appendQueryParameter(
            "access_token", AppConfig.applicationId() + "|" +
                    AppConfig.clientToken()
        )
    } else {
        Log.d(
            "ImageRequest",
            "Needs access token to fetch profile picture. Without an access token a default silhoutte picture is returned"
        )
    }

    val uri = uriBuilder.build()

    return uri
}

/**
 * Both arrays need at least 16 elements; every input value is copied into locals before output is
 * written, so output may be the same array as the receiver.
 */
fun FloatArray.invertMatrix4x4(output: FloatArray): Boolean {
    val m0 = this[0]
    val m1 = this[1]
    val m2 = this[2]
    val m3 = this[3]
    val m4 = this[4]
    val m5 = this[5]
    val m6 = this[6]
    val m7 = this[7]
    val m8 = this[8]
    val m9 = this[9]
    val m10 = this[10]
    val m11 = this[11]
    val m12 = this[12]
    val m13 = this[13]
    val m14 = this[14]
    val m15 = this[15]

    // The s terms are the 2x2 determinants of the first two rows and the c terms those of the last
    // two; the determinant is their Laplace-style pairing. For the identity, only s0 and c5 are 1,
    // so det is 1.
    val s0 = m0 * m5 - m1 * m4
    val s1 = m0 * m6 - m2 * m4
    val s2 = m0 * m7 - m3 * m4
    val s3 = m1 * m6 - m2 * m5
    val s4 = m1 * m7 - m3 * m5
    val s5 = m2 * m7 - m3 * m6

    val c0 = m8 * m13 - m9 * m12
    val c1 = m8 * m14 - m10 * m12
    val c2 = m8 * m15 - m11 * m12
    val c3 = m9 * m14 - m10 * m13
    val c4 = m9 * m15 - m11 * m13
    val c5 = m10 * m15 - m11 * m14

    val det = s0 * c5 - s1 * c4 + s2 * c3 + s3 * c2 - s4 * c1 + s5 * c0
    // Only an exact zero is rejected, and output is left untouched in that case; nearly singular
    // input still returns true, with very large values.
    if (det == 0f) return false

    val invDet = 1f / det

    // Each entry is a cofactor built from the s and c terms and scaled by 1/det; because the
    // inverse of a transpose is the transpose of the inverse, this holds for row-major and
    // column-major layouts alike.
    output[0] = (m5 * c5 - m6 * c4 + m7 * c3) * invDet
    output[1] = (-m1 * c5 + m2 * c4 - m3 * c3) * invDet
    output[2] = (m13 * s5 - m14 * s4 + m15 * s3) * invDet
    output[3] = (-m9 * s5 + m10 * s4 - m11 * s3) * invDet

    output[4] = (-m4 * c5 + m6 * c2 - m7 * c1) * invDet
    output[5] = (m0 * c5 - m2 * c2 + m3 * c1) * invDet
    output[6] = (-m12 * s5 + m14 * s2 - m15 * s1) * invDet
    output[7] = (m8 * s5 - m10 * s2 + m11 * s1) * invDet

    output[8] = (m4 * c4 - m5 * c2 + m7 * c0) * invDet
    output[9] = (-m0 * c4 + m1 * c2 - m3 * c0) * invDet
    output[10] = (m12 * s4 - m13 * s2 + m15 * s0) * invDet
    output[11] = (-m8 * s4 + m9 * s2 - m11 * s0) * invDet

    output[12] = (-m4 * c3 + m5 * c1 - m6 * c0) * invDet
    output[13] = (m0 * c3 - m1 * c1 + m2 * c0) * invDet
    output[14] = (-m12 * s3 + m13 * s1 - m14 * s0) * invDet
    output[15] = (m8 * s3 - m9 * s1 + m10 * s0) * invDet

    return true
}
/**
 * When provideViewHost is false the receiver is returned unchanged; otherwise one
 * SearchFilterHolder is kept across recompositions and replaced only when any of the five keyed
 * arguments changes.
 */
@Composable
fun Modifier.withRememberedCallback(
    render: RenderState,
    update: UpdateInfo,
    trackFocus: Boolean,
    layoutDirection: LayoutDirection,
    orientation: Orientation,
    provideViewHost: Boolean
): Modifier {
    return if (provideViewHost) {
        then(
            remember(render, update, trackFocus, layoutDirection, orientation) {
                SearchFilterHolder(render, update, trackFocus, layoutDirection, orientation)
            }
        )
    } else this
}
/**
 * A childrenCount of 0 is sent as null, a missing provider or experience id becomes an empty
 * string, and price is left null.
 */
public fun submitExperienceBooking(
    model: CalculateTripPricesViewModel,
    data: GetExperiencesResponse?,
    userId: String?,
    number: Int,
    childrenCount: Int,
    tripDate: String?,
    experienceTime: String?,
    selectedUnit: Boolean?,
) {
    model.fetchTripPrices(
        bodyInfo = CalculateTripPricesBodyInfo(
            adultsCount = number,
            childrenCount = if (childrenCount == 0) null else childrenCount,
            experienceDate = tripDate,
            experienceTime = experienceTime,
            adultsUnitPrice = selectedUnit,
            providerId = data?.user?._id ?: "",
            newExperienceId = data?._id ?: "",
            price = null,
            tripType = "EXPERIENCE",
            userId = userId,
        )
    )
}
@Composable
fun rememberVectorPainter(
    @DrawableRes id: Int
): Painter {
    val context = LocalContext.current
    // Reading the configuration local subscribes this composable to configuration changes, so it
    // recomposes and re-resolves the resource when the configuration changes.
    LocalConfiguration.current
    val resources = context.resources
    val resourceIdCache = LocalResourceIdCache.current
    // The cache lookup and its fill happen under the cache's lock, so concurrent callers never
    // write the same entry at the same moment; getValue is called with resolveRefs true, so
    // aliases are followed to the final value.
    val typedValue = synchronized(resourceIdCache) {
        var value = resourceIdCache.a[id]
        if (value == null) {
            value = TypedValue()
            resources.getValue(id, value, true)
            resourceIdCache.a[id] = value
        }
        value
    }
    // A null string goes to the bitmap branch, like any non-.xml file.
    if (typedValue.string?.endsWith(".xml") == true) {
        val theme = context.theme
        val changingConfigs = typedValue.changingConfigurations
        val cacheKey = ThemeKey(theme, id)
        val vectorCache = LocalImageVectorCache.current
        // The vector cache is keyed by theme and id, so the same drawable under two themes is
        // parsed twice; this lookup is not remembered and runs on each recomposition.
        val imageVectorEntry = vectorCache[cacheKey] ?: run {
            val parser = resources.getXml(id)
            var type: Int
            // Skips events such as the document start and whitespace until the first start tag;
            // reaching the end first throws XmlPullParserException.
            while (parser.next().also { type = it } != XmlPullParser.START_TAG &&
                type != XmlPullParser.END_DOCUMENT
            ) {
                // Empty loop. Eat events until we find a start tag or we reach the end of the
                // document.
            }

            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }

            val name = parser.name

            // Check the root tag is correct
            if (name != "vector") {
                throw IllegalArgumentException(
                    "Only VectorDrawables and rasterized asset types are supported ex." +
                            " PNG, JPG, WEBP"
                )
            }
            val imageVectorEntry = parseVectorImage(
                theme,
                resources,
                parser,
                changingConfigs
            )
            // This might override an existing entry.
            vectorCache[cacheKey] = imageVectorEntry
            imageVectorEntry
        }
        return rememberVectorPainter(imageVectorEntry.imageVector)
    } else {
        // Load image resources that exist outside the vector cache
        val imageBitmap = remember(typedValue.string, id, context.theme) {
            try {
                // Any drawable that is not a BitmapDrawable fails the cast, and that failure, like
                // any loading error, is rethrown as ResourceResolutionException naming the file.
                val drawable = resources.getDrawable(id, null)
                val bitmap =
                    (drawable as BitmapDrawable).bitmap
                bitmap.asImageBitmap()
            } catch (e: Exception) {
                throw ResourceResolutionException(
                    "Error attempting to load resource: " +
                            "${typedValue.string}",
                    e
                )
            }
        }
        return BitmapPainter(imageBitmap)
    }
}
