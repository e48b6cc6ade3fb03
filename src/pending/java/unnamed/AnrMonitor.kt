/*
 * Checks whether this app's own process is listed by the ActivityManager as not responding. If so,
 * it captures the main thread's stack as a JSON array of frame strings and shows it through
 * ErrorOmitted. A trace equal to the last one shown is not shown again. FailSafe can switch the
 * check off, and any throwable is handed to FailSafe.handleError instead of escaping.
 */
package unnamed

import android.app.ActivityManager
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONArray

object AnrMonitor {
    @JvmField
    val appUid = android.os.Process.myUid()
    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField
    var lastStackTrace: String = ""
    @JvmField
    val monitorTask = MonitorTask(0)

    @JvmStatic
    fun reportAnrStackTrace(manager: ActivityManager) {
        if (FailSafe.isDisabled(AnrMonitor::class.java)) {
            return
        }
        try {
            // The ActivityManager returns null when no process is in an error state, hence the
            // null check below.
            val processErrors =  manager.processesInErrorState
            if (processErrors != null) {
                for (processError in processErrors) {
                    // Only this app's own process when it is not responding
                    if (processError.condition ==
                        ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                        processError.uid == appUid) {
                        val mainThread = Looper.getMainLooper().thread
                        val stackTraceElements = mainThread.stackTrace
                        // Storing the frames as strings makes the serialized array plain text that
                        // can be compared with lastStackTrace.
                        val stackTrace = JSONArray()
                        for (element in stackTraceElements) {
                            stackTrace.put(element.toString())
                        }
                        val stackTraceString = stackTrace.toString()
                        // Report each distinct stack trace only once
                        if (stackTraceString != lastStackTrace && FlagUtils.isMainThread(mainThread)) {
                            // Stored before showing, so a following call that finds the same
                            // frames skips the report.
                            lastStackTrace = stackTraceString
                            val errOmitted = ErrorOmitted.create(processError.shortMsg, stackTraceString)
                            errOmitted.show()
                        }
                    }
                }
            }
        } catch (rawError: Throwable) {
            FailSafe.handleError(rawError,AnrMonitor::class.java)
        }
    }

}
