package io.sentry.android.core

import android.content.Context
import io.sentry.Sentry

// The shrunk build's names of Sentry's Android start, as TripitacaApp calls them: s0.b is
// SentryAndroid.init, o0(0) the SDK's logger built with its default tag.
object s0 {
    @JvmStatic
    fun b(context: Context, logger: AndroidLogger, configuration: Sentry.OptionsConfiguration<SentryAndroidOptions>) =
        SentryAndroid.init(context, logger, configuration)
}

@Suppress("UNUSED_PARAMETER")
fun o0(defaults: Int): AndroidLogger = AndroidLogger()
