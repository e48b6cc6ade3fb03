/*
 * Returns list[2] as an Int for kind 0, the list itself for kind 1, and otherwise its size.
 */
package unnamed

class IndexedAccessLambda(
    private val list: List<Any?>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> list[2] as Int
            1 -> list
            else -> list.size
        }
    }
}
