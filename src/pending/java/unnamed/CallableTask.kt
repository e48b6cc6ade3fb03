/*
 * Runs one of three jobs as a Callable, chosen by kind: a plain Runnable, a loader task's
 * background load, or a low-quality JPEG snapshot of a view returned as Base64 text. The view
 * constructor fixes kind 2 and holds the view weakly. A view that has been collected therefore
 * gives an empty string instead of being kept alive.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.view.View
import androidx.core.os.OperationCanceledException
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

class CallableTask : Callable<Any?> {
    val kind: Int
    val target: Any

    // 0: runs the Runnable
    // 1: runs the loader task's background load
    // other: snapshot of the weakly held view as a Base64 JPEG
    constructor(runnable: Runnable, kind: Int) {
        this.kind = kind
        this.target = runnable
    }

    constructor(view: View?) {
        kind = 2
        target = WeakReference<View?>(view)
    }

    override fun call(): Any? {
        when (kind) {
            0 -> {
                (target as Runnable).run()
                return null
            }

            1 -> {
                val task = target as LoaderTask
                // Marks the task as started before any work, even if the load later fails.
                task.taskInvoked.set(true)
                var result: Any? = null
                try {
                    // Priority 10 is Android's background thread priority.
                    android.os.Process.setThreadPriority(10)
                    try {
                        result = task.loader.onLoadInBackground()
                    } catch (e: OperationCanceledException) {
                        // A cancellation exception is swallowed only if the task was already
                        // flagged cancelled; otherwise it propagates.
                        if (!task.cancelled.get()) {
                            throw e
                        }
                    }
                    Binder.flushPendingCommands()
                } catch (e: Throwable) {
                    // Any failure flags the task cancelled and is rethrown. The finally block
                    // still posts the result, which is then null.
                    task.cancelled.set(true)
                    throw e
                } finally {
                    task.postResult(result)
                }
                return result
            }

            else -> {
                val viewRef = target as WeakReference<View>
                val view = viewRef.get()
                // Returns an empty string for a missing view or a zero-sized one, because
                // createBitmap rejects zero dimensions.
                if (view == null || view.width == 0 || view.height == 0) {
                    return ""
                }
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                val canvas = Canvas(bitmap)
                view.draw(canvas)
                val compressedBitmap = ByteArrayOutputStream()
                // Quality 10 of 100 keeps the output small. NO_WRAP below yields a single line
                // without breaks.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 10, compressedBitmap)
                val bytes = compressedBitmap.toByteArray()
                return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)
            }
        }
    }
}
