package unnamed

// Small widget composables that first-commit files call and no other file holds: a text field with a
// leading icon, a padded text, a short coloured label, a label-and-value row, an icon-and-text row and
// the calendar icon they show. Each is written from its callers' parameters (named in its KDoc) and
// draws only what those parameters give.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.app.tripitacaandroidapplication.R

private class ContentTextFieldArgs(
    val modifier: Modifier, val text: String, val onValueChange: (String) -> Unit, val icon: Int, val contentDescription: String?,
    val type: Int, val color: Long, val alpha: Float, val enabled: Boolean,
)
private val ContentTextFieldBody: @Composable (ContentTextFieldArgs) -> Unit = { a ->
    val tint = Color(a.color.toULong())
    OutlinedTextField(
        value = a.text, onValueChange = a.onValueChange, modifier = a.modifier.alpha(a.alpha), enabled = a.enabled,
        textStyle = TextStyle(color = tint),
        leadingIcon = { Icon(painterResource(a.icon), a.contentDescription, tint = tint) },
        keyboardOptions = KeyboardSettings(0, null, a.type, 0, null, 0x1b),
    )
}

/**
 * A text field: [text] as its value, each edit handed to [onValueChange], the icon resource [icon] (described by
 * [contentDescription]) before it, [type] as its keyboard type, [color] for its text and icon, [alpha] over the
 * field, and [enabled] honoured. Called with an explicit composer by its restart block, the waiting
 * `unnamed/ContentTextLambda.kt`.
 */
@Suppress("UNUSED_PARAMETER")
fun ContentTextField(
    modifier: Modifier, text: String, onValueChange: (String) -> Unit, icon: Int, contentDescription: String?, type: Int,
    color: Long, alpha: Float, enabled: Boolean, composer: Composer, changed: Int, changed1: Int,
) = ComposeAccess.invokeComposable(
    ContentTextFieldBody, ContentTextFieldArgs(modifier, text, onValueChange, icon, contentDescription, type, color, alpha, enabled), composer,
)

private class PaddedTextArgs(
    val text: String?, val modifier: Modifier?, val maxLines: Int,
    val horizontalPadding: Float, val verticalPadding: Float, val startPadding: Float, val endPadding: Float,
)
private val PaddedTextBody: @Composable (PaddedTextArgs) -> Unit = { a ->
    StyledText(
        text = a.text.orEmpty(), maxLines = a.maxLines,
        modifier = (a.modifier ?: Modifier)
            .padding(horizontal = a.horizontalPadding.dp, vertical = a.verticalPadding.dp)
            .padding(start = a.startPadding.dp, end = a.endPadding.dp),
    )
}

/**
 * A text of at most [maxLines] lines inside its paddings (horizontal, vertical, start and end, in dp). Called with
 * an explicit composer by its restart block, the waiting `unnamed/TextContentLambda.kt`.
 */
@Suppress("UNUSED_PARAMETER")
fun PaddedText(
    text: String?, modifier: Modifier?, maxLines: Int, horizontalPadding: Float, verticalPadding: Float,
    startPadding: Float, endPadding: Float, composer: Composer, changed: Int,
) = ComposeAccess.invokeComposable(
    PaddedTextBody, PaddedTextArgs(text, modifier, maxLines, horizontalPadding, verticalPadding, startPadding, endPadding), composer,
)

/**
 * A sub-experience's short label (its duration in nights, its room type): [text] in [color]. The third argument,
 * a `Long` the callers pass as 0, has no name that says where it goes and is not used. Called by the waiting
 * `unnamed/SubExperienceItemContent.kt`.
 */
@Composable
fun ExperiencePriceLabel(text: String, color: Color, @Suppress("UNUSED_PARAMETER") p3: Long) {
    StyledText(text = text, color = color)
}

/**
 * A label (the string resource [resId]) and its [value] on one line, the value at the end, as the booking card
 * draws its phone number line. Called by the waiting `unnamed/TravellerBookingCardContent.kt` (guests, amount).
 */
@Composable
fun SnapshotStateFactory.LabelValueRow(resId: Int, value: String) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(resId), Modifier.weight(1f))
        StyledText(text = value, modifier = Modifier.weight(1f))
    }
}

/**
 * The image [icon] and then [text], both in [color], on one line. Called by the waiting
 * `unnamed/TravellerBookingCardContent.kt` (check-in and check-out dates with the calendar icon).
 */
@Composable
fun IconInfoRow(text: String, icon: ImageVector, color: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, tint = color)
        StyledText(text = text, color = color, modifier = Modifier.padding(start = Dimens.small))
    }
}

/** Image vectors the screens draw: the app's calendar icon (`R.drawable.ic_calendar`). Read by the waiting `unnamed/TravellerBookingCardContent.kt`. */
object ImageVectors {
    @Composable
    fun calendar(): ImageVector = ImageVector.vectorResource(R.drawable.ic_calendar)
}
