/*
 * Binds one affiliate event to a callback as a no-argument function, and each invoke passes that
 * stored event to the callback.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.affiliate_events.AffiliateEvent
import kotlin.jvm.internal.Lambda

class AffiliateEventCallback(
    val function: (AffiliateEvent) -> Unit,
    val event: AffiliateEvent,
    val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        function(event)
    }
}
