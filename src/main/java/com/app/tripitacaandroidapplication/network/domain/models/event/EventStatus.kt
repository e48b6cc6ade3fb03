/*
 * Lists the four states an event can have; declaration order fixes each ordinal.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event

enum class EventStatus {
    ACTIVE,
    PENDING_APPROVAL,
    SUSPENDED,
    REJECTED
}
