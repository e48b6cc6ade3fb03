package unnamed

data class StayState(
    val title: String,
    val selected: Boolean
) {
    // Create a copy with the `selected` property set
    fun withSelected(isSelected: Boolean): StayState {
        // This always returns a new instance and never changes the current one.
        return this.copy(selected = isSelected)
    }
}
