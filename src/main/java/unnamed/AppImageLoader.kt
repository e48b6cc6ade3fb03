package unnamed

import android.content.Context
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.DefaultRequestOptions
import coil.util.DebugLogger
import coil.util.Logger

// Coil's image loader under the names that TripitacaApp.buildImageLoader gives it: the shrunk build
// wrote ImageLoader.newBuilder() out over the fields of the loader and of its builder.

/** Coil's debug logger; LevelLogger(1, 0) is its constructor with the default level. */
@Suppress("UNUSED_PARAMETER")
fun LevelLogger(defaults: Int, marker: Byte): DebugLogger = DebugLogger()

/** The default options of the loader's requests (Coil's DefaultRequestOptions). */
class ImageRequestDefaults(val options: DefaultRequestOptions = DefaultRequestOptions()) {
    companion object {
        /**
         * DefaultRequestOptions.copy with the defaults mask of the written-out call: bit 12 clear
         * takes the memory-cache policy given, bit 13 clear the disk-cache policy given.
         */
        @JvmStatic
        fun copyWith(defaults: ImageRequestDefaults, memoryCachePolicy: CachePolicy?, diskCachePolicy: CachePolicy?, mask: Int) =
            ImageRequestDefaults(
                defaults.options.copy(
                    memoryCachePolicy = if (mask and 0x1000 == 0) checkNotNull(memoryCachePolicy) else defaults.options.memoryCachePolicy,
                    diskCachePolicy = if (mask and 0x2000 == 0) checkNotNull(diskCachePolicy) else defaults.options.diskCachePolicy
                )
            )
    }
}

/** The builder's fields (Coil's ImageLoader.Builder); a builder given a context starts from the defaults. */
class AppImageLoaderBuilder(var context: Context? = null) {
    var defaults: Any? = ImageRequestDefaults()
    var memoryCache: Lazy<Any?>? = null
    var diskCache: Lazy<Any?>? = null
    var callFactory: Any? = null
    var eventListenerFactory: Any? = null
    var componentRegistry: Any? = null
    var options: Any? = null
    var logger: Any? = null

    fun build(): AppImageLoader = AppImageLoader(this)
}

/** A loader's settings as its builder left them, and Coil's loader built with them. */
class AppImageLoader(builder: AppImageLoaderBuilder) {
    val context: Context = checkNotNull(builder.context) { "context == null" }
    val defaults: Any? = builder.defaults
    val memoryCache: Lazy<Any?>? = builder.memoryCache
    val diskCache: Lazy<Any?>? = builder.diskCache
    val callFactory: Any? = builder.callFactory
    val eventListenerFactory: Any? = builder.eventListenerFactory
    val componentRegistry: Any? = builder.componentRegistry
    val options: Any? = builder.options
    val logger: Any? = builder.logger

    val imageLoader: ImageLoader by lazy {
        val requestDefaults = (defaults as ImageRequestDefaults).options
        val loader = ImageLoader.Builder(context)
            .memoryCachePolicy(requestDefaults.memoryCachePolicy)
            .diskCachePolicy(requestDefaults.diskCachePolicy)
        memoryCache?.let { cache -> loader.memoryCache { cache.value as MemoryCache? } }
        diskCache?.let { cache -> loader.diskCache { cache.value as DiskCache? } }
        (logger as? Logger)?.let { loader.logger(it) }
        loader.build()
    }
}

/** The name of the image disk cache's folder in the app's cache directory. */
object CacheConstants {
    const val FILE_NAME = "image_cache"
}
