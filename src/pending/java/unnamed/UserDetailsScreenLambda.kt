/*
 * Captures every argument of BusinessScreens.TicketSection and replays the whole call when
 * invoked, reading the Composer from p1 and ignoring p2.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class UserDetailsScreenLambda(
    val modifier: Modifier,
    val userDetails: UserDetails,
    val onChange: (UserDetails) -> Unit,
    val onDismiss: () -> Unit,
    val config: MessageCallback,
    val colors: EventState,
    val enabled: Boolean,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val active: Boolean,
    val items: List<BookingEventTicketType2>,
    val count: Int,
    val latitude: Double,
    val longitude: Double,
    val radius: Double,
    val visible: Boolean,
    val tickets: TicketsState,
    val shape: ContactUsUiState,
    val content: (Composer, Int) -> Unit,
    val header: (Composer, Int) -> Unit,
    val footer: (Any?, Composer, Int) -> Unit,
    val changed: Int,
    val changedTwo: Int,
    val changedThree: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * The call gets the same captured values each time; only the changed masks are recomputed.
     * changed has its lowest bit set before updateChangedFlags, while changedTwo and changedThree
     * pass through as they are. A p1 that is not a Composer throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        BusinessScreens.TicketSection(
            modifier = modifier,
            userDetails = userDetails,
            onChange = onChange,
            onDismiss = onDismiss,
            config = config,
            colors = colors,
            enabled = enabled,
            onConfirm = onConfirm,
            onCancel = onCancel,
            active = active,
            items = items,
            count = count,
            latitude = latitude,
            longitude = longitude,
            radius = radius,
            visible = visible,
            tickets = tickets,
            shape = shape,
            content = content,
            header = header,
            footer = footer,
            composer = p1 as Composer,
            changed = TripCartComposables.updateChangedFlags(changed or 1),
            changed1 = TripCartComposables.updateChangedFlags(changedTwo),
            changed2 = TripCartComposables.updateChangedFlags(changedThree),
        )
    }
}
