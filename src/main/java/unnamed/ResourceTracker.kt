package unnamed

/**
 * What MainActivity releases when it stops and when it is destroyed (written from MainActivity's
 * two calls). The first commit holds neither this class nor anything handed to it, so nothing is
 * held and release() has nothing to free; it may run twice.
 */
class ResourceTracker {
    fun release() {}

    companion object {
        @JvmField
        val INSTANCE = ResourceTracker()
    }
}
