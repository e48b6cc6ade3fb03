/*
 * Wraps one non-null NotificationCount under a count field.
 */
package com.app.tripitacaandroidapplication.network.domain.models.notifications

data class NotificationCountResponse(
    val count: NotificationCount,
)
