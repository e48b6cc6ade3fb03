/*
 * Suspends until the recomposer's state flow emits a value that the state check accepts, then
 * removes the recomposer from the view's composition-context tag.
 */
package unnamed

import android.view.View

internal class AttachCompositionSuspendLambda(
    private val recomposer: RecomposeDriver,
    private val view: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The finally block runs whether this wait completes, throws or is cancelled, so the
            // tag is checked on every exit path.
            FlowCollectors.awaitFirst(recomposer.recomposeState, RecomposerStateCheck(2, null))
        } finally {
            // Only clear the tag if the view still points at this recomposer.
            if (ViewCompositionHelper.compositionContextOf(view) === recomposer) {
                view.setTag(ComposeViewTags.androidx_compose_ui_view_composition_context, null)
            }
        }
    }
}
