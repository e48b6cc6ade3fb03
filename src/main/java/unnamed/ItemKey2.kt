/*
 * Key whose equality and hash come from parent, title and type together.
 */
package unnamed

data class ItemKey2(val parent: ParentItem, val title: String?, val type: ItemType) : BaseItemKey() {
}
