package unnamed

/**
 * The notification settings screen's rows, one a channel.
 */
data class NotificationSettingsState(val settings: List<NotificationSetting>)
