/*
 * Click handler that cancels the PayNowViewModel timer before running the supplied onClick, so the
 * timer is stopped first. Every variant value takes this same path.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel

class PayNowClickAction(private val model: PayNowViewModel, private val onClick: () -> Unit, private val variant: Int): () -> Unit {
    override operator fun invoke() {
        when (variant) {
            0 -> {
                model.cancelTimer()
                onClick()
            }
            else -> {
                model.cancelTimer()
                onClick()
            }
        }
    }
}
