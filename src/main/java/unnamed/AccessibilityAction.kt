package unnamed

// Accessibility action that can be performed on the UI element.
data class AccessibilityAction(
    val label: String?,
    val action: Function<Boolean>?,
)
