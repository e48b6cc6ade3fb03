/*
 * A UI event carrying phone number text. equals, hashCode and toString depend on value alone, so
 * two events with the same text compare equal.
 */
package unnamed

class OnPhoneNumberChange(
    val value: String
) : UiEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnPhoneNumberChange) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "OnPhoneNumberChange(value=${value})"
    }


}
