/*
 * Adds screens, sheets, rows, chips and a border helper to LayoutUtils' companion as extension
 * functions, alongside top-level keys and a shared mutable slot. Every composable opens a restart
 * group and ends by handing the scope from endRestartGroup an object built from the values it
 * finally used. Most also fold each argument into 3-bit slots of dirty words, built from the
 * caller's changed words and the defaults mask, and skip when the slots allow it. Those with
 * defaults resolve them between startDefaults and endDefaults before emitting nodes. Group opens
 * and closes must stay paired, and remembered values rely on a fixed call order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.util.Log
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PriceRangeViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.google.android.gms.maps.model.LatLng
import com.paystack.android.ui.PaymentContainerState
import java.io.BufferedInputStream
import java.io.IOException
import java.io.PrintStream
import java.lang.reflect.InvocationTargetException
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.material3.ColorScheme
import androidx.lifecycle.HasDefaultViewModelProviderFactory

/*
 * The members of LayoutUtils' companion (LayoutUtils.kt) that wait for code no file in the build holds,
 * moved here unchanged as extensions of the companion (callers keep `LayoutUtils.X(...)`); their restart
 * blocks wait in LayoutUtilsRestarters.kt. The filter screens and sheets, the cards, rows, chips and the
 * link actions wait for the app's content lambdas, sheet and filter states and their restart classes that
 * no file holds under these names (`xm6`, `zv2`, `j6a`, `wg`, `eq2`, `lm6`, `p86`, `gw2`, `mw2` …) and for
 * the shrunk library calls they make (`an4`, `i57`, `om8`, `tq`, `cu0` …); paymentContainer waits for
 * Paystack's `PaymentContainerState`, which the payment stand-in does not hold; solidBorder for `of0`
 * (the border stroke, taken as a packed colour). The companion's fields over shrunk types no file holds
 * (`lk7` keys, `jca`, `zu5`) stand here as top-level fields, and the class's two abstract lookups as
 * comments; all go back into LayoutUtils when those are in (the members keep their @JvmStatic for that).
 */

// LayoutUtils' abstract lookups, as the class declared them:
//     abstract fun has(key: hl7): Boolean
//     abstract fun get(key: hl7): Any?

// Process-wide mutable slot with no synchronisation. Every reader sees whatever the last
// writer stored.
@JvmField
var current: jca? = null

// Each key is built from a fixed string, so two keys made from the same string name the
// same attribute wherever lk7 compares by that string.
@JvmField
val list_item_type = lk7("list-item-type")

/**
 * Built once when the file's class initialises and shared by every reader, like the other lk7
 * fields. Its string is its only input.
 */
@JvmField
val bullet_list_item_level = lk7("bullet-list-item-level")

@JvmField
val ordered_list_item_number = lk7("ordered-list-item-number")

@JvmField
val heading_level = lk7("heading-level")

@JvmField
val link_destination = lk7("link-destination")

@JvmField
val paragraph_is_in_tight_list = lk7("paragraph-is-in-tight-list")

@JvmField
val code_block_info = lk7("code-block-info")

/**
 * A single zu5 built with true when the class initialises. Because the field is a val, it always
 * names this one object.
 */
@JvmField
val enabledSetting = zu5(true)

/**
 * Lays out a full-screen column on the scheme's background: two spacers, a header row ending in a
 * close icon, a two-column grid of guest controls, and a footer with an outline-coloured element
 * and a row holding a close text and a see-results button. After the column it may show a picker
 * (showPicker) and a result sheet (showSheet). Parameters are numbered from modifier at 0.
 * Parameter n uses bit 1 shl n of defaults and slot n mod 10 of word n / 10, so onCancel,
 * parameter 20, lands in slot 0 of dirty2.
 */
@JvmStatic
fun LayoutUtils.Companion.packageFilterScreen(
    modifier: Modifier?,
    onClose: Function0<*>?,
    onSeeResults: Function1<*, *>?,
    filterState: xm6?,
    onAdd: Function1<*, *>?,
    onSubtract: Function1<*, *>?,
    onAddRoom: Function0<*>?,
    onSheetDismiss: Function0<*>?,
    showSheet: Boolean,
    showPicker: Boolean,
    sheetState: SheetState?,
    onGuestChange: Function1<*, *>?,
    onSelect: Function1<*, *>?,
    onDeselect: Function1<*, *>?,
    onResultClick: Function2<*, *, *>?,
    details: UserDetails?,
    onResultAction: Function1<*, *>?,
    onResultToggle: Function1<*, *>?,
    onReset: Function0<*>?,
    onConfirm: Function0<*>?,
    onCancel: Function0<*>?,
    onPickerSelect: Function1<*, *>?,
    pickerSheetState: SheetState?,
    onPickerDismiss: Function0<*>?,
    composerParam: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
    defaults: Int
) {
    // The composer is cast to the concrete type on entry. Passing any other Composer
    // implementation fails here with a ClassCastException.
    val composer = composerParam as Composer
    // The integer is this group's key, and the runtime matches saved slot data by it. Changing it
    // makes remembered values here, such as the close lambdas, be created again on the next
    // composition.
    composer.startRestartGroup(-898251674)
    // Each parameter owns a 3-bit slot in dirty, dirty1 or dirty2. Slot n starts at bit
    // 3n+1, so onClose sits at 0x70 and onSeeResults at 0x380. The low bit of changed is
    // not part of any slot.
    var dirty = changed or 6
    // Within one word, slot n covers bits 3n+1 to 3n+3, so ten slots fit in bits 1 to 30. defaults
    // uses one bit per parameter instead, which is why onClose (parameter 1) tests 2 here while
    // its dirty slot is 0x70.
    val closeDefault = defaults and 2
    // A defaulted parameter gets its slot forced to the "static" pattern without
    // consulting the composer. The caller's value is ignored later anyway.
    if (closeDefault != 0) {
        // 0x36 is the modifier's 6 plus 0x30, which puts the value 3 in onClose's slot. Starting
        // again from changed rather than dirty loses nothing, because dirty held only changed or 6
        // at this point.
        dirty = changed or 0x36
    } else if ((changed and 0x70) == 0) {
        // In each slot, 32 (the high value) means the value changed since the last
        // composition and 16 means it did not. The same pattern repeats for every later
        // slot at its own shift.
        dirty = dirty or (if (composer.changedInstance(onClose)) 32 else 16)
    }
    val seeResultsDefault = defaults and 4
    if (seeResultsDefault != 0) {
        // 0x180 is the same value 3 one slot higher (bits 7 to 9). Every later default constant
        // repeats it at its own slot, for example 0x6000 for onAdd in slot 4 and 0x30000000 for
        // showPicker in slot 9.
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSeeResults)) 256 else 128)
    }
    val stateDefault = defaults and 8
    // The defaulted state object gets the 0x400 pattern rather than a static one. Its bits
    // are cleared again once the real default is created below.
    if (stateDefault != 0) {
        dirty = dirty or 0x400
    }
    val addDefault = defaults and 0x10
    if (addDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        // changedInstance compares by identity. A caller that builds a new onAdd lambda on each
        // recomposition therefore yields 16384 (2 in slot 4) and blocks skipping, while on later
        // compositions an identical remembered lambda gives 8192.
        dirty = dirty or (if (composer.changedInstance(onAdd)) 16384 else 8192)
    }
    val subtractDefault = defaults and 0x20
    if (subtractDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSubtract)) 131072 else 65536)
    }
    val addRoomDefault = defaults and 0x40
    if (addRoomDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAddRoom)) 1048576 else 524288)
    }
    val sheetDismissDefault = defaults and 0x80
    if (sheetDismissDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSheetDismiss)) 8388608 else 4194304)
    }
    val showSheetDefault = defaults and 0x100
    if (showSheetDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        // Booleans go through composer.changed, which compares by value. Toggling showSheet writes
        // 67108864, which is 2 shifted into slot 8 (bits 25 to 27), and forces a full re-emit.
        dirty = dirty or (if (composer.changed(showSheet)) 67108864 else 33554432)
    }
    val showPickerDefault = defaults and 0x200
    if (showPickerDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composer.changed(showPicker)) 536870912 else 268435456)
    }
    // The sheetState slot is only compared when it was not defaulted, because the default
    // is built inside this call.
    var dirty1 = if ((changed1 and 0xe) == 0) {
        // sheetState is parameter 10, so it opens slot 0 of dirty1, where 4 means changed and 2
        // unchanged, the same values as 32 and 16 one slot up. A defaulted sheetState always gets
        // 2, because its default is created later in this call.
        changed1 or (if ((defaults and 0x400) == 0 && composer.h(sheetState)) 4 else 2)
    } else {
        changed1
    }
    val guestDefault = defaults and 0x800
    if (guestDefault != 0) {
        // 0x30 is the value 3 in slot 1 of dirty1. From here dirty1 follows dirty's layout and
        // ends with onConfirm (parameter 19) in slot 9 at 0x70000000.
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onGuestChange)) 32 else 16)
    }
    val selectDefault = defaults and 0x1000
    if (selectDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x380) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onSelect)) 256 else 128)
    }
    val deselectDefault = defaults and 0x2000
    if (deselectDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((changed1 and 0x1c00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onDeselect)) 2048 else 1024)
    }
    val resultClickDefault = defaults and 0x4000
    if (resultClickDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed1 and 0xe000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onResultClick)) 16384 else 8192)
    }
    val detailsDefault = defaults and 0x8000
    if (detailsDefault != 0) {
        // details (parameter 15) is never passed to the composer for comparison. When not
        // defaulted its slot keeps what the caller put in changed1, and when defaulted 0x10000
        // puts 1 into slot 5 (bits 16 to 18).
        dirty1 = dirty1 or 0x10000
    }
    val resultActionDefault = defaults and 0x10000
    if (resultActionDefault != 0) {
        dirty1 = dirty1 or 0x180000
    } else if ((changed1 and 0x380000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onResultAction)) 1048576 else 524288)
    }
    val resultToggleDefault = defaults and 0x20000
    if (resultToggleDefault != 0) {
        dirty1 = dirty1 or 0xc00000
    } else if ((changed1 and 0x1c00000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onResultToggle)) 8388608 else 4194304)
    }
    val resetDefault = defaults and 0x40000
    if (resetDefault != 0) {
        dirty1 = dirty1 or 0x6000000
    } else if ((changed1 and 0xe000000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onReset)) 67108864 else 33554432)
    }
    val confirmDefault = defaults and 0x80000
    if (confirmDefault != 0) {
        dirty1 = dirty1 or 0x30000000
    } else if ((changed1 and 0x70000000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onConfirm)) 536870912 else 268435456)
    }
    val cancelDefault = defaults and 0x100000
    // dirty2 starts fresh from changed2. The first slot is set to 6 when onCancel is
    // defaulted, otherwise from the comparison result.
    var dirty2 = if (cancelDefault != 0) {
        changed2 or 6
    } else if ((changed2 and 0xe) == 0) {
        changed2 or (if (composer.changedInstance(onCancel)) 4 else 2)
    } else {
        changed2
    }
    // onPickerSelect and pickerSheetState have no default bit, so they are always compared
    // unless the caller already supplied their slots.
    if ((changed2 and 0x70) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(onPickerSelect)) 32 else 16)
    }
    if ((changed2 and 0x380) == 0) {
        dirty2 = dirty2 or (if (composer.h(pickerSheetState)) 256 else 128)
    }
    val pickerDismissDefault = defaults and 0x800000
    if (pickerDismissDefault != 0) {
        // 0xc00 is the value 3 in slot 3 of dirty2 (bits 10 to 12). onPickerDismiss is the last
        // parameter with a slot, so dirty2 uses only slots 0 to 3, which is why its skip mask is
        // the short 0x16db.
        dirty2 = dirty2 or 0xc00
    } else if ((changed2 and 0x1c00) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(onPickerDismiss)) 2048 else 1024)
    }
    // From here every use reads these locals, which the default branch below may replace.
    // onPickerSelect and pickerSheetState have no locals and always pass through as given, to the
    // picker and to the restart object alike.
    var currentModifier = modifier
    var closeHandler = onClose
    var seeResultsHandler = onSeeResults
    var currentState = filterState
    var addHandler = onAdd
    var subtractHandler = onSubtract
    var addRoomHandler = onAddRoom
    var sheetDismissHandler = onSheetDismiss
    var sheetVisible = showSheet
    var pickerVisible = showPicker
    var currentSheetState = sheetState
    var guestHandler = onGuestChange
    var selectHandler = onSelect
    var deselectHandler = onDeselect
    var resultClickHandler = onResultClick
    var currentDetails = details
    var resultActionHandler = onResultAction
    var resultToggleHandler = onResultToggle
    var resetHandler = onReset
    var confirmHandler = onConfirm
    var cancelHandler = onCancel
    var pickerDismissHandler = onPickerDismiss
    // Skip only when both defaulted object slots (8 and 0x8000) are set, every other slot
    // reads "unchanged", and the composer allows skipping. Otherwise the whole screen is
    // re-emitted.
    if ((defaults and 0x8008) == 32776 && (0x5b6db6db and dirty) == 306783378 &&
        (0x5b6db6db and dirty1) == 306783378 && (dirty2 and 0x16db) == 1170 && composer.skipping
    ) {
        // Skipping keeps the previous emitted content. The restart lambda below still
        // captures the original arguments.
        composer.skipToGroupEnd()
    } else {
        // This branch runs when any skip check fails. Each mask keeps the lowest and highest bit
        // of every slot, and each target sets only the lowest, so a slot passes with value 1 or 3
        // and fails with 0 or 2. 0x5b6db6db covers all ten slots plus bit 0, and 0x16db covers
        // only slots 0 to 3 plus bit 0.
        composer.startDefaults()
        // Low bit of changed set and the composer not in default mode means defaults were
        // already resolved by the caller. Only the object-slot bits are cleared, and the
        // passed values stay in use.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // Clearing 0x1c00 removes the 0x400 written into filterState's slot earlier, so the
            // emitted content sees slot 3 as 0. The restart object still receives the caller's
            // changed words, untouched by these clears.
            if (stateDefault != 0) dirty = dirty and 0x1c00.inv()
            if ((defaults and 0x400) != 0) dirty1 = dirty1 and 0xe.inv()
        } else {
            // The caller's modifier is replaced unconditionally here, even if it was
            // supplied, whenever defaults are being applied.
            currentModifier = Modifier
            // onClose falls back to p86.s0. The other handler defaults come from fields of lm6,
            // pm6, km6, d96 and p86, in parameter order, and each applies only when its own
            // defaults bit is set.
            if (closeDefault != 0) closeHandler = p86.s0
            if (seeResultsDefault != 0) seeResultsHandler = lm6.b0
            if (stateDefault != 0) {
                // A new xm6 is created only on this default path. A recomposition that
                // takes the other branch keeps the caller's instance.
                currentState = xm6()
                dirty = dirty and 0x1c00.inv()
            }
            if (addDefault != 0) addHandler = lm6.c0
            if (subtractDefault != 0) subtractHandler = lm6.d0
            if (addRoomDefault != 0) addRoomHandler = pm6.S
            if (sheetDismissDefault != 0) sheetDismissHandler = pm6.T
            // With no caller value both visibility flags fall back to false, so a call that relies
            // on defaults shows neither the picker nor the result sheet.
            if (showSheetDefault != 0) sheetVisible = false
            if (showPickerDefault != 0) pickerVisible = false
            if ((defaults and 0x400) != 0) {
                // The sheet state is created through the composer, so it depends on the
                // call order within this group staying the same.
                currentSheetState = ComposeAccess.rememberModalBottomSheetState(false, null, composer, 0, 3)
                // Clearing bits 1 to 3 drops the 2 written for the defaulted sheetState at the
                // start of dirty1.
                dirty1 = dirty1 and 0xe.inv()
            }
            if (guestDefault != 0) guestHandler = lm6.f0
            if (selectDefault != 0) selectHandler = lm6.h0
            if (deselectDefault != 0) deselectHandler = lm6.i0
            if (resultClickDefault != 0) resultClickHandler = km6.T
            // A defaulted details becomes null and is handed to an4.q as null.
            if (detailsDefault != 0) currentDetails = null
            if (resultActionDefault != 0) resultActionHandler = d96.t0
            if (resultToggleDefault != 0) resultToggleHandler = d96.v0
            if (resetDefault != 0) resetHandler = p86.m0
            if (confirmDefault != 0) confirmHandler = p86.o0
            if (cancelDefault != 0) cancelHandler = p86.p0
            if (pickerDismissDefault != 0) pickerDismissHandler = p86.q0
        }
        // Ends the defaults section opened by Y(). Content emission starts only after it.
        composer.endDefaults()
        // currentModifier is non-null here because the default branch always sets it. A
        // caller that passes null with bit 1 set in changed would throw here.
        val rootModifier = currentModifier!!.n(SizeModifiers.fillMaxSize)
        // LocalColorScheme is read three times through consume: background for the root, outline
        // for the footer element and primary for the close text. Each read is cast to ColorScheme,
        // which throws if a different type is provided.
        val colors = LocalColorScheme
        val backgroundModifier =
            androidx.compose.foundation.a.b(rootModifier, (composer.consume(colors) as ColorScheme).backgroundPacked, tz1.c_2)
        val vertical = Arrangement.Top
        val start = Alignment.Start
        // Top arrangement with Start alignment stacks the root's children from the top in the
        // order they are emitted below, so moving a call moves its node on screen.
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(vertical, start, composer, 0)
        val compositeKey = composer.P
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(composer, backgroundModifier)
        val factory = UiNodeSetters.CONSTRUCTOR
        composer.g0()
        // Inserting creates the node through the factory. Otherwise the existing node is
        // reused and updated through the setters below.
        if (composer.O) composer.n(factory) else composer.p0()
        val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
        ComposeNodes.set(composer, columnPolicy, setPolicy)
        val setLocals = UiNodeSetters.SET_LOCALS
        ComposeNodes.set(composer, localMap, setLocals)
        val setKey = UiNodeSetters.SET_KEY_HASH
        // The composite key is rewritten only on insert or when it differs from the stored
        // one. This avoids a redundant write on every recomposition.
        if (composer.O || composer.rememberedValue() != compositeKey) {
            ComposeNodes.applyKeyHash(compositeKey, composer, compositeKey, setKey)
        }
        val setModifier = UiNodeSetters.SET_MODIFIER
        ComposeNodes.set(composer, materialized, setModifier)
        // Each call here and the two-line sequences after it must be balanced with a
        // matching end (t(true)). Removing one corrupts the group structure.
        AppKit.spacerDefault(null, composer, 0, 1)
        AppKit.spacerDefault(null, composer, 0, 1)
        val companion = Modifier
        // The header row fills the width and is padded by Dimens.horizontalPadding. Its first
        // child is a spacer over x88.a_2.b(companion, 1.0f, true) and its second is the close
        // icon, emitted in that order.
        val fillWidth = SizeModifiers.fillMaxWidth(1.0f, companion)
        val horizontalPadding = Dimens.horizontalPadding.value
        val headerModifier = PaddingModifiers.padding(horizontalPadding, fillWidth)
        val centerVertically = Alignment.CenterVertically
        val headerPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
        val headerKey = composer.P
        val headerLocals = composer.currentCompositionLocalMap
        val headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
        composer.g0()
        if (composer.O) composer.n(factory) else composer.p0()
        ComposeNodes.set(composer, headerPolicy, setPolicy)
        ComposeNodes.set(composer, headerLocals, setLocals)
        if (composer.O || composer.rememberedValue() != headerKey) {
            ComposeNodes.applyKeyHash(headerKey, composer, headerKey, setKey)
        }
        ComposeNodes.set(composer, headerMaterialized, setModifier)
        ComposeNodes.spacer(composer, x88.a_2.b(companion, 1.0f, true))
        // This replace group holds only the remembered close lambda. The composer.t(false) three
        // lines down ends it, so the cache keeps the same slot whatever closeBits reads.
        composer.startReplaceGroup(-1404434038)
        val closeBits = dirty and 0x70
        var closeRemembered = composer.rememberedValue()
        // The close lambda is rebuilt only when the onClose slot reads "changed" (32) or
        // nothing is cached yet. Otherwise the remembered instance is reused, so the icon
        // does not see a new listener every frame.
        if (closeBits == 32 || closeRemembered === Composer.a) {
            // mm6 gets the resolved handler with 0 here and with 1 for the close text below,
            // giving two separate cached objects over one handler.
            closeRemembered = mm6(closeHandler, 0)
            composer.updateRememberedValue(closeRemembered)
        }
        val closeIconClick = closeRemembered as Function0<*>
        composer.t(false)
        ir8.f(null, closeIconClick, composer, 0, 1)
        composer.t(true)
        // Two fixed columns for the guest grid.
        val gridCells = ww3(2)
        val contentPadding = PaddingModifiers.paddingValues(horizontalPadding, 0.0f, 2)
        // The grid receives the state and the guest, add, subtract, add-room, confirm, reset and
        // cancel handlers in one hh object, and onConfirm, onReset and onCancel reach the screen
        // only through it. hh is built again each time this branch runs, unlike the remembered
        // close lambdas.
        dx.q(
            gridCells, d91.a(1.0f, companion), null, contentPadding, false, null, null, null, false,
            hh(currentState, guestHandler, addHandler, subtractHandler, addRoomHandler, confirmHandler,
                resetHandler, cancelHandler, 3),
            composer, 0, 500
        )
        // The footer column is a sibling of the header row and the grid inside the root column. It
        // holds w94.m, given the outline colour, and then the buttons row.
        val footerModifier = SizeModifiers.fillMaxWidth(1.0f, companion)
        val footerPolicy = ColumnPolicies.columnMeasurePolicy(vertical, start, composer, 0)
        val footerKey = composer.P
        val footerLocals = composer.currentCompositionLocalMap
        val footerMaterialized = ModifierMaterializer.materialize(composer, footerModifier)
        composer.g0()
        if (composer.O) composer.n(factory) else composer.p0()
        ComposeNodes.set(composer, footerPolicy, setPolicy)
        ComposeNodes.set(composer, footerLocals, setLocals)
        if (composer.O || composer.rememberedValue() != footerKey) {
            ComposeNodes.applyKeyHash(footerKey, composer, footerKey, setKey)
        }
        ComposeNodes.set(composer, footerMaterialized, setModifier)
        w94.m(0.0f, null, (composer.consume(colors) as ColorScheme).outlinePacked, composer, 0, 3)
        val buttonsModifier = SizeModifiers.fillMaxWidth(
            1.0f, PaddingModifiers.padding(horizontalPadding, companion)
        )
        // SpaceBetween pushes the close text and the see-results button to opposite ends of the
        // padded, full-width row.
        val buttonsPolicy = RowPolicies.rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, composer, 54)
        val buttonsKey = composer.P
        val buttonsLocals = composer.currentCompositionLocalMap
        val buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier)
        composer.g0()
        if (composer.O) composer.n(factory) else composer.p0()
        ComposeNodes.set(composer, buttonsPolicy, setPolicy)
        ComposeNodes.set(composer, buttonsLocals, setLocals)
        if (composer.O || composer.rememberedValue() != buttonsKey) {
            ComposeNodes.applyKeyHash(buttonsKey, composer, buttonsKey, setKey)
        }
        ComposeNodes.set(composer, buttonsMaterialized, setModifier)
        val closeLabel = AppKit.stringResource(composer, StringIds.close)
        val primaryColor = (composer.consume(colors) as ColorScheme).primaryPacked
        // A second replace group, with its own key, caches the close text's click lambda
        // separately from the icon's.
        composer.startReplaceGroup(-48461642)
        var closeTextRemembered = composer.rememberedValue()
        // Reuses closeBits from the icon above. Both close targets depend only on onClose,
        // so they invalidate together.
        if (closeBits == 32 || closeTextRemembered === Composer.a) {
            closeTextRemembered = mm6(closeHandler, 1)
            composer.updateRememberedValue(closeTextRemembered)
        }
        val closeTextClick = closeTextRemembered as Function0<*>
        composer.t(false)
        oi6.e(0, 0, 52, primaryColor, composer, ModifierExt.clickable(companion, closeTextClick), null, null, closeLabel)
        val seeResultsLabel = AppKit.stringResource(composer, StringIds.see_results)
        val buttonHeight = Dimens.buttonHeight.value
        // The see-results action is a p66 built from 23, the resolved handler and the current
        // state. It is created again on every run of this branch rather than remembered.
        sz1.i(
            null, false, 0L, p66(23, seeResultsHandler, currentState), seeResultsLabel, 0L, 0L, buttonHeight,
            composer, 0, 103
        )
        // Closes the buttons row, then the footer column, then the root column, in reverse
        // order of opening.
        composer.t(true)
        composer.t(true)
        composer.t(true)
        composer.startReplaceGroup(-25955771)
        // The picker group is always opened and closed, even when hidden. This keeps the
        // group positions stable between shown and hidden states.
        if (pickerVisible) {
            // The flags realign dirty2's slots to i57.g's argument order. onPickerSelect stays in
            // slot 1 (0x70), pickerDismissHandler moves from slot 3 (bits 10 to 12) down to slot
            // 2, and pickerSheetState moves from slot 2 up to slot 3.
            i57.g(
                null, onPickerSelect, pickerDismissHandler, pickerSheetState, 0.0f, false, false, composer,
                (dirty2 and 0x70) or ((dirty2 shr 3) and 0x380) or ((dirty2 shl 3) and 0x1c00), 113
            )
        }
        // This composer.t(false) belongs to the replace group opened just before the if, so it
        // must run whether or not the picker was shown.
        composer.t(false)
        if (sheetVisible) {
            // currentState is non-null here: the caller passed it, or the default branch
            // created one. A null passed with the "resolved" bit set would throw.
            val selected = currentState!!.a
            // The sheet's first flags word moves dirty1's slots into an4.q's layout. For example,
            // shifted3 and 0x70 carries sheetState from slot 0 to slot 1, its second position, and
            // shifted6 moves onResultClick from slot 4 (bits 13 to 15) to slot 6 (bits 19 to 21).
            val shifted3 = dirty1 shl 3
            val shifted6 = dirty1 shl 6
            // In the second flags word, selectHandler moves from bits 7 to 9 of dirty1 to bits 10
            // to 12, and deselectHandler from bits 10 to 12 to bits 13 to 15, matching their
            // places as an4.q's 14th and 15th parameters. onSheetDismiss comes from dirty's slot 7
            // through dirty shr 15.
            val options = currentState.b
            // The same options list is passed for both list parameters. The string
            // "package" is the listing kind this sheet is tagged with.
            an4.q(
                null, currentSheetState, sheetDismissHandler, null, null, 0.0f, resultClickHandler,
                currentDetails, resultActionHandler, resultToggleHandler, selected, options, options,
                selectHandler, deselectHandler, "package", false, composer,
                (shifted3 and 0x70) or 0x1030000 or ((dirty shr 15) and 0x380) or (shifted6 and 0x380000) or
                    (shifted6 and 0xe000000) or (shifted6 and 0x70000000),
                (shifted3 and 0xe000) or ((shifted3 and 0x1c00) or 0x30248), 65561
            )
        }
    }
    // The restart lambda captures the resolved values, not the raw arguments, so a later
    // restart reuses the defaults chosen here.
    val scope = composer.endRestartGroup()
    // mw2 is given the caller's changed, changed1, changed2 and defaults rather than the dirty
    // words, so a restart recomputes every slot comparison from scratch.
    if (scope != null) {
        scope.d = mw2(
            currentModifier, closeHandler, seeResultsHandler, currentState, addHandler, subtractHandler,
            addRoomHandler, sheetDismissHandler, sheetVisible, pickerVisible, currentSheetState, guestHandler,
            selectHandler, deselectHandler, resultClickHandler, currentDetails, resultActionHandler,
            resultToggleHandler, resetHandler, confirmHandler, cancelHandler, onPickerSelect,
            pickerSheetState, pickerDismissHandler, changed, changed1, changed2, defaults
        )
    }
}

/**
 * Lays out a full-screen column holding a list of filter controls and a row with a clear text and
 * a see-results button, followed by an optional picker and a result sheet tagged "daytrip". Unlike
 * packageFilterScreen, it creates both sheet states itself on every path and applies the caller's
 * modifier to the list rather than the root. Parameter n uses bit 1 shl n of defaults and slot n
 * mod 10 of word n / 10, so onRangeChange (parameter 10) opens dirty1 and onPickerDismiss
 * (parameter 20) opens dirty2.
 */
@JvmStatic
fun LayoutUtils.Companion.dayTripFilterScreen(
    modifier: Modifier?,
    onSeeResults: Function1<*, *>?,
    onClear: Function0<*>?,
    onReset: Function0<*>?,
    onOpen: Function0<*>?,
    showSheet: Boolean,
    onSheetDismiss: Function0<*>?,
    onResultClick: Function2<*, *, *>?,
    onResultAction: Function1<*, *>?,
    onResultToggle: Function1<*, *>?,
    onRangeChange: Function2<*, *, *>?,
    details: UserDetails?,
    onDeselect: Function1<*, *>?,
    onSelect: Function1<*, *>?,
    priceRange: j6a?,
    baseFilterState: zv2?,
    onOptionSelect: Function1<*, *>?,
    onOptionDeselect: Function1<*, *>?,
    onSortSelect: Function1<*, *>?,
    showPicker: Boolean,
    onPickerDismiss: Function0<*>?,
    onPickerSelect: Function1<*, *>?,
    onTagSelect: Function1<*, *>?,
    onTagDeselect: Function1<*, *>?,
    composerParam: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
    defaults: Int
) {
    // Same slot layout as packageFilterScreen. Parameters without a default bit (onClear,
    // onReset, onOpen, onSheetDismiss, onResultAction, onResultToggle, onRangeChange) are
    // always compared.
    val composer = composerParam as Composer
    // This screen's own restart group key, distinct from packageFilterScreen's.
    composer.startRestartGroup(-27464663)
    var dirty = changed or 6
    val seeResultsDefault = defaults and 2
    if (seeResultsDefault != 0) {
        // 0x36 is the modifier's 6 plus the value 3 in onSeeResults' slot 1. Because dirty was
        // changed or 6, starting again from changed drops nothing.
        dirty = changed or 0x36
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSeeResults)) 32 else 16)
    }
    // onClear, onReset and onOpen sit in slots 2, 3 and 4. Having no default bits, their slots
    // come either from the caller or from changedInstance, never from a fixed value.
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClear)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onReset)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpen)) 16384 else 8192)
    }
    val showSheetDefault = defaults and 0x20
    if (showSheetDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        // showSheet is parameter 5, so toggling it writes 131072, which is 2 in slot 5 (bits 16 to
        // 18).
        dirty = dirty or (if (composer.changed(showSheet)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSheetDismiss)) 1048576 else 524288)
    }
    val resultClickDefault = defaults and 0x80
    if (resultClickDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onResultClick)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onResultAction)) 67108864 else 33554432)
    }
    if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onResultToggle)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 0xe) == 0) {
        // onRangeChange opens dirty1 at slot 0, where 4 means changed and 2 unchanged.
        changed1 or (if (composer.changedInstance(onRangeChange)) 4 else 2)
    } else {
        changed1
    }
    val deselectDefault = defaults and 0x1000
    if (deselectDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x380) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onDeselect)) 256 else 128)
    }
    val selectDefault = defaults and 0x2000
    if (selectDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((changed1 and 0x1c00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onSelect)) 2048 else 1024)
    }
    // The price range and filter state are objects created on the default path. They get
    // the "uncertain" pattern and are cleared after creation.
    val priceRangeDefault = defaults and 0x4000
    if (priceRangeDefault != 0) {
        // 0x2000 puts 1 into slot 4 of dirty1 (bits 13 to 15), priceRange's slot. The 0x10000 in
        // the next check does the same for slot 5.
        dirty1 = dirty1 or 0x2000
    }
    val filterStateDefault = defaults and 0x8000
    if (filterStateDefault != 0) {
        dirty1 = dirty1 or 0x10000
    }
    val optionSelectDefault = defaults and 0x10000
    if (optionSelectDefault != 0) {
        dirty1 = dirty1 or 0x180000
    } else if ((changed1 and 0x380000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onOptionSelect)) 1048576 else 524288)
    }
    val optionDeselectDefault = defaults and 0x20000
    if (optionDeselectDefault != 0) {
        dirty1 = dirty1 or 0xc00000
    } else if ((changed1 and 0x1c00000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onOptionDeselect)) 8388608 else 4194304)
    }
    val sortSelectDefault = defaults and 0x40000
    if (sortSelectDefault != 0) {
        dirty1 = dirty1 or 0x6000000
    } else if ((changed1 and 0xe000000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onSortSelect)) 67108864 else 33554432)
    }
    val showPickerDefault = defaults and 0x80000
    if (showPickerDefault != 0) {
        dirty1 = dirty1 or 0x30000000
    } else if ((changed1 and 0x70000000) == 0) {
        // showPicker is parameter 19, the last slot of dirty1 (bits 28 to 30), so a change writes
        // 536870912.
        dirty1 = dirty1 or (if (composer.changed(showPicker)) 536870912 else 268435456)
    }
    val pickerDismissDefault = defaults and 0x100000
    var dirty2 = if (pickerDismissDefault != 0) {
        // onPickerDismiss (parameter 20) starts dirty2. A default gives 6, the value 3 at slot 0;
        // otherwise the comparison gives 4 or 2.
        changed2 or 6
    } else if ((changed2 and 0xe) == 0) {
        changed2 or (if (composer.changedInstance(onPickerDismiss)) 4 else 2)
    } else {
        changed2
    }
    val pickerSelectDefault = defaults and 0x200000
    if (pickerSelectDefault != 0) {
        dirty2 = dirty2 or 0x30
    } else if ((changed2 and 0x70) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(onPickerSelect)) 32 else 16)
    }
    val tagSelectDefault = defaults and 0x400000
    if (tagSelectDefault != 0) {
        dirty2 = dirty2 or 0x180
    } else if ((changed2 and 0x380) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(onTagSelect)) 256 else 128)
    }
    val tagDeselectDefault = defaults and 0x800000
    if (tagDeselectDefault != 0) {
        dirty2 = dirty2 or 0xc00
    } else if ((changed2 and 0x1c00) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(onTagDeselect)) 2048 else 1024)
    }
    // onClear, onReset, onOpen, onSheetDismiss, onResultAction, onResultToggle, onRangeChange and
    // details have no locals. They pass unchanged to the content, the sheet and the restart
    // object.
    var currentModifier = modifier
    var seeResultsHandler = onSeeResults
    var sheetVisible = showSheet
    var resultClickHandler = onResultClick
    var deselectHandler = onDeselect
    var selectHandler = onSelect
    var currentPriceRange = priceRange
    var currentFilterState = baseFilterState
    var optionSelectHandler = onOptionSelect
    var optionDeselectHandler = onOptionDeselect
    var sortSelectHandler = onSortSelect
    var pickerVisible = showPicker
    var pickerDismissHandler = onPickerDismiss
    var pickerSelectHandler = onPickerSelect
    var tagSelectHandler = onTagSelect
    var tagDeselectHandler = onTagDeselect
    // Skipping requires bits 0x800, 0x4000 and 0x8000 of defaults together with every slot
    // unchanged.
    if ((defaults and 0xc800) == 51200 && (0x5b6db6db and dirty) == 306783378 &&
        (0x5b6db6db and dirty1) == 306783378 && (dirty2 and 0x16db) == 1170 && composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if (priceRangeDefault != 0) {
                // 0xe000 clears all of priceRange's slot (bits 13 to 15), removing the 0x2000
                // written above. The next line does the same for the filter state's 0x10000 using
                // 0x70000.
                dirty1 = dirty1 and 0xe000.inv()
            }
            if (filterStateDefault != 0) dirty1 = dirty1 and 0x70000.inv()
        } else {
            // The modifier default is applied after all the other defaults, but on the
            // same branch, so the result is the same as assigning it first.
            val defaultModifier = Modifier
            // Defaulted handlers come from fields of eq2, with s52.W for onResultClick and lk2.c0
            // for onPickerDismiss. Each applies only when its own defaults bit is set.
            if (seeResultsDefault != 0) seeResultsHandler = eq2.p0
            if (showSheetDefault != 0) sheetVisible = false
            if (resultClickDefault != 0) resultClickHandler = s52.W
            if (deselectDefault != 0) deselectHandler = eq2.g0
            if (selectDefault != 0) selectHandler = eq2.h0
            if (priceRangeDefault != 0) {
                // j6a() and zv2() run only on this path. On a recomposition where the low bit of
                // changed is set and defaults stay valid, the caller's instances are kept.
                currentPriceRange = j6a()
                dirty1 = dirty1 and 0xe000.inv()
            }
            if (filterStateDefault != 0) {
                currentFilterState = zv2()
                dirty1 = dirty1 and 0x70000.inv()
            }
            if (optionSelectDefault != 0) optionSelectHandler = eq2.i0
            if (optionDeselectDefault != 0) optionDeselectHandler = eq2.j0
            if (sortSelectDefault != 0) sortSelectHandler = eq2.k0
            if (showPickerDefault != 0) pickerVisible = false
            if (pickerDismissDefault != 0) pickerDismissHandler = lk2.c0
            if (pickerSelectDefault != 0) pickerSelectHandler = eq2.l0
            if (tagSelectDefault != 0) tagSelectHandler = eq2.m0
            if (tagDeselectDefault != 0) tagDeselectHandler = eq2.n0
            currentModifier = defaultModifier
        }
        composer.endDefaults()
        // Two independent sheet states are created on every composition path. Their order
        // must stay fixed because each occupies a slot position.
        val sheetState = ComposeAccess.rememberModalBottomSheetState(true, null, composer, 6, 2)
        // The result sheet receives sheetState and the picker receives pickerSheetState. Neither
        // comes from the caller.
        val pickerSheetState = ComposeAccess.rememberModalBottomSheetState(true, null, composer, 6, 2)
        val companion = Modifier
        val fillMaxSize: Modifier = SizeModifiers.fillMaxSize
        val colors = LocalColorScheme
        // background is consumed here and again for the list area, so both layers use the scheme's
        // background colour as it stands at composition time.
        val background = (composer.consume(colors) as ColorScheme).backgroundPacked
        val rectangle = tz1.c_2
        val rootModifier = androidx.compose.foundation.a.b(fillMaxSize, background, rectangle)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKey = composer.P
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(composer, rootModifier)
        val factory = UiNodeSetters.CONSTRUCTOR
        composer.g0()
        if (composer.O) composer.n(factory) else composer.p0()
        val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
        ComposeNodes.set(composer, columnPolicy, setPolicy)
        val setLocals = UiNodeSetters.SET_LOCALS
        ComposeNodes.set(composer, localMap, setLocals)
        val setKey = UiNodeSetters.SET_KEY_HASH
        if (composer.O || composer.rememberedValue() != compositeKey) {
            ComposeNodes.applyKeyHash(compositeKey, composer, compositeKey, setKey)
        }
        val setModifier = UiNodeSetters.SET_MODIFIER
        ComposeNodes.set(composer, materialized, setModifier)
        // currentModifier is applied to the list area, not to the root, which always fills
        // the screen.
        val listModifier = androidx.compose.foundation.a.b(
            d91.a(1.0f, currentModifier), (composer.consume(colors) as ColorScheme).backgroundPacked, rectangle
        )
        val horizontalPadding = Dimens.horizontalPadding.value
        // The list content receives the filter state, the price range and the open, reset, option,
        // tag, sort and range callbacks in one kw2 object. onOpen, onReset and onRangeChange go in
        // exactly as passed, because they have no defaults. The padding call adds
        // Dimens.horizontalPadding with 0.0f as its second value.
        bx.u(
            PaddingModifiers.paddingSymmetricWithDefaults(listModifier, horizontalPadding, 0.0f, 2), null, null,
            false, null, null, null, false,
            kw2(currentFilterState, currentPriceRange, onOpen, onReset, optionDeselectHandler,
                optionSelectHandler, tagSelectHandler, tagDeselectHandler, sortSelectHandler, onRangeChange),
            composer, 0, 254
        )
        val centerVertically = Alignment.CenterVertically
        val buttonsModifier = SizeModifiers.fillMaxWidth(
            1.0f, PaddingModifiers.padding(horizontalPadding, companion)
        )
        // The same SpaceBetween row as packageFilterScreen's, with the clear text in place of the
        // close text.
        val buttonsPolicy = RowPolicies.rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, composer, 54)
        val buttonsKey = composer.P
        val buttonsLocals = composer.currentCompositionLocalMap
        val buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier)
        composer.g0()
        if (composer.O) composer.n(factory) else composer.p0()
        ComposeNodes.set(composer, buttonsPolicy, setPolicy)
        ComposeNodes.set(composer, buttonsLocals, setLocals)
        if (composer.O || composer.rememberedValue() != buttonsKey) {
            ComposeNodes.applyKeyHash(buttonsKey, composer, buttonsKey, setKey)
        }
        ComposeNodes.set(composer, buttonsMaterialized, setModifier)
        val clearLabel = AppKit.stringResource(composer, StringIds.clear)
        val primaryColor = (composer.consume(colors) as ColorScheme).primaryPacked
        composer.startReplaceGroup(708272947)
        var clearRemembered = composer.rememberedValue()
        // 256 in the onClear slot means onClear changed. Only then is the cached click
        // lambda replaced.
        if ((dirty and 0x380) == 256 || clearRemembered === Composer.a) {
            // q42 gets the raw onClear and 13. Because onClear has no local, this cache depends
            // only on what the caller passed.
            clearRemembered = q42(onClear, 13)
            composer.updateRememberedValue(clearRemembered)
        }
        val clearClick = clearRemembered as Function0<*>
        composer.t(false)
        oi6.e(0, 0, 52, primaryColor, composer, ModifierExt.clickable(companion, clearClick), null, null, clearLabel)
        val seeResultsLabel = AppKit.stringResource(composer, StringIds.see_results)
        val buttonHeight = Dimens.buttonHeight.value
        // lw2 pairs the resolved see-results handler with the filter state. It is rebuilt on each
        // run of this branch, so the button always holds the current state object.
        sz1.i(
            null, false, 0L, lw2(seeResultsHandler, currentFilterState, 0), seeResultsLabel, 0L, 0L,
            buttonHeight, composer, 0, 103
        )
        // Closes two groups and opens the picker group in one call, matching the explicit
        // t/c0 pairs in packageFilterScreen.
        zz1.p(composer, true, true, -1380595116)
        if (pickerVisible) {
            // Flags for i57.g: pickerSelectHandler stays in slot 1 through dirty2 and 0x70,
            // pickerDismissHandler moves from slot 0 to slot 2 through shl 6, and 0x30000 marks
            // slot 5, the literal false, as 3. Slot 3, pickerSheetState, stays 0 because that
            // state is created here rather than passed in.
            i57.g(
                null, pickerSelectHandler, pickerDismissHandler, pickerSheetState, 0.0f, false, false,
                composer, (dirty2 and 0x70) or 0x30000 or ((dirty2 shl 6) and 0x380), 81
            )
        }
        // Ends the picker group that zz1.p opened above, whether or not the picker was shown.
        composer.t(false)
        if (sheetVisible) {
            // The corner radius is fixed at 0.0f and is passed as an4.q's sixth argument.
            val cornerRadius = 0.0f
            // currentFilterState was either passed or created on the default path. A null
            // passed with the resolved bit set throws here.
            val selected = currentFilterState!!.b
            composer.startReplaceGroup(-1380594576)
            // The click wrapper depends on both onResultClick and onSheetDismiss, so a
            // change to either rebuilds it.
            val resultClickChanged =
                ((dirty and 0x1c00000) == 8388608) or ((dirty and 0x380000) == 1048576)
            var clickRemembered = composer.rememberedValue()
            if (resultClickChanged || clickRemembered === Composer.a) {
                // q52 combines the resolved result-click handler with the raw onSheetDismiss and
                // 1. The sheet receives this wrapper, not resultClickHandler itself.
                clickRemembered = q52(resultClickHandler, onSheetDismiss, 1)
                composer.updateRememberedValue(clickRemembered)
            }
            val resultClick = clickRemembered as Function2<*, *, *>
            composer.t(false)
            val options = currentFilterState.c
            // Flags for an4.q: onSheetDismiss moves from slot 6 (bits 19 to 21) to slot 2 through
            // dirty shr 12, and onResultAction and onResultToggle keep slots 8 and 9. In the
            // second word onSelect keeps slot 3 and onDeselect moves from slot 2 to slot 4 through
            // shl 6. Slot 6, the remembered click wrapper, gets no bits.
            an4.q(
                null, sheetState, onSheetDismiss, null, null, cornerRadius, resultClick, details,
                onResultAction, onResultToggle, selected, options, options, selectHandler, deselectHandler,
                "daytrip", false, composer,
                ((dirty shr 12) and 0x380) or 0x1030000 or (dirty and 0xe000000) or (dirty and 0x70000000),
                0x30248 or (dirty1 and 0x1c00) or ((dirty1 shl 6) and 0xe000), 65561
            )
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // mw2 receives the raw onClear, onReset, onOpen, onSheetDismiss, onResultAction,
        // onResultToggle, onRangeChange and details alongside the resolved locals, together with
        // the original changed words and defaults.
        scope.d = mw2(
            currentModifier, seeResultsHandler, onClear, onReset, onOpen, sheetVisible, onSheetDismiss,
            resultClickHandler, onResultAction, onResultToggle, onRangeChange, details, deselectHandler,
            selectHandler, currentPriceRange, currentFilterState, optionSelectHandler, optionDeselectHandler,
            sortSelectHandler, pickerVisible, pickerDismissHandler, pickerSelectHandler, tagSelectHandler,
            tagDeselectHandler, changed, changed1, changed2, defaults
        )
    }
}

/**
 * Draws a clickable surface through ja9.c with Dimens.cornerRadius rounded corners on the scheme's
 * background. Its content is an mx4 built from size, icon, description, colour and label.
 * Parameters are modifier 0, onClick 1, icon 2, label 3, iconColor 4, iconDescription 5 and
 * iconSize 6, each in the matching slot of one dirty word. There is no defaults mask, so whenever
 * the default path runs it replaces both the colour and the size.
 */
@JvmStatic
fun LayoutUtils.Companion.linkActionItem(
    modifier: Modifier?,
    onClick: Function0<*>?,
    icon: ImageVector?,
    label: String?,
    iconColor: Long,
    iconDescription: String?,
    iconSize: Float,
    composerParam: Composer,
    changed: Int
) {
    val composer = composerParam as Composer
    composer.startRestartGroup(1179910438)
    var color = iconColor
    var size = iconSize
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(icon)) 256 else 128)
    }
    // The 0x6000 pattern is forced for the colour slot, so iconColor is never compared.
    var dirty1 = (if ((changed and 0x1c00) == 0) dirty or (if (composer.h(label)) 2048 else 1024) else dirty) or 0x6000
    // iconDescription is slot 5 (bits 16 to 18): 131072 when composer.h reports a change, 65536
    // otherwise.
    if ((0x70000 and changed) == 0) {
        dirty1 = dirty1 or (if (composer.h(iconDescription)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
        // The size slot is always marked uncertain and then cleared below, because the
        // size can be replaced by a default.
        dirty1 = dirty1 or 0x80000
    }
    val currentModifier: Modifier?
    if ((0x2db6db and dirty1) == 599186 && composer.skipping) {
        // 0x2db6db against 599186 checks slots 0 to 6 plus bit 0, and each slot needs its lowest
        // bit set and its highest clear. The forced 0x6000 colour value and 0x80000 size value
        // both pass.
        composer.skipToGroupEnd()
        currentModifier = modifier
    } else {
        composer.startDefaults()
        val flags: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // Here the caller's iconColor and iconSize are kept, and only the size slot (bits 19
            // to 21) is cleared.
            flags = dirty1 and 0x380000.inv()
            currentModifier = modifier
        } else {
            // On the default path the colour and size arguments are both overwritten,
            // whatever the caller passed.
            currentModifier = Modifier
            // Color.b and Dimens.iconSize.value replace the colour and size. linkActions passes 0L
            // and 0.0f with bit 0 of its flags clear, so its items always take these values unless
            // the call skips.
            color = Color.b
            size = Dimens.iconSize.value
            flags = dirty1 and 0x380000.inv()
        }
        composer.endDefaults()
        val background = (composer.consume(LocalColorScheme) as ColorScheme).backgroundPacked
        // The flags swap the first two slots: onClick moves from slot 1 to slot 0 through shr 3,
        // and the modifier from slot 0 to slot 1 through shl 3, matching ja9.c's order of onClick,
        // then modifier.
        ja9.c(
            onClick, currentModifier, false, RoundedCornerShape(Dimens.cornerRadius), background, 0L, 0.0f, null, null,
            ComposableLambdaFactory.rememberComposableLambda(1991271537, mx4(size, icon, iconDescription, color, label), composer), composer,
            ((flags shr 3) and 0xe) or ((flags shl 3) and 0x70), 996
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // nx4 gets the colour and size as resolved, so a restart after the default path carries
        // Color.b and the icon size while changed still holds the caller's original bits.
        scope.d = nx4(currentModifier, onClick, icon, label, color, iconDescription, size, changed)
    }
}

/**
 * Returns a new of0 on each call, pairing width with a SolidColor brush made from the packed
 * colour. Nothing is cached and width is not range-checked here.
 */
@JvmStatic
fun LayoutUtils.Companion.solidBorder(width: Float, color: Long): of0 {
    return of0(width, SolidColor(color))
}

/**
 * Shows a padded row holding a small filled circle icon and a PackedSp.of(15) text, spaced by
 * Dimens.medium. Parameters are modifier 0, text 1, horizontalPadding 2 and verticalPadding 3.
 * With no defaults mask, verticalPadding's slot is forced to 0x400 and its value is replaced by
 * Dimens.tiny.value whenever the default path runs.
 */
@JvmStatic
fun LayoutUtils.Companion.bulletTextItem(
    modifier: Modifier?,
    text: String,
    horizontalPadding: Float,
    verticalPadding: Float,
    composerParam: Composer,
    changed: Int
) {
    val composer = composerParam as Composer
    composer.startRestartGroup(-1350224600)
    var paddingY = verticalPadding
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(text)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        // horizontalPadding is compared here and has no default, unlike verticalPadding,
        // which the default path replaces.
        dirty = dirty or (if (composer.e(horizontalPadding)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        // 0x400 is 1 in slot 3 (bits 10 to 12). It lets the skip check pass without comparing
        // verticalPadding, and both branches below clear it again with 0x1c00.
        dirty = dirty or 0x400
    }
    val currentModifier: Modifier?
    if ((dirty and 0x16db) == 1170 && composer.skipping) {
        // 0x16db against 1170 checks slots 0 to 3 plus bit 0, and each slot needs its low bit set
        // and its high bit clear. A text or horizontalPadding that reads changed (2) blocks the
        // skip.
        composer.skipToGroupEnd()
        currentModifier = modifier
    } else {
        composer.startDefaults()
        val flags: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            currentModifier = modifier
            flags = dirty and 0x1c00.inv()
        } else {
            val companion = Modifier
            // The caller's verticalPadding is used only when the low bit of changed is set and
            // defaults stay valid, or when the call skips. Every other run draws with
            // Dimens.tiny.value.
            paddingY = Dimens.tiny.value
            flags = dirty and 0x1c00.inv()
            currentModifier = companion
        }
        composer.endDefaults()
        val paddedModifier =
            PaddingModifiers.paddingSymmetric(currentModifier, horizontalPadding, paddingY)
        // Children are spaced by Dimens.medium and centred vertically, so the circle lines up with
        // the centre of the text block.
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(Dimens.medium.value.dp), Alignment.CenterVertically, composer, 48)
        val compositeKey = composer.P
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
        val factory = UiNodeSetters.CONSTRUCTOR
        composer.g0()
        if (composer.O) composer.n(factory) else composer.p0()
        ComposeNodes.set(composer, rowPolicy, UiNodeSetters.SET_MEASURE_POLICY)
        ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
        val setKey = UiNodeSetters.SET_KEY_HASH
        if (composer.O || composer.rememberedValue() != compositeKey) {
            ComposeNodes.applyKeyHash(compositeKey, composer, compositeKey, setKey)
        }
        ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
        // The circle vector is built once and cached in lf6.d. Later calls reuse the same
        // instance.
        var circle = lf6.d
        if (circle == null) {
            // The path list below is turned into a vector only while lf6.d is null. Editing a
            // coordinate here therefore changes nothing in a process that has already built and
            // cached it.
            val builder = VectorBuilder("Filled.Circle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidColor(Color.b)
            val pathNodes = ArrayList<Any>(32)
            pathNodes.add(tt6(12.0f, 2.0f))
            pathNodes.add(qt6(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f))
            pathNodes.add(du6(4.47f, 10.0f, 10.0f, 10.0f))
            pathNodes.add(du6(10.0f, -4.47f, 10.0f, -10.0f))
            pathNodes.add(vt6(17.53f, 2.0f, 12.0f, 2.0f))
            pathNodes.add(pt6.c)
            VectorBuilder.b(builder, pathNodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f)
            circle = builder.c()
            lf6.d = circle
        }
        val description = AppKit.stringResource(composer, StringResourceIds.what_s_included)
        // The size modifier is chained onto currentModifier, the same chain the row received, so
        // whatever the caller's modifier holds applies to the icon as well, followed by the 6.0f
        // size.
        IconComposables.icon(0, 8, 0L, composer, circle, SizeModifiers.size(6.0f, currentModifier), description)
        val fontFamily = fontFamilyOf(Font(FontResourceIds.amsi_pro_regular))
        val fontSize = PackedSp.of(15)
        // (flags and 0x70) keeps text in slot 1, where AppKit.text expects it, and 0xc00 sets the
        // value 3 in slot 3 for the constant font size.
        AppKit.text(
            null, text, 0L, fontSize, fontFamily, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer,
            (flags and 0x70) or 0xc00, 0, 8165
        )
        composer.t(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // t52 gets paddingY as resolved, so after the default path a restart passes
        // Dimens.tiny.value rather than the caller's verticalPadding.
        scope.d = t52(horizontalPadding, paddingY, changed, 0, currentModifier, text)
    }
}

/**
 * Shows a padded row with an 18.0f-sized icon tinted AppColorsPacked.primary next to a text,
 * spaced by Dimens.medium. Parameters are modifier 0, text 1, horizontalPadding 2 and icon 3, and
 * bit 8 of defaults marks a defaulted icon. horizontalPadding has no defaults bit, so its slot is
 * forced to 0x80 and Dimens.regular.value replaces it whenever the default path runs.
 */
@JvmStatic
fun LayoutUtils.Companion.vectorTextItem(
    modifier: Modifier?,
    text: String,
    horizontalPadding: Float,
    icon: ImageVector?,
    composerParam: Composer,
    changed: Int,
    defaults: Int
) {
    val composer = composerParam as Composer
    composer.startRestartGroup(-1990429352)
    var paddingX = horizontalPadding
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(text)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        // 0x80 is 1 in slot 2 (bits 7 to 9), enough for the skip check. Both default branches
        // clear it with 0x380.
        dirty = dirty or 0x80
    }
    var currentIcon = icon
    if ((changed and 0x1c00) == 0) {
        // When the icon is defaulted it is never compared, because the default may be
        // built during this call.
        val iconBits = if ((defaults and 8) == 0 && composer.h(icon)) 2048 else 1024
        dirty = dirty or iconBits
    }
    val currentModifier: Modifier?
    if ((dirty and 0x16db) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
        currentModifier = modifier
    } else {
        composer.startDefaults()
        var flags: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            currentModifier = modifier
            // With a defaulted icon, both the padding slot and the icon slot are cleared.
            flags = if ((defaults and 8) != 0) dirty and 0x1f80.inv() else dirty and 0x380.inv()
        } else {
            val companion = Modifier
            // The caller's horizontalPadding survives only when the low bit of changed is set with
            // valid defaults, or on a skip. Otherwise Dimens.regular.value is used.
            paddingX = Dimens.regular.value
            flags = dirty and 0x380.inv()
            if ((defaults and 8) != 0) {
                // Reuses the cached vector in jg0.p. It is built only on the first call
                // that needs it.
                currentIcon = jg0.p
                if (currentIcon == null) {
                    // After the first build, every defaulted icon in the process is this same
                    // vector from jg0.p.
                    val builder = VectorBuilder("Filled.CheckCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidColor(Color.b)
                    val path = tq()
                    path.o(16.59f, 7.58f)
                    path.m(10.0f, 14.17f)
                    path.n(-3.59f, -3.58f)
                    path.m(5.0f, 12.0f)
                    path.n(5.0f, 5.0f)
                    path.n(8.0f, -8.0f)
                    path.d()
                    path.o(12.0f, 2.0f)
                    path.f(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    path.r(4.48f, 10.0f, 10.0f, 10.0f)
                    path.r(10.0f, -4.48f, 10.0f, -10.0f)
                    path.q(17.52f, 2.0f, 12.0f, 2.0f)
                    path.d()
                    path.o(12.0f, 20.0f)
                    path.g(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                    path.r(3.58f, -8.0f, 8.0f, -8.0f)
                    path.r(8.0f, 3.58f, 8.0f, 8.0f)
                    path.r(-3.58f, 8.0f, -8.0f, 8.0f)
                    path.d()
                    VectorBuilder.b(builder, path.R, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f)
                    currentIcon = builder.c()
                    jg0.p = currentIcon
                }
                // 0x1f80 clears slots 2 and 3 together (bits 7 to 12), dropping both the forced
                // padding value and the icon's comparison result.
                flags = dirty and 0x1f80.inv()
            }
            currentModifier = companion
        }
        composer.endDefaults()
        val paddedModifier =
            PaddingModifiers.paddingSymmetric(currentModifier, paddingX, Dimens.tiny.value)
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(Dimens.medium.value.dp), Alignment.CenterVertically, composer, 48)
        val compositeKey = composer.P
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
        val factory = UiNodeSetters.CONSTRUCTOR
        composer.g0()
        if (composer.O) composer.n(factory) else composer.p0()
        ComposeNodes.set(composer, rowPolicy, UiNodeSetters.SET_MEASURE_POLICY)
        ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
        val setKey = UiNodeSetters.SET_KEY_HASH
        if (composer.O || composer.rememberedValue() != compositeKey) {
            ComposeNodes.applyKeyHash(compositeKey, composer, compositeKey, setKey)
        }
        ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
        val description = AppKit.stringResource(composer, StringResourceIds.what_s_included)
        val iconModifier = SizeModifiers.size(18.0f, currentModifier)
        // The icon slot (bits 9 to 11) is moved to the position the callee expects for its
        // first parameter.
        IconComposables.icon((flags shr 9) and 0xe, 0, AppColorsPacked.primary, composer, currentIcon, iconModifier, description)
        val fontFamily = fontFamilyOf(Font(FontResourceIds.amsi_pro_regular))
        AppKit.text(
            null, text, 0L, PackedSp.of(15), fontFamily, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer,
            (flags and 0x70) or 0xc00, 0, 8165
        )
        composer.t(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // xc1 receives the resolved padding and icon, so after the default path the cached vector
        // and Dimens.regular.value travel with the original changed and defaults.
        scope.d = xc1(currentModifier, text, paddingX, currentIcon, changed, defaults, 1)
    }
}

/**
 * Wraps the guest and room controls in a ja9.a card with Dimens.horizontalPadding rounded corners
 * and AppColorsPacked.surfaceVariant. Its lu5 content also reads an expanded flag kept in
 * remembered state. No argument is compared and this function never calls skipToGroupEnd.
 */
@JvmStatic
fun LayoutUtils.Companion.guestRoomCard(
    modifier: Modifier?,
    onAdd: Function1<*, *>,
    onSubtract: Function1<*, *>,
    guestRoomStates: List<*>,
    onAddRoom: Function0<*>?,
    onRemoveRoom: Function0<*>?,
    onConfirm: Function0<*>?,
    onCancel: Function0<*>?,
    index: Int,
    state: xm6,
    composerParam: Composer,
    changed: Int
) {
    val composer = composerParam as Composer
    composer.startRestartGroup(39507498)
    val companion = Modifier
    composer.startReplaceGroup(1202019719)
    // The expanded flag survives recomposition but starts collapsed each time the card
    // enters composition.
    var remembered = composer.rememberedValue()
    if (remembered === Composer.a) {
        // The state uses structural equality, so writing the value it already holds does not
        // invalidate its readers.
        remembered = mutableStateOf(false, structuralEqualityPolicy())
        composer.updateRememberedValue(remembered)
    }
    val expanded = remembered as MutableState<Boolean>
    composer.t(false)
    val background = AppColorsPacked.surfaceVariant
    // The card is built on a bare Modifier. Only bits 1 to 3 of changed, together with 0xc00000,
    // reach ja9.a as flags.
    ja9.a(
        companion, RoundedCornerShape(Dimens.horizontalPadding), background, 0L, 0.0f, 0.0f, null,
        ComposableLambdaFactory.rememberComposableLambda(
            -1617012411,
            lu5(onAddRoom, onRemoveRoom, state, expanded, guestRoomStates, onAdd, onSubtract),
            composer
        ),
        composer, (changed and 0xe) or 0xc00000, 120
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // cm6 gets Modifier rather than the modifier argument, so a restart rebuilds the card with
        // the same bare modifier.
        scope.d = cm6(
            companion, onAdd, onSubtract, guestRoomStates, onAddRoom, onRemoveRoom, onConfirm, onCancel,
            index, state, changed
        )
    }
}

/**
 * Shows a modal sheet through xu5.a. Its ew2 content receives every callback plus state kept here:
 * two remembered booleans, a remembered pair starting as (null, null), and the price range
 * collected from a PriceRangeViewModel. That ViewModel is looked up from the current
 * ViewModelStoreOwner rather than taken from the model argument. Three effects are launched, keyed
 * by baseFilterState, by true and by the current price range. No skip check runs.
 */
@JvmStatic
fun LayoutUtils.Companion.filterBottomSheet(
    modifier: Modifier?,
    onApply: Function1<*, *>,
    onFilterChange: xg?,
    sheetState: SheetState,
    model: PriceRangeViewModel?,
    onItemClick: Function2<*, *, *>?,
    onDismiss: Function0<*>,
    cornerRadius: Float,
    onCategorySelect: wg?,
    onCategoryClear: wg?,
    details: UserDetails?,
    onItemAction: Function1<*, *>?,
    onItemToggle: Function2<*, *, *>?,
    onPriceRangeChange: wg?,
    baseFilterState: zv2,
    onTypeChange: Function1<*, *>?,
    onTypeSelect: wg?,
    onTypeClear: wg?,
    onRatingChange: Function1<*, *>?,
    onSortChange: Function1<*, *>?,
    onAmenityToggle: ba?,
    onRatingSelect: wg?,
    onRatingClear: wg?,
    composerParam: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int
) {
    val composer = composerParam as Composer
    composer.startRestartGroup(327049941)
    val companion = Modifier
    composer.startReplaceableGroup(1890788296)
    val owner = i45.a(composer)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = ix.K(owner, composer)
    composer.startReplaceableGroup(1729797275)
    // Owners that provide default creation extras pass them on, and the others fall back to ix1.b,
    // so the lookup receives extras in both cases.
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else ix1.b
    val viewModel = y47.B(PriceRangeViewModel::class.java, owner, factory, extras, composer)
    // These two composer.t(false) calls end the two replaceable groups opened for the lookup,
    // innermost first.
    composer.t(false)
    composer.t(false)
    val priceRangeViewModel = viewModel as PriceRangeViewModel
    // The bits at 0xe000 are cleared because that slot belongs to the model argument,
    // which is replaced by the looked-up ViewModel.
    val flags = changed and 0xe000.inv()
    val sheetCornerRadius = 0.0f
    composer.startReplaceGroup(1470903674)
    var remembered = composer.rememberedValue()
    // Each remembered value below is compared by identity with empty to tell whether its slot has
    // been filled.
    val empty = Composer.a
    val policy = structuralEqualityPolicy<Any?>()
    if (remembered === empty) {
        remembered = mutableStateOf(false, policy)
        composer.updateRememberedValue(remembered)
    }
    val firstFlag = remembered as MutableState<Boolean>
    var rememberedSecond = ComposeNodes.endAndStartGroup(composer, false, 1470903739)
    if (rememberedSecond === empty) {
        rememberedSecond = mutableStateOf(false, policy)
        composer.updateRememberedValue(rememberedSecond)
    }
    val secondFlag = rememberedSecond as MutableState<Boolean>
    composer.t(false)
    // priceRangeState is read through its value below. A new value changes the third effect's key
    // and restarts that effect.
    val priceRangeState = b72.Q(priceRangeViewModel.c, composer, 8)
    composer.startReplaceGroup(1470903882)
    var rememberedPair = composer.rememberedValue()
    if (rememberedPair === empty) {
        // The pair starts as (null, null), so content that reads selectedPair sees both nulls
        // until something writes to it.
        rememberedPair = mutableStateOf(Pair(null, null), policy)
        composer.updateRememberedValue(rememberedPair)
    }
    val selectedPair = rememberedPair as MutableState<*>
    composer.t(false)
    composer.consume(AndroidCompositionLocals_androidKt.b) as Context
    // The effect restarts whenever the base filter state object changes.
    Effects.launchedEffect(composer, baseFilterState, gw2(baseFilterState, secondFlag, null))
    // Keyed by the constant true, this effect is launched once when the sheet enters composition
    // and cancelled only when it leaves.
    Effects.launchedEffect(composer, true, hw2(priceRangeViewModel, null))
    val priceRange = priceRangeState.value as j6a
    composer.startReplaceGroup(1470904341)
    val priceStateChanged = composer.h(priceRangeState)
    // The effect lambda is rebuilt when onPriceRangeChange changes or when the price state
    // object differs.
    val effectChanged =
        ((((changed1 and 0x1c00) xor 0xc00) > 2048 && composer.h(onPriceRangeChange)) ||
            (changed1 and 0xc00) == 2048) or priceStateChanged
    // For example, if changed1 holds 1 in onPriceRangeChange's slot (0x400 within bits 10 to 12),
    // then 0x400 xor 0xc00 is 0x800, which is not above 2048, and 0x400 and 0xc00 is not 2048.
    // Only priceStateChanged can then force a new iw2.
    var rememberedEffect = composer.rememberedValue()
    if (effectChanged || rememberedEffect === empty) {
        rememberedEffect = iw2(onPriceRangeChange, priceRangeState, null)
        composer.updateRememberedValue(rememberedEffect)
    }
    val priceEffect = rememberedEffect as Function2<*, *, *>
    composer.t(false)
    // Keyed by the current range value, so every emitted range restarts the effect.
    Effects.launchedEffect(composer, priceRange, priceEffect)
    // sheetCornerRadius is 0.0f, so every corner of this shape is 0 dp.
    val shape = RoundedCornerShape(sheetCornerRadius.dp, sheetCornerRadius.dp, 0.dp, 0.dp)
    val background = (composer.consume(LocalColorScheme) as ColorScheme).backgroundPacked
    composer.startReplaceGroup(1470904556)
    // Rebuilds the dismiss lambda only when onDismiss changed.
    val dismissChanged =
        (((changed and 0x380000) xor 0x180000) > 1048576 && composer.h(onDismiss)) ||
            (changed and 0x180000) == 1048576
    // onDismiss is parameter 6, bits 19 to 21 of changed. A caller value of 2 there (0x100000)
    // makes the second test true without calling composer.h, while 0 gives 0x180000, which exceeds
    // 1048576, so composer.h is asked.
    var rememberedDismiss = composer.rememberedValue()
    if (dismissChanged || rememberedDismiss === empty) {
        // ok0 wraps onDismiss and firstFlag with 5, and the sheet's dismiss goes through this
        // wrapper rather than calling onDismiss directly.
        rememberedDismiss = ok0(onDismiss, firstFlag, 5)
        composer.updateRememberedValue(rememberedDismiss)
    }
    val dismiss = rememberedDismiss as Function0<*>
    composer.t(false)
    // Flags for xu5.a: the modifier moves from slot 0 to slot 1 through shl 3, and sheetState from
    // slot 3 (bits 10 to 12) to slot 2 through shr 3. flags is changed with the model's slot
    // cleared.
    xu5.a(
        dismiss, companion, sheetState, 0.0f, shape, background, 0L, 0.0f, 0L, if1.a, null, null,
        ComposableLambdaFactory.rememberComposableLambda(
            -1327663246,
            ew2(onApply, onFilterChange, onDismiss, onItemClick, onCategorySelect, onCategoryClear,
                onItemToggle, details, onItemAction, onTypeSelect, baseFilterState, onTypeChange, onTypeClear,
                onRatingChange, onAmenityToggle, onSortChange, onRatingSelect, onRatingClear, firstFlag,
                priceRangeState, secondFlag, selectedPair),
            composer
        ),
        composer, ((flags shl 3) and 0x70) or 0x30000000 or ((flags shr 3) and 0x380), 384, 3528
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // fw2 gets the looked-up PriceRangeViewModel in the model position and sheetCornerRadius
        // in the radius position, so a restart repeats both.
        scope.d = fw2(
            companion, onApply, onFilterChange, sheetState, priceRangeViewModel, onItemClick, onDismiss,
            sheetCornerRadius, onCategorySelect, onCategoryClear, details, onItemAction, onItemToggle,
            onPriceRangeChange, baseFilterState, onTypeChange, onTypeSelect, onTypeClear, onRatingChange,
            onSortChange, onAmenityToggle, onRatingSelect, onRatingClear, changed, changed1, changed2
        )
    }
}

/**
 * Draws a circular clickable chip through ja9.c. Its background animates to the primary colour
 * when option is non-null and its b is true, and to AppColorsPacked.textSecondary otherwise. Only
 * onSelect is compared, no skip check runs, and the click is a p42 over option and onSelect,
 * rebuilt on every call.
 */
@JvmStatic
fun LayoutUtils.Companion.colorOptionChip(modifier: Modifier?, option: nw?, onSelect: Function1<*, *>?, composerParam: Composer, changed: Int) {
    val composer = composerParam as Composer
    composer.startRestartGroup(-702498600)
    val base = changed or 6
    val dirty = if ((changed and 0x380) == 0) base or (if (composer.changedInstance(onSelect)) 256 else 128) else base
    val companion = Modifier
    composer.startReplaceGroup(-1916070095)
    // A null option or an unselected option uses the neutral colour. The change is
    // animated.
    val targetColor = if (option != null && option.b) (composer.consume(LocalColorScheme) as ColorScheme).primaryPacked else AppColorsPacked.textSecondary
    composer.t(false)
    // ht8.a is given targetColor and the label "color". The chip's background below is read from
    // colorState.value, so it shows the animation's current value rather than the target.
    val colorState = ht8.a(targetColor, null, "color", composer, 384, 10)
    // Only the modifier slot, forced to 6, reaches ja9.c, moved from slot 0 to slot 1 by (dirty
    // shl 3) and 0x70.
    ja9.c(
        p42(12, option, onSelect), companion, false, CircleShape, (colorState.value as Color).a, 0L, 0.0f, null, null,
        ComposableLambdaFactory.rememberComposableLambda(235431213, m0(option, 13), composer), composer, (dirty shl 3) and 0x70, 996
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // k5 receives Modifier rather than the modifier argument, together with the original
        // changed and 18.
        scope.d = k5(companion, option, onSelect, changed, 18)
    }
}

/**
 * Shows a full-width row with a label text and a value text, the label given 0.6f and the value
 * 0.4f through x88.a_2.b, padded by Dimens.small. The argument order differs from the slot order:
 * the modifier owns slot 0, labelRes slot 1 (defaults bit 2) and value slot 2.
 */
@JvmStatic
fun LayoutUtils.Companion.infoRow(labelRes: Int, changed: Int, defaults: Int, composerParam: Composer, modifier: Modifier?, value: String?) {
    val composer = composerParam as Composer
    composer.startRestartGroup(1130733056)
    var label = labelRes
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        // A defaulted label is not compared, because the default string is substituted
        // below.
        val labelBits = if ((defaults and 2) == 0 && composer.changed(labelRes)) 32 else 16
        dirty = dirty or labelBits
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(value)) 256 else 128)
    }
    val currentModifier: Modifier?
    if ((dirty and 0x2db) == 146 && composer.skipping) {
        // 0x2db against 146 checks only slots 0 to 2 plus bit 0, and each slot needs its low bit
        // set and its high bit clear.
        composer.skipToGroupEnd()
        currentModifier = modifier
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // When defaults were already resolved, the label slot is cleared and the
            // passed label is kept.
            dirty = if ((defaults and 2) != 0) dirty and 0x70.inv() else dirty
            currentModifier = modifier
        } else {
            val companion = Modifier
            if ((defaults and 2) != 0) {
                // A defaulted label becomes StringResourceIds.transport_type, and its slot is
                // cleared, so the text receives 0 for it.
                label = StringResourceIds.transport_type
                dirty = dirty and 0x70.inv()
            }
            currentModifier = companion
        }
        composer.endDefaults()
        // The row fills the width of currentModifier and takes Dimens.small.value as its second
        // padding value. Top alignment keeps both texts aligned to the row's top edge when their
        // heights differ.
        val rowModifier = PaddingModifiers.paddingSymmetricWithDefaults(
            SizeModifiers.fillMaxWidth(1.0f, currentModifier), 0.0f, Dimens.small.value, 1
        )
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val compositeKey = composer.P
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(composer, rowModifier)
        val factory = UiNodeSetters.CONSTRUCTOR
        composer.g0()
        if (composer.O) composer.n(factory) else composer.p0()
        ComposeNodes.set(composer, rowPolicy, UiNodeSetters.SET_MEASURE_POLICY)
        ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
        val setKey = UiNodeSetters.SET_KEY_HASH
        if (composer.O || composer.rememberedValue() != compositeKey) {
            ComposeNodes.applyKeyHash(compositeKey, composer, compositeKey, setKey)
        }
        ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
        val rowScope = x88.a_2
        // (dirty and 0x70) passes the label's slot unchanged, because the label is also
        // AppKit.text's second argument.
        AppKit.text(
            rowScope.b(currentModifier, 0.6f, true), label, 0L, 0L, null, 0, 0, 0.0f, null, null, 0, composer,
            dirty and 0x70, 0, 2044
        )
        // (dirty shr 3) and 0x70 moves value from slot 2 to slot 1, its position in this call.
        // This text uses amsi_pro_regular, while the label passes null for the font family.
        AppKit.text(
            rowScope.b(currentModifier, 0.4f, true), value, 0L, 0L,
            fontFamilyOf(Font(FontResourceIds.amsi_pro_regular)), 0, 0, null, null, 0, 0.0f, 0L, 0.0f,
            composer, (dirty shr 3) and 0x70, 0, 8172
        )
        composer.t(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // m71 receives the resolved label, so after the default path a restart passes
        // StringResourceIds.transport_type.
        scope.d = m71(label, changed, defaults, currentModifier, value)
    }
}

/**
 * Shows a row with a checkbox bound to packageFilter.b, an optional icon and spacer, and
 * packageFilter.a as text. packageFilter and onCheckChange fill slots 1 and 2, and when both read
 * unchanged with bit 0 clear, the composer may skip the row.
 */
@JvmStatic
fun LayoutUtils.Companion.packageFilterRow(
    modifier: Modifier?,
    packageFilter: yl6,
    onCheckChange: Function2<*, *, *>,
    composerParam: Composer,
    changed: Int
) {
    val composer = composerParam as Composer
    composer.startRestartGroup(357957605)
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(packageFilter)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(onCheckChange)) 256 else 128)
    }
    val currentModifier: Modifier?
    if ((dirty and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
        currentModifier = modifier
    } else {
        // The row is built on a bare Modifier, and that same value becomes currentModifier for the
        // restart object.
        val companion = Modifier
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
        val compositeKey = composer.P
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(composer, companion)
        val factory = UiNodeSetters.CONSTRUCTOR
        composer.g0()
        if (composer.O) composer.n(factory) else composer.p0()
        ComposeNodes.set(composer, rowPolicy, UiNodeSetters.SET_MEASURE_POLICY)
        ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
        val setKey = UiNodeSetters.SET_KEY_HASH
        if (composer.O || composer.rememberedValue() != compositeKey) {
            ComposeNodes.applyKeyHash(compositeKey, composer, compositeKey, setKey)
        }
        ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
        composer.startReplaceGroup(-2121489026)
        // The toggle closes over both the filter and the callback, so a change to either
        // rebuilds it.
        val inputsChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
        var remembered = composer.rememberedValue()
        if (inputsChanged || remembered === Composer.a) {
            // p66 is given 20, the callback and the filter, and the checkbox receives this
            // remembered toggle.
            remembered = p66(20, onCheckChange, packageFilter)
            composer.updateRememberedValue(remembered)
        }
        val toggle = remembered as Function0<*>
        composer.t(false)
        // The checkbox reads packageFilter.b on each run, so its checked state follows the filter
        // object rather than any state kept in this row.
        ar7.a(packageFilter.b, toggle, null, false, null, null, composer, 0, 60)
        composer.startReplaceGroup(-2121488924)
        val iconRes = packageFilter.d
        // Without an icon resource the spacer is omitted as well, so the text sits
        // directly after the checkbox.
        if (iconRes != null) {
            // The icon is sized to Dimens.iconSize and tinted with the scheme's primary colour.
            // The spacer after it is Dimens.cornerRadius wide.
            IconComposables.icon(
                AppKit.painterResource(iconRes, composer, 0), null, SizeModifiers.size(Dimens.iconSize.value, companion),
                (composer.consume(LocalColorScheme) as ColorScheme).primaryPacked, composer, 56, 0
            )
            ComposeNodes.spacer(composer, SizeModifiers.width(Dimens.cornerRadius.value, companion))
        }
        composer.t(false)
        AppKit.text(0, 0, 61, 0L, composer, null, null, null, packageFilter.a)
        composer.t(true)
        currentModifier = companion
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // am6 gets the bare Modifier, the filter, the callback, the original changed and 1.
        scope.d = am6(currentModifier, packageFilter, onCheckChange, changed, 1)
    }
}

/**
 * Draws text on a coloured, circle-shaped background, padded by Dimens.medium on the sides and
 * 10.0f above and below. Parameters are modifier 0, text 1, backgroundColor 2 and textColor 3, and
 * defaults bits 4 and 8 mark the two colours as defaulted.
 */
@JvmStatic
fun LayoutUtils.Companion.tagLabel(
    modifier: Modifier?,
    text: String,
    backgroundColor: Long,
    textColor: Long,
    composerParam: Composer,
    changed: Int,
    defaults: Int
) {
    val composer = composerParam as Composer
    composer.startRestartGroup(625988308)
    var background = backgroundColor
    var foreground = textColor
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(text)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        // Defaulted colours are not compared, because AppColorsPacked.surfaceVariant and AppColorsPacked.textPrimary are substituted on
        // the default path.
        val backgroundBits = if ((defaults and 4) == 0 && composer.changed(backgroundColor)) 256 else 128
        dirty = dirty or backgroundBits
    }
    if ((changed and 0x1c00) == 0) {
        val foregroundBits = if ((defaults and 8) == 0 && composer.changed(textColor)) 2048 else 1024
        dirty = dirty or foregroundBits
    }
    val currentModifier: Modifier?
    if ((dirty and 0x16db) == 1170 && composer.skipping) {
        // 0x16db against 1170 covers slots 0 to 3. A defaulted colour always reads 1 (128 or
        // 1024), so it never blocks the skip.
        composer.skipToGroupEnd()
        currentModifier = modifier
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                // Even though the passed colours are kept on this path, a defaulted colour's slot
                // is cleared to 0 before the flags are forwarded.
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            currentModifier = modifier
        } else {
            val companion = Modifier
            if ((defaults and 4) != 0) {
                background = AppColorsPacked.surfaceVariant
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                foreground = AppColorsPacked.textPrimary
                dirty = dirty and 0x1c00.inv()
            }
            currentModifier = companion
        }
        composer.endDefaults()
        val backgroundModifier = androidx.compose.foundation.a.b(currentModifier, background, CircleShape)
        val verticalPadding = 10.0f
        // The flags keep text in slot 1 and move textColor from slot 3 to slot 2 through shr 3,
        // matching AppKit.text's order of modifier, text, colour. 0xc00 marks slot 3, the constant
        // PackedSp.of(15).
        AppKit.text(
            PaddingModifiers.paddingSides(
                backgroundModifier, Dimens.medium.value, verticalPadding, Dimens.medium.value, verticalPadding
            ),
            text, foreground, PackedSp.of(15), fontFamilyOf(Font(FontResourceIds.amsi_pro_regular)), 0, 0, null,
            null, 0, 0.0f, 0L, 0.0f, composer, (dirty and 0x70) or 0xc00 or ((dirty shr 3) and 0x380), 0, 8160
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // x90 receives the resolved colours, so after the default path a restart passes the
        // substituted colours together with the original defaults.
        scope.d = x90(currentModifier, text, background, foreground, changed, defaults)
    }
}

/**
 * Shows a modal sheet through xu5.a with top corners rounded by the radius on the scheme's
 * background. Its gh content holds onOpenLink, link and onCopyLink. Parameters fill slots 0 to 6
 * in declaration order, from modifier to link. There is no defaults mask, so the default path
 * always sets the radius to Dimens.cornerRadius.value.
 */
@JvmStatic
fun LayoutUtils.Companion.linkBottomSheet(
    modifier: Modifier?,
    cornerRadius: Float,
    onOpenLink: Function1<*, *>,
    onCopyLink: pd?,
    onDismiss: Function0<*>,
    sheetState: SheetState,
    link: String?,
    composerParam: Composer,
    changed: Int
) {
    val composer = composerParam as Composer
    composer.startRestartGroup(715988625)
    var radius = cornerRadius
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        // The radius slot is always forced without a comparison and cleared below, because
        // the default path overwrites cornerRadius.
        dirty = changed or 0x16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenLink)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onCopyLink)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.h(sheetState)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composer.h(link)) 1048576 else 524288)
    }
    val currentModifier: Modifier?
    if ((0x2db6db and dirty) == 599186 && composer.skipping) {
        // 0x2db6db against 599186 checks slots 0 to 6 plus bit 0. The forced radius slot (1 from
        // 0x16) passes, so only a changed callback, sheet state or link blocks the skip.
        composer.skipToGroupEnd()
        currentModifier = modifier
    } else {
        composer.startDefaults()
        val flags: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // On this path the caller's cornerRadius is kept. Both branches clear the radius slot,
            // so it reaches the callee as 0.
            flags = dirty and 0x70.inv()
            currentModifier = modifier
        } else {
            val companion = Modifier
            radius = Dimens.cornerRadius.value
            flags = dirty and 0x70.inv()
            currentModifier = companion
        }
        composer.endDefaults()
        // RoundedCornerShape takes top-start, top-end, bottom-end and bottom-start, so only the
        // two top corners get the radius.
        val shape = RoundedCornerShape(radius.dp, radius.dp, 0.dp, 0.dp)
        val background = (composer.consume(LocalColorScheme) as ColorScheme).backgroundPacked
        composer.startReplaceGroup(-63738851)
        var remembered = composer.rememberedValue()
        // Only a change to onDismiss (16384 in its slot) rebuilds the dismiss lambda.
        if ((0xe000 and flags) == 16384 || remembered === Composer.a) {
            // dv3 wraps onDismiss with 11, and the sheet receives this remembered object rather
            // than onDismiss itself.
            remembered = dv3(onDismiss, 11)
            composer.updateRememberedValue(remembered)
        }
        val dismiss = remembered as Function0<*>
        composer.t(false)
        // Flags for xu5.a: the modifier moves from slot 0 to slot 1 through shl 3, and sheetState
        // from slot 5 (bits 16 to 18) to slot 2 through shr 9. The dismiss wrapper in slot 0 gets
        // no bits.
        xu5.a(
            dismiss, currentModifier, sheetState, 0.0f, shape, background, 0L, 0.0f, 0L, null, null, null,
            ComposableLambdaFactory.rememberComposableLambda(-554735698, gh(onOpenLink, link, onCopyLink, 19), composer), composer,
            ((flags shl 3) and 0x70) or ((flags shr 9) and 0x380), 384, 4040
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // gd receives the resolved radius, so a restart after the default path carries
        // Dimens.cornerRadius.value.
        scope.d = gd(currentModifier, radius, onOpenLink, onCopyLink, onDismiss, sheetState, link, changed)
    }
}

/**
 * Shows a modal sheet through xu5.a with Dimens.cornerRadius top corners. Its gm6 content receives
 * every callback, the state, details, two sheet states created here and two remembered boolean
 * flags. No argument is compared and no skip check runs. The modifier and cornerRadius arguments
 * are replaced by Modifier and the fixed radius, both here and in the restart object.
 */
@JvmStatic
fun LayoutUtils.Companion.searchBottomSheet(
    modifier: Modifier?,
    cornerRadius: Float,
    sheetState: SheetState,
    onDismiss: Function0<*>,
    onLocationSelect: qh?,
    onDateSelect: qh?,
    onGuestSelect: qh?,
    onFilterSelect: jg?,
    onClose: Function0<*>,
    onAdd: wg?,
    onSubtract: wg?,
    state: xm6,
    details: UserDetails?,
    onResultClick: wg?,
    onResultAction: wg?,
    onAddRoom: Function0<*>?,
    onRemoveRoom: Function0<*>?,
    onResultToggle: wg?,
    onSearch: Function1<*, *>,
    composerParam: Composer,
    changed: Int,
    changed1: Int
) {
    val composer = composerParam as Composer
    composer.startRestartGroup(-2014377434)
    val companion = Modifier
    val radius = Dimens.cornerRadius.value
    // Clears the radius slot because the radius is fixed to Dimens.cornerRadius.value and the argument is
    // ignored.
    val flags = changed and 0x70.inv()
    composer.startReplaceGroup(1557968284)
    var remembered = composer.rememberedValue()
    val empty = Composer.a
    val policy = structuralEqualityPolicy<Any?>()
    if (remembered === empty) {
        remembered = mutableStateOf(false, policy)
        composer.updateRememberedValue(remembered)
    }
    val firstFlag = remembered as MutableState<Boolean>
    var rememberedSecond = ComposeNodes.endAndStartGroup(composer, false, 1557968366)
    if (rememberedSecond === empty) {
        rememberedSecond = mutableStateOf(false, policy)
        composer.updateRememberedValue(rememberedSecond)
    }
    val secondFlag = rememberedSecond as MutableState<Boolean>
    composer.t(false)
    // Both sheet states are created on every call. Their order must not change.
    val resultsSheetState = ComposeAccess.rememberModalBottomSheetState(true, null, composer, 6, 2)
    val pickerSheetState = ComposeAccess.rememberModalBottomSheetState(true, null, composer, 6, 2)
    // Flags for xu5.a: onDismiss moves from slot 3 (bits 10 to 12) to slot 0 through shr 9, the
    // modifier moves from slot 0 to slot 1, sheetState keeps slot 2 straight from changed, and
    // 0x30000000 marks slot 9, ih1.a, as 3.
    xu5.a(
        onDismiss, companion, sheetState, 0.0f, RoundedCornerShape(radius.dp, radius.dp, 0.dp, 0.dp),
        (composer.consume(LocalColorScheme) as ColorScheme).backgroundPacked, 0L, 0.0f, 0L, ih1.a, null, null,
        ComposableLambdaFactory.rememberComposableLambda(
            -366370263,
            gm6(onClose, onSearch, state, onAdd, onSubtract, resultsSheetState, onLocationSelect, onDateSelect,
                onGuestSelect, onFilterSelect, details, onResultClick, onResultAction, onAddRoom,
                onRemoveRoom, onResultToggle, pickerSheetState, firstFlag, secondFlag),
            composer
        ),
        composer,
        ((flags shl 3) and 0x70) or (((flags shr 9) and 0xe) or 0x30000000) or (changed and 0x380), 384, 3528
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // m52 gets the fixed radius and Modifier, so every restart repeats them whatever the
        // caller first passed.
        scope.d = m52(
            companion, radius, sheetState, onDismiss, onLocationSelect, onDateSelect, onGuestSelect,
            onFilterSelect, onClose, onAdd, onSubtract, state, details, onResultClick, onResultAction,
            onAddRoom, onRemoveRoom, onResultToggle, onSearch, changed, changed1
        )
    }
}

/**
 * Builds a column with a header row holding an fz1.f button over onPaymentCancelled and the nh1.a
 * icon, a spacer, and a content column that passes the container's state to ix.b under the label
 * "MainContentCrossfade", followed by i57.j. Two flows on container are collected as state, and
 * the auto-close effect is registered only while the state's a() returns true. No argument is
 * compared and no skip check runs.
 */
@JvmStatic
fun LayoutUtils.Companion.paymentContainer(
    container: com.paystack.android.ui.h,
    modifier: Modifier?,
    onPaymentComplete: Function1<*, *>,
    onPaymentCancelled: Function0<*>,
    onError: Function2<*, *, *>,
    composerParam: Composer,
    changed: Int
) {
    val composer = composerParam as Composer
    composer.startRestartGroup(320622881)
    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
    val containerState = ComposeAccess.collectAsState(container.c, composer)
    val errorState = ComposeAccess.collectAsState(container.d, composer)
    // This replaceable group wraps the conditional effect, so the slots after it stay aligned
    // whether or not the effect is present. The composer.t(false) below ends it.
    composer.startReplaceableGroup(-2038595184)
    // The auto-close effect is registered only while the container state reports true. It
    // restarts when any of the four keys changes.
    if ((containerState.value as PaymentContainerState).a()) {
        val keys = arrayOf<Any?>(containerState, onPaymentComplete, onError, errorState)
        var keysChanged = false
        // The loop uses or rather than ||, so composer.h runs for all four keys even after one of
        // them reports true.
        for (index in 0 until 4) {
            keysChanged = keysChanged or composer.h(keys[index])
        }
        var effect = composer.rememberedValue()
        if (keysChanged || effect === Composer.a) {
            // The effect object is rebuilt only when a key changed. Otherwise the remembered one
            // is reused, still holding the callbacks from the composition that built it.
            effect = com.paystack.android.ui.e(onPaymentComplete, onError, containerState, errorState, null)
            composer.updateRememberedValue(effect)
        }
        // The constant key means the effect is not restarted by its key. The remembered
        // lambda changes only through the keys checked above.
        Effects.launchedEffect(composer, "autoClose", effect as Function2<*, *, *>)
    }
    composer.t(false)
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
    val compositeKey = composer.P
    val localMap = composer.currentCompositionLocalMap
    val materialized = ModifierMaterializer.materialize(composer, modifier)
    val factory = UiNodeSetters.CONSTRUCTOR
    composer.g0()
    if (composer.O) composer.n(factory) else composer.p0()
    val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
    ComposeNodes.set(composer, columnPolicy, setPolicy)
    val setLocals = UiNodeSetters.SET_LOCALS
    ComposeNodes.set(composer, localMap, setLocals)
    val setKey = UiNodeSetters.SET_KEY_HASH
    if (composer.O || composer.rememberedValue() != compositeKey) {
        ComposeNodes.applyKeyHash(compositeKey, composer, compositeKey, setKey)
    }
    val setModifier = UiNodeSetters.SET_MODIFIER
    ComposeNodes.set(composer, materialized, setModifier)
    val companion = Modifier
    // The spacing local is read several times. Its a.b value is passed as the header's first three
    // padding values, with 0.0f as the fourth.
    val spacing = z37.a
    val topPadding = (composer.consume(spacing) as y37).a.b
    val headerModifier = PaddingModifiers.paddingSidesWithDefaults(
        companion, (composer.consume(spacing) as y37).a.b, topPadding, (composer.consume(spacing) as y37).a.b, 0.0f, 8
    )
    val headerPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
    val headerKey = composer.P
    val headerLocals = composer.currentCompositionLocalMap
    val headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
    composer.g0()
    if (composer.O) composer.n(factory) else composer.p0()
    ComposeNodes.set(composer, headerPolicy, setPolicy)
    ComposeNodes.set(composer, headerLocals, setLocals)
    if (composer.O || composer.rememberedValue() != headerKey) {
        ComposeNodes.applyKeyHash(headerKey, composer, headerKey, setKey)
    }
    ComposeNodes.set(composer, headerMaterialized, setModifier)
    val buttonColors = vua.K(
        0L, ((composer.consume(w37.a) as v37).b().a.value as Color).a, composer, 13
    )
    val closeIcon = nh1.a
    // No dirty word is built, so the flags come straight from changed. shr 9 moves
    // onPaymentCancelled from slot 3 (bits 10 to 12) to slot 0, where fz1.f takes it.
    fz1.f(
        onPaymentCancelled, null, false, buttonColors, null, closeIcon, composer,
        ((changed shr 9) and 0xe) or 0x30000, 22
    )
    composer.t(true)
    // The spacer's height and the content column's last padding value both come from spacing's
    // a.d.
    ComposeNodes.spacer(composer, SizeModifiers.height((composer.consume(spacing) as y37).a.d, companion))
    val contentModifier = PaddingModifiers.paddingSidesWithDefaults(
        d91.a(1.0f, companion), 0.0f, 0.0f, 0.0f, (composer.consume(spacing) as y37).a.d, 7
    )
    // SpaceBetween with CenterHorizontally spreads the ix.b content and i57.j apart and centres
    // each across the width.
    val contentPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterHorizontally, composer, 54)
    val contentKey = composer.P
    val contentLocals = composer.currentCompositionLocalMap
    val contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier)
    composer.g0()
    if (composer.O) composer.n(factory) else composer.p0()
    ComposeNodes.set(composer, contentPolicy, setPolicy)
    ComposeNodes.set(composer, contentLocals, setLocals)
    if (composer.O || composer.rememberedValue() != contentKey) {
        ComposeNodes.applyKeyHash(contentKey, composer, contentKey, setKey)
    }
    ComposeNodes.set(composer, contentMaterialized, setModifier)
    ix.b(
        containerState.value as PaymentContainerState, null, null, null, "MainContentCrossfade", null,
        oi6.b0(composer, -948395042, com.paystack.android.ui.f(context, container)), composer, 1597440, 46
    )
    i57.j(null, composer, 0)
    // These two composer.t(true) calls close the content column and then the root column, in
    // reverse order of opening.
    composer.t(true)
    composer.t(true)
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // ft5 gets the raw container, modifier and callbacks with 11. There are no defaults, so a
        // restart repeats the call as made.
        scope.d = ft5(container, modifier, onPaymentComplete, onPaymentCancelled, onError, changed, 11)
    }
}

/**
 * Shows a row with a checkbox bound to checked and onCheckChange, offset by -10.0f on its first
 * axis, followed by label as text. Parameters fill slots 0 to 3 from modifier to onCheckChange,
 * and the row may skip when all of them read unchanged.
 */
@JvmStatic
fun LayoutUtils.Companion.checkboxRow(
    modifier: Modifier?,
    label: String?,
    checked: Boolean,
    onCheckChange: Function0<*>,
    composerParam: Composer,
    changed: Int
) {
    val composer = composerParam as Composer
    composer.startRestartGroup(89368223)
    var base = changed or 6
    if ((changed and 0x70) == 0) {
        base = base or (if (composer.h(label)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        // checked is a Boolean, so composer.changed compares it by value. Flipping it writes 256,
        // which is 2 in slot 2.
        base = base or (if (composer.changed(checked)) 256 else 128)
    }
    // Slots for label, checked and onCheckChange are compared unless the caller already
    // supplied them.
    val dirty = if ((changed and 0x1c00) == 0) base or (if (composer.changedInstance(onCheckChange)) 2048 else 1024) else base
    val currentModifier: Modifier?
    if ((dirty and 0x16db) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
        currentModifier = modifier
    } else {
        val companion = Modifier
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
        val compositeKey = composer.P
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(composer, companion)
        val factory = UiNodeSetters.CONSTRUCTOR
        composer.g0()
        if (composer.O) composer.n(factory) else composer.p0()
        ComposeNodes.set(composer, rowPolicy, UiNodeSetters.SET_MEASURE_POLICY)
        ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
        val setKey = UiNodeSetters.SET_KEY_HASH
        if (composer.O || composer.rememberedValue() != compositeKey) {
            ComposeNodes.applyKeyHash(compositeKey, composer, compositeKey, setKey)
        }
        ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
        // (dirty shr 6) and 0x7e moves slots 2 and 3 (checked and onCheckChange, bits 7 to 12)
        // down to slots 0 and 1, matching ar7.a's first two arguments.
        ar7.a(
            checked, onCheckChange, PaddingModifiers.offsetWithDefaults(companion, -10.0f, 0.0f, 2), false,
            null, null, composer, (dirty shr 6) and 0x7e, 56
        )
        // dirty and 0x70 passes label's slot 1 to AppKit.text unchanged.
        AppKit.text(0, dirty and 0x70, 61, 0L, composer, null, null, null, label)
        composer.t(true)
        currentModifier = companion
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // ug0 receives the bare Modifier, with the other arguments as passed.
        scope.d = ug0(currentModifier, label, checked, onCheckChange, changed, 8)
    }
}

/**
 * Shows a padded column of two linkActionItem rows, open and copy, with a b72.e element between
 * them and medium spacers above and below. onOpenLink and onCopyLink fill slots 1 and 2, and the
 * column may skip when both read unchanged.
 */
@JvmStatic
fun LayoutUtils.Companion.linkActions(
    modifier: Modifier?,
    onOpenLink: Function0<*>?,
    onCopyLink: Function0<*>?,
    composerParam: Composer,
    changed: Int
) {
    val composer = composerParam as Composer
    composer.startRestartGroup(-1577919998)
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenLink)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(onCopyLink)) 256 else 128)
    }
    val currentModifier: Modifier?
    if ((dirty and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
        currentModifier = modifier
    } else {
        val companion = Modifier
        val columnModifier = PaddingModifiers.paddingSymmetricWithDefaults(
            SizeModifiers.fillMaxWidth(1.0f, companion), Dimens.cornerRadius.value, 0.0f, 2
        )
        // Arrangement.spacedBy(Dimens.small) puts that gap between every pair of children, the
        // spacers included.
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(Dimens.small), Alignment.Start, composer, 0)
        val compositeKey = composer.P
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(composer, columnModifier)
        val factory = UiNodeSetters.CONSTRUCTOR
        composer.g0()
        if (composer.O) composer.n(factory) else composer.p0()
        ComposeNodes.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
        ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
        val setKey = UiNodeSetters.SET_KEY_HASH
        if (composer.O || composer.rememberedValue() != compositeKey) {
            ComposeNodes.applyKeyHash(compositeKey, composer, compositeKey, setKey)
        }
        ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
        AppKit.spacerMedium(null, composer, 0)
        // The open-in-new vector is built once and cached in cu0.h.
        var openIcon = cu0.h
        if (openIcon == null) {
            // This runs only while cu0.h is null. After the first build every call reuses the same
            // vector, so edits to these path steps affect only a process that has not built it
            // yet.
            val builder = VectorBuilder("Filled.OpenInNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidColor(Color.b)
            val path = tq()
            path.o(19.0f, 19.0f)
            path.k(5.0f)
            path.s(5.0f)
            path.l(7.0f)
            path.s(3.0f)
            path.k(5.0f)
            path.g(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.t(14.0f)
            path.g(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
            path.l(14.0f)
            path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.t(-7.0f)
            path.l(-2.0f)
            path.t(7.0f)
            path.d()
            path.o(14.0f, 3.0f)
            path.t(2.0f)
            path.l(3.59f)
            path.n(-9.83f, 9.83f)
            path.n(1.41f, 1.41f)
            path.m(19.0f, 6.41f)
            path.s(10.0f)
            path.l(2.0f)
            path.s(3.0f)
            path.l(-7.0f)
            path.d()
            VectorBuilder.b(builder, path.R, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f)
            openIcon = builder.c()
            cu0.h = openIcon
        }
        // The flags keep onOpenLink in slot 1, where linkActionItem takes onClick, and 0x30c00
        // marks slots 3 and 5, the literal label and description, as 3. Bit 0 stays clear, so
        // linkActionItem's default path replaces the 0L colour and 0.0f size.
        linkActionItem(
            null, onOpenLink, openIcon, "Open Link", 0L, "Edit Message Icon", 0.0f, composer,
            (dirty and 0x70) or 0x30c00
        )
        b72.e(0.0f, 0, 0L, null, 0.0f, composer, 48, 29)
        // (dirty shr 3) and 0x70 moves onCopyLink from slot 2 to slot 1. The copy icon comes from
        // tz1.b0() on every call, with no cache in this function.
        linkActionItem(
            null, onCopyLink, tz1.b0(), "Copy Link", 0L, "Copy Message Icon", 0.0f, composer,
            ((dirty shr 3) and 0x70) or 0x30c00
        )
        AppKit.spacerMedium(null, composer, 0)
        composer.t(true)
        currentModifier = companion
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // hd receives the bare Modifier, both callbacks, the original changed and 2.
        scope.d = hd(currentModifier, onOpenLink, onCopyLink, changed, 2)
    }
}
