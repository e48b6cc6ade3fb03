/*
 * Carries a new email value as a UI event, printed as OnEmailChange.
 */
package unnamed

data class EmailChangeEvent(val value: String) : UiEvent {
    override fun toString() = "OnEmailChange(value=$value)"
}
