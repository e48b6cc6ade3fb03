/*
 * Approval statuses, each tied to a fixed English reason sentence.
 */
package com.app.tripitacaandroidapplication.network.domain.models.requestbody

enum class TripApprovalStatus(val reason: String) {
    BOOKING_CONFLICT("Property availability clashes with existing bookings."),
    INCOMPLETE_PROFILE("Incomplete guest profile."),
    SECURITY_CONCERNS("Host apprehensions about potential risks or safety issues."),
    /**
     * OTHER carries only the bare word as its reason.
     */
    OTHER("Other")
}
