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

object CompositeSearchField {
    const val DEFAULT_SPACING = 9
    const val SMALL_SPACING = 6
    const val MEDIUM_SPACING = 10
    const val LARGE_SPACING = 15
    const val ICON_SPACING = 5

    fun o1<Any>.checkInstance(encoder: c69<Any>, value: Any) {
        // Throws NullPointerException when e is null, before the class checks run.
        encoder.e!!
        // Throws ClassCastException when the receiver is not a qd7.
        val baseClass = (this as qd7).a
        // No serializer is registered for the value's class, so the lookup ends in the error below.
        if (baseClass.isInstance(value)) {
            null as ((Any) -> Any?)?
        }
        val valueClass = value::class
        // Anonymous classes have no simple name, so their toString() is used in its place.
        w94.i0(valueClass.simpleName ?: valueClass.toString(), baseClass)
    }

    @Composable
    fun LabeledTextField(
        value: String,
        modifier: Modifier = Modifier,
        label: Int,
        fontFamily: FontFamily = FontFamily(Font(R.font.poppins_medium)),
        singleLine: Boolean = true,
        readOnly: Boolean,
        enabled: Boolean,
        height: Dp = 53.dp,
        fontSize: TextUnit = 15.sp,
        cornerRadius: Dp = 8.dp,
        focusedBorderColor: Color = AccentColor,
        unfocusedBorderColor: Color,
        textColor: Color = MaterialTheme.colorScheme.onPrimary,
        keyboardType: KeyboardType = KeyboardType.Email,
        isPickDate: Boolean,
        onClick: () -> Unit = {}
    ) {
        // Every '+' is shown as a space, so "New+York" reads "New York". onValueChange drops all
        // input, so the field only ever shows the value passed in.
        OutlinedTextField(
            value = value.replace("+", " "),
            onValueChange = { },
            modifier = modifier.height(height),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = TextStyle(fontSize = fontSize, fontFamily = fontFamily),
            placeholder = { Text(text = stringResource(id = label)) },
            trailingIcon = {
                if (isPickDate) {
                    // The date button shows only when isPickDate is true, and tapping it runs
                    // onClick.
                    IconButton(onClick = onClick) {
                        Icon(imageVector = Icons.Filled.DateRange, contentDescription = null)
                    }
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Done),
            singleLine = singleLine,
            shape = RoundedCornerShape(cornerRadius),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = textColor,
                unfocusedTextColor = textColor,
                disabledTextColor = textColor,
                focusedContainerColor = Color.Transparent,
                focusedBorderColor = focusedBorderColor,
                unfocusedBorderColor = unfocusedBorderColor,
                focusedLabelColor = focusedBorderColor
            )
        )
    }

    @Composable
    fun PasswordFieldWithDefaults(
        label: Int,
        unfocusedBorderColor: Color,
        modifier: Modifier,
        value: String,
        onValueChange: (String) -> Unit
    ) {
        // Only the unfocused border colour is passed on. The focused border and text colour fall
        // back to PasswordField's defaults.
        PasswordField(
            modifier = modifier,
            value = value,
            unfocusedBorderColor = unfocusedBorderColor,
            label = label,
            onValueChange = onValueChange
        )
    }

    @Composable
    fun PasswordField(
        modifier: Modifier,
        value: String,
        focusedBorderColor: Color = AccentColor,
        unfocusedBorderColor: Color,
        textColor: Color = MaterialTheme.colorScheme.onPrimary,
        label: Int,
        onValueChange: (String) -> Unit
    ) {
        // Visibility starts hidden and is remembered across recomposition of this field.
        val passwordVisible = remember { mutableStateOf(false) }
        val visibilityIcon = if (passwordVisible.value) {
            painterResource(id = R.drawable.ic_visibility_on)
        } else {
            painterResource(id = R.drawable.ic_visibility_off)
        }
        val visualTransformation =
            if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation('\u2022')
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier.height(53.dp),
            textStyle = TextStyle(fontSize = 15.sp, fontFamily = FontFamily(Font(R.font.poppins_medium))),
            placeholder = { Text(text = stringResource(id = label)) },
            trailingIcon = {
                IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                    // The toggle reuses the field's label as its accessibility description.
                    Icon(painter = visibilityIcon, contentDescription = stringResource(id = label))
                }
            },
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = textColor,
                unfocusedTextColor = textColor,
                disabledTextColor = textColor,
                focusedContainerColor = Color.Transparent,
                focusedBorderColor = focusedBorderColor,
                unfocusedBorderColor = unfocusedBorderColor,
                focusedLabelColor = focusedBorderColor
            )
        )
    }

    var replyIconCache: ImageVector? = null

    /**
     * Built once, then returned from replyIconCache on later calls.
     */
    fun createReplyIcon(): ImageVector {
        val cachedIcon = replyIconCache
        if (cachedIcon != null) {
            return cachedIcon
        }
        // Path coordinates are in the 128x128 viewport, so the 512dp default size draws them at
        // 4x.
        val built = ImageVector.Builder(
            name = "Reply",
            defaultWidth = 512.dp,
            defaultHeight = 512.dp,
            viewportWidth = 128f,
            viewportHeight = 128f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineMiter = 4f
            ) {
                moveTo(120f, 116f)
                curveToRelative(-1.49f, 0f, -2.89f, -0.83f, -3.58f, -2.21f)
                curveToRelative(-7.41f, -14.81f, -14.42f, -28.83f, -52.42f, -29.74f)
                verticalLineToRelative(27.95f)
                curveToRelative(0f, 1.59f, -0.94f, 3.03f, -2.39f, 3.66f)
                reflectiveCurveToRelative(-3.15f, 0.35f, -4.32f, -0.73f)
                lineToRelative(-52f, -48f)
                curveToRelative(-0.82f, -0.75f, -1.28f, -1.82f, -1.28f, -2.94f)
                reflectiveCurveToRelative(0.47f, -2.18f, 1.28f, -2.94f)
                lineToRelative(52f, -48f)
                curveToRelative(1.17f, -1.08f, 2.87f, -1.36f, 4.32f, -0.73f)
                curveToRelative(1.45f, 0.64f, 2.39f, 2.08f, 2.39f, 3.66f)
                verticalLineToRelative(28.05f)
                curveToRelative(55.4f, 1.38f, 60f, 31.6f, 60f, 67.95f)
                curveToRelative(0f, 1.86f, -1.28f, 3.46f, -3.08f, 3.89f)
                curveToRelative(-0.31f, 0.07f, -0.61f, 0.1f, -0.92f, 0.1f)
                close()
                moveTo(13.9f, 64f)
                lineTo(56f, 102.86f)
                verticalLineToRelative(-22.86f)
                curveToRelative(0f, -2.21f, 1.79f, -4f, 4f, -4f)
                curveToRelative(33.17f, 0f, 47.29f, 9.26f, 55.57f, 20.39f)
                curveToRelative(-1.87f, -27.3f, -11.39f, -44.39f, -55.57f, -44.39f)
                curveToRelative(-2.21f, 0f, -4f, -1.79f, -4f, -4f)
                verticalLineToRelative(-22.86f)
                close()
            }
        }.build()
        return built.also { replyIconCache = it }
    }

    @Composable
    fun SearchBar(modifier: Modifier, placeholder: String, onClick: () -> Unit) {
        // The bar takes no text input. A tap anywhere on the row runs onClick.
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
                AppText(
                    modifier = Modifier.padding(start = 16.dp),
                    text = placeholder,
                    // The default placeholder is drawn in the hint colour, a chosen location in dark grey.
                    color = if (placeholder == "Search by location") HintColor else Color.DarkGray,
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
            }
            Image(
                imageVector = xk7.K(),
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp),
                colorFilter = ColorFilter.tint(HintColor)
            )
        }
    }

    @Composable
    fun TripCard(
        modifier: Modifier,
        imageHeight: Dp,
        item: TripItem,
        onClick: (TripItem) -> Unit,
        onReviewClick: (TripItem) -> Unit
    ) {
        val priceText = buildAnnotatedString {
            withStyle(SpanStyle(color = Color.DarkGray, fontSize = PriceTextSize, fontWeight = sj3.e0)) {
                // A missing currency shows as "KES", and a missing price or amount shows as 0. The
                // amount goes through toInt() before formatNumber.
                append((item.price?.currency ?: "KES") + " " + formatNumber(item.price?.amount?.toInt() ?: 0))
            }
            // " Total" is outside the styled span, so it is drawn in the surrounding text style.
            append(" Total")
        }

        // Height of the details row, used to size the date panel beside it.
        val rowSize = remember { mutableStateOf(IntSize(0, 0)) }
        val title = tripTitle(item)

        val checkInDate = item.checkInDate
        // Only a string of two digits, two digits and four digits, separated by slashes, is
        // parsed, read as month/day/year. Anything else, including null, leaves the date panel
        // empty. The output is day, short month name and year, with month names taken from the
        // device locale.
        val formattedDate =
            if (checkInDate != null && Regex("\\d{2}/\\d{2}/\\d{4}").matches(checkInDate)) {
                val inputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                val date = inputFormat.parse(checkInDate)
                val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                date?.let { outputFormat.format(it) } ?: ""
            } else {
                ""
            }

        // The clip comes before background and clickable, so both the fill and the click ripple
        // stay inside the rounded corners.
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
                    // With no trip image URL, the shared placeholder is loaded. The memory cache
                    // key is still set from imageUrl, not from the fallback.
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
                    // Overlaid at the bottom-right of the image, inset by the card corner radius.
                    IconChip(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(CardCornerRadius),
                        text = tripLocation(item),
                        backgroundColor = MaterialTheme.colorScheme.background,
                        iconRes = R.drawable.ic_location
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onSizeChanged { rowSize.value = it }
                ) {
                    Box(
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.primary)
                            .weight(0.4f, true)
                            .then(
                                androidx.compose.foundation.layout.c.q(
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
                            TitleText(
                                text = formattedDate,
                                color = Color.White,
                                style = MaterialTheme.typography.titleLarge.copy(
                                    fontSize = DateTextSize,
                                    fontWeight = sj3.d0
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
                        val category = item.event?.category ?: ""
                        SubtitleText(text = category, color = SubtitleColor)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            AnnotatedText(text = priceText)
                            // The weighted spacer pushes the price to the start and the Review
                            // button to the end.
                            Spacer(modifier = Modifier.weight(1f, true))
                            // The Review button appears when isReviewed is false or null. Only an
                            // explicit true hides it.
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
                        // Matches the exact upper-case status string. Any other spelling shows no
                        // chip.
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
    fun TripListItem(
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
        // Expansion state is held here for each list item and handed to the content, starting
        // collapsed.
        val detailsExpanded = remember { mutableStateOf(false) }
        val actionsExpanded = remember { mutableStateOf(false) }
        val title = tripTitle(item)
        Card(
            modifier = modifier
                .padding(top = 8.dp, bottom = 8.dp)
                .clickAction { onTripClick(item) },
            shape = RoundedCornerShape(CardContentPadding),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.background),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
        ) {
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

    @Composable
    fun TripTopBar(
        modifier: Modifier = Modifier,
        navigateBack: () -> Unit,
        isFavourite: Boolean,
        onShare: () -> Unit,
        onFav: () -> Unit,
        showFavourite: Boolean = true,
        showSharePopup: Boolean = true
    ) {
        // remember has no key, so isFav takes isFavourite only on first composition. Later changes
        // to isFavourite are not shown while this stays in composition.
        val isFav = remember { mutableStateOf(isFavourite) }
        val favIcon = if (!isFav.value) R.drawable.icon_wishlist else R.drawable.icon_wishlisted
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = dimensions().large, top = dimensions().extraLarge, end = dimensions().large),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            IconButton(
                onClick = navigateBack,
                colors = IconButtonDefaults.iconButtonColors(containerColor = Color.White)
            ) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Row {
                if (showSharePopup) {
                    IconButton(
                        onClick = onShare,
                        colors = IconButtonDefaults.iconButtonColors(containerColor = Color.White)
                    ) {
                        Icon(imageVector = Icons.Filled.Share, contentDescription = null)
                    }
                }
                if (showFavourite) {
                    Spacer(modifier = modifier.width(dimensions().large))
                    IconButton(
                        onClick = {
                            isFav.value = !isFav.value
                            onFav()
                        },
                        colors = IconButtonDefaults.iconButtonColors(containerColor = Color.White)
                    ) {
                        Icon(painter = painterResource(id = favIcon), contentDescription = null)
                    }
                }
            }
        }
    }

    /**
     * False when S is null. True only for a non-null S that is not a retrofit HttpException.
     */
    fun PaystackError.isNonHttpError() =
        S != null && S !is HttpException

    /**
     * Walks back to just after the nearest '\n' before startIndex, or to 0. For "ab\ncd" and
     * startIndex 4 it returns 3. A startIndex of 0 or less returns 0, and startIndex must not
     * exceed text.length.
     */
    fun indexOfLineStart(startIndex: Int, text: CharSequence): Int {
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
     * Walks forward to the first '\n' at or after startIndex and returns its index, or text.length
     * if there is none. For "ab\ncd" and startIndex 0 it returns 2.
     */
    fun indexOfLineEnd(startIndex: Int, text: CharSequence): Int {
        var index = startIndex
        while (index < text.length) {
            if (text[index] == '\n') {
                return index
            }
            index++
        }
        return text.length
    }

    /**
     * Host only with no scheme, unlike graphBaseUrl.
     */
    fun mobileBaseUrl() = "m.${e63.r}"


    fun graphBaseUrl() = "https://graph.${e63.f()}"


    fun webMobileUrl() = "m.${e63.q}"

    /**
     * Joins parts with '+' and no leading separator, so "New" then "York" builds "New+York". An
     * empty first part leaves the builder empty, so the next part gets no '+'.
     */
    fun appendQueryPart(builder: StringBuilder, part: String) {
        if (builder.isNotEmpty()) builder.append('+')
        builder.append(part)
    }

    /**
     * Compares with equals. A SortedSet using natural ordering reports a null comparator, which is
     * replaced by t26.R before the check. Any other kind of collection never counts as having the
     * same comparator.
     */
    fun hasSameComparator(comparator: Comparator<*>, collection: Collection<*>): Boolean {
        val otherComparator = when (collection) {
            is SortedSet<*> -> collection.comparator() ?: t26.R
            is tz8<*> -> (collection as ec4<*, *>).U
            else -> return false
        }
        return comparator == otherComparator
    }

    fun createQrBitmap(text: String): fn {
        // Requests a 512x512 matrix with a quiet-zone margin of 1.
        val matrix = vca(15).j(
            text,
            BarcodeFormat.QR_CODE,
            512,
            512,
            mutableMapOf(EncodeHintType.MARGIN to 1)
        )
        // The bitmap takes the matrix's own size, not the requested 512. RGB_565 uses 2 bytes per
        // pixel, so 512x512 is 524,288 bytes.
        val bitmap = Bitmap.createBitmap(matrix.R, matrix.S, Bitmap.Config.RGB_565)
        for (x in 0 until matrix.R) {
            for (y in 0 until matrix.S) {
                // Set modules become opaque black (0xFF000000) and clear ones opaque white
                // (0xFFFFFFFF). setPixel runs once per pixel, which is 262,144 calls at 512x512.
                bitmap.setPixel(x, y, if (matrix.a(x, y)) -0x1000000 else -0x1)
            }
        }
        return fn(bitmap)
    }

    var cachedIcon : ImageVector? = null

    @Composable
    fun InputField(
        value : String,
        onNewValue : (String) -> Unit,
        modifier: Modifier = Modifier,
        label : Int = R.string.email,
        fontFamily : FontFamily = FontFamily(Font(R.font.amsi_pro_regular)),
        singleLine : Boolean = true,
        readOnly : Boolean = false,
        enabled : Boolean = true,
        height : Dp = 53.dp,
        width : Dp = 300.dp,
        fontSize : TextUnit = 15.sp,
        cornerRadius : Dp = 8.dp,
        focusedBorderColor : Color = AccentColor,
        unfocusedBorderColor : Color = Color.DarkGray,
        textColor : Color = MaterialTheme.colorScheme.onPrimary,
        keyboardType : KeyboardType = KeyboardType.Email
    ) {
        // Edits come back as the displayed text. Once the user types, every '+' that was in value
        // reaches onNewValue as a space.
        OutlinedTextField(
            value = value.replace("+", " "),
            onValueChange = { onNewValue(it) },
            modifier = androidx.compose.foundation.layout.c.i(modifier, height, width),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = TextStyle(fontSize = fontSize, fontFamily = fontFamily),
            placeholder = { Text(text = stringResource(id = label)) },
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Done),
            singleLine = singleLine,
            shape = RoundedCornerShape(cornerRadius),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = textColor,
                unfocusedTextColor = textColor,
                disabledTextColor = textColor,
                focusedContainerColor = Color.Transparent,
                focusedBorderColor = focusedBorderColor,
                unfocusedBorderColor = unfocusedBorderColor,
                focusedLabelColor = focusedBorderColor
            )
        )
    }
}
