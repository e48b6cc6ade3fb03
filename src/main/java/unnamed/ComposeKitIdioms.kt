package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The app's kit composables as the screens written in source form call them (named arguments,
// no composer): the first commit holds no body for them; each is written from what its callers
// pass and runs the material3 composable it stands for. A text given as an Int is a string
// resource. The compiled-form calls of the same names (composer passed on) go to AppKit
// (ComposeTexts.kt, ComposeKitHub.kt).

/** A text given as a String, an AnnotatedString-free CharSequence or a string resource id. */
@Composable
private fun textOf(text: Any?): String = when (text) {
    is Int -> stringResource(text)
    null -> ""
    else -> text.toString()
}

/** An Int alignment as the compiled calls give it (TextAlign's value), or a TextAlign. */
private fun alignOf(value: Any?): TextAlign? = when (value) {
    is TextAlign -> value
    is Int -> TextAlign.values().getOrNull(value - 1)
    else -> null
}

@Composable
fun StyledText(
    text: Any?,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textDecoration: TextDecoration? = null,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: Any? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(
        text = textOf(text), modifier = modifier, color = color, fontSize = fontSize, fontWeight = fontWeight,
        fontFamily = fontFamily, textDecoration = textDecoration, textAlign = alignOf(textAlign),
        overflow = if (maxLines == Int.MAX_VALUE) TextOverflow.Clip else TextOverflow.Ellipsis, maxLines = maxLines,
        style = style,
    )
}

/** The short compiled form: (changed, changed1, defaults, color, composer, modifier, fontWeight, style, text). */
fun StyledText(changed: Int, changed1: Int, defaults: Int, color: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?, t: Any?) =
    AppKit.StyledText(changed, changed1, defaults, color, composer, m, w, style, t)

/** A string resource's text; `textRes`, `stringRes`, `resId` and `text` name the resource. */
@Composable
fun ResourceText(
    textRes: Int? = null,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: Any? = null,
    maxLines: Int = Int.MAX_VALUE,
    stringRes: Int? = null,
    resId: Int? = null,
    text: Any? = null,
    color2: Color = Color.Unspecified,
) {
    val id = textRes ?: stringRes ?: resId
    StyledText(
        text = id ?: text, modifier = modifier, color = if (color != Color.Unspecified) color else color2,
        fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, textAlign = textAlign, maxLines = maxLines,
    )
}

@Composable
fun BodyText(
    text: Any?,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    textDecoration: TextDecoration? = null,
) {
    StyledText(text = text, modifier = modifier, textDecoration = textDecoration, style = style)
}

/** The short compiled form: (changed, changed1, defaults, color, composer, modifier, fontWeight, style, text). */
fun BodyText(changed: Int, changed1: Int, defaults: Int, color: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?, t: Any?) =
    AppKit.BodyText(changed, changed1, defaults, color, composer, m, w, style, t)

/** A section's title in the theme's primary text colour. */
@Composable
fun SectionTitle(
    titleRes: Int? = null,
    modifier: Modifier = Modifier,
    color: Color = AppColors.textPrimary,
    text: Any? = null,
    fontSize: TextUnit = 18.sp,
    fontFamily: FontFamily? = null,
) {
    StyledText(text = titleRes ?: text, modifier = modifier, color = color, fontSize = fontSize, fontWeight = FontWeight.SemiBold, fontFamily = fontFamily)
}

/** The loading spinner, centred in the width it is given. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxWidth().padding(Dimens.medium), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppColors.primary)
    }
}

/**
 * The app's filled button with its label. `text` is the label or its string resource (as is
 * `textRes`); the colours default to the theme's primary; the corners are `cornerRadius`, or
 * `cornerPercent` of the height, or `topStartCornerRadius` on the top-start corner only.
 */
@Composable
fun AppButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textRes: Int? = null,
    text: Any? = null,
    enabled: Boolean = true,
    backgroundColor: Color = Color.Unspecified,
    containerColor: Color = Color.Unspecified,
    color: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    borderColor: Color = Color.Unspecified,
    fontFamily: FontFamily? = null,
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight? = FontWeight.SemiBold,
    elevation: Dp = 2.dp,
    cornerRadius: Dp = 8.dp,
    cornerPercent: Int? = null,
    topStartCornerRadius: Float? = null,
    padding: Float? = null,
    height: Dp = 48.dp,
) {
    val container = listOf(containerColor, backgroundColor, color).firstOrNull { it != Color.Unspecified } ?: AppColors.primary
    val content = listOf(textColor, contentColor).firstOrNull { it != Color.Unspecified } ?: Color.White
    val shape = when {
        cornerPercent != null -> RoundedCornerShape(cornerPercent)
        topStartCornerRadius != null -> RoundedCornerShape(topStart = topStartCornerRadius.dp)
        else -> RoundedCornerShape(cornerRadius)
    }
    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = container, contentColor = content),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = elevation),
        border = if (borderColor != Color.Unspecified) BorderStroke(1.dp, borderColor) else null,
        contentPadding = if (padding != null) PaddingValues(padding.dp) else ButtonDefaults.ContentPadding,
    ) {
        Text(text = textOf(textRes ?: text), fontFamily = fontFamily, fontSize = fontSize, fontWeight = fontWeight)
    }
}

/** A gap of the theme's small spacing. */
@Composable
fun SmallSpacer(modifier: Modifier = Modifier) {
    androidx.compose.foundation.layout.Spacer(modifier.height(Dimens.small))
}

/** The gap between a screen's sections (the theme's medium spacing). */
@Composable
fun SectionSpacer(modifier: Modifier = Modifier) {
    androidx.compose.foundation.layout.Spacer(modifier.height(Dimens.medium))
}

/** The loading spinner over the whole screen, on the theme's overlay colour. */
@Composable
fun LoadingOverlay(modifier: Modifier = Modifier) {
    Box(
        modifier.fillMaxSize().background(AppColors.Default.overlayColor),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = AppColors.primary)
    }
}

// The kit's functions as the compiled switch lambdas call them, unqualified (the file facade
// of the kit in the shrunk build): each is AppKit's.
fun SpacerTinyFill(modifier: Modifier?, composer: Composer, changed: Int) = AppKit.SpacerTinyFill(modifier, composer, changed)
fun SpacerSmallFill(modifier: Modifier?, composer: Composer, changed: Int) = AppKit.SpacerSmallFill(modifier, composer, changed)
fun SpacerMediumFill(modifier: Modifier?, composer: Composer, changed: Int) = AppKit.SpacerMediumFill(modifier, composer, changed)
fun SpacerOptionalModifier(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = AppKit.SpacerOptionalModifier(modifier, composer, changed, defaults)
fun fontFamilyOf(vararg fonts: androidx.compose.ui.text.font.Font): FontFamily = FontFamily(*fonts)
/** materializeModifier (ComposedModifier's), called unqualified. */
fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ComposeAccess.materializeModifier(composer, modifier)
