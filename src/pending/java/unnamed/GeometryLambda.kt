/*
 * Reads the source's value on each call and returns GeometryUtils.toOffset of it.
 */
package unnamed

class GeometryLambda(val source: ValueSource,  val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind!!) {
            0 -> GeometryUtils.toOffset(source.getValue())
            else -> GeometryUtils.toOffset(source.getValue())
        }
    }
}
