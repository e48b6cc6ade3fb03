/*
 * Supplies extra orderings on the SortComparators companion, and each getter builds a fresh
 * SortComparators from a two-argument lambda every time it is read. Each lambda casts its Any?
 * arguments to the type it orders, so an element of the wrong type ends in a ClassCastException.
 * Most compare one field or a depth and break ties by hashCode. focusTargetOrder and
 * prefetchTaskOrder rank by several rules in turn.
 */
package unnamed

import android.view.View

// Members of SortComparators (src/main/java/unnamed/SortComparators.kt) that call project code no
// file in the build holds yet, moved unchanged as extensions of its companion (callers keep
// `SortComparators.member`), to go back when that code is in.

val SortComparators.Companion.focusTargetOrder: SortComparators get() = SortComparators { a, b ->
    val timelineA = requireNotNull(a as bi3?) { "compare requires non-null focus targets" }
    val timelineB = requireNotNull(b as bi3?) { "compare requires non-null focus targets" }
    when {
        // Targets for which AppKit.isEligible holds sort before those for which it does not, and
        // two ineligible targets compare equal. Two eligible targets are ordered by the level
        // where their LayoutChild chains first part.
        AppKit.isEligible(timelineA) && AppKit.isEligible(timelineB) -> {
            val focusChainA = NodeChainUtils.layoutChildOf(timelineA)
            val focusChainB = NodeChainUtils.layoutChildOf(timelineB)
            if (focusChainA == focusChainB) return@SortComparators 0

            // Locate the closest common ancestor
            val aPath = mutableListOf<LayoutChild?>()
            var currA: LayoutChild? = focusChainA
            while (currA != null) {
                // Inserting at index 0 builds each path root first, so index i in both lists is
                // the same distance from the root.
                aPath.add(0, currA)
                currA = currA.parent()
            }

            val bPath = mutableListOf<LayoutChild?>()
            var currB: LayoutChild? = focusChainB
            while (currB != null) {
                bPath.add(0, currB)
                currB = currB.parent()
            }

            val ancestorIndex = minOf(aPath.size - 1, bPath.size - 1)
            // Only indices that both paths have are checked. If one chain is an ancestor of the
            // other, no index differs and control reaches the throw below.
            for (i in 0..ancestorIndex) {
                if (aPath[i] != bPath[i]) {
                    // At the first level that differs, the two siblings' placeOrder values decide.
                    // For example, placeOrder 2 against 5 gives a negative result, so the first
                    // target sorts earlier.
                    return@SortComparators aPath[i]!!.placeOrder().compareTo(bPath[i]!!.placeOrder())
                }
            }
            throw IllegalStateException("Could not find a common ancestor between the two FocusModifiers.")
        }

        AppKit.isEligible(timelineA) -> -1
        AppKit.isEligible(timelineB) -> 1
        else -> 0
    }
}

val SortComparators.Companion.timestampOrder: SortComparators get() = SortComparators { a, b ->
    val timelineA = a as LayoutChild
    val timelineB = b as LayoutChild
    // Deeper children sort first, and equal depths fall back to ascending hashCode.
    timelineB.depth.compareTo(timelineA.depth).takeIf { it != 0 }
        ?: timelineA.hashCode().compareTo(timelineB.hashCode())
}

/**
 * compareValues treats a null rank as smaller than any value, so null ranks sort first; byOrder
 * and byKey below do the same.
 */
val SortComparators.Companion.byRank: SortComparators get() = SortComparators { a, b ->
    compareValues((a as RankedEntry).rank, (b as RankedEntry).rank)
}

val SortComparators.Companion.byOrder: SortComparators get() = SortComparators { a, b ->
    compareValues((a as OrderedValue).order, (b as OrderedValue).order)
}

val SortComparators.Companion.viewsByDepthDescending: SortComparators get() = SortComparators { a, b ->
    val depthA = ViewDepthHelper.depthOf(a as View)
    val depthB = ViewDepthHelper.depthOf(b as View)
    // Deeper views come first: depth 4 against depth 2 yields -1.
    if (depthA > depthB) -1 else if (depthA < depthB) 1 else 0
}

val SortComparators.Companion.byDepthAscending: SortComparators get() = SortComparators { a, b ->
    val timelineA = a as LayoutChild
    val timelineB = b as LayoutChild
    // Same shape as timestampOrder but ascending: shallower children first, with the same hashCode
    // tie-break.
    timelineA.depth.compareTo(timelineB.depth).takeIf { it != 0 }
        ?: timelineA.hashCode().compareTo(timelineB.hashCode())
}

val SortComparators.Companion.prefetchTaskOrder: SortComparators get() = SortComparators { a, b ->
    val taskA = a as PrefetchTask
    val taskB = b as PrefetchTask
    val viewA = taskA.recyclerView
    // A task that has a recyclerView sorts before one that has none.
    if ((viewA == null) != (taskB.recyclerView == null)) {
        if (viewA == null) 1 else -1
    } else if (taskA.isUrgent == taskB.isUrgent) {
        // Higher priority comes first, then smaller distance. With priorities A=5 and B=2 the
        // result is 2 - 5 = -3, so A comes first. With equal priorities and distances 10 and 4 the
        // result is 6, so A comes after B.
        val byPriority = taskB.priority - taskA.priority
        if (byPriority != 0) byPriority else taskA.distance - taskB.distance
    } else if (!taskA.isUrgent) {
        1
    } else {
        -1
    }
}

val SortComparators.Companion.byKey: SortComparators get() = SortComparators { a, b ->
    compareValues((a as KeyedEntry).key, (b as KeyedEntry).key)
}
