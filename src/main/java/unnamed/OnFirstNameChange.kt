/*
 * UI event carrying a new first-name value as text.
 */
package unnamed

data class OnFirstNameChange(
    val value: String,
) : UiEvent
