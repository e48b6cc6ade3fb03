package unnamed

import com.app.tripitacaandroidapplication.features.traveller.notifications.NotificationsViewModel

// Names of the profile and events files that no file held, written from their callers: only the
// shapes the callers show (types, abstract members they call) and joins to what the build holds.

/** The colour settings a [ResolvedSettings] holds (compared by equals); nothing more is read of it. */
interface ColorSettings

/** The typography setting a [ResolvedSettings] holds (compared by identity); nothing more is read of it. */
interface TypographySetting

/** The shape settings a [ResolvedSettings] holds (compared by equals); nothing more is read of it. */
interface ShapeSettings

/** The motion setting a [ResolvedSettings] holds (compared by identity); nothing more is read of it. */
interface MotionSetting

/**
 * What the notification tab row scrolls to the selected tab with (`selectNotificationTab` in
 * NotificationTabSelector.kt calls `scrollTo(index)` from a coroutine before selecting the tab).
 */
interface TabScroller {
    /** Brings the tab at [index] into view. */
    suspend fun scrollTo(index: Int)
}

/**
 * A tab entry of [NotificationTabState.notificationTabs] (untyped there; every reader takes its entries
 * as [NotificationItem]) handed to [NotificationsViewModel.selectTab] (NotificationTabSelector.kt).
 */
fun NotificationsViewModel.selectTab(tab: Any?) = selectTab(tab as NotificationItem)
