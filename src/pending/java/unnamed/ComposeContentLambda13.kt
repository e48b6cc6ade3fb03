/*
 * Holds three argument slots, a flag and change bits, and on each call invokes one of fourteen
 * composables chosen by kind. Each constructor fills the first, second and third slots in the
 * order that its matching branch of invoke casts them back, and some constructors fix kind
 * themselves. The stored bits become the changed argument, and the composer comes in as the first
 * parameter of invoke.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

/**
 * Re-invokes one of several composables, chosen by [kind], with the stored
 * arguments and the updated change flags.
 */
internal class ComposeContentLambda13 private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val flag: Boolean,
    private val bits: Int
) : (Composer, Int) -> Unit {
    /**
     * Keeps modifier in first and content in third, with kind given by the caller, fitting
     * branches such as kinds 0 and 2.
     */
    constructor(
        modifier: Modifier,
        second: Any?,
        content: Function<*>,
        flag: Boolean,
        bits: Int,
        kind: Int
    ) : this(kind, modifier, second, content, flag, bits)

    /**
     * Always yields kind 1, with callback in second and onDismiss in third; dummy becomes the
     * change bits.
     */
    constructor(
        modifier: Modifier,
        callback: () -> Unit,
        flag: Boolean,
        onDismiss: () -> Unit,
        dummy: Int
    ) : this(1, modifier, callback, onDismiss, flag, dummy)

    /**
     * Like the first constructor, but first may be any type, as kind 12 needs a FocusState there.
     */
    constructor(
        first: Any?,
        second: Any?,
        flag: Boolean,
        content: Function<*>,
        bits: Int,
        kind: Int
    ) : this(kind, first, second, content, flag, bits)

    /**
     * Fixes kind 3; modifier still goes to first and errorMessage to second.
     */
    constructor(
        errorMessage: String,
        flag: Boolean,
        callback: FocusActionFunction,
        modifier: Modifier,
        dummy: Int
    ) : this(3, modifier, errorMessage, callback, flag, dummy)

    constructor(
        callback: () -> Unit,
        flag: Boolean,
        modifier: Modifier,
        content: ComposableLambda,
        dummy: Int
    ) : this(7, modifier, callback, content, flag, dummy)

    /**
     * Here kind comes from dummy2 and the bits from dummy1; spec lands in second and builder in
     * third, matching kinds 4 and 5.
     */
    constructor(
        flag: Boolean,
        spec: SpecHolder,
        modifier: Modifier,
        builder: Any,
        dummy1: Int,
        dummy2: Int
    ) : this(dummy2, modifier, spec, builder, flag, dummy1)

    override fun invoke(p1: Composer, p2: Int) {
        // OR-ing in 1 means the stored bits are never passed on with the lowest bit clear: 0
        // becomes 1, 6 becomes 7, and 7 stays 7.
        val changed = RecomposeScopeImplKt.updateChangedFlags(bits or 1)
        // Slots are cast to the types each target expects, so a kind that does not match how they
        // were filled throws ClassCastException; any kind outside 0 to 12 reaches the user profile
        // header call.
        when (kind) {
            0 -> FlagUtils.showFlag(
                first as Modifier,
                second as OffsetLayout,
                flag,
                third as ComposableLambda,
                p1,
                changed
            )
            // Kinds 1 and 6 take the changed flags and composer first and the flag last.
            1 -> Spacers.bottomActionBar(
                changed,
                p1,
                first as Modifier,
                second as () -> Unit,
                third as () -> Unit,
                flag
            )
            2 -> ExperienceScreens.showStatus(
                first as Modifier,
                second as String,
                flag,
                third as (Any?) -> Unit,
                p1,
                changed
            )
            3 -> AppSupport.ErrorCard(
                second as String,
                flag,
                third as FocusActionFunction,
                first as Modifier,
                p1,
                changed
            )
            4 -> BorderComposables.showBorder(
                flag,
                second as SpecHolder,
                first as Modifier,
                third as ColorSet,
                p1,
                changed
            )
            5 -> AppKit.showText(
                flag,
                second as SpecHolder,
                first as Modifier,
                third as TextStyleHolder,
                p1,
                changed
            )
            6 -> ContentRendererAlt.render(
                changed,
                p1,
                first as Modifier,
                second as () -> Unit,
                third as () -> Unit,
                flag
            )
            7 -> SpacerComposables.showSpacer(
                second as () -> Unit,
                flag,
                first as Modifier,
                third as ComposableLambda,
                p1,
                changed
            )
            8 -> LayoutUtils.showLabel(
                first as Modifier,
                second as String,
                flag,
                third as () -> Unit,
                p1,
                changed
            )
            9 -> FlowCollectors.showCollector(
                first as Modifier,
                second as MultiActionLambda,
                third as () -> Unit,
                flag,
                p1,
                changed
            )
            10 -> ChatContentKt.showChat(
                first as Modifier,
                second as String,
                flag,
                third as (ExternalLocation) -> Unit,
                p1,
                changed
            )
            11 -> PaymentComposables2.showItem(
                first as Modifier,
                second as TripItem,
                third as (TripItem) -> Unit,
                flag,
                p1,
                changed
            )
            // Only this branch treats first as something other than a Modifier.
            12 -> ComposeHelpers.animateFieldState(
                first as FocusState,
                second as FieldState,
                flag,
                third as ComposableLambda,
                p1,
                changed
            )
            else -> TripCartComposablesKt.showUserProfileHeader(
                first as Modifier,
                second as UserDetails,
                third as () -> Unit,
                flag,
                p1,
                changed
            )
        }
    }
}
