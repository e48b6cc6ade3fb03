/*
 * Produces an image cache chosen by i. With 0 it builds a new memory cache from the Context held
 * in contextHolder. Any other value returns the disk cache stored in DiskCacheHolder, creating it
 * on first use.
 */
package unnamed

import android.content.Context
import coil.memory.MemoryCache
import kotlin.io.FilesKt
import kotlin.jvm.internal.Lambda

/**
 * Supplies the memory cache, or the disk cache that is built once and then shared.
 **/
class ImageCacheProvider(val contextHolder: MutableState, val i: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (i) {
            0 -> return MemoryCache.Builder(contextHolder.value as Context).buildCache()
            else -> {
                val lock = DiskCacheHolder.INSTANCE
                val context = contextHolder.value as Context
                var cache: ImageDiskCache?
                synchronized(lock) {
                    cache = DiskCacheHolder.cache
                    if (cache == null) {
                        val builder = DiskCacheBuilder()
                        val config = BitmapDefaults.defaultConfig
                        val cacheDir = context.cacheDir
                        if (cacheDir == null) {
                            throw IllegalStateException("cacheDir == null")
                        }
                        // Creates the cache directory if needed before its path is given to the
                        // builder.
                        cacheDir.mkdirs()
                        val file = FilesKt.k0(cacheDir)
                        val separator = PathDefaults.separator
                        builder.directory = PathUtils.toPath(file)
                        cache = builder.build()
                        DiskCacheHolder.cache = cache
                    }
                }
                return cache
            }
        }
    }
}
