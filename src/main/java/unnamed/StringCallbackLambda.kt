/*
 * Turns each string into a staff-form event chosen by variant, name for 0 and email for 1, and
 * passes it to onEvent.
 */
package unnamed

class StringCallbackLambda(private val onEvent: (EventStaffItem) -> Unit, private val variant: Int) : (String) -> Unit {

    override fun invoke(value: String) {
        when (variant) {
            0 -> {
                val event = StaffNameChange(value)
                onEvent.invoke(event)
            }
            1 -> {
                val event = OnStaffEmailChange(value)
                onEvent.invoke(event)
            }
            else -> {
                val event = OnStaffPhoneChange(value)
                onEvent.invoke(event)
            }
        }
    }
}
