/*
 * Packages one deferred call to one of two price-range composables so it can be invoked later with
 * a Composer and an Int. Each constructor stores its arguments in the shared fields and fixes
 * kind: the first constructor sets 1, the second sets 0. On invoke, kind picks the target: 0 calls
 * ChatContentKt.PriceRangeContent and any other value calls LayoutUtils.PriceRangeLayout. Both
 * branches cast the stored fields back to the types that target expects. Both also append the
 * composer and two flag values derived from changed and changedMask.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PriceRangeViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Lambda

/**
 * The arity of 2 passed to Lambda matches Function2, whose invoke takes the Composer and an Int.
 */
class PriceRangeContentLambda2 : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Only 0 selects the PriceRangeContent branch, and every other value falls to the
     * PriceRangeLayout branch. No constructor takes kind as a parameter, so a stored instance
     * always calls the target its constructor was written for.
     */
    @JvmField val kind: Int
    @JvmField val modifier: Modifier
    @JvmField val fraction: Float
    @JvmField val источник: SheetState
    @JvmField val onAction: Function0<*>
    @JvmField val minPriceHandler: Function1<*, *>
    @JvmField val maxPriceHandler: Function1<*, *>
    /**
     * This field is typed Any because it holds a different type depending on the constructor: a
     * (Any?) -> Unit from the first and a PriceRangeState from the second. Several other fields
     * are loose for the same reason, and invoke casts each one back.
     */
    @JvmField val rangeSelector: Any
    @JvmField val rangeChangeHandler: Any
    @JvmField val sheetContentBuilder: Function<*>
    @JvmField val filterAction: Function<*>
    @JvmField val sortAction: FunctionReferenceImpl
    @JvmField val wishlistState: Any
    @JvmField val applyAction: FunctionReferenceImpl
    @JvmField val resetAction: Any
    @JvmField val clearAction: Function<*>
    @JvmField val closeAction: Function<*>
    @JvmField val doneAction: FunctionReferenceImpl
    @JvmField val user: UserDetails
    @JvmField val onSelect: Function1<*, *>
    /**
     * This value is not forwarded directly: invoke sets its lowest bit and passes it through
     * TripCartComposables.updateChangedFlags first.
     */
    @JvmField val changed: Int
    /**
     * This value goes through TripCartComposables.updateChangedFlags unchanged and becomes the
     * last argument of either target call.
     */
    @JvmField val changedMask: Int

    /**
     * This constructor builds the kind 1 variant, and its parameter order follows
     * LayoutUtils.PriceRangeLayout, which the else branch of invoke calls.
     */
    constructor(
        modifier: Modifier,
        fraction: Float,
        источник: SheetState,
        onAction: Function0<*>,
        minPriceHandler: (Any?) -> Unit,
        maxPriceHandler: (Any?) -> Unit,
        rangeSelector: (Any?) -> Unit,
        rangeChangeHandler: ColorSpec,
        sheetContentBuilder: Function0<*>,
        filterAction: ViewModelHandlerRef,
        sortAction: ViewModelHandlerRef,
        wishlistState: PackagesFiltersBaseState,
        user: UserDetails,
        applyAction: ViewModelHandlerRef,
        resetAction: ViewModelHandlerRef,
        clearAction: Function0<*>,
        closeAction: Function0<*>,
        doneAction: ViewModelHandlerRef,
        onSelect: Function1<*, *>,
        changed: Int,
        changedMask: Int,
    ) : super(
        2,
    ) {
        this.kind = 1
        this.modifier = modifier
        this.fraction = fraction
        this.источник = источник
        this.onAction = onAction
        this.minPriceHandler = minPriceHandler
        this.maxPriceHandler = maxPriceHandler
        this.rangeSelector = rangeSelector
        this.rangeChangeHandler = rangeChangeHandler
        this.sheetContentBuilder = sheetContentBuilder
        this.filterAction = filterAction
        this.sortAction = sortAction
        this.wishlistState = wishlistState
        this.user = user
        this.applyAction = applyAction
        this.resetAction = resetAction
        this.clearAction = clearAction
        this.closeAction = closeAction
        this.doneAction = doneAction
        this.onSelect = onSelect
        this.changed = changed
        this.changedMask = changedMask
    }

    /**
     * This constructor builds the kind 0 variant, and its parameter order follows
     * ChatContentKt.PriceRangeContent. Many fields receive types here that differ from the first
     * constructor's, for example rangeChangeHandler gets a PriceRangeViewModel instead of a
     * ColorSpec.
     */
    constructor(
        modifier: Modifier,
        onSelect: Function1<*, *>,
        rangeSelector: PriceRangeState,
        источник: SheetState,
        rangeChangeHandler: PriceRangeViewModel,
        sheetContentBuilder: Function2<*, *, *>,
        onAction: Function0<*>,
        fraction: Float,
        sortAction: ViewModelCallbackFunction,
        wishlistState: ViewModelCallbackFunction,
        user: UserDetails,
        minPriceHandler: Function1<*, *>,
        filterAction: Function2<*, *, *>,
        applyAction: ViewModelCallbackFunction,
        resetAction: DayTripBaseState,
        maxPriceHandler: Function1<*, *>,
        clearAction: ViewModelCallbackFunction,
        closeAction: ViewModelCallbackFunction,
        doneAction: ViewModelCallbackFunction,
        changed: Int,
        changedMask: Int,
    ) : super(
        2,
    ) {
        kind = 0
        this.modifier = modifier
        this.fraction = fraction
        this.источник = источник
        this.onAction = onAction
        this.minPriceHandler = minPriceHandler
        this.maxPriceHandler = maxPriceHandler
        this.rangeSelector = rangeSelector
        this.rangeChangeHandler = rangeChangeHandler
        this.sheetContentBuilder = sheetContentBuilder
        this.filterAction = filterAction
        this.sortAction = sortAction
        this.wishlistState = wishlistState
        this.applyAction = applyAction
        this.resetAction = resetAction
        this.clearAction = clearAction
        this.closeAction = closeAction
        this.doneAction = doneAction
        this.user = user
        this.onSelect = onSelect
        this.changed = changed
        this.changedMask = changedMask
    }

    /**
     * The same fields feed both targets, but each call passes them in its own order. Any field
     * holding an object of the wrong type fails its cast with a ClassCastException before the
     * target runs.
     */
    override fun invoke(composer: Composer, value: Int) {
        when (kind) {
            0 -> {
                // The or with 1 only sets the lowest bit: a changed of 6 (binary 110) becomes 7
                // (111), and a changed of 7 stays 7.
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                val x2 = TripCartComposables.updateChangedFlags(
                    changedMask
                )
                // These casts undo the loose field types and rely on the second constructor having
                // stored exactly these types. The composer and the two flag results go last, with
                // x before x2.
                ChatContentKt.PriceRangeContent(
                    modifier,
                    onSelect,
                    rangeSelector as PriceRangeState,
                    источник,
                    rangeChangeHandler as PriceRangeViewModel,
                    sheetContentBuilder as Function2<*, *, *>,
                    onAction,
                    fraction,
                    sortAction as ViewModelCallbackFunction,
                    wishlistState as ViewModelCallbackFunction,
                    user,
                    minPriceHandler,
                    filterAction as Function2<*, *, *>,
                    applyAction as ViewModelCallbackFunction,
                    resetAction as DayTripBaseState,
                    maxPriceHandler,
                    clearAction as ViewModelCallbackFunction,
                    closeAction as ViewModelCallbackFunction,
                    doneAction as ViewModelCallbackFunction,
                    composer,
                    x,
                    x2,
                )
            }

            else -> {
                // This branch derives its flags the same way as the kind 0 branch, so both targets
                // receive the same values for the same stored changed and changedMask.
                val x = TripCartComposables.updateChangedFlags(
                    changed or 1
                )
                val x2 = TripCartComposables.updateChangedFlags(
                    changedMask
                )
                // Casts here assume the fields were filled by the first constructor, for example
                // minPriceHandler and rangeSelector as (Any?) -> Unit.
                LayoutUtils.PriceRangeLayout(
                    modifier,
                    fraction,
                    источник,
                    onAction,
                    minPriceHandler as (Any?) -> Unit,
                    maxPriceHandler as (Any?) -> Unit,
                    rangeSelector as (Any?) -> Unit,
                    rangeChangeHandler as ColorSpec,
                    sheetContentBuilder as Function0<*>,
                    filterAction as ViewModelHandlerRef,
                    sortAction as ViewModelHandlerRef,
                    wishlistState as PackagesFiltersBaseState,
                    user,
                    applyAction as ViewModelHandlerRef,
                    resetAction as ViewModelHandlerRef,
                    clearAction as Function0<*>,
                    closeAction as Function0<*>,
                    doneAction as ViewModelHandlerRef,
                    onSelect,
                    composer,
                    x,
                    x2,
                )
            }
        }
    }
}
