package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The review steps' kit, which the first commit does not hold, written from its callers: the
// source-form steps (TripFlowComposables.StayReviewContent: ReviewTopBar, ReviewTitle,
// ReviewSubtitle, ReviewOptionsList, ReviewBottomBar) and the compiled ratings step (AppUtils2.ReviewContent:
// Spacers.CommonToolbar, ReviewComposables.title/subtitle/actionButtons, RatingBars.StarRatingBar,
// ColumnWeights.weight). The compiled forms run the source-form composables.

/** The step's top bar: a back button and the title. */
@Composable
fun ReviewTopBar(onBack: () -> Unit, title: String, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Icon(painterResource(DrawableIds2.ic_arrow_back), contentDescription = "Back", tint = AppColors.textPrimary)
        }
        StyledText(text = title, color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
    }
}

/** The step's question. */
@Composable
fun ReviewTitle(text: String, modifier: Modifier = Modifier) {
    StyledText(text = text, modifier = modifier, color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
}

/** The line under the question. */
@Composable
fun ReviewSubtitle(text: String, modifier: Modifier = Modifier) {
    StyledText(text = text, modifier = modifier.padding(top = 8.dp), color = AppColors.textSecondary, fontSize = 14.sp)
}

/** The step's actions: skip (or cancel) on the left, continue on the right. */
@Composable
fun ReviewBottomBar(modifier: Modifier = Modifier, onContinue: () -> Unit, onSkip: () -> Unit) {
    Row(modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onSkip) { Text("Skip", color = AppColors.textPrimary) }
        AppButton(onClick = onContinue, text = "Continue")
    }
}

/** The step's options, one a row with its radio button: the one tapped becomes [selected]. */
@Composable
fun ReviewOptionsList(options: List<String>, selected: MutableState<String>) {
    options.forEach { option ->
        Row(Modifier.fillMaxWidth().clickable { selected.value = option }.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected.value == option, onClick = { selected.value = option })
            Text(option, color = AppColors.textPrimary)
        }
    }
}

/** A step's back and skip as the source-form steps call them on their pager action: the page before. */
fun ViewPagerActionLambda.popBackStack() = invoke()
fun ViewPagerActionLambda.navigateUp() = invoke()

/**
 * Five stars (starCount when above 0) of size dp, spacing dp apart: the first `rating` filled in
 * filledColor, the rest empty in emptyColor; when editable a tap on a star sets the rating to its
 * number through onRatingChanged.
 */
@Composable
fun StarRatingBar(
    modifier: Modifier = Modifier,
    rating: Float,
    emptyStar: Painter,
    filledStar: Painter,
    filledColor: Color,
    emptyColor: Color,
    size: Float = 20f,
    editable: Boolean = true,
    halfStars: Boolean = false,
    starCount: Int = 0,
    spacing: Float = 8f,
    onRatingChanged: (Float) -> Unit = {},
) {
    val stars = if (starCount > 0) starCount else 5
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing.dp), verticalAlignment = Alignment.CenterVertically) {
        for (i in 1..stars) {
            val filled = if (halfStars) rating >= i - 0.5f else rating >= i
            val star = Modifier.size(size.dp)
            Icon(
                if (filled) filledStar else emptyStar,
                contentDescription = "Star $i",
                modifier = if (editable) star.clickable { onRatingChanged(i.toFloat()) } else star,
                tint = if (filled) filledColor else emptyColor,
            )
        }
    }
}

private class ReviewTextArgs(val text: String, val subtitle: Boolean)
private val ReviewTextContent: @Composable (ReviewTextArgs) -> Unit = { a ->
    if (a.subtitle) ReviewSubtitle(a.text) else ReviewTitle(a.text)
}
private class ReviewBarArgs(val modifier: Modifier, val onContinue: () -> Unit, val onSkip: () -> Unit)
private val ReviewBarContent: @Composable (ReviewBarArgs) -> Unit = { a -> ReviewBottomBar(a.modifier, a.onContinue, a.onSkip) }
private class ToolbarArgs(val onBack: () -> Unit, val title: String, val modifier: Modifier)
private val ToolbarContent: @Composable (ToolbarArgs) -> Unit = { a -> ReviewTopBar(a.onBack, a.title, a.modifier) }
private class StarArgs(val modifier: Modifier, val rating: Float, val emptyStar: Painter, val filledStar: Painter, val filledColor: Color,
    val emptyColor: Color, val size: Float, val editable: Boolean, val halfStars: Boolean, val starCount: Int, val spacing: Float, val onRatingChanged: (Float) -> Unit)
private val StarContent: @Composable (StarArgs) -> Unit = { a ->
    StarRatingBar(a.modifier, a.rating, a.emptyStar, a.filledStar, a.filledColor, a.emptyColor, a.size, a.editable, a.halfStars, a.starCount, a.spacing, a.onRatingChanged)
}

@Suppress("UNCHECKED_CAST")
private fun action(f: Any?): () -> Unit = { (f as? Function0<*>)?.invoke() }

/** The review steps' texts and actions as the compiled calls pass them. */
object ReviewComposables {
    @JvmStatic fun title(text: String, composer: Composer, changed: Int) =
        ComposeAccess.invokeComposable(ReviewTextContent, ReviewTextArgs(text, false), composer)
    @JvmStatic fun subtitle(text: String, composer: Composer, changed: Int) =
        ComposeAccess.invokeComposable(ReviewTextContent, ReviewTextArgs(text, true), composer)
    /** actionButtons(modifier, …, onContinue, onSkip, composer, changed, defaults): the middle arguments are the bar's defaults. */
    @JvmStatic fun actionButtons(modifier: Modifier?, a1: Int, a2: Int, a3: Boolean, a4: Boolean, a5: Long, a6: Long, a7: Float,
        onContinue: Any?, onSkip: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposeAccess.invokeComposable(ReviewBarContent, ReviewBarArgs(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, action(onContinue), action(onSkip)), composer)
}

/**
 * The same texts and bar under the names the comfort step (FontFamilyResolver2.comfortReviewSection)
 * calls, with its options (the cancel reasons' vertical radio group) and its top bar.
 */
fun ReviewComposables.questionTitle(text: String, composer: Composer, changed: Int) = title(text, composer, changed)
fun ReviewComposables.questionSubtitle(text: String, composer: Composer, changed: Int) = subtitle(text, composer, changed)
fun ReviewComposables.bottomActions(modifier: Modifier?, a1: Int, a2: Int, a3: Boolean, a4: Boolean, a5: Long, a6: Long, a7: Float,
    onContinue: Any?, onSkip: Any?, composer: Composer, changed: Int, defaults: Int) =
    actionButtons(modifier, a1, a2, a3, a4, a5, a6, a7, onContinue, onSkip, composer, changed, defaults)
object OptionLists {
    @JvmStatic fun radioOptions(options: List<*>, selected: MutableState<Any?>, padding: Float, onSelected: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) =
        verticalRadioGroup(options, selected, padding, onSelected, composer, changed, defaults)
}
fun Spacers.toolbar(modifier: Modifier?, onBack: Any?, title: String, color: Long, divider: Boolean, actions: Any?, composer: Composer, changed: Int, defaults: Int) =
    CommonToolbar(modifier, onBack, title, color, divider, actions, composer, changed, defaults)

/** StarRatingBar as the compiled calls pass it (colours as Color values, sizes in dp as Floats). */
object RatingBars {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun StarRatingBar(modifier: Modifier?, rating: Float, emptyStar: Painter, filledStar: Painter, filledColor: Color, emptyColor: Color,
        size: Float, editable: Boolean, halfStars: Boolean, starCount: Int, spacing: Float, onRatingChanged: Function1<Float, Unit>, composer: Composer, changed: Int) =
        ComposeAccess.invokeComposable(StarContent, StarArgs(modifier ?: Modifier, rating, emptyStar, filledStar, filledColor, emptyColor, size,
            editable, halfStars, starCount, spacing) { onRatingChanged.invoke(it) }, composer)
}

/** CommonToolbar(modifier, onBack, title, color, …, composer, changed, defaults): the step's top bar. */
@Suppress("UNUSED_PARAMETER")
fun Spacers.CommonToolbar(modifier: Modifier?, onBack: Any?, title: String, color: Long, divider: Boolean, actions: Any?, composer: Composer, changed: Int, defaults: Int) =
    ComposeAccess.invokeComposable(ToolbarContent, ToolbarArgs(action(onBack), title, if (defaults and 1 != 0) Modifier else modifier ?: Modifier), composer)

/** ColumnScope.weight(weight) on a modifier, as the compiled content of a Column calls it. */
object ColumnWeights {
    @JvmStatic fun weight(weight: Float, modifier: Modifier): Modifier = with(ColumnScopeImpl.INSTANCE) { modifier.weight(weight) }
}
