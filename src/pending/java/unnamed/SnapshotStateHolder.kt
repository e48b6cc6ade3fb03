package unnamed

/**
 * The head record is built once from the given lambda and lives as long as the holder.
 */
abstract class SnapshotStateHolder(result: () -> Any?) {
    @JvmField
    val state: StateRecordHead = StateRecordHead(result = result)

    open fun getState(): StateRecord {
        return state
    }

    abstract fun buildRequest(
        result: Any?,
    ): StateRequest

    /**
     * The current record is reused when possible, otherwise a new record is made from the request.
     */
    fun resolve(
        request: StateRequest,
        current: StateRecord?,
    ): StateRecord {
        val result: StateRecord? = when (current) {
            // A writable record is reused and takes the current value
            is ManagedStateRecord -> {
                // A writable request overwrites the value in place, so anyone holding this record
                // sees the update.
                if (request.isWritable) {
                    current.apply { state.value = request.value() }
                } else null
            }
            // Existing immutable record can be reused as long as the value hasn't changed
            is ImmutableStateRecord -> {
                // An immutable record is kept only for read-only requests that carry a value equal
                // to the one it already holds; any other request replaces it.
                if (
                    (request.hasValue || request.initialValue != null) &&
                    !request.isWritable &&
                    request.value() == current.value
                ) current
                else null
            }
            // A read-only record is never reused
            is ReadOnlyStateRecord -> null
            else -> null
        }

        // When nothing can be reused, writable requests get a state seeded with initialValue,
        // falling back to the default policy when none is given.
        return result ?: if (request.isWritable) {
            ManagedStateRecord(
                SnapshotStateFactory.createState(
                    request.initialValue,
                    request.policy ?: StructuralPolicy.defaultPolicy
                )
            )
        } else {
            ImmutableStateRecord(request.value())
        }
    }
}
