/*
 * Builds one of the app's Coil image caches on demand. Variant 0 gives a memory cache capped at
 * 10% of available app memory that keeps strong references. Any other variant gives a disk cache
 * capped at 3% of disk space.
 */
package unnamed

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.app.tripitacaandroidapplication.TripitacaApp

class ImageCacheLambda(private val app: TripitacaApp, private val variant: Int) : Function0<Any> {
    override fun invoke(): Any {
        val context: Context = app
        return when (variant) {
            0 -> {
                val builder = MemoryCache.Builder(context)
                builder.maxSizePercent(0.1)
                builder.strongReferencesEnabled(true)
                builder.build()
            }

            else -> {
                val builder = DiskCache.Builder()
                builder.maxSizePercent(0.03)
                val dir = context.cacheDir
                val fileName = CacheConstants.FILE_NAME
                // The disk cache sits in a subdirectory of the app cache directory named by
                // CacheConstants.FILE_NAME; Coil needs the directory set before build().
                builder.directory(dir.resolve(fileName))
                builder.build()
            }
        }
    }
}
