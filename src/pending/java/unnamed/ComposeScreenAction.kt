/*
 * Restart lambda that re-invokes one of three composables with the arguments captured when it was
 * built, taking the Composer from its own call. Each public constructor fixes a kind: 0 for
 * ViewModelScopes.screenContent, 1 for DateRangeSection.render, 2 for
 * PaymentMethodsScreens.paymentMethodsContent. It stores the arguments in eight untyped slots in a
 * fixed order. invoke switches on kind, casts each slot back to the type that composable expects
 * and forwards the saved flags.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import kotlin.jvm.internal.Lambda

// Restart lambda shared by three composables; [kind] selects which one is recomposed.
class ComposeScreenAction private constructor(
    val kind: Int,
    val modifier: Modifier,
    val position: Int,
    val target: Any?,
    val start: Any?,
    val end: Any?,
    val style: Any?,
    val title: Any?,
    val subtitle: Any?,
    val content: Any?,
    val trailingContent: Any?,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Kind 0: the callbacks onValueChange, onStartAction, onEndAction and onResult fill target,
     * start, end and style. config, layoutState, gradientParams and onClick fill title, subtitle,
     * content and trailingContent.
     */
    constructor(
        modifier: Modifier,
        position: Int,
        onValueChange: Function1<*, *>,
        config: ViewConfig,
        layoutState: LayoutState,
        onStartAction: Function1<*, *>,
        onEndAction: Function1<*, *>,
        gradientParams: GradientParams,
        onClick: Function0<*>,
        onResult: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        0,
        modifier,
        position,
        onValueChange,
        onStartAction,
        onEndAction,
        onResult,
        config,
        layoutState,
        gradientParams,
        onClick,
        changedFlags,
        defaultFlags
    )

    /**
     * Kind 2: viewModel, title, items and selection fill target, start, end and style. The two
     * states, uiState and datastoreViewModel fill the last four slots, so slot names do not
     * describe these values.
     */
    constructor(
        modifier: Modifier,
        viewModel: PaymentMethodsViewModel,
        title: String,
        items: List<*>,
        selection: String,
        position: Int,
        firstState: MutableState,
        secondState: MutableState,
        uiState: ContactUsUiState,
        datastoreViewModel: LocalDatastoreViewModel,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        2,
        modifier,
        position,
        viewModel,
        title,
        items,
        selection,
        firstState,
        secondState,
        uiState,
        datastoreViewModel,
        changedFlags,
        defaultFlags
    )

    /**
     * Kind 1 is the only kind whose arguments land in slots with matching names.
     */
    constructor(
        section: DateRangeSection,
        startDate: Long?,
        endDate: Long?,
        position: Int,
        style: DisplayStyle,
        modifier: Modifier,
        title: String,
        subtitle: String,
        content: ComposableLambda,
        trailingContent: ComposableLambda,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        1,
        modifier,
        position,
        section,
        startDate,
        endDate,
        style,
        title,
        subtitle,
        content,
        trailingContent,
        changedFlags,
        defaultFlags
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 is set on the stored changed flags before they pass through ChangedFlags.mixBits.
        // p2 is never read.
        val changed: Int = ChangedFlags.mixBits(changedFlags or 1)
        // Kinds 1 and 2 receive this mixed value. Kind 0 is passed defaultFlags unchanged.
        val changed1: Int = ChangedFlags.mixBits(defaultFlags)
        when (kind) {
            // These casts must mirror the kind-0 constructor's slot order, or recomposition throws
            // ClassCastException.
            0 -> {
                ViewModelScopes.screenContent(
                    modifier,
                    position,
                    target as Function1<Any?, Unit>,
                    title as ViewConfig,
                    subtitle as LayoutState,
                    start as Function1<Any?, Unit>,
                    end as Function1<Any?, Unit>,
                    content as GradientParams,
                    trailingContent as Function0<Unit>,
                    style as Function1<Any?, Unit>,
                    p1,
                    changed,
                    defaultFlags
                )
            }
            1 -> {
                (target as DateRangeSection).render(
                    start as Long?,
                    end as Long?,
                    position,
                    style as DisplayStyle,
                    modifier,
                    title as String,
                    subtitle as String,
                    content as ComposableLambda,
                    trailingContent as ComposableLambda,
                    p1,
                    changed,
                    changed1
                )
            }
            else -> {
                // Every kind other than 0 or 1 ends here. Because the primary constructor is
                // private, only the kind-2 constructor produces such a value.
                PaymentMethodsScreens.paymentMethodsContent(
                    modifier,
                    target as PaymentMethodsViewModel,
                    start as String,
                    end as List<Nothing>,
                    style as String,
                    position,
                    title as MutableState,
                    subtitle as MutableState,
                    content as ContactUsUiState,
                    trailingContent as LocalDatastoreViewModel,
                    p1,
                    changed,
                    changed1
                )
            }
        }
    }
}
