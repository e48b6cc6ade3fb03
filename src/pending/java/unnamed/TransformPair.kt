/*
 * Implements TextStyleHolder by handing each of its two operations to one of the two stored
 * functions.
 */
package unnamed

class TransformPair(
    val measureText: (ValueScope, Any?) -> Any?,
    val transformText: (Any?) -> Any?
) : TextStyleHolder {
    override fun transformValue(value: Any?): Any? = transformText(value)

    override operator fun invoke(textState: ValueScope, value: Any?): Any? =
        measureText(textState, value)
}
