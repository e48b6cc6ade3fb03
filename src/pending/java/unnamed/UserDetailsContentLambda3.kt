/*
 * Restarts the message bubble composable with the arguments captured at creation and the composer
 * passed in on recomposition. Only the changed flags are altered before forwarding; every other
 * captured value is passed through.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/** Restart lambda that recomposes the message bubble with its captured arguments. */
class UserDetailsContentLambda3(
    val modifier: Modifier,
    val messageState: MessageState,
    val showUserDetails: Function1<Any?, Unit>,
    val onAccept: Function1<Any?, Unit>,
    val distance: Long,
    val totalTime: Long,
    val closeTheRideClick: Function1<Any?, Unit>,
    val userDetails: UserDetails,
    val sosClick: Function1<Any?, Unit>,
    val reFocusClick: Function1<Any?, Unit>,
    val callOnClick: Function1<Any?, Unit>,
    val onRideStarted: Function1<Any?, Unit>,
    val changed: Int,
    val changed1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The lowest bit is set on the first flag word before updating; the second word is updated
        // as captured.
        val updatedChanged = ChangedFlags.updateChangedFlags(changed or 1)
        val updatedChanged1 = ChangedFlags.updateChangedFlags(changed1)
        // The second argument is not used.
        ComposeHelpers.showMessageBubble(modifier, messageState, showUserDetails, onAccept, distance, totalTime, closeTheRideClick, userDetails, sosClick, reFocusClick, callOnClick, onRideStarted, p1, updatedChanged, updatedChanged1)
    }
}
