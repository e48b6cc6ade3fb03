/*
 * Builds Compose UI pieces for the app: aliases that forward to ComposeNodes, two wrappers around
 * RemoteImage.render, a skip/submit row, a dashed divider, a download-progress effect, letter
 * badges and avatars, and labeled and length-limited text fields. It also holds plain helpers for
 * argument checks, amenity icon lookup, RTL detection, PorterDuff mode mapping and a rotation
 * layer. The composable functions share one protocol: open a group on the Composer, fold the
 * caller's changed bits and composer.changed results into a dirty mask, and skip to the group end
 * when every tracked slot reads as unchanged. Otherwise they apply defaults, remember lambdas in
 * slot order and emit nodes, then close with endRestartGroup and a restarter that holds the same
 * arguments. showLetterAvatar draws through showLetterBadge.
 */
package unnamed

import android.content.Context
import android.graphics.PorterDuff
import android.util.Log
import android.view.View
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.features.traveller.notifications.ReceiptViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications
import java.util.WeakHashMap
import unnamed.ImageStateCallbacks as StateCallback
import unnamed.UiActionLambda as SubmitAction
import unnamed.OtpCellColors as ContentBrush
import unnamed.FieldLabel as LabelText
import unnamed.DismissCallback as DismissAction
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.FilterQuality

/**
 * Composable screens and small helpers: amenity icons, layout direction,
 * blend modes and ML Kit logging conversions.
 */
object ComposeHelpers {

    // The node and group steps that the shrunk build merged into this holder are ComposeNodes' (ComposeNodes.kt).
    @JvmStatic fun <V> set(composer: Composer, value: V, setter: (Any?, V) -> Unit) = ComposeNodes.set(composer, value, setter)
    /**
     * update, updateNode, setNodeValue and setNodeProperty are other names for set. All of them
     * pass composer, value and setter unchanged to ComposeNodes.set.
     */
    @JvmStatic fun <V> update(composer: Composer, value: V, setter: (Any?, V) -> Unit) = ComposeNodes.set(composer, value, setter)
    @JvmStatic fun <V> updateNode(composer: Composer, value: V, setter: (Any?, V) -> Unit) = ComposeNodes.set(composer, value, setter)
    @JvmStatic fun <V> setNodeValue(composer: Composer, value: V, setter: (Any?, V) -> Unit) = ComposeNodes.set(composer, value, setter)
    @JvmStatic fun <V> setNodeProperty(composer: Composer, value: V, setter: (Any?, V) -> Unit) = ComposeNodes.set(composer, value, setter)
    /**
     * applyKeyHash and the five names below it all pass remembered, composer, hash and setter
     * unchanged to ComposeNodes.applyKeyHash, so they differ only in name.
     */
    @JvmStatic fun applyKeyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) = ComposeNodes.applyKeyHash(remembered, composer, hash, setter)
    @JvmStatic fun applyCompositeKeyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) = ComposeNodes.applyKeyHash(remembered, composer, hash, setter)
    @JvmStatic fun setCompositeKeyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) = ComposeNodes.applyKeyHash(remembered, composer, hash, setter)
    @JvmStatic fun updateCompositeKey(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) = ComposeNodes.applyKeyHash(remembered, composer, hash, setter)
    @JvmStatic fun updateCompositeKeyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) = ComposeNodes.applyKeyHash(remembered, composer, hash, setter)
    @JvmStatic fun updateCompoundKeyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) = ComposeNodes.applyKeyHash(remembered, composer, hash, setter)
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = ComposeNodes.spacer(composer, modifier)
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ComposeNodes.materializeModifier(composer, modifier)
    /**
     * endAndStartGroup and the four names below it all forward to ComposeNodes.endAndStartGroup
     * and return its result untyped as Any?.
     */
    @JvmStatic fun endAndStartGroup(composer: Composer, isNode: Boolean, key: Int): Any? = ComposeNodes.endAndStartGroup(composer, isNode, key)
    @JvmStatic fun restartGroup(composer: Composer, isNode: Boolean, key: Int): Any? = ComposeNodes.endAndStartGroup(composer, isNode, key)
    @JvmStatic fun nextRemembered(composer: Composer, isNode: Boolean, key: Int): Any? = ComposeNodes.endAndStartGroup(composer, isNode, key)
    @JvmStatic fun nextRememberedValue(composer: Composer, isNode: Boolean, key: Int): Any? = ComposeNodes.endAndStartGroup(composer, isNode, key)
    @JvmStatic fun endNodeAndRemember(composer: Composer, isNode: Boolean, key: Int): Any? = ComposeNodes.endAndStartGroup(composer, isNode, key)
    /**
     * Returns whatever updateChangedFlags gives for flags; nothing else is done here.
     */
    @JvmStatic fun mixBits(flags: Int): Int = updateChangedFlags(flags)
    /**
     * The new builder's first command is moveTo(x, y), so later path commands start from that
     * point.
     */
    @JvmStatic fun pathStartingAt(x: Float, y: Float): PathBuilder = PathBuilder().apply { moveTo(x, y) }
    @JvmStatic fun <T> snapshotFlow(block: () -> T) = androidx.compose.runtime.snapshotFlow(block)
    /**
     * Writing value into the MutableState is a snapshot write, so composables that read this state
     * are scheduled to recompose. updateBooleanState below performs the same write.
     */
    @JvmStatic fun setBooleanState(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    @JvmStatic fun updateBooleanState(state: MutableState<Boolean>, value: Boolean) = setBooleanState(state, value)

    /**
     * Shows pr as an image through RemoteImage.render with centered alignment,
     * ScaleDefaults.DEFAULT, full alpha and the default transform. If onImageLoaded is given, it
     * is wrapped in a StateCallback so it hears state changes; when it is null, no callback is
     * passed at all.
     */
    fun showRemoteImage(
        pr: ImageRequest,
        modifier: Modifier,
        onImageLoaded: ((Any?) -> Unit)?,
        composer: Composer,
        changed: Int,
    ) {
        val scale = ScaleDefaults.DEFAULT
        val hk = composer
        // The two replaceable groups opened here are closed by the two endGroup(false) calls at
        // the end, innermost first. Any early return added in between would leave the composer
        // unbalanced.
        hk.startReplaceableGroup(1693837359)
        val alignment = Alignment.CENTER
        val transform = ImageDefaults.DEFAULT_TRANSFORM
        val localLoader = hk.consume(ImageLocals.LOADER)
        // The loader supplied through ImageLocals.LOADER wins. Only when that local yields null is
        // a loader built by ScaleAndPolicies.imageLoader from the value consumed from
        // AndroidCompositionLocals_androidKt.b.
        val loader = localLoader
            ?: ScaleAndPolicies.imageLoader(hk.consume(AndroidCompositionLocals_androidKt.b))
        // Moves the caller's change slots into the positions render expects. Shifting by 3 moves
        // each slot up by one parameter. Example: changed = 0x10 sets only the modifier slot, so
        // the final render flags become 0x10 or 0x180000 = 0x180010. The onImageLoaded bits
        // (0x380) reach render unchanged through the shl 3 and shr 3 round trip.
        val shifted = changed shl 3
        val flags = (changed and 0x70) or 0x248208 or (shifted and 0x1c00) or (0x1c00000 and shifted) or
            (0xe000000 and shifted) or (shifted and 0x70000000)
        hk.startReplaceableGroup(-1481548872)
        val model = ImageModel(pr, transform, loader)
        val imageStyle: FilterQuality = ImageStyles.DEFAULT
        // ImageModel bundles the request, transform and loader. render receives modifier and the
        // optional callback, with ImageStyles.DEFAULT read but not passed on.
        RemoteImage.render(
            model, null, modifier, ImageStateTransform.DEFAULT,
            if (onImageLoaded == null) null else StateCallback(null, onImageLoaded, null, 9),
            alignment, scale, 1.0f, null, 1, true, hk,
            (flags and 0x70) or ((flags shr 3) and 0x380) or (((((changed shr 27) and 0xe) or 0x30) shl 15) and 0x70000) or
                0x180000,
            0
        )
        hk.endGroup(false)
        hk.endGroup(false)
    }

    /**
     * Same loading path as showRemoteImage, but with a content description and a caller-chosen
     * ContentScale. The parameter named onImageLoaded carries that ContentScale and fills the
     * scale argument of render; no load callback is passed.
     */
    fun loadImageWithLabel(
        url: Any?,
        description: String?,
        modifier: Modifier,
        onImageLoaded: ContentScale,
        composer: Composer,
        changed: Int,
    ) {
        val hk = composer
        hk.startReplaceableGroup(1451072229)
        val stateTransform = ImageStateTransform.DEFAULT
        val alignment = Alignment.CENTER
        val transform = ImageDefaults.DEFAULT_TRANSFORM
        val localLoader = hk.consume(ImageLocals.LOADER)
        val loader = localLoader
            ?: ScaleAndPolicies.imageLoader(hk.consume(AndroidCompositionLocals_androidKt.b))
        // Only the description slot (bits 4–6 of changed) survives into the render flags, in the
        // same position. All other slots are fixed constants.
        val flags = (changed and 0x70) or 0xc00208
        hk.startReplaceableGroup(2032051394)
        RemoteImage.render(
            ImageModel(url, transform, loader), description, modifier, stateTransform, null, alignment,
            onImageLoaded, 1.0f, null, 1, true, hk, (flags and 0x70) or 0x180000, 0
        )
        hk.endGroup(false)
        hk.endGroup(false)
    }

    /**
     * Draws a full-width padded row with its two ends spaced apart. On the left is a clickable
     * "skip" text that calls onSkipClick; on the right is a primary button that calls
     * onSubmitClick. Each click lambda is remembered and rebuilt only when its callback instance
     * is reported as changed.
     */
    fun showSubmitButton(
        modifier: Modifier?,
        onSubmitClick: SubmitAction,
        onSkipClick: NavigateLambda,
        composer: Composer,
        changed: Int,
    ) {
        val hk = composer
        hk.startRestartGroup(-2011239117)
        // Bits 1–2 (value 6) mark the modifier slot as 0b011 without asking the composer. That
        // leaves only the two callbacks to be compared.
        var dirty = changed or 6
        if ((changed and 0x70) == 0) {
            // The composer is asked about a slot only when the caller left it zero. Then
            // changedInstance gives 32 (0b010 in slot 2) when the lambda instance differs, or 16
            // (0b001) when it is the same.
            dirty = dirty or (if (hk.changedInstance(onSubmitClick)) 32 else 16)
        }
        // The same rule applies to onSkipClick in slot 3: 256 when it changed, 128 when not. For
        // example, unchanged callbacks give 6 or 16 or 128 = 150. Masked with 0x2db that is 146,
        // so the row is skipped.
        val dirty2 = if ((changed and 0x380) == 0) dirty or (if (hk.changedInstance(onSkipClick)) 256 else 128) else dirty
        val resultModifier: Modifier?
        // Skip recomposition when none of the tracked arguments changed.
        if ((dirty2 and 0x2db) == 146 && hk.isSkipping()) {
            hk.skipToGroupEnd()
            resultModifier = modifier
        } else {
            // The row is built from Modifier.INSTANCE, not from the modifier argument.
            // resultModifier is set to that empty modifier, so the restarter gets it on the
            // compose path.
            val empty = Modifier.INSTANCE
            val fillWidth = SizeModifiers.fillMaxWidth(1.0f, empty)
            val padded = PaddingModifiers.padding(Dimens.current(hk).medium, fillWidth)
            val rowPolicy = RowPolicies.measurePolicy(Arrangement.SPACE_BETWEEN, Alignment.CENTER_VERTICALLY, hk, 54)
            val hash = hk.compoundKeyHash
            val localMap = hk.currentLocalMap()
            val materialized = ComposeNodes.materialize(hk, padded)
            val factory = UiNodeSetters.nodeFactory
            // Emits the row's layout node. A new node is created only while inserting; otherwise
            // the existing one is reused. Then measure policy, local map, compound hash and
            // materialized modifier are set in that order.
            hk.startReusableNode()
            if (hk.inserting) {
                hk.createNode(factory)
            } else {
                hk.useNode()
            }
            ComposeNodes.setNodeProperty(hk, rowPolicy, UiNodeSetters.setMeasurePolicy)
            ComposeNodes.setNodeProperty(hk, localMap, UiNodeSetters.setLocalMap)
            val setHash = UiNodeSetters.setCompoundHash
            // The compound key hash is written only on first insert or when the remembered hash
            // differs, so an unchanged node avoids a redundant write.
            if (hk.inserting || hk.rememberedValue() != hash) {
                ComposeNodes.applyCompoundKeyHash(hash, hk, hash, setHash)
            }
            ComposeNodes.setNodeProperty(hk, materialized, UiNodeSetters.setModifier)
            val skip = StringIds.skip
            val fontFamily = FontFamilies.of(Fonts.font(FontResources.poppins_medium, null, 14))
            val textAlign = TextAlignment.CENTER
            val fontSize = TextUnits.sp(17)
            // Remembered values are matched by position, so these two replace groups and their
            // rememberedValue calls must run in the same order on every composition.
            // Composer.EMPTY signals that the slot has not been filled yet.
            hk.startReplaceGroup(750226961)
            // 256 means slot 3 holds 0b010, meaning onSkipClick was reported different. In that
            // case the ClickAction is rebuilt even though a value is already remembered.
            val skipChanged = (dirty2 and 0x380) == 256
            var skipHandler = hk.rememberedValue()
            val emptyMarker = Composer.EMPTY
            if (skipChanged || skipHandler === emptyMarker) {
                skipHandler = ClickAction(onSkipClick, 4)
                hk.updateRememberedValue(skipHandler)
            }
            val onSkip = skipHandler as Function0<*>
            hk.endGroup(false)
            val skipModifier = ModifierExt.clickable(empty, onSkip)
            resultModifier = empty
            AppKit.text(
                skipModifier, skip, 0L, fontSize, fontFamily, 0, 0, 0.0f, null, textAlign, 0, hk, 805309440, 0, 1508
            )
            val submit = StringIds.submit
            val buttonHeight = 50f
            val buttonCorner = Dimens.current(hk).extraSmall
            hk.startReplaceGroup(750227079)
            val submitChanged = (dirty2 and 0x70) == 32
            var submitHandler = hk.rememberedValue()
            if (submitChanged || submitHandler === emptyMarker) {
                submitHandler = ClickAction(onSubmitClick, 5)
                hk.updateRememberedValue(submitHandler)
            }
            val onSubmit = submitHandler as Function0<*>
            hk.endGroup(false)
            AppKit.primaryButton(
                null, submit, 0L, 0L, 0L, null, 0L, buttonHeight, buttonCorner, 0.0f, 0.0f, null, 0.0f, false,
                onSubmit, hk, 12582912, 0, 15997
            )
            // endGroup(true) closes the row node opened by startReusableNode; its children are the
            // skip text and the button.
            hk.endGroup(true)
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the scope keeps a
        // ComposableRestarter with the same arguments and the original changed value, so the
        // runtime can rerun this function on its own.
        val scope = hk.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ComposableRestarter(resultModifier, onSubmitClick, onSkipClick, changed, 29)
        }
    }

    /**
     * Draws a horizontal dashed line on a Canvas, using a DashDrawer built from the stroke, color
     * and gap. The drawer is remembered and rebuilt when the color changes or when nothing has
     * been remembered yet.
     */
    fun drawDivider(color: Long, strokeWidth: Float, dashGap: Float, composer: Composer, changed: Int) {
        var lineColor = color
        var stroke = strokeWidth
        var gap = dashGap
        val hk = composer
        hk.startRestartGroup(-1009548076)
        // When the caller left the color slot zero, it is marked 0b001 without calling changed.
        // The value 0x1b0 marks both the stroke and gap slots as 0b011.
        val dirty = (if ((changed and 0xe) == 0) changed or 2 else changed) or 0x1b0
        if ((dirty and 0x2db) == 146 && hk.isSkipping()) {
            hk.skipToGroupEnd()
        } else {
            hk.startDefaults()
            val dirty2: Int
            // Bit 0 of changed set with valid defaults keeps the caller's values. In every other
            // case, color becomes the theme's divider color, stroke becomes 4 and gap becomes 8,
            // whatever was passed in. Both branches clear the color slot from dirty2.
            if ((changed and 1) != 0 && !hk.isDefaultsInvalid()) {
                hk.skipToGroupEnd()
                dirty2 = dirty and 0xe.inv()
            } else {
                lineColor = hk.consume(ThemeLocals.LOCAL_COLORS).divider.value.toLong()
                dirty2 = dirty and 0xe.inv()
                stroke = 4.0f
                gap = 8.0f
            }
            hk.endDefaults()
            // The line's height is twice the stroke, so the default stroke of 4 gives a height of
            // 8. The line spans the full width.
            val lineModifier = PaddingModifiers.paddingSymmetricWithDefaults(
                SizeModifiers.height(
                    2 * stroke,
                    SizeModifiers.fillMaxWidth(1.0f, Modifier.INSTANCE)
                ),
                0.0f, 8f, 1
            )
            hk.startReplaceGroup(-201602839)
            // Because 0x1b0 above fixed slots 2 and 3 at 0b011 (0x30 and 0x180), the two slot
            // tests are false. So only changed(lineColor) or an empty slot creates a new
            // DashDrawer.
            val drawChanged = hk.changed(lineColor) or ((dirty2 and 0x70) == 32) or ((dirty2 and 0x380) == 256)
            var drawer = hk.rememberedValue()
            if (drawChanged || drawer === Composer.EMPTY) {
                drawer = DashDrawer(stroke, lineColor, gap)
                hk.updateRememberedValue(drawer)
            }
            val onDraw = drawer as Function1<*, *>
            hk.endGroup(false)
            Canvases.canvas(lineModifier, onDraw, hk, 0)
        }
        val scope = hk.endRestartGroup()
        if (scope != null) {
            // The restarter receives the values after defaults were applied, not the raw
            // arguments.
            scope.updateBlock = DividerRestarter(lineColor, stroke, gap, changed)
        }
    }

    /**
     * Starts a download-progress poller for downloadId inside a restart group. The poller is built
     * from context, downloadId and onProgress; downloadId is passed to Effects.launch together
     * with it.
     */
    fun observeProgress(
        downloadId: Long,
        context: Context,
        onProgress: (Float) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val hk = composer
        hk.startRestartGroup(-2119860565)
        Effects.launch(hk, downloadId, DownloadProgressPoller2(context, downloadId, onProgress))
        val scope = hk.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ProgressRestarter(downloadId, context, onProgress, changed, 1)
        }
    }

    /**
     * Draws a single character centered in a box of size by size, with a 1-unit border in the
     * given shape. When primaryColor is true, the selected border and text colors are taken from
     * colors; otherwise the plain ones are used. colors must not be null, because both branches
     * dereference it with !!.
     */
    fun showLetterBadge(
        label: Char,
        primaryColor: Boolean,
        textStyle: TextStyle,
        shape: Shape,
        size: Long,
        modifier: Modifier?,
        colors: ContentBrush?,
        composer: Composer,
        changed: Int,
    ) {
        val hk = composer
        hk.startRestartGroup(973473964)
        var dirty: Int
        // Each argument has a 3-bit slot starting at bit 1. A slot is compared only when the
        // caller left it zero. Then it is set to the 0b010 value (4, 32, 256 …) when changed
        // reports a difference, or to the 0b001 value (2, 16, 128 …) when it does not.
        if ((changed and 0xe) == 0) {
            dirty = (if (hk.changed(label)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (hk.changed(primaryColor)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (hk.changed(textStyle)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (hk.changed(shape)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (hk.changed(size)) 16384 else 8192)
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (hk.changed(modifier)) 131072 else 65536)
        }
        if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (hk.changed(colors)) 1048576 else 524288)
        }
        // 0x2db6db checks bit 0 and the low and high bit of all seven slots. 599186 is 0x92492,
        // which requires bit 0 clear and every slot's low bit set with its high bit clear, so
        // 0b001 or 0b011 pass. For example, all seven slots reported unchanged give exactly
        // 0x92492.
        if ((0x2db6db and dirty) == 599186 && hk.isSkipping()) {
            hk.skipToGroupEnd()
        } else {
            hk.startDefaults()
            // The defaults block is opened and closed but assigns nothing. The non-skipping path
            // always uses the arguments as passed.
            if ((changed and 1) != 0 && !hk.isDefaultsInvalid()) {
                hk.skipToGroupEnd()
            }
            hk.endDefaults()
            val fill: Modifier = SizeModifiers.fillMaxWidth
            val sized = SizeModifiers.size(modifier ?: Modifier.INSTANCE, DpSizes.width(size), DpSizes.height(size))
            val borderWidth = 1f
            val borderColor: Long
            // colors!! throws NullPointerException here when colors is null, before any node is
            // emitted.
            if (primaryColor) {
                borderColor = colors!!.selectedBorder
            } else {
                borderColor = colors!!.border
            }
            val bordered = ModifierExt.border(sized, borderWidth, borderColor, shape)
            val boxPolicy = BoxPolicies.measurePolicy(Alignment.CENTER, false)
            val hash = hk.compoundKeyHash
            val localMap = hk.currentLocalMap()
            val materialized = ComposeNodes.materialize(hk, bordered)
            val factory = UiNodeSetters.nodeFactory
            hk.startReusableNode()
            if (hk.inserting) {
                hk.createNode(factory)
            } else {
                hk.useNode()
            }
            ComposeNodes.setNodeProperty(hk, boxPolicy, UiNodeSetters.setMeasurePolicy)
            ComposeNodes.setNodeProperty(hk, localMap, UiNodeSetters.setLocalMap)
            val setHash = UiNodeSetters.setCompoundHash
            if (hk.inserting || hk.rememberedValue() != hash) {
                ComposeNodes.applyCompoundKeyHash(hash, hk, hash, setHash)
            }
            ComposeNodes.setNodeProperty(hk, materialized, UiNodeSetters.setModifier)
            // (dirty shl 12) and 0x380000 moves the textStyle slot from bits 7–9 to bits 19–21,
            // where styled expects it. The 48 in the same call marks its Modifier.INSTANCE slot.
            AppKit.styled(
                label.toString(), Modifier.INSTANCE, if (primaryColor) colors.selectedText else colors.text,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, hk, 48,
                (dirty shl 12) and 0x380000, 65528
            )
            hk.endGroup(true)
        }
        val scope = hk.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = LetterBadgeRestarter(label, primaryColor, textStyle, shape, size, modifier, colors, changed)
        }
    }

    /**
     * Shows key in a letter badge, with a remembered Boolean state that is true at first.
     * WatchedCharEffect, launched with key as its subject, receives that state. While the state is
     * true, key is shown in bodyLarge; otherwise the mask character is shown in the title style.
     * The badge itself comes from showLetterBadge.
     */
    fun showLetterAvatar(
        key: Char,
        primaryColor: Boolean,
        shape: Shape,
        size: Long,
        modifier: Modifier?,
        maskChar: Char,
        colors: ContentBrush?,
        composer: Composer,
        changed: Int,
    ) {
        var mask = maskChar
        val hk = composer
        hk.startRestartGroup(948926439)
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (hk.changed(key)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (hk.changed(primaryColor)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (hk.changed(shape)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (hk.changed(size)) 2048 else 1024)
        }
        // 0x36000 marks the modifier and maskChar slots as 0b011. When the caller left the colors
        // slot zero, 0xb6000 also marks it 0b001, so these three slots never trigger a changed
        // call.
        var dirty2 = 0x36000 or dirty
        if ((0x380000 and changed) == 0) {
            dirty2 = 0xb6000 or dirty
        }
        val resultModifier: Modifier?
        val colorsValue: ContentBrush?
        if ((0x2db6db and dirty2) == 599186 && hk.isSkipping()) {
            hk.skipToGroupEnd()
            resultModifier = modifier
            colorsValue = colors
        } else {
            hk.startDefaults()
            val dirty3: Int
            if ((changed and 1) != 0 && !hk.isDefaultsInvalid()) {
                hk.skipToGroupEnd()
                dirty3 = dirty2 and 0x380000.inv()
                resultModifier = modifier
                colorsValue = colors
            } else {
                // On any call that is not a valid defaults skip, modifier becomes
                // Modifier.INSTANCE, colors are rebuilt from the theme, and maskChar becomes a
                // bullet, replacing what the caller passed. The colors are the theme primary color
                // for both texts, the theme's base outline for the selected border, and a fixed
                // ARGB value for the plain border.
                val empty = Modifier.INSTANCE
                hk.startReplaceableGroup(312120478)
                val themeKey = ThemeLocals.LOCAL_THEME
                val selectedTextColor = hk.consume(themeKey).colors().primary()
                val textColor = hk.consume(themeKey).colors().primary()
                val selectedBorder = hk.consume(themeKey).outlines().base()
                val theme = hk.consume(themeKey)
                val borderColor = AppColors.fromArgb(4293190884L)
                colorsValue = ContentBrush(selectedTextColor, textColor, selectedBorder, borderColor)
                hk.endGroup(false)
                resultModifier = empty
                dirty3 = dirty2 and 0x380000.inv()
                mask = '\u2022'
            }
            hk.endDefaults()
            // The first rememberedValue slot holds the show-character flag. It is created once,
            // set to true with the structural policy, and kept across recompositions.
            var stored = hk.rememberedValue()
            val emptyMarker = Composer.EMPTY
            if (stored === emptyMarker) {
                stored = States.mutableStateOf(true, ScaleAndPolicies.STRUCTURAL_POLICY)
                hk.updateRememberedValue(stored)
            }
            val showKey = stored as MutableState<Any?>
            val character: Any = key
            // The effect lambda is rebuilt when key or the state object changes. It is launched
            // with key as the subject, so a new character runs the effect again.
            val effectChanged = hk.changed(character) or hk.changed(showKey)
            var effect = hk.rememberedValue()
            if (effectChanged || effect === emptyMarker) {
                effect = WatchedCharEffect(key, showKey)
                hk.updateRememberedValue(effect)
            }
            Effects.launch(hk, character, effect as Function2<*, *, *>)
            val textStyle: TextStyle
            // The style is chosen from the same flag that picks the shown character below, so the
            // real character and the mask never mix styles.
            if (showKey.value as Boolean) {
                hk.startReplaceableGroup(-759180173)
                textStyle = hk.consume(ThemeLocals.LOCAL_TYPOGRAPHY).bodyLarge
                hk.endGroup(false)
            } else {
                hk.startReplaceableGroup(-759180114)
                textStyle = hk.consume(ThemeLocals.LOCAL_TYPOGRAPHY).title
                hk.endGroup(false)
            }
            // Shows the real character while the flag is set, otherwise the mask character.
            val shown = if (showKey.value as Boolean) key else mask
            // Maps the avatar's slots onto showLetterBadge. primaryColor stays at bits 4–6; shape
            // moves from 0x380 to 0x1c00, size from 0x1c00 to 0xe000, and modifier from 0xe000 to
            // 0x70000. The label, textStyle and colors slots are left zero, so the badge compares
            // them itself.
            val shifted = dirty3 shl 3
            showLetterBadge(
                shown, primaryColor, textStyle, shape, size, resultModifier, colorsValue, hk,
                (dirty3 and 0x70) or (shifted and 0x1c00) or (0xe000 and shifted) or (shifted and 0x70000)
            )
        }
        val scope = hk.endRestartGroup()
        if (scope != null) {
            // The restarter stores mask and colorsValue after the defaults step, so a restart
            // replays the bullet and the theme colors rather than the original arguments.
            scope.updateBlock =
                ComposeCallLambda(key, primaryColor, shape, size, resultModifier, mask, colorsValue, changed)
        }
    }

    /**
     * Renders a BasicFields.field for text with a remembered LabeledDecoration. The decoration
     * receives the modifier, padding, heights, line count and shape. keyActions and keyOptions go
     * straight to the field, and onValueChange receives the edits.
     */
    fun showLabeledText(
        text: String,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        lineCount: Int,
        padding: Float,
        height: Float,
        innerHeight: Float,
        shape: Shape?,
        keyActions: KeyboardActions?,
        keyOptions: KeyboardOptions?,
        composer: Composer,
        changed: Int,
    ) {
        var lines = lineCount
        var paddingValue = padding
        var heightValue = height
        var innerHeightValue = innerHeight
        val hk = composer
        hk.startRestartGroup(-219566163)
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (hk.changed(text)) 4 else 2)
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (hk.changedInstance(onValueChange)) 32 else 16)
        }
        // 0xd80 marks the modifier and lineCount slots as 0b011. The following ORs give padding,
        // height, innerHeight and shape a 0b001 slot when the caller left them zero, without
        // calling changed.
        var dirty2 = dirty or 0xd80
        if ((changed and 0xe000) == 0) {
            dirty2 = dirty or 0x2d80
        }
        if ((changed and 0x70000) == 0) {
            dirty2 = dirty2 or 0x10000
        }
        if ((changed and 0x380000) == 0) {
            dirty2 = dirty2 or 0x80000
        }
        // 0x36000000 marks the keyActions and keyOptions slots (bits 25–30) as 0b011. After this,
        // only text and onValueChange are actually compared.
        val dirty3 = (if ((changed and 0x1c00000) == 0) dirty2 or 0x400000 else dirty2) or 0x36000000
        val resultModifier: Modifier?
        val shapeValue: Shape?
        val actions: KeyboardActions?
        val options: KeyboardOptions?
        if ((0x5b6db6db and dirty3) == 306783378 && hk.isSkipping()) {
            // 0x5b6db6db with 306783378 (0x12492492) applies the badge's rule across ten slots:
            // bit 0 clear, and each slot's low bit set with its high bit clear.
            hk.skipToGroupEnd()
            resultModifier = modifier
            shapeValue = shape
            actions = keyActions
            options = keyOptions
        } else {
            hk.startDefaults()
            val dirty4: Int
            if ((changed and 1) != 0 && !hk.isDefaultsInvalid()) {
                hk.skipToGroupEnd()
                // 0xfe001fff clears bits 13–24, the slots of padding, height, innerHeight and
                // shape, because these may hold defaulted values below.
                dirty4 = dirty3 and 0xfe001fff.toInt()
                resultModifier = modifier
                shapeValue = shape
                actions = keyActions
                options = keyOptions
            } else {
                // Without a valid defaults skip, padding comes from the shapes local, the shape is
                // rounded to its small corner, actions and options get defaults, lines becomes 4,
                // height 52 and innerHeight 48. These replace the passed values; the modifier
                // becomes Modifier.INSTANCE.
                val empty = Modifier.INSTANCE
                val shapesKey = ShapeLocals.LOCAL_SHAPES
                paddingValue = hk.consume(shapesKey).sizes.padding
                hk.consume(shapesKey)
                hk.consume(shapesKey)
                val rounded = RoundedShapes.rounded(hk.consume(shapesKey).corners.small)
                actions = KeyboardActions.DEFAULT
                options = KeyOptions(0, null, 8, 7, null, 115)
                lines = 4
                dirty4 = dirty3 and 0xfe001fff.toInt()
                resultModifier = empty
                shapeValue = rounded
                heightValue = 52f
                innerHeightValue = 48f
            }
            hk.endDefaults()
            // Flags passed to the field: bits 1–6 keep the text and onValueChange slots,
            // keyActions moves from bits 25–27 to 22–24, and keyOptions moves from bits 28–30 to
            // 19–21. These match the positions of options and actions in the field's argument
            // list.
            BasicFields.field(
                text, onValueChange, null, false, false, null, options, actions, false, 0, 0, null, null, null, null,
                AppKit.rememberLambda(
                    hk, -1625982281,
                    LabeledDecoration(resultModifier, paddingValue, dirty4, heightValue, innerHeightValue, text, lines, shapeValue)
                ),
                hk,
                (0x380000 and (dirty4 shr 9)) or (dirty4 and 0x7e) or ((dirty4 shr 3) and 0x1c00000), 196608, 32572
            )
        }
        val scope = hk.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = LabeledTextRestarter(
                text, onValueChange, resultModifier, lines, paddingValue, heightValue, innerHeightValue, shapeValue,
                actions, options, changed
            )
        }
    }

    /**
     * Shows an outlined text field with label and placeholder lambdas and keyboard options built
     * from keyboardType and imeAction. Edits pass through a remembered LimitedValueChange that
     * holds the length limit before reaching onValueChange.
     */
    fun showTextField(
        text: String,
        onValueChange: Function1<*, *>,
        label: String,
        placeholder: String,
        modifier: Modifier,
        maxLength: Int?,
        keyboardType: Int,
        imeAction: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var type = keyboardType
        var ime = imeAction
        val hk = composer
        hk.startRestartGroup(-2136998249)
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (hk.changed(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (hk.changedInstance(onValueChange)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (hk.changed(label)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (hk.changed(placeholder)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (hk.changed(modifier)) 16384 else 8192)
        }
        // Bits 0x20, 0x40 and 0x80 of defaults mark maxLength, keyboardType and imeAction as
        // omitted. An omitted argument's slot is forced to 0b011 and is never compared.
        val maxLengthDefault = defaults and 0x20
        var limit: Int?
        if (maxLengthDefault != 0) {
            dirty = dirty or 0x30000
            limit = maxLength
        } else if ((0x70000 and changed) == 0) {
            limit = maxLength
            dirty = dirty or (if (hk.changed(maxLength)) 131072 else 65536)
        } else {
            limit = maxLength
        }
        val typeDefault = defaults and 0x40
        if (typeDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (hk.changed(type)) 1048576 else 524288)
        }
        val imeDefault = defaults and 0x80
        if (imeDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (hk.changed(ime)) 8388608 else 4194304)
        }
        val dirty2 = dirty
        // 0x16db6db with 4793490 (0x492492) checks eight slots the same way as the badge: bit 0
        // clear, and each slot 0b001 or 0b011.
        if ((0x16db6db and dirty2) == 4793490 && hk.isSkipping()) {
            hk.skipToGroupEnd()
        } else {
            // Omitted arguments are replaced only on this path. limit becomes null, type becomes 1
            // and ime becomes 7, and the restarter below receives these replaced values.
            if (maxLengthDefault != 0) {
                limit = null
            }
            if (typeDefault != 0) {
                type = 1
            }
            if (imeDefault != 0) {
                ime = 7
            }
            val options = KeyboardOptions.create(type, ime, 115)
            // The wrapper is rebuilt when limit or onValueChange changes, or when nothing is
            // remembered yet, so a new limit takes effect on the next edit.
            val handlerChanged = hk.changed(limit) or hk.changed(onValueChange)
            var handler = hk.rememberedValue()
            if (handlerChanged || handler === Composer.EMPTY) {
                handler = LimitedValueChange(limit, onValueChange)
                hk.updateRememberedValue(handler)
            }
            // The outlined field gets the text slot in bits 1–3, and the modifier slot moves from
            // bits 13–15 to 7–9. onValueChange's slot is not passed on because the field receives
            // the wrapper, not the original lambda.
            TextFields.outlined(
                text, handler as Function1<*, *>, modifier, false, false, null,
                AppKit.rememberLambda(hk, 368705615, LabelText(label, dirty2, 6)),
                AppKit.rememberLambda(hk, 1532286800, LabelText(placeholder, dirty2, 7)),
                null, null, null, false, null, options, null, true, 0, 0, null, null, null, 0.0f, hk,
                0xd80000 or (dirty2 and 0xe) or ((dirty2 shr 6) and 0x380), 196608, 0, 4153144
            )
        }
        val scope = hk.endRestartGroup()
        if (scope != null) {
            // defaults is stored together with changed, so a restart recomputes the same
            // omitted-argument handling.
            scope.updateBlock = TextFieldRestarter(
                text, onValueChange, label, placeholder, modifier, limit, type, ime, changed, defaults
            )
        }
    }

    /**
     * Throws IllegalArgumentException when expression is false. A null errorMessage becomes the
     * text "null" through toString.
     */
    fun checkArgument(expression: Boolean, errorMessage: String?) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage.toString())
        }
    }

    /**
     * Throws NullPointerException with errorMessage as given, which may itself be null, when obj
     * is null. Otherwise it returns without doing anything.
     */
    @JvmStatic
    fun checkNotNull(obj: Any?, errorMessage: String?) {
        if (obj == null) {
            throw NullPointerException(errorMessage)
        }
    }

    /**
     * Picks a drawable id for an amenity name. The name and each key are passed through
     * KeyNormalizer.normalizeKey, and TextMatcher.contains is tested in order; the first match
     * wins, and bed is returned when none matches. Every key is normalized again on each call.
     */
    fun getAmenityIcon(name: String): Int {
        val amenityName = KeyNormalizer.normalizeKey(name)
        return when {
            // Order matters here: PoolTable must stay before Pool, or pool-table names would match
            // Pool first. Both Bedding and Extra Blankets map to icon_beddings.
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("PoolTable"), false) -> DrawableIds.pool_table
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Pool"), false) -> DrawableIds.pool
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Hot Tub"), false) -> DrawableIds.hot_tub
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("BBQ Grill"), false) -> DrawableIds.bbq
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Fire Pit"), false) -> DrawableIds.fire_pit
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Indoor Fireplace"), false) -> DrawableIds.indoor_fireplace
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Portable Fans"), false) -> DrawableIds.portable_fan
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Wifi"), false) -> DrawableIds.wifi
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Cable Tv"), false) -> DrawableIds.cable_tv
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Hanger"), false) -> DrawableIds.hanger
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Bedding"), false) -> DrawableIds.icon_beddings
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Dining"), false) -> DrawableIds.dining_area
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Extra Blankets"), false) -> DrawableIds.icon_beddings
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Iron"), false) -> DrawableIds.icon_iron
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("storage"), false) -> DrawableIds.icon_cloth_storage
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Washing Machine"), false) -> DrawableIds.icon_washing_machine
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Toiletries"), false) -> DrawableIds.toiletries
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("kettle"), false) -> DrawableIds.ketle
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("lake"), false) -> DrawableIds.lake
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Hot Water"), false) -> DrawableIds.shower
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Kitchen"), false) -> DrawableIds.kitchen
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Refrigerator"), false) -> DrawableIds.refrigerator
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Microwave"), false) -> DrawableIds.microwave
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Dishes & Silverware"), false) -> DrawableIds.dishes_and_siverware
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Stove"), false) -> DrawableIds.icon_stove
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Glasses"), false) -> DrawableIds.glasses
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Heater"), false) -> DrawableIds.heater
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Air Conditioning"), false) -> DrawableIds.air_conditioning
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("parking"), false) -> DrawableIds.free_parking
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("CCTV"), false) -> DrawableIds.cctv
            // Short keys such as work, first, door, vault and storage match any name containing
            // them. Placing a new key after one of them can make the new key unreachable for names
            // that contain both.
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("work"), false) -> DrawableIds.workspace
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Smoke Alarm"), false) -> DrawableIds.smoke_alarm
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("first"), false) -> DrawableIds.icon_first_aid
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("door"), false) -> DrawableIds.door_lock
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("vault"), false) -> DrawableIds.money_vaulrt
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("extinguisher"), false) -> DrawableIds.fire_extinguisher
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Luggage Dropoff"), false) -> DrawableIds.icon_luggage
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Long Term Stay"), false) -> DrawableIds.ic_calendar
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Exercise Equipment"), false) -> DrawableIds.exercise
            TextMatcher.contains(amenityName, KeyNormalizer.normalizeKey("Mosquito Net"), false) -> DrawableIds.icon_mosquito_net
            else -> DrawableIds.bed
        }
    }

    fun isRtlLayout(view: View): Boolean {
        // The result depends only on the view's layout direction (the written-out copy also read
        // androidx.core's private tag map, unused).
        return view.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * Translates the integer codes 3, 5, 9, 14, 15 and 16 into the listed PorterDuff modes. Any
     * other code returns defaultMode, which may be null.
     */
    fun toPorterDuffMode(
            mode: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? {
        when (mode) {
            3 -> return PorterDuff.Mode.SRC_OVER
            5 -> return PorterDuff.Mode.SRC_IN
            9 -> return PorterDuff.Mode.SRC_ATOP
            14 -> return PorterDuff.Mode.MULTIPLY
            15 -> return PorterDuff.Mode.SCREEN
            16 -> return PorterDuff.Mode.ADD
            else -> return defaultMode
        }
    }

    fun withGraphicsLayer(value: Float, modifier: Modifier): Modifier {
        // A value of 0 returns the modifier unchanged and adds no graphics layer; the value is the
        // layer's rotation (the only argument the compiled call's defaults mask leaves unset).
        return if (value != 0f) {
            modifier.graphicsLayer(rotationZ = value)
        } else {
            modifier
        }
    }
}
