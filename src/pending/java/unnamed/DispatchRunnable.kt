/*
 * Runs one of several deferred actions on a target, chosen by kind; the target is cast to that
 * kind's type before use. The branches request layout, refresh decorations, and drain and apply
 * queued keyboard commands. Others complete a deferred, attach click listeners to an activity's
 * clickable views, or submit a follow-up task to an executor. The rest pick out files last
 * modified more than five minutes before a reference value, or unregister frame-metrics listeners
 * from live activities. A target of the wrong type for its kind throws ClassCastException at the
 * cast.
 */
package unnamed

import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.FrameMetricsAggregator
import com.facebook.login.widget.ToolTipPopup
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

@Suppress("UNCHECKED_CAST")
class DispatchRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val compositeDisposable = target as DisposableGroup
                throw NullPointerException()
            }
            1 -> {
                val textInputLayout = target as TextInputLayout
                textInputLayout.U.requestLayout()
            }
            2 -> {
                val adapter = target as InputSessionController
                adapter.pendingRunnable = null
                // ime and focus stay null until a command sets them, and a null value skips the
                // matching action below.
                var ime: Boolean? = null
                var focus: Boolean? = null
                val commands = adapter.commands
                val size = commands.size
                if (size > 0) {
                    val array = commands.content
                    var i = 0
                    do {
                        val command = array[i] as InputCommand
                        // Commands are folded in order, and later ones win. Ordinal 0 sets both
                        // values true and ordinal 1 sets both false. Ordinals 2 and 3 set focus to
                        // whether the command is ShowKeyboard, unless ime is already false.
                        // Example: ordinal 1 followed by ShowKeyboard leaves ime false and focus
                        // false, so the keyboard is hidden and then input is restarted.
                        when (command.ordinal) {
                            0 -> {
                                ime = true
                                focus = true
                            }
                            1 -> {
                                ime = false
                                focus = false
                            }
                            2, 3 -> {
                                if (ime != false) {
                                    focus = command == InputCommand.ShowKeyboard
                                }
                            }
                        }
                        i++
                    } while (i < size)
                }
                // The queue is emptied before acting, so the next run starts with no commands.
                commands.clear()
                val host = adapter.inputHost
                // A true ime restarts input before the keyboard is shown or hidden, while the
                // false case further down restarts it afterwards.
                if (ime == true) {
                    val inputManager = (host.imm as Lazy<*>).value as InputMethodManager
                    inputManager.restartInput(host.view as View)
                }
                if (focus != null) {
                    if (focus) {
                        ((host.keyboardController as ControllerRef).controller as SoftKeyboardController).showKeyboard()
                    } else {
                        ((host.keyboardController as ControllerRef).controller as SoftKeyboardController).hideKeyboard()
                    }
                }
                if (ime == false) {
                    val inputManager = (host.imm as Lazy<*>).value as InputMethodManager
                    inputManager.restartInput(host.view as View)
                }
            }
            3 -> {
                val tip = target as ToolTipPopup
                ToolTipPopup.b(tip)
            }
            4 -> {
                val bx = target as ScheduledWork
                bx.runPending()
            }
            5 -> {
                val adapter = target as ResultSession
                adapter.deferred.complete(null)
            }
            6 -> {
                val view = target as ClickTrackingTask
                // The whole branch is skipped once FailSafe reports this class as crashing.
                if (!FailSafe.isObjectCrashing(ClickTrackingTask::class.java)) {
                    var activity: Throwable? = null
                    try {
                        try {
                            val weakReference = view.activityRef
                            val activityRef = weakReference.get() as Activity?
                            val recursiveFindRootView = ViewUtils.getRootView(activityRef)
                            val activity = weakReference.get() as Activity?
                            if (recursiveFindRootView != null && activity != null) {
                                // A clickable view gets a listener only when it is not sensitive
                                // and its text has 1 to 300 characters. For example, a
                                // 301-character label is skipped.
                                val viewables = ViewHierarchyUtils.getClickableViews(recursiveFindRootView) as ArrayList<View>
                                var index = 0
                                val count = viewables.size
                                while (index < count) {
                                    val content = viewables[index]
                                    index++
                                    if (!SensitiveViews.isSensitive(content)) {
                                        val text = ViewHierarchyUtils.getTextOfView(content)
                                        val s = text.length
                                        if (s > 0) {
                                            if (s <= 300) {
                                                val trackedViews = ViewTrackingRegistry.trackedViews
                                                val contentClassName = activity.localClassName
                                                // The listener is attached with the root view and
                                                // the activity's local class name.
                                                CommonStatics.attachClickListener(content, recursiveFindRootView, contentClassName)
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (th: Throwable) {
                        // Exceptions from the tracking are dropped by the inner catch. Only other
                        // Throwables reach here, and they are handed to FailSafe.handleThrowable
                        // after the try.
                        activity = th
                    }

                    if (activity != null) {
                        FailSafe.handleThrowable(activity, ClickTrackingTask::class.java)
                    }
                }
            }
            7 -> {
                val adapter = target as UpdateDispatcher
                // The dispatcher is wrapped in a DispatchTask of kind 11 and submitted to its
                // executor.
                val builder = DispatchTask(adapter, 11)
                (adapter.executor as TaskExecutor).submit(builder)
            }
            8 -> {
                val toolTipDecorationsDelegate = target as DecorationsDelegate
                toolTipDecorationsDelegate.refresh()
            }
            9 -> {
                val files = (target as File).listFiles()
                // listFiles returns null when the target is not a directory or cannot be read, and
                // then nothing is done.
                if (files != null) {
                    for (file in files) {
                        val lastModified = file.lastModified()
                        val toMillis = TimeUnit.MINUTES.toMillis(5L)
                        val setIdThreadCount = io.sentry.k2.e_2
                        // A file qualifies when its lastModified is more than 300000 ms (five
                        // minutes) before the reference value. A file exactly at that boundary is
                        // left alone.
                        if (lastModified < setIdThreadCount - toMillis) {
                            io.sentry.config.a.c(file)
                        }
                    }
                }
            }
            10 -> {
                val compositeDisposable = target as io.sentry.android.core.a
                compositeDisposable.Y = SystemClock.uptimeMillis()
                compositeDisposable.Z.set(false)
            }
            11 -> {
                val state = target as io.sentry.o2
                val frames = state.a_2 as FrameMetricsAggregator
                val idCount = frames.a
                val na = idCount.activities as ArrayList<*>
                // Walking from the end lets removeAt drop an entry without shifting the indexes
                // still to visit.
                var index = na.size - 1
                while (index >= 0) {
                    val entry = na[index] as WeakReference<*>
                    val window = entry.get() as Activity?
                    if (entry.get() != null) {
                        val listener = window!!.getWindow()
                        val removeListenerList = idCount.listener as FrameMetricsListener
                        listener.removeOnFrameMetricsAvailableListener(removeListenerList)
                        na.removeAt(index)
                    }
                    index--
                }
            }
            else -> {
                val executor = target as io.sentry.android.core.o
                executor.a(null, true)
            }
        }
    }

    /**
     * Takes kind before target and ignores the third argument.
     */
    constructor(kind: Int, target: Any?, ignored: Any?) : this(target, kind)
}
