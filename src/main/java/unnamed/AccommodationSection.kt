package unnamed

/**
 * Written from its callers (ToggleDispatchLambda): the holder of the dialog flag setter that the
 * confirm/dismiss lambdas call with a state and the value it should hold.
 */
object AccommodationSection {
    fun setStateValue(state: MutableStateHolder, value: Boolean) {
        state.value = value
    }
}

/** The same setter as the search screen's helpers name it. */
typealias SearchScreenHelpers = AccommodationSection
