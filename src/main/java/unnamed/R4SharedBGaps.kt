package unnamed

// Round 4 (shared-b): project code no file holds, written from its callers.

/**
 * A gate a caller can suspend on (SuspendGate implements it; ActionLambda8 tells gate states apart
 * by it).
 */
interface SuspendGate2 {
    suspend fun await()
}
