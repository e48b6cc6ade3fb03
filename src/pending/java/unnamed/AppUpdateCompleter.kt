/*
 * Waits eight seconds, then asks the activity's app update manager to complete an update through
 * its service connector.
 */
package unnamed

import android.util.Log
import com.app.tripitacaandroidapplication.activity.MainActivity
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallException
import kotlin.time.Duration.Companion.seconds

class AppUpdateCompleter(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineDelays.delay(8.seconds)
        val appUpdateManager = activity.appUpdateManager

        val packageName = appUpdateManager.context.packageName
        val impl = appUpdateManager.impl
        val result = impl.connector

        // With no connector, error code -9 is logged at error level 6, but only when the PlayCore
        // tag allows it. A failed task carrying the same code is then built.
        if (result == null) {
            val args = arrayOf<Any>(-9)
            val logger = AppUpdateManagerImpl.logger
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", *args))
            }
            Tasks.forException<Void>(InstallException(-9))
        } else {
            val args = arrayOf<Any>(packageName)
            AppUpdateManagerImpl.logger.d("completeUpdate(%s)", *args)
            // One TaskCompletionSource fills both source slots of each PendingTask. The outer task
            // holds the connector and the inner task, and it is posted to the connector's handler,
            // so the work runs on that handler's thread rather than the caller's.
            val tcs = TaskCompletionSource<Void>()
            val installTask = PendingTask(
                impl,
                tcs,
                tcs,
                packageName,
                1
            )
            val removeTask = PendingTask(result, tcs, tcs, installTask, 2)
            result.handler().post(removeTask)
            tcs.task
        }
    }
}
