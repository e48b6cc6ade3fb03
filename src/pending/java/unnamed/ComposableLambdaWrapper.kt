/*
 * Captures the arguments of a composable call and, when invoked, passes them with the Composer
 * taken from the first argument to renderIconButton for type 0 or sponsoredEventsCarousel for type
 * 1. The second argument is ignored. The private constructor lets only the two public constructors
 * set lambdaType, so first and second always hold the types that branch casts them to.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Recomposition callback that calls one of two composables again with the captured arguments.
 */
class ComposableLambdaWrapper private constructor(
    @JvmField val lambdaType: Int,
    @JvmField val modifier: Modifier,
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val color: Long,
    @JvmField val size: Float,
    @JvmField val changed: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Selects type 1, which stores the state first and the event callback second.
     */
    constructor(
        modifier: Modifier,
        state: ContactUsUiState,
        color: Long,
        size: Float,
        onEvent: Function1<*, *>,
        changed: Int
    ) : this(1, modifier, state, onEvent, color, size, changed)

    /**
     * Selects type 0, which stores the click callback first and the icon second.
     */
    constructor(
        modifier: Modifier,
        onClick: Function0<*>,
        icon: IconVector,
        color: Long,
        size: Float,
        changed: Int
    ) : this(0, modifier, onClick, icon, color, size, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (lambdaType) {
            0 -> {
                val composer = p1 as Composer
                // Sets the lowest bit of changed before the update; for example, 6 becomes 7.
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                TripScreenComponents.renderIconButton(
                    modifier,
                    first as (() -> Unit),
                    second as IconVector,
                    color,
                    size,
                    composer,
                    flags
                )
            }

            else -> {
                // Only type 1 reaches this branch, since no constructor sets any other value.
                val composer = p1 as Composer
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                Utf8Processor.sponsoredEventsCarousel(
                    modifier,
                    first as ContactUsUiState,
                    color,
                    size,
                    second as (Any) -> Unit,
                    composer,
                    flags
                )
            }
        }
    }
}
