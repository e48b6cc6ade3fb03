/*
 * Fixes the JSON pool size once, from a system property or a built-in default.
 */
package unnamed

internal object JsonPoolConfig {

    val poolSize: Int

    init {

        val intValue: Int? = runCatching {
            System.getProperty(
                "kotlinx.serialization.json.pool.size"
            )?.toInt()
        }.getOrNull()

        // A missing or non-numeric property falls back to 1 shl 21, which is 2097152.
        poolSize = intValue ?: (1 shl 21)
    }
}
