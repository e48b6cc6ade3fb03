/*
 * An immutable titled flag; withChecked returns a copy with only the flag replaced.
 */
package unnamed

data class EventPricing(
    val title: String,
    val checked: Boolean
) {
    fun withChecked(checked: Boolean): EventPricing {
        return copy(checked = checked)
    }
}
