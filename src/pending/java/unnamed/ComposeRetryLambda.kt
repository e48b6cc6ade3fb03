/*
 * Restart callback that recomposes one of two composables with the captured modifier, title and
 * two actions: kind 0 draws PaymentComposables.PayNowBar, and any other kind draws
 * ComposableBanner.ScanErrorView.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ComposeRetryLambda(
    private val modifier: Modifier,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val title: String,
    private val changedFlags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The captured flags are ORed with 1 before mixing, and the incoming changed argument is
        // ignored.
        val flags = TripCartComposables.mixBits(changedFlags or 1)
        if (kind == 0) {
            PaymentComposables.PayNowBar(flags, composer, modifier, title, primaryAction, secondaryAction)
        } else {
            ComposableBanner.ScanErrorView(flags, composer, modifier, title, primaryAction, secondaryAction)
        }
    }
}
