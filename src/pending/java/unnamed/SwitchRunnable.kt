/*
 * Packs many unrelated deferred tasks into one Runnable type: the constructor stores an integer
 * kind and two untyped arguments, and run() picks a branch by kind, casts the arguments to the
 * types that branch expects and does a short piece of work. The branches cover GL surface setup
 * and teardown, capture-callback bookkeeping, fragment and view helpers, a date-format error
 * message, delivery of future results, and event logging, batching and flushing behind fail-safe
 * guards. Callers must pair each kind with argument objects of the matching types. Any kind
 * without its own branch falls into the surface-termination path at the end.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.os.Bundle
import android.util.ArrayMap
import android.util.LongSparseArray
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import com.facebook.FacebookSdk
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import java.util.Date
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

/**
 * The kind decides which branch run() takes and how first and second are cast. Nothing checks the
 * pair at construction, so a wrong combination fails with a ClassCastException only when run()
 * executes.
 */
class SwitchRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    /**
     * Fixes kind 24, so running it computes the on-screen bounds of view into rect. The bm
     * argument takes no part in the result.
     */
    constructor(bm: ViewAnimatorRef, view: View, rect: Rect) : this(24, view, rect)

    override fun run() {
        when (kind) {
            28 -> {
                val processor = first as SurfaceProcessor
                processor.inputSurfaceCount++
                val renderer = processor.renderer
                // The renderer is checked before its texture name is used to build the
                // SurfaceTexture that backs the new input surface.
                renderer.checkInitialized(true)
                renderer.checkGlThread()
                val texture = SurfaceTexture(renderer.textureName)
                val request = second as SurfaceRequestInfo
                val resolution: Size = request.resolution
                // The producer's buffers take the requested resolution, so a 1920x1080 request
                // yields 1920x1080 frames on this texture.
                texture.setDefaultBufferSize(resolution.width, resolution.height)
                val surface = Surface(texture)
                val releaseCallback = SurfaceReleaseCallback(processor, texture, surface)
                // Hands the surface to the requester. The release callback holds the processor,
                // texture and surface so they can be released together later on glExecutor.
                request.provideSurface(surface, processor.glExecutor, releaseCallback)
                // The frame listener is attached only after the surface has been provided, and
                // frame callbacks arrive on glHandler with the processor as listener.
                texture.setOnFrameAvailableListener(processor, processor.glHandler)
            }
            27 -> {
                (first as SurfaceProcessor).pendingSnapshots.add(second as SnapshotRequest)
            }
            26 -> {
                val processor = first as SurfaceProcessor
                val output = second as ProcessorOutput
                val executor = processor.glExecutor
                val callback = SurfaceEventCallback(2, processor, output)
                val hasPendingClose: Boolean
                // The executor and listener are installed, and the pending-close flag is read,
                // inside the same lock. The close itself is requested only after the lock is
                // released.
                synchronized(output.lock) {
                    output.executor = executor
                    output.eventListener = callback
                    hasPendingClose = output.hasPendingCloseRequest
                }
                if (hasPendingClose) output.requestClose()
                val surface = output.surface
                val renderer = processor.renderer
                renderer.checkInitialized(true)
                renderer.checkGlThread()
                val surfaces = renderer.outputSurfaces
                // A surface that is already registered keeps its existing entry; only a new one
                // gets the empty placeholder.
                if (!surfaces.containsKey(surface)) surfaces.put(surface, GlRenderer.EMPTY_OUTPUT_SURFACE)
                processor.outputSurfaceMap.put(output, surface)
            }
            24 -> {
                val view = first as View
                val rect = second as Rect
                ViewAnimatorRef.getBoundsOnScreen(view, rect)
            }
            25 -> {
                val fragmentManager = first as androidx.fragment.app.g
                val container = second as ViewGroup
                for (operation in fragmentManager.c) {
                    val listener = (operation as OperationInfo).operation
                    val view2 = listener.c.view
                    // Entries whose view is null are skipped.
                    if (view2 != null) AlignmentHelpers.applyOperationVisibility(listener.a, view2, container)
                }
            }
            23 -> {
                val controller: androidx.fragment.app.g0 = first as androidx.fragment.app.h
                val operation = second as androidx.fragment.app.f0
                controller.a(operation)
            }
            22 -> {
                val trackInfo = second as AudioTrackInfo
                val dispatcher = ((first as SinkListener).renderer as AudioRendererImpl).eventDispatcher
                val handler = dispatcher.handler
                // With no handler the track info is dropped. Otherwise it is delivered on the
                // handler's thread through a DispatchRunnable.
                if (handler != null) handler.post(DispatchRunnable(dispatcher, trackInfo, 2))
            }
            21 -> {
                val formatter = first as com.google.android.material.datepicker.g
                val layout: TextInputLayout = formatter.R
                val context = layout.context
                val invalidFormat = context.getString(AppKit.mtrl_picker_invalid_format)
                // Spaces in the expected pattern become no-break spaces so the pattern is not
                // split across lines in the error text.
                val useFormat = String.format(
                    context.getString(AppKit.mtrl_picker_invalid_format_use),
                    (second as String).replace(' ', '\u00a0')
                )
                val example = context.getString(AppKit.mtrl_picker_invalid_format_example)
                // The example uses today's date from the UTC calendar, formatted and given
                // no-break spaces in the same way as the pattern.
                val timeInMillis = UtcCalendars.todayCalendar().timeInMillis
                val date = Date(timeInMillis)
                val exampleDate = formatter.T.format(date).replace(' ', '\u00a0')
                // The error text has three lines: the invalid-format message, the expected
                // pattern, and the example with its date filled in.
                layout.error = invalidFormat + "\n" + useFormat + "\n" + String.format(example, exampleDate)
                formatter.a()
            }
            20 -> {
                val result = first as FutureHolder
                val callback = second as ResultObserver
                // ExecutionException and InterruptedException go to onError; any other exception
                // escapes run().
                try {
                    callback.onResult(result.task.value)
                } catch (e: ExecutionException) {
                    callback.onError(e)
                } catch (e: InterruptedException) {
                    callback.onError(e)
                }
            }
            19 -> {
                val activity = first as ComponentHostActivity
                val dispatcher = second as BackDispatcher
                ComponentHostActivity.`_access$addObserverForBackInvoker`(activity, dispatcher)
            }
            18 -> {
                val eventName = first as String?
                val parameters = second as Bundle?
                if (FailSafe.isDisabled(SdkInitLogger::class.java)) return
                try {
                    val context = FacebookSdk.getApplicationContext()
                    LoadPageCallback(context, null).logNamedEvent(eventName, parameters)
                } catch (t: Throwable) {
                    FailSafe.handleError(t, SdkInitLogger::class.java)
                }
            }
            // Replaces the holder's current value; a null value is accepted and stored.
            17 -> {
                val father = first as ConfigHolder
                val value = second as ConfigValue?
                father.current = value
            }
            16 -> {
                val plugin = first as UseCaseController
                val sessionName = second as String
                plugin.debugLog("Use case $sessionName INACTIVE", null)
                val stateMap = plugin.attachState.attachInfos as LinkedHashMap<String, UseCaseState?>
                if (stateMap.containsKey(sessionName)) {
                    val state = stateMap[sessionName]
                    // A use case leaves the map only when it is both inactive and not attached. An
                    // attached one stays with active cleared.
                    state!!.active = false
                    if (!state.attached) stateMap.remove(sessionName)
                }
                // The session config is refreshed whether or not the name was present.
                plugin.refreshCaptureSessionConfig()
            }
            15 -> {
                val surface = first as Surface
                val st = second as SurfaceTexture
                surface.release()
                st.release()
            }
            14 -> {
                val plug = first as UseCaseController
                val session = plug.meteringSession
                val callback = second as ResultCallback
                // Without a metering session the callback gets false without consulting the attach
                // state.
                if (session == null) {
                    callback.set(false)
                } else {
                    val uc = UseCaseController.meteringRepeatingId(session)
                    callback.set(plug.attachState.isUseCaseAttached(uc))
                }
            }
            13 -> {
                val cont = first as FlowBuilders
                val synced = second as TotalCaptureResult
                // Listeners that return true are collected first and removed after the loop,
                // because removing from a HashSet while iterating it would throw
                // ConcurrentModificationException.
                val toRemove = HashSet<Any?>()
                val collection = cont.resultListeners as HashSet<Any?>
                for (aux in collection) if ((aux as RequestViewModel).onCaptureResult(synced)) toRemove.add(aux)
                if (!toRemove.isEmpty()) collection.removeAll(toRemove)
            }
            12 -> {
                val father = first as CallbackHolder
                val value = second as FlushPolicy
                father.onCaptureFailed(value)
            }
            11 -> {
                val me = first as CallbackHolder
                val item = second as CaptureResultData
                me.onCaptureCompleted(item)
            }
            10 -> {
                val holder = (first as FlowCollectors).captureCallbacks
                val element = second as CallbackHolder
                (holder.callbacks as HashSet<Any?>).remove(element)
                (holder.executors as ArrayMap<*, *>).remove(element)
            }
            9 -> {
                val d = first as FlowCollectors
                val fs = second as ResultCallback
                // The updated session config is passed into FlushPendingLambda, and the outcome of
                // the resulting future is propagated into fs.
                val mc = d.updateSessionConfig()
                FutureUtils.propagate(GeometryUtils.getFuture(FlushPendingLambda(d, mc)), fs)
            }
            8 -> {
                val looper = first as ServiceHolder
                val counters = second as DecoderStats
                // an empty lock on the counters publishes their latest values
                synchronized(counters) {}
                val sheet = looper.listener
                val sdkInt = BuildConstants.sdkInt
                val collector = sheet.player.analyticsCollector
                // The event time is generated from the period that the tracker is currently
                // reading.
                collector.sendEvent(
                    collector.generateEventTime(collector.periodTracker.readingPeriod as PaymentLaunchAction?),
                    1013,
                    ErrorCallback(25)
                )
            }
            7 -> {
                val metricEvent = first as AppStartTrace
                val builder = second as TraceMetric.Builder
                AppStartTrace.a(metricEvent, builder)
            }
            6 -> {
                val context = first as Context
                val loader = second as LoadPageCallback
                val parameters = Bundle()
                val kits = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val kitEvents = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )
                // Each class name that loads sets bit i and puts 1 under the key at the same
                // index. For example, if only the first and third names load, the mask is 1 + 4 =
                // 5. The two arrays must keep the same length and order.
                var bitmask = 0
                var i = 0
                while (i < kits.size) {
                    try {
                        Class.forName(kits[i])
                        parameters.putInt(kitEvents[i], 1)
                        bitmask = bitmask or (1 shl i)
                    } catch (ignored: ClassNotFoundException) {
                    }
                    i++
                }

                // fetch previously stored bitmask
                val preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                val previousBitmask = preferences.getInt("kitsBitmask", 0)
                // The initialize event is logged only when the mask differs from the stored one,
                // so later runs with the same classes log nothing. If no class is found and
                // nothing is stored, both values are 0 and nothing is logged.
                if (previousBitmask != bitmask) {
                    preferences.edit().putInt("kitsBitmask", bitmask).apply()
                    loader.logEvent(parameters, "fb_sdk_initialize")
                }
            }
            5 -> {
                val id = first as Int
                val events = second as List<*>
                // Acts only for ids that are absent from seen and present in ids.
                if (!CollectionUtils2.contains(RecentEventDeduper.seen, id)
                    && CollectionUtils2.contains(RecentEventDeduper.ids, id)
                ) {
                    // Five qualifying calls in a row each put their events at the front of the
                    // pending list, raising counter from 0 to 5. The sixth call clears the list
                    // and resets counter to 0 instead of adding.
                    if (RecentEventDeduper.counter >= 5) {
                        RecentEventDeduper.pending().clear()
                        RecentEventDeduper.counter = 0
                    } else {
                        RecentEventDeduper.pending().addAll(0, events as Collection<Any?>)
                        RecentEventDeduper.counter++
                    }
                }
            }
            4 -> {
                val token = first as AccessTokenAppIdPair
                val session = second as AppSession
                // Same fail-safe guard as kind 18, here keyed on EventFlushManager.
                if (FailSafe.isDisabled(EventFlushManager::class.java)) return
                try {
                    BannerComposables.writeSession(token, session)
                } catch (t: Throwable) {
                    FailSafe.handleError(t, EventFlushManager::class.java)
                }
            }
            3 -> {
                val token = first as AccessTokenAppIdPair
                val event = second as EventRequest
                if (FailSafe.isDisabled(EventFlushManager::class.java)) return
                try {
                    // The session is fetched or created, and the event added, under the cache's
                    // lock. A null session leaves the event unstored.
                    synchronized(EventFlushManager.sessionCache) {
                        val sess =
                            EventFlushManager.sessionCache.getOrCreateSession(token)
                        sess?.addEvent(event)
                    }
                    // More than 100 cached events trigger an immediate flush unless behavior is
                    // explicit-only. Otherwise a flush is scheduled 15 seconds ahead, but only if
                    // none is already pending, so a burst of events shares one timer.
                    if (FlushPolicy.getFlushBehavior() != FlushBehavior.EXPLICIT_ONLY
                        && EventFlushManager.sessionCache.getEventCount() > 100
                    ) {
                        EventFlushManager.flush(FlushReason.EVENT_THRESHOLD)
                    } else if (EventFlushManager.scheduledFlush == null) {
                        EventFlushManager.scheduledFlush = EventFlushManager.scheduler.schedule(
                            EventFlushManager.flushRunnable,
                            15L,
                            TimeUnit.SECONDS
                        )
                    }
                } catch (t: Throwable) {
                    FailSafe.handleError(t, EventFlushManager::class.java)
                }
            }
            2 -> {
                val lock = first as ScopedLock
                val task = second as Runnable
                // The finally block releases the lock even when the task throws, and the exception
                // still propagates.
                try {
                    task.run()
                } finally {
                    lock.release()
                }
            }
            1 -> {
                val record = first as EventRecord
                val provider = second as EventSender
                provider.send(record)
            }
            0 -> {
                val state = first as ProcessingState
                val events = second as LongSparseArray<*>
                ProcessingHelper.process(state, events)
            }
            else -> {
                // Every kind not matched above ends here, so an unlisted kind is cast to
                // DeferrableSurface and String.
                val d = first as DeferrableSurface
                val stackTraceString = second as String
                try {
                    // get() blocks this thread until termination completes. On success, the shared
                    // used count is decremented and logged together with the total count.
                    d.terminationFuture.get()
                    d.logCounts(DeferrableSurface.usedCount.decrementAndGet(), DeferrableSurface.totalCount.get(), "Surface terminated")
                } catch (e: Exception) {
                    // Any failure, including interruption, is logged with the captured stack trace
                    // and then rethrown as an IllegalArgumentException that wraps the cause.
                    AppKit.logError(
                        "DeferrableSurface",
                        "Unexpected surface termination for $d\nStack Trace:\n$stackTraceString"
                    )
                    // The closed flag and use count are read under the surface's lock, so the
                    // message reports a pair taken at the same moment.
                    synchronized(d.lock) {
                        val closed = d.closed
                        val useCount = d.useCount
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                d,
                                closed,
                                useCount
                            ),
                            e
                        )
                    }
                }
            }
        }
    }
}
