package unnamed

import androidx.compose.runtime.Composer

class ContentLambda9(
    private val content: (Composer, Int) -> Unit,
    private val leadingContent: (Composer, Int) -> Unit,
    private val trailingContent: (Any?, Composer, Int) -> Unit,
    private val tag: Double,
    private val arg1: Int,
    private val label: Modifier,
    private val fn: Any,
    private val modifier: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        label: Int,
    ) {
        // Only arg1 equal to 0 selects the tickets sheet. Every other value selects the expanded
        // content, and fn must then be a LazyItemData or the cast throws.
        when (this.arg1) {
            0 -> EventTicketsSheetContent(
                this.label,
                this.fn as BaseEventCartState,
                this.content,
                this.leadingContent,
                this.trailingContent,
                this.tag,
                composer,
                modifier or 1,
            )

            else -> ExpandedContent(
                this.label,
                this.fn as LazyItemData,
                this.tag,
                this.content,
                this.leadingContent,
                this.trailingContent,
                composer,
                modifier or 1,
            )
        }
    }
}
