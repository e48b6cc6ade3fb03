/*
 * Turns animator and interpolator XML into animation specs, draws the Compose pieces of a trip
 * search and transport screen, and supplies small helpers for layout listeners, permissions, text
 * offsets and UTF-8 decoding. Animator sets walk the parser, recurse into nested sets and hand
 * each objectAnimator to a reader that builds value holders from keyframes and a resolved
 * interpolator. Each composable opens a restart group, folds per-parameter change flags into a
 * dirty mask, then either skips or emits nodes, and finally stores a restart block that recomposes
 * it with the resolved arguments. Vector icons and per-activity layout listeners live in shared
 * caches.
 */
package unnamed

import androidx.compose.foundation.selection.selectable
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.RectF
import android.os.Binder
import android.os.Build
import android.text.Layout
import android.util.AttributeSet
import android.util.Xml
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.PathInterpolator
import androidx.compose.foundation.layout.HorizontalAlignElement
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.network.domain.models.quote.Transport
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.Objects
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import retrofit2.Call
import androidx.compose.ui.Alignment
import androidx.compose.animation.core.Easing
import androidx.compose.ui.graphics.SolidColor
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * Reads one objectAnimator element into an ObjectAnimatorSpec. Timing comes from the ANIMATOR
 * attributes, and values come either from pathData or from inline start and end values plus any
 * child propertyValuesHolder tags. The two TypedArrays are recycled in nested finally blocks, the
 * inner one first, so every exit releases both, including a thrown parse error.
 */
@Throws(IOException::class, XmlPullParserException::class)
fun loadObjectAnimator(
    theme: Resources.Theme?, r: Resources, parser: XmlResourceParser,
    attrs: AttributeSet
): ObjectAnimatorSpec {
    // When a theme is given, theme attribute references in the XML are resolved through it;
    // without one, the raw resource attributes are read.
    val array: TypedArray = theme?.obtainStyledAttributes(attrs, AnimationResources.ANIMATOR, 0, 0)
        ?: r.obtainAttributes(attrs, AnimationResources.ANIMATOR)
    try {
        val arrayAnimator: TypedArray =
            theme?.obtainStyledAttributes(attrs, AnimationResources.PROPERTY_ANIMATOR, 0, 0)
                ?: r.obtainAttributes(attrs, AnimationResources.PROPERTY_ANIMATOR)
        try {
            // Index 0 of the ANIMATOR array names the interpolator. With no resource there, the
            // accelerate-decelerate curve is used, and that one curve is shared by every keyframe
            // built below.
            val interpolator = loadInterpolator(array, r, theme, 0, Interpolators.ACCELERATE_DECELERATE)
            val valuesHolders: ArrayList<PropertyValuesHolderSpec> = ArrayList<PropertyValuesHolderSpec>()
            // pathData takes precedence: when it is present, no inline values or child tags are
            // read, and the parser stays on the objectAnimator start tag.
            val pathData = arrayAnimator.getString(1)
            if (pathData != null) {
                // With pathData both the x and the y property names are required; a missing one
                // fails here with a NullPointerException before any path is parsed.
                val propertyXName = arrayAnimator.getString(2)!!
                val propertyYName = arrayAnimator.getString(3)!!
                val path = PathDataParser.parse(pathData)
                valuesHolders.add(PathMotionValuesHolder(propertyXName, propertyYName, path, interpolator))
            } else {
                // The string at index 0 becomes the holder's property name. When it is absent, no
                // inline holder is made and only child propertyValuesHolder tags contribute
                // values.
                val valueType = arrayAnimator.getString(0)
                if (valueType != null)
                    // Indices 7, 5 and 6 of the ANIMATOR array are the value type, the start value
                    // and the end value that createPropertyValuesHolder reads.
                    valuesHolders.add(
                        createPropertyValuesHolder(
                            array, valueType, 7, 5, 6, interpolator,
                            PropertyTypeResolvers.DEFAULT
                        )
                    )
                // Steps off the start tag so that the loop sees the children. The loop ends at the
                // matching objectAnimator end tag or at the end of the document, whichever comes
                // first.
                parser.next()
                while (!XmlParserSupport.isAtEnd(parser)) {
                    if (parser.eventType == XmlPullParser.END_TAG && (parser.name == "objectAnimator")) {
                        break
                    }
                    if (parser.eventType == XmlPullParser.START_TAG) {
                        if (parser.name == "propertyValuesHolder") {
                            // The child's attributes are read through attrs while the parser sits
                            // on the propertyValuesHolder tag. The array is recycled in finally,
                            // even when the required name is missing and the !! throws.
                            val a = theme?.obtainStyledAttributes(attrs, AnimationResources.PROPERTY_VALUES_HOLDER, 0, 0)
                                ?: r.obtainAttributes(attrs, AnimationResources.PROPERTY_VALUES_HOLDER)
                            val pvh = try {
                                // In the PROPERTY_VALUES_HOLDER array, index 3 is the required
                                // property name, and indices 2, 0 and 1 give the value type, start
                                // and end of this holder.
                                val propertyName = a.getString(3)!!
                                // KeyframeTypeResolver receives the parser, resources, theme,
                                // attrs and interpolator and acts as the valueType callback that
                                // picks the final holder class.
                                val keyframeType = KeyframeTypeResolver(parser, r, theme, attrs, interpolator)
                                createPropertyValuesHolder(
                                    a, propertyName, 2, 0,
                                    1, interpolator, keyframeType
                                )
                            } finally {
                                a.recycle()
                            }
                            valuesHolders.add(pvh)
                        }
                    }
                    // Advancing at the end of each pass moves the loop past text, comments and
                    // tags other than propertyValuesHolder.
                    parser.next()
                }
            }

            // Defaults for absent attributes: a duration of 300, no start delay and no repeats.
            val duration = array.getInt(1, 300)
            val startDelay = array.getInt(2, 0)
            val repeatCount = array.getInt(3, 0)
            // Only the value 2 stays 2; every other value becomes 1, including the default 0. For
            // example, 2 maps to 2, while 0 and 5 both map to 1.
            val repeatMode = array.getInt(4, 0).let { if (it == 2) 2 else 1 }
            val objectAnimator = ObjectAnimatorSpec(
                duration,
                startDelay,
                repeatCount, repeatMode,
                valuesHolders
            )
            return objectAnimator
        } finally {
            arrayAnimator.recycle()
        }
    } finally {
        array.recycle()
    }
}

/**
 * Places the file under the application context's files directory, so the same name gives the same
 * file from any Context of the app. For the name "settings" the path is
 * filesDir/datastore/settings.preferences_pb.
 */
fun dataStoreFileFor(context: Context, name: String): File {
    val fileName = "$name.preferences_pb"
    return File(context.applicationContext.filesDir, "datastore/$fileName")
}

/**
 * Builds a gradient brush whose end point slides along the diagonal. An infinite transition
 * animates a value v from 0 to 1300 with a 2000 tween, and the end offset is (v, v) for the
 * current frame.
 */
fun createShimmerBrush(composer: Composer?): ShimmerBrush {
    val composerImpl = composer as Composer
    // The replace group opened here is closed by end(false) just before returning, so the caller's
    // group structure stays balanced.
    composerImpl.startReplaceGroup(1024659739)
    // The first and last stops share one color, so only the middle stop differs and both ends of
    // the gradient match.
    val colors = listOf(
        ColorValue3(AppKit.colorFromLong(4294308851L)),
        ColorValue3(AppKit.colorFromLong(4294109930L)),
        ColorValue3(AppKit.colorFromLong(4294308851L))
    )
    val xShift = InfiniteTransitions.animateFloat(
        InfiniteTransitions.rememberTransition("shimmer_background_transition", composerImpl, 0),
        0.0F,
        1300.0F,
        AnimationResources.infiniteRepeatable(1, 4, 0L, AnimationResources.tween(2000, 0, null, 6)),
        "shimmer_background",
        composerImpl,
        28728,
        0
    )
    // Reading valueState here ties this composition to the animated value, so every new frame
    // value rebuilds the brush.
    val end = OffsetPacking.offsetOf(
        (xShift.valueState.value as Number).toFloat(),
        (xShift.valueState.value as Number).toFloat()
    )
    val shimmerBackgroundBrush = ShimmerBrush(colors, 0L, end, 0)
    composerImpl.end(false)
    return shimmerBackgroundBrush
}

/**
 * Wraps the modifier in a composed element made by ClipModifierFactory.DEFAULT, with no inspector
 * information attached.
 */
fun Modifier.wrapWithDefaultClip(): Modifier {
    val factory = ClipModifierFactory.DEFAULT
    return ComposeNodes.composedWith(this, InspectorDefaults.NO_INSPECTOR, factory)
}

/**
 * Attaches one ActivityLayoutListener per activity, keyed by the activity's hashCode, to the root
 * view's ViewTreeObserver. Every access goes through CrashShieldHandler: when the class or the
 * listener is flagged as crashing, the work is skipped, and any Throwable goes to handleThrowable
 * instead of propagating.
 */
fun registerGlobalLayoutListener(activity: Activity) {
    val key = activity.hashCode()
    var listeners: HashMap<Int, ActivityLayoutListener>? = null
    // If the listeners map cannot be read, it stays null, and the function returns at getOrPut
    // without registering anything.
    if (!CrashShieldHandler.isObjectCrashing(ActivityLayoutListener::class.java)) {
        try {
            listeners = ActivityLayoutListener.listeners
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, ActivityLayoutListener::class.java)
        }
    }
    // getOrPut reuses the listener already stored for this activity, so repeated registration
    // never creates a second listener for the same hashCode.
    val listener = listeners?.getOrPut(key) { ActivityLayoutListener(activity) } ?: return
    if (!CrashShieldHandler.isObjectCrashing(ActivityLayoutListener::class.java)) {
        try {
            if (!CrashShieldHandler.isObjectCrashing(listener)) {
                try {
                    // getAndSet(true) lets only the call that flips tracking from false add the
                    // listener; later calls see true and do nothing.
                    if (!listener.isTracking.getAndSet(true)) {
                        // The activity comes from the listener's reference. When the root view is
                        // null or its observer is no longer alive, nothing is added, but
                        // isTracking stays true.
                        val view = AppKit.rootViewOf(listener.activityReference.get() as Activity?)
                        if (view != null) {
                            val vto = view.viewTreeObserver
                            // An observer that is no longer alive cannot take listeners, so
                            // isAlive is checked before the listener is added.
                            if (vto.isAlive) {
                                vto.addOnGlobalLayoutListener(listener)
                                // refresh is called once immediately after adding, not only from
                                // later layout callbacks.
                                listener.refresh()
                            }
                        }
                    }
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, listener)
                }
            }
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, ActivityLayoutListener::class.java)
        }
    }
}

/**
 * Reverses registration. It removes the activity's listener from the map by hashCode and detaches
 * it from a live ViewTreeObserver, but only if it was tracking. An activity that was never
 * registered gives a null listener, and nothing else happens.
 */
fun unregisterGlobalLayoutListener(activity: Activity) {
    val activityHash = activity.hashCode()
    var listeners: HashMap<Int, ActivityLayoutListener>? = null
    if (!CrashShieldHandler.isObjectCrashing(ActivityLayoutListener::class.java)) {
        try {
            listeners = ActivityLayoutListener.listeners
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, ActivityLayoutListener::class.java)
        }
    }
    val listener = listeners?.remove(activityHash)
    if (listener != null && !CrashShieldHandler.isObjectCrashing(ActivityLayoutListener::class.java)) {
        try {
            if (!CrashShieldHandler.isObjectCrashing(listener)) {
                try {
                    // getAndSet(false) both clears tracking and reports whether the listener was
                    // attached. An untracked listener is dropped from the map without touching the
                    // view.
                    if (listener.isTracking.getAndSet(false)) {
                        val view = AppKit.rootViewOf(listener.activityReference.get() as Activity?)
                        if (view != null) {
                            val vto = view.viewTreeObserver
                            if (vto.isAlive) {
                                vto.removeOnGlobalLayoutListener(listener)
                            }
                        }
                    }
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, listener)
                }
            }
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, ActivityLayoutListener::class.java)
        }
    }
}

/**
 * Draws a full-width outlined card for the date fields and hands its inner content to
 * DateCardContent. Each parameter owns a 3-bit slot in changed; when a slot is left at 0, it is
 * filled from the composer's own comparison, so the card can skip when nothing moved. Bits in
 * defaults mark parameters that take their default value: 1 for modifier, 0x10 for title, 0x40 for
 * text color, 0x80 for border color and 0x100 for icon color.
 */
fun dateSelectionCard(
    modifier: Modifier?,
    dialogState: MutableState<Any?>?,
    checkInDate: MutableState<Any?>,
    checkOutDate: MutableState<Any?>?,
    titleRes: Int,
    cornerRadius: Float,
    textColor: Long,
    borderColor: Long,
    iconColor: Long,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(142213540)
    var title = titleRes
    var radius = cornerRadius
    var contentColor = textColor
    var strokeColor = borderColor
    var accentColor = iconColor
    val modifierDefault = defaults and 1
    // A defaulted modifier forces the slot value 6. Otherwise 4 records a change the composer
    // detected and 2 records none, and a value the caller already placed in the slot is kept as
    // is.
    var dirty: Int = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(dialogState)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(checkInDate)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changed(checkOutDate)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        // A defaulted title never counts as changed, because the default replaces it below.
        dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.changedInt(title)) 16384 else 8192)
    }
    // The radius slot is set to the fixed value 0x30000 instead of being compared, since the
    // radius is replaced further down.
    var dirtyWithDefaults = dirty or 0x30000
    if ((0x380000 and changed) == 0) {
        dirtyWithDefaults = dirtyWithDefaults or
                (if ((defaults and 0x40) == 0 && composerImpl.changedLong(contentColor)) 1048576 else 524288)
    }
    if ((0x1c00000 and changed) == 0) {
        dirtyWithDefaults = dirtyWithDefaults or
                (if ((defaults and 0x80) == 0 && composerImpl.changedLong(strokeColor)) 8388608 else 4194304)
    }
    if ((0xe000000 and changed) == 0) {
        dirtyWithDefaults = dirtyWithDefaults or
                (if ((defaults and 0x100) == 0 && composerImpl.changedLong(accentColor)) 67108864 else 33554432)
    }
    // The mask 0xb6db6db keeps bit 0 and the low and high bit of all nine slots. The result equals
    // 0x2492492 (38347922) when each slot has its low bit set and its high bit clear, as the
    // unchanged value 2 does, and bit 0 is clear; then, if the composer allows it, the previous
    // output is reused.
    val currentModifier: Modifier?
    if ((dirtyWithDefaults and 0xb6db6db) == 38347922 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
        currentModifier = modifier
    } else {
        composerImpl.startDefaults()
        // When bit 0 of changed is set and the defaults group is still valid, the stored defaults
        // group is skipped, and the passed values stand.
        if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            currentModifier = modifier
        } else {
            // Each flagged default is applied on its own: the plain Modifier, the select-date
            // title and the AppColors text, border and accent colors.
            currentModifier = if (modifierDefault != 0) Modifier else modifier
            if ((defaults and 0x10) != 0) {
                title = StringResourceIds.select_date
            }
            // The corner radius is always reset to its default value.
            radius = 6f
            if ((defaults and 0x40) != 0) {
                contentColor = AppColors.PRIMARY
            }
            strokeColor = if ((defaults and 0x80) != 0) AppColors.BORDER else strokeColor
            if ((defaults and 0x100) != 0) {
                accentColor = AppColors.ACCENT
            }
        }
        composerImpl.endDefaults()
        // The container color is read from the theme on every pass, so a theme change repaints the
        // card even when no parameter changed.
        val containerColor = (composerImpl.consume(ThemeLocals.COLOR_SCHEME) as AppColors).onPrimary
        val cardModifier = SizeModifiers.fillMaxWidth(1.0F, currentModifier)
        val cardColors = CardDefaultsSupport.cardColors(containerColor, composerImpl, 0)
        val cardElevation = CardDefaultsSupport.cardElevation(62, 0)
        // The content lambda captures the resolved modifier, the three states, the colors and the
        // title. It is remembered under a fixed key, so each recomposition reuses the same slot.
        AppKit.card(
            cardModifier,
            ShapeSupport.rounded(radius),
            cardColors,
            cardElevation,
            SectionKit.borderStroke(1f, strokeColor),
            AppKit.rememberComposableLambda(
                1869382002,
                DateCardContent(currentModifier, dialogState, contentColor, checkInDate, title, accentColor, checkOutDate),
                composerImpl
            ),
            composerImpl,
            196608,
            0
        )
    }
    // When the composer returns a scope, its block keeps the resolved values together with the
    // original changed and defaults, so a restart runs the same default logic again.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = DateCardRestart(
            currentModifier, dialogState, checkInDate, checkOutDate, title, radius, contentColor,
            strokeColor, accentColor, changed, defaults
        )
    }
}

/**
 * Shows a date range picker inside an AnimatedVisibility that follows dialogState, seeded from the
 * check-in and check-out strings. A remembered Boolean state, false at first, goes to the dialog
 * content and to the restart block. onDatesSelected is wrapped in DateSelectionFilter before it
 * reaches the picker state.
 */
fun dateRangeDialog(
    dialogState: MutableState<Any?>,
    checkInDate: MutableState<Any?>,
    checkOutDate: MutableState<Any?>,
    onDatesSelected: Function1<*, *>?,
    rangeState: MutableState<Any?>?,
    enabled: Boolean,
    pickerVisible: MutableState<Any?>?,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-439880053)
    var isEnabled = enabled
    var dirty: Int = if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(dialogState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(checkInDate)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(checkOutDate)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onDatesSelected)) 2048 else 1024)
    }
    // In the skip branch the pickerVisible argument is carried through unchanged; otherwise the
    // remembered state replaces it.
    val visibleState: MutableState<Any?>?
    val dirtyWithRange = if ((0xe000 and changed) == 0) {
        dirty or (if (composerImpl.changed(rangeState)) 16384 else 8192)
    } else {
        dirty
    }
    // The fixed bits 0x1b0000 fill the enabled and pickerVisible slots. The masked value is then
    // compared with 599186 (0x92492), which is what seven slots each holding the unchanged value 2
    // give.
    if (((dirtyWithRange or 0x1b0000) and 0x2db6db) == 599186 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
        visibleState = pickerVisible
    } else {
        composerImpl.startReplaceGroup(237063614)
        // The visible state is created as false on first composition and read back on every later
        // one, under the replace group 237063614.
        var remembered = composerImpl.rememberedValue()
        if (remembered === Composer.EMPTY) {
            remembered = SnapshotStateFactory.mutableStateOf(false, StructuralPolicy.DEFAULT)
            composerImpl.updateRememberedValue(remembered)
        }
        visibleState = remembered as MutableState<Any?>
        // Once this group closes, the picker is seeded from both date strings. Each value must be
        // a String: an empty one or one containing a comma gives null, and any other text must
        // parse as a Long, so "12345" becomes 12345L and non-numeric text throws in toLong.
        composerImpl.end(false)
        // Dates are parsed only when they hold a plain millisecond value.
        val pickerState = DatePickerStates.rememberRangeState(
            if ((checkInDate.value as CharSequence).length > 0
                && !(checkInDate.value as CharSequence).contains(",")
            ) (checkInDate.value as String).toLong() else null,
            if ((checkOutDate.value as CharSequence).length > 0
                && !(checkOutDate.value as CharSequence).contains(",")
            ) (checkOutDate.value as String).toLong() else null,
            DateSelectionFilter(onDatesSelected),
            composerImpl,
            28
        )
        // Visibility follows dialogState directly. The content receives the picker state,
        // dialogState, rangeState, the visible state and both date states.
        AppKit.AnimatedVisibility(
            dialogState.value as Boolean,
            PaddingModifiers.paddingSymmetricWithDefaults(Modifier, 0.0F, 8f, 1),
            null,
            null,
            null,
            AppKit.rememberComposableLambda(
                -1898346317,
                DateRangeDialogContent(1, pickerState, dialogState, rangeState, visibleState, checkOutDate, checkInDate, true),
                composerImpl
            ),
            composerImpl,
            196656,
            28
        )
        // isEnabled is set to true after drawing, so a restart from this branch passes true and
        // not the original argument.
        isEnabled = true
    }
    // The restart block receives the remembered visible state, which puts the same state back in
    // place on a restart.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = DateRangeDialogRestart(
            dialogState, checkInDate, checkOutDate, onDatesSelected, rangeState, isEnabled, visibleState, changed
        )
    }
}

/**
 * Lays out radio options in a full-width row marked as a selectable group, with one selectable
 * item 56 high per option that holds a radio button and its label. An option shows as selected
 * exactly when it equals selectedItem.value, so duplicate options are selected together. Text
 * size, color, font, style, padding and callback come from fixed values and the theme at the top,
 * and those same values go to the restart block.
 */
fun horizontalRadioGroup(
    radioOptions: List<*>,
    selectedItem: MutableState<Any?>,
    textSize: Long,
    onOptionSelected: Function1<*, *>?,
    selectedColor: Long,
    fontFamily: FontFamily?,
    textStyle: TextStyle?,
    horizontalPadding: Float,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(563955868)
    val fontSize = TextUnits.sp(18)
    val onSelected = RadioCallbacks.ROW_SELECTION
    val color = AppColors.PRIMARY
    val family = SectionKit.fontFamilyOf(Fonts.font(FontResources.amsi_pro_semibold, null, 14))
    val style = (composerImpl.consume(ThemeLocals.TYPOGRAPHY) as AppTypography).bodyText
    val padding = Dimens.spacing(composerImpl).large
    // Clears bits 13 to 24 of changed and keeps the rest. Below, the textSize slot (0x380) of this
    // value is shifted into the 0x1c00 slot of the text call.
    val textChanged = changed and 0xfe001fff.toInt()
    val root = Modifier
    val rowModifier = SizeModifiers.fillMaxWidth(
        1.0F,
        SemanticsSupport.semantics(root, false, SemanticsBlocks.SELECTABLE_GROUP)
    )
    // The same 16 is used twice: as bottom padding of the whole row and as the third side value of
    // each radio button's padding.
    val bottomPadding = 16f
    val paddedModifier = PaddingModifiers.paddingSidesWithDefaults(rowModifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7)
    val centerVertically = Alignment.CENTER_VERTICALLY
    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.START, centerVertically, composerImpl, 48)
    val keyHash = composerImpl.compoundKeyHash
    val localMap = composerImpl.currentLocalMap()
    val materialized = ComposeNodes.materialize(composerImpl, paddedModifier)
    val factory = UiNodeSetters.CONSTRUCTOR
    // Node emission follows a fixed order: reuse the existing node when recomposing, create one
    // when inserting, then set the measure policy, locals, key hash and modifier.
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(factory)
    } else {
        composerImpl.useNode()
    }
    ComposeNodes.set(composerImpl, rowPolicy, UiNodeSetters.SET_MEASURE_POLICY)
    ComposeNodes.set(composerImpl, localMap, UiNodeSetters.SET_LOCALS)
    val setKeyHash = UiNodeSetters.SET_KEY_HASH
    // The key hash is written only on insert or when the remembered hash differs, which avoids an
    // update on every recomposition.
    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
        ComposeNodes.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
    }
    ComposeNodes.set(composerImpl, materialized, UiNodeSetters.SET_MODIFIER)
    composerImpl.startReplaceGroup(964134887)
    // Each option is treated as a String. The replace group opened just above spans the whole
    // loop.
    for (option in radioOptions as List<String>) {
        val itemModifier = SizeModifiers.height(56f, root)
        val selected = selectedItem.value == option
        val role = SemanticsRole(3)
        composerImpl.startReplaceGroup(1336896169)
        // (changed and 0x70) is the selectedItem slot. 32 there means the caller already reports a
        // change, and a value above 32 after xor 0x30 means the slot is undecided, so the composer
        // is asked. With slot value 16, 16 xor 48 = 32, which is not above 32, so no composer
        // check is made and the item counts as unchanged.
        val itemFlags = (changed and 0x70) xor 0x30
        val itemChanged = !((itemFlags <= 32 || !composerImpl.changed(selectedItem)) && (changed and 0x30) != 32)
        val optionChanged = itemChanged or composerImpl.changed(option)
        val callbackFlags = (changed and 0x1c00) xor 0xc00
        val callbackChanged =
            !((callbackFlags <= 2048 || !composerImpl.changed(onSelected)) && (changed and 0xc00) != 2048)
        val invalid = optionChanged or callbackChanged
        // The item's click lambda is rebuilt only when the option, selectedItem or callback
        // changed, or when the slot is still empty. Otherwise the remembered instance is reused,
        // so selectable keeps a stable onClick.
        var onClick = composerImpl.rememberedValue()
        val empty = Composer.EMPTY
        if (invalid || onClick === empty) {
            onClick = RadioOptionClick(selectedItem, option, onSelected, 1)
            composerImpl.updateRememberedValue(onClick)
        }
        val clickAction = onClick as Function0<*>
        composerImpl.end(false)
        // selectable carries the selected flag and role 3, and the horizontal padding comes from
        // the theme's large spacing.
        val selectableModifier = PaddingModifiers.paddingSymmetricWithDefaults(
            itemModifier.selectable(selected, role = role, onClick = clickAction as () -> Unit),
            padding,
            0.0F,
            2
        )
        val itemPolicy = RowPolicies.rowMeasurePolicy(Arrangement.START, centerVertically, composerImpl, 48)
        val itemKeyHash = composerImpl.compoundKeyHash
        val itemLocalMap = composerImpl.currentLocalMap()
        val itemMaterialized = ComposeNodes.materialize(composerImpl, selectableModifier)
        val itemFactory = UiNodeSetters.CONSTRUCTOR
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(itemFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeNodes.set(composerImpl, itemPolicy, UiNodeSetters.SET_MEASURE_POLICY)
        ComposeNodes.set(composerImpl, itemLocalMap, UiNodeSetters.SET_LOCALS)
        val itemSetKeyHash = UiNodeSetters.SET_KEY_HASH
        if (composerImpl.inserting || composerImpl.rememberedValue() != itemKeyHash) {
            ComposeNodes.updateKeyHash(itemKeyHash, composerImpl, itemKeyHash, itemSetKeyHash)
        }
        ComposeNodes.set(composerImpl, itemMaterialized, UiNodeSetters.SET_MODIFIER)
        val radioModifier = PaddingModifiers.paddingSidesWithDefaults(root, 0.0F, 0.0F, bottomPadding, 0.0F, 11)
        val radioSelected = selectedItem.value == option
        val radioColors = RadioDefaultsSupport.colors(color, 0L, composerImpl, 14)
        composerImpl.startReplaceGroup(606142281)
        // Uses the same invalidation rule as the item lambda but a separate remembered slot, so
        // the radio button's own click lambda also survives recompositions.
        val radioInvalid =
            ((callbackFlags > 2048 && composerImpl.changed(onSelected)) || (changed and 0xc00) == 2048) or
                    composerImpl.changed(option) or
                    ((itemFlags > 32 && composerImpl.changed(selectedItem)) || (changed and 0x30) == 32)
        var onRadioClick = composerImpl.rememberedValue()
        if (radioInvalid || onRadioClick === empty) {
            onRadioClick = RadioOptionClick(onSelected, option, selectedItem, 2)
            composerImpl.updateRememberedValue(onRadioClick)
        }
        val radioClick = onRadioClick as Function0<*>
        composerImpl.end(false)
        RadioButtons.radioButton(radioSelected, radioClick, radioModifier, false, radioColors, null, composerImpl, 384, 40)
        // ((textChanged shl 3) and 0x1c00) moves this call's textSize slot into the text call's
        // fourth slot, where fontSize is passed, and 0x180000 fills a further slot with a fixed
        // value.
        AppKit.text(
            null, option, 0L, fontSize, family, 0, 3, null, null, 0, 0.0F, 0L, 0.0F, composerImpl,
            ((textChanged shl 3) and 0x1c00) or 0x180000, 0, 8101
        )
        // end(true) closes the option's node that startReusableNode opened.
        composerImpl.end(true)
    }
    val scope = MiscOps.endGroupsAndRestart(composerImpl, false, true)
    if (scope != null) {
        scope.block = HorizontalRadioGroupRestart(
            radioOptions, selectedItem, fontSize, onSelected, color, family, style, padding, changed
        )
    }
}

/**
 * Renders one transport as a full-width column: an optional date label; a row with the origin
 * stop, the transport icon and the destination stop in equal thirds; spacers between them; and a
 * link-styled "View more details" label aligned to the end. Missing itinerary parts show "N/A",
 * and a missing type becomes an empty string, which getTransportIcon maps to the default icon.
 */
fun transportDetails(modifier: Modifier?, transport: Transport?, expanded: Boolean, composer: Composer?, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1093506298)
    val root = Modifier
    val columnModifier = SizeModifiers.fillMaxWidth(1.0F, root)
    val top = Arrangement.TOP
    val start = Alignment.START
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0)
    val keyHash = composerImpl.compoundKeyHash
    val localMap = composerImpl.currentLocalMap()
    val materialized = ComposeNodes.materialize(composerImpl, columnModifier)
    val factory = UiNodeSetters.CONSTRUCTOR
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(factory)
    } else {
        composerImpl.useNode()
    }
    val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
    ComposeNodes.set(composerImpl, columnPolicy, setMeasurePolicy)
    val setLocals = UiNodeSetters.SET_LOCALS
    ComposeNodes.set(composerImpl, localMap, setLocals)
    val setKeyHash = UiNodeSetters.SET_KEY_HASH
    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
        ComposeNodes.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
    }
    val setModifier = UiNodeSetters.SET_MODIFIER
    ComposeNodes.set(composerImpl, materialized, setModifier)
    Spacers.verticalSpace(null, composerImpl, 0)
    // The date label sits in its own replace group, so whether it is present does not shift the
    // slots of what follows.
    val date = transport?.date
    composerImpl.startReplaceGroup(-103493182)
    if (date != null) {
        AppKit.label(0, 0, 61, 0L, composerImpl, null, null, null, date)
    }
    composerImpl.end(false)
    Spacers.verticalSpace(null, composerImpl, 0)
    val rowModifier = SizeModifiers.fillMaxWidth(1.0F, root)
    val centerVertically = Alignment.CENTER_VERTICALLY
    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(Dimens.SMALL), centerVertically, composerImpl, 48)
    val rowKeyHash = composerImpl.compoundKeyHash
    val rowLocalMap = composerImpl.currentLocalMap()
    val rowMaterialized = ComposeNodes.materialize(composerImpl, rowModifier)
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(factory)
    } else {
        composerImpl.useNode()
    }
    ComposeNodes.set(composerImpl, rowPolicy, setMeasurePolicy)
    ComposeNodes.set(composerImpl, rowLocalMap, setLocals)
    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
        ComposeNodes.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
    }
    ComposeNodes.set(composerImpl, rowMaterialized, setModifier)
    // weight with 1.0F and fill true gives the three children equal widths, so the icon column
    // sits centered between the two stops.
    val rowScope = RowScopeImpl.INSTANCE
    val originTime = transport?.itinerary?.origin?.time ?: "N/A"
    val originName = transport?.itinerary?.origin?.name ?: "N/A"
    stopInfo(rowScope.weight(root, 1.0F, true), start, originTime, originName, composerImpl, 48)
    val type = transport?.type ?: ""
    val icon = getTransportIcon(type)
    transportIcon(rowScope.weight(root, 1.0F, true), icon, 0L, 0.0F, composerImpl, 384)
    val end = Alignment.END
    val destinationTime = transport?.itinerary?.destination?.time ?: "N/A"
    val destinationName = transport?.itinerary?.destination?.name ?: "N/A"
    stopInfo(rowScope.weight(root, 1.0F, true), end, destinationTime, destinationName, composerImpl, 48)
    // end(true) closes the row node; the column node stays open until the end(true) after the
    // final label.
    composerImpl.end(true)
    Spacers.verticalSpace(null, composerImpl, 0)
    composerImpl.startReplaceGroup(-103492073)
    composerImpl.end(false)
    Spacers.verticalSpace(null, composerImpl, 0)
    Spacers.verticalSpace(null, composerImpl, 0)
    val linkStyle = LabelStyles.LINK
    AppKit.label(0, 196656, 28, 0L, composerImpl, HorizontalAlignElement(end), linkStyle, null, "View more details")
    composerImpl.end(true)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block recomposes with the plain Modifier and false in place of the caller's
        // modifier and expanded value.
        scope.block = TransportDetailsRestart(root, transport, false, changed, 7)
    }
}

/**
 * Composes the search screen as a full-size column with space between its parts. The top part
 * holds the recent-search sheet, the location fields, the date range dialog and the guest fields;
 * the bottom part holds the reset and search buttons. Five states are remembered here and shared
 * with the children: guest expansion, the check-in and check-out strings, dialog visibility and
 * recent-search visibility. While the date dialog is open, the location fields, guest fields and
 * bottom buttons are not shown.
 */
fun searchForm(
    modifier: Modifier?,
    model: LocationViewModel?,
    model1: GuestsViewModel?,
    resetter: SearchResetter?,
    recentSearches: RecentSearchesState,
    launcher: SearchLauncher?,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1448650650)
    val root = Modifier
    // The theme's onPrimary color becomes the text color of the reset button.
    val buttonTextColor = (composerImpl.consume(ThemeLocals.COLOR_SCHEME) as AppColors).onPrimary
    composerImpl.startReplaceGroup(1544467467)
    var remembered = composerImpl.rememberedValue()
    val empty = Composer.EMPTY
    val policy = StructuralPolicy.DEFAULT
    if (remembered === empty) {
        remembered = SnapshotStateFactory.mutableStateOf(false, policy)
        composerImpl.updateRememberedValue(remembered)
    }
    val guestsExpanded = remembered as MutableState<Any?>
    // Each remembered state sits behind its own key passed to endAndRemember and is created only
    // when its slot still holds Composer.EMPTY. Both dates start as empty strings, which
    // dateRangeDialog turns into null picker dates.
    var rememberedCheckIn = ComposeNodes.endAndRemember(composerImpl, false, 1544467525)
    if (rememberedCheckIn === empty) {
        rememberedCheckIn = SnapshotStateFactory.mutableStateOf("", policy)
        composerImpl.updateRememberedValue(rememberedCheckIn)
    }
    val checkInDate = rememberedCheckIn as MutableState<Any?>
    var rememberedCheckOut = ComposeNodes.endAndRemember(composerImpl, false, 1544467580)
    if (rememberedCheckOut === empty) {
        rememberedCheckOut = SnapshotStateFactory.mutableStateOf("", policy)
        composerImpl.updateRememberedValue(rememberedCheckOut)
    }
    val checkOutDate = rememberedCheckOut as MutableState<Any?>
    var rememberedDialog = ComposeNodes.endAndRemember(composerImpl, false, 1544467642)
    if (rememberedDialog === empty) {
        rememberedDialog = SnapshotStateFactory.mutableStateOf(false, policy)
        composerImpl.updateRememberedValue(rememberedDialog)
    }
    val dialogState = rememberedDialog as MutableState<Any?>
    var rememberedRecent = ComposeNodes.endAndRemember(composerImpl, false, 1544467712)
    if (rememberedRecent === empty) {
        rememberedRecent = SnapshotStateFactory.mutableStateOf(false, policy)
        composerImpl.updateRememberedValue(rememberedRecent)
    }
    val recentVisible = rememberedRecent as MutableState<Any?>
    composerImpl.end(false)
    val fillMaxSize = SizeModifiers.fillMaxSize
    val spaceBetween = Arrangement.SPACE_BETWEEN
    val start = Alignment.START
    val outerPolicy = ColumnPolicies.columnMeasurePolicy(spaceBetween, start, composerImpl, 6)
    val keyHash = composerImpl.compoundKeyHash
    val localMap = composerImpl.currentLocalMap()
    val materialized = ComposeNodes.materialize(composerImpl, fillMaxSize)
    val factory = UiNodeSetters.CONSTRUCTOR
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(factory)
    } else {
        composerImpl.useNode()
    }
    val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
    ComposeNodes.set(composerImpl, outerPolicy, setMeasurePolicy)
    val setLocals = UiNodeSetters.SET_LOCALS
    ComposeNodes.set(composerImpl, localMap, setLocals)
    val setKeyHash = UiNodeSetters.SET_KEY_HASH
    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
        ComposeNodes.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
    }
    val setModifier = UiNodeSetters.SET_MODIFIER
    ComposeNodes.set(composerImpl, materialized, setModifier)
    val top = Arrangement.TOP
    val innerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0)
    val innerKeyHash = composerImpl.compoundKeyHash
    val innerLocalMap = composerImpl.currentLocalMap()
    val innerMaterialized = ComposeNodes.materialize(composerImpl, root)
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(factory)
    } else {
        composerImpl.useNode()
    }
    ComposeNodes.set(composerImpl, innerPolicy, setMeasurePolicy)
    ComposeNodes.set(composerImpl, innerLocalMap, setLocals)
    if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
        ComposeNodes.updateKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
    }
    ComposeNodes.set(composerImpl, innerMaterialized, setModifier)
    val columnScope = ColumnWeights.INSTANCE
    composerImpl.startReplaceGroup(837280665)
    // The recent-search sheet is composed only while recentVisible is true. Its dismiss lambda is
    // built once from recentVisible and then reused.
    if (recentVisible.value as Boolean) {
        composerImpl.startReplaceGroup(837280772)
        var rememberedDismiss = composerImpl.rememberedValue()
        if (rememberedDismiss === empty) {
            rememberedDismiss = StateReset(recentVisible, 17)
            composerImpl.updateRememberedValue(rememberedDismiss)
        }
        val onDismiss = rememberedDismiss as Function0<*>
        composerImpl.end(false)
        // The sheet gets the location model and both lists held by recentSearches.
        RecentSearchSheet.show(onDismiss, model, recentSearches.searches, recentSearches.details, composerImpl, 4678)
    }
    composerImpl.end(false)
    // The location fields are visible only while the date dialog is closed. They receive the
    // dialog, date and recent-search states.
    AppKit.AnimatedVisibility(
        columnScope, !(dialogState.value as Boolean), null, null, null, null,
        AppKit.rememberComposableLambda(
            -776476638,
            LocationFieldsContent(root, model, dialogState, checkInDate, checkOutDate, recentVisible, 3),
            composerImpl
        ),
        composerImpl, 1572870, 30
    )
    // dateRangeDialog shares dialogState and both date states with the fields above, with
    // DateCallbacks.IGNORE as its selection callback.
    dateRangeDialog(dialogState, checkInDate, checkOutDate, DateCallbacks.IGNORE, null, false, null, composerImpl, 25014)
    AppKit.AnimatedVisibility(
        columnScope, !(dialogState.value as Boolean), null, null, null, null,
        AppKit.rememberComposableLambda(-155185333, GuestFieldsContent(root, guestsExpanded, model1, 3), composerImpl),
        composerImpl, 1572870, 30
    )
    // The bottom section is composed only when the value read from dialogState is false.
    if (!(MiscOps.endNodeAndRead(composerImpl, true, 1544470263, dialogState) as Boolean)) {
        val bottomModifier = PaddingModifiers.paddingSidesWithDefaults(
            root, 0.0F, 0.0F, 0.0F, Dimens.padding(composerImpl).large, 7
        )
        val bottomPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0)
        val bottomKeyHash = composerImpl.compoundKeyHash
        val bottomLocalMap = composerImpl.currentLocalMap()
        val bottomMaterialized = ComposeNodes.materialize(composerImpl, bottomModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        ComposeNodes.set(composerImpl, bottomPolicy, setMeasurePolicy)
        ComposeNodes.set(composerImpl, bottomLocalMap, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != bottomKeyHash) {
            ComposeNodes.updateKeyHash(bottomKeyHash, composerImpl, bottomKeyHash, setKeyHash)
        }
        ComposeNodes.set(composerImpl, bottomMaterialized, setModifier)
        GraphicsSupport.horizontalDivider(0.0F, Dimens.padding(composerImpl).small, 0L, null, 0.0F, composerImpl, 0, 29)
        val buttonsModifier = PaddingModifiers.paddingSidesWithDefaults(
            SizeModifiers.fillMaxWidth(1.0F, root), 0.0F,
            Dimens.padding(composerImpl).large, 0.0F, 0.0F, 13
        )
        val buttonsPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, Alignment.TOP, composerImpl, 6)
        val buttonsKeyHash = composerImpl.compoundKeyHash
        val buttonsLocalMap = composerImpl.currentLocalMap()
        val buttonsMaterialized = ComposeNodes.materialize(composerImpl, buttonsModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        ComposeNodes.set(composerImpl, buttonsPolicy, setMeasurePolicy)
        ComposeNodes.set(composerImpl, buttonsLocalMap, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != buttonsKeyHash) {
            ComposeNodes.updateKeyHash(buttonsKeyHash, composerImpl, buttonsKeyHash, setKeyHash)
        }
        ComposeNodes.set(composerImpl, buttonsMaterialized, setModifier)
        val reset = StringResourceIds.reset
        val cornerRadius = 6f
        val elevation = 0f
        val resetColor = AppColors.PRIMARY
        composerImpl.startReplaceGroup(1692182545)
        // The reset lambda is rebuilt when the resetter slot (0x1c00) already says changed (2048),
        // or when the slot is undecided and the composer sees a different resetter.
        val resetChanged = (((changed and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(resetter)) ||
                (changed and 0xc00) == 2048
        var rememberedReset = composerImpl.rememberedValue()
        if (resetChanged || rememberedReset === empty) {
            rememberedReset = ResetClick(resetter, 1)
            composerImpl.updateRememberedValue(rememberedReset)
        }
        val onReset = rememberedReset as Function0<*>
        composerImpl.end(false)
        AppKit.actionButton(
            null, reset, resetColor, buttonTextColor, 0L, null, 0L, cornerRadius, elevation, 0.0F, 0.0F, null,
            0.0F, false, onReset, composerImpl, 113246208, 0, 15985
        )
        val search = StringResourceIds.search
        composerImpl.startReplaceGroup(1692182747)
        // The search lambda follows the same rule for the launcher slot (0x70000, whose changed
        // value is 131072). It captures both date states and the launcher.
        val searchChanged = (((0x70000 and changed) xor 0x30000) > 131072 && composerImpl.changed(launcher)) ||
                (0x30000 and changed) == 131072
        var rememberedSearch = composerImpl.rememberedValue()
        if (searchChanged || rememberedSearch === empty) {
            rememberedSearch = SearchClick(checkInDate, checkOutDate, launcher, 15)
            composerImpl.updateRememberedValue(rememberedSearch)
        }
        val onSearch = rememberedSearch as Function0<*>
        composerImpl.end(false)
        AppKit.actionButton(
            null, search, 0L, 0L, 0L, null, 0L, cornerRadius, elevation, 0.0F, 0.0F, null,
            0.0F, false, onSearch, composerImpl, 113246208, 0, 15997
        )
        // The two end(true) calls close the button row and the bottom column, matching the two
        // startReusableNode calls in this branch.
        composerImpl.end(true)
        composerImpl.end(true)
    }
    val scope = MiscOps.endGroupsAndRestart(composerImpl, false, true)
    if (scope != null) {
        scope.block = SearchFormRestart(root, model, model1, resetter, recentSearches, launcher, changed, 8)
    }
}

/**
 * Stacks a bold time label over a secondary name label in a column aligned by the given horizontal
 * alignment, with medium spacing between them. transportDetails uses it twice: once aligned to
 * start for the origin and once aligned to end for the destination.
 */
fun stopInfo(
    modifier: Modifier?,
    alignment: Alignment.Horizontal?,
    time: String?,
    name: String?,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1732373095)
    var dirty: Int = if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(alignment)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(time)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changed(name)) 2048 else 1024)
    }
    // 0x16db keeps bit 0 and the low and high bit of each of the four slots. The result is 1170 (2
    // + 16 + 128 + 1024) when every slot has its low bit set and its high bit clear, as the
    // unchanged value 2 does, and then the call may skip.
    if ((dirty and 0x16db) == 1170 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        // Of the flags passed to the measure policy, only alignment's slot survives: the shift
        // left by 3 and back right by 3 returns it to 0x70, and the final mask drops the modifier
        // bits.
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(
            Arrangement.spacedBy(Dimens.MEDIUM),
            alignment,
            composerImpl,
            (((dirty and 0xe) or ((dirty shl 3) and 0x380)) shr 3) and 0x70
        )
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentLocalMap()
        val materialized = ComposeNodes.materialize(composerImpl, modifier)
        val factory = UiNodeSetters.CONSTRUCTOR
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        ComposeNodes.set(composerImpl, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
        ComposeNodes.set(composerImpl, localMap, UiNodeSetters.SET_LOCALS)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeNodes.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        ComposeNodes.set(composerImpl, materialized, UiNodeSetters.SET_MODIFIER)
        // (dirty shr 3) and 0x70 moves the time slot from 0x380 to 0x70 for the label. Below, the
        // name slot 0x1c00 moves to 0x70 the same way, and 6 fills the first slot.
        TimeTexts.boldLabel(0, (dirty shr 3) and 0x70, 61, 0L, composerImpl, null, null, null, time)
        AppKit.secondaryText(
            0, ((dirty shr 6) and 0x70) or 6, 60, 0L, composerImpl,
            androidx.compose.foundation.a.d(Modifier), null, null, name
        )
        composerImpl.end(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = StopInfoRestart(changed, 28, modifier, alignment, time, name)
    }
}

/**
 * Draws the icon between two equally weighted lines in the divider color, inside a centered column
 * with small spacing. When defaults are computed, the tint and size become the theme's primary
 * color and Dimens.ICON_SIZE; the passed values survive only when the call skips or reuses stored
 * defaults.
 */
fun transportIcon(modifier: Modifier?, icon: ImageVector?, tint: Long, size: Float, composer: Composer?, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1093786617)
    var iconTint = tint
    var iconSize = size
    var dirty: Int = if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(icon)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(0)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        // Slots 0x1c00 and 0xe000 are filled with fixed values instead of being compared.
        dirty = dirty or 0x400
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or 0x2000
    }
    // 0xb6db keeps bit 0 and the low and high bit of five slots. It equals 9362 (0x2492) when each
    // slot holds a value like the unchanged 2, allowing a skip.
    if ((0xb6db and dirty) == 9362 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        val adjustedDirty: Int
        if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            // Clearing bits 10 to 15 drops those two fixed slots before the flags are passed on.
            adjustedDirty = dirty and 0xfc00.inv()
        } else {
            iconTint = (composerImpl.consume(ThemeLocals.COLOR_SCHEME) as AppColors).primary
            iconSize = Dimens.ICON_SIZE
            adjustedDirty = dirty and 0xfc00.inv()
        }
        composerImpl.endDefaults()
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(
            Arrangement.spacedBy(Dimens.SMALL), Alignment.CENTER_HORIZONTALLY, composerImpl, 48
        )
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentLocalMap()
        val materialized = ComposeNodes.materialize(composerImpl, modifier)
        val factory = UiNodeSetters.CONSTRUCTOR
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
        ComposeNodes.set(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = UiNodeSetters.SET_LOCALS
        ComposeNodes.set(composerImpl, localMap, setLocals)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeNodes.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.SET_MODIFIER
        ComposeNodes.set(composerImpl, materialized, setModifier)
        val centerVertically = Alignment.CENTER_VERTICALLY
        val rowArrangement = Arrangement.spacedBy(Dimens.MEDIUM)
        val root = Modifier
        val rowModifier = SizeModifiers.fillMaxWidth(1.0F, root)
        val rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, centerVertically, composerImpl, 48)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocalMap = composerImpl.currentLocalMap()
        val rowMaterialized = ComposeNodes.materialize(composerImpl, rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        ComposeNodes.set(composerImpl, rowPolicy, setMeasurePolicy)
        ComposeNodes.set(composerImpl, rowLocalMap, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            ComposeNodes.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        ComposeNodes.set(composerImpl, rowMaterialized, setModifier)
        val rowScope = RowScopeImpl.INSTANCE
        val lineColor = AppColors.DIVIDER
        LineSupport.line(0.0F, rowScope.weight(root, 1.0F, true), lineColor, composerImpl, 0, 2)
        // (adjustedDirty shr 3) and 0xe moves the icon's 0x70 slot into the first slot of the icon
        // call, and 0x30 fills the next slot.
        IconSupport.icon(
            ((adjustedDirty shr 3) and 0xe) or 0x30, 0, iconTint, composerImpl, icon,
            SizeModifiers.size(iconSize, root), null
        )
        LineSupport.line(0.0F, rowScope.weight(root, 1.0F, true), lineColor, composerImpl, 0, 2)
        composerImpl.end(true)
        composerImpl.startReplaceGroup(-1391145018)
        composerImpl.end(false)
        composerImpl.end(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = TransportIconRestart(modifier, icon, iconTint, iconSize, changed)
    }
}

/**
 * Wraps TransportCardContent in a surface with a rounded, shadowed shape. The elevation is 30 and
 * the corner Dimens.MEDIUM; the ambient shadow uses the theme's inversePrimary and the spot shadow
 * the same color at half alpha, drawn over the theme background.
 */
fun transportCard(modifier: Modifier?, transport: Transport?, composer: Composer?, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(224120908)
    if ((changed and 0xe) == 0) {
        composerImpl.changed(modifier)
    }
    val elevation = 30f
    val colorScheme = ThemeLocals.COLOR_SCHEME
    // Both shadow colors come from the same theme entry, so only the alpha tells them apart: 0.5
    // for the spot color, unchanged for the ambient color.
    val spotColor = Color.copyWithAlpha(0.5F, (composerImpl.consume(colorScheme) as AppColors).inversePrimary)
    val ambientColor = (composerImpl.consume(colorScheme) as AppColors).inversePrimary
    val corner = Dimens.MEDIUM
    val shadowModifier = DrawingSupport.shadow(modifier, elevation, ShapeSupport.rounded(corner), ambientColor, spotColor, 4)
    // The same rounded shape is built a second time for the surface, matching the shadow's
    // outline.
    val shape = ShapeSupport.rounded(corner)
    val background = (composerImpl.consume(colorScheme) as AppColors).background
    val content = AppKit.rememberComposableLambda(-1006119129, TransportCardContent(transport, 27), composerImpl)
    AppKit.surface(shadowModifier, shape, background, 0L, 0.0F, 0.0F, null, content, composerImpl, 12582912, 120)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = TransportCardRestart(modifier, transport, changed, 0)
    }
}

/**
 * Wraps this Retrofit call in a CallWrapper without running it.
 */
fun Call<*>.toCallWrapper(): CallWrapper {
    return CallWrapper(this)
}

/**
 * Maps a view's alpha and visibility to a code. GONE gives 3 and INVISIBLE gives 4; VISIBLE gives
 * 2 unless alpha is exactly 0, in which case the initial 4 is kept. Any other visibility value
 * throws IllegalArgumentException.
 */
fun View.toVisibilityCode(): Int {
    var code = 4
    // The branch is skipped only for alpha 0 with visibility VISIBLE. For example, alpha 0.5 with
    // VISIBLE enters it and yields 2.
    if (alpha != 0.0f || visibility != 0) {
        val currentVisibility = visibility
        if (currentVisibility != 0) {
            if (currentVisibility != 4) {
                if (currentVisibility != 8) {
                    throw IllegalArgumentException("Unknown visibility $currentVisibility")
                }
                code = 3
            }
        } else {
            code = 2
        }
    }
    return code
}

/**
 * Checks a permission for this process and then its app op. It returns -1 when the permission
 * itself is denied or no package can be found, -2 when the app op mode is not 0, and 0 otherwise.
 * A permission that has no app op returns 0 as soon as the permission check passes.
 */
fun checkOpPermission(context: Context, permission: String): Int {
    val pid = android.os.Process.myPid()
    val uid = android.os.Process.myUid()
    var packageName: String? = context.packageName
    // The process's own pid and uid are used, so the answer concerns the app itself.
    val checkPermission = context.checkPermission(permission, pid, uid)
    var result = -1
    if (checkPermission != -1) {
        val op = AppOpsApi23.permissionToOp(permission)
        if (op != null) {
            // Without a package name, the first package that shares the uid is used; when the uid
            // has no packages, the result stays -1.
            if (packageName == null) {
                val packageNames = context.packageManager.getPackagesForUid(uid)
                if (packageNames == null || packageNames.size <= 0) return result
                packageName = packageNames[0]
            }
            val callingUid = android.os.Process.myUid()
            val callingPackageName = context.packageName
            val mode: Int
            // On API 29 and later, for the app's own uid and package, the op is checked without
            // being noted. The first check is for Binder.getCallingUid(); only when that returns 0
            // is it checked again for this uid under the op package name.
            if (callingUid == uid && Objects.equals(callingPackageName, packageName)) {
                if (Build.VERSION.SDK_INT >= 29) {
                    val appOpsManager = AppOpsApi29.getSystemService(context)
                    var checked = AppOpsApi29.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), packageName)
                    if (checked == 0) {
                        checked = AppOpsApi29.checkOpNoThrow(appOpsManager, op, uid, AppOpsApi29.getOpPackageName(context))
                    }
                    mode = checked
                } else {
                    // Below API 29, and in the other branch, the op is noted as a proxy op through
                    // noteProxyOpNoThrow.
                    mode = AppOpsApi23.noteProxyOpNoThrow(
                        AppOpsApi23.getSystemService(context, AppOpsManager::class.java), op, packageName
                    )
                }
            } else {
                mode = AppOpsApi23.noteProxyOpNoThrow(
                    AppOpsApi23.getSystemService(context, AppOpsManager::class.java), op, packageName
                )
            }
            // Any mode other than 0, which is AppOpsManager.MODE_ALLOWED, is reported as -2.
            if (mode != 0) {
                return -2
            }
        }
        result = 0
    }
    return result
}

/**
 * Returns the right edge stored for the character at offset. positions holds a left and a right
 * value per character from lineStart, so offset 5 with lineStart 3 reads index (5 - 3) * 2 + 1 =
 * 5.
 */
fun horizontalEndAt(offset: Int, lineStart: Int, positions: FloatArray): Float {
    return positions[(offset - lineStart) * 2 + 1]
}

/**
 * Resolves the interpolator resource named at index into an Easing. A missing resource id gives
 * the default, and an Easing already cached for the id is returned without opening the XML.
 * Otherwise the root tag picks the curve and its attributes supply the parameters. The parser is
 * closed in finally on every path, including the throw for an unknown tag.
 */
@Throws(IOException::class, XmlPullParserException::class)
fun loadInterpolator(
    array: TypedArray, resources: Resources, theme: Resources.Theme?, index: Int,
    defaultInterpolator: Easing
): Easing {
    val resId = array.getResourceId(index, 0)
    if (resId == 0) {
        return defaultInterpolator
    }
    val value = Interpolators.cache.get(resId) as Easing?
    if (value != null) {
        return value
    }
    val parser = resources.getXml(resId)
    try {
    // Moves to the first start tag, so parser.name is the root element and attrs describes its
    // attributes.
    XmlParserSupport.seekToStartTag(parser)
    val attrs = Xml.asAttributeSet(parser)

    when (parser.name) {
        "pathInterpolator" -> {
            val a = theme?.obtainStyledAttributes(attrs, AnimationResources.PATH_INTERPOLATOR, 0, 0)
                ?: resources.obtainAttributes(attrs, AnimationResources.PATH_INTERPOLATOR)
            try {
                // Index 4 holds path data, which wins over control points. When points 2 and 3 are
                // both present, a cubic curve is built from points 0 to 3; otherwise the platform
                // PathInterpolator gets a quadratic curve from points 0 and 1 alone, each missing
                // value defaulting as shown.
                val pathData = a.getString(4)
                return if (pathData != null) {
                    WrappedInterpolator(PathInterpolator(GraphicsSupport.createPath(pathData)))
                } else if (a.hasValue(2) && a.hasValue(3)) {
                    CubicBezierCurve(
                        a.getFloat(0, 0.0f), a.getFloat(1, 0.0f),
                        a.getFloat(2, 1.0f), a.getFloat(3, 1.0f)
                    )
                } else {
                    WrappedInterpolator(PathInterpolator(a.getFloat(0, 0.0f), a.getFloat(1, 0.0f)))
                }
            } finally {
                a.recycle()
            }
        }

        "anticipateInterpolator" -> {
            val a = theme?.obtainStyledAttributes(attrs, AnimationResources.ANTICIPATE_OVERSHOOT_INTERPOLATOR, 0, 0)
                ?: resources.obtainAttributes(attrs, AnimationResources.ANTICIPATE_OVERSHOOT_INTERPOLATOR)
            try {
                // Tension defaults to 2 and is passed to a FactorInterpolator of kind 0.
                val factor = a.getFloat(0, 2.0f)
                return FactorInterpolator(0, factor)
            } finally {
                a.recycle()
            }
        }

        "linearInterpolator" -> {
            return EasingFunctions.LINEAR
        }

        "accelerateInterpolator" -> {
            val a = theme?.obtainStyledAttributes(attrs, AnimationResources.ACCELERATE_INTERPOLATOR, 0, 0)
                ?: resources.obtainAttributes(attrs, AnimationResources.ACCELERATE_INTERPOLATOR)
            try {
                val factor = a.getFloat(0, 1f)
                // A factor of exactly 1 returns the shared ACCELERATE instance; any other factor,
                // such as 2, builds a FactorInterpolator of kind 1.
                return if (factor == 1.0f) Interpolators.ACCELERATE else FactorInterpolator(1, factor)
            } finally {
                a.recycle()
            }
        }

        "bounceInterpolator" -> return Interpolators.BOUNCE

        "overshootInterpolator" -> {
            val a = theme?.obtainStyledAttributes(attrs, AnimationResources.OVERSHOOT_INTERPOLATOR, 0, 0)
                ?: resources.obtainAttributes(attrs, AnimationResources.OVERSHOOT_INTERPOLATOR)
            try {
                // The overshoot tension defaults to 2.
                val factor = a.getFloat(0, 2.0f)
                return FactorInterpolator(2, factor)
            } finally {
                a.recycle()
            }
        }

        "anticipateOvershootInterpolator" -> {
            val a = theme?.obtainStyledAttributes(attrs, AnimationResources.ANTICIPATE_OVERSHOOT_INTERPOLATOR, 0, 0)
                ?: resources.obtainAttributes(attrs, AnimationResources.ANTICIPATE_OVERSHOOT_INTERPOLATOR)
            try {
                // Tension defaults to 2 and extra tension to 1.5. The platform
                // AnticipateOvershootInterpolator is wrapped so that it can be returned as an
                // Easing.
                val tension = a.getFloat(0, 2.0f)
                val extraTension = a.getFloat(1, 1.5f)
                return WrappedInterpolator(AnticipateOvershootInterpolator(tension, extraTension))
            } finally {
                a.recycle()
            }
        }

        "decelerateInterpolator" -> {
            val a = theme?.obtainStyledAttributes(attrs, AnimationResources.DECELERATE_INTERPOLATOR, 0, 0)
                ?: resources.obtainAttributes(attrs, AnimationResources.DECELERATE_INTERPOLATOR)
            try {
                val factor = a.getFloat(0, 1f)
                // As with accelerate, a factor of exactly 1 reuses the shared DECELERATE instance,
                // and any other factor builds kind 4.
                return if (factor == 1.0f) Interpolators.DECELERATE else FactorInterpolator(4, factor)
            } finally {
                a.recycle()
            }
        }

        "accelerateDecelerateInterpolator" -> return Interpolators.ACCELERATE_DECELERATE

        "cycleInterpolator" -> {
            val a = theme?.obtainStyledAttributes(attrs, AnimationResources.CYCLE_INTERPOLATOR, 0, 0)
                ?: resources.obtainAttributes(attrs, AnimationResources.CYCLE_INTERPOLATOR)
            try {
                // The cycle count defaults to 1.
                val cycles = a.getFloat(0, 1.0f)
                return FactorInterpolator(3, cycles)
            } finally {
                a.recycle()
            }
        }

        else -> {
            // Any other root tag aborts with its name in the message; the finally block still
            // closes the parser.
            throw RuntimeException(
                "Unknown interpolator: " + parser.name
            )
        }
    }
    } finally {
        parser.close()
    }
}

/**
 * Builds a keyframe at fraction from the array entry at index, read in the form that propertyType
 * requires: a float, an int, a color converted through colorFromArgb, or path data parsed into a
 * path. Missing numbers and colors read as 0.
 */
fun createPropertyValue(
    a: TypedArray,
    fraction: Float,
    defaultInterpolatorSpec: Easing,
    propertyType: PropertyType,
    index: Int
): KeyframeSpec = when (propertyType) {
    PropertyType.Float -> KeyframeSpec(fraction, a.getFloat(index, 0.0f), defaultInterpolatorSpec)

    PropertyType.Int -> KeyframeSpec(fraction, a.getInt(index, 0), defaultInterpolatorSpec)

    PropertyType.Color -> KeyframeSpec(
        fraction,
        ColorValue3(AppKit.colorFromArgb(a.getColor(index, 0))),
        defaultInterpolatorSpec
    )

    PropertyType.Path -> KeyframeSpec(
        fraction, PathDataParser.parse(a.getString(index)),
        defaultInterpolatorSpec
    )
}

/**
 * Reads the value type, start and end entries at the given indices, turns the present ones into
 * keyframes at fractions 0 and 1, and lets valueType choose the final holder class. The start
 * keyframe is always added before the end keyframe.
 */
fun createPropertyValuesHolder(
    array: TypedArray, propertyName: String,
    valueTypeName: Int, startIndex: Int, endIndex: Int,
    defaultInterpolatorSpec: Easing,
    valueType: Function2<PropertyType?, List<KeyframeSpec>, PropertyType>
): PropertyValuesHolderSpec {
    // A missing value type reads as 4, which makes getPropertyType infer the type from the start
    // and end value types.
    val alignmentMode = array.getInt(valueTypeName, 4)
    val peekStart = array.peekValue(startIndex)
    val hasStart = peekStart != null
    val startType = if (hasStart) peekStart.type else 4
    val peekEnd = array.peekValue(endIndex)
    val hasEnd = peekEnd != null
    val endType = if (hasEnd) peekEnd.type else 4

    // Example: with value type 4, a start and an end both of type 28 give Color. A start of type
    // 28 with a missing end, counted as 4, gives null here, and then Float below because a start
    // exists.
    var propertyType = getPropertyType(intArrayOf(startType, endType), alignmentMode)
    val keyframes = ArrayList<KeyframeSpec>()
    // When neither value is present, propertyType can stay null, but no keyframe is built, so
    // neither !! below runs on null.
    if (propertyType == null && (hasStart || hasEnd)) {
        propertyType = PropertyType.Float
    }
    if (hasStart) {
        keyframes.add(
            createPropertyValue(
                array, 0f, defaultInterpolatorSpec,
                propertyType!!, startIndex
            )
        )
    }
    if (hasEnd) {
        keyframes.add(
            createPropertyValue(
                array, 1f, defaultInterpolatorSpec,
                propertyType!!, endIndex
            )
        )
    }
    // The resolver runs before sorting and sees the keyframes in insertion order, start first.
    val resolvedType = valueType.invoke(propertyType, keyframes)
    // The keyframes are sorted with IndexedComparator only when there are at least two.
    if (keyframes.size > 1) {
        keyframes.sortWith(IndexedComparator(20))
    }

    return when (resolvedType) {
        PropertyType.Float -> FloatValuesHolder(propertyName, keyframes)
        PropertyType.Int -> IntValuesHolder(propertyName, keyframes)
        PropertyType.Color -> ColorValuesHolder(propertyName, keyframes)
        PropertyType.Path -> PathValuesHolder(propertyName, keyframes)
    }
}

/**
 * Searches the bidi runs of [nodeStart] for the first text segment whose box passes [getRange]
 * against [bx]; returns its offset or -1.
 */
fun getHorizontalRangeOffset(
    tl: TextLayout,
    text: Layout,
    resolver: Fonts,
    nodeStart: Int,
    bx: RectF,
    im: IndexMapper,
    getRange: RectInclusionTest,
    isRtl: Boolean
): Int {
    // All line metrics come from text at line nodeStart. A line with no characters returns -1 at
    // once.
    val lineTop = text.getLineTop(nodeStart)
    val lineBottom = text.getLineBottom(nodeStart)
    val lineStart = text.getLineStart(nodeStart)
    val lineEnd = text.getLineEnd(nodeStart)
    if (lineStart == lineEnd) return -1
    // Two floats per character: a 5-character line gives 10 entries, with character k at indices
    // 2k and 2k + 1.
    val size = (lineEnd - lineStart) * 2
    // Left and right edge of every character of the line, two entries per character.
    val offsets = FloatArray(size)
    // Edges are measured in tl.layout from its own line start to tl.lineEndOffset. That span must
    // not hold more characters than text's line, or the check below throws.
    val helperLayout = tl.layout
    var startOffset = helperLayout.getLineStart(nodeStart)
    val endOffset = tl.lineEndOffset(nodeStart)
    if (size < (endOffset - startOffset) * 2) {
        throw IllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
    }
    val offsetGetter = CachedOffsetMeasurer(tl)
    // Edges depend on both the paragraph direction and each character's direction. The four
    // branches choose which neighbouring offset gives the left edge and which the right, and the
    // last flag of position is true when the character runs in the paragraph's direction.
    val isLtrParagraph = helperLayout.getParagraphDirection(nodeStart) == 1
    var offsetIndex = 0
    while (startOffset < endOffset) {
        val rtlCharAt = helperLayout.isRtlCharAt(startOffset)
        val left: Float
        val right: Float
        if (isLtrParagraph && !rtlCharAt) {
            left = offsetGetter.position(startOffset, false, false, true)
            right = offsetGetter.position(startOffset + 1, true, true, true)
        } else if (isLtrParagraph && rtlCharAt) {
            right = offsetGetter.position(startOffset, false, false, false)
            left = offsetGetter.position(startOffset + 1, true, true, false)
        } else if (rtlCharAt) {
            right = offsetGetter.position(startOffset, false, false, true)
            left = offsetGetter.position(startOffset + 1, true, true, true)
        } else {
            left = offsetGetter.position(startOffset, false, false, false)
            right = offsetGetter.position(startOffset + 1, true, true, false)
        }
        offsets[offsetIndex] = left
        offsets[offsetIndex + 1] = right
        offsetIndex += 2
        startOffset++
    }

    // Bidi runs come from resolver's layout for the same line. createLineBidi takes
    // paragraph-relative bounds, and each run start and limit is then shifted back by
    // runLineStart.
    val runLayout = resolver.layout as Layout
    val runLineStart = runLayout.getLineStart(nodeStart)
    val runLineEnd = runLayout.getLineEnd(nodeStart)
    val paragraph = resolver.paragraphIndex(runLineStart, false)
    val paragraphStart = resolver.paragraphStart(paragraph)
    val bidi = resolver.bidiOf(paragraph)
    val lineBidi = bidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
    // Without bidi data, the whole line is one run, and its direction is taken from its first
    // character.
    val visualRuns: Array<BidiRun> = if (lineBidi != null) {
        Array(lineBidi.runCount) {
            BidiRun(
                lineBidi.getRunStart(it) + runLineStart, lineBidi.getRunLimit(it) + runLineStart,
                lineBidi.getRunLevel(it) % 2 == 1
            )
        }
    } else {
        arrayOf(BidiRun(runLineStart, runLineEnd, runLayout.isRtlCharAt(runLineStart)))
    }

    // With isRtl the runs are walked from first to last; otherwise from last to first. Either way,
    // the first run that yields a segment decides the result.
    val progression: IntProgression = if (isRtl) {
        IntRange(0, visualRuns.size - 1)
    } else {
        IntProgression.fromClosedRange(visualRuns.size - 1, 0, -1)
    }
    var runIndex = progression.first
    val lastIndex = progression.last
    val step = progression.step
    // The guard fails only when there are no runs, and then -1 is returned.
    if ((step > 0 && runIndex <= lastIndex) || (step < 0 && lastIndex <= runIndex)) {
        while (true) {
            val visualRun = visualRuns[runIndex]
            val runIsRtl = visualRun.isRtl
            var start = visualRun.start
            var end = visualRun.end
            // A run's box spans from its leftmost to its rightmost character edge. In an RTL run
            // the last character is leftmost, so for a run from 4 to 7 the left edge is offsets[(6
            // - lineStart) * 2] and the right edge belongs to character 4.
            val runLeft = if (runIsRtl) offsets[(end - 1 - lineStart) * 2] else offsets[(start - lineStart) * 2]
            val runRight = if (runIsRtl) {
                horizontalEndAt(start, lineStart, offsets)
            } else {
                horizontalEndAt(end - 1, lineStart, offsets)
            }
            val found = run found@{
                if (isRtl) {
                    val left = bx.left
                    // Runs lying wholly to the left or right of bx are passed over without any
                    // search.
                    if (runRight >= left) {
                        val right = bx.right
                        if (runLeft <= right) {
                            val low: Int
                            // If bx already reaches past the run's edge, the search starts at the
                            // run start. Otherwise a binary search over the left edges finds the
                            // character at bx's side. Example for LTR with left edges 0, 10, 20,
                            // 30 and bx.left 15: middle 2 at 20 moves high to 2, middle 1 at 10
                            // moves low to 1, so low is 1.
                            if ((!runIsRtl && left <= runLeft) || (runIsRtl && right >= runRight)) {
                                low = start
                            } else {
                                var lowBound = start
                                var highBound = end
                                while (highBound - lowBound > 1) {
                                    val middle = (highBound + lowBound) / 2
                                    val middlePosition = offsets[(middle - lineStart) * 2]
                                    if ((!runIsRtl && middlePosition > bx.left) || (runIsRtl && middlePosition < bx.right)) {
                                        highBound = middle
                                    } else {
                                        lowBound = middle
                                    }
                                }
                                low = if (!runIsRtl) lowBound else highBound
                            }
                            // From the found character, the IndexMapper gives the enclosing
                            // segment. It is clipped to the run and its box is tested with
                            // getRange; then the next segment is tried until one passes or the run
                            // ends.
                            var segmentEnd = im.nextEndBoundary(low)
                            if (segmentEnd != -1) {
                                val segmentStart = im.previousStartBoundary(segmentEnd)
                                if (segmentStart < end) {
                                    if (segmentStart >= start) {
                                        start = segmentStart
                                    }
                                    if (segmentEnd > end) {
                                        segmentEnd = end
                                    }
                                    val box = RectF(0.0F, lineTop.toFloat(), 0.0F, lineBottom.toFloat())
                                    while (true) {
                                        box.left = if (runIsRtl) {
                                            offsets[(segmentEnd - 1 - lineStart) * 2]
                                        } else {
                                            offsets[(start - lineStart) * 2]
                                        }
                                        val boxRight: Float
                                        if (runIsRtl) {
                                            boxRight = horizontalEndAt(start, lineStart, offsets)
                                        } else {
                                            // For LTR, the exclusive segment end becomes the last
                                            // character, whose right edge closes the box.
                                            segmentEnd--
                                            boxRight = horizontalEndAt(segmentEnd, lineStart, offsets)
                                        }
                                        box.right = boxRight
                                        if (getRange.invoke(box, bx) as Boolean) {
                                            // This branch returns the start offset of the first
                                            // segment that passes.
                                            return@found start
                                        }
                                        start = im.nextStartBoundary(start)
                                        if (start == -1 || start >= end) {
                                            break
                                        }
                                        segmentEnd = im.nextEndBoundary(start)
                                        if (segmentEnd > end) {
                                            segmentEnd = end
                                        }
                                    }
                                }
                            }
                        }
                    }
                    -1
                } else {
                    val left = bx.left
                    if (runRight >= left) {
                        val right = bx.right
                        if (runLeft <= right) {
                            val high: Int
                            // This is the mirror search from bx's other side. If bx covers the
                            // run's far edge, the last character is used; otherwise a binary
                            // search finds it. Segments are then walked backwards with
                            // previousEndBoundary and previousStartBoundary.
                            if ((!runIsRtl && right >= runRight) || (runIsRtl && left <= runLeft)) {
                                high = end - 1
                            } else {
                                var lowBound = start
                                var highBound = end
                                while (highBound - lowBound > 1) {
                                    val middle = (highBound + lowBound) / 2
                                    val middlePosition = offsets[(middle - lineStart) * 2]
                                    if ((!runIsRtl && middlePosition > bx.right) || (runIsRtl && middlePosition < bx.left)) {
                                        highBound = middle
                                    } else {
                                        lowBound = middle
                                    }
                                }
                                high = if (runIsRtl) highBound else lowBound
                            }
                            var segmentStart = im.previousStartBoundary(high + 1)
                            if (segmentStart != -1) {
                                val segmentEnd = im.nextEndBoundary(segmentStart)
                                if (segmentEnd > start) {
                                    if (segmentStart < start) {
                                        segmentStart = start
                                    }
                                    if (segmentEnd <= end) {
                                        end = segmentEnd
                                    }
                                    val box = RectF(0.0F, lineTop.toFloat(), 0.0F, lineBottom.toFloat())
                                    while (true) {
                                        box.left = if (runIsRtl) {
                                            offsets[(end - 1 - lineStart) * 2]
                                        } else {
                                            offsets[(segmentStart - lineStart) * 2]
                                        }
                                        box.right = if (runIsRtl) {
                                            horizontalEndAt(segmentStart, lineStart, offsets)
                                        } else {
                                            horizontalEndAt(end - 1, lineStart, offsets)
                                        }
                                        if (getRange.invoke(box, bx) as Boolean) {
                                            // This branch returns the exclusive end offset of the
                                            // segment that passes.
                                            return@found end
                                        }
                                        end = im.previousEndBoundary(end)
                                        if (end == -1 || end <= start) {
                                            break
                                        }
                                        segmentStart = im.previousStartBoundary(end)
                                        if (segmentStart < start) {
                                            segmentStart = start
                                        }
                                    }
                                }
                            }
                        }
                    }
                    -1
                }
            }
            // A non-negative result ends the whole search; -1 moves on to the next run in the
            // chosen order.
            if (found >= 0) {
                return found
            }
            if (runIndex == lastIndex) {
                return -1
            }
            runIndex += step
        }
    }
    return -1
}

/**
 * Returns the resource string for the first index from 0 to 6 for which
 * ResourceHelpers.isUnspecified reports a match with stringResource, using the resources of the
 * Context taken from the composition. When no index matches, the result is an empty string.
 */
fun getLocalizedString(composer: Composer?, stringResource: Int): String {
    val composerImpl = composer as Composer
    composerImpl.startReplaceableGroup(-726638443)
    composerImpl.consume(AndroidCompositionLocals_androidKt.a)
    val resources = (composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context).resources
    val value = when {
        ResourceHelpers.isUnspecified(stringResource, 0) -> resources.getString(AppKit.navigation_menu)
        ResourceHelpers.isUnspecified(stringResource, 1) -> resources.getString(AppKit.close_drawer)
        ResourceHelpers.isUnspecified(stringResource, 2) -> resources.getString(AppKit.close_sheet)
        ResourceHelpers.isUnspecified(stringResource, 3) -> resources.getString(AppKit.default_error_message)
        ResourceHelpers.isUnspecified(stringResource, 4) -> resources.getString(AppKit.dropdown_menu)
        ResourceHelpers.isUnspecified(stringResource, 5) -> resources.getString(AppKit.range_start)
        ResourceHelpers.isUnspecified(stringResource, 6) -> resources.getString(AppKit.range_end)
        else -> {
            ""
        }
    }
    // The replaceable group opened at the start is closed before the value is returned.
    composerImpl.end(false)
    return value
}

// Picks the icon for a transport type: flights and airlines, vans, trains, or a default icon.
fun getTransportIcon(transportType: String): ImageVector {
    return when {
        // The checks run in order and ignore case, so a type containing both "van" and "train"
        // gets the van icon, while an empty or unmatched type gets the default icon.
        transportType.lowercase(Locale.getDefault()).contains("flight", true) -> FlightIcon.get()
        transportType.lowercase(Locale.getDefault()).contains("airline", true) -> FlightIcon.get()
        transportType.lowercase(Locale.getDefault()).contains("van", true) -> vanIcon()
        transportType.lowercase(Locale.getDefault()).contains("train", true) -> trainIcon()
        else -> ResourceHelpers.emptyIcon()
    }
}

// Builds the van icon once and caches it.
private fun vanIcon(): ImageVector {
    // The cached vector is returned as long as the field holds one; only the first call builds it.
    var icon = VanIconCache.icon
    if (icon == null) {
        val width = 512f
        val height = width
        // The icon's default size is 512 square over a 90 by 90 viewport, so each path unit is
        // drawn about 5.7 units wide.
        val builder = VectorBuilder("Van", width, height, 90.0F, 90.0F, 0L, 0, false, 224)
        val fill = SolidColor(AppKit.colorFromLong(4278190080L))
        val path = PathBuilder()
        path.moveToRelative(35.217f, 59.015f)
        path.horizontalLineToRelative(19.65f)
        path.curveToRelative(1.188f, 0.0f, 2.156f, 0.525f, 2.438f, 1.719f)
        path.lineToRelative(0.756f, 3.246f)
        path.curveToRelative(0.535f, 2.468f, -1.85f, 3.906f, -4.355f, 3.906f)
        path.horizontalLineToRelative(-17.329f)
        path.curveToRelative(-2.51f, 0.0f, -4.895f, -1.438f, -4.359f, -3.906f)
        path.lineToRelative(0.762f, -3.246f)
        path.curveToRelative(0.281f, -1.193f, 1.243f, -1.719f, 2.437f, -1.719f)
        path.close()
        path.moveTo(68.236f, 54.786f)
        path.curveToRelative(0.906f, 0.027f, 1.703f, 0.667f, 1.959f, 1.907f)
        path.curveToRelative(0.334f, 1.646f, 0.725f, 4.901f, -1.109f, 5.974f)
        path.curveToRelative(-1.51f, 0.879f, -4.678f, 1.51f, -6.369f, 1.917f)
        path.curveToRelative(-1.625f, 0.391f, -2.031f, -1.136f, -1.465f, -3.417f)
        path.curveToRelative(1.053f, -4.235f, 3.434f, -5.13f, 6.053f, -6.203f)
        path.curveToRelative(0.312f, -0.131f, 0.631f, -0.188f, 0.931f, -0.178f)
        path.close()
        path.moveTo(21.846f, 54.786f)
        path.curveToRelative(0.303f, -0.01f, 0.621f, 0.047f, 0.934f, 0.177f)
        path.curveToRelative(2.619f, 1.073f, 5.0f, 1.968f, 6.051f, 6.203f)
        path.curveToRelative(0.568f, 2.281f, 0.156f, 3.808f, -1.463f, 3.417f)
        path.curveToRelative(-1.693f, -0.407f, -4.859f, -1.038f, -6.369f, -1.917f)
        path.curveToRelative(-1.834f, -1.072f, -1.443f, -4.328f, -1.109f, -5.974f)
        path.curveToRelative(0.249f, -1.239f, 1.046f, -1.879f, 1.956f, -1.906f)
        path.close()
        path.moveTo(23.361f, 19.912f)
        path.horizontalLineToRelative(43.428f)
        path.curveToRelative(0.984f, 7.364f, 1.541f, 15.046f, 1.541f, 21.369f)
        path.horizontalLineToRelative(-46.51f)
        path.curveToRelative(0.0f, -6.323f, 0.557f, -14.005f, 1.541f, -21.369f)
        path.close()
        path.moveTo(26.936f, 10.261f)
        path.curveToRelative(-3.949f, 0.0f, -6.303f, 3.271f, -7.125f, 7.129f)
        path.curveToRelative(-1.016f, 4.751f, -1.797f, 13.896f, -2.313f, 22.317f)
        path.horizontalLineToRelative(-1.824f)
        path.lineToRelative(0.313f, -6.421f)
        path.curveToRelative(0.037f, -0.677f, -0.473f, -1.219f, -1.15f, -1.219f)
        path.curveToRelative(-2.078f, 0.0f, -4.822f, -0.197f, -5.0f, 3.369f)
        path.lineToRelative(-0.328f, 6.631f)
        path.curveToRelative(-0.037f, 0.672f, 0.475f, 1.213f, 1.15f, 1.213f)
        path.horizontalLineToRelative(6.631f)
        path.curveToRelative(-0.318f, 5.891f, -0.49f, 11.011f, -0.49f, 13.339f)
        path.verticalLineToRelative(12.938f)
        path.curveToRelative(0.0f, 2.822f, 0.516f, 4.073f, 3.037f, 5.532f)
        path.verticalLineToRelative(2.744f)
        path.curveToRelative(0.0f, 1.084f, 0.869f, 1.953f, 1.953f, 1.953f)
        path.horizontalLineToRelative(5.547f)
        path.curveToRelative(1.084f, 0.0f, 1.979f, -0.869f, 1.959f, -1.953f)
        path.verticalLineToRelative(-2.744f)
        path.horizontalLineToRelative(31.494f)
        path.verticalLineToRelative(2.744f)
        path.curveToRelative(-0.021f, 1.084f, 0.875f, 1.953f, 1.959f, 1.953f)
        path.horizontalLineToRelative(5.547f)
        path.curveToRelative(1.082f, 0.0f, 1.953f, -0.869f, 1.953f, -1.953f)
        path.verticalLineToRelative(-2.744f)
        path.curveToRelative(2.52f, -1.459f, 3.035f, -2.709f, 3.035f, -5.532f)
        path.verticalLineToRelative(-12.937f)
        path.curveToRelative(0.0f, -2.328f, -0.172f, -7.448f, -0.488f, -13.339f)
        path.horizontalLineToRelative(6.625f)
        path.curveToRelative(0.682f, 0.0f, 1.191f, -0.542f, 1.15f, -1.213f)
        path.lineToRelative(-0.322f, -6.631f)
        path.curveToRelative(-0.178f, -3.566f, -2.922f, -3.369f, -5.0f, -3.369f)
        path.curveToRelative(-0.684f, 0.0f, -1.188f, 0.542f, -1.156f, 1.219f)
        path.lineToRelative(0.316f, 6.421f)
        path.horizontalLineToRelative(-1.822f)
        path.curveToRelative(-0.516f, -8.421f, -1.297f, -17.566f, -2.313f, -22.317f)
        path.curveToRelative(-0.822f, -3.858f, -3.178f, -7.129f, -7.125f, -7.129f)
        path.horizontalLineToRelative(-36.213f)
        path.close()
        VectorBuilder.addPath(builder, path.nodes, 1, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F)
        icon = builder.build()
        VanIconCache.icon = icon
    }
    return icon
}

// Builds the train icon once and caches it.
private fun trainIcon(): ImageVector {
    // Uses the same build-once pattern with its own cache field.
    var icon = DrawingSupport.cachedTrainIcon
    if (icon == null) {
        val width = 405.33f
        val height = width
        // The default size of 405.33 square equals the viewport, so path coordinates map one to
        // one.
        val builder = VectorBuilder("Train", width, height, 405.33F, 405.33F, 0L, 0, false, 224)
        val fill = SolidColor(AppKit.colorFromLong(4278190080L))
        val path = PathBuilders.startAt(202.67f, 0.0f)
        path.curveTo(117.33f, 0.0f, 32.0f, 10.67f, 32.0f, 85.33f)
        path.verticalLineTo(288.0f)
        path.curveToRelative(0.0f, 41.17f, 33.49f, 74.67f, 74.67f, 74.67f)
        path.lineToRelative(-32.0f, 32.0f)
        path.verticalLineToRelative(10.67f)
        path.horizontalLineToRelative(47.57f)
        path.lineToRelative(42.67f, -42.67f)
        path.horizontalLineToRelative(80.43f)
        path.lineTo(288.0f, 405.33f)
        path.horizontalLineToRelative(42.67f)
        path.verticalLineToRelative(-10.67f)
        path.lineToRelative(-32.0f, -32.0f)
        path.curveToRelative(41.17f, 0.0f, 74.67f, -33.49f, 74.67f, -74.67f)
        path.verticalLineTo(85.33f)
        path.curveTo(373.33f, 10.67f, 296.96f, 0.0f, 202.67f, 0.0f)
        path.close()
        path.moveTo(106.67f, 320.0f)
        path.curveToRelative(-17.71f, 0.0f, -32.0f, -14.29f, -32.0f, -32.0f)
        path.reflectiveCurveToRelative(14.29f, -32.0f, 32.0f, -32.0f)
        path.reflectiveCurveToRelative(32.0f, 14.29f, 32.0f, 32.0f)
        path.reflectiveCurveTo(124.37f, 320.0f, 106.67f, 320.0f)
        path.close()
        path.moveTo(181.33f, 170.67f)
        path.horizontalLineTo(74.67f)
        path.verticalLineTo(85.33f)
        path.horizontalLineToRelative(106.67f)
        path.verticalLineTo(170.67f)
        path.close()
        path.moveTo(298.67f, 320.0f)
        path.curveToRelative(-17.71f, 0.0f, -32.0f, -14.29f, -32.0f, -32.0f)
        path.reflectiveCurveToRelative(14.29f, -32.0f, 32.0f, -32.0f)
        path.reflectiveCurveToRelative(32.0f, 14.29f, 32.0f, 32.0f)
        path.reflectiveCurveTo(316.37f, 320.0f, 298.67f, 320.0f)
        path.close()
        path.moveTo(330.67f, 170.67f)
        path.horizontalLineTo(224.0f)
        path.verticalLineTo(85.33f)
        path.horizontalLineToRelative(106.67f)
        path.verticalLineTo(170.67f)
        path.close()
        VectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F)
        icon = builder.build()
        DrawingSupport.cachedTrainIcon = icon
    }
    return icon
}

/**
 * Decodes a four-byte UTF-8 sequence into a surrogate pair at dst[n] and dst[n + 1], so dst needs
 * room for both. The arithmetic check on byte1 and byte2 accepts only code points from U+10000 to
 * U+10FFFF. For F0 8F, 143 as a signed byte plus 112 gives -1, and shr 30 is nonzero, so the
 * sequence throws; F4 90 likewise gives 1 and throws.
 */
fun copyTo4Byte(byte1: Byte, byte2: Byte, byte3: Byte, byte4: Byte, dst: CharArray, n: Int) {
    if (!byte2.isMalformedUtf8()
        && ((byte2 + 112 + (byte1.toInt() shl 28)) shr 30) == 0
        && !byte3.isMalformedUtf8()
        && !byte4.isMalformedUtf8()
    ) {
        val codePoint = ((byte1.toInt() and 7) shl 18) or
                ((byte2.toInt() and 0x3f) shl 12) or
                ((byte3.toInt() and 0x3f) shl 6) or
                (byte4.toInt() and 0x3f)
        // Example: F0 9F 98 80 gives code point 0x1F600. Then 0x1F600 ushr 10 is 0x7D, and adding
        // 0xD7C0 gives 0xD83D; 0x1F600 and 0x3FF is 0x200, and adding 0xDC00 gives 0xDE00. Adding
        // 0xD7C0 equals subtracting 0x10000, shifting, and adding 0xD800.
        dst[n] = ((codePoint ushr 10) + 0xD7C0).toChar() // Leading surrogate
        dst[n + 1] = ((codePoint and 0x3ff) + 0xDC00).toChar() // Trailing surrogate
    } else {
        throw IllegalArgumentException("Invalid UTF-8")  // Throw exception for invalid UTF-8 4-byte sequence
    }
}


/**
 * Decodes a three-byte sequence into one char at dst[n1]. Bytes compare as signed values: after E0
 * the second byte must be at least A0, which rules out overlong forms, and after ED it must be
 * below A0, which rules out surrogate code points. Either case, or a bad continuation byte,
 * throws.
 */
fun writeUtf8ThreeByte(byte1: Byte, byte2: Byte, byte3: Byte, dst: CharArray, n1: Int) {
    if (byte2.isMalformedUtf8() ||
        (byte1 == (-0x20).toByte() && byte2 < (-0x60).toByte()) ||
        (byte1 == (-0x13).toByte() && byte2 >= (-0x60).toByte()) ||
        byte3.isMalformedUtf8()
    ) {
        throw IllegalArgumentException("Invalid UTF-8")
    }
    // Example: E2 82 AC gives (2 shl 12) or (2 shl 6) or 0x2C, which is 0x20AC.
    dst[n1] = (((byte1.toInt() and 0xf) shl 12) or
            ((byte2.toInt() and 0x3F) shl 6) or
            (byte3.toInt() and 0x3F)).toChar()
}


/**
 * Decodes a two-byte sequence into one char at dst[n1]. Because bytes compare as signed values,
 * byte1 < 0xC2 catches 0x80 to 0xC1, which covers continuation bytes and the overlong leads C0 and
 * C1.
 */
fun writeUtf8TwoByte(byte1: Byte, byte2: Byte, dst: CharArray, n1: Int) {
    when {
        byte1 < (0xc2).toByte() -> {
            throw IllegalArgumentException("Invalid UTF-8: Illegal leading byte in 2 bytes utf")
        }

        byte2.isMalformedUtf8() -> { // isNotTrailingByte
            throw IllegalArgumentException("Invalid UTF-8: Illegal trailing byte in 2 bytes utf")
        }

        else -> {
            // Example: C3 A9 gives (3 shl 6) or 0x29, which is 0xE9.
            dst[n1] = (((byte1.toInt() and 0x1f) shl 6) or (byte2.toInt() and 0x3f)).toChar()
        }
    }
}


/**
 * Codes 0 to 3 pick Float, Int, Path or Color directly, whatever the value types are.
 */
fun getPropertyType(intArray: IntArray, valueType: Int): PropertyType? {
    return when (valueType) {
        0 -> PropertyType.Float
        1 -> PropertyType.Int
        2 -> PropertyType.Path
        3 -> PropertyType.Color
        else -> {
            // Any other value type is a color only if every value is a color type.
            for (n in intArray) {
                // 28 through 31 are the TypedValue color types. A type code outside them, such as
                // the 4 used for a missing value, returns null, while an empty array falls through
                // to Color.
                if (28 > n || n >= 32) {
                    return null
                }
            }
            PropertyType.Color
        }
    }
}

/**
 * True for 0x00 to 0x7F and for 0xC0 to 0xFF, that is, for every byte that cannot be a
 * continuation byte in 0x80 to 0xBF.
 */
fun Byte.isMalformedUtf8() = (this > (-0x41).toByte())
/**
 * Signed bytes that are non-negative are exactly 0x00 to 0x7F.
 */
val Byte.isAsciiByte inline get() = (this >= 0)

/**
 * Reads a set element, collecting nested sets and objectAnimator children in document order. Tags
 * with other names are stepped over, and reading stops at the matching set end tag or at the end
 * of the document. The TypedArray is recycled in finally.
 */
@Throws(IOException::class, XmlPullParserException::class)
fun loadAnimatorSet(
    theme: Resources.Theme?, r: Resources, parser: XmlResourceParser,
    attrs: AttributeSet
): AnimatorSetSpec {
    val a = AnimationResources.ANIMATOR_SET
    val array: TypedArray = theme?.obtainStyledAttributes(attrs, a, 0, 0)
        ?: r.obtainAttributes(attrs, a)
    try {
        // An ordering of 0 becomes spec code 1, and any other value becomes 2.
        val ordering = array.getInt(0, 0)

        val anims = ArrayList<Any>()
        // Steps past the set start tag, so the loop sees the children until this set's own end
        // tag.
        parser.next()
        while (!XmlParserSupport.isAtEnd(parser)
            && !(parser.eventType == XmlPullParser.END_TAG && (parser.name == "set"))
        ) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                parser.next()
                continue
            }
            val name = parser.name
            if (name == "set") {
                // The nested call returns with the parser on that set's end tag, and the
                // parser.next() below steps past it, so the outer loop never mistakes a nested end
                // tag for its own.
                anims.add(loadAnimatorSet(theme, r, parser, attrs))  // Recursive call
            } else if (name == "objectAnimator") {
                // For a pathData animator the parser stays on its start tag, and that animator's
                // end tag is later skipped as a non-start event.
                anims.add(loadObjectAnimator(theme, r, parser, attrs))
            }
            parser.next()
        }

        return if (ordering != 0) {
            AnimatorSetSpec(2, anims)
        } else {
            AnimatorSetSpec(1, anims)
        }
    } finally {
        array.recycle()
    }
}
