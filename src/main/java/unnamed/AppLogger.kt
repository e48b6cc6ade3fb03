package unnamed

import android.util.Log

/**
 * The app's logger. The written-out code reaches it under several names (AppLogger.log,
 * AppLogger.tree, AppLogger.logger, AppLogger.instance) and calls its levels under several names;
 * each goes to android.util.Log under one tag.
 */
object AppLogger {
    const val TAG = "Tripitaca"

    val instance: AppLogger get() = this
    val tree: AppLogger get() = this
    val logger: AppLogger get() = this
    val log: AppLogger get() = this

    fun log(message: Any?) { Log.d(TAG, message.toString()) }
    fun debug(message: Any?) { Log.d(TAG, message.toString()) }
    fun logMessage(message: Any?) { Log.d(TAG, message.toString()) }
    fun d(message: Any?) { Log.d(TAG, message.toString()) }
    fun a(message: Any?) { Log.d(TAG, message.toString()) }
    fun print(message: Any?) { Log.d(TAG, message.toString()) }
    fun Log(message: Any?) { Log.d(TAG, message.toString()) }
    fun info(message: Any?) { Log.i(TAG, message.toString()) }
    fun error(message: Any?) { Log.e(TAG, message.toString()) }
    fun logError(message: Any?) { Log.e(TAG, message.toString()) }
    fun e(message: Any?) { Log.e(TAG, message.toString()) }
    fun b(message: Any?) { Log.e(TAG, message.toString()) }
    fun f(message: Any?) { Log.e(TAG, message.toString()) }
    fun tag(message: Any?) { Log.w(TAG, message.toString()) }
    fun report(tag: String, message: String) { Log.d(tag, message) }
    fun logPayload(message: Any?) { Log.d(TAG, message.toString()) }
}
