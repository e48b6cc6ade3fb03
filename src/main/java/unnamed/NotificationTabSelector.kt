/*
 * Scrolls state to tabsState.j() and then has the model select the notification tab at that same
 * index of the current tab list.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.notifications.NotificationsViewModel
import androidx.compose.runtime.MutableIntState

// Helper function to handle tab selection
suspend fun selectNotificationTab(state: TabScroller, model: NotificationsViewModel, tabsState: MutableIntState, value: MutableState<NotificationTabState>) {
    state.scrollTo(tabsState.j())
    model.selectTab(value.value.notificationTabs[tabsState.j()])
}
