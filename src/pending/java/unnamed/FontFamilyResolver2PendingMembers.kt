/*
 * Gathers standalone helpers: typeface loading through temporary files and best-font matching,
 * Compose content for a result bottom sheet, plain and styled text, and a scan-success screen,
 * pointer-change predicates, a suspending Task await, cart draft checks and mapping, a lazy
 * iterator builder, a vector XML loader, a bit-packed chunk parser, and an XOR pass over a buffer
 * cursor. The Compose functions share one pattern: they fold per-parameter bits into a dirty mask,
 * skip when every slot reports unchanged, and otherwise resolve defaults and forward remapped bits
 * to the callee. scanSuccessContent calls plainText for its caption. isOutOfBoundsWithPadding
 * falls back to isOutOfBounds for non-touch pointers. isReadyForCart and toAddToCartBody both read
 * CartDraft fields by item type.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.util.Xml
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.PointerInputChange
import com.app.tripitacaandroidapplication.common.models.ReviewTripModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice
import com.google.android.gms.tasks.Task
import java.io.File
import java.io.InputStream
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.Inflater
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.ln
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

abstract class FontFamilyResolver2 {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(marker: Int)

    /**
     * Copies the stream into a temporary file and builds the typeface from that file's path. It
     * returns null when no temp file is available, when the copy reports failure or when a
     * RuntimeException is thrown.
     */
    open fun createFromStream(
        context: Context?,
        inputStream: InputStream,
    ): Typeface? {
        val file: File = ComposeCore.getTempFile(context) ?: return null

        return try {
            if (!ComposeCore.copyToFile(inputStream, file)) {
                // Returning from inside try still runs the finally block, so the temp file is
                // deleted on this path too.
                return null
            }
            Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            null
        } finally {
            // This runs on every path, success included, so no temp file outlives the call.
            file.delete()
        }
    }

    /**
     * Follows the same temp-file flow as createFromStream, but the file content is copied from a
     * resource id.
     */
    open fun createFromResources(
        context: Context?,
        resources: Resources,
        resourceId: Int,
        path: String?,
        style: Int
    ): Typeface? {
        val file: File = ComposeCore.getTempFile(context) ?: return null

        return try {
            if (!ComposeCore.copyResourceToFile(file, resources, resourceId)) return null
            Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            null
        } finally {
            file.delete()
        }
    }

    /**
     * The font with the lowest score wins, and an empty array yields null. Example: requestStyle 3
     * asks for weight 700 italic; a 600 italic font scores 100*2+0 = 200 and a 700 upright font
     * scores 0+1 = 1, so the upright bold font is returned.
     */
    open fun findBestFont(
        fontInfos: Array<FontInfoEntry>,
        requestStyle: Int
    ): FontInfoEntry? {
        FontMatchLambda(17)
        // Typeface.BOLD and Typeface.ITALIC are separate bits, so any style with the bold bit set
        // requests weight 700.
        val requestWeight = if (requestStyle and Typeface.BOLD == 0) 400 else 700
        val requestItalic = requestStyle and Typeface.ITALIC != 0

        var best: FontInfoEntry? = null
        var bestScore = Int.MAX_VALUE
        for (font in fontInfos) {
            // Doubling the weight gap means that even a gap of 1 (score 2) outweighs an italic
            // mismatch (score 1). Italic therefore only decides between fonts at equal weight
            // distance.
            val score = abs(font.weight - requestWeight) * 2 +
                (if (font.italic == requestItalic) 0 else 1)

            // The strict comparison keeps the earliest of several equally scored entries.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    abstract fun createFromFontInfo(context: Context, font: FontInfoHolder, source: Resources, style: Int): Typeface?

    abstract fun createFromFontFiles(context: Context, fontFiles: Array<FontInfoEntry>, style: Int): Typeface?

    companion object {

        // Right and bottom are the offset plus the size. Example: offset (10, 20) and size (30,
        // 40) give Rect(10, 20, 40, 60).
        @JvmStatic
        fun rectOf(offset: Long, size: Long): Rect {
            val left = OffsetOps.x(offset)
            val top = OffsetOps.y(offset)
            val offsetX = OffsetOps.x(offset)
            val right = Size.width(size) + offsetX
            val offsetY = OffsetOps.y(offset)
            val bottom = Size.height(size) + offsetY
            return Rect(left, top, right, bottom)
        }

        // Shows a modal bottom sheet whose content lambda is built from onScanMore and onClose.
        // Each parameter owns three bits of changed: 0x70 for sheetState, 0x380 for onScanMore,
        // 0x1c00 for onClose, 0xe000 for the radius and 0x70000 for onDismissRequest. A slot is
        // filled by asking the composer only when the caller left it as 0.
        @JvmStatic
        fun resultBottomSheet(
            modifier: Modifier?,
            sheetState: SheetState,
            onScanMore: () -> Unit,
            onClose: () -> Unit,
            cornerRadius: Float,
            onDismissRequest: () -> Unit,
            composerHandle: Composer,
            changed: Int
        ) {
            var radius = cornerRadius
            val composer = composerHandle as Composer
            composer.startRestartGroup(-209411102)
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composer.changed(sheetState)) 32 else 16
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or if (composer.changedInstance(onScanMore)) 256 else 128
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or if (composer.changedInstance(onClose)) 2048 else 1024
            }
            if ((0xe000 and changed) == 0) {
                // The radius slot is filled with a fixed value without comparing, and it is
                // cleared again before forwarding either way.
                dirty = dirty or 0x2000
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or if (composer.changedInstance(onDismissRequest)) 131072 else 65536
            }
            val actualModifier: Modifier?
            if ((0x5b6db and dirty) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                actualModifier = modifier
            } else {
                composer.startDefaults()
                val flags: Int
                // Bit 1 of changed with valid defaults means the defaults were already resolved,
                // so the caller's modifier and radius stay. Otherwise the modifier becomes
                // Modifier.INSTANCE and the radius Dimens.SHEET_CORNER_RADIUS, replacing
                // cornerRadius.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    flags = dirty and 0xe000.inv()
                    actualModifier = modifier
                } else {
                    val empty = Modifier.INSTANCE
                    radius = Dimens.SHEET_CORNER_RADIUS
                    flags = dirty and 0xe000.inv()
                    actualModifier = empty
                }
                composer.endDefaults()
                val containerColor = (composer.consume(ThemeLocals.LOCAL_COLORS) as AppColors).surface
                // The first two corner arguments get the radius and the other two get 0.
                val shape: RoundedShape = RoundedShapes.roundedCorners(radius, radius, 0.0f, 0.0f, 12)
                val properties = SheetProperties(false)
                val content: ComposableLambda =
                    CommonComponents.composableLambda(-1829934555, SheetContentLambda(onScanMore, onClose, 1), composer)
                // The callee's bits are repacked to follow its parameter order. Shifting right by
                // 15 and masking with 0xe moves onDismissRequest's slot (bits 16-18) to slot 0,
                // while shifting left by 3 moves the modifier slot to slot 1 (0x70) and
                // sheetState's slot to slot 2 (0x380).
                val shifted = flags shl 3
                BottomSheets.modalBottomSheet(
                    onDismissRequest, actualModifier, sheetState, 0.0f, shape, containerColor, 0L, 0.0f, 0L, null,
                    null, properties, content, composer,
                    ((flags shr 15) and 0xe) or (shifted and 0x70) or (shifted and 0x380), 432, 1992
                )
            }
            val scope: RestartScope? = composer.endRestartGroup()
            if (scope != null) {
                // The restarter receives the resolved modifier and radius, but the caller's
                // original changed bits.
                scope.updateBlock = SheetRestarter(actualModifier, sheetState, onScanMore, onClose, radius, onDismissRequest, changed)
            }
        }

        // defaults marks parameters to replace: 1 for modifier, 4 for align, 8 for color, 0x10 for
        // decoration, 0x20 for style. Example: scanSuccessContent passes defaults 61
        // (1+4+8+16+32), so everything except the text is defaulted to Modifier.INSTANCE, align 5,
        // the theme's onSurface color, LineDecoration.NONE and the body style. Its changed value
        // of 48 already fills the text slot, so the text is never compared.
        @JvmStatic
        fun plainText(
            align: Int,
            changed: Int,
            defaults: Int,
            color: Long,
            composerHandle: Composer,
            modifier: Modifier?,
            decoration: LineDecoration?,
            style: TextStyle?,
            text: String
        ) {
            var alignValue = align
            var textColor = color
            val composer = composerHandle as Composer
            composer.startRestartGroup(153953856)
            val modifierDefault = defaults and 1
            var actualModifier = modifier
            var dirty: Int = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composer.changed(text)) 32 else 16
            }
            if ((changed and 0x380) == 0) {
                // A defaulted parameter is not compared, and its slot is simply marked 128.
                dirty = dirty or if ((defaults and 4) == 0 && composer.changedInt(alignValue)) 256 else 128
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or if ((defaults and 8) == 0 && composer.changedLong(textColor)) 2048 else 1024
            }
            val decorationDefault = defaults and 0x10
            var actualDecoration = decoration
            if (decorationDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or if (composer.changed(decoration)) 16384 else 8192
            }
            var actualStyle = style
            if ((0x70000 and changed) == 0) {
                val styleBits = if ((defaults and 0x20) == 0) {
                    if (composer.changed(style)) 131072 else 65536
                } else {
                    65536
                }
                dirty = dirty or styleBits
            }
            if ((0x5b6db and dirty) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // The defaults are already resolved, so only the slots of defaulted parameters
                    // are cleared.
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    dirty = if ((defaults and 0x20) != 0) dirty and 0x70000.inv() else dirty
                } else {
                    if (modifierDefault != 0) {
                        actualModifier = Modifier.INSTANCE
                    }
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                        alignValue = 5
                    }
                    if ((defaults and 8) != 0) {
                        textColor = (composer.consume(ThemeLocals.LOCAL_COLORS) as AppColors).onSurface
                        dirty = dirty and 0x1c00.inv()
                    }
                    if (decorationDefault != 0) {
                        actualDecoration = LineDecoration.NONE
                    }
                    if ((defaults and 0x20) != 0) {
                        actualStyle = (composer.consume(TypeLocals.LOCAL_TYPOGRAPHY) as AppTypography).bodyStyle
                        dirty = dirty and 0x70000.inv()
                    }
                }
                composer.endDefaults()
                val textAlign = TextAlignValue(alignValue)
                // The bits are remapped to TextCalls.text's order. Text slot bits 4-6 move to slot
                // 0, modifier to slot 1, color bits 10-12 to slot 2, decoration bits 13-15 to bits
                // 25-27 and align bits 7-9 to bits 28-30. The style's bits 16-18 go into the
                // second word at bits 19-21.
                val shiftedRight = dirty shr 3
                val shiftedLeft = dirty shl 3
                TextCalls.text(
                    text, actualModifier, textColor, 0L, null, null, null, 0L, actualDecoration, textAlign, 0L, 0,
                    false, 0, 0, null, actualStyle, composer,
                    (shiftedRight and 0x380) or ((shiftedRight and 0xe) or (shiftedLeft and 0x70)) or
                        ((dirty shl 12) and 0xe000000) or ((dirty shl 21) and 0x70000000),
                    shiftedLeft and 0x380000,
                    64760
                )
            }
            val scope: RestartScope? = composer.endRestartGroup()
            if (scope != null) {
                // Resolved values are stored, so a restart reuses them along with the original
                // changed and defaults.
                scope.updateBlock = TextRestarter(
                    actualModifier, text, alignValue, textColor, actualDecoration, actualStyle, changed, defaults, 4
                )
            }
        }

        // This function takes no defaults mask. Fixed values fill the align, color, decoration and
        // style slots, so those four are never compared. Unless the defaults block is skipped, the
        // modifier, color, decoration, style and align are always replaced by Modifier.INSTANCE,
        // onSurface, NONE, the body style and 5.
        @JvmStatic
        fun styledText(
            align: Int,
            changed: Int,
            color: Long,
            content: StyledString,
            composerHandle: Composer,
            modifier: Modifier?,
            decoration: LineDecoration?,
            style: TextStyle?
        ) {
            var alignValue = align
            var textColor = color
            val composer = composerHandle as Composer
            composer.startRestartGroup(1169173444)
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composer.changed(content)) 32 else 16
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or 0x80
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or 0x400
            }
            var flags = dirty or 0x6000
            if ((0x70000 and changed) == 0) {
                flags = 0x16000 or dirty
            }
            val actualModifier: Modifier?
            val actualDecoration: LineDecoration?
            val actualStyle: TextStyle?
            if ((0x5b6db and flags) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                actualModifier = modifier
                actualDecoration = decoration
                actualStyle = style
            } else {
                composer.startDefaults()
                val finalFlags: Int
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    actualDecoration = decoration
                    actualStyle = style
                    // 0x71f80 clears the align, color and style slots (0x380, 0x1c00 and 0x70000)
                    // before forwarding.
                    finalFlags = flags and 0x71f80.inv()
                    actualModifier = modifier
                } else {
                    actualModifier = Modifier.INSTANCE
                    textColor = (composer.consume(ThemeLocals.LOCAL_COLORS) as AppColors).onSurface
                    actualDecoration = LineDecoration.NONE
                    actualStyle = (composer.consume(TypeLocals.LOCAL_TYPOGRAPHY) as AppTypography).bodyStyle
                    alignValue = 5
                    finalFlags = flags and 0x71f80.inv()
                }
                composer.endDefaults()
                // Shifting right by 3 moves the content slot to slot 0, shifting left by 3 moves
                // the modifier to slot 1, and shifting left by 12 moves the decoration to slot 8.
                TextCalls.annotatedText(
                    content, actualModifier, textColor, 0L, null, null, null, 0L, actualDecoration,
                    TextAlignValue(alignValue), 0L, 0, false, 0, 0, null, null, actualStyle, composer,
                    ((finalFlags shr 3) and 0xe) or ((finalFlags shl 3) and 0x70) or ((finalFlags shl 12) and 0xe000000),
                    0,
                    130296
                )
            }
            val scope: RestartScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StyledTextRestarter(
                    actualModifier, content, alignValue, textColor, actualDecoration, actualStyle, changed, 2
                )
            }
        }

        // Builds a centered, padded column on the surface color containing a 100-size success
        // icon, a "Confirmed" caption, a full-width "Scan More" button wired to onScanMore and an
        // underlined clickable "Close" text wired to onClose, separated by gaps.
        @JvmStatic
        fun scanSuccessContent(
            modifier: Modifier?,
            onScanMore: () -> Unit,
            onClose: () -> Unit,
            composerHandle: Composer,
            changed: Int
        ) {
            val composer = composerHandle as Composer
            composer.startRestartGroup(615888420)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composer.changedInstance(onScanMore)) 32 else 16
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or if (composer.changedInstance(onClose)) 256 else 128
            }
            // 0x2db masks the three slots and 146 (0x92) means a value of 2 in each. Example: if
            // changedInstance(onClose) is true, 256 is added, the test fails and the column is
            // rebuilt.
            if ((dirty and 0x2db) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val withBackground = androidx.compose.foundation.a.b(
                    modifier,
                    (composer.consume(ThemeLocals.LOCAL_COLORS) as AppColors).surface,
                    ShapeConstants.RECTANGLE
                )
                val padded = PaddingModifiers.padding(Dimens.SCREEN_PADDING, withBackground)
                val alignment: Alignment.Horizontal = Alignment.CENTER_HORIZONTALLY
                val columnPolicy: ColumnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, alignment, composer, 48)
                val keyHash = composer.compoundKeyHash
                val locals: CompositionLocals = composer.currentLocals()
                val materialized: Modifier = ModifierMaterializer.materialize(composer, padded)
                val constructor: () -> Any? = UiNodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                ComposeNodes.set(composer, locals, UiNodeSetters.SET_RESOLVED_LOCALS)
                val setKeyHash: NodeSetter = UiNodeSetters.SET_COMPOSITE_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeNodes.update(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                Spacers.verticalGap(null, composer, 0)
                val icon: ImagePainter = ResourceHelpers.painterResource(DrawableIds2.icon_success, composer, 0)
                val empty = Modifier.INSTANCE
                GraphicsHelpers.image(
                    icon, null, SizeModifiers.size(100f, empty), null, null, 0.0f, null,
                    composer, 440, 120
                )
                Spacers.verticalGap(null, composer, 0)
                plainText(0, 48, 61, 0L, composer, null, null, null, "Confirmed")
                Spacers.sectionGap(null, composer, 0, 1)
                AppKit.primaryButton(
                    SizeModifiers.fillMaxWidth(1.0f, empty), false, 0L, onScanMore, "Scan More", 0L, 0L,
                    Dimens.BUTTON_PADDING, composer, ((dirty shl 6) and 0x1c00) or 0x6006, 102
                )
                Spacers.sectionGap(null, composer, 0, 1)
                val underline = LineDecoration.UNDERLINE
                composer.startReplaceGroup(-1815385641)
                // The click lambda is rebuilt only when the onClose slot holds 256, set when
                // changedInstance reported a new instance, or when the slot is empty.
                val closeChanged = (dirty and 0x380) == 256
                var closeSlot = composer.rememberedValue()
                if (closeChanged || closeSlot === Composer.EMPTY) {
                    closeSlot = CloseActionLambda(onClose, 5)
                    composer.updateRememberedValue(closeSlot)
                }
                val onCloseClick = closeSlot as Function0<*>
                composer.endGroup(false)
                CommonComponents.linkText(
                    0, 196656, 28, 0L, composer, ModifierExt.clickable(empty, onCloseClick), underline, null, "Close"
                )
                Spacers.sectionGap(null, composer, 0, 1)
                // Closes the column node started above.
                composer.endGroup(true)
            }
            val scope: RestartScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContentRestarter(modifier, onScanMore, onClose, changed, 6)
            }
        }

        // A completed task is resolved without suspending. Its exception is checked before
        // cancellation, so a failed task rethrows its exception even if it is also cancelled.
        // Otherwise the coroutine suspends on a cancellable waiter, a completion listener built
        // from that waiter is registered with ActionLambda3.DIRECT, and getResult either supplies
        // the value or signals suspension.
        @JvmStatic
        suspend fun <T> Task<T>.awaitTask(): T {
            if (isComplete) {
                val e = exception
                return if (e == null) {
                    if (isCanceled) {
                        throw CancellationException("Task $this was cancelled normally.")
                    } else {
                        result
                    }
                } else {
                    throw e
                }
            }

            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val waiter = CancellableWaiter(1, continuation.intercepted())
                waiter.initCancellability()
                addOnCompleteListener(
                    ActionLambda3.DIRECT,
                    ScannerCallbacks(waiter, 3)
                )
                waiter.getResult()
            }
        }

        // Consumption is ignored here; only the move from not pressed to pressed counts.
        @JvmStatic
        fun changedToDownIgnoreConsumed(change: PointerInputChange): Boolean {
            return !change.previousPressed && change.pressed
        }

        // A change that is already consumed never counts as an up event.
        @JvmStatic
        fun changedToUp(change: PointerInputChange): Boolean {
            return !change.isConsumed() && change.previousPressed && !change.pressed
        }

        @JvmStatic
        fun changedToUpIgnoreConsumed(change: PointerInputChange): Boolean {
            return change.previousPressed && !change.pressed
        }

        // The start date is set only for LISTING and EXPERIENCE, and the end date and upload price
        // only for LISTING. Each id is null when its object is null, so an item type whose object
        // is missing still yields a body with that id left null.
        @JvmStatic
        fun CartDraft.toAddToCartBody(): AddToCartBodyInfo {
            val listingType = CartItemType.LISTING
            val itemType = type
            val start = if (itemType != listingType && itemType != CartItemType.EXPERIENCE) null else DateText.formatDate(startDate)
            val end = if (itemType == listingType) DateText.formatDate(endDate) else null
            val listingResult: ListingsResultDto2? = listing
            val listingId = listingResult?._id
            val experienceResult: GetExperiencesResponse? = experience
            val experienceId = experienceResult?._id
            val typeValue = itemType.apiValue
            val uploadPrice: UploadPrice? = if (itemType == listingType) {
                UploadPrice(price.toInt(), currency)
            } else {
                null
            }
            val dayTripResult: GetDayTripResponse? = dayTrip
            val dayTripId = dayTripResult?._id
            val packageResult: GetPackageResponse? = packageItem
            val packageId = packageResult?._id
            return AddToCartBodyInfo(
                start, end, null, null, quantity, listingId, null, experienceId, null, null, null, remarks, null,
                uploadPrice, typeValue, slot, null, adultCount, childCount, null, packageId, null, dayTripId, null,
                null, null, null, null
            )
        }

        // size packs the width in the high 32 bits and the height in the low 32 bits as integers.
        // The edges count as inside: with a width of 100, x = 100 is in and x = 100.5 is out.
        @JvmStatic
        fun isOutOfBounds(change: PointerInputChange, size: Long): Boolean {
            val position = change.position
            val x = OffsetOps.x(position)
            val y = OffsetOps.y(position)
            return x < 0.0f || x > (size shr 32).toInt().toFloat() ||
                y < 0.0f || y > (size and 0xffffffffL).toInt().toFloat()
        }

        // The padding widens every side. Example: a width of 100 with a padding width of 8 accepts
        // x from -8 to 108.
        @JvmStatic
        fun isOutOfBoundsWithPadding(change: PointerInputChange, size: Long, extendedTouchPadding: Long): Boolean {
            val type = change.type
            // Only touch pointers get the extended touch area
            if (!PointerTypeOps.sameType(type, 1)) {
                return isOutOfBounds(change, size)
            }
            val position = change.position
            val x = OffsetOps.x(position)
            val y = OffsetOps.y(position)
            val minX = -Size.width(extendedTouchPadding)
            val maxX = Size.width(extendedTouchPadding) + (size shr 32).toInt()
            val minY = -Size.height(extendedTouchPadding)
            val maxY = Size.height(extendedTouchPadding) + (size and 0xffffffffL).toInt()
            return x < minX || x > maxX || y < minY || y > maxY
        }

        // A draft needs a quantity above 0 and a non-null selection before the type is checked.
        // The branches follow the type's ordinal, so reordering that enum changes which rule
        // applies. Ordinal 5 is never ready.
        @JvmStatic
        fun isReadyForCart(draft: CartDraft): Boolean {
            if (draft.quantity > 0 && draft.selection != null) {
                val start = draft.startDate
                return when (draft.type.ordinal) {
                    0 -> draft.listing != null && draft.endDate != 0L && start != 0L
                    1 -> draft.packageItem != null
                    2 -> draft.experience != null && start != 0L
                    3 -> draft.dayTrip != null
                    4 -> draft.otherItem != null
                    5 -> false
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            return false
        }

        // createCoroutineUnintercepted only creates the coroutine; the block does not run here.
        // The iterator serves as both the receiver and the completion, and nextStep holds the
        // coroutine until the iterator advances it.
        @JvmStatic
        fun buildIterator(function: suspend YieldIterator.() -> Unit): YieldIterator {
            val iterator = YieldIterator()
            iterator.nextStep = function.createCoroutineUnintercepted(iterator, iterator)
            return iterator
        }

        // Reads the root attributes first, checks that both viewport sizes are positive (it throws
        // XmlPullParserException otherwise), and converts the width and height from pixels by
        // density; for example, 48 px at density 2 gives 24. It then walks parser events and feeds
        // groups, paths and clip paths into a single builder, stopping at END_DOCUMENT or at an
        // end tag above depth 1.
        @JvmStatic
        fun loadVectorResource(
            theme: Resources.Theme?,
            resources: Resources,
            parser: XmlResourceParser,
            generationId: Int
        ): VectorResult {
            val attrs: AttributeSet = Xml.asAttributeSet(parser)
            val attrParser = AttrParser(parser)
            val array: TypedArray = SharedHelpers.obtainAttributes(resources, theme, attrs, ResourceHelpers.VECTOR_ATTRS)
            attrParser.updateConfigurations(array.changingConfigurations)
            val autoMirrored = if (!SharedHelpers.hasAttribute(parser, "autoMirrored")) false else array.getBoolean(5, false)
            attrParser.updateConfigurations(array.changingConfigurations)
            val viewportWidth = attrParser.getNamedFloat(array, "viewportWidth", 7, 0.0f)
            val viewportHeight = attrParser.getNamedFloat(array, "viewportHeight", 8, 0.0f)
            if (viewportWidth <= 0.0f) {
                throw XmlPullParserException(
                    array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0"
                )
            }
            if (viewportHeight <= 0.0f) {
                throw XmlPullParserException(
                    array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0"
                )
            }
            val widthPx = array.getDimension(3, 0.0f)
            attrParser.updateConfigurations(array.changingConfigurations)
            val heightPx = array.getDimension(2, 0.0f)
            attrParser.updateConfigurations(array.changingConfigurations)
            val tintColor: Long
            if (array.hasValue(1)) {
                val value = TypedValue()
                array.getValue(1, value)
                // A tint value of type 2 leaves the tint unspecified without looking up a color
                // list.
                if (value.type == 2) {
                    tintColor = AppColors.UNSPECIFIED
                } else {
                    val colors: ColorStateList? = SharedHelpers.namedColorStateList(array, parser, theme)
                    attrParser.updateConfigurations(array.changingConfigurations)
                    tintColor = if (colors != null) GraphicsHelpers.color(colors.defaultColor) else AppColors.UNSPECIFIED
                }
            } else {
                tintColor = AppColors.UNSPECIFIED
            }
            val tintModeValue = array.getInt(6, -1)
            attrParser.updateConfigurations(array.changingConfigurations)
            // Map the platform tint mode to the blend mode
            val blendMode = when (tintModeValue) {
                3 -> 3
                9 -> 9
                14 -> 13
                15 -> 14
                16 -> 12
                else -> 5
            }
            val width = widthPx / resources.displayMetrics.density
            val height = heightPx / resources.displayMetrics.density
            // The array is recycled before the walk, and each child tag later obtains and recycles
            // its own array.
            array.recycle()
            val builder = VectorBuilder(null, width, height, viewportWidth, viewportHeight, tintColor, blendMode, autoMirrored, 1)
            // clip-path elements open extra groups that are closed with their parent group
            var pendingGroups = 0
            while (parser.eventType != 1 && (parser.depth >= 1 || parser.eventType != 3)) {
                val current: XmlPullParser = attrParser.parser
                val eventType = current.eventType
                if (eventType != 2) {
                    // Each </group> clears the group itself plus every clip-path group opened
                    // inside it. Example: <group><clip-path/><path/></group> leaves pendingGroups
                    // at 1, so the end tag makes it 2 and calls clearGroup twice.
                    if (eventType == 3 && "group" == current.name) {
                        pendingGroups++
                        for (k in 0 until pendingGroups) {
                            builder.clearGroup()
                        }
                        pendingGroups = 0
                    }
                } else {
                    val name = current.name
                    if (name != null) {
                        val pathParser: PathDataParser = attrParser.pathParser
                        when (name) {
                            "group" -> {
                                val groupArray = SharedHelpers.obtainAttributes(resources, theme, attrs, ResourceHelpers.GROUP_ATTRS)
                                attrParser.updateConfigurations(groupArray.changingConfigurations)
                                val rotation = attrParser.getNamedFloat(groupArray, "rotation", 5, 0.0f)
                                val pivotX = groupArray.getFloat(1, 0.0f)
                                attrParser.updateConfigurations(groupArray.changingConfigurations)
                                val pivotY = groupArray.getFloat(2, 0.0f)
                                attrParser.updateConfigurations(groupArray.changingConfigurations)
                                val scaleX = attrParser.getNamedFloat(groupArray, "scaleX", 3, 1.0f)
                                val scaleY = attrParser.getNamedFloat(groupArray, "scaleY", 4, 1.0f)
                                val translateX = attrParser.getNamedFloat(groupArray, "translateX", 6, 0.0f)
                                val translateY = attrParser.getNamedFloat(groupArray, "translateY", 7, 0.0f)
                                val groupName = groupArray.getString(0)
                                attrParser.updateConfigurations(groupArray.changingConfigurations)
                                val safeName = groupName ?: ""
                                groupArray.recycle()
                                builder.addGroup(
                                    safeName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY,
                                    VectorDefaults.EMPTY_PATH
                                )
                            }

                            "path" -> {
                                val pathArray = SharedHelpers.obtainAttributes(resources, theme, attrs, ResourceHelpers.PATH_ATTRS)
                                attrParser.updateConfigurations(pathArray.changingConfigurations)
                                if (!SharedHelpers.hasAttribute(current, "pathData")) {
                                    throw IllegalArgumentException("No path data available")
                                }
                                val pathName = pathArray.getString(0)
                                attrParser.updateConfigurations(pathArray.changingConfigurations)
                                val safeName = pathName ?: ""
                                val pathString = pathArray.getString(2)
                                attrParser.updateConfigurations(pathArray.changingConfigurations)
                                val pathData: List<*> = if (pathString == null) {
                                    VectorDefaults.EMPTY_PATH
                                } else {
                                    val nodes = ArrayList<Any?>()
                                    pathParser.parseInto(pathString, nodes)
                                    nodes
                                }
                                val fill: ComplexColorValue =
                                    SharedHelpers.namedComplexColor(pathArray, current, theme, "fillColor", 1)
                                attrParser.updateConfigurations(pathArray.changingConfigurations)
                                val fillAlpha = attrParser.getNamedFloat(pathArray, "fillAlpha", 12, 1.0f)
                                val lineCapValue = if (!SharedHelpers.hasAttribute(current, "strokeLineCap")) {
                                    -1
                                } else {
                                    pathArray.getInt(8, -1)
                                }
                                attrParser.updateConfigurations(pathArray.changingConfigurations)
                                // Only cap values 1 and 2 are kept; anything else, including -1
                                // for an absent attribute, becomes 0.
                                val strokeCap = when (lineCapValue) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                val lineJoinValue = if (!SharedHelpers.hasAttribute(current, "strokeLineJoin")) {
                                    -1
                                } else {
                                    pathArray.getInt(9, -1)
                                }
                                attrParser.updateConfigurations(pathArray.changingConfigurations)
                                // A join of 0 stays 0 and 1 stays 1, while any other value,
                                // including -1 for an absent attribute, becomes 2.
                                val strokeJoin = if (lineJoinValue != 0) (if (lineJoinValue != 1) 2 else 1) else 0
                                val miterLimit = attrParser.getNamedFloat(pathArray, "strokeMiterLimit", 10, 1.0f)
                                val stroke: ComplexColorValue =
                                    SharedHelpers.namedComplexColor(pathArray, current, theme, "strokeColor", 3)
                                attrParser.updateConfigurations(pathArray.changingConfigurations)
                                val strokeAlpha = attrParser.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                                val strokeWidth = attrParser.getNamedFloat(pathArray, "strokeWidth", 4, 1.0f)
                                val trimPathEnd = attrParser.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                                val trimPathOffset = attrParser.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                                val trimPathStart = attrParser.getNamedFloat(pathArray, "trimPathStart", 5, 0.0f)
                                val fillTypeValue = if (!SharedHelpers.hasAttribute(current, "fillType")) 0 else pathArray.getInt(13, 0)
                                attrParser.updateConfigurations(pathArray.changingConfigurations)
                                pathArray.recycle()
                                val fillShader = fill.shader as Shader?
                                val fillBrush: BrushBase? = if (fillShader != null || fill.color != 0) {
                                    if (fillShader != null) ShaderBrushImpl(fillShader) else SolidColor(GraphicsHelpers.color(fill.color))
                                } else {
                                    null
                                }
                                val strokeShader = stroke.shader as Shader?
                                val strokeBrush: BrushBase? = if (strokeShader != null || stroke.color != 0) {
                                    if (strokeShader != null) ShaderBrushImpl(strokeShader) else SolidColor(GraphicsHelpers.color(stroke.color))
                                } else {
                                    null
                                }
                                val fillType = if (fillTypeValue == 0) 0 else 1
                                if (builder.isConsumed) {
                                    ErrorHelpers.throwIllegalState(
                                        "ImageVector.Builder is single use, create a new instance to create a new ImageVector"
                                    )
                                    throw NullPointerException()
                                }
                                (ListAccess.fromEnd(1, builder.nodes) as GroupParams).children.add(
                                    PathNodeData(
                                        safeName, pathData, fillType, fillBrush, fillAlpha, strokeBrush, strokeAlpha,
                                        strokeWidth, strokeCap, strokeJoin, miterLimit, trimPathStart, trimPathEnd,
                                        trimPathOffset
                                    )
                                )
                            }

                            "clip-path" -> {
                                val clipArray = SharedHelpers.obtainAttributes(resources, theme, attrs, ResourceHelpers.CLIP_PATH_ATTRS)
                                attrParser.updateConfigurations(clipArray.changingConfigurations)
                                val clipName = clipArray.getString(0)
                                attrParser.updateConfigurations(clipArray.changingConfigurations)
                                val safeName = clipName ?: ""
                                val pathString = clipArray.getString(1)
                                attrParser.updateConfigurations(clipArray.changingConfigurations)
                                val clipPathData: List<*> = if (pathString == null) {
                                    VectorDefaults.EMPTY_PATH
                                } else {
                                    val nodes = ArrayList<Any?>()
                                    pathParser.parseInto(pathString, nodes)
                                    nodes
                                }
                                clipArray.recycle()
                                // A clip path becomes a group with identity transform holding the
                                // clip data. Counting it lets the enclosing </group> close it as
                                // well.
                                builder.addGroup(safeName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipPathData)
                                pendingGroups++
                            }
                        }
                    }
                }
                parser.next()
            }
            return VectorResult(builder.build(), generationId)
        }

        // The first byte must be 0. After 7 skipped bytes, the header int selects either a
        // deflated payload or the reader itself. Any invalid field makes the whole call return
        // null instead of a partial list.
        @JvmStatic
        fun ByteReader.parseAnimationChunks(): ArrayList<Any>? {
            if (readUnsignedByte() != 0) return null

            skipBytes(7)

            val headerCode = readInt()

            val riffChunkSubsectionList =
                when (headerCode) {
                    // deflate-compressed payload
                    1684433976 -> {
                        val deflatedBuff = ByteReader()

                        var deflatedSuccess: Boolean
                        // true selects raw deflate with no zlib header, and end() in finally frees
                        // the inflater whether or not inflation succeeds.
                        val inflater = Inflater(true)
                        try {
                            deflatedSuccess = BufferUtilKt.inflate(this, deflatedBuff, inflater)
                        } finally {
                            inflater.end()
                        }

                        if (!deflatedSuccess) return null

                        deflatedBuff
                    }

                    // uncompressed payload
                    1918990112 -> {
                        this
                    }

                    else -> return null
                }
            val chunks = ArrayList<Any>()
            var subsectionStart = riffChunkSubsectionList.position
            val limit = riffChunkSubsectionList.limit
            while (subsectionStart < limit) {
                // The length is relative to the subsection start. A length of zero or less, or one
                // running past the limit, rejects the whole input.
                val subsectionEnd = riffChunkSubsectionList.readInt() + subsectionStart

                if (subsectionEnd <= subsectionStart || subsectionEnd > limit) return null

                // Subsections with any other tag are skipped by jumping straight to their end.
                if (riffChunkSubsectionList.readInt() != 1835365224) {
                    riffChunkSubsectionList.setPosition(subsectionEnd)
                    subsectionStart = subsectionEnd
                    continue
                }

                val chunkHolder: ChunkHolder? = run parse@{
                    val count = riffChunkSubsectionList.readInt()
                    if (count > 10000) return@parse null
                    val transformations = FloatArray(count)
                    for (k in 0 until count) {
                        transformations[k] = Float.fromBits(riffChunkSubsectionList.readInt())
                    }

                    val numFrames = riffChunkSubsectionList.readInt()
                    if (numFrames > 32000) return@parse null

                    val log2 = ln(2.0)
                    // Each frame value index takes just enough bits for twice the table size.
                    // Example: count 5 gives ceil(log2 10) = 4 bits.
                    val numBits = ceil(ln(count * 2.0) / log2).toInt()

                    val data = riffChunkSubsectionList.data
                    val reader = BitReader(data, data.size)
                    reader.setPosition(riffChunkSubsectionList.position * 8)

                    val rawFrames = FloatArray(numFrames * 5)
                    val largeDeltas = IntArray(5)
                    var rawPos = 0

                    for (k in 0 until numFrames) {
                        for (value in 0 until 5) {
                            val previous = largeDeltas[value]
                            val encoded = reader.readBits(numBits)
                            // zigzag-decoded delta
                            val freq = ((encoded shr 1) xor -(encoded and 1)) + previous

                            if (freq >= count || freq < 0) return@parse null

                            rawFrames[rawPos] = transformations[freq]
                            largeDeltas[value] = freq
                            rawPos++
                        }
                    }

                    // Rounds the bit position up to a byte boundary; for example, bit 13 becomes
                    // 16.
                    reader.setPosition((reader.getPosition() + 7) and 7.inv())

                    val groupCount = reader.readBits(32)
                    val groups = arrayOfNulls<GroupChunk>(groupCount)

                    for (groupIndex in 0 until groupCount) {
                        val count1 = reader.readBits(8)
                        val instrument = reader.readBits(8)
                        val numEntries = reader.readBits(32)

                        if (numEntries > 128000) return@parse null

                        // Frame indices are delta-coded the same way, with the width derived from
                        // numFrames.
                        val vertexIndexBits = ceil(ln(numFrames * 2.0) / log2).toInt()
                        val vertices = FloatArray(numEntries * 3)
                        val steps = FloatArray(numEntries * 2)

                        var frameIndex = 0
                        for (vertex in 0 until numEntries) {
                            val encoded = reader.readBits(vertexIndexBits)
                            frameIndex = ((encoded shr 1) xor -(encoded and 1)) + frameIndex
                            if (frameIndex < 0 || frameIndex >= numFrames) return@parse null

                            // Each entry copies the first three values of its frame into vertices
                            // and the last two into steps.
                            val vertexPos = vertex * 3
                            val framePos = frameIndex * 5
                            vertices[vertexPos] = rawFrames[framePos]
                            vertices[vertexPos + 1] = rawFrames[framePos + 1]
                            vertices[vertexPos + 2] = rawFrames[framePos + 2]
                            val stepPos = vertex * 2
                            steps[stepPos] = rawFrames[framePos + 3]
                            steps[stepPos + 1] = rawFrames[framePos + 4]
                        }

                        groups[groupIndex] = GroupChunk(
                            count1,
                            instrument,
                            vertices,
                            steps
                        )
                    }

                    ChunkHolder(groups)
                }

                if (chunkHolder == null) return null
                chunks.add(chunkHolder)
                riffChunkSubsectionList.setPosition(subsectionEnd)
                subsectionStart = subsectionEnd
            }
            return chunks
        }

        // When consumed and not ignoring consumption, the result is 0L, the packed offset with
        // both coordinates 0.0f.
        @JvmStatic
        fun positionChangeInternal(change: PointerInputChange, ignoreConsumed: Boolean): Long {
            val previousPosition = change.previousPosition
            val offset = OffsetOps.minus(change.position, previousPosition)
            return if (!ignoreConsumed && change.isConsumed()) 0L else offset
        }

        // XORs every byte the cursor covers with the key, cycling through it, and keyPos carries
        // across segments. Example: with a 4-byte key and a 6-byte first segment, the bytes use
        // key indices 0, 1, 2, 3, 0, 1 and the next segment starts at index 2.
        @JvmStatic
        fun toggleMask(cursor: BufferCursor, key: ByteArray) {
            val length = key.size
            var keyPos = 0
            var offset: Long
            do {
                val bytes = cursor.data
                var pos = cursor.start
                val end = cursor.end
                if (bytes != null) {
                    while (pos < end) {
                        val keyIndex = keyPos % length
                        bytes[pos] = (bytes[pos].toInt() xor key[keyIndex].toInt()).toByte()
                        pos++
                        keyPos = keyIndex + 1
                    }
                }
                val current = cursor.offset
                val buffer = cursor.buffer!!
                // Throws when the cursor's offset already equals the buffer size.
                if (current == buffer.size) {
                    throw IllegalStateException("no more bytes")
                }
                // The next seek moves past the segment just processed, or to 0 while the offset is
                // -1, and the loop ends when seek returns -1.
                offset = cursor.offset
            } while (cursor.seek(if (offset == -1L) 0L else offset + (cursor.end - cursor.start)) != -1)
        }
    }
}
