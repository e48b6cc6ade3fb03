package unnamed

import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import com.app.tripitacaandroidapplication.features.traveller.notifications.NotificationsViewModel
import androidx.compose.runtime.MutableState as StateHolder

// Helper function to handle tab selection
suspend fun selectNotificationTab(state: TabScroller, model: NotificationsViewModel, tabsState: ParcelableSnapshotMutableIntState, value: StateHolder<NotificationTabState>) {
    // tabsState.j() must be a valid index into notificationTabs or the lookup below throws.
    state.scrollTo(tabsState.j())
    model.selectTab(value.value.notificationTabs[tabsState.j()])
}
