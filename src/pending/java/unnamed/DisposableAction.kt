/*
 * Performs one cleanup step, chosen by kind, when disposed: unregistering callbacks or receivers,
 * removing lifecycle or navigation observers, deleting back stack entries, removing listeners and
 * animation values, or releasing a view's tag and listeners. owner and handle are only typed at
 * dispose time, so the kind given at construction must match their real types, or the casts throw
 * ClassCastException.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.interaction.PressInteraction
import androidx.lifecycle.Lifecycle

// Undoes a registration selected by kind when disposed.
class DisposableAction(
    val kind: Int,
    val owner: Any?,
    val handle: Any?,
) : Disposer {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            0 -> {
                (owner as Context).applicationContext.unregisterComponentCallbacks(
                    handle as ConfigurationChangeCallbacks,
                )
            }
            1 -> {
                (owner as Context).applicationContext.unregisterComponentCallbacks(
                    handle as ResourceCacheCallbacks,
                )
            }
            2, 8, 12 -> {
                EventBus.get(owner as Context).unregister(handle as DownloadCompleteReceiver)
            }
            3 -> {
                val navigator = owner as DialogRouteNavigator
                val entry = handle as NavBackStackEntry
                navigator.state().delete(entry)
            }
            4 -> {
                (owner as NavBackStackEntry).lifecycleRegistry.removeObserver(
                    handle as LifecycleWatcher,
                )
            }
            5 -> {
                (owner as ComposeNavigatorHolder).observers
                    .remove(handle as ComposeNavigatorObserver)
            }
            // This kind adds the handle to the owner's pending list rather than removing it.
            6 -> {
                (owner as SuspendCalls).pending.add(handle)
            }
            7 -> {
                (owner as Lifecycle).removeObserver(handle as LifecycleEventWatcher)
            }
            9 -> {
                // Each entry in the state's current list is deleted from the navigator's state,
                // and an empty list deletes nothing.
                val entries = (owner as MutableState<*>).value as List<NavBackStackEntry>
                for (entry in entries) {
                    val navigator = handle as ComposableRouteNavigator
                    navigator.state().delete(entry)
                }
            }
            10 -> {
                EventBus.get(owner as Context).unregister(handle as LifecycleObserverMap)
            }
            11 -> {
                (owner as Lifecycle).removeObserver(handle as LifecycleStateWatcher)
            }
            13 -> {
                val state = owner as MutableState<Any?>
                // Only a stored press triggers work: it is wrapped in a MultiSelection and passed
                // to the handle's onResult when the handle is non-null, then the state is cleared
                // so the press is not reported twice, while a null value leaves everything
                // untouched.
                val pendingUpload = state.value as PressInteraction.Press?
                if (pendingUpload != null) {
                    val success = MultiSelection(pendingUpload)
                    (handle as ComponentContentSpec?)?.onResult(success)
                    state.value = null
                }
            }
            14 -> {
                (owner as ItemListComposer).listeners.remove(handle as Function1<*, *>)
            }
            15 -> {
                (owner as FloatingAnimatable).childAnimatables.remove(handle as FloatingAnimatable)
            }
            16 -> {
                val animatable = owner as FloatingAnimatable
                val handle = handle as StateOwner
                // Animation values are removed from the owner only when the handle's state holds a
                // non-null delegate.
                val viewModel = handle.state.value as StateDelegate<*, *>?
                if (viewModel != null) {
                    val viewModelContext = viewModel.animationValues
                    animatable.animationValues.remove(viewModelContext)
                }
            }
            17 -> {
                (owner as FloatingAnimatable).animationValues.remove(handle as AnimationValues)
            }
            else -> {
                val holder = owner as ViewTagHolder
                // Any kind not listed above lands here. The holder counts attachments, so cleanup
                // waits for the last dispose: with attachCount 2 the first call only drops it to
                // 1, and the second reaches 0 and clears the view's tag, listener and attach-state
                // listener.
                if (--holder.attachCount == 0) {
                    val view = handle as View
                    ViewTagging.setTag(view, null)
                    ViewListeners.setListener(view, null)
                    view.removeOnAttachStateChangeListener(holder.attachListener)
                }
            }
        }
    }
}
