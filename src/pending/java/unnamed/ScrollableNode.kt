/*
 * Modifier node that publishes scroll semantics: a traversal group, an index lookup, the
 * scroll-axis range for its orientation, an optional scroll-by action, scroll-to-index and
 * collection info. The fields are read each time semantics are applied. After changing
 * reverseScrolling or userScrollEnabled, initScrollRange must be called again to rebuild the range
 * and the scroll-by action.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.reflect.KProperty0

class ScrollableNode(
    var itemProviderProperty: KProperty0<Any?>,
    var scrollState: ScrollStateHolder,
    var orientation: Orientation,
    var userScrollEnabled: Boolean,
    var reverseScrolling: Boolean,
) : LayoutModifierNodeAdapter(), ScrollModifierNode {

    /**
     * Assigned by initScrollRange from init, so it is set before any applySemantics call.
     */
    lateinit var scrollAxisRange: ScrollAxisRange
    var nestedScrollConnection: ScrollActionLambda? = null

    val scrollSemanticsAction: ScrollActionLambda = ScrollActionLambda(this, 0)

    init {
        initScrollRange()
    }

    /**
     * Returning false means property changes do not trigger automatic invalidation of this node.
     */
    override fun shouldAutoInvalidate(): Boolean {
        return false
    }

    fun initScrollRange() {
        this.scrollAxisRange = ScrollAxisRange(
            MeasureLambda2(this, 1),
            MeasureLambda2(this, 2),
            this.reverseScrolling,
        )

        // Without user scrolling, no ScrollBy action is registered, so accessibility services
        // cannot scroll the content.
        this.nestedScrollConnection = if (this.userScrollEnabled) ScrollActionLambda(this, 1) else null
    }

    override fun applySemantics(receiver: SemanticsPropertyReceiver) {
        LazyListDsl.traversalGroup(receiver)
        receiver.set(SemanticsProperties.IndexForKey, this.scrollSemanticsAction)

        if (this.orientation == Orientation.Vertical) {
            LazyListDsl.verticalScrollAxisRange(receiver, this.scrollAxisRange)
        } else {
            SemanticsProperties.HorizontalScrollAxisRange.assign(receiver, this.scrollAxisRange)
        }

        val scrollByAction: ScrollActionLambda? = this.nestedScrollConnection
        if (scrollByAction != null) {
            receiver.set(
                SemanticsActions.ScrollBy,
                AccessibilityAction(null, scrollByAction),
            )
        }

        receiver.set(
            SemanticsActions.ScrollToIndex,
            AccessibilityAction(null, ValueCallback(MeasureLambda2(this, 0), 20)),
        )

        SemanticsProperties.CollectionInfo.assign(receiver, this.scrollState.collectionInfo())
    }
}
