/*
 * Turns loosely typed, positional call arguments into calls on foundation and material3
 * composables. Each public extension forwards to a few private builders. A builder turns nulls,
 * wrongly typed values and masked slots into concrete values, packs them into a small private args
 * class, and passes that class with a private @Composable lambda to ComposeAccess.invokeComposable
 * on the caller's composer. Library defaults that can only be read during composition
 * (CardDefaults, ButtonDefaults, the colour scheme, remembered list state) are resolved inside
 * those lambdas, not in the builders. Most public forms take a changed flag but do not forward it;
 * only the Dividers.divider, ImageComposables.image and painterResource pass-throughs hand it on.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// The rest of the app's kit (see AppKit in ComposeTexts.kt): the spacers, dividers, strings,
// painters, lists, cards, surfaces, buttons, visibility animations and loading indicators that
// the screens call with the composer passed on, written as extensions of AppKit. Each runs the
// foundation/material3 composable it stands for; the defaults mask (bit i for argument i) marks the
// arguments left at their defaults.

private fun Int.bit(i: Int) = this and (1 shl i) != 0
/**
 * A null modifier becomes the empty Modifier, so the builders below can chain onto it without null
 * checks; a masked modifier slot is turned into null or Modifier before it gets here.
 */
private fun Modifier?.orEmpty(): Modifier = this ?: Modifier
/**
 * Keeps only a usable size: a Dp other than Unspecified, or a Float or Int above zero. Zero,
 * negatives, Unspecified and any other type give null, so the caller falls back. For example 12
 * gives 12.dp, while 0f and -4 give null and a Surface elevation then becomes 0.dp.
 */
private fun dpOf(value: Any?): Dp? = when (value) {
    is Dp -> value.takeIf { it != Dp.Unspecified }
    is Float -> value.takeIf { it > 0f }?.dp
    is Int -> value.takeIf { it > 0 }?.dp
    else -> null
}

// --- spacers: (modifier, composer, changed[, defaults]); the fill spacers span the width
private fun spacer(modifier: Modifier?, composer: Composer, height: Dp, fill: Boolean = false) =
    ComposeAccess.spacer(composer, modifier.orEmpty().let { if (fill) it.fillMaxWidth() else it }.height(height))

/**
 * The fill forms chain fillMaxWidth and then the height after the caller's modifier, so whatever
 * the caller sets runs first in the chain; this one uses Dimens.micro.
 */
fun AppKit.SpacerTinyFill(modifier: Modifier?, composer: Composer, changed: Int) = spacer(modifier, composer, Dimens.micro, true)
/**
 * Same full-width spacer as above, with the Dimens.smallSpacer height.
 */
fun AppKit.SpacerSmallFill(modifier: Modifier?, composer: Composer, changed: Int) = spacer(modifier, composer, Dimens.smallSpacer, true)
/**
 * Full-width spacer with the Dimens.mediumSpacer height.
 */
fun AppKit.SpacerMediumFill(modifier: Modifier?, composer: Composer, changed: Int) = spacer(modifier, composer, Dimens.mediumSpacer, true)
/**
 * Full-width spacer with the Dimens.largeSpacer height.
 */
fun AppKit.SpacerLargeFill(modifier: Modifier?, composer: Composer, changed: Int) = spacer(modifier, composer, Dimens.largeSpacer, true)
/**
 * When defaults bit 0 is set, the passed modifier is dropped and the empty Modifier is used, so a
 * call site may pass any placeholder there. The spacer is full width and Dimens.spacingSixteenDp
 * tall.
 */
fun AppKit.SpacerOptionalModifier(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    spacer(if (defaults.bit(0)) null else modifier, composer, Dimens.spacingSixteenDp, true)
/**
 * Five names (smallGap through verticalSpacer) for one spacer: the caller's modifier plus a
 * Dimens.small height, without fillMaxWidth.
 */
fun AppKit.smallGap(modifier: Modifier?, composer: Composer, changed: Int) = spacer(modifier, composer, Dimens.small)
fun AppKit.SmallSpacer(modifier: Modifier?, composer: Composer, changed: Int) = spacer(modifier, composer, Dimens.small)
fun AppKit.spacerSmall(modifier: Modifier?, composer: Composer, changed: Int) = spacer(modifier, composer, Dimens.small)
fun AppKit.verticalSpace(modifier: Modifier?, composer: Composer, changed: Int) = spacer(modifier, composer, Dimens.small)
fun AppKit.verticalSpacer(modifier: Modifier?, composer: Composer, changed: Int) = spacer(modifier, composer, Dimens.small)
/**
 * The masked Dimens.small forms: defaults = 1 discards the modifier argument; defaults = 0 keeps
 * it.
 */
fun AppKit.small(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = spacer(if (defaults.bit(0)) null else modifier, composer, Dimens.small)
fun AppKit.gap(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = spacer(if (defaults.bit(0)) null else modifier, composer, Dimens.small)
fun AppKit.spacer(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = spacer(if (defaults.bit(0)) null else modifier, composer, Dimens.small)
/**
 * Medium gap from Dimens.medium with no width fill; SectionSpacer on the next line is the same
 * call.
 */
fun AppKit.spacerMedium(modifier: Modifier?, composer: Composer, changed: Int) = spacer(modifier, composer, Dimens.medium)
fun AppKit.SectionSpacer(modifier: Modifier?, composer: Composer, changed: Int) = spacer(modifier, composer, Dimens.medium)
/**
 * Masked medium spacer: bit 0 of defaults decides whether the modifier argument is used.
 */
fun AppKit.spacerDefault(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = spacer(if (defaults.bit(0)) null else modifier, composer, Dimens.medium)
/**
 * Masked spacer using Dimens.large, with the same bit-0 rule for the modifier.
 */
fun AppKit.footerSpacer(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = spacer(if (defaults.bit(0)) null else modifier, composer, Dimens.large)

// --- strings and painters
fun AppKit.stringResource(composer: Composer, id: Int): String = ComposeAccess.stringResource(id, composer)
/**
 * Unlike most forms here, this passes the caller's changed flag on to
 * ComposeAccess.painterResource.
 */
fun AppKit.painterResource(id: Int, composer: Composer, changed: Int): Painter = ComposeAccess.painterResource(id, composer, changed)

// --- dividers: the theme's divider (modifier, composer, changed[, defaults]), or material3's
// (thickness, modifier, color, composer, changed, defaults)
private fun themeDivider(modifier: Modifier?, composer: Composer) = Dividers.divider(0f, modifier, AppColors.divider, composer, 0, 1)
/**
 * The theme divider calls Dividers.divider with thickness 0f, AppColors.divider, changed 0 and
 * defaults 1. By the kit's bit-per-argument rule, 1 sets only bit 0, the thickness slot. The
 * modifier and colour are passed as given, and the caller's changed flag is replaced by 0.
 */
fun AppKit.SectionDivider(modifier: Modifier?, composer: Composer, changed: Int) = themeDivider(modifier, composer)
/**
 * The masked form: defaults bit 0 here refers to this function's own modifier argument, which is
 * dropped before the theme divider is built.
 */
fun AppKit.SectionDivider(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = themeDivider(if (defaults.bit(0)) null else modifier, composer)
/**
 * ThinDivider and dividerLine are plain aliases of the theme divider with the caller's modifier.
 */
fun AppKit.ThinDivider(modifier: Modifier?, composer: Composer, changed: Int) = themeDivider(modifier, composer)
fun AppKit.dividerLine(modifier: Modifier?, composer: Composer, changed: Int) = themeDivider(modifier, composer)
/**
 * Same bit-0 rule as the masked SectionDivider above.
 */
fun AppKit.DividerLine(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = themeDivider(if (defaults.bit(0)) null else modifier, composer)
/**
 * The six-argument forms pass thickness, modifier, colour, changed and defaults to
 * Dividers.divider unchanged, so the mask bits follow Dividers.divider's own argument order.
 */
fun AppKit.DividerLine(thickness: Float, modifier: Modifier?, color: Any?, composer: Composer, changed: Int, defaults: Int) = Dividers.divider(thickness, modifier, color, composer, changed, defaults)
/**
 * Lower-case alias of the six-argument pass-through.
 */
fun AppKit.divider(thickness: Float, modifier: Modifier?, color: Any?, composer: Composer, changed: Int, defaults: Int) = Dividers.divider(thickness, modifier, color, composer, changed, defaults)
/**
 * Capitalised alias of the same pass-through.
 */
fun AppKit.Divider(thickness: Float, modifier: Modifier?, color: Any?, composer: Composer, changed: Int, defaults: Int) = Dividers.divider(thickness, modifier, color, composer, changed, defaults)
/**
 * Declared on Dividers itself, so calls written as Dividers.Divider(...) reach the same lower-case
 * divider.
 */
fun Dividers.Divider(thickness: Float, modifier: Modifier?, color: Any?, composer: Composer, changed: Int, defaults: Int) = Dividers.divider(thickness, modifier, color, composer, changed, defaults)

// --- foundation Image (painter, description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
fun AppKit.image(painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float, colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: Composer, changed: Int, defaults: Int) =
    ImageComposables.image(painter, description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
/**
 * Capitalised twin of image above; both hand all ten arguments, mask included, straight to
 * ImageComposables.image.
 */
fun AppKit.Image(painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float, colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: Composer, changed: Int, defaults: Int) =
    ImageComposables.image(painter, description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

// --- composable lambdas
fun AppKit.composableLambda(composer: Composer, key: Int, block: Any) = ComposableLambdaFactory.composableLambda(composer, key, block)
/**
 * Takes its arguments as key, block, composer, unlike composableLambda above, which takes the
 * composer first; both orders reach ComposableLambdaFactory.
 */
fun AppKit.rememberComposableLambda(key: Int, block: Any, composer: Composer) = ComposableLambdaFactory.rememberComposableLambda(key, block, composer)

// --- the node steps that the merged holders also carry (ComposeNodes)
fun <V> AppKit.setNodeValue(composer: Composer, value: V, setter: (Any?, V) -> Unit) = ComposeNodes.set(composer, value, setter)
/**
 * Same call as setNodeValue, under the name other call sites use.
 */
fun <V> AppKit.updateNode(composer: Composer, value: V, setter: (Any?, V) -> Unit) = ComposeNodes.set(composer, value, setter)
/**
 * Unlike the private spacer helper, these add no height or width: the caller's modifier alone
 * sizes the spacer.
 */
fun AppKit.Spacer(composer: Composer, modifier: Modifier) = ComposeAccess.spacer(composer, modifier)
fun AppKit.spacer(composer: Composer, modifier: Modifier) = ComposeAccess.spacer(composer, modifier)
/**
 * Returns what ComposeAccess.materializeModifier gives for the modifier on this composer.
 */
fun AppKit.materializeModifier(composer: Composer, modifier: Modifier): Modifier = ComposeAccess.materializeModifier(composer, modifier)
/**
 * Five names for one call into ComposeNodes.applyKeyHash. Every name keeps the argument order
 * remembered, composer, hash, setter.
 */
fun AppKit.applyCompositeKeyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) = ComposeNodes.applyKeyHash(remembered, composer, hash, setter)
fun AppKit.applyKeyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) = ComposeNodes.applyKeyHash(remembered, composer, hash, setter)
fun AppKit.updateKeyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) = ComposeNodes.applyKeyHash(remembered, composer, hash, setter)
fun AppKit.setCompositeKeyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) = ComposeNodes.applyKeyHash(remembered, composer, hash, setter)
fun AppKit.updateCompositeKeyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) = ComposeNodes.applyKeyHash(remembered, composer, hash, setter)
/**
 * Returns whatever ComposeNodes.endAndStartGroup returns, typed as Any?.
 */
fun AppKit.endAndStartGroup(composer: Composer, isNode: Boolean, key: Int): Any? = ComposeNodes.endAndStartGroup(composer, isNode, key)

// --- small value helpers the merged holders carry
fun AppKit.colorOf(value: Long): Color = Color(value.toULong())
/**
 * Reads the Long as a Color's packed value bits, the same way as colorOf above. colorFromArgb
 * below instead takes a 32-bit ARGB Int, so the two do not accept the same numbers.
 */
fun AppKit.colorFromLong(value: Long): Color = Color(value.toULong())
fun AppKit.colorFromArgb(argb: Int): Color = Color(argb)
/**
 * The result is color blended on top of background, so a fully opaque color comes back unchanged.
 */
fun AppKit.compositeOver(color: Color, background: Color): Color = color.compositeOver(background)
/**
 * Argument order is minWidth, maxWidth, minHeight, maxHeight, matching the Constraints factory.
 */
fun AppKit.constraintsOf(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints = Constraints(minWidth, maxWidth, minHeight, maxHeight)
/**
 * clip and verticalScroll return a new Modifier with the step appended; the input modifier is not
 * altered.
 */
fun AppKit.clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
fun AppKit.verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
/**
 * The scroll state is remembered through ComposeAccess on the given composer, so it lasts across
 * recompositions at that call site.
 */
fun AppKit.rememberScrollState(composer: Composer): ScrollState = ComposeAccess.rememberScrollState(composer)
/**
 * Builds a FontFamily from the fonts in the order given.
 */
fun AppKit.fontFamilyOf(vararg fonts: androidx.compose.ui.text.font.Font) = androidx.compose.ui.text.font.FontFamily(*fonts)
/**
 * Joins with no separator and calls toString on each part, so null parts show as the text null.
 * For example concat("a", 1, null) gives "a1null".
 */
fun AppKit.concat(vararg parts: Any?): String = parts.joinToString("") { it.toString() }

/**
 * Packs both values into one object because invokeComposable passes a single argument to the
 * composable lambda.
 */
private class ProvideArgs(val provided: Array<ProvidedValue<*>>, val content: Function2<Composer, Int, Unit>)
/**
 * Spreads the provided values into CompositionLocalProvider, then runs the content with the
 * current composer and a changed value of 0, so the content does not receive the caller's flags.
 */
private val ProvideContent: @Composable (ProvideArgs) -> Unit = { a ->
    CompositionLocalProvider(*a.provided) { a.content.invoke(currentComposer, 0) }
}
/** CompositionLocalProvider(value, content) */
@Suppress("UNCHECKED_CAST")
fun AppKit.provideLocal(provided: Any, content: Any, composer: Composer, changed: Int) = ComposeAccess.invokeComposable(
    ProvideContent,
    ProvideArgs(if (provided is Array<*>) provided as Array<ProvidedValue<*>> else arrayOf(provided as ProvidedValue<*>), content as Function2<Composer, Int, Unit>),
    composer,
)

// --- loading indicators: a centred CircularProgressIndicator over the space given
private class LoadingArgs(val modifier: Modifier, val fill: Boolean)
/**
 * With fill set, fillMaxSize is added after the caller's modifier; without it, the Box is as large
 * as the modifier and the indicator makes it.
 */
private val LoadingContent: @Composable (LoadingArgs) -> Unit = { a ->
    Box(if (a.fill) a.modifier.fillMaxSize() else a.modifier, contentAlignment = Alignment.Center) {
        // The indicator colour comes from AppColors.primary whatever the caller passes.
        CircularProgressIndicator(color = AppColors.primary)
    }
}
/**
 * A null modifier becomes the empty Modifier before the args are built.
 */
private fun loading(modifier: Modifier?, composer: Composer, fill: Boolean) =
    ComposeAccess.invokeComposable(LoadingContent, LoadingArgs(modifier.orEmpty(), fill), composer)
/**
 * The four forms that take no modifier all fill the available space: loadingIndicator,
 * LoadingOverlay, loading and loadingOverlay.
 */
fun AppKit.loadingIndicator(composer: Composer, changed: Int) = loading(null, composer, true)
fun AppKit.LoadingOverlay(composer: Composer, changed: Int) = loading(null, composer, true)
fun AppKit.loading(composer: Composer, changed: Int) = loading(null, composer, true)
fun AppKit.loadingOverlay(composer: Composer, changed: Int) = loading(null, composer, true)
/**
 * The overload with a modifier does not fill, so a modifier without a size gives a Box only as big
 * as the indicator.
 */
fun AppKit.loadingIndicator(modifier: Modifier?, composer: Composer, changed: Int) = loading(modifier, composer, false)

// --- lazy lists: (modifier, state, contentPadding, reverseLayout, arrangement, alignment,
// flingBehavior, userScrollEnabled, content, composer, changed, defaults)
private class LazyArgs(
    val row: Boolean, val modifier: Modifier, val state: LazyListState?, val padding: PaddingValues, val reverse: Boolean,
    val arrangement: Any?, val alignment: Any?, val fling: FlingBehavior?, val scrollEnabled: Boolean,
    val content: LazyListScope.() -> Unit,
)
/**
 * With no state passed, rememberLazyListState runs inside this composable, so scroll position is
 * remembered at this call site across recompositions but is not readable by the caller.
 */
private val LazyContent: @Composable (LazyArgs) -> Unit = { a ->
    val state = a.state ?: androidx.compose.foundation.lazy.rememberLazyListState()
    if (a.row) {
        // A passed arrangement or alignment that is not the row's type falls back through as? to
        // the default. For example Arrangement.Top, being vertical only, gives Start (or End when
        // reversed) here, while SpaceBetween fits both axes and is kept.
        val fling = a.fling ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior()
        // LazyRow's vertical alignment defaults to Top when none of the right type was passed.
        LazyRow(
            a.modifier, state, a.padding, a.reverse,
            a.arrangement as? Arrangement.Horizontal ?: if (!a.reverse) Arrangement.Start else Arrangement.End,
            a.alignment as? Alignment.Vertical ?: Alignment.Top, fling, a.scrollEnabled, a.content,
        )
    } else {
        // Column side: the same fling default, Top or Bottom by reverse, and Start for horizontal
        // alignment.
        val fling = a.fling ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior()
        // A horizontal-only arrangement passed for a column falls back through as? to Top, or
        // Bottom when reversed.
        LazyColumn(
            a.modifier, state, a.padding, a.reverse,
            a.arrangement as? Arrangement.Vertical ?: if (!a.reverse) Arrangement.Top else Arrangement.Bottom,
            a.alignment as? Alignment.Horizontal ?: Alignment.Start, fling, a.scrollEnabled, a.content,
        )
    }
}
/**
 * Reads defaults bits 0 to 7 for modifier, state, padding, reverse, arrangement, alignment, fling
 * and scrollEnabled. A padding that is not PaddingValues also becomes 0.dp. For example defaults =
 * 130 (bits 1 and 7) drops the state, so one is remembered, and makes scrolling enabled even if
 * false was passed. The content is cast to (LazyListScope) -> Unit and given LazyScopeHolder
 * wrapping the real scope.
 */
@Suppress("UNCHECKED_CAST")
private fun lazyList(
    row: Boolean, modifier: Modifier?, state: Any?, padding: Any?, reverse: Boolean, arrangement: Any?, alignment: Any?,
    fling: Any?, scrollEnabled: Boolean, content: Any, composer: Composer, defaults: Int,
) = ComposeAccess.invokeComposable(LazyContent, LazyArgs(
    row, if (defaults.bit(0)) Modifier else modifier.orEmpty(),
    if (defaults.bit(1)) null else state as? LazyListState,
    if (defaults.bit(2)) PaddingValues(0.dp) else padding as? PaddingValues ?: PaddingValues(0.dp),
    if (defaults.bit(3)) false else reverse,
    if (defaults.bit(4)) null else arrangement, if (defaults.bit(5)) null else alignment,
    if (defaults.bit(6)) null else fling as? FlingBehavior,
    if (defaults.bit(7)) true else scrollEnabled,
    { (content as (LazyListScope) -> Unit)(LazyScopeHolder(this)) },
), composer)
/**
 * LazyColumn and LazyRow differ only in the row flag; the changed flag is not passed on.
 */
fun AppKit.LazyColumn(m: Modifier?, s: Any?, p: Any?, r: Boolean, a: Any?, al: Any?, f: Any?, e: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) = lazyList(false, m, s, p, r, a, al, f, e, content, composer, defaults)
fun AppKit.LazyRow(m: Modifier?, s: Any?, p: Any?, r: Boolean, a: Any?, al: Any?, f: Any?, e: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) = lazyList(true, m, s, p, r, a, al, f, e, content, composer, defaults)

// --- AnimatedVisibility: in a column or row scope (scope, visible, modifier, enter, exit, label,
// content, composer, changed, defaults) or on its own (visible, modifier, enter, exit, label, content, ...)
private class VisibilityArgs(
    val scope: Any?, val visible: Boolean, val modifier: Modifier, val enter: EnterTransition?, val exit: ExitTransition?,
    val label: String, val content: Any,
)
/**
 * The scope's type picks the AnimatedVisibility overload and its default transitions. A
 * ColumnScope expands and shrinks vertically, a RowScope horizontally, and anything else, null
 * included, uses the scope-free form with expandIn and shrinkOut. Each default also fades.
 */
private val VisibilityContent: @Composable (VisibilityArgs) -> Unit = { a ->
    when (val scope = a.scope) {
        is ColumnScope -> with(scope) {
            // The content is run with the AnimatedVisibilityScope as its receiver argument through
            // invokeComposable.
            AnimatedVisibility(a.visible, a.modifier, a.enter ?: fadeIn() + expandVertically(), a.exit ?: fadeOut() + shrinkVertically(), a.label) {
                ComposeAccess.invokeComposable(a.content, this, currentComposer)
            }
        }
        is RowScope -> with(scope) {
            // Row defaults pair fadeIn with expandHorizontally and fadeOut with
            // shrinkHorizontally.
            AnimatedVisibility(a.visible, a.modifier, a.enter ?: fadeIn() + androidx.compose.animation.expandHorizontally(), a.exit ?: fadeOut() + androidx.compose.animation.shrinkHorizontally(), a.label) {
                ComposeAccess.invokeComposable(a.content, this, currentComposer)
            }
        }
        else -> AnimatedVisibility(a.visible, a.modifier, a.enter ?: fadeIn() + expandIn(), a.exit ?: shrinkOut() + fadeOut(), a.label) {
            // Scope-free defaults are fadeIn plus expandIn on enter and shrinkOut plus fadeOut on
            // exit.
            ComposeAccess.invokeComposable(a.content, this, currentComposer)
        }
    }
}
/**
 * With the shift of 0 that every caller passes, bits 1 to 4 of defaults mark modifier, enter, exit
 * and label. A masked or non-String label becomes AnimatedVisibility. Transitions of the wrong
 * type become null, so the scope-based defaults above apply.
 */
private fun visibility(scope: Any?, visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: Any?, content: Any, composer: Composer, defaults: Int, shift: Int) =
    ComposeAccess.invokeComposable(VisibilityContent, VisibilityArgs(
        scope, visible, if (defaults.bit(shift + 1)) Modifier else modifier.orEmpty(),
        if (defaults.bit(shift + 2)) null else enter as? EnterTransition, if (defaults.bit(shift + 3)) null else exit as? ExitTransition,
        if (defaults.bit(shift + 4)) "AnimatedVisibility" else label as? String ?: "AnimatedVisibility", content,
    ), composer)
// in a scope
fun AppKit.AnimatedVisibility(scope: Any?, visible: Boolean, m: Modifier?, enter: Any?, exit: Any?, label: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) = visibility(scope, visible, m, enter, exit, label, content, composer, defaults, 0)
/**
 * Same mapping as the scope form above, with shift 0.
 */
fun AppKit.AnimatedVisibility(scope: Any?, visible: Boolean, m: Modifier?, enter: Any?, exit: Any?, label: Any?, content: Any, composer: Composer, changed: Int, defaults: Int, extra: Int) = visibility(scope, visible, m, enter, exit, label, content, composer, defaults, 0)
// on its own
fun AppKit.AnimatedVisibility(visible: Boolean, m: Modifier?, enter: Any?, exit: Any?, label: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) = visibility(null, visible, m, enter, exit, label, content, composer, defaults, 0)

// --- material3 Card (modifier, shape, colors, elevation, border, content, composer, changed, defaults)
// and its clickable form (onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content, ...)
private class CardArgs(
    val onClick: (() -> Unit)?, val modifier: Modifier, val enabled: Boolean, val shape: Shape?, val colors: CardColors?,
    val elevation: CardElevation?, val border: BorderStroke?, val content: Any,
)
/**
 * Null shape, colours and elevation are replaced by CardDefaults inside composition, since
 * cardColors and cardElevation are composable. A null onClick picks the plain Card; otherwise the
 * clickable Card runs with a null interaction source. The content gets the card's ColumnScope.
 */
private val CardContent: @Composable (CardArgs) -> Unit = { a ->
    val shape = a.shape ?: CardDefaults.shape
    val colors = a.colors ?: CardDefaults.cardColors()
    val elevation = a.elevation ?: CardDefaults.cardElevation()
    if (a.onClick == null) Card(a.modifier, shape, colors, elevation, a.border) { ComposeAccess.invokeComposable(a.content, this, currentComposer) }
    else Card(a.onClick, a.modifier, a.enabled, shape, colors, elevation, a.border, null) { ComposeAccess.invokeComposable(a.content, this, currentComposer) }
}
/**
 * Plain card: no click, always enabled. Bits 0 to 4 mark modifier, shape, colours, elevation and
 * border. A value of the wrong type also becomes null and falls back to CardDefaults.
 */
fun AppKit.card(modifier: Modifier?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
    ComposeAccess.invokeComposable(CardContent, CardArgs(
        null, if (defaults.bit(0)) Modifier else modifier.orEmpty(), true, if (defaults.bit(1)) null else shape as? Shape,
        if (defaults.bit(2)) null else colors as? CardColors, if (defaults.bit(3)) null else elevation as? CardElevation,
        if (defaults.bit(4)) null else border as? BorderStroke, content,
    ), composer)
/**
 * onClick sits at argument 0, so the mask shifts by one: bits 1 to 6 mark modifier, enabled,
 * shape, colours, elevation and border. A masked enabled means true. onClick is wrapped so its
 * return value is discarded.
 */
fun AppKit.clickableCard(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, interaction: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
    ComposeAccess.invokeComposable(CardContent, CardArgs(
        { onClick.invoke() }, if (defaults.bit(1)) Modifier else modifier.orEmpty(), if (defaults.bit(2)) true else enabled,
        if (defaults.bit(3)) null else shape as? Shape, if (defaults.bit(4)) null else colors as? CardColors,
        if (defaults.bit(5)) null else elevation as? CardElevation, if (defaults.bit(6)) null else border as? BorderStroke, content,
    ), composer)

// --- material3 Surface (modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
// content, composer, changed, defaults) and its clickable form (onClick, modifier, enabled, shape, ...)
private class SurfaceArgs(
    val onClick: (() -> Unit)?, val modifier: Modifier, val enabled: Boolean, val shape: Shape, val color: Color?,
    val contentColor: Color?, val tonal: Dp, val shadow: Dp, val border: BorderStroke?, val content: Function2<Composer, Int, Unit>,
)
/**
 * The content colour defaults to contentColorFor the chosen surface colour, so it follows a passed
 * colour as well as the scheme's surface. The clickable overload gets a null interaction source.
 */
private val SurfaceContent: @Composable (SurfaceArgs) -> Unit = { a ->
    val color = a.color ?: androidx.compose.material3.MaterialTheme.colorScheme.surface
    val contentColor = a.contentColor ?: androidx.compose.material3.contentColorFor(color)
    if (a.onClick == null) Surface(a.modifier, a.shape, color, contentColor, a.tonal, a.shadow, a.border) { a.content.invoke(currentComposer, 0) }
    else Surface(a.onClick, a.modifier, a.enabled, a.shape, color, contentColor, a.tonal, a.shadow, a.border, null) { a.content.invoke(currentComposer, 0) }
}
/**
 * Bit index is k + 2·shift for shape, colour, contentColour and border, and shift for the
 * modifier. With shift 1 the clickable form reads modifier at bit 1, shape 3, colour 4,
 * contentColour 5 and border 8, which matches its argument order. For example defaults = 8 there
 * gives RectangleShape. Tonal and shadow ignore the mask and become 0.dp unless dpOf accepts them.
 */
@Suppress("UNCHECKED_CAST")
private fun surface(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, shape: Any?, color: Any?, contentColor: Any?, tonal: Any?, shadow: Any?, border: Any?, content: Any, composer: Composer, defaults: Int, shift: Int) =
    ComposeAccess.invokeComposable(SurfaceContent, SurfaceArgs(
        onClick?.let { f -> { f.invoke() } }, if (defaults.bit(shift)) Modifier else modifier.orEmpty(), enabled,
        if (defaults.bit(shift + 1 + shift)) RectangleShape else shape as? Shape ?: RectangleShape,
        colorOf(color, defaults.bit(shift + 2 + shift)), colorOf(contentColor, defaults.bit(shift + 3 + shift)),
        dpOf(tonal) ?: 0.dp, dpOf(shadow) ?: 0.dp, if (defaults.bit(shift + 6 + shift)) null else border as? BorderStroke,
        content as Function2<Composer, Int, Unit>,
    ), composer)
/**
 * Non-clickable surface: no onClick, enabled true, mask read with shift 0.
 */
fun AppKit.surface(modifier: Modifier?, shape: Any?, color: Any?, contentColor: Any?, tonal: Any?, shadow: Any?, border: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
    surface(null, modifier, true, shape, color, contentColor, tonal, shadow, border, content, composer, defaults, 0)
/**
 * This card overload takes eleven values against nine for the Card-based one above, so the call
 * site's argument count decides whether a Surface or a Card is built.
 */
fun AppKit.card(modifier: Modifier?, shape: Any?, color: Any?, contentColor: Any?, tonal: Any?, shadow: Any?, border: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
    surface(null, modifier, true, shape, color, contentColor, tonal, shadow, border, content, composer, defaults, 0)
/**
 * A masked enabled (bit 2) becomes true, and shift 1 moves the remaining mask bits past onClick
 * and enabled.
 */
fun AppKit.clickable(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, color: Any?, contentColor: Any?, tonal: Any?, shadow: Any?, border: Any?, interaction: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
    surface(onClick, modifier, if (defaults.bit(2)) true else enabled, shape, color, contentColor, tonal, shadow, border, content, composer, defaults, 1)
/**
 * Same call as clickable, under the other name.
 */
fun AppKit.clickableSurface(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, color: Any?, contentColor: Any?, tonal: Any?, shadow: Any?, border: Any?, interaction: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
    surface(onClick, modifier, if (defaults.bit(2)) true else enabled, shape, color, contentColor, tonal, shadow, border, content, composer, defaults, 1)

// --- buttons. The app's button (16 arguments): (modifier, text, containerColor, contentColor,
// borderColor, fontFamily, fontSize, height, elevation, -, cornerRadius, -, -, enabled, onClick);
// its short form (8): (modifier, enabled, color, onClick, text, contentColor, fontSize, height);
// and material3 Button (onClick, modifier, enabled, shape, colors, elevation, border,
// contentPadding, interactionSource, content).
private class AppButtonArgs(
    val onClick: () -> Unit, val modifier: Modifier, val enabled: Boolean, val text: String, val container: Color?,
    val content: Color?, val border: Color?, val fontFamily: androidx.compose.ui.text.font.FontFamily?, val fontSize: TextUnit,
    val height: Dp?, val corner: Dp?, val outlined: Boolean,
)
/**
 * Outlined buttons always get a transparent container, whatever colour was passed. Content colour
 * defaults to primary when outlined, otherwise white. A passed border colour gives a 1.dp border
 * in either style; without one, only outlined buttons get the primary border. A null height leaves
 * the modifier as it is, and a null corner uses Dimens.buttonCornerRadius.
 */
private val AppButtonContent: @Composable (AppButtonArgs) -> Unit = { a ->
    val container = if (a.outlined) Color.Transparent else a.container ?: AppColors.primary
    val content = a.content ?: if (a.outlined) AppColors.primary else Color.White
    Button(
        a.onClick, a.height?.let { a.modifier.height(it) } ?: a.modifier, a.enabled,
        RoundedCornerShape(a.corner ?: Dimens.buttonCornerRadius),
        ButtonDefaults.buttonColors(containerColor = container, contentColor = content),
        border = (a.border ?: if (a.outlined) AppColors.primary else null)?.let { BorderStroke(1.dp, it) },
    ) {
        // An Unspecified size or null family leaves that property to Text's own defaults.
        Text(a.text, fontSize = a.fontSize, fontFamily = a.fontFamily)
    }
}
/**
 * Resolved on each click: a Function0 is called; otherwise a Function1 is called with null; any
 * other value, null included, makes the click do nothing.
 */
private fun clickOf(onClick: Any?): () -> Unit = { (onClick as? Function0<*>)?.invoke() ?: (onClick as? Function1<Any?, *>)?.invoke(null) }
/**
 * Mask bits used: 0 modifier, 2 to 4 container, content and border colours, 6 size, 7 height, 10
 * corner, 13 enabled. An Int text is read as a string resource; anything else is turned into a
 * string, and null gives an empty label. For example defaults = 8192 (bit 13) makes the button
 * enabled even when false was passed.
 */
private fun appButton16(
    modifier: Modifier?, text: Any?, container: Any?, content: Any?, border: Any?, family: Any?, size: Any?, height: Any?,
    elevation: Any?, p9: Any?, corner: Any?, p11: Any?, p12: Any?, enabled: Boolean, onClick: Any?, composer: Composer, defaults: Int,
) = ComposeAccess.invokeComposable(AppButtonContent, AppButtonArgs(
    clickOf(onClick), if (defaults.bit(0)) Modifier else modifier.orEmpty(), if (defaults.bit(13)) true else enabled,
    if (text is Int) ComposeAccess.stringResource(text, composer) else text?.toString().orEmpty(),
    colorOf(container, defaults.bit(2)), colorOf(content, defaults.bit(3)), colorOf(border, defaults.bit(4)),
    family as? androidx.compose.ui.text.font.FontFamily, if (defaults.bit(6)) TextUnit.Unspecified else textUnitOf(size),
    if (defaults.bit(7)) null else dpOf(height), if (defaults.bit(10)) null else dpOf(corner), false,
), composer)
/**
 * The second argument is inverted: passing true, which call sites name loading, gives a disabled
 * button, and mask bit 1 forces it enabled. For example (m, true, …) with defaults 0 is disabled.
 * Bits 2, 5, 6, 7 and 8 mark colour, content colour, size, height and border. No font family is
 * set, and the corner always uses the default radius.
 */
private fun appButton8(
    modifier: Modifier?, enabled: Boolean, color: Any?, onClick: Any?, text: Any?, content: Any?, size: Any?, height: Any?,
    composer: Composer, defaults: Int, outlined: Boolean, border: Any? = null,
) = ComposeAccess.invokeComposable(AppButtonContent, AppButtonArgs(
    clickOf(onClick), if (defaults.bit(0)) Modifier else modifier.orEmpty(), if (defaults.bit(1)) true else !enabled,
    if (text is Int) ComposeAccess.stringResource(text, composer) else text?.toString().orEmpty(),
    colorOf(color, defaults.bit(2)), colorOf(content, defaults.bit(5)), colorOf(border, defaults.bit(8)), null,
    if (defaults.bit(6)) TextUnit.Unspecified else textUnitOf(size), if (defaults.bit(7)) null else dpOf(height), null, outlined,
), composer)
/**
 * All seven sixteen-slot names build the same filled button; neither changed nor changed1 is
 * passed on.
 */
fun AppKit.primaryButton(m: Modifier?, text: Any?, c1: Any?, c2: Any?, c3: Any?, f: Any?, s: Any?, h: Any?, e: Any?, p9: Any?, r: Any?, p11: Any?, p12: Any?, enabled: Boolean, onClick: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) = appButton16(m, text, c1, c2, c3, f, s, h, e, p9, r, p11, p12, enabled, onClick, composer, defaults)
fun AppKit.PrimaryButton(m: Modifier?, text: Any?, c1: Any?, c2: Any?, c3: Any?, f: Any?, s: Any?, h: Any?, e: Any?, p9: Any?, r: Any?, p11: Any?, p12: Any?, enabled: Boolean, onClick: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) = appButton16(m, text, c1, c2, c3, f, s, h, e, p9, r, p11, p12, enabled, onClick, composer, defaults)
fun AppKit.ActionButton(m: Modifier?, text: Any?, c1: Any?, c2: Any?, c3: Any?, f: Any?, s: Any?, h: Any?, e: Any?, p9: Any?, r: Any?, p11: Any?, p12: Any?, enabled: Boolean, onClick: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) = appButton16(m, text, c1, c2, c3, f, s, h, e, p9, r, p11, p12, enabled, onClick, composer, defaults)
fun AppKit.actionButton(m: Modifier?, text: Any?, c1: Any?, c2: Any?, c3: Any?, f: Any?, s: Any?, h: Any?, e: Any?, p9: Any?, r: Any?, p11: Any?, p12: Any?, enabled: Boolean, onClick: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) = appButton16(m, text, c1, c2, c3, f, s, h, e, p9, r, p11, p12, enabled, onClick, composer, defaults)
fun AppKit.ResourceButton(m: Modifier?, text: Any?, c1: Any?, c2: Any?, c3: Any?, f: Any?, s: Any?, h: Any?, e: Any?, p9: Any?, r: Any?, p11: Any?, p12: Any?, enabled: Boolean, onClick: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) = appButton16(m, text, c1, c2, c3, f, s, h, e, p9, r, p11, p12, enabled, onClick, composer, defaults)
fun AppKit.textButton(m: Modifier?, text: Any?, c1: Any?, c2: Any?, c3: Any?, f: Any?, s: Any?, h: Any?, e: Any?, p9: Any?, r: Any?, p11: Any?, p12: Any?, enabled: Boolean, onClick: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) = appButton16(m, text, c1, c2, c3, f, s, h, e, p9, r, p11, p12, enabled, onClick, composer, defaults)
fun AppKit.iconTextButton(m: Modifier?, text: Any?, c1: Any?, c2: Any?, c3: Any?, f: Any?, s: Any?, h: Any?, e: Any?, p9: Any?, r: Any?, p11: Any?, p12: Any?, enabled: Boolean, onClick: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) = appButton16(m, text, c1, c2, c3, f, s, h, e, p9, r, p11, p12, enabled, onClick, composer, defaults)
fun AppKit.button(m: Modifier?, text: Any?, c1: Any?, c2: Any?, c3: Any?, f: Any?, s: Any?, h: Any?, e: Any?, p9: Any?, r: Any?, p11: Any?, p12: Any?, enabled: Boolean, onClick: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) = appButton16(m, text, c1, c2, c3, f, s, h, e, p9, r, p11, p12, enabled, onClick, composer, defaults)
/**
 * Short filled forms: the colour is the container, and content defaults to white.
 */
fun AppKit.primaryButton(m: Modifier?, loading: Boolean, color: Any?, onClick: Any?, text: Any?, content: Any?, size: Any?, height: Any?, composer: Composer, changed: Int, defaults: Int) = appButton8(m, loading, color, onClick, text, content, size, height, composer, defaults, false)
fun AppKit.PrimaryButton(m: Modifier?, loading: Boolean, color: Any?, onClick: Any?, text: Any?, content: Any?, size: Any?, height: Any?, composer: Composer, changed: Int, defaults: Int) = appButton8(m, loading, color, onClick, text, content, size, height, composer, defaults, false)
fun AppKit.filledButton(m: Modifier?, loading: Boolean, color: Any?, onClick: Any?, text: Any?, content: Any?, size: Any?, height: Any?, composer: Composer, changed: Int, defaults: Int) = appButton8(m, loading, color, onClick, text, content, size, height, composer, defaults, false)
fun AppKit.submitButton(m: Modifier?, loading: Boolean, color: Any?, onClick: Any?, text: Any?, content: Any?, size: Any?, height: Any?, composer: Composer, changed: Int, defaults: Int) = appButton8(m, loading, color, onClick, text, content, size, height, composer, defaults, false)
/**
 * Outlined without a border argument, so the border falls back to a 1.dp primary line and the
 * container stays transparent.
 */
fun AppKit.secondary(m: Modifier?, loading: Boolean, color: Any?, onClick: Any?, text: Any?, content: Any?, size: Any?, height: Any?, composer: Composer, changed: Int, defaults: Int) = appButton8(m, loading, color, onClick, text, content, size, height, composer, defaults, true)
/** The outlined form, with a border color: (modifier, loading, color, onClick, text, contentColor, fontSize, height, borderColor, ...). */
fun AppKit.OutlineButton(m: Modifier?, loading: Boolean, color: Any?, onClick: Any?, text: Any?, content: Any?, size: Any?, height: Any?, border: Any?, composer: Composer, changed: Int, defaults: Int) = appButton8(m, loading, color, onClick, text, content, size, height, composer, defaults, true, border)
/**
 * Built with outlined false, so the passed colour fills the container as in primaryButton.
 */
fun AppKit.primary(m: Modifier?, loading: Boolean, color: Any?, onClick: Any?, text: Any?, content: Any?, size: Any?, height: Any?, border: Any?, composer: Composer, changed: Int, defaults: Int) = appButton8(m, loading, color, onClick, text, content, size, height, composer, defaults, false)

/**
 * Null fields stand for the material3 defaults, which are resolved during composition in the
 * lambda below.
 */
private class MaterialButtonArgs(
    val onClick: () -> Unit, val modifier: Modifier, val enabled: Boolean, val shape: Shape?, val colors: ButtonColors?,
    val elevation: ButtonElevation?, val border: BorderStroke?, val padding: PaddingValues?, val interaction: MutableInteractionSource?,
    val content: Any,
)
/**
 * A null border means no border. The content runs through invokeComposable with the button's
 * RowScope as its argument.
 */
private val MaterialButtonContent: @Composable (MaterialButtonArgs) -> Unit = { a ->
    Button(
        a.onClick, a.modifier, a.enabled, a.shape ?: ButtonDefaults.shape, a.colors ?: ButtonDefaults.buttonColors(),
        a.elevation ?: ButtonDefaults.buttonElevation(), a.border, a.padding ?: ButtonDefaults.ContentPadding, a.interaction,
    ) { ComposeAccess.invokeComposable(a.content, this, currentComposer) }
}
/**
 * onClick is argument 0, so bits 1 to 8 mark modifier, enabled, shape, colours, elevation, border,
 * padding and interaction source. A masked enabled means true, and values of the wrong type fall
 * back to ButtonDefaults the same way as masked ones.
 */
fun AppKit.Button(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, padding: Any?, interaction: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
    ComposeAccess.invokeComposable(MaterialButtonContent, MaterialButtonArgs(
        clickOf(onClick), if (defaults.bit(1)) Modifier else modifier.orEmpty(), if (defaults.bit(2)) true else enabled,
        if (defaults.bit(3)) null else shape as? Shape, if (defaults.bit(4)) null else colors as? ButtonColors,
        if (defaults.bit(5)) null else elevation as? ButtonElevation, if (defaults.bit(6)) null else border as? BorderStroke,
        if (defaults.bit(7)) null else padding as? PaddingValues, if (defaults.bit(8)) null else interaction as? MutableInteractionSource,
        content,
    ), composer)
/**
 * Lower-case alias. It is told apart from the sixteen-slot button overload by its parameter list,
 * and it passes changed and defaults on unchanged.
 */
fun AppKit.button(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, padding: Any?, interaction: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
    Button(onClick, modifier, enabled, shape, colors, elevation, border, padding, interaction, content, composer, changed, defaults)

/** BookingCardContent's LabelText calls that pass fontSize and fontFamily, which Card.kt's LabelText does not take: the kit's text (AppKit's invoke). */
typealias LabelText = AppKit
