package unnamed

class UiEventSink(
    private val onTimeUpdated: (Long) -> String,
) {
    /**
     * Captured once at construction, so every label measures time since creation, not since the
     * previous update.
     */
    private val startTime = StateFlows.create(
        System.currentTimeMillis()
    )

    private val status = SnapshotStateFactory.mutableState(RefreshStatus.Default, StructuralPolicy.policy)

    /** Whether a refresh is running (RefreshableBox's indicator). */
    val isRefreshing: Boolean get() = status.value == RefreshStatus.Refreshing

    private val elapsedLabel =
        SnapshotStateFactory.mutableState("", StructuralPolicy.policy)

    fun update(state: RefreshStatus) {
        val elapsedTime = System.currentTimeMillis() - startTime.value
        // The label is computed and set before status changes.
        elapsedLabel.value = onTimeUpdated(elapsedTime)
        this.status.value = state
    }

    // the same update as its callers call it
    fun emit(state: RefreshStatus) = update(state)
    fun send(state: RefreshStatus) = update(state)
    fun submit(state: RefreshStatus) = update(state)
    fun setState(state: RefreshStatus) = update(state)
}

/** The refresh status that [UiEventSink] holds: idle, or refreshing. */
enum class RefreshStatus { Default, Refreshing }
typealias DisplayMode = RefreshStatus
typealias UpdateMode = RefreshStatus
