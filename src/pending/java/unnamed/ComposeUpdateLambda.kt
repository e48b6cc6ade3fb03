/*
 * Holds every argument of a payment-method composable call so that either the bar or the details
 * can be rendered again with a given composer.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

class ComposeUpdateLambda(private val enabled: Boolean, private val modifier: Modifier, private val state: PaymentMethodState, private val actions: PaymentMethodActions, private val label: String, private val content: ComposableLambda, private val changedBits: Int, private val changedBits2: Int) {

    fun renderBar(composer: Composer) {
        // Sets the lowest bit of `changedBits` and passes the result through
        // `TripCartComposables.mixBits`, while `changedBits2` goes through unchanged. The details
        // call does the same.
        ComposeComponents.PaymentMethodBar(enabled, modifier, state, actions, label, content, composer, TripCartComposables.mixBits(changedBits or 1), changedBits2)
    }

    fun renderDetails(composer: Composer) {
        ComposeComponents.PaymentMethodDetails(enabled, modifier, state, actions, label, content, composer, TripCartComposables.mixBits(changedBits or 1), changedBits2)
    }
}
