package unnamed

/**
 * Collects sessionSource for lifecycleOwner; run suspends for as long as the collection lasts.
 */
class CameraSessionCollector(
    val sessionSource: CollectScope,
    val lifecycleOwner: CollectOwner
) {
    suspend fun run() {
        FlagUtils.collect(sessionSource, lifecycleOwner)
    }
}
