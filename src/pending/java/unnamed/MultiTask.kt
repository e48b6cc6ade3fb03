/*
 * One adapter implementing several single-method callback interfaces, each of which casts target
 * to the type it needs. execute, attachCompleter and run branch on variant, so target, variant and
 * interface must be paired correctly or a cast throws ClassCastException. execute does SQLite
 * maintenance on an event store inside a transaction. attachCompleter parks a future completer on
 * its holder and returns a label. The other methods forward state, rotation, image and task events
 * to target.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.RectF
import android.util.Base64
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.Utils
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref

class MultiTask(
    target: Any?,
    variant: Int
) : StateListener, FutureResolver, RotationListener, TransactionBlock, Continuation<Any?, Any?>, ImageAvailableListener, io.sentry.f2 {
    /**
     * Picks the branch in execute, attachCompleter and run; the other methods ignore it.
     */
    @JvmField
    val variant: Int = variant
    @JvmField
    val target: Any? = target

    override fun onStateChanged(state: Any?) {
        // A state other than EventRecord throws ClassCastException here.
        val event: EventRecord = state as EventRecord
        (target as EventRecordHandler).handle(event)
    }
    override fun onRotationChanged(event: RotationEvent) {
        for (next in (target as Map<RotationKey, RotationCallback>).entries) {
            // The angle is taken relative to the key's offset, negated for reversed keys, then
            // folded into 0..359: degrees 90 with offset 180 gives i = -90 and i2 = 270.
            var i: Int = event.degrees - next.key.offsetDegrees
            if (next.key.reversed) {
                i = -i
            }
            val rect: RectF = RectHolder.rect
            val i2: Int = (i % 360 + 360) % 360
            next.value.setRotation(i2, -1)
        }
    }
    override fun execute(): Any? {
        val o: Any? = target
        when (variant) {
            // Deletes all dropped-event rows and stamps last_metrics_upload_ms in one transaction.
            // If either statement throws, endTransaction runs without the success mark and both
            // changes are rolled back.
            6 -> {
                val store: LocalEventStore = (o as StoreHolder).store as LocalEventStore
                val database: SQLiteDatabase = store.getDatabase()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            7 -> {
                val store: LocalEventStore = (o as HealthMetricsStore) as LocalEventStore
                val metricsMarker: Int = MetricsReport.MARKER
                val metricsBuilder = MetricsBuilder()
                metricsBuilder.timeWindow = null
                metricsBuilder.entries = ArrayList<Any?>()
                metricsBuilder.totals = null
                metricsBuilder.namespace = ""
                val droppedCounts = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = store.getDatabase()
                database.beginTransaction()
                val report: MetricsReport
                try {
                    // Reads every log_event_dropped row inside the transaction and returns
                    // whatever readCursor builds from them, cast to MetricsReport.
                    report = LocalEventStore.readCursor(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", emptyArray<String>()),
                        CursorCallback(store, droppedCounts, metricsBuilder, 13)
                    ) as MetricsReport
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return report
            }
            8 -> {
                val store: LocalEventStore = (o as PendingEventStore) as LocalEventStore
                // Rows older than maxAgeMs expire: a time of 10000 with maxAgeMs 3000 gives cutoff
                // 7000.
                val cutoff: Long = store.clock.getTime() - store.config.maxAgeMs
                val database: SQLiteDatabase = store.getDatabase()
                database.beginTransaction()
                val deleted: Int
                try {
                    val args: Array<String> = arrayOf(cutoff.toString())
                    // First passes each transport's expired-row count to store.recordDropped with
                    // MESSAGE_TOO_OLD, then deletes with the same bound argument. Both steps run
                    // in one transaction, so the counts match the deleted rows.
                    val cursor: Cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args)
                    try {
                        while (cursor.moveToNext()) {
                            val count: Int = cursor.getInt(0)
                            val transportName: String? = cursor.getString(1)
                            store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            else -> {
                val uploader: ContextUploader = o as ContextUploader
                val database: SQLiteDatabase = (uploader.store as LocalEventStore).getDatabase()
                database.beginTransaction()
                val list: ArrayList<DeliveryContext>
                try {
                    // Finds each distinct transport context that still has at least one event row.
                    val cursor: Cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        emptyArray<String>())
                    try {
                        list = ArrayList()
                        while (cursor.moveToNext()) {
                            val contextBuilder: ContextBuilder = DeliveryContext.builder()
                            contextBuilder.setBackendName(cursor.getString(1))
                            contextBuilder.priority = PriorityMapper.fromValue(cursor.getInt(2))
                            val extras: String? = cursor.getString(3)
                            // Flag 0 is Base64.DEFAULT; a null extras column stays null rather
                            // than becoming an empty array.
                            contextBuilder.extras = if (extras == null) null else Base64.decode(extras, 0)
                            list.add(contextBuilder.build())
                        }
                    } finally {
                        cursor.close()
                    }
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Runs only after the transaction has ended; if reading threw, nothing is
                // scheduled.
                for (c in list) {
                    uploader.scheduler.schedule(c, 1, false)
                }
                return null
            }
        }
    }
    /**
     * Queues the newest image when one is ready. An IllegalStateException from acquiring it is
     * logged under the ZslControlImpl tag and that frame is skipped.
     */
    override fun onImageAvailable(reader: CameraFrame) {
        val consumer: FrameConsumer = target as FrameConsumer
        try {
            val image: CameraImage? = reader.acquireLatestImage()
            if (image != null) {
                consumer.imageQueue.enqueue(image)
            }
        } catch (e: IllegalStateException) {
            CameraLog.warn("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.message)
        }
    }
    /**
     * Hands the completer to the holder that later resolves the future, and returns the tag string
     * CallbackToFutureAdapter uses to describe it. Variants other than 1, 2 and 5 expect a
     * RepeatingRequestWaiter.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (variant) {
            1 -> {
                val holder: SettableFutureHolder = target as SettableFutureHolder
                holder.completer = completer
                return "SettableFuture hashCode: " + holder.hashCode()
            }
            2 -> {
                (target as SurfaceOutputHolder).closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
            5 -> {
                (target as TextureViewHolder).nextFrameCompleter.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
            else -> {
                val waiter: RepeatingRequestWaiter = target as RepeatingRequestWaiter
                waiter.completer = completer
                return "WaitForRepeatingRequestStart[$waiter]"
            }
        }
    }
    override fun run(scope: io.sentry.n0) {
        when (variant) {
            13 -> {
                val watcher = target as io.sentry.android.core.k0
                // Acts only while watcher.R still reads 0: when the scope's k has a non-null R
                // date, that date's epoch milliseconds are stored in watcher.R.
                if (watcher.R.get() == 0L) {
                    val session = (scope as io.sentry.e2).k
                    if (session != null) {
                        val date: Date? = session.R
                        if ((if (date == null) null else date.clone() as Date) != null) {
                            val lastUpdated: AtomicLong = watcher.R
                            val started: Date? = session.R
                            lastUpdated.set((if (started != null) started.clone() as Date else null)!!.time)
                        }
                    }
                }
            }
            14 -> {
                // Sets the flag once the scope's k has a non-null R date; nothing here sets it
                // back to false.
                val started: AtomicBoolean = target as AtomicBoolean
                val session = (scope as io.sentry.e2).k
                if (session != null) {
                    val date: Date? = session.R
                    if ((if (date == null) null else date.clone() as Date) != null) {
                        started.set(true)
                    }
                }
            }
            15 -> {
                val listener = target as io.sentry.android.core.internal.gestures.f
                val impl = scope as io.sentry.e2
                // Under impl.m's lock, calls impl.b() only when impl.b is the same instance as
                // listener.V.
                synchronized(impl.m) {
                    if (impl.b === listener.V) {
                        impl.b()
                    }
                }
            }
            else -> {
                // Copies the scope's b into the ObjectRef, where the caller can read it after run
                // returns.
                val ref = target as Ref.ObjectRef<Any?>
                ref.element = (scope as io.sentry.e2).b
            }
        }
    }
    override fun then(task: Task<Any?>): Any? {
        return Utils.b(target as CountDownLatch, task)
    }
}
