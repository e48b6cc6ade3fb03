/*
 * Compares Comparable values in ascending order when bash is 0 and descending for any other value.
 * reversed hands back the opposite shared instance instead of wrapping this one.
 */
package unnamed

class ComparableOrder(val bash: Int) : Comparator<Comparable<Any?>> {

    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int =
        when (bash) {
            0 -> a.compareTo(b)
            else -> b.compareTo(a)
        }


    override fun reversed(): Comparator<Comparable<Any?>> = when (bash) {
        0 -> reverseOrder
        else -> naturalOrder
    }

    companion object {
        @JvmField
        val naturalOrder: ComparableOrder = ComparableOrder(0)

        @JvmField
        val reverseOrder: ComparableOrder = ComparableOrder(1)


    }
}
