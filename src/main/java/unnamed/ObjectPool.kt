/*
 * Keeps objects on a fixed-capacity stack. put and offer push at index size, and acquire pops the
 * slot at size - 1. Slots 0 until size are always filled and the rest hold null, so the cast in
 * acquire holds.
 */
package unnamed

/**
 * Keeps references of objects ([poolSize] items) in an array. The instances can be acquired and
 * put (release) back.
 */
class ObjectPool @JvmOverloads constructor(poolSize: Int = 256) {
    @JvmField
    val pool: Array<Any?>

    @JvmField
    var size: Int = 0

    init {
        // A zero or negative capacity throws IllegalArgumentException before the array is
        // allocated.
        require(poolSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(poolSize)
    }

    fun acquire(): Any? {
        return if (size > 0) {
            val lastIndex = size - 1
            val id = pool[lastIndex] as Any
            // The slot is cleared so the pool holds no reference to an object it has handed out.
            pool[lastIndex] = null
            size--
            id
        } else {
            null
        }
    }

    fun put(instance: Any) {
        // When the pool is full, the instance is dropped without notice, and no duplicate check is
        // made.
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    fun offer(instance: Any): Boolean {
        // An instance already among the filled slots (compared by identity) throws
        // IllegalStateException. A full pool returns false instead.
        check(!pool.copyOfRange(0, size).any { it === instance }) {
            "Already in the pool!"
        }
        return if (size < pool.size) {
            pool[size] = instance
            size++
            true
        } else {
            false
        }
    }
}
