/*
 * Wraps two behaviours over the item provider that state.valueProvider returns. Variant 0 maps a
 * key to its index by linear search. Any other variant checks that an index is in range, launches
 * ScrollToItemCoroutine in state.launchScope and returns true without waiting for the scroll.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ListIndexLambda(
    val state: ScrollableNode,
    val variant: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        if (variant == 0) {
            val key = p1
            val itemProvider = state.valueProvider.invoke() as LazyItemProviderSpec
            val index: Int
            val size = itemProvider.itemCount()
            var i = 0
            while (true) {
                if (i < size) {
                    // Keys [a, b, c] searched for b give 1 after two comparisons; a key that is
                    // absent gives -1, as does any key for an empty provider.
                    if (itemProvider.keyAt(i).equals(key)) {
                        index = i
                        break
                    } else {
                        i++
                    }
                } else {
                    index = -1
                    break
                }
            }
            return index
        } else {
            val index = (p1 as Number).toInt()
            val itemProvider = state.valueProvider.invoke() as LazyItemProviderSpec
            // For 5 items, index 5 or -1 throws IllegalArgumentException before anything is
            // launched.
            require(index in 0..<itemProvider.itemCount()) { "Can't scroll to index $index, it is out of bounds [0, ${itemProvider.itemCount()})" }
            CoroutineLauncher.launch(
                state.launchScope(), null, null,
                ScrollToItemCoroutine(state, index, null), 3
            )
            return true
        }
    }
}
