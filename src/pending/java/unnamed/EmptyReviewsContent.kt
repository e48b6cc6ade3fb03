/*
 * Draws a reviews list from paged items, with a loading indicator while a refresh is loading. When
 * a refresh failed and no items exist, it also shows an empty-state message with a retry button.
 * The retry action wraps onRetry and is remembered in the composer. The two variants differ only
 * in group keys, the variant passed to ReviewsBodyLambda, and the class that wraps onRetry.
 */
package unnamed

import androidx.compose.foundation.layout.FillElement
import androidx.paging.compose.LazyPagingItems

class EmptyReviewsContent(
    val items: LazyPagingItems<Any>,
    val onRetry: () -> Unit,
    val state: FormState,
    val variant: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The composer returns this sentinel from rememberedValue when nothing has been stored
        // yet.
        val empty = Composer.empty
        when (variant) {
            0 -> {
                // Nothing changed and the composer may skip this group
                if ((p2 and 0xb) == 2 && (p1 as Composer).getSkipping()) {
                    p1.skipToGroupEnd()
                } else {
                    val fillMaxSize: FillElement = SizeModifiers.fillMaxSize
                    val spacing = ColorTokens.spacing
                    val arrangement = AlignmentDefaults.spacedBy(spacing)
                    AppKit.LazyColumn(
                        fillMaxSize, null, PaddingModifiers.paddingValues(spacing, 0f, 2), false, arrangement,
                        null, null, false, ReviewsBodyLambda(items, state, 0), p1, 6, 234
                    )
                    val composer = p1 as Composer
                    // A replaceable group with a fixed key wraps the optional indicator, so it can
                    // appear or vanish between compositions while the slots around it stay in
                    // place.
                    composer.startReplaceableGroup(-1250932910)
                    if (items.getLoadStates().refresh is LoadState.Loading) {
                        AppKit.showLoadingIndicator(composer, 0)
                    }
                    composer.end(false)
                    // The message appears only for a failed refresh with zero items; a failure
                    // while items are present leaves just the list.
                    if (items.getLoadStates().refresh is LoadState.Error && items.getItemCount() == 0) {
                        val retry = StringIds.retry
                        composer.startReplaceableGroup(-1250932621)
                        // The retry wrapper is rebuilt only when onRetry changes, so later
                        // recompositions pass on the same remembered instance.
                        val changed = composer.changed(onRetry)
                        var retryAction = composer.rememberedValue()
                        if (changed || retryAction === empty) {
                            retryAction = RetryAction(onRetry, 2)
                            composer.updateRememberedValue(retryAction)
                        }
                        composer.end(false)
                        FlowCollectors.EmptyStateMessage(null, "No Reviews Found", retryAction as () -> Unit, 0f, null, retry, true, composer, 1572912, 25)
                    }
                }
            }
            else -> {
                // Nothing changed and the composer may skip this group
                if ((p2 and 0xb) == 2 && (p1 as Composer).getSkipping()) {
                    p1.skipToGroupEnd()
                } else {
                    val fillMaxSize: FillElement = SizeModifiers.fillMaxSize
                    val spacing = ColorTokens.spacing
                    val arrangement = AlignmentDefaults.spacedBy(spacing)
                    AppKit.LazyColumn(
                        fillMaxSize, null, PaddingModifiers.paddingValues(spacing, 0f, 2), false, arrangement,
                        null, null, false, ReviewsBodyLambda(items, state, 1), p1, 6, 234
                    )
                    val composer = p1 as Composer
                    // These group keys differ from those in variant 0.
                    composer.startReplaceableGroup(220250111)
                    if (items.getLoadStates().refresh is LoadState.Loading) {
                        AppKit.showLoadingIndicator(composer, 0)
                    }
                    composer.end(false)
                    if (items.getLoadStates().refresh is LoadState.Error && items.getItemCount() == 0) {
                        val retry = StringIds.retry
                        composer.startReplaceableGroup(220250400)
                        val changed = composer.changed(onRetry)
                        var retryAction = composer.rememberedValue()
                        if (changed || retryAction === empty) {
                            retryAction = RetryHandler(onRetry, 2)
                            composer.updateRememberedValue(retryAction)
                        }
                        composer.end(false)
                        FlowCollectors.EmptyStateMessage(null, "No Reviews Found", retryAction as () -> Unit, 0f, null, retry, true, composer, 1572912, 25)
                    }
                }
            }
        }
    }
}
