package unnamed

import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions

/**
 * The options configuration that TripitacaApp passes to Sentry's init (tag 26 of the shrunk build's
 * lambdas). What the shrunk build set here (the project's DSN) is not in the first commit, so the
 * options keep the SDK's defaults: no DSN, nothing is sent.
 */
class SentryConfigLambda(private val tag: Int) : Sentry.OptionsConfiguration<SentryAndroidOptions> {
    override fun configure(options: SentryAndroidOptions) {
    }
}
