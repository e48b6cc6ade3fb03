/*
 * When invoked, suspends while the pager layout state moves to the index fixed at construction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateUpdateLambda2(
        private val target: PagerLayoutState,
        private val index: Int,
) {
        suspend operator fun invoke(args: CoroutineScope) {
                target.moveToIndex(index)
        }
}
