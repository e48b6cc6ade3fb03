/*
 * Bundles thirty unrelated two-argument callbacks into one Function2 class. The integer variant
 * fixed at construction selects a branch of invoke, and each companion field is a ready-made
 * instance. The groups are: grid item spans, a semantics sort-order comparator, setters that push
 * values from a view-hosting node onto its view, animation and state-saver helpers, and a text
 * joiner. The rest are composable content blocks that receive a Composer and an Int of change
 * flags. Instances keep no state besides the variant, so a caller just invokes a field with the
 * pair of arguments its branch casts to; any variant above 28 runs the final else branch.
 */
package unnamed

import android.view.View
import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.savedstate.SavedStateRegistryOwner
import com.app.tripitacaandroidapplication.network.domain.models.quote.Room
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import kotlin.jvm.internal.Lambda

/**
 * One two-argument function object whose behaviour is picked by variant; each companion instance
 * below fixes a variant, so the companion value and its branch must stay paired when either
 * changes.
 */
class ComposeLambdaSwitch(
    arity: Int,
    private val variant: Int,
) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    /**
     * Every branch casts both arguments to the types that branch expects, so passing the wrong
     * pair to an instance throws ClassCastException instead of returning null.
     */
    override fun invoke(receiver: Any?, second: Any?): Any? {
        // Read on every call so the composable branches can start their size and padding chains
        // from the same empty modifier; the other branches never touch it.
        val empty = Modifier.INSTANCE
        return when (variant) {
            0 -> {
                val scope = receiver as LazyGridItemSpanScope
                val room = second as Room
                // Every item gets the same packed span built from the constant 2, so under
                // ROOM_ITEM_SPAN the Room argument only has to pass the cast and does not change
                // the span.
                val span = GridSpans.packLineSpan(2)
                ItemSpan(span)
            }
            1 -> {
                val node = receiver as SemanticsEntry
                val other = second as SemanticsEntry
                val config = node.config
                val key: SemanticsKey = SemanticsKeys.sortOrder
                // The comparator returns a negative, zero or positive Int as the first node's
                // order is below, equal to or above the second's. For an order of 1.0 against an
                // absent order, compare(1.0, 0.0) is positive, so the first node sorts after.
                val firstValue = config.values.get(key)
                // A node without a sort order counts as 0.0, so unordered nodes sort among those
                // with explicit zero and after negative ones.
                val firstOrder = ((firstValue ?: 0.0f) as Number).toFloat()
                val secondValue = other.config.values.get(key)
                // Float.compare orders NaN above every other value and puts -0.0 before 0.0,
                // unlike the < operator.
                java.lang.Float.compare(firstOrder, ((secondValue ?: 0.0f) as Number).toFloat())
            }
            2 -> {
                val node = receiver as ViewHostNode
                val function = second as (View) -> Unit
                // Variants 2 through 7 share one shape: cast the node, cast the new value, write
                // that value through the matching setter on the object obtained for the node, and
                // return Unit to satisfy the Function2 result type.
                androidx.compose.ui.viewinterop.a.c(node).setUpdateBlock(function)
                Unit
            }
            3 -> {
                val node = receiver as ViewHostNode
                val function = second as (View) -> Unit
                androidx.compose.ui.viewinterop.a.c(node).setReleaseBlock(function)
                Unit
            }
            4 -> {
                val node = receiver as ViewHostNode
                val modifier = second as Modifier
                androidx.compose.ui.viewinterop.a.c(node).setModifier(modifier)
                Unit
            }
            5 -> {
                val node = receiver as ViewHostNode
                val density = second as Density
                androidx.compose.ui.viewinterop.a.c(node).setDensity(density)
                Unit
            }
            6 -> {
                val node = receiver as ViewHostNode
                val owner = second as LifecycleHolder
                androidx.compose.ui.viewinterop.a.c(node).setLifecycleOwner(owner)
                Unit
            }
            7 -> {
                val node = receiver as ViewHostNode
                val owner = second as SavedStateRegistryOwner
                androidx.compose.ui.viewinterop.a.c(node).setSavedStateRegistryOwner(owner)
                Unit
            }
            8 -> {
                val node = receiver as ViewHostNode
                val direction = second as LayoutDirection
                // The direction is mapped only after the View is fetched but before
                // setLayoutDirection, so an unmapped ordinal throws and leaves the view's
                // direction untouched.
                val view: View = androidx.compose.ui.viewinterop.a.c(node)
                // Only ordinals 0 and 1 are mapped, to View's LTR (0) and RTL (1) constants; any
                // further enum entry fails here instead of defaulting.
                val viewDirection = when (direction.ordinal) {
                    0 -> 0
                    1 -> 1
                    else -> throw NoWhenBranchMatchedException()
                }
                view.setLayoutDirection(viewDirection)
                Unit
            }
            9 -> {
                (receiver as IntSizeValue).packed
                (second as IntSizeValue).packed
                AnimationDefaults.thresholds
                // The visibility threshold is a 1x1 size, so the spring settles once both
                // dimensions are within one pixel.
                val threshold = Size.pack(1, 1)
                // Zero damping ratio and stiffness 400; both input sizes are read but do not
                // affect the result.
                AnimationSpecs.springOf(0.0f, 400.0f, IntSizeValue(threshold), 1)
            }
            10 -> {
                // For example, (Visible, PostExit) gives false and (PostExit, PostExit) gives
                // true; the Boolean comes back boxed as Any?.
                val current = receiver as EnterExitState
                val target = second as EnterExitState
                // True only when the phase has already settled on PostExit, not while still moving
                // toward it.
                current == target && target == EnterExitState.PostExit
            }
            11 -> {
                // The receiver is the available size and the second argument the layout direction.
                // For size 101 and Rtl the factor is 1 + 1 = 2, so round(2 * 50.5) gives 101,
                // while Ltr gives factor 0 and offset 0 for any size.
                val size = (receiver as Number).toInt()
                // Start alignment: 0 for left-to-right, the full size otherwise
                Math.round((1 + (if ((second as LayoutDirection) != LayoutDirection.Ltr) -1.0f * -1 else -1.0f)) * (size / 2.0f))
            }
            12 -> {
                val scope = receiver as SaveScope
                // The state's value must be a SelectionValue, or the cast below throws
                // ClassCastException before anything is saved.
                val state: MutableState = second as MutableState<Any?>
                // The selection is copied to a list before saving, so the saved value does not
                // change if the live selection later mutates.
                ListSavers.save((state.value as SelectionValue).content.toList())
            }
            13 -> {
                val scope = receiver as SaveScope
                // The CameraPosition is returned unchanged as the saveable value, with no
                // conversion to a list or map as SELECTION_SAVER does.
                val cameraState = second as CameraPositionState
                // The saved value is the camera position as it is at save time.
                cameraState.position.value as CameraPosition
            }
            14 -> {
                val scope = receiver as LazyGridItemSpanScope
                (second as Number).toInt()
                val span = GridSpans.packLineSpan(2)
                // Gives the same span as ROOM_ITEM_SPAN, so every item receives one span whatever
                // its index.
                ItemSpan(span)
            }
            15 -> {
                // Works as a fold step: the receiver is the text so far and the second argument
                // the next element, so folding A then B from "" gives "A", then "A, B".
                val text = receiver as String
                val element = second as UiModifierElement
                // An empty accumulator gets the element alone, so the joined text never starts
                // with ", ".
                if (text.length == 0) element.toString() else text + ", " + element
            }
            16 -> {
                // Mask 0xb keeps bits 0, 1 and 3 of the flags, and the skip path needs exactly bit
                // 1 among them. Flags 2 and 6 can skip when the composer is skipping, while 3 or
                // 10 always compose.
                val composer = receiver as Composer
                // Skip when nothing changed since the last composition
                if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipGroup()
                } else {
                    // Otherwise one box is emitted whose modifier is SizeModifiers.height with
                    // argument 0 wrapped around a fillMaxWidth(1.0f) chain on the empty modifier,
                    // passed with the fixed flag value 6.
                    LayoutBox.render(
                        SizeModifiers.height(0,
                            SizeModifiers.fillMaxWidth(1.0f, empty)), composer, 6)
                }
                Unit
            }
            17 -> {
                val composer = receiver as Composer
                // Every step matches FULL_WIDTH_BOX, so the two instances produce the same output
                // for the same arguments.
                if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipGroup()
                } else {
                    LayoutBox.render(
                        SizeModifiers.height(0,
                            SizeModifiers.fillMaxWidth(1.0f, empty)), composer, 6)
                }
                Unit
            }
            18 -> {
                val composer = receiver as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipGroup()
                } else {
                    // The painter is loaded through the composer passed in, so the resource read
                    // happens inside this composition.
                    val painter = PainterResources.load(DrawableIds2.icon_substract, composer, 0)
                    // The tint is a fixed AppColors value, unlike ADD_ICON, which reads its tint
                    // from the AppColors composition local and so follows whatever is provided
                    // above it.
                    val tint = AppColors.subtractTint
                    IconView.show(painter, null, SizeModifiers.size(Dimens.iconSize, empty),
                        tint, composer, 56, 0)
                }
                Unit
            }
            19 -> {
                val composer = receiver as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipGroup()
                } else {
                    val painter = PainterResources.load(DrawableIds2.icon_add, composer, 0)
                    val local = AppColors.LOCAL
                    val tint = ((composer as Composer).readLocal(local) as AppColors).iconTint
                    IconView.show(painter, null, SizeModifiers.size(Dimens.iconSize, empty),
                        tint, composer, 56, 0)
                }
                Unit
            }
            20 -> {
                val composer = receiver as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipGroup()
                } else {
                    // Sized by moreIconSize rather than iconSize, and tinted with mutedTint read
                    // from the AppColors composition local.
                    val painter = PainterResources.load(DrawableIds2.more_circle, composer, 0)
                    val modifier = SizeModifiers.size(Dimens.moreIconSize, empty)
                    val local = AppColors.LOCAL
                    IconView.show(painter, "notification logo", modifier,
                        ((composer as Composer).readLocal(local) as AppColors).mutedTint, composer, 56, 0)
                }
                Unit
            }
            21 -> {
                val composer = receiver as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipGroup()
                } else {
                    AppKit.show(0, 48, 61, 0L, composer, null, null, null, "View Earnings")
                }
                Unit
            }
            22 -> {
                val composer = receiver as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipGroup()
                } else {
                    // Unlike the IconView branches, this one calls IconViewV2, passes 8 as the
                    // last flag argument and loads its painter from DrawableIds rather than
                    // DrawableIds2.
                    IconViewV2.show(PainterResources.load(DrawableIds.chevron_left, composer, 0), "Back Icon",
                        SizeModifiers.size(Dimens.iconSize, empty), 0L, composer, 56, 8)
                }
                Unit
            }
            23 -> {
                val composer = receiver as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipGroup()
                } else {
                    val rowPadding = Dimens.rowPadding
                    val rowSpacing = Dimens.rowSpacing
                    // The row's modifier is built before the node is emitted: symmetric padding
                    // from rowPadding and rowSpacing on the empty modifier, which is then
                    // materialized against the composer.
                    val padded = PaddingModifiers.paddingSymmetric(empty, rowPadding, rowSpacing)
                    val alignment: VerticalAlign = Alignment.centerVertically
                    // Children are spaced by rowSpacing and centered vertically. The policy is
                    // built before beginNode because it is set on the node right after creation or
                    // reuse.
                    val policy: RowPolicy = RowPolicies.measurePolicy(Arrangement.spacedBy(rowSpacing), alignment, composer, 48)
                    val impl = composer as Composer
                    // Captured before beginNode; both are written to the node further down, the
                    // locals through ComposeNodes.set and the hash through KeyHashUpdate.
                    val keyHash = impl.groupKeyHash
                    val locals: LocalsMap = impl.localsMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val constructor: NodeConstructor = UiNodeSetters.constructor
                    // Emit the row node, creating it on first composition
                    impl.beginNode()
                    if (impl.isInserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.reuseNode()
                    }
                    // These setters must run between node creation or reuse and the child calls
                    // below, since they target the node just begun.
                    ComposeNodes.set(composer, policy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.set(composer, locals, UiNodeSetters.setLocalMap)
                    val setKeyHash: KeyHashSetter = UiNodeSetters.setKeyHash
                    // The key hash is only written on first insertion or when the remembered value
                    // differs, avoiding a redundant node update on recomposition.
                    if (impl.isInserting || impl.rememberedValue() != keyHash) {
                        KeyHashUpdate.apply(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
                    val painter = PainterResources.load(DrawableIds.icon_share, composer, 0)
                    val iconModifier = SizeModifiers.size(Dimens.iconSize, empty)
                    val local = AppColors.LOCAL
                    IconViewV2.show(painter, "Share Icon", iconModifier,
                        ((composer as Composer).readLocal(local) as AppColors).iconTint, composer, 56, 0)
                    // Icon and text are emitted between beginNode and endNode, so they become
                    // children of this row.
                    ProfileText.show(0, 48, 61, 0L, composer, null, null, null, "Share Profile")
                    // endNode closes the node opened by beginNode, and the two must stay paired on
                    // every path through this branch.
                    impl.endNode(true)
                }
                Unit
            }
            24 -> {
                val composer = receiver as Composer
                // Mask 3 only checks the lowest flag bits; with no content to emit, a non-skipping
                // pass simply does nothing.
                if (((second as Number).toInt() and 3) == 2) {
                    // With mask 3, flags 2 and 6 both reduce to 2 and may skip, while 0, 1 or 3
                    // lead to no action at all.
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                    }
                }
                Unit
            }
            25 -> {
                val composer = receiver as Composer
                if (((second as Number).toInt() and 3) == 2) {
                    // Performs the same check as EMPTY_CONTENT; neither branch emits anything,
                    // whichever path is taken.
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                    }
                }
                Unit
            }
            26 -> {
                val composer = receiver as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipGroup()
                } else {
                    // The back arrow is drawn from a vector rather than a painter, and its content
                    // description comes from the backbutton string resource.
                    IconView.showVector(0, 12, 0L, composer, BackArrow.vector(), null,
                        AppKit.stringResource(composer, StringResourceIds.backbutton))
                }
                Unit
            }
            27 -> {
                val composer = receiver as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipGroup()
                } else {
                    // Loads icon_share from DrawableIds2 and passes no modifier, whereas
                    // SHARE_PROFILE_ROW loads icon_share from DrawableIds with an iconSize
                    // modifier.
                    IconView.show(PainterResources.load(DrawableIds2.icon_share, composer, 0), "Share button", null, 0L,
                        composer, 56, 12)
                }
                Unit
            }
            28 -> {
                val composer = receiver as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipGroup()
                } else {
                    // Shows the CVV label string, with every styling argument passed as null, 0,
                    // 0L or false.
                    BodyText.show(AppKit.stringResource(composer, PaymentStrings.pstk_card_payment_card_cvv_label), null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070)
                }
                Unit
            }
            else -> {
                // Handles variant 29, EXPIRY_PLACEHOLDER, and any variant outside 0 to 28, since
                // the when has no other branch for them.
                val composer = receiver as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipGroup()
                } else {
                    // The loaded string is not used; only the resource read goes through the
                    // composer.
                    AppKit.stringResource(composer, PaymentStrings.pstk_card_payment_card_expiry_placeholder)
                }
                Unit
            }
        }
    }

    /**
     * Every instance uses arity 2 to match Function2. Each second constructor argument must equal
     * the invoke branch its field name describes, so inserting a branch means renumbering both
     * sides together.
     */
    companion object {
        @JvmField val ROOM_ITEM_SPAN = ComposeLambdaSwitch(2, 0)
        @JvmField val SORT_ORDER_COMPARATOR = ComposeLambdaSwitch(2, 1)
        @JvmField val UPDATE_BLOCK_SETTER = ComposeLambdaSwitch(2, 2)
        @JvmField val RELEASE_BLOCK_SETTER = ComposeLambdaSwitch(2, 3)
        @JvmField val MODIFIER_SETTER = ComposeLambdaSwitch(2, 4)
        @JvmField val DENSITY_SETTER = ComposeLambdaSwitch(2, 5)
        @JvmField val LIFECYCLE_OWNER_SETTER = ComposeLambdaSwitch(2, 6)
        @JvmField val SAVED_STATE_OWNER_SETTER = ComposeLambdaSwitch(2, 7)
        @JvmField val LAYOUT_DIRECTION_SETTER = ComposeLambdaSwitch(2, 8)
        @JvmField val SIZE_SPRING_SPEC = ComposeLambdaSwitch(2, 9)
        @JvmField val IS_POST_EXIT = ComposeLambdaSwitch(2, 10)
        @JvmField val START_OFFSET = ComposeLambdaSwitch(2, 11)
        @JvmField val SELECTION_SAVER = ComposeLambdaSwitch(2, 12)
        @JvmField val CAMERA_POSITION_SAVER = ComposeLambdaSwitch(2, 13)
        @JvmField val INDEXED_ITEM_SPAN = ComposeLambdaSwitch(2, 14)
        @JvmField val MODIFIER_TO_STRING = ComposeLambdaSwitch(2, 15)
        @JvmField val FULL_WIDTH_BOX = ComposeLambdaSwitch(2, 16)
        @JvmField val FULL_WIDTH_BOX_ALT = ComposeLambdaSwitch(2, 17)
        @JvmField val SUBTRACT_ICON = ComposeLambdaSwitch(2, 18)
        @JvmField val ADD_ICON = ComposeLambdaSwitch(2, 19)
        @JvmField val MORE_ICON = ComposeLambdaSwitch(2, 20)
        @JvmField val VIEW_EARNINGS_TEXT = ComposeLambdaSwitch(2, 21)
        @JvmField val BACK_ICON = ComposeLambdaSwitch(2, 22)
        @JvmField val SHARE_PROFILE_ROW = ComposeLambdaSwitch(2, 23)
        @JvmField val EMPTY_CONTENT = ComposeLambdaSwitch(2, 24)
        @JvmField val EMPTY_CONTENT_ALT = ComposeLambdaSwitch(2, 25)
        @JvmField val BACK_BUTTON = ComposeLambdaSwitch(2, 26)
        @JvmField val SHARE_BUTTON_ICON = ComposeLambdaSwitch(2, 27)
        @JvmField val CVV_LABEL = ComposeLambdaSwitch(2, 28)
        @JvmField val EXPIRY_PLACEHOLDER = ComposeLambdaSwitch(2, 29)
    }
}
