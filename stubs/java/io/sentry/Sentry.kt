// Stand-in for Sentry's core (io.sentry:sentry, not served here): the options-configuration callback
// that SentryAndroid.init takes (see io/sentry/android/core/SentryAndroid.kt).
package io.sentry

object Sentry {
    fun interface OptionsConfiguration<T> {
        fun configure(options: T)
    }
}
