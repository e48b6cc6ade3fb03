package unnamed

import kotlin.jvm.internal.Lambda

/**
 * The kinds of [StringActionLambda] that wait for names no file holds: 12 (the lazy list item's
 * content `ComposeSlotLambda3`) and 18 (the pop-up option blocks of the pay-confirmation and
 * event-details routes: `PackageRoutes.confirmPayPopUp`/`eventDetailsPopUp`). Nothing in the tree
 * makes these kinds. They wait here as the first commit wrote them and go back into
 * [StringActionLambda] when those names are in.
 */
class StringActionLambdaPendingKinds(val arg: String, val kind: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val value = arg
        when (kind) {
            12 -> {
                val lazyListScope = p1 as LazyListScope
                val content = ComposeSlotLambda3(value, 4)
                lazyListScope.item(ComposableLambdaHolder(true, 1958944221, content))
            }
            18 -> {
                val navOptionsBuilders = p1 as NavOptionsBuilder
                // The pay-confirmation route is built by appending arg. The event-details route is
                // matched by its literal template. Kinds 19 to 21 differ only in the pop-up
                // options passed.
                navOptionsBuilders.popUpTo("Confirm_pay_screen/" + value, PackageRoutes.confirmPayPopUp)
                navOptionsBuilders.popUpTo("Event_details_screen/{eventId}", PackageRoutes.eventDetailsPopUp)
            }
        }
        return Unit
    }
}
