/*
 * Recomposition callback that redraws NotificationsContent with every captured argument passed in
 * declaration order. It carries three change-flag words because the call takes three; only the
 * first has its low bit forced, the other two are mixed as stored, and the changed argument passed
 * to invoke is ignored.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications

/**
 * NotificationsContent receives these by position, so the field order here must match its
 * parameter order exactly.
 */
class NotificationsContentLambda(
    val onAction: (Any?) -> Unit, val navigator: LazyPagingItems<Any>,
    val onRefresh: () -> Unit, val selectedIndex: Int,
    val screenState: NotificationTabState, val actions: PagerLayoutState,
    val strings: UiEventSink, val palette: ActionLambda7,
    val shapes: UiActionLambda2, val spacing: SwitchLambda5,
    val isEnabled: Boolean, val onSubmit: () -> Unit,
    val listState: SheetState, val unreadNotifications: UnreadNotifications?,
    val userDetails: UserDetails?, val isLoading: Boolean,
    val onDismiss: () -> Unit,
    val uiState: AffiliatedEventsState, val scrollState: SheetState,
    val onSelect: (Any?) -> Unit,
    val onLoadMore: () -> Unit, val changedFlags: Int,
    val changedFlags1: Int, val changedFlags2: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val changedValue = changedFlags or 1
        val changedValue1 = changedFlags1
        val changedValue2 = changedFlags2
        NotificationsContent(
            onAction, navigator, onRefresh,
            selectedIndex, screenState, actions, strings, palette, shapes, spacing, isEnabled,
            onSubmit, listState, unreadNotifications, userDetails, isLoading, onDismiss, uiState, scrollState, onSelect,
            onLoadMore, composer, mixBits(changedValue), mixBits(changedValue1), mixBits(changedValue2)
        )
    }
}
