/*
 * An EventStaffItem carrying the attendee filter text; equality and hashing follow that text.
 */
package unnamed

data class OnTicketAttendeesFilterChange(
    val filter: String
) : EventStaffItem
