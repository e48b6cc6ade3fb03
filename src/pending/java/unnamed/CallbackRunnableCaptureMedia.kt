/*
 * Runs one of many small deferred actions picked by an integer kind, casting target and payload to
 * the types that action needs, so a mismatched pair throws ClassCastException. Kinds 3 to 6, 15
 * and 16 form the image capture path: kind 3 processes the capture and posts kind 4, 5 or 6 to the
 * main executor, which completes the tracker and passes the result to the dispatcher's executor as
 * a DispatchRunnable, kind 16 or kind 15. Other kinds update previews, media periods, video
 * surfaces and analytics, schedule and send index requests, log button events and close executors.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Surface
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import com.facebook.AccessToken
import java.util.HashSet
import java.util.Random
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * kind selects the branch in run; every value without its own branch, negatives included, reaches
 * the final executor-closing branch.
 */
internal class CallbackRunnable(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> BitmapTarget.deliverBitmap(target as BitmapTarget, payload as Bitmap)

            1 -> (target as PreviewRequestHandler).handleRequest(payload as PreviewRequest)

            // The holder's delegate must be a PreviewHost; the request goes to its preview
            // handler.
            2 -> ((target as NetworkHolder).delegate as PreviewHost).previewHandler.onRequest(payload as PreviewRequest)

            // With no output options the image is processed in memory and the bitmap goes to kind
            // 4; otherwise it is written out and the returned value goes to kind 5. Each result is
            // posted to the main executor.
            3 -> {
                val processor = target as CaptureImageHandler
                val imageProxy = payload as CaptureInput
                val imageCapture = imageProxy.job
                try {
                    if (imageCapture.outputOptions == null) {
                        val bitmap = processor.processInMemory(imageProxy)
                        SerialUtils.mainExecutor().execute(CallbackRunnable(4, imageCapture, bitmap))
                    } else {
                        val savedUri = processor.processToFile(imageProxy)
                        SerialUtils.mainExecutor().execute(CallbackRunnable(5, imageCapture, savedUri))
                    }
                } catch (e: ImageCaptureException) {
                    // Every caught failure goes to kind 6 as an ImageCaptureException; low-memory
                    // errors and runtime exceptions below are wrapped with a message so the
                    // capture callback hears of them instead of the error escaping this thread.
                    SerialUtils.mainExecutor().execute(CallbackRunnable(6, imageCapture, e))
                } catch (e: OutOfMemoryError) {
                    val ee = ImageCaptureException("Processing failed due to low memory.", e)
                    SerialUtils.mainExecutor().execute(CallbackRunnable(6, imageCapture, ee))
                } catch (e: RuntimeException) {
                    val ee = ImageCaptureException("Processing failed.", e)
                    SerialUtils.mainExecutor().execute(CallbackRunnable(6, imageCapture, ee))
                }
            }

            // Runs on the main thread and drops the result if the tracker was aborted. The state
            // check requires the capture future to be done first, and markComplete runs before the
            // hand-off so the tracker is finished before the dispatcher sees the result.
            4 -> {
                val tracker = (target as TakePictureJob).tracker
                Threads.checkMainThread()
                if (!tracker.aborted) {
                    AppUiUtils.checkState(
                        tracker.captureFuture.future.isDone,
                        "onImageCaptured() must be called before onFinalResult()"
                    )
                    tracker.markComplete()
                    val dispatcher = tracker.dispatcher
                    val task = DispatchRunnable(0, dispatcher, payload as ImageProxy)
                    dispatcher.executor.execute(task)
                }
            }

            // Same checks as kind 4 for a saved result, which then goes to kind 16 on the
            // dispatcher's executor.
            5 -> {
                val tracker = (target as TakePictureJob).tracker
                Threads.checkMainThread()
                if (!tracker.aborted) {
                    AppUiUtils.checkState(
                        tracker.captureFuture.future.isDone,
                        "onImageCaptured() must be called before onFinalResult()"
                    )
                    tracker.markComplete()
                    val dispatcher = tracker.dispatcher
                    val task = CallbackRunnable(16, dispatcher, payload as CallbackHolder)
                    dispatcher.executor.execute(task)
                }
            }

            // Same checks for a failure, which then goes to kind 15 on the dispatcher's executor.
            6 -> {
                val tracker = (target as TakePictureJob).tracker
                Threads.checkMainThread()
                if (!tracker.aborted) {
                    AppUiUtils.checkState(
                        tracker.captureFuture.future.isDone,
                        "onImageCaptured() must be called before onFinalResult()"
                    )
                    tracker.markComplete()
                    val exception = payload as ImageCaptureException
                    Threads.checkMainThread()
                    val dispatcher = tracker.dispatcher
                    val task = CallbackRunnable(15, dispatcher, exception)
                    dispatcher.executor.execute(task)
                }
            }

            // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the ContextTask runs 5000
            // to 5999 ms later on the main looper.
            7 -> {

                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    AsyncHandlers.create(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                val context = payload as Context
                val delay = 5000L + Random().nextInt(Math.max(1000, 1))

                handler.postDelayed(ContextTask(context, 1), delay)
            }


            8 -> {
                val player = target as ProgressivePeriod
                val metadata = payload as SeekMapInfo

                // With ICY headers present the period gets an unseekable map, yet the duration
                // below still comes from the metadata.
                player.seekMap =
                    if (player.icyHeaders == null) metadata else UnseekableMap(-9223372036854775807L)
                player.durationUs = metadata.durationUs
                // Live only when the length is unknown and the metadata duration equals
                // -9223372036854775807; live periods get dataType 7, others 1.
                player.isLive =
                    !player.isLengthKnown && metadata.durationUs == -9223372036854775807L
                player.dataType = if (player.isLive) 7 else 1

                // A prepared period reports the refreshed seekability, liveness and duration to
                // its listener; otherwise maybeFinishPrepare gets a chance to complete
                // preparation.
                if (player.prepared) {
                    val titlePrefix = player.durationUs
                    val coverArtData = metadata.isSeekable()
                    val source = player.isLive
                    player.listener.onSourceInfoRefreshed(coverArtData, source, titlePrefix)
                } else {
                    player.maybeFinishPrepare()
                }
            }

            9 -> {
                val video = target as ExecutorOwner
                val callbackB = payload as ErrorReporter
                // The reporter is not called here but wrapped as a TaskRunnable of kind 6 and run
                // on the owner's executor.
                video.executor.execute(TaskRunnable(callbackB, 6))
            }

            10 -> (target as TextTrimmer).applyTypeface(payload as Typeface)

            11 -> {
                val context = target as androidx.fragment.app.OperationController
                val operation = payload as androidx.fragment.app.ControllerOperation
                context.pendingOperations.remove(operation)
                context.runningOperations.remove(operation)
            }

            12 -> {
                val preview = target as VideoSurfaceHolder

                // Despite their names, oldSurface holds the previous texture and oldSurfaceTexture
                // the previous surface; both are released only after every player has the new
                // surface.
                val oldSurface = preview.surfaceTexture
                val oldSurfaceTexture = preview.surface

                val newSurfaceTexture = payload as SurfaceTexture
                val newDisplaySurface = Surface(newSurfaceTexture)

                preview.surfaceTexture = newSurfaceTexture
                preview.surface = newDisplaySurface

                // CopyOnWriteArrayList iteration works on a snapshot, so listeners added or
                // removed meanwhile do not break the loop.
                for (q in preview.listeners as CopyOnWriteArrayList<PlayerComponentListener>) {
                    q.player.setVideoOutput(newDisplaySurface)
                }

                oldSurface?.release()
                oldSurfaceTexture?.release()
            }

            // The atomic reference must hold a ResultSink by now; it completes with a TaskResult
            // wrapping the task.
            13 -> {
                val task = target as DeferredTask
                ((payload as AtomicReference<*>).get() as ResultSink).complete(TaskResult(task))
            }

            14 -> (target as CaptureRegistry).activeTrackers.remove(payload as CaptureTracker)

            15 -> {
                val con = target as CaptureResultDispatcher
                // A missing callback throws IllegalStateException; otherwise its handler gets the
                // failure as an ErrorResult.
                val c = con.callback ?: throw IllegalStateException("One and only one callback is allowed.")
                val exception = payload as ImageCaptureException
                (c.handler as ResultHandler).invoke(ErrorResult(exception))
            }

            16 -> {
                val con = target as CaptureResultDispatcher
                // Here a missing callback throws NullPointerException instead, and the holder's
                // savedUri must be a Uri.
                val callback = con.callback!!
                val recordingStats = payload as CallbackHolder
                val success = SavedResult(recordingStats.savedUri as Uri)
                (callback.handler as ResultHandler).invoke(success)
            }

            17 -> {
                val output = target as PreviewOutput
                val stream = output.currentRequest
                // Only the very request being cancelled is cleared, so a newer one set meanwhile
                // survives; a pending frame update is cancelled either way.
                if (stream != null && stream === payload as PreviewRequest?) {
                    output.currentRequest = null
                    output.pendingResult = null
                }
                val surfaceTexture = output.frameUpdate
                if (surfaceTexture != null) {
                    surfaceTexture.cancel()
                    output.frameUpdate = null
                }
            }


            18 -> {
                val runnable = target as Runnable
                val ambientStyle = payload as SerialExecutorQueue
                // scheduleNext runs even when the task throws, so a failing task does not stall
                // the serial queue.
                try {
                    runnable.run()
                } finally {
                    ambientStyle.scheduleNext()
                }
            }


            19 -> {
                val oldConnection = target as SessionController
                // A restart for a session that is no longer current is ignored.
                if (payload === oldConnection.currentSession) {
                    oldConnection.restart()
                }
            }

            20 -> {
                val wrapper = target as OutputWrapper
                val output = payload as OutputGroup
                output.owner.wrappers.remove(wrapper)
                output.pendingWrappers.remove(wrapper)
            }

            21 -> {
                val output = target as SurfaceOutput
                val r = payload as Surface
                output.renderer.sink.setSurface(r)
            }

            22 -> {
                val top = target as VideoListenerBridge

                val player = top.componentListener.player
                val playbackParameters = payload as VideoDimensions
                // The size is stored on the player before event 25 is queued with it.
                player.videoSize = playbackParameters

                val trackSelectionOverrides = VideoSizeEvent(playbackParameters)
                player.listenerSet.queueEvent(25, trackSelectionOverrides)
            }

            23 -> {
                val bridge = target as VideoListenerBridge
                val trackSelectionParameters = payload as DecoderStats
                // The only effect of the empty block is to take and release the stats object's
                // lock, so writes made elsewhere while holding that lock are visible here.
                synchronized(trackSelectionParameters) {}

                val player = bridge.componentListener
                val list = player.player.analyticsCollector
                // The event time is built for the reading period and sent with the stats as event
                // 1020.
                val eventTime = list.generateEventTime(list.periodTracker.readingPeriod as PeriodId)
                val event = AnalyticsEvent(15, eventTime, trackSelectionParameters)
                list.dispatchEvent(eventTime, 1020, event)
            }

            24 -> {
                val apphub = target as IndexingScheduler
                val delayedTask = payload as IndexingTask

                // Nothing runs while FailSafe has disabled IndexingScheduler. Exceptions are
                // logged, and any other Throwable goes to FailSafe.
                if (!FailSafe.isDisabled(IndexingScheduler::class.java)) {
                    try {
                        try {
                            // Any old timer is cancelled and the stored digest cleared, so kind 25
                            // will not skip the next URL as unchanged; the new timer runs the task
                            // at once and every 1000 ms after.
                            val timer: Timer? = apphub.timer
                            timer?.cancel()
                            apphub.previousDigest = null

                            val newTimer = Timer()
                            newTimer.scheduleAtFixedRate(delayedTask, 0L, 1000L)
                            apphub.timer = newTimer
                        } catch (e: Exception) {
                            Log.e(IndexingScheduler.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (e: Throwable) {
                        FailSafe.handleThrowable(e, IndexingScheduler::class.java)
                    }
                }
            }


            25 -> {
                val url: String = target as String
                val ref: IndexingScheduler = payload as IndexingScheduler
                if (!FailSafe.isDisabled(IndexingScheduler::class.java)) {
                    try {
                        val currentDateFranceTime: String? = CheckoutNavigator.hash(
                            "MD5",
                            url.toByteArray()
                        )
                        val timestamp: AccessToken? = ContentRendererAlt.currentAccessToken()

                        // The request is sent only when the URL's MD5 digest is null or differs
                        // from the last stored digest, so repeats of the same URL are skipped.
                        if (currentDateFranceTime == null || currentDateFranceTime != ref.previousDigest) {
                            val urlStr: String? = AppConfig.applicationId()
                            val currentConfig = IndexingScheduler.TAG
                            ref.sendIndexRequest(
                                AppUiUtils.buildIndexRequest(url, timestamp, urlStr),
                                currentDateFranceTime
                            )
                        }
                    } catch (e: Throwable) {
                        FailSafe.handleThrowable(e, IndexingScheduler::class.java)
                    }
                }
            }

            26 -> {
                val itemName: String = target as String
                val eventName: String = payload as String
                val loggerSet: HashSet<*> = ViewClickLogger.loggedButtons
                SdkInitializer.logButtonEvent(itemName, eventName, floatArrayOf())
            }

            27 -> {
                val r = target as InteractionIndicationNode
                val key = payload as TaskQueue
                // finish is called even when the task throws, so the queue always learns the node
                // is done.
                try {
                    (r.task as Runnable).run()
                } finally {
                    key.finish(r)
                }
            }


            28 -> {
                (target as io.sentry.OptionsConsumer).accept(payload as io.sentry.SentryConfig)
            }

            else -> {
                // The owner's shutdown timeout in milliseconds is passed as the close limit.
                val owner = target as io.sentry.ShutdownOwner
                val shutdownTimeout = owner.options.shutdownTimeoutMillis
                val executor = payload as io.sentry.ExecutorCloser
                executor.close(shutdownTimeout)
            }
        }
    }
}
