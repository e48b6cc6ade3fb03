/*
 * Reusable Compose UI helpers: outlined text fields, a trip screen top bar, a vector icon built
 * once and then cached, and a helper that joins query parts with '+'. Data flows one way: callers
 * pass values and callbacks, and the fields render what they are given. LabeledTextField ignores
 * typing, while InputField and PasswordField pass each edit back to the caller. State in
 * PasswordField and TripTopBar is remembered per composition, and replyIconCache holds the built
 * icon for the whole object. LabeledTextField and InputField show each '+' as a space, the same
 * separator appendQueryPart puts between parts.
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
import androidx.compose.foundation.layout.heightIn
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

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.SortedSet

import retrofit2.HttpException

/**
 * Its members SearchBar, TripCard, TripListItem, isNonHttpError and createQrBitmap, and the library copies
 * checkInstance, indexOfLineStart, indexOfLineEnd, mobileBaseUrl, graphBaseUrl, webMobileUrl and
 * hasSameComparator, wait in CompositeSearchFieldPendingMembers.kt.
 */
object CompositeSearchField {
    /**
     * These spacing values are plain Ints, not Dp, so callers must convert them (for example
     * DEFAULT_SPACING.dp) before using them in layout.
     */
    const val DEFAULT_SPACING = 9
    const val SMALL_SPACING = 6
    const val MEDIUM_SPACING = 10
    const val LARGE_SPACING = 15
    const val ICON_SPACING = 5

    /**
     * Shows caller-owned text that the user cannot edit, because its onValueChange does nothing.
     * The shown text changes only when the caller recomposes with a new value, and each '+' is
     * shown as a space, so "New+York" appears as "New York". The calendar button appears only when
     * isPickDate is true, and onClick is wired only to that button, not to taps on the field.
     */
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
        // Typed keys go to the empty onValueChange and are dropped, so readOnly and enabled affect
        // focus and styling but not what text is stored.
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
                    // onClick fires only from this icon, and contentDescription is null, so
                    // accessibility services get no label for the button.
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

    /**
     * Forwards every argument to PasswordField unchanged, so focusedBorderColor and textColor keep
     * PasswordField's defaults (AccentColor and the theme's onPrimary).
     */
    @Composable
    fun PasswordFieldWithDefaults(
        label: Int,
        unfocusedBorderColor: Color,
        modifier: Modifier,
        value: String,
        onValueChange: (String) -> Unit
    ) {
        PasswordField(
            modifier = modifier,
            value = value,
            unfocusedBorderColor = unfocusedBorderColor,
            label = label,
            onValueChange = onValueChange
        )
    }

    /**
     * An editable password field with a show/hide toggle. One remembered boolean drives both the
     * trailing icon and the visual transformation, so a tap on the toggle swaps both in the same
     * recomposition. Unlike the other fields, value is passed through without the '+' replacement,
     * and the height is always set to 53dp after the caller's modifier.
     */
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
        // remember has no key, so the visibility choice survives recomposition but goes back to
        // hidden when this field leaves the composition.
        val passwordVisible = remember { mutableStateOf(false) }
        val visibilityIcon = if (passwordVisible.value) {
            painterResource(id = R.drawable.ic_visibility_on)
        } else {
            painterResource(id = R.drawable.ic_visibility_off)
        }
        // Masking only changes how the text is drawn: the text passed to onValueChange is always
        // the unmasked input.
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
                    // The label string is the content description in both states, so accessibility
                    // services hear the same text whether the password is shown or hidden.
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

    /**
     * Holds the vector built by createReplyIcon. It is null until the first call, and setting it
     * back to null makes the next call rebuild the icon.
     */
    var replyIconCache: ImageVector? = null

    /**
     * Returns the cached vector if one exists. Otherwise it builds the vector, stores it in
     * replyIconCache and returns it, so the path is built at most once while the cache is kept.
     */
    fun createReplyIcon(): ImageVector {
        val cachedIcon = replyIconCache
        if (cachedIcon != null) {
            return cachedIcon
        }
        // The 128-unit viewport is drawn at a default size of 512dp, so at that size one path unit
        // is 4dp.
        val built = ImageVector.Builder(
            name = "Reply",
            defaultWidth = 512.dp,
            defaultHeight = 512.dp,
            viewportWidth = 128f,
            viewportHeight = 128f
        ).apply {
            // Filled with opaque black and drawn with no stroke, so strokeLineMiter has no visible
            // effect here.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineMiter = 4f
            ) {
                // The first closed subpath starts at absolute (120, 116). The commands after it
                // are relative, and close() returns to that start.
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
                // The second subpath starts at absolute (13.9, 64). Only the lineTo right after it
                // is absolute; the rest are relative moves from the current point.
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
        // also() stores the vector before returning it, so every later call takes the early return
        // above.
        return built.also { replyIconCache = it }
    }

    /**
     * SpaceBetween places the back button at the start and the share/favourite group at the end.
     * The spacer is added only with the favourite button, so when share is hidden a gap still sits
     * before the heart.
     */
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
        // remember is keyed on isFavourite, so isFav resets whenever isFavourite changes. A tap
        // toggles it locally until then.
        val isFav = remember(isFavourite) { mutableStateOf(isFavourite) }
        // The outline drawable is used while isFav is false, and the filled wishlisted drawable
        // while it is true.
        val favIcon = if (!isFav.value) R.drawable.icon_wishlist else R.drawable.icon_wishlisted
        // The top padding uses extraLarge from dimensions(), while the start and end padding use
        // large.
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
                    Spacer(modifier = Modifier.width(dimensions().large))
                    // The local flag flips before onFav runs, so the icon changes at once. onFav
                    // gets no value, so the parent must track the new state itself; if it later
                    // passes a different isFavourite, the keyed remember resets the flag.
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
     * Adds '+' only when the builder already holds text. Starting empty, adding "a" and then "b"
     * gives "a+b". An empty part still adds the separator, so "a" followed by "" gives "a+". The
     * part is appended as is, with no escaping.
     */
    fun appendQueryPart(builder: StringBuilder, part: String) {
        if (builder.isNotEmpty()) builder.append('+')
        builder.append(part)
    }

    /**
     * A nullable holder kept apart from replyIconCache; createReplyIcon neither reads nor writes
     * it.
     */
    var cachedIcon : ImageVector? = null

    /**
     * An editable field that shows each '+' in value as a space and sends every edit to
     * onNewValue. The edited string is built from the shown text, so an unchanged '+' comes back
     * as a space: value "a+b" shows as "a b", and typing "c" sends "a bc". The default keyboard is
     * for email, and the Done IME action gets no handler here.
     */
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
        // The text style, placeholder and colours match LabeledTextField; the differences are that
        // edits are forwarded, there is no trailing icon and a different size modifier is used.
        OutlinedTextField(
            value = value.replace("+", " "),
            onValueChange = { onNewValue(it) },
            modifier = modifier.heightIn(height, width),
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
