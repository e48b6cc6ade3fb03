/*
 * Animates the holder's layout scope to a padded range: start plus padStart and end plus padEnd,
 * both sized against offset and centered. For example, start 2 with padStart 3 gives 5.
 */
package unnamed

class ListItemOffsetLambda(
    private val holder: SnapperHolder,
    private val offset: Long,
    private val padStart: Int,
    private val padEnd: Int,
) : (Int, Int, (Any?) -> Unit) -> Any? {

    override fun invoke(start: Int, end: Int, function: (Any?) -> Unit): Any? {
        val i = start + padStart
        val l = offset
        val sizeStart = sizeStart(i, l)
        val sizeEnd = sizeEnd(end + padEnd, l)
        val alignment = CenterAlignment2.Center
        return holder.layoutScope.animateTo(sizeStart, sizeEnd, alignment, function)
    }
}
