/*
 * Binds one list position to a callback so a no-argument lambda can deliver that element later;
 * both branches read itemList[itemIndex] at call time.
 */
package unnamed

class ListItemCallback(
    private val itemIndex: Int,
    private val index: Int,
    private val itemList: List<Any?>,
    private val itemCallback: (Any?) -> Any?
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                itemCallback(itemList[itemIndex])
                Unit
            }

            else -> {
                itemCallback(itemList[itemIndex])
                Unit
            }
        }
    }
}
