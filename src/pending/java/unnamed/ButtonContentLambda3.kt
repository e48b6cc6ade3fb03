/*
 * Composable lambda that lays out a ButtonContent block with the same inset on all four sides and
 * items spaced by ColorTokens.itemSpacing, filled by a LazyColumnContent2 built from the paging
 * items, source and content callback.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.Lambda

class ButtonContentLambda3(
    private val modifier: Modifier,
    private val listState: LazyPagingItems<Any>,
    private val source: UiActionLambda2,
    private val content: (LazyColumnContent2) -> Unit,
    private val tag: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the changed bits masked with 0xb equal 2 and the composer
        // reports skipping; otherwise it composes again.
        if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val arrangement = AlignmentDefaults.spacedBy(ColorTokens.itemSpacing)
            val inset = ColorTokens.contentInset
            val padding = EdgePadding(inset, inset, inset, inset)
            // Tags outside 0..4 all use the last content variant
            val lazyContent = LazyColumnContent2(
                listState,
                source,
                content,
                if (tag in 0..4) tag else 5
            )
            ButtonContent(
                modifier, null, padding,
                false, arrangement, null, null, false, lazyContent,
                composer, 0, 234
            )
        }
    }
}
