/*
 * Holds five composables and four plain helpers. Each composable opens a restart group, folds its
 * arguments into a dirty mask, and then either skips or emits. It then closes the group and stores
 * on the returned scope a block that calls it again with the captured values. Each parameter has a
 * three-bit slot starting at bit 1, and bit 0 is the force flag. The helpers parse an HTTP or ICY
 * status line, apply font variation settings through one Paint per thread, re-own recompose scopes
 * at slot anchors, and set a boolean state.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUnreadNotificationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.event.EventTicket
import java.net.ProtocolException
import java.util.Locale
import java.util.TreeMap
import kotlin.coroutines.EmptyCoroutineContext

// Members of TripsScreenContent.kt that wait for project code no file holds and that the profile screen
// does not call (the ticket sheet and card, the tab row, and grab-bag readers),
// moved here unchanged with their restart blocks so the rest of the file can come in.
fun ActionButton(
    modifier: Modifier,
    action: () -> Unit,
    backgroundColor: Long,
    count: Int,
    badge: Int?,
    icon: ImageVector?,
    iconTint: Long,
    composer: Composer?,
    changed: Int,
    changed1: Int
) {
    // Renders the action button with its icon and badge.
    val composerImpl = composer as Composer
    // Opens the restart group that endRestartGroup at 196 closes; the scope it returns there is
    // where the replay block is stored.
    composerImpl.startRestartGroup(-400180879)
    // A zero modifier slot means the caller does not know whether it changed, so the composer is
    // asked: 4 marks it different and 2 marks it the same. A nonzero slot is kept as the caller
    // gave it.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // The action slot (0x70) gets 32 or 16 the same way. 0x180 sets the backgroundColor slot
    // (0x380) to 0b011 without asking the composer, since the body replaces that value at 184.
    dirty = (if ((changed and 0x70) == 0) dirty or (if (composerImpl.changedInstance(action)) 32 else 16) else dirty) or 0x180
    // count sits in slot 0x1c00: 2048 marks it different, 1024 the same.
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(count)) 2048 else 1024)
    }
    // badge sits in slot 0xe000: 16384 marks it different, 8192 the same.
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(badge)) 16384 else 8192)
    }
    // Bit 0x20 of changed1 says icon was not supplied; in that case its slot is fixed at 0x30000
    // and the value becomes null at 186.
    val iconDefault = changed1 and 0x20
    var iconValue: ImageVector?
    if (iconDefault != 0) {
        dirty = dirty or 0x30000
        iconValue = icon
    } else if ((0x70000 and changed) == 0) {
        iconValue = icon
        dirty = dirty or (if (composerImpl.changed(icon)) 131072 else 65536)
    } else {
        iconValue = icon
    }
    // 0x180000 fixes the iconTint slot, which the body also replaces at 188.
    val dirtyAll = dirty or 0x180000
    var backgroundColorValue = backgroundColor
    var iconTintValue = iconTint
    // The mask keeps bits 0 and 2 of every slot plus the force bit. 599186 is the result when all
    // seven slots read same or fixed and the call is not forced. For example, if count changed,
    // its slot holds 0b010, the masked bits become 0, the test fails and the body runs.
    if ((0x2db6db and dirtyAll) == 599186 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        // The theme colors replace the backgroundColor and iconTint arguments on every run of the
        // body. The replaced values are what the restart block at 198 captures.
        backgroundColorValue = AppColors.contentColor
        if (iconDefault != 0) {
            iconValue = null
        }
        iconTintValue = AppColors.containerColor
        // ((dirtyAll shr 3) and 0xe) moves the action slot down into the callee's first slot,
        // where action is passed. 0x30000000 fixes the tenth slot, which holds the content lambda.
        ButtonSupport.button(
            action, SizeModifiers.fillMaxWidth(1.0f, modifier), false, null,
            ButtonColorDefaults.buttonColors(iconTintValue, 0L, 0L, 0L, composerImpl, 14), null, null, null, null,
            AppKit.rememberComposableLambda(383215969, ActionButtonContent(iconValue, badge, count, modifier, backgroundColorValue), composerImpl),
            composerImpl, ((dirtyAll shr 3) and 0xe) or 0x30000000, 492
        )
    }
    // When endRestartGroup returns null, no restart block is stored.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ActionButtonRestart(
            modifier, action, backgroundColorValue, count, badge, iconValue, iconTintValue, changed, changed1
        )
    }
}

fun TabRow(
    tabs: ArrayList<String>,
    selected: Int,
    onTabClick: (Int) -> Unit,
    composer: Composer?,
    changed: Int
) {
    // Renders the tab row for the given tabs.
    val composerImpl = composer as Composer
    // Restart group for the tab row; it is closed at 236.
    composerImpl.startRestartGroup(179941529)
    val density = composerImpl.consume(UiLocals.localDensity) as Density
    composerImpl.startReplaceGroup(-1302692056)
    // Composer.Empty means nothing is remembered yet. The width list, holding one TabSize(0) per
    // tab, is built once and reused afterwards. Its length follows tabs.size at the time it was
    // first built.
    var remembered = composerImpl.rememberedValue()
    if (remembered === Composer.Empty) {
        val widths = ObservableList<TabSize>()
        remembered = widths
        val size = tabs.size
        for (index in 0 until size) {
            widths.add(TabSize(0))
        }
        composerImpl.updateRememberedValue(remembered)
    }
    @Suppress("UNCHECKED_CAST")
    val tabWidths = remembered as ObservableList<TabSize>
    // Closes the replace group opened at 215 around the remembered list.
    composerImpl.end(false)
    val containerColor = AppColors.containerColor
    // The same remembered width list goes into both the indicator and the item lambdas. ((changed
    // shr 3) and 0xe) carries the selected slot into the callee's first slot.
    ScrollableTabs.tabRow(
        selected, null, (composerImpl.consume(ThemeLocals.localColors) as AppColors).onPrimary, containerColor, 0,
        AppKit.rememberComposableLambda(-1346382471, TabIndicator(selected, tabWidths, 5), composerImpl), TabRowSingletons.divider,
        AppKit.rememberComposableLambda(-1387952263, TabItems(tabs, selected, onTabClick, density, tabWidths), composerImpl),
        composerImpl, ((changed shr 3) and 0xe) or 0xdb6c00, 2
    )
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The block replays TabRow with the captured tabs, selection and click handler.
        scope.block = TabRowRestarter(tabs, selected, onTabClick, changed, 11)
    }
}

fun setBooleanState(state: MutableState, value: Boolean) {
    state.value = value
}

fun applyCompositionKeys(
    slots: SlotEntry,
    keys: List<SlotAnchor>,
    writer: SlotWriter
) {
    // Points the recompose scopes stored at the given anchors to the new owner.
    if (keys.isNotEmpty()) {
        // Runs only when keys is not empty; an empty list leaves every scope untouched.
        val size = keys.size
        for (i in 0 until size) {
            // An anchor is turned into its current group index, then into the group's address, and
            // then into the index of the group's first data slot.
            val groupIndex = slots.anchorIndex(keys[i])
            val address = slots.groupIndexToAddress(groupIndex)
            val dataIndex = slots.dataIndex(slots.groups, address)
            // The first slot is read only when it lies before the slot end computed at the next
            // group's address. Otherwise the group has no data and Composer.Empty stands in for
            // it.
            val slot: Any? = if (dataIndex < slots.slotsEndIndex(slots.groups, slots.groupIndexToAddress(groupIndex + 1))) {
                val dataAddress = slots.dataIndexToDataAddress(dataIndex)
                slots.slots[dataAddress]
            } else {
                Composer.Empty
            }
            // Only a RecomposeScope in that first slot gets writer as its new owner; any other
            // value is ignored.
            val scope = slot as? RecomposeScope
            if (scope != null) {
                scope.owner = writer
            }
        }
    }
}

/**
 * Parses a status line. For "HTTP/1.1 200 OK": index 8 is a space and index 7 is '1', so the
 * version is HTTP_1_1. The code starts at offset 9 and ends at 12, giving 200, and the message is
 * "OK". "ICY 200 OK" starts its code at offset 4. "HTTP/1.2 200" throws.
 */
@Throws(ProtocolException::class)
fun parseStatusLine(statusLine: String): RawPayload {
    val protocolVersion: HttpVersion
    val code: Int
    if (statusLine.startsWith("HTTP/1.")) {
        if (statusLine.length < 9 || statusLine[8] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // Char minus Char gives an Int, so '0' maps to 0 (HTTP/1.0) and '1' maps to 1 (HTTP/1.1).
        val status = statusLine[7] - '0'
        if (status == 0) {
            protocolVersion = HttpVersion.HTTP_1_0
        } else {
            if (status != 1) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            protocolVersion = HttpVersion.HTTP_1_1
        }
        // Despite its name, code holds the offset where the three-digit status code starts, not
        // the code itself.
        code = 9
    } else {
        if (!statusLine.startsWith("ICY ")) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        protocolVersion = HttpVersion.HTTP_1_0
        code = 4
    }
    val end = code + 3
    // A line too short to hold three digits after the offset is rejected before the substring
    // call.
    if (statusLine.length < end) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    try {
        val message: String
        val parsed = statusLine.substring(code, end).toInt()
        // Text after the code must be separated by a space; the message then starts one character
        // past it. A line ending right after the digits gets an empty message.
        if (statusLine.length > end) {
            if (statusLine[end] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            message = statusLine.substring(code + 4)
        } else {
            message = ""
        }
        return RawPayload(parsed, 15, protocolVersion, message)
    } catch (exception: NumberFormatException) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
}

/**
 * Returns the typeface unchanged below API 26, when it is null, or when there are no items.
 * Otherwise it returns the typeface that the paint holds after the variation settings are applied.
 */
fun applyTypefaceVariation(typeface: Typeface?, rj: UniqueItemList, context: Context): Typeface? {
    var result = typeface
    if (Build.VERSION.SDK_INT >= 26) {
        if (result != null) {
            val items = rj.items
            if (items.isNotEmpty()) {
                // Each thread reuses its own Paint, created on first use, so calls on different
                // threads never share one paint.
                val paints = TypefacePaints.threadLocalPaint
                var paint = paints.get()
                if (paint == null) {
                    paint = Paint()
                    paints.set(paint)
                }
                // The typeface is set first so the variation settings apply to it; the result is
                // then read back from the paint. The items are joined with joinToString's default
                // ", " separator.
                paint.setTypeface(result)
                val density = AppKit.densityOf(context)
                TypefaceApi26.setVariationSettings(paint, items.joinToString(transform = ValueFactory(density, 28)))
                result = paint.typeface
            }
        }
    }
    return result
}

fun ClickableRow(
    modifier: Modifier,
    onClick: () -> Unit,
    composer: Composer?,
    textRes: Int,
    changed: Int
) {
    // Renders a row that responds to clicks.
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-2094206854)
    // or 6 sets the modifier slot to 0b011 without asking the composer; the body swaps in
    // Modifier.instance anyway.
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(textRes)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x380) == 0) dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128) else dirty
    val resolvedModifier: Modifier
    // 146 (0x92) is the value when the modifier, textRes and onClick slots all read same or fixed
    // and the call is not forced.
    if ((dirtyAll and 0x2db) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        val modifierCompanion = Modifier.instance
        val paddedModifier = PaddingModifiers.paddingSidesWithDefaults(
            SizeModifiers.fillMaxWidth(1.0f, modifierCompanion), 0.0f, 16f, 0.0f, 0.0f, 13
        )
        composerImpl.startReplaceGroup(1935853395)
        // The onClick slot reads 256 only when it is marked different. Only then, or on first
        // composition, is a new ClickForwarder remembered; otherwise the earlier one is reused.
        val onClickChanged = (dirtyAll and 0x380) == 256
        var remembered = composerImpl.rememberedValue()
        if (onClickChanged || remembered === Composer.Empty) {
            remembered = ClickForwarder(onClick, 27)
            composerImpl.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onRowClick = remembered as () -> Unit
        composerImpl.end(false)
        val clickableModifier = AppKit.noRippleClickable(paddedModifier, onRowClick)
        val fontSize = TextUnits.sp(15)
        val fontFamily = FontFamilies.of(Fonts.font(FontResources.amsi_pro_regular, null, 14))
        // The restart block captures Modifier.instance when the body runs and the caller's
        // modifier when the body is skipped.
        resolvedModifier = modifierCompanion
        // (dirtyAll and 0x70) passes the textRes slot unchanged because textRes is also the
        // callee's second argument. 0xc00 fixes the fontSize slot.
        AppKit.textRes(
            clickableModifier, textRes, 0L, fontSize, fontFamily, 0, 0, 0.0f, null, null, 0, composerImpl,
            (dirtyAll and 0x70) or 0xc00, 0, 2020
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ClickableRowRestart(resolvedModifier, textRes, onClick, changed, 4)
    }
}

fun TicketSheet(
    modifier: Modifier,
    sheetState: ModalSheetState,
    onDismiss: () -> Unit,
    ticket: EventTicket,
    cornerSize: Float,
    composer: Composer?,
    changed: Int
) {
    // Renders the ticket bottom sheet.
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1034405078)
    val modifierCompanion = Modifier.instance
    val corner = Dimens.cornerSize
    // Clears the cornerSize slot. The body uses Dimens.cornerSize and Modifier.instance in place
    // of the cornerSize and modifier arguments.
    val dirty = changed and 0xe000.inv()
    val containerColor = (composerImpl.consume(ThemeLocals.localColors) as AppColors).background
    // Passes corner for the first two radii and 0 for the other two.
    val shape = RoundedShapes.roundedCorners(corner, corner, 0.0f, 0.0f, 12)
    val content = AppKit.rememberComposableLambda(-1772153427, TicketSheetContent(ticket, 27), composerImpl)
    val shifted = dirty shl 3
    // The flags are remapped to the callee's order. onDismiss (slot 2) moves down to slot 0. The
    // modifier slot moves up to slot 1, and sheetState (slot 1) moves up to slot 2.
    BottomSheets.modalSheet(
        onDismiss, modifierCompanion, sheetState, 0.0f, shape, containerColor, 0L, 0.0f, 0L, null, null, null, content,
        composerImpl, ((dirty shr 6) and 0xe) or (shifted and 0x70) or (shifted and 0x380), 384, 4040
    )
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = TicketSheetRestart(modifierCompanion, sheetState, onDismiss, ticket, corner, changed, 9)
    }
}

fun TicketCard(
    modifier: Modifier?,
    ticket: EventTicket,
    composer: Composer?,
    changed: Int
) {
    // Renders a ticket with its status, or a sold-out badge when it is neither live nor upcoming.
    val composerImpl = composer as Composer
    // Emits a column node by hand, then its children. end(true) at 502 closes the node and
    // endRestartGroup closes the group.
    composerImpl.startRestartGroup(123684768)
    val modifierCompanion = Modifier.instance
    val colorsLocal = ThemeLocals.localColors
    val backgroundModifier = androidx.compose.foundation.a.b(
        modifierCompanion, (composerImpl.consume(colorsLocal) as AppColors).background, ButtonSupport.defaultShape
    )
    val padding = Dimens.contentPadding
    val paddedModifier = PaddingModifiers.padding(padding, backgroundModifier)
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0)
    val keyHash = composerImpl.compoundKeyHash
    val locals = composerImpl.currentCompositionLocalScope()
    val materialized = AppKit.materializeModifier(composerImpl, paddedModifier)
    val nodeConstructor = UiNodeSetters.NODE_CONSTRUCTOR
    // createNode or useNode must follow startReusableNode before any setter runs. The node is
    // created while inserting and reused otherwise.
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(nodeConstructor)
    } else {
        composerImpl.useNode()
    }
    val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
    ComposeNodes.set(composerImpl, columnPolicy, setMeasurePolicy)
    val setLocalMap = UiNodeSetters.SET_LOCAL_MAP
    ComposeNodes.set(composerImpl, locals, setLocalMap)
    val setKeyHash = UiNodeSetters.SET_KEY_HASH
    // The compound key hash is written only on insert or when the stored value differs from the
    // current hash.
    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
        ComposeNodes.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
    }
    val setModifier = UiNodeSetters.SET_MODIFIER
    ComposeNodes.set(composerImpl, materialized, setModifier)
    // A null name shows as empty text.
    val name = ticket.name ?: ""
    val titleStyle = TextStyle.copyOf(
        (composerImpl.consume(ThemeLocals.localTypography) as AppTypography).titleStyle, 0L, 0L,
        FontWeights.titleWeight, null, 0L, 0, 0L, null, null, 16777211
    )
    val centerHorizontally = Alignment.centerHorizontally
    AppKit.styledText(0, 0, 44, 0L, composerImpl, HorizontalAlignElement(centerHorizontally), null, titleStyle, name)
    AppKit.divider(null, composerImpl, 0, 1)
    val status = ticket.ticketStatus?.lowercase(Locale.ROOT)
    val locale = Locale.ROOT
    // Status is compared case-insensitively under Locale.ROOT. "Live" or "upcoming" shows the
    // status surface. Null or any other value, such as "CANCELLED", shows the "Sold out!" badge.
    if (status == "LIVE".lowercase(locale) || ticket.ticketStatus?.lowercase(locale) == "UPCOMING".lowercase(locale)) {
        composerImpl.startReplaceGroup(-1983933944)
        AppKit.surface(
            null, RoundedShapes.rounded(padding), (composerImpl.consume(colorsLocal) as AppColors).outline, 0L, 0.0f,
            0.0f, null, AppKit.rememberComposableLambda(-1765352076, TicketStatusLabel(ticket, 25), composerImpl),
            composerImpl, 12582912, 121
        )
        composerImpl.end(false)
    } else {
        composerImpl.startReplaceGroup(-1983933198)
        val boxModifier = SizeModifiers.fillMaxWidth(1.0f, modifierCompanion)
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.center, false)
        val boxKeyHash = composerImpl.compoundKeyHash
        val boxLocals = composerImpl.currentCompositionLocalScope()
        val boxMaterialized = AppKit.materializeModifier(composerImpl, boxModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        ComposeNodes.set(composerImpl, boxPolicy, setMeasurePolicy)
        ComposeNodes.set(composerImpl, boxLocals, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            ComposeNodes.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        ComposeNodes.set(composerImpl, boxMaterialized, setModifier)
        StatusBadges.badge(
            null, "Sold out!", AppColors.withAlpha(0.2f, (composerImpl.consume(colorsLocal) as AppColors).primary),
            null, 0L, (composerImpl.consume(colorsLocal) as AppColors).primary, 0.0f, 0.0f, null,
            composerImpl, 48, 473
        )
        // end(true) closes the box node and end(false) closes the replace group opened at 474.
        composerImpl.end(true)
        composerImpl.end(false)
    }
    // Both branches finish with the same two dividers before the column closes at 502.
    AppKit.divider(null, composerImpl, 0, 1)
    AppKit.divider(null, composerImpl, 0, 1)
    composerImpl.end(true)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The block replays TicketCard with Modifier.instance rather than the caller's modifier.
        scope.block = TicketCardRestart(modifierCompanion, ticket, changed, 27)
    }
}

/** The restart block of ActionButton. */
fun ActionButtonRestart(modifier: Modifier, action: () -> Unit, backgroundColorValue: Long, count: Int, badge: Int?, iconValue: ImageVector?, iconTintValue: Long, changed: Int, changed1: Int): (Composer, Int) -> Unit =
    { composer, _ -> ActionButton(modifier, action, backgroundColorValue, count, badge, iconValue, iconTintValue, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)) }

/** The restart block of TabRow. */
fun TabRowRestarter(tabs: ArrayList<String>, selected: Int, onTabClick: (Int) -> Unit, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> TabRow(tabs, selected, onTabClick, composer, updateChangedFlags(changed or 1)) }

/** The restart block of ClickableRow. */
fun ClickableRowRestart(resolvedModifier: Modifier, textRes: Int, onClick: () -> Unit, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ClickableRow(resolvedModifier, onClick, composer, textRes, updateChangedFlags(changed or 1)) }

/** The restart block of TicketSheet. */
fun TicketSheetRestart(modifierCompanion: Modifier, sheetState: ModalSheetState, onDismiss: () -> Unit, ticket: EventTicket, corner: Float, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> TicketSheet(modifierCompanion, sheetState, onDismiss, ticket, corner, composer, updateChangedFlags(changed or 1)) }

/** The restart block of TicketCard. */
fun TicketCardRestart(modifierCompanion: Modifier?, ticket: EventTicket, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> TicketCard(modifierCompanion, ticket, composer, updateChangedFlags(changed or 1)) }

