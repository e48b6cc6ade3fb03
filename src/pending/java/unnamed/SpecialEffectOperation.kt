package unnamed

import android.view.ViewGroup

/**
 * Base class for effects run inside a container ViewGroup. Subclasses must implement start and
 * complete; the back-progress and commit hooks are optional.
 */
abstract class SpecialEffectOperation {
    /**
     * This is true only for instances of androidx.fragment.app.e, and subclasses may override it.
     */
    open val isFragmentOperation: Boolean
        get() = this is androidx.fragment.app.e

    var isTransitioning: Boolean = false

    var isCanceled: Boolean = false

    /**
     * Starts this effect.
     *
     * @param container The [ViewGroup] which this effect should be run inside of.
     */
    abstract fun start(container: ViewGroup)

    /**
     * Cleans up this effect.
     *
     * @param container The [ViewGroup] which this effect should be run inside of.
     */
    abstract fun complete(container: ViewGroup)

    /**
     * Receives the progress of a back gesture; does nothing by default.
     *
     * @param container The [ViewGroup] which this effect should be run inside of.
     * @param backEvent the [BackEvent] of the operation.
     */
    open fun onBackProgressed(backEvent: BackEvent, container: ViewGroup) {}

    /**
     * Called when the effect is committed; does nothing by default.
     *
     * @param container The [ViewGroup] which this effect should be run inside of.
     */
    open fun onCommit(container: ViewGroup) {}
}
