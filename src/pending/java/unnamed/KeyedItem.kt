/*
 * Page load parameters carrying an item key along with the load size.
 */
package unnamed

class KeyedItem(
    placeholdersEnabled: Boolean,
    loadSize: Int,
    override val key: Any,
) : PageLoadParams(loadSize)
