/*
 * Composes the tab at tabIndex from tabContents, as TabContent when kind is 0 and as a TabLabel
 * for any other kind.
 */
package unnamed

class TabContentLambda(
    val tabIndex: Int,
    val kind: Int,
    val tabContents: List<Any?>
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The cast throws ClassCastException if the element's type does not match kind.
        when (kind) {
            0 -> ComposeComponents.TabContent(
                modifier = null,
                content = tabContents[tabIndex] as TabItem,
                composer = composer,
                changed = 0
            )
            else -> EmptyStateText.TabLabel(
                modifier = null,
                item = tabContents[tabIndex] as TabOption,
                composer = composer,
                changed = 0
            )
        }
    }
}
