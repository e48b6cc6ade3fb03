package unnamed

import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions

/**
 * The options configuration that TripitacaApp passes to Sentry's init (tag 26 of the shrunk build's
 * lambdas). Its body is the one the waiting merged class `ConverterAdapter.kt` holds for Sentry's
 * options (`b(p3)`): the environment is always "production". No DSN is set in any first-commit file,
 * so nothing is sent.
 */
class SentryConfigLambda(private val tag: Int) : Sentry.OptionsConfiguration<SentryAndroidOptions> {
    override fun configure(options: SentryAndroidOptions) {
        options.environment = "production"
    }
}
