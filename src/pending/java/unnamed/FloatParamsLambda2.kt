/*
 * Captures a modifier, a source and four floats. On invoke, it passes them with the Composer from
 * the first argument to showCoverImage when lambdaType is 0, or to RemoteImage otherwise, and
 * ignores the second argument. lambdaType is a public constructor parameter, so any value other
 * than 0 takes the RemoteImage path, which needs source to be a String.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Recomposition callback that calls one of two composables again with the captured arguments.
 */
class FloatParamsLambda2(
    @JvmField val modifier: Modifier,
    @JvmField val source: Any,
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val changed: Int,
    @JvmField val lambdaType: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (lambdaType) {
            0 -> {
                val composer = p1 as Composer
                // Sets the low bit of changed before the update; for example, 2 becomes 3.
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                TripsScreens.showCoverImage(
                    modifier,
                    source,
                    left,
                    top,
                    right,
                    bottom,
                    composer,
                    flags
                )
            }

            else -> {
                val composer = p1 as Composer
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // A source that is not a String throws ClassCastException at this cast.
                ClassProvider.RemoteImage(
                    modifier,
                    source as String,
                    left,
                    top,
                    right,
                    bottom,
                    composer,
                    flags
                )
            }
        }
    }
}
