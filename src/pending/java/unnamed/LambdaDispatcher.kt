/*
 * Dispatches many small three-argument Compose callbacks through one Lambda subclass, choosing the
 * body by the caseId fixed at construction. Callers take a shared instance from the companion and
 * call invoke with arguments whose types depend on the case; an argument of the wrong type fails
 * at its cast with ClassCastException. Cases that receive a Composer as the second argument open
 * and close composer groups in matched order, and some keep values in remembered slots, creating
 * them once by comparing against Composer.empty. Other cases query intrinsic sizes, lay out a
 * child, clamp an index, draw, or only check their argument types.
 */
package unnamed

import androidx.compose.foundation.lazy.a
import androidx.compose.ui.layout.MeasureScope
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * One class stands in for many distinct lambdas: caseId picks the branch of invoke, and arity is
 * passed to Lambda, which is 3 for every companion instance.
 */
class LambdaDispatcher(arity: Int, val caseId: Int) : Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Shared instances for case ids 0 through 19; case 20 and the else branch run only for
     * instances built with other ids through the public constructor.
     */
    companion object {
        @JvmField
        val CASE_0 = LambdaDispatcher(3, 0)
        @JvmField
        val CASE_1 = LambdaDispatcher(3, 1)
        @JvmField
        val CASE_2 = LambdaDispatcher(3, 2)
        @JvmField
        val CASE_3 = LambdaDispatcher(3, 3)
        @JvmField
        val CASE_4 = LambdaDispatcher(3, 4)
        @JvmField
        val CASE_5 = LambdaDispatcher(3, 5)
        @JvmField
        val CASE_6 = LambdaDispatcher(3, 6)
        @JvmField
        val CASE_7 = LambdaDispatcher(3, 7)
        @JvmField
        val CASE_8 = LambdaDispatcher(3, 8)
        @JvmField
        val CASE_9 = LambdaDispatcher(3, 9)
        @JvmField
        val CASE_10 = LambdaDispatcher(3, 10)
        @JvmField
        val CASE_11 = LambdaDispatcher(3, 11)
        @JvmField
        val CASE_12 = LambdaDispatcher(3, 12)
        @JvmField
        val CASE_13 = LambdaDispatcher(3, 13)
        @JvmField
        val CASE_14 = LambdaDispatcher(3, 14)
        @JvmField
        val CASE_15 = LambdaDispatcher(3, 15)
        @JvmField
        val CASE_16 = LambdaDispatcher(3, 16)
        @JvmField
        val CASE_17 = LambdaDispatcher(3, 17)
        @JvmField
        val CASE_18 = LambdaDispatcher(3, 18)
        @JvmField
        val CASE_19 = LambdaDispatcher(3, 19)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Sentinel that marks a slot with nothing remembered yet
        val emptySlot = Composer.empty
        // Every branch casts its arguments before use, so even the branches that return Unit
        // without further work reject arguments of the wrong type.
        when (this.caseId) {
            0 -> {
                (p1 as a)
                (p2 as Composer)
                val intValue = (p3 as Number).toInt()
                // When the flags masked with 0x51 equal 16 and the composer reports it may skip,
                // the whole body is skipped and Unit returned without emitting anything.
                if ((intValue and 0x51) == 16 && (p2 as Composer).isSkipping()) {
                    p2.skipToGroupEnd()
                    return Unit
                }

                // Emits a content box whose height modifier is built from the paddingValues of the
                // current Dimens for this composer.
                ContentBoxes.ContentBox(
                    p2,
                    SizeModifiers.height(
                        Dimens.current(p2).paddingValues,
                        Modifier.instance
                    )
                )
                return Unit
            }
            1 -> {
                (p1 as String)
                (p2 as Composer)
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && (p2 as Composer).isSkipping()) {
                    p2.skipToGroupEnd()
                    return Unit
                }

                // Only the painter, the composer and the two trailing int arguments are given;
                // every other parameter is passed as null or 0.0f.
                BusinessScreens.card(
                    PainterResources.painterResource(DrawableIds.icon_hand_wave, p2, 0),
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    p2,
                    56,
                    124
                )
                return Unit
            }
            2 -> {
                (p1 as a)
                (p2 as Composer)
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && (p2 as Composer).isSkipping()) {
                    p2.skipToGroupEnd()
                    return Unit
                }

                // Emits only a spacer; p1 is cast but otherwise unused.
                PaymentComposables.MediumSpacer(null, p2, 0)
                return Unit
            }
            // Cases 3, 9 and 4 share one body that only checks the argument types and returns
            // Unit.
            3, 9, 4 -> {
                (p1 as Number).toDouble()
                (p2 as String)
                (p3 as LazyItemData)
                return Unit
            }
            5 -> {
                (p1 as Measurable)
                (p2 as Number).toInt()
                // Cases 5, 6 and 7 cast p2 to a number and discard it; p3 is the size passed to
                // the intrinsic query, and the measurable's answer is the result.
                return p1.minIntrinsicWidth((p3 as Number).toInt())
            }
            6 -> {
                (p1 as Measurable)
                (p2 as Number).toInt()
                return p1.maxIntrinsicWidth((p3 as Number).toInt())
            }
            7 -> {
                (p1 as Measurable)
                (p2 as Number).toInt()
                return p1.minIntrinsicHeight((p3 as Number).toInt())
            }
            8 -> {
                (p1 as Double?)
                (p2 as String?)
                (p3 as List<*>)
                return Unit
            }
            10 -> {
                (p1 as LayoutInfo)
                // Clamps p3 to within one of p2, then to a valid item index; for example p2 = 5,
                // p3 = 9 and 4 items gives coerceIn(4, 6) = 6, then coerceIn(0, 3) = 3.
                val intValue = (p2 as Number).toInt()
                val intValue2 = (p3 as Number).toInt()
                val intValue3 = intValue + -1
                return (intValue2).coerceIn(
                    intValue3,
                    intValue + 1
                ).coerceIn(0, p1.state.currentInfo().itemCount + -1)
            }
            11 -> {
                (p1 as MeasureScope)
                (p2 as Measurable)
                val constraints = (p3 as Constraints).value
                // The inset in pixels is doubled and passed to offsetConstraints before measuring,
                // then subtracted from the measured height; with an inset of 4 px and a placeable
                // 40 px high, the reported layout height is 32.
                val insetPx = p1.roundToPx(SliderKt.lineInset)
                val horizontalLineHalfWidth = insetPx * 2
                val placeable = p2.measure(BusinessScreens.offsetConstraints(0, horizontalLineHalfWidth, constraints))
                val measuredHeight = placeable.height - horizontalLineHalfWidth
                val measuredWidth = placeable.width
                // Width is taken from the placeable unchanged; the placement block receives the
                // placeable and the single inset, not the doubled value.
                val placeBlock = NegatedOffsetLambda(placeable, insetPx, 1)
                return p1.layout(measuredWidth, measuredHeight, CenterAlignment2.instance, placeBlock)
            }
            12 -> {
                // Returns null whatever the arguments, without casting them.
                return null
            }
            13 -> {
                (p1 as Modifier)
                (p2 as Composer)
                (p3 as Number).toInt()
                val hk = p2 as Composer
                // The outer group opened here is closed only after the two inner groups, at the
                // final endGroup; the start and end calls must stay in this order or the
                // composer's group structure no longer matches.
                hk.startReplaceableGroup(-1236662849)
                hk.startReplaceableGroup(1162849419)
                var remembered = hk.rememberedValue()
                if (remembered == emptySlot) {
                    // The size state starts from DpOffset(0L), so until something updates it both
                    // packed halves are 0, the animation runs from 0 to 0 and the gradient start
                    // and end coincide.
                    remembered = SnapshotStateFactory.mutableStateOf(
                        DpOffset(0L),
                        StructuralPolicy.defaultPolicy
                    )
                    hk.updateRememberedValue(remembered)
                }
                val sizeState = remembered as MutableState
                hk.endGroup(false)
                // The upper 32 bits of the packed value are read as the width and the lower 32
                // bits as the height; with a width of 100 the animated offset sweeps from -200 to
                // 200 and repeats without end.
                val shimmerOffset = ContentRendererAlt.animateFloat(
                    ContentRendererAlt.infiniteTransition(
                        "shimer_transition",
                        hk,
                        0
                    ),
                    -2f * ((sizeState.value as DpOffset).packedValue shr 32).toInt(),
                    2f * ((sizeState.value as DpOffset).packedValue shr 32).toInt(),
                    AppHelpers.infiniteRepeatable(
                        0,
                        6,
                        0L,
                        AppHelpers.tween(1500, 0, null, 6)
                    ),
                    "shimmer_modifier",
                    hk,
                    28680,
                    0
                )
                // The first and last colors are the same value, so the gradient starts and ends on
                // one color with a different one in the middle.
                val list = CollectionFactoryKt.listOf<ColorHolder>(
                    ColorHolder(BusinessScreens.color(4294308851L)),
                    ColorHolder(BusinessScreens.color(4294109930L)),
                    ColorHolder(BusinessScreens.color(4294308851L))
                )
                val gradientStart = GeometryUtils.create(
                    (shimmerOffset.state.value as Number).toFloat(),
                    0.0f
                )
                // The gradient end sits one width to the right of the moving start and at the full
                // height, so the band slides horizontally as the offset animates.
                val gradientEnd = GeometryUtils.create(
                    (shimmerOffset.state.value as Number).toFloat() + ((sizeState.value as DpOffset).packedValue shr 32).toInt(),
                    ((sizeState.value as DpOffset).packedValue and 0xffffffffL).toInt().toFloat()
                )
                val withBackground = androidx.compose.foundation.a.a(
                    p1,
                    LinearGradientBrush(list, gradientStart, gradientEnd, 0),
                    null,
                    6
                )
                hk.startReplaceableGroup(1162850203)
                // The callback is created once and kept in its own remembered slot, so each
                // recomposition passes the same instance wrapping the same size state.
                var rememberedCallback = hk.rememberedValue()
                if (rememberedCallback == emptySlot) {
                    rememberedCallback = StateMapper2(sizeState, 21)
                    hk.updateRememberedValue(rememberedCallback)
                }
                hk.endGroup(false)
                val modifier = androidx.compose.ui.layout.a.d(
                    withBackground,
                    rememberedCallback as Function1<Any?, Unit>
                )
                hk.endGroup(false)
                return modifier
            }
            15, 14 -> {
                (p1 as DrawScope)
                (p2 as Offset)
                (p3 as ColorHolder)
                // Cases 15 and 14 share this body, drawing at the given offset with the given
                // color and the default style; both return Unit.
                ActionOwner.draw(
                    p1,
                    p2.value,
                    ActionOwner.defaultStyle,
                    p3.value
                )
                return Unit
            }
            16 -> {
                (p1 as SizeValue)
                (p2 as Composer)
                (p3 as Number).toInt()
                val hk = p2 as Composer
                // Picks an animation spec for a transition between focus states: leaving focus
                // while empty gets the first tween, entering focus from empty or becoming empty
                // while unfocused gets ActionCallback3, and every other transition gets the
                // spring.
                hk.startReplaceGroup(-2134030006)
                val b = p1.isTransition(
                    FocusState.Focused,
                    FocusState.UnfocusedEmpty
                )
                val animationSpec = if (b) {
                    AppHelpers.tween(
                        67,
                        0,
                        Easings.standard,
                        2
                    )
                } else if (p1.isTransition(
                        FocusState.UnfocusedEmpty,
                        FocusState.Focused
                    ) || p1.isTransition(
                        FocusState.Unfocused,
                        FocusState.UnfocusedEmpty
                    )
                ) {
                    ActionCallback3(
                        83,
                        67,
                        Easings.standard
                    )
                } else {
                    AppHelpers.spring(
                        0.0f,
                        0.0f,
                        null,
                        7
                    )
                }
                // The group is closed before returning, in every branch, so the spec returned does
                // not change the group balance.
                hk.endGroup(false)
                return animationSpec
            }
            17 -> {
                (p1 as SizeValue)
                (p2 as Composer)
                (p3 as Number).toInt()
                val hk = p2 as Composer
                hk.startReplaceableGroup(-1154662212)
                // Same three-way choice as case 16 but over TextFieldFocusState, and it opens its
                // group with startReplaceableGroup rather than startReplaceGroup.
                val animationSpec = if (p1.isTransition(
                        TextFieldFocusState.Focused,
                        TextFieldFocusState.UnfocusedEmpty
                    )
                ) {
                    AppHelpers.tween(
                        67,
                        0,
                        Easings.standard,
                        2
                    )
                } else if (p1.isTransition(
                        TextFieldFocusState.UnfocusedEmpty,
                        TextFieldFocusState.Focused
                    ) || p1.isTransition(
                        TextFieldFocusState.UnfocusedNotEmpty,
                        TextFieldFocusState.UnfocusedEmpty
                    )
                ) {
                    ActionCallback3(
                        83,
                        67,
                        Easings.standard
                    )
                } else {
                    AppHelpers.spring(
                        0.0f,
                        0.0f,
                        null,
                        7
                    )
                }
                hk.endGroup(false)
                return animationSpec
            }
            18 -> {
                (p1 as SizeValue)
                (p2 as Composer)
                (p3 as Number).toInt()
                val hk = p2 as Composer
                hk.startReplaceGroup(-1079955085)
                // Same choice again over FieldInputState; the unfocused-but-filled state counts
                // only when it moves to empty, and any other pair of states falls through to the
                // spring.
                val animationSpec = if (p1.isTransition(
                        FieldInputState.Focused,
                        FieldInputState.UnfocusedEmpty
                    )
                ) {
                    AppHelpers.tween(
                        67,
                        0,
                        Easings.standard,
                        2
                    )
                } else if (p1.isTransition(
                        FieldInputState.UnfocusedEmpty,
                        FieldInputState.Focused
                    ) || p1.isTransition(
                        FieldInputState.UnfocusedNotEmpty,
                        FieldInputState.UnfocusedEmpty
                    )
                ) {
                    ActionCallback3(
                        83,
                        67,
                        Easings.standard
                    )
                } else {
                    AppHelpers.spring(
                        0.0f,
                        0.0f,
                        null,
                        7
                    )
                }
                hk.endGroup(false)
                return animationSpec
            }
            // Like cases 3, 9 and 4, this branch only casts its arguments and returns Unit.
            19 -> {
                (p1 as Number).toDouble()
                (p2 as String)
                (p3 as LazyItemData)
                return Unit
            }
            20 -> {
                (p1 as Modifier)
                (p2 as Composer)
                (p3 as Number).toInt()
                val hk = p2 as Composer
                // Returns a draggable state remembered in the composer and rebuilt whenever the
                // composer reports that the current holder has changed, or when the slot is still
                // empty; it is built from the holder's primaryInsets.
                hk.startReplaceableGroup(359872873)
                val weakHashMap = MutableState.cache
                val alignment = StructuralPolicy.currentHolder(hk)
                val changed = hk.changed(alignment)
                var remembered = hk.rememberedValue()
                // Checking changed as well as the empty sentinel keeps the remembered state from
                // going stale when a different holder is supplied on a later recomposition.
                if (changed || remembered == emptySlot) {
                    remembered = RememberedDraggableState(alignment.primaryInsets)
                    hk.updateRememberedValue(remembered)
                }
                val rememberedDraggableState = remembered as RememberedDraggableState
                hk.endGroup(false)
                return rememberedDraggableState
            }
            else -> {
                (p1 as Modifier)
                (p2 as Composer)
                (p3 as Number).toInt()
                val hk = p2 as Composer
                // Any caseId not matched above lands here: identical to case 20 with the same
                // group key, except that the state is built from secondaryInsets.
                hk.startReplaceableGroup(359872873)
                val weakHashMap2 = MutableState.cache
                val alignment2 = StructuralPolicy.currentHolder(hk)
                val changed2 = hk.changed(alignment2)
                var remembered = hk.rememberedValue()
                if (changed2 || remembered == emptySlot) {
                    remembered = RememberedDraggableState(alignment2.secondaryInsets)
                    hk.updateRememberedValue(remembered)
                }
                val rememberedDraggableState2 = remembered as RememberedDraggableState
                hk.endGroup(false)
                return rememberedDraggableState2
            }
        }
    }
}
