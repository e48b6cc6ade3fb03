/*
 * Packages the arguments of one of two composable calls into a Function2<Composer, Int, Unit>, so
 * the call can be run again later with a fresh Composer. Each public constructor fixes the mode
 * and stores its arguments in the shared untyped slots. invoke casts the slots back to the types
 * that mode's constructor accepted, then calls TripsScreens.UserMessageContent for mode 0 or
 * AppKit.ContentLayout otherwise.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class OptionsContentLambda private constructor(
    private val modifier: Modifier,
    private val lowerBound: Long,
    private val upperBound: Long,
    private val changedFlags: Int,
    private val stateOrCallback: Any?,
    private val userOrCallback: Any?,
    private val callbackOrFunction: Any?,
    private val mode: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Mode 0: the three slots hold the message state, the user and the one-argument callback, in
     * that order.
     */
    constructor(
        modifier: Modifier,
        state: MessageState,
        lowerBound: Long,
        upperBound: Long,
        user: UserDetails,
        callback: Function1<*, *>,
        changedFlags: Int
    ) : this(modifier, lowerBound, upperBound, changedFlags, state, user, callback, 0)

    /**
     * Mode 1: the three slots hold the content function, the two-argument callback and the
     * composable lambda, in that order.
     */
    constructor(
        modifier: Modifier,
        lowerBound: Long,
        upperBound: Long,
        content: Function3<*, *, *, *>,
        callback: Function2<*, *, *>,
        lambda: ComposableLambda,
        changedFlags: Int
    ) : this(modifier, lowerBound, upperBound, changedFlags, content, callback, lambda, 1)

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // The casts below hold because only the two constructors above can set the mode
                // and the slots together. The lowest bit of the stored flags is set before they
                // pass through TripCartComposables.mixBits, and the incoming changed argument is
                // not used.
                val flags = changedFlags or 1
                TripsScreens.UserMessageContent(modifier, stateOrCallback as MessageState, lowerBound, upperBound, userOrCallback as UserDetails, callbackOrFunction as Function1<*, *>, composer, TripCartComposables.mixBits(flags))
            }
            else -> {
                val flags = changedFlags or 1
                AppKit.ContentLayout(modifier, lowerBound, upperBound, stateOrCallback as Function3<*, *, *, *>, userOrCallback as Function2<*, *, *>, callbackOrFunction as ComposableLambda, composer, TripCartComposables.mixBits(flags))
            }
        }
    }
}
