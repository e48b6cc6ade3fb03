/*
 * Lists notification kinds; UnreadNotifications.type is a String, so nothing shown checks values
 * against this list.
 */
package com.app.tripitacaandroidapplication.network.domain.models.notifications

enum class NotificationType {
    WHATSAPP,
    INSTAGRAM_MESSAGE,
    FACEBOOK_MESSAGE,
    MESSAGE,
    TRIP,
    BOOKING,
    OTHERS,
    OFFER,
    WHATSAPP_MESSAGE,
    HOTEL,
    SPECIAL_OFFER,
    USER,
    PAYMENT,
}
