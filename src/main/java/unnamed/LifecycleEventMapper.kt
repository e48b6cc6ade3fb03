package unnamed

object LifecycleEventMapper {
    @JvmStatic
    fun getDownFromStartedEvent(state: SortState): LifecycleEvent? {
        // Matched by ordinal, so reordering SortState entries changes the event returned; ordinals
        // outside 2..4 give null.
        return when (state.ordinal) {
            2 -> LifecycleEvent.ON_DESTROY
            3 -> LifecycleEvent.ON_STOP
            4 -> LifecycleEvent.ON_PAUSE
            else -> null
        }
    }

    @JvmStatic
    fun getUpFromInitializedEvent(state: SortState): LifecycleEvent? {
        // Ordinals 1..3 map to create, start and resume; any other ordinal gives null.
        return when (state.ordinal) {
            1 -> LifecycleEvent.ON_CREATE
            2 -> LifecycleEvent.ON_START
            3 -> LifecycleEvent.ON_RESUME
            else -> null
        }
    }

    @JvmStatic
    fun getUpFromCreatedEvent(state: SortState): LifecycleEvent? {
        // Same events as the initialized mapping, shifted up by one ordinal (2..4).
        return when (state.ordinal) {
            2 -> LifecycleEvent.ON_CREATE
            3 -> LifecycleEvent.ON_START
            4 -> LifecycleEvent.ON_RESUME
            else -> null
        }
    }
}
