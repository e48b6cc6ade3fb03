/*
 * Draws one row of a lazy attendee list. The row shows the attendee at the given index from
 * HostEventState and, unless it is the last of count rows, a separator below it.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class AttendeeListItemContent(
    private val state: HostEventState,
    private val count: Int,
) : Lambda<Unit>(4), Function4<androidx.compose.foundation.lazy.a, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: androidx.compose.foundation.lazy.a,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Skip when the index is unchanged and the composer allows skipping
        var dirty = changed
        // When the caller has not supplied change bits for index, the composer is asked whether
        // index changed, and the answer is merged into dirty.
        if ((changed and 0x70) == 0) {
            dirty = changed or (if ((composer as Composer).changedInt(index)) 32 else 16)
        }
        if ((dirty and 0x2d1) == 144 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // state.attendees[index] must be in range, and an out-of-range index throws.
            AttendeeRow(null, state.attendees[index] as EventAttendee, composer, 64)
            // Example: with count 3, rows 0 and 1 get a separator and row 2 does not.
            if (index < count - 1) {
                TripsScreens.separator(Dimens.current(composer).separatorStyle, 0.0f, 0L, null, 0.0f, composer, 0, 30)
            }
        }
    }
}
