/*
 * Builds a log line and hands it to the subclass's logMessage. The message can be a format string
 * with arguments, have a throwable's stack trace appended, or be only the stack trace. A tag set
 * on the current thread is used for one message and then cleared. The verbose, debug, info, warn
 * and error helpers only pick the Android priority and pass their arguments through to log.
 */
package unnamed

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

abstract class LogSink {
    /**
     * Per-thread tag for the next message only; pullTag clears it once read.
     */
    val localTag = ThreadLocal<String?>()

    abstract fun logMessage(priority: Int, tag: String?, message: String?)

    fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any) {
        val tag: String? = pullTag()
        var msg = message
        // A null or empty message with no throwable logs nothing; with a throwable, the message
        // becomes the printed stack trace.
        if (msg == null || msg.isEmpty()) {
            if (t == null) {
                return
            }

            val sw = StringWriter(256)
            val pw = PrintWriter(sw, false)
            t.printStackTrace(pw)
            pw.flush()
            msg = sw.toString()
        } else if (args.size != 0) {
            // Formatting only happens when arguments are given, e.g. "%d items" with 3 gives "3
            // items".
            msg = message.format(*args)
            if (t != null) {
                msg = msg + "\n" + t.stackTraceToString()
            }
        } else if (t != null) {
            msg = msg + "\n" + t.stackTraceToString()
        }

        logMessage(priority, tag, msg)
    }

    /**
     * Reads and removes the thread's tag, so a second log call without a new tag gets null.
     */
    open fun pullTag(): String? {
        val tag = this.localTag.get()
        if (tag != null) {
            this.localTag.remove()
        }

        return tag
    }

    open fun verbose(message: String?, vararg args: Any) {
        this.log(2, null as Throwable?, message, *args)
    }

    open fun debug(message: String?, vararg args: Any) {
        this.log(Log.DEBUG, null as Throwable?, message, *args)
    }

    open fun info(message: String?, vararg args: Any) {
        this.log(Log.INFO, null as Throwable?, message, *args)
    }

    open fun warn(message: String?, vararg args: Any) {
        this.log(Log.WARN, null as Throwable?, message, *args)
    }

    /**
     * Logs only the exception's stack trace, because the message is null.
     */
    open fun warn(t: IllegalStateException?) {
        this.log(Log.WARN, t, null as String?)
    }

    open fun warn(t: Throwable?, message: String?, vararg args: Any) {
        this.log(Log.WARN, t, message, *args)
    }

    open fun error(message: String?, vararg args: Any) {
        this.log(Log.ERROR, null as Throwable?, message, *args)
    }

    open fun error(t: Throwable?) {
        this.log(Log.ERROR, t, null as String?)
    }

    open fun error(t: Throwable?, message: String?, vararg args: Any) {
        log(Log.ERROR, t, message, *args)
    }
}
