package unnamed

import android.util.Log

/**
 * The logger that the Paystack screens and the chat's Pusher listener write to (written from its
 * callers): a message alone at debug level, a message with its error at error level, or at
 * the priority given; `tagPattern` is the suffix of an anonymous class's name, which a caller strips
 * from a class name to make a tag.
 */
object PaystackLogger {
    private const val TAG = "Paystack"

    @JvmField val tagPattern: java.util.regex.Pattern = java.util.regex.Pattern.compile("(\\$\\d+)+$")

    @JvmStatic fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic fun log(message: String, error: Throwable?) {
        Log.e(TAG, message, error)
    }

    /** A null message logs the error's stack trace. */
    @JvmStatic fun log(priority: Int, message: String?, error: Throwable?) {
        val text = message ?: error?.let { Log.getStackTraceString(it) } ?: return
        Log.println(priority, TAG, text)
    }

    @JvmStatic fun logPriority(priority: Int, message: String?, error: Throwable?) = log(priority, message, error)

    @JvmStatic fun logError(message: String, error: Throwable?) = log(message, error)

    @JvmStatic fun error(message: String, error: Throwable?) = log(message, error)
}
