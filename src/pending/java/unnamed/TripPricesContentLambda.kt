/*
 * Builds a two-argument Compose content callback from twelve stored values and three flag words.
 * It renders a search results sheet for kind 0 and a trip prices screen for any other kind. Each
 * invoke casts the Composer argument and every stored slot to the types the chosen screen expects,
 * and a null or mismatched slot throws. flagsC goes to the screen as is, while flagsA and flagsB
 * pass through mixBits first.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Lambda de dois argumentos que repassa os valores guardados para a tela escolhida por [kind].
 */
class TripPricesContentLambda private constructor(
    @JvmField val host: Modifier?,
    @JvmField val routeState: Any?,
    @JvmField val onBack: Any?,
    @JvmField val onChange: Function1<*, *>?,
    @JvmField val itemsList: Any?,
    @JvmField val selectHandler: Any?,
    @JvmField val stateA: Any?,
    @JvmField val contentBuilder: Any?,
    @JvmField val dateRangeA: Any?,
    @JvmField val dateRangeB: Function1<*, *>?,
    @JvmField val listA: Any?,
    @JvmField val listB: Any?,
    @JvmField val flagsA: Int,
    @JvmField val flagsB: Int,
    @JvmField val flagsC: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Always builds kind 1. Its parameter order is the argument order TripPricesScreen receives,
     * and the delegation places onChange, dateRangeB, itemsList and onBack into their primary
     * slots.
     */
    constructor(host: Modifier?, routeState: RegisterState2?, onChange: Function1<*, *>?, dateRangeB: Function1<*, *>?, itemsList: Function1<*, *>?, onBack: Function1<*, *>?, stateA: Function0<*>?, selectHandler: PaymentMethodState?, contentBuilder: ContactUsUiState?, dateRangeA: PaymentMode?, listA: InventoryType?, listB: PaymentType?, flagsA: Int, flagsB: Int, flagsC: Int) : this(host, routeState, onBack, onChange, itemsList, selectHandler, stateA, contentBuilder, dateRangeA, dateRangeB, listA, listB, flagsA, flagsB, flagsC, 1)
    /**
     * Always builds kind 0, with parameters in the order SearchResultsSheet takes them, so
     * itemsList holds a List and stateA a LocationState2.
     */
    constructor(host: Modifier?, routeState: Function1<*, *>?, itemsList: List<*>?, stateA: LocationState2?, selectHandler: Function2<*, *, *>?, onBack: Function1<*, *>?, contentBuilder: FormState?, dateRangeA: FormState?, onChange: Function1<*, *>?, dateRangeB: Function1<*, *>?, listA: List<*>?, listB: List<*>?, flagsA: Int, flagsB: Int, flagsC: Int) : this(host, routeState, onBack, onChange, itemsList, selectHandler, stateA, contentBuilder, dateRangeA, dateRangeB, listA, listB, flagsA, flagsB, flagsC, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (kind) {
            0 -> {
                (p2 as Number).toInt()
                // The second argument must be a Number or the cast throws. Only flagsA gets its
                // lowest bit set, so 4 becomes 5.
                val i1 = flagsA or 1
                val i2 = flagsB
                val firstForm = contentBuilder as FormState
                ComposeScreenHelpers.SearchResultsSheet(host as Modifier, routeState as Function1<Any?, Unit>, itemsList as List<*>, stateA as LocationState2, selectHandler as Function2<Any?, Any?, Unit>, onBack as Function1<Any?, Unit>, firstForm, dateRangeA as FormState, onChange as Function1<Any?, Unit>, dateRangeB as Function1<Any?, Unit>, listA as List<*>, listB as List<*>, composer, TripCartComposables.mixBits(i1), TripCartComposables.mixBits(i2), flagsC)
            }
            else -> {
                (p2 as Number).toInt()
                // Kind 1 and every other non-zero kind land here. This branch reads itemsList as a
                // one-argument function rather than the List that kind 0 expects.
                val i1 = flagsA or 1
                val i2 = flagsB
                val userSession = dateRangeA as PaymentMode
                val listing = contentBuilder as ContactUsUiState
                val onSelectStep = onBack as Function1<Any?, Unit>
                ScreenContent3.TripPricesScreen(host as Modifier, routeState as RegisterState2, onChange as Function1<Any?, Unit>, dateRangeB as Function1<Any?, Unit>, itemsList as Function1<Any?, Unit>, onSelectStep, stateA as Function0<Unit>, selectHandler as PaymentMethodState, listing, userSession, listA as InventoryType, listB as PaymentType, composer, TripCartComposables.mixBits(i1), TripCartComposables.mixBits(i2), flagsC)
            }
        }
        return Unit
    }
}
