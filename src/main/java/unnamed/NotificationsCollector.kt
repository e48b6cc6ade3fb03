package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.app.tripitacaandroidapplication.features.traveller.notifications.NotificationsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.NotificationApiService
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.NotificationsPagingSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The notifications view model's tab transform (kind 6): for each tab state, the notifications of
 * the selected tab's type (ALL when no tab is selected), page by page from the holder's API.
 */
fun collectNotifications(
    kind: Int,
    model: NotificationsViewModel,
    continuation: Continuation<*>?
): suspend (FlowCollector<Any?>, Any?) -> Unit = { collector, tabs ->
    @Suppress("UNCHECKED_CAST")
    val selectedTab = ((tabs as NotificationTabState).notificationTabs as List<NotificationItem>).firstOrNull { it.selected }
    val type = selectedTab?.key ?: "ALL"
    val service = model.paymentSheetHolder!!.service as NotificationApiService
    collector.emitAll(Pager(PagingConfig(pageSize = 10, enablePlaceholders = false)) { NotificationsPagingSource(service, type) }.flow)
}
