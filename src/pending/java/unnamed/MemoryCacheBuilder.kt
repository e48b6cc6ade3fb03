/*
 * Builds a CacheBundle that pairs a cache handler with a secondary store. When enabled and the
 * size works out above zero, the handler is a TextNode2 limited to a fraction of the app's memory
 * class in bytes; otherwise it is a TaggedDelegate over the same store.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap

class MemoryCacheBuilder(val context: Context) {
    var enabled = true
    /**
     * This is 0.2 by default and 0.15 on low-RAM devices. Any failure to get the ActivityManager,
     * including a null service, keeps 0.2.
     */
    var cacheFraction = kotlin.run {
        val defaultConfig: Bitmap.Config = BitmapDefaults.defaultConfig
        var fraction = 0.2
        try {
            val am = SystemServices.getSystemService(context, ActivityManager::class.java)!!
            if (am.isLowRamDevice) fraction = 0.15
        } catch (e: Exception) {
        }
        fraction
    }
    val useLruCache = true

    fun buildCache(): CacheBundle {
        val customCache = if (useLruCache) {
            ResourceHolder(8, 0.toByte())
        } else {
            FallbackCacheStore(10)
        }
        val cacheHandler = if (enabled) {
            var maxBytes = 0
            val fraction = cacheFraction
            if (fraction > 0.0) {
                val appContext = context
                val defaultConfig: Bitmap.Config = BitmapDefaults.defaultConfig
                val memoryClass = try {
                    val am = SystemServices.getSystemService(appContext, ActivityManager::class.java)!!
                    val largeHeap = (appContext.applicationInfo.flags and 0x100000) != 0
                    // When that applicationInfo flag bit is set, the larger memory class is used.
                    val memClass = if (largeHeap) am.largeMemoryClass else am.memoryClass
                    memClass
                } catch (e: Exception) {
                    // 256 is used when the memory class cannot be read.
                    256
                }
                // The memory class is in megabytes. For example, 256 × 0.2 × 1024 × 1024 truncates
                // to 53,687,091 bytes.
                maxBytes = (memoryClass * fraction * 1024.0 * 1024.0).toInt()
            }
            // A disabled builder, a fraction of zero or less, or a size of zero bytes all fall
            // back to TaggedDelegate.
            if (maxBytes > 0) TextNode2(maxBytes, customCache) else TaggedDelegate(customCache, 10)
        } else {
            TaggedDelegate(customCache, 10)
        }
        return CacheBundle(cacheHandler, customCache)
    }
}
