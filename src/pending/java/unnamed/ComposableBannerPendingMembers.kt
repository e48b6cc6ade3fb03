/*
 * Draws several screen parts by calling the Compose composer API directly, and also holds helpers
 * for time conversion, log formatting, snapshot observers, XML color inflation, descriptor hashing
 * and rectangle conversion. Each composable opens a restart group and emits nested layout nodes,
 * setting the measure policy, composition locals, key hash and modifier in that order, then closes
 * its nodes and groups before endRestartGroup; the returned scope gets a lambda that runs the
 * function again. Some composables first build a dirty mask from changed and defaults so they can
 * skip; most click handlers are cached in remembered slots. StayReviewContent drives
 * PaginationControls with its defaults mask. reuseSnapshot, runInSnapshot and applyReadObserver
 * share one rule: restore the previous snapshot or observer first, and dispose any created
 * snapshot after.
 */
package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue

import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt

import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.trips.HostBookingsTripItem
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.HostWithdrawalsResponse

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.DateTimeException
import java.time.LocalDateTime
import java.util.Locale

import kotlinx.datetime.DateTimeArithmeticException

import org.xmlpull.v1.XmlPullParser
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Typography
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

/*
 * The members of ComposableBanner.kt that wait, moved here unchanged (SubtitleText and HeadingText, with
 * their restart block vp1, are in the build in ComposableBanner.kt). The app's composables need shrunk
 * names no file holds: PaginationControls `wt7` (its click lambda) and `ma8` (the build holds its bar as
 * `Composables.PaginationControls`, ReviewComposables.actionButtons with the same thirteen arguments);
 * SelectableTabRow `zc9`, `oi1`, `i94`; BookingItemCard `pd`, `vz6`, `nq0`, `zba`; WithdrawalDetails the
 * merged lambda `o23` (kind 29, its transactions list); StayReviewContent `h43`, `c36`, `b97`, `w58`,
 * `m59` …; ShowBottomSheet `SheetState`, `zu5`, `n27`; IndexedTabRow `tn8`, `zc9`, `oi1`, `y16`;
 * PaymentStatusCard `en9`, `nq0`, `i77`, `t99`; ScanErrorView `tz1`, `do7`, `t17`, `wt7`. The rest is
 * library code written out: `uf4.toLocalDateTime` (kotlinx-datetime's Instant.toLocalDateTime), logFine and
 * formatDuration (okhttp's internal TaskLogger `log` and `formatDuration`), currentSnapshot,
 * reuseSnapshot, runInSnapshot and applyReadObserver (compose-runtime's snapshot internals: `qx8`, `wx8`,
 * `bw9`), createColorStateList, createComplexColor, hasTintAttribute and obtainAttributes (androidx.core's
 * ColorStateListInflaterCompat, ComplexColorCompat and TypedArrayUtils), `vm8.typeHashCode`
 * (kotlinx-serialization's internal SerialDescriptor `hashCodeImpl`) and the Rect conversions
 * (ui-graphics' toAndroidRect, toAndroidRectF, toComposeRect over `mg4`/`sv7`).
 */

/**
 * Wraps the java.time conversion so an out-of-range instant surfaces as a kotlinx
 * DateTimeArithmeticException instead of DateTimeException.
 */
fun uf4.toLocalDateTime(timeZone: on9): d45 {
    return try {
        d45(LocalDateTime.ofInstant(this.R, timeZone.a))
    } catch (e: DateTimeException) {
        // The java.time exception becomes the cause of the kotlinx exception, so its message and
        // stack stay available to callers that catch DateTimeArithmeticException.
        throw DateTimeArithmeticException(e)
    }
}

// Previous / next buttons; `changed` and `defaults` are the composer's change and default bit masks.
fun PaginationControls(
    modifier: Modifier,
    nextLabel: Int,
    previousLabel: Int,
    showPrevious: Boolean,
    enabled: Boolean,
    previousColor: Long,
    nextColor: Long,
    spacing: Float,
    onNextClick: (() -> Unit)?,
    onPreviousClick: () -> Unit,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    // The parameters are copied into vars because the defaults block below may overwrite them. The
    // restart lambda at the end captures these vars together with the original defaults mask, so a
    // restarted call applies the same defaults again.
    var nextLabel = nextLabel
    var previousLabel = previousLabel
    var showPrevious = showPrevious
    var enabled = enabled
    var previousColor = previousColor
    var nextColor = nextColor
    var spacing = spacing
    // The composer must be non-null; a null composer fails at this cast before any group is
    // opened.
    val composerImpl = composer as Composer
    // This group must be matched by the endRestartGroup call at the bottom, so every node and
    // replace group opened in between has to be closed first.
    composerImpl.startRestartGroup(-515752696)
    var dirty: Int
    // Each parameter owns a 3-bit slot in the changed mask; when the caller left the slot unknown,
    // it is filled with 4 or 2 (the differs/same flags for slot 0) after comparing with the
    // remembered value.
    if ((changed and 0xe) == 0) {
        // Slot 0 (0xe) belongs to modifier. For example, changed = 0 leaves the slot unknown, so
        // the modifier is compared, and dirty becomes 4 if it differs or 2 if it matches.
        dirty = (if (composerImpl.h(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        // nextLabel owns slot 1 (0x70): 32 means differs and 16 means same. When defaults bit 2 is
        // set the argument is replaced below, so it is reported as same without any comparison.
        dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.changed(nextLabel)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        // previousLabel owns slot 2 (0x380) with 256 for differs and 128 for same; defaults bit 4
        // again suppresses the comparison.
        dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.changed(previousLabel)) 256 else 128)
    }
    // A defaulted parameter is marked stable (0xc00 in its slot) because its value is chosen here,
    // not by the caller.
    val showPreviousDefault = defaults and 8
    if (showPreviousDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changed(showPrevious)) 2048 else 1024)
    }
    // enabled's slot (0xe000) is marked static here without any comparison, so a different enabled
    // value passed in never forces recomposition by itself.
    dirty = dirty or 0x6000
    // previousColor uses defaults bit 0x20 and slot 5 (0x70000), where 131072 means differs and
    // 65536 means same.
    val previousColorDefault = defaults and 0x20
    if (previousColorDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(previousColor)) 131072 else 65536)
    }
    // nextColor and spacing get no slot check at all. onNextClick sits in slot 8, where 67108864
    // (0x4000000) is differs and 33554432 is same, and it is compared by instance, not by
    // equality.
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onNextClick)) 67108864 else 33554432)
    }
    if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onPreviousClick)) 536870912 else 268435456)
    }
    // The whole body is skipped only when every tracked parameter reported same and the composer
    // allows skipping; any change or default forces recomposition.
    if ((dirty and 0x5a05b6db) == 302064786 && composerImpl.skipping) {
        // Skipping keeps the nodes emitted by the previous composition untouched; the restart
        // scope below is still registered.
        composerImpl.skipToGroupEnd()
    } else {
        // startDefaults and endDefaults enclose the evaluation of default values, so the composer
        // can tell whether the defaults need to be computed again on a later pass.
        composerImpl.startDefaults()
        // Bit 0 of changed means a forced recompose of an already-set-up group, so defaults are
        // not reassigned and only their dirty slots are cleared.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                // Clearing the slot stops a defaulted label from being forwarded as caller data
                // when dirty is shifted into the child button masks further down.
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else {
            // On a fresh pass each defaults bit picks its value: 2 gives the next label, 4 the
            // previous label, 8 showPrevious = true, 0x20 and 0x40 the two colors, and 0x80 a
            // spacing of 0f.
            if ((defaults and 2) != 0) {
                nextLabel = StringResourceIds.next
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 4) != 0) {
                previousLabel = StringResourceIds.previous
                dirty = dirty and 0x380.inv()
            }
            if (showPreviousDefault != 0) {
                showPrevious = true
            }
            if (previousColorDefault != 0) {
                previousColor = Color.e
            }
            if ((defaults and 0x40) != 0) {
                nextColor = Color.e
            }
            if ((defaults and 0x80) != 0) {
                spacing = 0f
            }
            // enabled is always reset to true on fresh defaults regardless of the argument passed
            // in.
            enabled = true
        }
        composerImpl.endDefaults()
        // The outer column stacks the button row; it is the first node of this function, and two
        // t(true) calls at the end close it together with the row.
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnModifier = ModifierMaterializer.materialize(composerImpl, modifier)
        val nodeFactory = UiNodeSetters.CONSTRUCTOR
        // Every layout node in this file goes through the same sequence: create or reuse the node,
        // then set the measure policy, the composition locals, the key hash only when needed, and
        // finally the materialized modifier.
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.p0()
        }
        val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
        ComposeNodes.set(composerImpl, columnPolicy, setPolicy)
        val setLocals = UiNodeSetters.SET_LOCALS
        ComposeNodes.set(composerImpl, columnLocals, setLocals)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        // The key hash setter runs only under this condition, so a reused node whose remembered
        // hash already matches is not written again.
        if (composerImpl.O || composerImpl.rememberedValue() != columnHash) {
            ComposeNodes.applyKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.SET_MODIFIER
        ComposeNodes.set(composerImpl, columnModifier, setModifier)
        val rowAlignment = Alignment.CenterVertically
        val fillMaxSize = SizeModifiers.fillMaxSize
        // SpaceBetween places the previous button at the start and the next button at the end of a
        // full-size row, centred vertically.
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.SpaceBetween, rowAlignment, composerImpl, 54)
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowModifier = ModifierMaterializer.materialize(composerImpl, fillMaxSize)
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.p0()
        }
        ComposeNodes.set(composerImpl, rowPolicy, setPolicy)
        ComposeNodes.set(composerImpl, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.rememberedValue() != rowHash) {
            ComposeNodes.applyKeyHash(rowHash, composerImpl, rowHash, setKeyHash)
        }
        ComposeNodes.set(composerImpl, rowModifier, setModifier)
        val empty = Composer.a
        // The two forms of the previous button use different replace-group keys, so switching
        // showPrevious swaps whole groups instead of mixing slot contents.
        if (showPrevious) {
            composerImpl.startReplaceGroup(771371793)
            val horizontalPadding = 6f
            val zero = 0f
            val borderWidth = 2f
            val fontSize = PackedSp.of(15)
            val containerColor = AppColorsPacked.primary
            composerImpl.startReplaceGroup(771372146)
            // The remembered click lambda is rebuilt only when onPreviousClick reported a change
            // or nothing is cached yet; otherwise the cached instance keeps identity across
            // recompositions.
            val previousChanged = (0x70000000 and dirty) == 536870912
            var previousClick = composerImpl.rememberedValue()
            // Example: with onPreviousClick differing, slot 9 reads 536870912 (0x20000000), so a
            // new click lambda is built even though one is already cached.
            if (previousChanged || previousClick === empty) {
                previousClick = wt7(onPreviousClick, 13)
                composerImpl.updateRememberedValue(previousClick)
            }
            val onPrevious = previousClick as () -> Unit
            composerImpl.t(false)
            // Shifting right by 3 moves each slot down one place: previousLabel's slot 2 (256 for
            // differs) becomes slot 1 (32) in the child mask, matching the child's second
            // argument.
            val shifted = dirty shr 3
            // In the first mask, (dirty shr 6) and 0x1c00 and shifted and 0xe000 both come from
            // previousColor's slot 5, filling child slots 3 and 4, which receive previousColor
            // twice. In the second mask, shifted and 0x1c00 carries enabled's slot into child
            // index 13, which is enabled.
            sz1.j(null, previousLabel, containerColor, previousColor, previousColor, null, fontSize, horizontalPadding, zero,
                0f, zero, null, borderWidth, enabled, onPrevious, composerImpl,
                (shifted and 0x70) or 0x6d80000 or ((dirty shr 6) and 0x1c00) or (shifted and 0xe000),
                (shifted and 0x1c00) or 0x186, 2593)
            composerImpl.t(false)
        } else {
            // With no previous page the button is still laid out, drawn in theme colors with a
            // no-op click and zero border, so the next button keeps its position.
            composerImpl.startReplaceGroup(771372241)
            val zero = 0f
            val colors = LocalColorScheme
            // Container, border and text all read the same scheme color, each through its own
            // consume call.
            val hiddenTextColor = (composerImpl.consume(colors) as ColorScheme).onPrimaryPacked
            val hiddenContainerColor = (composerImpl.consume(colors) as ColorScheme).onPrimaryPacked
            val hiddenBorderColor = (composerImpl.consume(colors) as ColorScheme).onPrimaryPacked
            val fontSize = PackedSp.of(15)
            val noClick = ma8.j0
            val shifted = dirty shr 3
            // This second mask is 0x6186 rather than 0x186: the extra 0x6000 marks child index 14,
            // the fixed no-op click, as static, and the border width passed here is zero instead
            // of 2f.
            sz1.j(null, previousLabel, hiddenContainerColor, hiddenBorderColor, hiddenTextColor, null, fontSize, 6f, zero,
                0f, zero, null, zero, enabled, noClick, composerImpl, (shifted and 0x70) or 0x6d80000,
                (shifted and 0x1c00) or 0x6186, 2593)
            composerImpl.t(false)
        }
        // The next button is emitted on both paths after the replace group closes, so its slots
        // keep the same position whichever previous form is shown.
        val horizontalPadding = 6f
        val zero = 0f
        val fontSize = PackedSp.of(15)
        composerImpl.startReplaceGroup(771372993)
        // 67108864 is the differs bit of onNextClick's slot 8, so the cached next lambda is
        // replaced only when the caller passed a new instance.
        val nextChanged = (0xe000000 and dirty) == 67108864
        var nextClick = composerImpl.rememberedValue()
        if (nextChanged || nextClick === empty) {
            nextClick = p2(onNextClick, 23)
            composerImpl.updateRememberedValue(nextClick)
        }
        val onNext = nextClick as () -> Unit
        composerImpl.t(false)
        // (dirty and 0x70) passes nextLabel's slot 1 unchanged into the child's slot 1, and
        // ((dirty shr 3) and 0x1c00) moves enabled into second-mask slot 3, index 13. Zero colors
        // are passed for this button.
        sz1.j(null, nextLabel, 0L, 0L, 0L, null, fontSize, horizontalPadding, zero, 0f, zero, null, 0f, enabled, onNext,
            composerImpl, (dirty and 0x70) or 0x6d80000, ((dirty shr 3) and 0x1c00) or 6, 6717)
        // The first close ends the row and the second ends the outer column, innermost first,
        // matching the order in which they were opened.
        composerImpl.t(true)
        composerImpl.t(true)
    }
    // The restart lambda re-invokes this function with the original arguments and masks when its
    // scope is invalidated.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = l59(modifier, nextLabel, previousLabel, showPrevious, enabled, previousColor, nextColor, spacing,
            onNextClick, onPreviousClick, changed, defaults)
    }
}

/**
 * Draws a tab row in a circle-shaped background, wrapped in two columns. Nothing is skipped here:
 * there is no dirty mask, so every call that reaches this function composes its whole body.
 */
fun SelectableTabRow(
    selectedIndex: Int,
    changed: Int,
    composer: Composer?,
    modifier: Modifier?,
    titles: List<String>,
    onSelectTab: (Int) -> Unit
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1845423905)
    val baseModifier = Modifier
    val columnArrangement = Arrangement.Top
    val columnAlignment = Alignment.Start
    // Outer and inner columns both use Top and Start; the inner one takes the full width so the
    // pill-shaped row beneath it can stretch.
    val outerPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
    val outerHash = composerImpl.P
    val outerLocals = composerImpl.currentCompositionLocalMap
    val outerModifier = ModifierMaterializer.materialize(composerImpl, baseModifier)
    val nodeFactory = UiNodeSetters.CONSTRUCTOR
    composerImpl.g0()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.p0()
    }
    val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
    ComposeNodes.set(composerImpl, outerPolicy, setPolicy)
    val setLocals = UiNodeSetters.SET_LOCALS
    ComposeNodes.set(composerImpl, outerLocals, setLocals)
    val setKeyHash = UiNodeSetters.SET_KEY_HASH
    if (composerImpl.O || composerImpl.rememberedValue() != outerHash) {
        ComposeNodes.applyKeyHash(outerHash, composerImpl, outerHash, setKeyHash)
    }
    val setModifier = UiNodeSetters.SET_MODIFIER
    ComposeNodes.set(composerImpl, outerModifier, setModifier)
    val fullWidth = SizeModifiers.fillMaxWidth(1.0f, baseModifier)
    val innerPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
    val innerHash = composerImpl.P
    val innerLocals = composerImpl.currentCompositionLocalMap
    val innerModifier = ModifierMaterializer.materialize(composerImpl, fullWidth)
    composerImpl.g0()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.p0()
    }
    ComposeNodes.set(composerImpl, innerPolicy, setPolicy)
    ComposeNodes.set(composerImpl, innerLocals, setLocals)
    if (composerImpl.O || composerImpl.rememberedValue() != innerHash) {
        ComposeNodes.applyKeyHash(innerHash, composerImpl, innerHash, setKeyHash)
    }
    ComposeNodes.set(composerImpl, innerModifier, setModifier)
    val colors = LocalColorScheme
    // The row's background is the scheme background color, clipped to CircleShape, which gives the
    // tab strip its pill outline.
    val background = androidx.compose.foundation.a.b(baseModifier, (composerImpl.consume(colors) as ColorScheme).backgroundPacked, CircleShape)
    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composerImpl, 0)
    val rowHash = composerImpl.P
    val rowLocals = composerImpl.currentCompositionLocalMap
    val rowModifier = ModifierMaterializer.materialize(composerImpl, background)
    composerImpl.g0()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.p0()
    }
    ComposeNodes.set(composerImpl, rowPolicy, setPolicy)
    ComposeNodes.set(composerImpl, rowLocals, setLocals)
    if (composerImpl.O || composerImpl.rememberedValue() != rowHash) {
        ComposeNodes.applyKeyHash(rowHash, composerImpl, rowHash, setKeyHash)
    }
    ComposeNodes.set(composerImpl, rowModifier, setModifier)
    // changed follows the order modifier, titles, selectedIndex, onSelectTab, as the restart
    // lambda shows. shr 6 with 0xe moves selectedIndex's slot 2 to child slot 0, and shl 3 with
    // 0x70 moves the modifier's slot 0 to child slot 1, which receives baseModifier. The tab
    // content is a rememberComposableLambda with a fixed key, so its instance stays stable while
    // its captured titles and index are updated.
    zc9.c(selectedIndex, baseModifier, (composerImpl.consume(colors) as ColorScheme).backgroundPacked, 0L, oi1.c, oi1.d,
        ComposableLambdaFactory.rememberComposableLambda(1126941753, i94(titles, baseModifier, selectedIndex, onSelectTab), composerImpl), composerImpl,
        ((changed shr 6) and 0xe) or 0x1b6000 or ((changed shl 3) and 0x70), 8)
    // Three closes for the row, the inner column and the outer column, innermost first.
    composerImpl.t(true)
    composerImpl.t(true)
    composerImpl.t(true)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = w83(baseModifier, titles, selectedIndex, onSelectTab, changed)
    }
}

/**
 * Draws one booking as a clickable card: a thumbnail with the name and a nights count on the left,
 * and the currency and total on the right. There is no skip check, so every call composes the
 * whole card.
 */
fun BookingItemCard(modifier: Modifier?, item: HostBookingsTripItem?, navigator: pd?, composer: Composer?, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(322074351)
    val baseModifier = Modifier
    val type = item?.type
    // Any type other than BOOKING or EXPERIENCE, including a null item, is treated as PACKAGE and
    // shows the hotel name.
    val normalizedType = if (type == "BOOKING") {
        "BOOKING"
    } else if (type == "EXPERIENCE") {
        "EXPERIENCE"
    } else {
        "PACKAGE"
    }
    val listingName = when (normalizedType) {
        "BOOKING" -> item?.hotel?.name ?: ""
        "EXPERIENCE" -> item?.experience?.name ?: ""
        "PACKAGE" -> item?.hotel?.name ?: ""
        else -> "Snow cottage"
    }
    var currency = "KES"
    bx.P("KES")
    val spacing = 8f
    // The whole padded card is clickable through a handler built from item and navigator with last
    // argument 0; the thumbnail gets its own handler built with 1.
    val cardModifier = ModifierExt.clickable(PaddingModifiers.padding(spacing, baseModifier), vz6(item, navigator, 0))
    val columnArrangement = Arrangement.Top
    val columnAlignment = Alignment.Start
    val cardPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
    val cardHash = composerImpl.P
    val cardLocals = composerImpl.currentCompositionLocalMap
    val cardMaterialized = ModifierMaterializer.materialize(composerImpl, cardModifier)
    val nodeFactory = UiNodeSetters.CONSTRUCTOR
    composerImpl.g0()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.p0()
    }
    val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
    ComposeNodes.set(composerImpl, cardPolicy, setPolicy)
    val setLocals = UiNodeSetters.SET_LOCALS
    ComposeNodes.set(composerImpl, cardLocals, setLocals)
    val setKeyHash = UiNodeSetters.SET_KEY_HASH
    if (composerImpl.O || composerImpl.rememberedValue() != cardHash) {
        ComposeNodes.applyKeyHash(cardHash, composerImpl, cardHash, setKeyHash)
    }
    val setModifier = UiNodeSetters.SET_MODIFIER
    ComposeNodes.set(composerImpl, cardMaterialized, setModifier)
    val fullWidth = SizeModifiers.fillMaxWidth(1.0f, baseModifier)
    val startPadding = 12f
    // The header row spans the full width with a 12 start padding and 8 on two other sides, and
    // holds the listing block and the price block.
    val headerModifier = PaddingModifiers.paddingSidesWithDefaults(fullWidth, startPadding, spacing, spacing, 0f, 8)
    val rowAlignment = Alignment.CenterVertically
    val spaceBetween = Arrangement.SpaceBetween
    var photo = ""
    // SpaceBetween pushes the listing block to the start and the price block to the end; the 54
    // and 48 values passed to the row policies are composer masks, not sizes.
    val headerPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, rowAlignment, composerImpl, 54)
    val headerHash = composerImpl.P
    val headerLocals = composerImpl.currentCompositionLocalMap
    val headerMaterialized = ModifierMaterializer.materialize(composerImpl, headerModifier)
    composerImpl.g0()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.p0()
    }
    ComposeNodes.set(composerImpl, headerPolicy, setPolicy)
    ComposeNodes.set(composerImpl, headerLocals, setLocals)
    if (composerImpl.O || composerImpl.rememberedValue() != headerHash) {
        ComposeNodes.applyKeyHash(headerHash, composerImpl, headerHash, setKeyHash)
    }
    ComposeNodes.set(composerImpl, headerMaterialized, setModifier)
    val rowArrangement = Arrangement.Start
    val listingPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 48)
    val listingHash = composerImpl.P
    val listingLocals = composerImpl.currentCompositionLocalMap
    val listingMaterialized = ModifierMaterializer.materialize(composerImpl, baseModifier)
    composerImpl.g0()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.p0()
    }
    ComposeNodes.set(composerImpl, listingPolicy, setPolicy)
    ComposeNodes.set(composerImpl, listingLocals, setLocals)
    if (composerImpl.O || composerImpl.rememberedValue() != listingHash) {
        ComposeNodes.applyKeyHash(listingHash, composerImpl, listingHash, setKeyHash)
    }
    ComposeNodes.set(composerImpl, listingMaterialized, setModifier)
    // The thumbnail is the first hotel photo; a null item, hotel, list or empty list leaves photo
    // as an empty string.
    if (item != null) {
        val hotel = item.hotel
        if (hotel != null) {
            val photos = hotel.photos
            if (photos != null) {
                val firstPhoto = photos.getOrNull(0)
                if (firstPhoto != null) {
                    photo = firstPhoto
                }
            }
        }
    }
    val placeholderImage = StringResourceIds.image
    val imageSize = 70f
    // The thumbnail is 70 by 70 and receives photo last; when no hotel photo was found, photo is
    // still the empty string set above.
    oi6.o(0f, 0f, imageSize, imageSize, placeholderImage, 221184, 12, composerImpl,
        ModifierExt.clickable(baseModifier, vz6(item, navigator, 1)), photo)
    val detailsModifier = PaddingModifiers.paddingSidesWithDefaults(baseModifier, startPadding, 0f, 0f, 0f, 14)
    val detailsPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
    val detailsHash = composerImpl.P
    val detailsLocals = composerImpl.currentCompositionLocalMap
    val detailsMaterialized = ModifierMaterializer.materialize(composerImpl, detailsModifier)
    composerImpl.g0()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.p0()
    }
    ComposeNodes.set(composerImpl, detailsPolicy, setPolicy)
    ComposeNodes.set(composerImpl, detailsLocals, setLocals)
    if (composerImpl.O || composerImpl.rememberedValue() != detailsHash) {
        ComposeNodes.applyKeyHash(detailsHash, composerImpl, detailsHash, setKeyHash)
    }
    ComposeNodes.set(composerImpl, detailsMaterialized, setModifier)
    val textColor = AppColorsPacked.textPrimary
    // The listing name is capped to a width of 140 so a long hotel or experience name cannot push
    // the price block out of the row.
    AppKit.text(SizeModifiers.widthIn(baseModifier, 0f, 140f, 1), listingName, textColor, 0L, null, 0, 2,
        null, null, 0, 0f, 0L, 0f, composerImpl, 1572864, 0, 8120)
    ComposeNodes.spacer(composerImpl, SizeModifiers.height(16f, baseModifier))
    // The nights label counts the dates list entries; a missing list shows 0.
    val nightCountOfDates = item?.dates?.size ?: 0
    val numberOfNights = nq0.g(nightCountOfDates, " Nights")
    val poppinsRegular = FontResourceIds.poppins_regular
    val regularStyle = FontFamily(Font(poppinsRegular))
    AppKit.text(null, numberOfNights, textColor, PackedSp.of(14), regularStyle, 0, 0, null, null, 0, 0f, 0L, 0f, composerImpl,
        3072, 0, 8161)
    // These two closes end the text column and the listing row, so the price row that follows
    // becomes the header row's second child.
    composerImpl.t(true)
    composerImpl.t(true)
    val pricePolicy = RowPolicies.rowMeasurePolicy(rowArrangement, Alignment.Top, composerImpl, 0)
    val priceHash = composerImpl.P
    val priceLocals = composerImpl.currentCompositionLocalMap
    val priceMaterialized = ModifierMaterializer.materialize(composerImpl, baseModifier)
    composerImpl.g0()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.p0()
    }
    ComposeNodes.set(composerImpl, pricePolicy, setPolicy)
    ComposeNodes.set(composerImpl, priceLocals, setLocals)
    if (composerImpl.O || composerImpl.rememberedValue() != priceHash) {
        ComposeNodes.applyKeyHash(priceHash, composerImpl, priceHash, setKeyHash)
    }
    ComposeNodes.set(composerImpl, priceMaterialized, setModifier)
    val priceIcon = zba.u()
    IconComposables.icon(0, 4, AppColorsPacked.positive, composerImpl, priceIcon, null, AppKit.stringResource(composerImpl, StringResourceIds.withdrawals))
    // A null item is not an experience, so it takes the nightly-price branch, where every field
    // falls back to its default.
    val isExperience = item?.type == "EXPERIENCE"
    var checkOut = "8/8/2009"
    if (!isExperience) {
        composerImpl.startReplaceGroup(-1548303183)
        // When checkInDate is missing, a fixed fallback string is used, and the same string stays
        // as checkOut unless the item has its own check-out date.
        val checkInDate = item?.checkInDate ?: "8/8/2009"
        val checkOutDate = item?.checkOutDate
        if (checkOutDate != null) {
            checkOut = checkOutDate
        }
        // The night count comes from the range between check-in and check-out; a missing check-in
        // uses a fixed fallback date.
        val nightCount = xk7.M(checkInDate, checkOut).size
        // The per-night price is cut to an Int before multiplying, so a fractional nightly rate
        // loses its fraction on every night; a missing price makes the computed total 0.
        val pricePerNight = item?.hotel?.price?.amount?.toInt()
        // Nights times the per-night price, e.g. 3 × 2500 = 7500, but any tripHostAmount present
        // overrides this total.
        var total = nightCount * (pricePerNight ?: 0)
        val hostAmount = item?.tripHostAmount?.amount
        if (hostAmount != null) {
            total = hostAmount.toInt()
        }
        val priceCurrency = item?.hotel?.price?.currency
        if (priceCurrency != null) {
            currency = priceCurrency
        }
        // The currency stays KES unless the hotel price carries its own currency. An experience
        // reads the hotel's currency too, so an experience without a hotel shows KES.
        val currencySymbol = bx.P(currency)
        AppKit.text(PaddingModifiers.paddingSidesWithDefaults(baseModifier, startPadding, 2f, 0f, 0f, 12), currencySymbol,
            textColor, PackedSp.of(14), FontFamily(Font(poppinsRegular)), 0, 0, null, null, 0, 0f, 0L, 0f,
            composerImpl, 3072, 0, 8160)
        ComposeNodes.spacer(composerImpl, PaddingModifiers.paddingSidesWithDefaults(baseModifier, 4f, 0f, 0f, 0f, 14))
        AppKit.text(null, p43.d(total), textColor, PackedSp.of(17), FontFamily(Font(FontResourceIds.poppins_semi_bold)), 0, 0, null,
            null, 0, 0f, 0L, 0f, composerImpl, 3072, 0, 8161)
        // Each branch closes its own replace group with t(false); the two groups have different
        // keys, so switching between experience and non-experience output replaces the group.
        composerImpl.t(false)
    } else {
        composerImpl.startReplaceGroup(-1548301817)
        // This branch runs only when type is EXPERIENCE, which requires item to be non-null, so
        // the !! cannot fail here.
        val checkInDate = item!!.checkInDate ?: "8/8/2009"
        xk7.M(checkInDate, item.checkOutDate ?: checkOut).size
        // Experiences show only the host amount, 0 when absent; the date range is computed but its
        // size is unused.
        val total = item.tripHostAmount?.amount?.toInt() ?: 0
        val priceCurrency = item.hotel?.price?.currency
        if (priceCurrency != null) {
            currency = priceCurrency
        }
        val currencySymbol = bx.P(currency)
        AppKit.text(PaddingModifiers.paddingSidesWithDefaults(baseModifier, startPadding, 2f, 0f, 0f, 12), currencySymbol,
            textColor, PackedSp.of(14), FontFamily(Font(poppinsRegular)), 0, 0, null, null, 0, 0f, 0L, 0f,
            composerImpl, 3072, 0, 8160)
        ComposeNodes.spacer(composerImpl, PaddingModifiers.paddingSidesWithDefaults(baseModifier, 4f, 0f, 0f, 0f, 14))
        AppKit.text(null, p43.d(total), textColor, PackedSp.of(17), FontFamily(Font(FontResourceIds.poppins_semi_bold)), 0, 0, null,
            null, 0, 0f, 0L, 0f, composerImpl, 3072, 0, 8161)
        composerImpl.t(false)
    }
    // These close the price row and then the header row; the spacer and the final close after them
    // finish the card column.
    composerImpl.t(true)
    composerImpl.t(true)
    ComposeNodes.spacer(composerImpl, PaddingModifiers.paddingSidesWithDefaults(baseModifier, 0f, 0f, 0f, 2f, 7))
    composerImpl.t(true)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = f96(baseModifier, item, navigator, changed, 11)
    }
}

/**
 * Shows the formatted start date above a list of transactions whose height follows the transaction
 * count. As in the other functions with no dirty check, every call composes the body.
 */
fun WithdrawalDetails(
    modifier: Modifier?,
    responseBody: HostWithdrawalsResponse,
    dateFrom: String?,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1064955537)
    val baseModifier = Modifier
    val fullWidth = SizeModifiers.fillMaxWidth(1.0f, baseModifier)
    val spacing = 8f
    val paddedModifier = PaddingModifiers.paddingSidesWithDefaults(fullWidth, 16f, spacing, 0f, 0f, 12)
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
    val columnHash = composerImpl.P
    val columnLocals = composerImpl.currentCompositionLocalMap
    val columnModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier)
    val nodeFactory = UiNodeSetters.CONSTRUCTOR
    composerImpl.g0()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.p0()
    }
    ComposeNodes.set(composerImpl, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
    ComposeNodes.set(composerImpl, columnLocals, UiNodeSetters.SET_LOCALS)
    val setKeyHash = UiNodeSetters.SET_KEY_HASH
    if (composerImpl.O || composerImpl.rememberedValue() != columnHash) {
        ComposeNodes.applyKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
    }
    ComposeNodes.set(composerImpl, columnModifier, UiNodeSetters.SET_MODIFIER)
    // A new formatter is made on every composition. A null dateFrom is parsed as the empty string,
    // which throws ParseException and so falls back to the empty text.
    val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    // dateFrom is expected in MM/dd/yyyy form; a null or differently formatted string is shown as
    // given.
    val formattedDateFrom = try {
        // SimpleDateFormat is lenient by default, so an out-of-range value such as month 13 rolls
        // over into the next year instead of throwing.
        SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(dateFormat.parse(dateFrom ?: ""))
    } catch (e: ParseException) {
        dateFrom ?: ""
    }
    AppKit.text(null, formattedDateFrom, AppColorsPacked.textPrimary, PackedSp.of(17), null, 0, 0, null, null, 0, 0f, 0L, 0f, composerImpl, 3072, 0,
        8177)
    // A null list gives a fixed height of 100, but an empty list gives 0 × 110 = 0; three
    // transactions give 330. The list content lambda is built from the whole responseBody.
    val transactions = responseBody.transactions
    // list height grows with the number of transactions
    bx.u(PaddingModifiers.paddingSidesWithDefaults(SizeModifiers.height(
        (if (transactions != null) transactions.size * 110 else 100).toFloat(), baseModifier), 0f, spacing, 0f, 0f, 13),
        null, null, false, null, null, null, false, o23(responseBody, 29), composerImpl, 0, 254)
    composerImpl.t(true)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = f96(baseModifier, responseBody, dateFrom, changed, 12)
    }
}

/**
 * Builds the stay review screen: a back header, heading texts, a star rating held in remembered
 * state, a review text field tied to the view model, and PaginationControls that submit the
 * review.
 */
fun StayReviewContent(
    modifier: Modifier?,
    viewModel: StayReviewTripViewModel,
    submitScope: h43?,
    navigator: c36?,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(458318918)
    val baseModifier = Modifier
    // tripDisplay is read through value in several places below; the reads that seed remembered
    // state only count on the first composition.
    val tripDisplay = viewModel.tripDisplay
    val fillMaxSize = SizeModifiers.fillMaxSize
    val columnArrangement = Arrangement.Top
    val columnAlignment = Alignment.Start
    val screenPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
    val screenHash = composerImpl.P
    val screenLocals = composerImpl.currentCompositionLocalMap
    val screenModifier = ModifierMaterializer.materialize(composerImpl, fillMaxSize)
    val nodeFactory = UiNodeSetters.CONSTRUCTOR
    composerImpl.g0()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.p0()
    }
    val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
    ComposeNodes.set(composerImpl, screenPolicy, setPolicy)
    val setLocals = UiNodeSetters.SET_LOCALS
    ComposeNodes.set(composerImpl, screenLocals, setLocals)
    val setKeyHash = UiNodeSetters.SET_KEY_HASH
    if (composerImpl.O || composerImpl.rememberedValue() != screenHash) {
        ComposeNodes.applyKeyHash(screenHash, composerImpl, screenHash, setKeyHash)
    }
    val setModifier = UiNodeSetters.SET_MODIFIER
    ComposeNodes.set(composerImpl, screenModifier, setModifier)
    // The remembered rating and title live in their own replace groups, so each keeps its slot
    // from one recomposition to the next.
    composerImpl.startReplaceGroup(156155071)
    var reviewRating = composerImpl.rememberedValue()
    val empty = Composer.a
    if (reviewRating === empty) {
        // Rating and title states are created once per composition slot from the first trip
        // display value; later changes to tripDisplay do not reset them.
        reviewRating = b97.y((tripDisplay.value as w58).a.toFloat())
        composerImpl.updateRememberedValue(reviewRating)
    }
    val ratingState = reviewRating as MutableFloatState
    var reviewTitle = ComposeNodes.endAndStartGroup(composerImpl, false, 156155156)
    if (reviewTitle === empty) {
        val trip = (tripDisplay.value as w58).o
        val hotelName = trip?.hotelName ?: ""
        // Structural equality means that assigning an equal string later does not notify the
        // readers of the title.
        reviewTitle = mutableStateOf(hotelName, structuralEqualityPolicy())
        composerImpl.updateRememberedValue(reviewTitle)
    }
    val titleState = reviewTitle as MutableState<Any?>
    composerImpl.t(false)
    composerImpl.startReplaceGroup(156155257)
    // XOR with 0xc00 turns the navigator slot's "unknown" state into a value above 2048 so the
    // composer check runs; an explicit 2048 means the caller reported a change.
    val navigatorBits = (changed and 0x1c00) xor 0xc00
    // changed 0 gives navigatorBits 0xc00 = 3072 > 2048, so navigator is compared. A reported
    // differs (0x800) gives 0x400 but matches 2048 in the second test. A reported same (0x400)
    // gives 2048, which fails both tests, so the cached lambda stays.
    val backChanged = (navigatorBits > 2048 && composerImpl.h(navigator)) || (changed and 0xc00) == 2048
    var backClick = composerImpl.rememberedValue()
    if (backChanged || backClick === empty) {
        backClick = m59(navigator, 0)
        composerImpl.updateRememberedValue(backClick)
    }
    val onBack = backClick as () -> Unit
    composerImpl.t(false)
    // The header receives onBack and text built from "Review " and the remembered title, so a
    // title that is set later updates this label.
    oi6.O(null, onBack, nq0.i("Review ", titleState.value as String), 0L, false, null, composerImpl, 0, 57)
    val weighted = d91.a(92.0f, SizeModifiers.fillMaxWidth(1.0f, baseModifier))
    val padding = 16f
    val contentModifier = PaddingModifiers.paddingSidesWithDefaults(weighted, padding, padding, padding, 0f, 8)
    val contentPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
    val contentHash = composerImpl.P
    val contentLocals = composerImpl.currentCompositionLocalMap
    val contentMaterialized = ModifierMaterializer.materialize(composerImpl, contentModifier)
    composerImpl.g0()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.p0()
    }
    ComposeNodes.set(composerImpl, contentPolicy, setPolicy)
    ComposeNodes.set(composerImpl, contentLocals, setLocals)
    if (composerImpl.O || composerImpl.rememberedValue() != contentHash) {
        ComposeNodes.applyKeyHash(contentHash, composerImpl, contentHash, setKeyHash)
    }
    ComposeNodes.set(composerImpl, contentMaterialized, setModifier)
    // Both heading lines read titleState.value, which makes this scope recompose when the title
    // state changes.
    HeadingText("How was your stay at " + (titleState.value as String), composerImpl, 0)
    SubtitleText("The host won't be able to read your review for 20 days or until they write a review too.",
        composerImpl, 6)
    ComposeNodes.spacer(composerImpl, SizeModifiers.height(padding, baseModifier))
    val rating = ratingState.j()
    val emptyStar = AppKit.painterResource(DrawableIds2.star_bordered, composerImpl, 0)
    val filledStar = AppKit.painterResource(DrawableIds2.star, composerImpl, 0)
    val emptyStarColor = AppColorsPacked.divider
    val filledStarColor = Color.f
    val starSize = 40f
    val starSpacing = 25f
    val emptyTint = Color(emptyStarColor)
    val filledTint = Color(filledStarColor)
    composerImpl.startReplaceGroup(468544713)
    var ratingChange = composerImpl.rememberedValue()
    if (ratingChange === empty) {
        // No key is checked here, so this lambda is built once; that holds because ratingState is
        // itself remembered and keeps the same object.
        ratingChange = a31(ratingState, 10)
        composerImpl.updateRememberedValue(ratingChange)
    }
    val onRatingChange = ratingChange as (Float) -> Unit
    composerImpl.t(false)
    yr7.a(null, rating, emptyStar, filledStar, emptyTint, filledTint, starSpacing, true, false, 0, starSize,
        onRatingChange, composerImpl, 14356992)
    ComposeNodes.spacer(composerImpl, SizeModifiers.height(32f, baseModifier))
    HeadingText("Describe your experience during the stay", composerImpl, 6)
    SubtitleText(
        "Let other travellers know what to expect. After the review period ends it will be posted on the host's listing.",
        composerImpl, 6)
    // The text field's value comes from the current trip display, and each change goes to
    // viewModel.onActualReviewChange through a function reference of arity 1 whose JVM descriptor
    // takes a String and returns void.
    c47.a((tripDisplay.value as w58).b,
        eg8(1, viewModel, StayReviewTripViewModel::class.java, "onActualReviewChange",
            "onActualReviewChange(Ljava/lang/String;)V", 0, 15),
        SizeModifiers.fillMaxWidth(1.0f, baseModifier), StringResourceIds.review, null, false, false, false, 115, 0f, 0L,
        0f, 0L, 0L, 0L, 0, composerImpl, 100859904, 0, 65232)
    composerImpl.t(true)
    // The Android Context is read from a composition local so that the submit handler can use it.
    val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
    val buttonsModifier = PaddingModifiers.paddingSidesWithDefaults(
        SizeModifiers.fillMaxWidth(1.0f, d91.a(8.0f, baseModifier)), padding, 0f, padding, 0f, 10)
    // onSubmit is built again on every composition, unlike the remembered back and previous
    // handlers, so PaginationControls receives a new next-click instance each time.
    val onSubmit = fw6(context, viewModel, submitScope, ratingState, 8)
    composerImpl.startReplaceGroup(156157588)
    // This repeats the navigator test used for the back handler and keeps its own remembered slot
    // for the previous handler.
    val previousChanged = (navigatorBits > 2048 && composerImpl.h(navigator)) || (changed and 0xc00) == 2048
    var previousClick = composerImpl.rememberedValue()
    if (previousChanged || previousClick === empty) {
        previousClick = m59(navigator, 1)
        composerImpl.updateRememberedValue(previousClick)
    }
    val onPrevious = previousClick as () -> Unit
    composerImpl.t(false)
    // Defaults mask 246 leaves only the label bits' caller values and showPrevious clear, so both
    // labels are 0 and the previous button uses its theme-colored, non-clickable form; onSubmit is
    // the next action.
    PaginationControls(buttonsModifier, 0, 0, false, false, 0L, 0L, 0f, onSubmit, onPrevious, composerImpl, 3072, 246)
    composerImpl.t(true)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = b15(changed, 22, baseModifier, viewModel, submitScope, navigator)
    }
}

/**
 * Shows a modal bottom sheet with rounded top corners whose content lambda is built from heading,
 * axons and axe, and passes onDismissRequest, sheetState and the modifier on to the sheet call.
 */
fun ShowBottomSheet(
    modifier: Modifier,
    sheetState: SheetState,
    heading: (() -> Unit)?,
    axons: (() -> Unit)?,
    cornerRadius: Float,
    axe: String?,
    onDismissRequest: () -> Unit,
    composer: Composer?,
    changed: Int
) {
    var cornerRadius = cornerRadius
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-125992089)
    // The modifier slot is forced to "same" and the corner radius slot to stable, so neither alone
    // triggers recomposition.
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(sheetState)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(heading)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(axons)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        // The corner-radius slot is set to 0x2000 without any comparison, because the radius is
        // always overwritten from Dimens further down.
        dirty = dirty or 0x2000
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(axe)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onDismissRequest)) 1048576 else 524288)
    }
    val sheetModifier: Modifier
    // 599186 = 2+16+128+1024+8192+65536+524288, the same bit in each of slots 0–6. The mask
    // 0x2db6db also covers bit 0, so the body is skipped only when all seven slots report same and
    // the call is not forced.
    if ((0x2db6db and dirty) == 599186 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        // When the body is skipped, the modifier passed in is kept for the restart lambda.
        sheetModifier = modifier
    } else {
        composerImpl.startDefaults()
        val dirtyWithoutRadius: Int
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            // The radius slot is cleared on both paths because cornerRadius is always overwritten
            // from Dimens.cornerRadius.value on a fresh composition.
            dirtyWithoutRadius = dirty and 0xe000.inv()
            sheetModifier = modifier
        } else {
            val baseModifier = Modifier
            // On a fresh pass the radius always comes from Dimens.cornerRadius, whatever value the
            // caller passed.
            cornerRadius = Dimens.cornerRadius.value
            dirtyWithoutRadius = dirty and 0xe000.inv()
            sheetModifier = baseModifier
        }
        composerImpl.endDefaults()
        val containerColor = (composerImpl.consume(LocalColorScheme) as ColorScheme).backgroundPacked
        // Only the top two corners are rounded; the bottom corners are 0 dp.
        val shape = RoundedCornerShape(cornerRadius.dp, cornerRadius.dp, 0.dp, 0.dp)
        val sheetProperties = zu5(false)
        // The content lambda has a fixed key, so the sheet keeps one lambda instance while its
        // captured heading, axons and axe are updated.
        val content = ComposableLambdaFactory.rememberComposableLambda(200617732, n27(heading, axons, axe, 5), composerImpl)
        val shifted = dirtyWithoutRadius shl 3
        // (dirtyWithoutRadius shr 18) and 0xe moves onDismissRequest's slot 6 (0x380000) to child
        // slot 0, its first argument. shifted and 0x70 puts the modifier into slot 1, and shifted
        // and 0x380 puts sheetState's slot 1 into slot 2, matching the argument positions.
        xu5.a(onDismissRequest, sheetModifier, sheetState, 0f, shape, containerColor, 0L, 0f, 0L, null, null,
            sheetProperties, content, composerImpl,
            ((dirtyWithoutRadius shr 18) and 0xe) or (shifted and 0x70) or (shifted and 0x380), 432, 1992)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures cornerRadius after any overwrite, together with the original
        // changed mask.
        scope.d = gd(sheetModifier, sheetState, heading, axons, cornerRadius, axe, onDismissRequest, changed, 6)
    }
}

/**
 * The same tab row layout as SelectableTabRow, but the selected index is read from a
 * MutableIntState and the row content gets that state object itself.
 */
fun IndexedTabRow(
    modifier: Modifier?,
    titles: List<String>,
    tabIndex: MutableIntState,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-28110003)
    val baseModifier = Modifier
    val columnArrangement = Arrangement.Top
    val columnAlignment = Alignment.Start
    val outerPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
    val outerHash = composerImpl.P
    val outerLocals = composerImpl.currentCompositionLocalMap
    val outerModifier = ModifierMaterializer.materialize(composerImpl, baseModifier)
    val nodeFactory = UiNodeSetters.CONSTRUCTOR
    composerImpl.g0()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.p0()
    }
    val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
    ComposeNodes.set(composerImpl, outerPolicy, setPolicy)
    val setLocals = UiNodeSetters.SET_LOCALS
    ComposeNodes.set(composerImpl, outerLocals, setLocals)
    val setKeyHash = UiNodeSetters.SET_KEY_HASH
    if (composerImpl.O || composerImpl.rememberedValue() != outerHash) {
        ComposeNodes.applyKeyHash(outerHash, composerImpl, outerHash, setKeyHash)
    }
    val setModifier = UiNodeSetters.SET_MODIFIER
    ComposeNodes.set(composerImpl, outerModifier, setModifier)
    // The inner column fills the width after symmetric padding taken from Dimens.large and
    // Dimens.medium.
    val paddedFullWidth = SizeModifiers.fillMaxWidth(1.0f,
        PaddingModifiers.paddingSymmetric(baseModifier, Dimens.large.value, Dimens.medium.value))
    val innerPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
    val innerHash = composerImpl.P
    val innerLocals = composerImpl.currentCompositionLocalMap
    val innerModifier = ModifierMaterializer.materialize(composerImpl, paddedFullWidth)
    composerImpl.g0()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.p0()
    }
    ComposeNodes.set(composerImpl, innerPolicy, setPolicy)
    ComposeNodes.set(composerImpl, innerLocals, setLocals)
    if (composerImpl.O || composerImpl.rememberedValue() != innerHash) {
        ComposeNodes.applyKeyHash(innerHash, composerImpl, innerHash, setKeyHash)
    }
    ComposeNodes.set(composerImpl, innerModifier, setModifier)
    val background = androidx.compose.foundation.a.b(baseModifier, tn8.r(composerImpl).n, CircleShape)
    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composerImpl, 0)
    val rowHash = composerImpl.P
    val rowLocals = composerImpl.currentCompositionLocalMap
    val rowModifier = ModifierMaterializer.materialize(composerImpl, background)
    composerImpl.g0()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.p0()
    }
    ComposeNodes.set(composerImpl, rowPolicy, setPolicy)
    ComposeNodes.set(composerImpl, rowLocals, setLocals)
    if (composerImpl.O || composerImpl.rememberedValue() != rowHash) {
        ComposeNodes.applyKeyHash(rowHash, composerImpl, rowHash, setKeyHash)
    }
    ComposeNodes.set(composerImpl, rowModifier, setModifier)
    // Reading tabIndex.value during composition subscribes this restart scope, so writing a new
    // index to the state recomposes the row. (changed shl 3) and 0x70 moves the modifier's slot
    // into child slot 1, which receives baseModifier.
    zc9.c(tabIndex.value, baseModifier, tn8.r(composerImpl).n, 0L, oi1.a, oi1.b,
        ComposableLambdaFactory.rememberComposableLambda(1000276581, y16(titles, baseModifier, tabIndex), composerImpl), composerImpl,
        ((changed shl 3) and 0x70) or 0x1b6000, 8)
    composerImpl.t(true)
    composerImpl.t(true)
    composerImpl.t(true)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = z16(baseModifier, titles, tabIndex, changed, 1)
    }
}

/**
 * Shows one transaction card: a logo box, the transaction id, a method-specific description and a
 * status pill on the left, and the currency and integer amount on the right.
 */
fun PaymentStatusCard(
    modifier: Modifier?,
    responseBody: TransactionResponse?,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1149362096)
    val baseModifier = Modifier
    responseBody?.method == "PAYBILL_NUMBER"
    // A null method falls into the same till-number wording as unknown methods.
    val description = when (responseBody?.method) {
        null ->
            "Till number " + responseBody?.description

        "MPESA" ->
            "Phone number " + responseBody?.description

        "PAYBILL_NUMBER" ->
            "Pay bill " + responseBody?.description

        else -> "Till number " + responseBody?.description
    }
    val logo = if (responseBody?.method == "MPESA") DrawableIds2.mpesa_logo else DrawableIds2.mpesa_logo
    val spacing = 8f
    val cardModifier = PaddingModifiers.padding(spacing, baseModifier)
    val columnArrangement = Arrangement.Top
    val columnAlignment = Alignment.Start
    val cardPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
    val cardHash = composerImpl.P
    val cardLocals = composerImpl.currentCompositionLocalMap
    val cardMaterialized = ModifierMaterializer.materialize(composerImpl, cardModifier)
    val nodeFactory = UiNodeSetters.CONSTRUCTOR
    composerImpl.g0()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.p0()
    }
    val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
    ComposeNodes.set(composerImpl, cardPolicy, setPolicy)
    val setLocals = UiNodeSetters.SET_LOCALS
    ComposeNodes.set(composerImpl, cardLocals, setLocals)
    val setKeyHash = UiNodeSetters.SET_KEY_HASH
    if (composerImpl.O || composerImpl.rememberedValue() != cardHash) {
        ComposeNodes.applyKeyHash(cardHash, composerImpl, cardHash, setKeyHash)
    }
    val setModifier = UiNodeSetters.SET_MODIFIER
    ComposeNodes.set(composerImpl, cardMaterialized, setModifier)
    val fullWidth = SizeModifiers.fillMaxWidth(1.0f, baseModifier)
    val smallSpacing = 4f
    val contentModifier = PaddingModifiers.paddingSidesWithDefaults(fullWidth, smallSpacing, smallSpacing, spacing, 0f, 8)
    val rowAlignment = Alignment.CenterVertically
    val contentPolicy = RowPolicies.rowMeasurePolicy(Arrangement.SpaceBetween, rowAlignment, composerImpl, 54)
    val contentHash = composerImpl.P
    val contentLocals = composerImpl.currentCompositionLocalMap
    val contentMaterialized = ModifierMaterializer.materialize(composerImpl, contentModifier)
    composerImpl.g0()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.p0()
    }
    ComposeNodes.set(composerImpl, contentPolicy, setPolicy)
    ComposeNodes.set(composerImpl, contentLocals, setLocals)
    if (composerImpl.O || composerImpl.rememberedValue() != contentHash) {
        ComposeNodes.applyKeyHash(contentHash, composerImpl, contentHash, setKeyHash)
    }
    ComposeNodes.set(composerImpl, contentMaterialized, setModifier)
    val rowArrangement = Arrangement.Start
    val detailsRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 48)
    val detailsRowHash = composerImpl.P
    val detailsRowLocals = composerImpl.currentCompositionLocalMap
    val detailsRowModifier = ModifierMaterializer.materialize(composerImpl, baseModifier)
    composerImpl.g0()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.p0()
    }
    ComposeNodes.set(composerImpl, detailsRowPolicy, setPolicy)
    ComposeNodes.set(composerImpl, detailsRowLocals, setLocals)
    if (composerImpl.O || composerImpl.rememberedValue() != detailsRowHash) {
        ComposeNodes.applyKeyHash(detailsRowHash, composerImpl, detailsRowHash, setKeyHash)
    }
    ComposeNodes.set(composerImpl, detailsRowModifier, setModifier)
    val logoBoxSize = SizeModifiers.size(60f, baseModifier)
    val logoMethod = responseBody?.method ?: "MPESA"
    val logoBackground = if (logoMethod != "MPESA") AppColorsPacked.surfaceVariant else AppColorsPacked.surfaceVariant
    val roundShape = CircleShape
    val logoBoxModifier = androidx.compose.foundation.a.b(logoBoxSize, logoBackground, roundShape)
    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
    val boxHash = composerImpl.P
    val boxLocals = composerImpl.currentCompositionLocalMap
    val boxMaterialized = ModifierMaterializer.materialize(composerImpl, logoBoxModifier)
    composerImpl.g0()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.p0()
    }
    ComposeNodes.set(composerImpl, boxPolicy, setPolicy)
    ComposeNodes.set(composerImpl, boxLocals, setLocals)
    if (composerImpl.O || composerImpl.rememberedValue() != boxHash) {
        ComposeNodes.applyKeyHash(boxHash, composerImpl, boxHash, setKeyHash)
    }
    ComposeNodes.set(composerImpl, boxMaterialized, setModifier)
    // The content description is (method).toString(), so a null method becomes the literal text
    // "null".
    AppKit.image(AppKit.painterResource(logo, composerImpl, 0), (responseBody?.method).toString(),
        SizeModifiers.width(50f, baseModifier), null, null, 0f, null, composerImpl, 8, 120)
    composerImpl.t(true)
    val textStartPadding = 12f
    // The text column is limited to a width of 180 after a 12 start padding, so the amount row
    // keeps its room.
    val textsModifier = SizeModifiers.widthIn(
        PaddingModifiers.paddingSidesWithDefaults(baseModifier, textStartPadding, 0f, 0f, 0f, 14), 0f, 180f, 1)
    val textsPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
    val textsHash = composerImpl.P
    val textsLocals = composerImpl.currentCompositionLocalMap
    val textsMaterialized = ModifierMaterializer.materialize(composerImpl, textsModifier)
    composerImpl.g0()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.p0()
    }
    ComposeNodes.set(composerImpl, textsPolicy, setPolicy)
    ComposeNodes.set(composerImpl, textsLocals, setLocals)
    if (composerImpl.O || composerImpl.rememberedValue() != textsHash) {
        ComposeNodes.applyKeyHash(textsHash, composerImpl, textsHash, setKeyHash)
    }
    ComposeNodes.set(composerImpl, textsMaterialized, setModifier)
    // The transaction id prefers transID, then invoiceId, then a fixed fallback string.
    val transactionId: Any = responseBody?.transID ?: responseBody?.invoiceId ?: "443205652"
    // transactionId is typed Any because transID, invoiceId and the fallback string are combined;
    // toString turns whichever one wins into display text.
    val transactionIdText = transactionId.toString()
    val textColor = AppColorsPacked.textPrimary
    val poppinsSemiBold = FontResourceIds.poppins_semi_bold
    val semiBoldStyle = FontFamily(Font(poppinsSemiBold))
    AppKit.text(null, transactionIdText, textColor, PackedSp.of(15), semiBoldStyle, 0, 1, null, null, 0, 0f, 0L, 0f,
        composerImpl, 1575936, 0, 8097)
    val poppinsRegular = FontResourceIds.poppins_regular
    val descriptionStyle = FontFamily(Font(poppinsRegular))
    AppKit.text(null, description, textColor, PackedSp.of(14), descriptionStyle, 0, 3, null, null, 0, 0f, 0L, 0f, composerImpl,
        1575936, 0, 8097)
    val emptyTextStyle = FontFamily(Font(poppinsRegular))
    AppKit.text(null, "", textColor, PackedSp.of(14), emptyTextStyle, 0, 0, null, null, 0, 0f, 0L, 0f, composerImpl, 3072, 0, 8161)
    val status = responseBody?.status
    val statusText = when (status) {
        "FAILED" -> p43.a("FAILED")
        "COMPLETE" -> p43.a("COMPLETE")
        "PENDING" -> p43.a("PENDING")
        else -> p43.a(responseBody?.status ?: "")
    }
    // every status reads the same theme color, each in its own group
    val statusTextColor: Long = when (responseBody?.status) {
        "FAILED" -> {
            // Each status branch opens a replace group with its own key, so a change of status
            // replaces the group instead of reusing the previous branch's slots.
            composerImpl.startReplaceGroup(-1000751336)
            val color = (composerImpl.consume(LocalColorScheme) as ColorScheme).onPrimaryPacked
            composerImpl.t(false)
            color
        }

        "COMPLETE" -> {
            composerImpl.startReplaceGroup(-1000751237)
            val color = (composerImpl.consume(LocalColorScheme) as ColorScheme).onPrimaryPacked
            composerImpl.t(false)
            color
        }

        "PENDING" -> {
            composerImpl.startReplaceGroup(-1000751433)
            val color = (composerImpl.consume(LocalColorScheme) as ColorScheme).onPrimaryPacked
            composerImpl.t(false)
            color
        }

        else -> {
            composerImpl.startReplaceGroup(-1000751165)
            val color = (composerImpl.consume(LocalColorScheme) as ColorScheme).onPrimaryPacked
            composerImpl.t(false)
            color
        }
    }
    val backgroundStatus = responseBody?.status
    // COMPLETE gives the positive color and FAILED the primary color; PENDING, unknown values and
    // a null status all get textSecondary.
    val statusBackground = if (backgroundStatus == "COMPLETE") {
        AppColorsPacked.positive
    } else if (backgroundStatus == "FAILED") {
        AppColorsPacked.primary
    } else {
        AppColorsPacked.textSecondary
    }
    en9.a.f(nq0.i("WITHDRAWAL_STATUS ", responseBody?.status))
    // This group holds the optional pill, so whether or not the pill is shown, the slots that
    // follow stay at the same position.
    composerImpl.startReplaceGroup(532615855)
    val statusLength = statusText.length
    val rowTop = Alignment.Top
    // The status pill is emitted only for non-empty status text, so a missing status shows no
    // pill.
    if (statusLength > 0) {
        val pillModifier = androidx.compose.foundation.a.b(baseModifier, statusBackground, roundShape)
        val pillPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowTop, composerImpl, 0)
        val pillHash = composerImpl.P
        val pillLocals = composerImpl.currentCompositionLocalMap
        val pillMaterialized = ModifierMaterializer.materialize(composerImpl, pillModifier)
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.p0()
        }
        ComposeNodes.set(composerImpl, pillPolicy, setPolicy)
        ComposeNodes.set(composerImpl, pillLocals, setLocals)
        if (composerImpl.O || composerImpl.rememberedValue() != pillHash) {
            ComposeNodes.applyKeyHash(pillHash, composerImpl, pillHash, setKeyHash)
        }
        ComposeNodes.set(composerImpl, pillMaterialized, setModifier)
        val statusStyle = FontFamily(Font(poppinsRegular))
        val statusFontSize = PackedSp.of(14)
        AppKit.text(PaddingModifiers.paddingSides(baseModifier, spacing, smallSpacing, spacing, 2f), statusText,
            statusTextColor, statusFontSize, statusStyle, 0, 0, null, null, 0, 0f, 0L, 0f, composerImpl, 3072, 0,
            8160)
        composerImpl.t(true)
    }
    t99.q(composerImpl, false, true, true)
    val amountPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowTop, composerImpl, 0)
    val amountHash = composerImpl.P
    val amountLocals = composerImpl.currentCompositionLocalMap
    val amountMaterialized = ModifierMaterializer.materialize(composerImpl, baseModifier)
    composerImpl.g0()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.p0()
    }
    ComposeNodes.set(composerImpl, amountPolicy, setPolicy)
    ComposeNodes.set(composerImpl, amountLocals, setLocals)
    if (composerImpl.O || composerImpl.rememberedValue() != amountHash) {
        ComposeNodes.applyKeyHash(amountHash, composerImpl, amountHash, setKeyHash)
    }
    ComposeNodes.set(composerImpl, amountMaterialized, setModifier)
    val amountIcon = i77.p()
    IconComposables.icon(0, 4, AppColorsPacked.primary, composerImpl, amountIcon, null, AppKit.stringResource(composerImpl, StringResourceIds.withdrawals))
    // A missing amount or currency shows KES, the same fallback BookingItemCard uses.
    val currency = responseBody?.amount?.currency ?: "KES"
    val currencySymbol = bx.P(currency)
    val bottomPadding = 2f
    AppKit.text(PaddingModifiers.paddingSidesWithDefaults(baseModifier, textStartPadding, bottomPadding, 0f, 0f, 12),
        currencySymbol, textColor, PackedSp.of(14), FontFamily(Font(poppinsRegular)), 0, 0, null, null, 0, 0f, 0L, 0f,
        composerImpl, 3072, 0, 8160)
    ComposeNodes.spacer(composerImpl, PaddingModifiers.paddingSidesWithDefaults(baseModifier, smallSpacing, 0f, 0f, 0f, 14))
    // The amount is truncated to an integer before display; a missing amount shows 0.
    val amount = responseBody?.amount?.amount?.toInt() ?: 0
    AppKit.text(null, p43.d(amount), textColor, PackedSp.of(17), FontFamily(Font(poppinsSemiBold)), 0, 0, null, null, 0,
        0f, 0L, 0f, composerImpl, 3072, 0, 8161)
    // These close the amount row and then the content row; the spacer and the last close finish
    // the card column.
    composerImpl.t(true)
    composerImpl.t(true)
    ComposeNodes.spacer(composerImpl, PaddingModifiers.paddingSidesWithDefaults(baseModifier, 0f, 0f, 0f, bottomPadding, 7))
    composerImpl.t(true)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = wz6(baseModifier, responseBody, changed, 0)
    }
}

/**
 * Shows an error icon, the title, a full-width button labelled "Scan More" and a clickable "Close"
 * text in a centred column.
 */
fun ScanErrorView(
    changed: Int,
    composer: Composer?,
    modifier: Modifier,
    title: String?,
    onScan: (() -> Unit)?,
    onClose: (() -> Unit)?
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(72682689)
    var dirty: Int
    // The slot order is modifier, onScan, onClose, title, as the checks and the restart lambda
    // show; it differs from the order in the declaration.
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.h(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onScan)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClose)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.h(title)) 2048 else 1024)
    }
    // 1170 = 2+16+128+1024, the same bit of slots 0–3. The mask 0x16db also covers bit 0, so a
    // forced call always composes.
    if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // The background is applied to the caller's modifier, unlike the functions above that
        // start from the plain Modifier.
        val background = androidx.compose.foundation.a.b(modifier, (composerImpl.consume(LocalColorScheme) as ColorScheme).backgroundPacked, tz1.c_2)
        val paddedModifier = PaddingModifiers.padding(Dimens.horizontalPadding.value, background)
        val columnAlignment = Alignment.CenterHorizontally
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Center, columnAlignment, composerImpl, 54)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier)
        val nodeFactory = UiNodeSetters.CONSTRUCTOR
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.p0()
        }
        ComposeNodes.set(composerImpl, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
        ComposeNodes.set(composerImpl, columnLocals, UiNodeSetters.SET_LOCALS)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        if (composerImpl.O || composerImpl.rememberedValue() != columnHash) {
            ComposeNodes.applyKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
        }
        ComposeNodes.set(composerImpl, columnModifier, UiNodeSetters.SET_MODIFIER)
        AppKit.SmallSpacer(null, composerImpl, 0)
        val errorIcon = AppKit.painterResource(do7.icon_error, composerImpl, 0)
        val baseModifier = Modifier
        AppKit.image(errorIcon, null, SizeModifiers.size(100f, baseModifier), null, null, 0f, null,
            composerImpl, 440, 120)
        AppKit.SmallSpacer(null, composerImpl, 0)
        // (dirty shr 6) and 0x70 moves title's slot 3 (0x1c00) into slot 1 of this child's mask.
        t17.d(3, (dirty shr 6) and 0x70, 25, 0L, composerImpl, null, null,
            xk9.a((composerImpl.consume(a6a.a) as Typography).g, 0L, 0L, FontWeight.d0, null, 0L, 0, 0L, null, null, 16777211), title)
        AppKit.spacerDefault(null, composerImpl, 0, 1)
        // ((dirty shl 6) and 0x1c00) moves onScan's slot 1 (0x70) into child slot 3, which is
        // onScan's position in the call. 0x6006 marks child slots 0 and 4 as static; slot 4 holds
        // the fixed "Scan More" text.
        sz1.i(SizeModifiers.fillMaxWidth(1.0f, baseModifier), false, 0L, onScan, "Scan More", 0L, 0L,
            Dimens.cornerRadius.value, composerImpl, ((dirty shl 6) and 0x1c00) or 0x6006, 102)
        AppKit.spacerDefault(null, composerImpl, 0, 1)
        val closeStyle = tg9.c
        composerImpl.startReplaceGroup(-1815385190)
        // The close lambda is remembered and rebuilt only when onClose reported a change in its
        // slot.
        val closeChanged = (dirty and 0x380) == 256
        var closeClick = composerImpl.rememberedValue()
        if (closeChanged || closeClick === Composer.a) {
            closeClick = wt7(onClose, 4)
            composerImpl.updateRememberedValue(closeClick)
        }
        val onCloseClick = closeClick as () -> Unit
        composerImpl.t(false)
        // "Close" is drawn as text made clickable through a modifier, not as a button, using the
        // remembered close lambda.
        oi6.e(0, 196656, 28, 0L, composerImpl, ModifierExt.clickable(baseModifier, onCloseClick), closeStyle, null, "Close")
        AppKit.spacerDefault(null, composerImpl, 0, 1)
        composerImpl.t(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = p47(modifier, onScan, onClose, title, changed, 1)
    }
}

/**
 * The message is left-padded into a 22-character column so the task names line up in fine logs.
 */
fun logFine(task: gf9, queue: pf9, message: String?) {
    val logger = qf9.j
    // The whole line is concatenated and formatted before Logger.fine checks whether FINE is
    // enabled. A null message is formatted as "null", padded to 22 characters.
    logger.fine(queue.b + " " + String.format("%-22s", message) + ": " + task.a)
}

/**
 * Formats a nanosecond duration right-aligned in six characters, picking s, ms or µs and rounding
 * half away from zero; e.g. 1_499_999 ns gives "  1 ms", 999_500 ns rolls up to "  1 ms".
 */
fun formatDuration(nanos: Long): String =
    when {
        // Negative values subtract the half-unit so integer division truncating toward zero still
        // rounds away from zero; e.g. -1_500_000_000 ns becomes -2 s.
        nanos <= -999_500_000 -> "${(nanos - 500_000_000) / 1_000_000_000} s "
        // Example: -1_500_000 ns gives (-2_000_000) / 1_000_000 = -2, shown as " -2 ms".
        nanos <= -999_500 -> "${(nanos - 500_000) / 1_000_000} ms"
        // Zero falls in this branch and prints as "0 µs" because (0 - 500) / 1_000 truncates to 0.
        nanos <= 0 -> "${(nanos - 500) / 1_000} \u00b5s"
        // Thresholds sit at 999_500 rather than 1_000_000 so a value that would round to 1000 µs
        // is shown as 1 ms instead.
        nanos < 999_500 -> "${(nanos + 500) / 1_000} \u00b5s"
        // Example: 999_499_999 ns gives 999 ms, and 999_500_000 ns falls to the seconds branch:
        // (1_499_500_000) / 1_000_000_000 = 1, shown as "  1 s ". The space after "s" keeps every
        // unit two characters wide.
        nanos < 999_500_000 -> "${(nanos + 500_000) / 1_000_000} ms"
        else -> "${(nanos + 500_000_000) / 1_000_000_000} s "
    }.let { String.format("%6s", it) }

/**
 * Unlike runInSnapshot, which accepts a null current value, this non-null cast fails when the
 * lookup returns null.
 */
fun currentSnapshot(): qx8 = wx8.a.I() as qx8

/**
 * Returns a ColorStateList for the "tint" attribute at TypedArray index 1, or null when the XML
 * tag has no such attribute or inflation fails.
 */
fun createColorStateList(
    array: TypedArray,
    parser: XmlPullParser,
    theme: Resources.Theme?
): ColorStateList? {
    // Only the "tint" attribute name is checked, while the value is always read from index 1, so
    // the caller's TypedArray must list that attribute at that index.
    val hasTint = parser.hasTintAttribute("tint")
    var list: ColorStateList? = null
    if (hasTint) {
        val value = TypedValue()
        // When index 1 is absent the value type is TYPE_NULL (0), which falls through to
        // getResourceId with default 0; getXml(0) then throws, and the catch below returns null.
        array.getValue(1, value)
        val type = value.type
        // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme reference that getValue could not resolve,
        // so it cannot be turned into a color.
        if (type == 2) {
            throw UnsupportedOperationException("Failed to resolve attribute at index 1: $value")
        }
        // inline color value
        if (type >= 28 && type <= 31) {
            // valueOf builds a list with one color that applies to every state.
            return ColorStateList.valueOf(value.data)
        }
        val resources = array.resources
        val resourceId = array.getResourceId(1, 0)
        try {
            // Any failure to read or parse the referenced XML is logged and leaves list null
            // rather than propagating.
            list = w81.a(resources, resources.getXml(resourceId), theme)
        } catch (e: Exception) {
            Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
        }
        // list is still null here if inflation threw, because the exception is only logged.
        return list
    }
    return null
}

/**
 * Same lookup as createColorStateList for an arbitrary attribute and index, but never returns
 * null: missing attribute or failed inflation yields a color of 0.
 */
fun createComplexColor(
    array: TypedArray,
    parser: XmlPullParser,
    theme: Resources.Theme?,
    attributeName: String,
    index: Int
): nv {
    // Unlike createColorStateList, a TYPE_ATTRIBUTE value is not rejected here; it goes on to the
    // resource lookup, and any failure there ends in the zero color.
    if (parser.hasTintAttribute(attributeName)) {
        val value = TypedValue()
        array.getValue(index, value)
        val type = value.type
        // inline color value
        if (type >= 28 && type <= 31) {
            val data = value.data
            return nv(null, null, data)
        }
        val resources = array.resources
        val resourceId = array.getResourceId(index, 0)
        val inflatedColor: nv? = try {
            nv.f(resources, resourceId, theme)
        } catch (e: Exception) {
            Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
            null
        }
        if (inflatedColor != null) {
            return inflatedColor
        }
    }
    return nv(null, null, 0)
}

/**
 * Checks presence only, in the Android XML namespace; an empty value still counts as present.
 */
fun XmlPullParser.hasTintAttribute(attributeName: String): Boolean {
    // The namespace URI must match exactly, so an attribute with the same name in any other
    // namespace is not counted.
    return getAttributeValue("http://schemas.android.com/apk/res/android", attributeName) != null
}

/**
 * Combines the hash of a(), the type parameters and, per index from 0 to f()-1, the a() and e() of
 * each i(index), using the usual 31-multiplier scheme; a null entry counts as 0.
 */
fun vm8.typeHashCode(typeParams: Array<vm8>): Int {
    var hashCode = a().hashCode()
    // contentHashCode depends on order and on each element's own hashCode, so the same type
    // parameters in another order give a different hash.
    hashCode = 31 * hashCode + typeParams.contentHashCode()
    var argsHashCode = 1
    // The loop counts remaining down from f() so f() - remaining walks indices 0 upward in order,
    // which the positional hash depends on.
    for (remaining in f() downTo 1) {
        // Example with f() = 2: remaining 2 reads index 0 and remaining 1 reads index 1. With f()
        // = 0 both loops are skipped and both accumulators stay 1.
        val paramHashCode = i(f() - remaining).a()?.hashCode() ?: 0
        argsHashCode = 31 * argsHashCode + paramHashCode
    }
    var elementsHashCode = 1
    for (remaining in f() downTo 1) {
        val elementHashCode = i(f() - remaining).e()?.hashCode() ?: 0
        elementsHashCode = 31 * elementsHashCode + elementHashCode
    }
    // Final value: 31 × (31 × (31 × base + params) + args) + elements, where base is the hash of
    // a().
    hashCode = 31 * hashCode + argsHashCode
    hashCode = 31 * hashCode + elementsHashCode
    return hashCode
}

/**
 * Returns this when it is a transparent snapshot of the current thread, clearing its observer so
 * it can be reused; otherwise creates a new one through wx8.h and enters it with j.
 */
fun qx8?.reuseSnapshot(): qx8 = when {
    this is bw9 && this.t == ita.v() -> {
        // Clearing the observer affects only the reused object; applyReadObserver puts back the
        // observer its caller saved.
        this.r = null
        this
    }
    this is cw9 && this.h == ita.v() -> {
        this.g = null
        this
    }
    else -> {
        // Any snapshot other than a matching bw9 or cw9, including null, leads to a new snapshot
        // that is entered before being returned; applyReadObserver later disposes it because it is
        // not the same object as the target.
        val result = wx8.h(this, null, false)
        result.j()
        result
    }
}

/**
 * Runs block with readObserver merged into the current snapshot's read observer; with no observer
 * the block runs directly and no snapshot is entered.
 */
fun <T> runInSnapshot(block: () -> T, readObserver: ((Any) -> Unit)?): T {
    if (readObserver == null) {
        return block()
    }

    val previous = wx8.a.I() as qx8?
    if (previous is bw9 && previous.t == ita.v()) {
        // Both fields are saved before they are replaced, so the finally block can restore them
        // even when block throws.
        val previousObserver = previous.r
        val previousInvalid = previous.s

        try {
            previous.r = wx8.l(
                readObserver,
                previousObserver,
                true
            )
            // The swapped values stay in place only while block runs; the finally runs after
            // block's result has been computed and before it is returned.
            previous.s = wx8.b(null, previousInvalid)
            return block()
        } finally {
            previous.r = previousObserver
            previous.s = previousInvalid
        }
    }

    // A y06 or no current snapshot gets a fresh transparent bw9 wrapping it; any other snapshot is
    // asked for a nested one via t.
    val snapshot = if (previous != null && previous !is y06) {
        previous.t(readObserver)
    } else {
        bw9(previous as? y06, readObserver, null, true, false)
    }

    // The outer finally disposes the snapshot only after the inner finally has restored the
    // previous current snapshot, so that order must be kept.
    try {
        // The inner finally restores what this call returned, so the snapshot that was current
        // before this function becomes current again even when block throws.
        val previousSnapshot = snapshot.j()
        try {
            return block()
        } finally {
            qx8.p(previousSnapshot)
        }
    } finally {
        snapshot.c()
    }
}

/**
 * With no theme the attributes resolve against resources alone, so theme references in them stay
 * unresolved.
 */
fun Resources.obtainAttributes(
    theme: Resources.Theme?,
    set: AttributeSet,
    attrs: IntArray
): TypedArray {
    if (theme == null) {
        // This is the two-argument Resources.obtainAttributes, which is not the theme-taking
        // extension, so the call does not recurse.
        return obtainAttributes(set, attrs)
    }
    // defStyleAttr and defStyleRes are both 0, so no default style supplies values; only the
    // AttributeSet and the theme do.
    return theme.obtainStyledAttributes(set, attrs, 0, 0)
}

/**
 * Undoes a reuse from reuseSnapshot: when the same object was reused, its observer is put back;
 * otherwise the previous snapshot is restored and the one created is disposed.
 */
fun applyReadObserver(
    target: qx8?,
    snapshot: qx8,
    previousObserver: ((Any?) -> Unit)?
) {
    // Identity, not equality, decides the path, so only the exact object that reuseSnapshot handed
    // back gets its observer restored.
    if (target === snapshot) {
        when (target) {
            is bw9 -> target.r = previousObserver
            is cw9 -> target.g = previousObserver
            else -> {
                // Only bw9 and cw9 can come back from reuse as the same object, so any other type
                // here breaks that pairing and fails fast.
                error("Non-transparent snapshot was reused: $target")
            }
        }
    } else {
        // The previous snapshot is made current first and the created one is disposed after, the
        // same order runInSnapshot uses.
        qx8.p(target)
        snapshot.c()
    }
}

fun mg4.toRect(): Rect {
    // The four fields go in order into Rect's left, top, right, bottom parameters without any
    // check, so a right smaller than left is kept as given.
    return Rect(a, b, c, d)
}

/**
 * Each float coordinate is truncated toward zero, not rounded; e.g. 2.9f becomes 2 and -2.9f
 * becomes -2.
 */
fun sv7.toRectInt(): Rect =
    Rect(a.toInt(), b.toInt(), c.toInt(), d.toInt())

/**
 * RectF keeps the float values exactly, with no truncation, unlike toRectInt.
 */
fun sv7.toRectF(): RectF =
    RectF(a, b, c, d)

/**
 * left, top, right and bottom go into sv7's constructor in the same order that toRectF reads a, b,
 * c and d.
 */
fun RectF.fromRectF(): sv7 =
    sv7(left, top, right, bottom)
