/*
 * Re-invokes one of two composables with its captured arguments, using ticketContent when kind is
 * 0 and ticketDetails otherwise. Bit 1 is set on the changed flags, which then pass through
 * mixBits before either call.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ContentLambda5(
    private val modifier: Modifier,
    private val content: Function1<*, *>,
    private val style: TicketsState,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        val x = TripCartComposables.mixBits(changed or 1)
        when (kind) {
            0 -> ViewModelScopes.ticketContent(modifier, content, style, p1, x, defaults)
            else -> ViewModelScopes.ticketDetails(modifier, content, style, p1, x, defaults)
        }
    }
}
