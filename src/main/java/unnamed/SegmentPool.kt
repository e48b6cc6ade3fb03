package unnamed

import java.util.concurrent.atomic.AtomicReference

object SegmentPool {

    /**
     * The number of hash buckets, a power of two. A thread's bucket is its ID masked with
     * `HASH_BUCKET_MASK - 1`.
     */
    @JvmField
    val HASH_BUCKET_MASK: Int

    /** A sentinel segment indicating the bucket is currently being modified.  */
    @JvmField
    val LOCK: BufferSegment

    /** Hash buckets each containing a linked list of segments.  */
    @JvmField
    val hashBuckets: Array<AtomicReference<BufferSegment?>>

    /**
     * Returns a new or reused segment.
     */
    @JvmStatic
    fun take(): BufferSegment {
        // Each thread works on one bucket, which keeps contention between threads low.
        val segments = hashBucket

        // Swapping in LOCK takes the bucket without blocking; a thread that finds LOCK does not
        // wait.
        val first = segments.getAndSet(LOCK)
        if (first === LOCK) {
            // We didn't acquire the lock. Don't take a pooled segment.
            return BufferSegment()
        }

        if (first == null) {
            // We acquired the lock but the stack was empty. Release the lock and return a new segment.
            segments.set(null)
            return BufferSegment()
        }

        // We acquired the lock and the stack was not empty. Pop the first element and return it.
        segments.set(first.next)
        first.next = null
        // The head's limit held the pool's running byte total, so it is reset before reuse.
        first.limit = 0
        return first
    }

    @JvmStatic
    fun recycle(segment: BufferSegment) {
        // Only detached segments may be pooled.
        require(!(segment.next != null || segment.prev != null)) { "Failed requirement." }
        if (segment.shared) return // This segment cannot be recycled.

        val segments = hashBucket

        val first = segments.getAndSet(LOCK)
        if (first === LOCK) return  // Another thread holds the bucket's lock.

        // The head's limit holds the bucket's byte total; an empty bucket counts as 0. Three
        // pooled segments give 24576.
        val firstLimit = first?.limit ?: 0
        // At 65536 bytes the bucket holds 8 segments of 8192 and takes no more.
        if (firstLimit >= 64 * 1024) {
            // Pool is full.
            segments.set(first)
            return
        }

        segment.next = first
        segment.pos = 0
        segment.limit = firstLimit + 8192
        segments.set(segment)
    }

    private val hashBucket: AtomicReference<BufferSegment?>
        /** Returns the hash bucket for the current thread.  */
        get() {
            // The bucket is picked by the current thread's ID; there are at least as many buckets
            // as logical processors.
            val index = (Thread.currentThread().id and (HASH_BUCKET_MASK - 1L)).toInt()
            return hashBuckets[index]
        }

    init {
        // Compared by identity only, so its empty array is never read.
        LOCK = BufferSegment(ByteArray(0), 0, 0, false, false)

        // The smallest power of two that is not below the processor count.
        val processorCount = Runtime.getRuntime().availableProcessors()
        // For 6 processors: highestOneBit(11) = 8 buckets, indexed by id and 7. For 1 processor:
        // one bucket.
        HASH_BUCKET_MASK = Integer.highestOneBit(processorCount * 2 - 1)
        hashBuckets = Array(HASH_BUCKET_MASK) { AtomicReference<BufferSegment?>() }
    }
}
