/*
 * Runs one of three background jobs chosen by kind, with the five constructor values cast to the
 * types that job needs. Kind 0 flushes and releases an AudioTrack, then notifies a handler, opens
 * a release condition and shuts the shared release executor down once no releases are pending.
 * Kind 1 downloads a JSON document from a URL, stores the string found under a key into a shared
 * reference, and then wakes a thread waiting on a lock condition. Any other kind builds a Sentry
 * view hierarchy of a root view for a thread waiting on a latch.
 */
package unnamed

import android.media.AudioTrack
import android.os.Handler
import android.util.Log
import android.view.View
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.ViewHierarchyEventProcessor
import io.sentry.internal.viewhierarchy.ViewHierarchyExporter
import io.sentry.protocol.ViewHierarchy
import io.sentry.protocol.ViewHierarchyNode
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class BackgroundRunnable(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int
) : Runnable {
    /**
     * Each branch casts its values unconditionally, so values that do not match the kind fail with
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val audioTrack = first as AudioTrack
                val countDownLatch = second as CountdownController?
                val handler = third as Handler
                val config = fourth as TrackReleaseInfo
                val releaseCondition = fifth as ReleaseCondition
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The post is skipped when there is no latch or when the handler's looper
                    // thread has ended, since a dead looper would not run it.
                    if (countDownLatch != null && handler.looper.thread.isAlive) {
                        handler.post(DispatchRunnable(22, countDownLatch, config))
                    }
                    releaseCondition.open()
                    // Decrementing under releaseLock keeps the count and the shutdown consistent
                    // across concurrent release jobs; whichever job brings the count to 0 shuts
                    // the executor down and clears it.
                    synchronized(AudioTrackSink.releaseLock) {
                        if (--AudioTrackSink.pendingReleaseCount == 0) {
                            AudioTrackSink.releaseExecutor.shutdown()
                            AudioTrackSink.releaseExecutor = null
                        }
                    }
                }
            }
            1 -> {
                val url = first as URL
                val responseText = second as Ref.ObjectRef<String>
                val kid = third as String
                val lock = fourth as ReentrantLock
                val condition = fifth as Condition
                val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                try {
                    val jwksJson = connection.inputStream.bufferedReader().readText()
                    connection.inputStream.close()
                    // optString yields an empty string when the key is absent, so a missing key is
                    // stored as empty text rather than null.
                    responseText.element = JSONObject(jwksJson).optString(kid)
                } catch (e: Exception) {
                    Log.d(
                        AppUtils::class.java.name,
                        e.message ?: "Error getting public key"
                    )
                } finally {
                    connection.disconnect()
                    // Signalling in finally wakes the waiting thread on success and on failure
                    // alike; signal requires the lock to be held, hence withLock.
                    lock.withLock { condition.signal() }
                }
            }
            else -> {
                val rootViewRef = first as AtomicReference<Any?>
                val rootView = second as View
                val excludedViews = third as List<ViewHierarchyExporter>
                val latch = fourth as CountDownLatch
                try {
                    val systemViews = ArrayList<ViewHierarchyNode>(1)
                    val androidViewHierarchy = ViewHierarchy("android_view_system", systemViews)
                    val androidViewWindows = ViewHierarchyEventProcessor.viewToNode(rootView)
                    systemViews.add(androidViewWindows)
                    ViewHierarchyEventProcessor.addChildren(rootView, androidViewWindows, excludedViews)

                    // The hierarchy is published before the latch opens, so the waiting thread
                    // finds it set.
                    rootViewRef.set(androidViewHierarchy)
                    latch.countDown()
                } catch (throwable: Throwable) {
                    (fifth as ILogger).log(
                        SentryLevel.ERROR,
                        "Failed to process view hierarchy.",
                        throwable
                    )
                }
            }
        }
    }

}
