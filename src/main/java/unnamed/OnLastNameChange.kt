/*
 * A UiEvent carrying one string, with equality by value as a data class.
 */
package unnamed

data class OnLastNameChange (val value: String): UiEvent
