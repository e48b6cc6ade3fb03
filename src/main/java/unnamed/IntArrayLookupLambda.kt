/*
 * A three-argument function that ignores its first argument and returns the element of a fixed
 * IntArray at the index given by the second argument.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class IntArrayLookupLambda(
    @JvmField val values: IntArray,
    @JvmField val caseId: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Both branches do the same thing, so caseId never changes the result.
        return when (caseId) {
            0 -> {
                val index = (p2 as Number).toInt()
                (p3 as Number).toInt()
                // An index outside values throws ArrayIndexOutOfBoundsException.
                values[index]
            }
            else -> {
                val index = (p2 as Number).toInt()
                (p3 as Number).toInt()
                values[index]
            }
        }
    }
}
