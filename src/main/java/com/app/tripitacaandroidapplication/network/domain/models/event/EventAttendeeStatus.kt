/*
 * Lists the two attendee states: paid and attending.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event

enum class EventAttendeeStatus{
    PAID,ATTENDING
}
