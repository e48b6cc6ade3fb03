/*
 * Attaches composable content to a ComposeHostView, reusing the owner view in child slot 0 and the
 * composition cached in that view's tag across calls. The first call in the process also starts a
 * main-dispatcher loop fed through a channel by a global snapshot write observer.
 */
package unnamed

import android.view.ViewGroup
import kotlin.coroutines.CoroutineContext

@JvmField
val wrapLayoutParams = ViewGroup.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
)

fun ComposeHostView.setContent(
    parent: ParentComposition,
    content: ContentLambda
): HostComposition {
    // Register the global snapshot write observer only once per process
    if (SnapshotObserverGuard.started.compareAndSet(false, true)) {
        val channel = SharedKt.channel(1, 6, null)
        CoroutineLauncher.launch(
            Scopes.scopeOf(UiDispatchers.main.value as CoroutineContext), null, null,
            SnapshotApplyLoop(channel, null), 3
        )
        val observer = ChannelSignal(channel, 3)
        // The observer list is read and replaced under the snapshot lock, so concurrent
        // registrations cannot drop each other's entries.
        synchronized(Snapshots.lock) {
            Snapshots.globalWriteObservers =
                CollectionHelpers.plus(Snapshots.globalWriteObservers as Collection<*>, observer)
        }
        Snapshots.advanceGlobalSnapshot()
    }

    // A first child of another type, or no children at all, gives null, and a new owner view is
    // added.
    var composeView: ComposeOwnerView? = if (childCount > 0) {
        getChildAt(0) as? ComposeOwnerView
    } else {
        removeAllViews(); null
    }
    if (composeView == null) {
        composeView = ComposeOwnerView(context, parent.effectCoroutineContext())
        addView(composeView.view, wrapLayoutParams)
    }

    val applier = NodeApplier(composeView.root)
    val original = ChildComposition(parent, applier)
    val view = composeView.view
    val tagId = ResourceIds.wrapped_composition_tag
    // The tag caches the composition, so on repeat calls the ChildComposition built above goes
    // unused and only the content is replaced.
    var composer = view.getTag(tagId) as? HostComposition
    if (composer == null) {
        composer = HostComposition(composeView, original)
        composeView.view.setTag(tagId, composer)
    }
    composer.setContent(content)
    if (composeView.coroutineContext != parent.effectCoroutineContext()) {
        composeView.coroutineContext = parent.effectCoroutineContext()
    }
    return composer
}
