/*
 * Event value that carries one phone string as an EventStaffItem.
 */
package unnamed

data class OnStaffPhoneChange(val phone: String) : EventStaffItem
