package unnamed

/**
 * The kinds of [ListingLambdas] that need names no file holds: 10 (a view under the shrunk name
 * `PaymentRouter`, with its `isAttachedToWindow` and `refresh`; the waiting files read `PaymentRouter`
 * as other things too: a router's `route`, a layout's `setParentLayoutDirection`, a cell layout's
 * parent), and 14, foundation 1.7.6's `ProgressSemanticsKt$progressSemantics$2`
 * (`setProgressBarRangeInfo(receiver, ProgressBarRangeInfo.Indeterminate)`: `LazyListDsl.section` is
 * ui's `SemanticsPropertiesKt.setProgressBarRangeInfo`, as the waiting files call LazyListDsl's
 * setRole, disabled, traversalGroup ...), which the build's names don't take: its `LazyListReceiver` is
 * a project interface, not ui's SemanticsPropertyReceiver, and its `LazyListItems` a project copy of
 * `ProgressBarRangeInfo` with `ZERO`, not `defaultItems`. Nothing in the tree uses these kinds; their
 * instances moved with them. They wait here as the first commit wrote them and go back into
 * [ListingLambdas] when those names are in.
 */
class ListingLambdasPendingKinds(private val kind: Int) :
    (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        return when (kind) {
            // Refreshes the view only while it is attached to a window; otherwise nothing happens.
            10 -> {
                val view = p as PaymentRouter
                if (view.isAttachedToWindow) view.refresh()
                Unit
            }
            14 -> {
                // The only branch here that acts on its argument, adding the default items as a
                // section.
                LazyListDsl.section(p as LazyListReceiver, LazyListItems.defaultItems)
                Unit
            }
            else -> Unit
        }
    }

    companion object {
        @JvmField val onAttached = ListingLambdasPendingKinds(10)
        @JvmField val onBindItems = ListingLambdasPendingKinds(14)
    }
}
