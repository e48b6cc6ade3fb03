/*
 * Composable callable that draws either a banner or an attendee row, depending on which public
 * constructor created it. Both constructors put their differently typed arguments into shared
 * untyped fields and add a kind tag. The modifier, spacing and timestamp are kept with their own
 * types. invoke reads the tag and casts the fields back. Kind 0 sends banner data, an icon asset
 * and a string to BannerComposables.banner. Other kinds send an EventAttendee, a content lambda
 * and a navigation lambda to TicketsScreen.AttendeeItem.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import java.io.Serializable

class EventAttendeeLambda private constructor(
    private val kind: Int,
    private val modifier: Modifier,
    private val spacing: Float,
    private val timestamp: Long,
    private val attendee: Any,
    private val state: Any,
    private val payload: Serializable
) {
    /**
     * Tags kind 0; the String payload fits the Serializable field.
     */
    constructor(
        modifier: Modifier,
        attendee: BannerData,
        state: IconAsset,
        timestamp: Long,
        payload: String,
        spacing: Float
    ) : this(0, modifier, spacing, timestamp, attendee, state, payload)

    /**
     * Tags kind 1; the NavigateRegisterLambda payload must be Serializable for it to be stored
     * here.
     */
    constructor(
        modifier: Modifier,
        spacing: Float,
        timestamp: Long,
        attendee: EventAttendee,
        state: ContentLambda4,
        payload: NavigateRegisterLambda
    ) : this(1, modifier, spacing, timestamp, attendee, state, payload)

   @Composable
    public operator fun invoke() {
        when (kind) {
            0 -> {
                // The argument order differs from the constructor: banner takes the timestamp
                // before the payload and the spacing last.
                BannerComposables.banner(
                    modifier,
                    attendee as BannerData,
                    state as IconAsset,
                    timestamp,
                    payload as String,
                    spacing
                )
            }
            else -> {
                TicketsScreen.AttendeeItem(
                    modifier,
                    spacing,
                    timestamp,
                    attendee as EventAttendee,
                    state as ContentLambda4,
                    payload as NavigateRegisterLambda
                )
            }
        }
    }
}
