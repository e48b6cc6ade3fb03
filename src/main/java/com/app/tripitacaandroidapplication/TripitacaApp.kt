/*
 * Sets up process-wide services when the application starts. onCreate first forces the dependency
 * component to be built, then enables crash reporting and starts two third-party SDKs. Last, it
 * installs a blank shared payment configuration under a lock and then fills in and initializes it.
 * buildImageLoader copies every setting of a default image loader into a new builder, then turns
 * on memory and disk cache policies and attaches lazily created caches and a logger.
 */
package com.app.tripitacaandroidapplication

import android.app.Application
import coil.request.CachePolicy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melvadex.SmileID
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import java.util.Locale
import unnamed.AppComponent
import unnamed.AppContextModule
import unnamed.AppImageLoader
import unnamed.AppImageLoaderBuilder
import unnamed.ComponentManager
import unnamed.ComponentManagerHolder
import unnamed.ImageCacheLambda
import unnamed.ImageRequestDefaults
import unnamed.Injectable
import unnamed.LevelLogger
import unnamed.PaymentSdkConfig
import unnamed.SentryConfigLambda
import unnamed.getComponent

class TripitacaApp : Application(), ComponentManager, ComponentManagerHolder {
    // The application's component, built on first use (the shrunk build's supplier, tag 17 of its
    // TaggedDelegate lambdas).
    val lazyComponent = ApplicationComponentManager { AppComponent(AppContextModule(this)) }

    /**
     * Set on the first initOnce call so later calls skip building the component.
     */
    var initialized: Boolean = false

    /**
     * Reading the component makes the lazy manager build it here, before any later step in
     * onCreate; super.onCreate runs on every call, not only the first.
     */
    fun initOnce() {
        if (!initialized) {
            initialized = true
            (lazyComponent.getComponent() as Injectable).javaClass
        }
        super.onCreate()
    }

    override fun onCreate() {
        initOnce()

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        val locale = Locale.ROOT
        val baseUrl = "https://backend.example".lowercase(locale)
        val otherUrl = "https://backend.example".lowercase(locale)
        baseUrl.equals(otherUrl)

        SmileID.initialize(this)

        val baseUrlCheck = "https://backend.example".lowercase(locale)
        val otherUrlCheck = "https://backend.example".lowercase(locale)
        baseUrlCheck.equals(otherUrlCheck)

        SentryAndroid.init(this, AndroidLogger(), SentryConfigLambda(26))

        // Reset the shared payment configuration before configuring it
        val holder = PaymentSdkConfig.holder
        // The fresh config is installed and then read back through the holder inside one lock, so
        // no other thread can swap the instance between the two steps.
        val config = synchronized(holder) {
            val fresh = PaymentSdkConfig()
            fresh.publicKey = null
            fresh.enabled = false
            PaymentSdkConfig.instance = fresh
            holder.getInstance()
        }
        // The key and enabled flag are set on the returned instance before initialize() runs.
        config.publicKey = "YOUR_PUBLIC_KEY"
        config.enabled = true
        config.initialize()
    }

    /**
     * Returns the same component that initOnce forced into existence, building it only if that has
     * not happened yet.
     */
    override fun component(): Any? = lazyComponent.getComponent()

    fun buildImageLoader(): AppImageLoader {
        // A default loader is built first only so each of its settings can be copied into a new,
        // editable builder.
        val loader = AppImageLoaderBuilder(this).build()
        val builder = AppImageLoaderBuilder()
        builder.context = loader.context.applicationContext
        builder.defaults = loader.defaults
        builder.memoryCache = loader.memoryCache
        builder.diskCache = loader.diskCache
        builder.callFactory = loader.callFactory
        builder.eventListenerFactory = loader.eventListenerFactory
        builder.componentRegistry = loader.componentRegistry
        builder.options = loader.options
        builder.logger = loader.logger
        val enabled = CachePolicy.ENABLED
        // Defaults are copied twice, once with the ENABLED policy in the first policy slot and
        // once in the second, each time starting from the result of the previous copy.
        builder.defaults = ImageRequestDefaults.copyWith(builder.defaults as ImageRequestDefaults, enabled, null, 28671)
        // lazy delays creating each cache until the loader first needs it.
        builder.memoryCache = lazy(ImageCacheLambda(this, 0))
        builder.defaults = ImageRequestDefaults.copyWith(builder.defaults as ImageRequestDefaults, null, enabled, 24575)
        builder.diskCache = lazy(ImageCacheLambda(this, 1))
        val logger = LevelLogger(1, 0.toByte())
        // The level set here replaces the one passed to the constructor.
        logger.level = 3
        builder.logger = logger
        return builder.build()
    }
}
