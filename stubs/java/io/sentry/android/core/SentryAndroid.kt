// Stand-in for Sentry's Android SDK (io.sentry:sentry-android, not served here), under the names the
// app's start-up calls: SentryAndroid.init with a logger and an options configuration. It builds the
// options and hands them to the configuration, keeps them, and sends no event anywhere.
package io.sentry.android.core

import android.content.Context
import io.sentry.Sentry

/** The options that the app's configuration is given (the SDK's SentryAndroidOptions, members used). */
class SentryAndroidOptions {
    var dsn: String? = null
}

/** The SDK's logger for its own messages (a tag only: the stand-in logs nothing). */
class AndroidLogger(val tag: String = "Sentry")

object SentryAndroid {
    /** The options of the last init, once it has run. */
    @Volatile
    var options: SentryAndroidOptions? = null
        private set

    @JvmStatic
    fun init(context: Context, logger: AndroidLogger, configuration: Sentry.OptionsConfiguration<SentryAndroidOptions>) {
        val options = SentryAndroidOptions()
        configuration.configure(options)
        this.options = options
    }
}

// The shrunk build's names of the two, as TripitacaApp calls them: s0.b is SentryAndroid.init, o0(0)
// the logger built with its default tag.
object s0 {
    @JvmStatic
    fun b(context: Context, logger: AndroidLogger, configuration: Sentry.OptionsConfiguration<SentryAndroidOptions>) =
        SentryAndroid.init(context, logger, configuration)
}

fun o0(defaults: Int): AndroidLogger = AndroidLogger()
