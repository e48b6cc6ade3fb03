/*
 * Packs the arguments of one of four composable calls into a single Function2, so invoking it with
 * a Composer repeats that call. Each public constructor fixes v0 to a value from 0 to 3 and stores
 * its arguments in the shared arg0–arg8 slots. invoke casts the slots back and dispatches on v0.
 * Modifier, enabled flag and click action always sit in arg0, arg1 and arg2, while arg3–arg8
 * change meaning per constructor.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * Each of the four secondary constructors passes all twelve values, so the defaults are not
 * reached through them.
 */
class ComposeContentLambda17 private constructor(
    val v0: Int,
    val arg0: Modifier? = null,
    val arg1: Boolean = false,
    val arg2: (() -> Unit)? = null,
    val arg3: Any? = null,
    val arg4: Any? = null,
    val arg5: Any? = null,
    val arg6: Any? = null,
    val arg7: Any? = null,
    val arg8: Any? = null,
    val v1: Int = 0,
    val v2: Int = 0,
) : Function2<Composer, Int, Unit> {

    /**
     * Variant 0 stores content in arg3, startContent and endContent in arg4 and arg5, then
     * localKey, padding and contentSpec in arg6–arg8.
     */
    constructor(
        content: ComposableLambda,
        onClick: () -> Unit,
        modifier: Modifier,
        startContent: Function2<*, *, *>,
        endContent: Function2<*, *, *>,
        enabled: Boolean,
        localKey: LocalKey?,
        padding: PaddingValues,
        contentSpec: ComponentContentSpec,
        v1: Int,
        v2: Int,
    ) : this(0, modifier, enabled, onClick, content, startContent, endContent, localKey, padding, contentSpec, v1, v2)

    /**
     * Variant 1 stores colors, core, shape, border, contentSpec and content in arg3–arg8, in that
     * order.
     */
    constructor(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        colors: ComponentColors,
        core: ComposeCore?,
        shape: Shape,
        border: ComponentBorder,
        contentSpec: ComponentContentSpec,
        content: ComposableLambda,
        v1: Int,
        v2: Int,
    ) : this(1, modifier, enabled, onClick, colors, core, shape, border, contentSpec, content, v1, v2)

    /**
     * Variant 2 puts firstListener, state and the other three listeners in arg3–arg7 and options
     * in arg8; enabled and onClick still go to arg1 and arg2, although they come later in this
     * parameter list.
     */
    constructor(
        modifier: Modifier,
        firstListener: (Any?) -> Unit,
        state: RowInputState,
        secondListener: (Any?) -> Unit,
        thirdListener: (Any?) -> Unit,
        fourthListener: (Any?) -> Unit,
        enabled: Boolean,
        onClick: () -> Unit,
        options: RowInputOptions,
        v1: Int,
        v2: Int,
    ) : this(2, modifier, enabled, onClick, firstListener, state, secondListener, thirdListener, fourthListener, options, v1, v2)

    /**
     * Variant 3 is served by the else branch of invoke, which reads arg3–arg8 as the chat status
     * row's actions, details, listener and style.
     */
    constructor(
        modifier: Modifier,
        onClick: () -> Unit,
        secondAction: () -> Unit,
        details: UserDetails,
        enabled: Boolean,
        thirdAction: () -> Unit,
        fourthAction: () -> Unit,
        listener: (Any?) -> Unit,
        style: ChatStatusStyle,
        v1: Int,
        v2: Int,
    ) : this(3, modifier, enabled, onClick, secondAction, details, thirdAction, fourthAction, listener, style, v1, v2)

    /**
     * The incoming p2 is not forwarded; every branch passes the flags derived from v1, plus v2
     * unchanged.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 of v1 is forced on before mixing; for example, v1 = 6 becomes 7.
        val i = TripCartComposables.mixBits(v1 or 1)
        when (v0) {
            // The slots are put back into this callee's own order: content, then onClick, then
            // modifier, even though they are stored differently.
            0 -> DropdownMenuItem(
                arg3 as ComposableLambda,
                arg2!!,
                arg0,
                arg4 as Function2<*, *, *>,
                arg5 as Function2<*, *, *>,
                arg1,
                arg6 as LocalKey?,
                arg7 as PaddingValues,
                arg8 as ComponentContentSpec,
                p1,
                i,
                v2
            )

            // Here arg8 holds the content lambda, which is passed last before the composer.
            1 -> ComposableLambdaFactory.actionButton(
                arg2!!,
                arg0,
                arg1,
                arg3 as ComponentColors,
                arg4 as ComposeCore?,
                arg5 as Shape,
                arg6 as ComponentBorder,
                arg7 as ComponentContentSpec,
                arg8 as ComposableLambda,
                p1,
                i,
                v2
            )

            // Here arg1 and arg2, enabled and onClick, come after the listeners, matching
            // selectionRow's parameter order.
            2 -> ExtensionUtils.selectionRow(
                arg0,
                arg3 as (Any?) -> Unit,
                arg4 as RowInputState,
                arg5 as (Any?) -> Unit,
                arg6 as (Any?) -> Unit,
                arg7 as (Any?) -> Unit,
                arg1,
                arg2!!,
                arg8 as RowInputOptions,
                p1,
                i,
                v2
            )

            else -> ComposeScreenHelpers.ChatStatusRow(
                arg0,
                arg2!!,
                arg3 as () -> Unit,
                arg4 as UserDetails,
                arg1,
                arg5 as () -> Unit,
                arg6 as () -> Unit,
                arg7 as (Any?) -> Unit,
                arg8 as ChatStatusStyle,
                p1,
                i,
                v2
            )
        }
    }
}
