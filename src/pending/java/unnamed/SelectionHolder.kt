package unnamed

/**
 * Remembers the last reported focus state and notifies [onChange]
 * only when a different state arrives.
 */
internal class SelectionHolder : nv5(), vg3 {

    lateinit var onChange: (e: FocusStateEnum) -> Unit
    var selected: FocusStateEnum? = null

    /**
     * Repeated identical states are dropped; onChange must be assigned before the first call.
     */
    override fun B(value: FocusStateEnum) {
        if (selected != value) {
            selected = value
            onChange.invoke(value)
        }
    }
}
