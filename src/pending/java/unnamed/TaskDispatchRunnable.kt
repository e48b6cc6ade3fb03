/*
 * Runs one of many deferred actions from a single Runnable type: kind picks the branch in run, and
 * receiver, extra and payload are untyped slots that each branch casts to the types it needs.
 * Callers must pair each kind with matching slot types, or run throws ClassCastException. Some
 * kinds only forward the slots to a static helper; others register listeners, start camera focus
 * and metering, stop or reset a media encoder, or sync surface updates.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.MeteringRectangle
import android.os.Bundle
import android.util.Rational
import android.view.Surface
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraControl
import androidx.camera.video.internal.encoder.EncodeException
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class TaskDispatchRunnable(
  val receiver: Any?,
  val extra: Any?,
  val payload: Any?,
  val kind: Int
) : Runnable {
  /**
   * Builds a kind 11 task: callbacks becomes receiver, errorCodeName becomes extra and cause
   * becomes payload, while errorType is not kept.
   */
  constructor(callbacks: EncoderCallbacks?, errorType: Int, errorCodeName: String?, cause: Throwable?) :
    this(callbacks, errorCodeName, cause, 11)

  /**
   * Builds a kind 12 task with the executor in extra and the listener in payload, the reverse of
   * the parameter order, matching the casts in that branch.
   */
  constructor(listenerMap: ListenerMap?, listener: EncoderListener?, executor: Executor?) :
    this(listenerMap, executor, listener, 12)

  override fun run() {
    when (kind) {
      0 -> {
        // Adds the listener to the callback collection and records extra as its executor in the
        // same holder.
        val listeners = (receiver as CameraHolder).listeners
        val listener = payload as CameraStateListener
        listeners.callbacks.add(listener)
        listeners.executors.put(listener, extra as Executor)
      }
      1 -> CameraSessionHelper.configure(
        (receiver as SessionHolder).captureSession,
        extra as CameraCaptureSession,
        payload as Surface
      )
      // Kinds 2, 3, 14, 19, 21 and 24 to 27 only cast the slots and pass them, in order, to a
      // static helper.
      2 -> ConfigGetParameterHandler.a(
        receiver as BiConsumer<String, ConfigContainer>,
        extra as String,
        payload as ConfigContainer
      )
      3 -> CustomTabLoginMethodHandler.a(
        receiver as CustomTabLoginMethodHandler,
        extra as LoginClient.Request,
        payload as Bundle
      )
      4 -> {
        val controller = payload as androidx.fragment.app.c
        (receiver as ViewGroup).endViewTransition(extra as View)
        controller.c
          .a
          .c(controller)
      }
      5 -> {
        val effects = payload as androidx.fragment.app.g
        val inFragment = (receiver as androidx.fragment.app.f0).c
        val outFragment = (extra as androidx.fragment.app.f0).c
        val transitionImpl = TransitionImplProvider.platformImpl
        if (effects.o) {
          outFragment.getEnterTransitionCallback()
        } else {
          inFragment.getEnterTransitionCallback()
        }
      }
      6 -> {
        // Runs exactly one of the two Runnables: extra when the node is released, otherwise
        // payload.
        if ((receiver as SurfaceProcessorNode).released) {
          (extra as Runnable).run()
        } else {
          (payload as Runnable).run()
        }
      }
      7 -> {
        val input = extra as ProcessorInput
        val completer = payload as CallbackCompleter
        val node = receiver as SurfaceProcessorNode
        // A RuntimeException from setInput fails the completer instead of escaping run; on success
        // the completer gets null.
        try {
          node.processor.setInput(input)
          completer.set(null)
        } catch (e: RuntimeException) {
          completer.fail(e)
        }
      }
      8 -> {
        // Wraps the request and completer in a KeyedRunnable of key 0 and hands it to the
        // receiver's executor instead of running it inline.
        val task = KeyedRunnable(0, extra as ProcessorRequest, payload as CallbackCompleter)
        (receiver as TaskExecutor).execute(task)
      }
      9 -> {
        val loader = receiver as BackgroundLoader
        val callback = extra as LoaderCallback
        val executor = payload as ThreadPoolExecutor
        // On a device without an emoji font provider, create returns null, and that is turned into
        // a RuntimeException so it takes the same failure path as a load error.
        try {
          val config = EmojiConfigFactory.create(loader.context)
            ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
          val metadataLoader = config.metadataLoader as FontMetadataLoader
          synchronized(metadataLoader.lock) {
            metadataLoader.executor = executor
          }
          config.metadataLoader.load(ExecutorLoaderCallback(callback, executor))
        } catch (e: Throwable) {
          callback.onFailed(e)
          executor.shutdown()
        }
      }
      10 -> {
        val encoder = receiver as MediaEncoder
        // In state 8 the codec is neither flushed nor stopped; otherwise a surface-input encoder
        // not marked requiresStop is flushed and marked isFlushed, and any other encoder is
        // stopped.
        if (encoder.state != 8) {
          if (!(extra as ArrayList<*>).isEmpty()) {
            LogHelper.log(encoder.tag, "encoded data and input buffers are returned")
          }
          val surfaceInput = encoder.encoderInput is SurfaceEncoderInput
          val codec = encoder.mediaCodec
          if (surfaceInput && !encoder.requiresStop) {
            codec.flush()
            encoder.isFlushed = true
          } else {
            codec.stop()
          }
        }
        (payload as Runnable).run()
        // State is read after the payload Runnable runs, so changes made there choose the path: 7
        // releases the encoder, while any other value resets the codec unless it was flushed and
        // then moves to state 1.
        val state = encoder.state
        if (state == 7) {
          encoder.releaseInternal()
        } else {
          if (!encoder.isFlushed) {
            encoder.resetCodec()
          }
          encoder.setState(1)
          // For a prior state of 5 or 6, an EncoderTask stamped with the current time in
          // microseconds is queued; state 6 also pauses right after queuing.
          if (state == 5 || state == 6) {
            val timestamp = Clock.nowMicros()
            encoder.encoderExecutor.execute(EncoderTask(encoder, timestamp, 1))
            if (state == 6) {
              encoder.pauseInternal()
            }
          }
        }
      }
      11 -> {
        val e = EncodeException(extra as String?, payload as Throwable?)
        (receiver as EncoderCallbacks).onError(e)
      }
      12 -> {
        val listenerMap = receiver as ListenerMap
        val listener = payload as EncoderListener
        val executor = extra as Executor
        // The listener is put in the map before the KeyedRunnable of key 7 is posted on its
        // executor with the map's callback.
        listenerMap.listeners[listener] = executor
        val callback = listenerMap.callback
        executor.execute(
          KeyedRunnable(7, listener, callback)
        )
      }
      13 -> {
        val executor = extra as Executor
        val callbacks = payload as EncoderCallbacks
        val encoder = (receiver as ErrorHolder).reporter
        if (encoder.state == 8) return
        try {
          // A rejecting executor is only logged, so the callbacks are not invoked.
          executor.execute(CallbackRunnable(callbacks, 2))
        } catch (e: RejectedExecutionException) {
          LogHelper
            .logWithError(encoder.tag, "Unable to post to the supplied executor.", e)
        }
      }
      14 -> EnhancedIntentService.a(
        receiver as EnhancedIntentService,
        extra as Intent,
        payload as TaskCompletionSource<Void>
      )
      15 -> {
        val eh = receiver as FocusController
        val hp = extra as CallbackCompleter
        val gr = payload as MeteringPoints
        // An inactive camera fails the completer at once and leaves all focus state untouched.
        if (!eh.active) {
          hp.fail(CameraControl.OperationCanceledException("Camera is not active."))
          return
        }
        val rect = (eh.camera.viewportHolder.provider as ViewportProvider).viewport()
        // Without a stored aspect ratio the viewport's own ratio is used; for example, a 1920 by
        // 1080 viewport gives Rational 1920/1080.
        var b = eh.aspectRatio
        if (b == null) {
          val fullRect = (eh.camera.viewportHolder.provider as ViewportProvider).viewport()
          b = Rational(fullRect.width(), fullRect.height())
        }
        var i = gr.afPoints
        var j = eh.camera.characteristics
          .get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF)
        // A missing region limit counts as 0; the AE and AWB limits below get the same default.
        if (j == null) j = 0
        val list1 = eh.buildRectangles(i, j, b, rect, 1)
        i = gr.aePoints
        j = eh.camera.characteristics
          .get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE)
        if (j == null) j = 0
        val list2 = eh.buildRectangles(i, j, b, rect, 2)
        i = gr.awbPoints
        j = eh.camera.characteristics
          .get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB)
        if (j == null) j = 0
        val list3 = eh.buildRectangles(i, j, b, rect, 4)
        // The request fails only when all three lists are empty; one non-empty list is enough to
        // continue.
        if (list1.isEmpty() && list2.isEmpty() && list3.isEmpty()) {
          hp.fail(
            IllegalArgumentException(
              "None of the specified AF/AE/AWB MeteringPoints is supported on " +
                "this camera."
            )
          )
          return
        }
        eh.camera.resultCallback.listeners.remove(eh.listener)
        // A still-pending earlier request is failed as cancelled before hp replaces it.
        val reset = eh.pendingCompleter
        if (reset != null) {
          reset.fail(
            CameraControl.OperationCanceledException(
              "Cancelled by another" +
                " startFocusAndMetering()"
            )
          )
          eh.pendingCompleter = null
        }
        eh.camera.resultCallback.listeners.remove(null)
        val autoCancel = eh.timeoutFuture
        if (autoCancel != null) {
          autoCancel.cancel(true)
          eh.timeoutFuture = null
        }
        eh.pendingCompleter = hp
        val afRectangles = list1.toTypedArray<MeteringRectangle>()
        val aeRectangles = list2.toTypedArray<MeteringRectangle>()
        val awbRectangles = list3.toTypedArray<MeteringRectangle>()
        val camera = eh.camera
        camera.resultCallback.listeners.remove(eh.listener)
        val pendingAutoCancel = eh.timeoutFuture
        if (pendingAutoCancel != null) {
          pendingAutoCancel.cancel(true)
          eh.timeoutFuture = null
        }
        val focusTimeout = eh.focusTimeoutFuture
        if (focusTimeout != null) {
          focusTimeout.cancel(true)
          eh.focusTimeoutFuture = null
        }
        eh.afRectangles = afRectangles
        eh.aeRectangles = aeRectangles
        eh.awbRectangles = awbRectangles
        val sessionUpdateId: Long
        // With AF regions, focus is marked incomplete and an AF trigger follows the session
        // update; without them, focus counts as completed but unsuccessful, and no trigger is
        // sent.
        if (afRectangles.size > 0) {
          eh.afEnabled = true
          eh.focusCompleted = false
          eh.focusSuccessful = false
          sessionUpdateId = camera.updateSession()
          eh.triggerAf(true)
        } else {
          eh.afEnabled = false
          eh.focusCompleted = true
          eh.focusSuccessful = false
          sessionUpdateId = camera.updateSession()
        }
        eh.attemptCount = 0
        // Continuous AF is assumed when supportedAfMode(1) returns 1; the listener gets this flag
        // and the id returned by updateSession.
        val continuousAf = camera.supportedAfMode(1) == 1
        val listener = FocusResultListener(eh, continuousAf, sessionUpdateId)
        eh.listener = listener
        camera.addListener(listener)
        // The incremented sequence, for example 3 becoming 4, tags both timeout tasks created for
        // this request.
        val sequence = eh.focusSequence + 1L
        eh.focusSequence = sequence
        val timeoutTask = FocusTimeoutTask(eh, sequence, 0)
        val unit = TimeUnit.MILLISECONDS
        val scheduler = eh.scheduler
        // The focus timeout is scheduled at 5000 ms, while the auto-cancel task is added only for
        // a positive autoCancelDuration, so 0 or less schedules none.
        eh.focusTimeoutFuture = scheduler.schedule(timeoutTask, 5000L, unit)
        val autoCancelDuration = gr.autoCancelDuration
        if (autoCancelDuration > 0L) {
          eh.timeoutFuture = scheduler.schedule(FocusTimeoutTask(eh, sequence, 1), autoCancelDuration, unit)
        }
      }
      16 -> {
        val renderer = (receiver as TextNode2).renderer as DecorationRenderer
        val previous = extra as Decoration?
        if (previous != null) renderer.addDecoration(previous)
        renderer.applyDecoration(payload as Decoration)
      }
      17 -> {
        val holder = receiver as PresenterHolder
        val items = (extra as ItemSource).loadItems()
        val dispatcher = holder.controller
        val db = dispatcher.repository
        val tracker = dispatcher.state

        // Captions are rebuilt on every run, but the first and selected items change only for a
        // non-empty list, so an empty load keeps the earlier values.
        tracker.captions = CaptionList.create(items)
        if (!items.isEmpty()) {
          tracker.firstItem = items.get(0) as ListItem
          tracker.selectedItem = payload as ListItem
        }
        // The current item is resolved only when none is set yet.
        if (tracker.currentItem == null) {
          tracker.currentItem = ListStateManager.resolveCurrent(
            db,
            tracker.captions as CaptionList,
            tracker.firstItem as ListItem?,
            tracker.period as PeriodInfo?
          )
        }

        tracker.update((db as ServiceOwner).snapshot())
      }
      18 -> {
        val holder = receiver as ResultHolder
        val sink = extra as ResultSink
        val status = payload as ResultPayload
        sink.onResult(holder.index, holder.key, status)
      }
      19 -> NativeAppLoginMethodHandler.a(
        receiver as NativeAppLoginMethodHandler,
        extra as LoginClient.Request,
        payload as Bundle
      )
      20 -> {
        val state = receiver as SurfaceHolderState
        val rootSurfaceControl = (extra as SurfaceView).rootSurfaceControl
        // Without a root surface control nothing happens, and payload does not run.
        if (rootSurfaceControl != null) {
          val syncGroup = SurfaceSyncHelper.newSyncGroup()
          state.syncGroup = syncGroup
          // The root control joins the new sync group before payload runs, and checkState rejects
          // a failed add; the draw transaction is applied after payload.
          StateChecks.checkState(syncGroup.add(rootSurfaceControl, SimpleTask(7)))
          (payload as Runnable).run()
          SurfaceControlHelper.applyOnDraw(rootSurfaceControl, TransactionFactory.newTransaction())
        }
      }
      21 -> SessionManager.a(
        receiver as SessionManager,
        extra as Context,
        payload as PerfSession
      )
      22 -> (receiver as InputViewHolder).bind(extra as BindingContext, payload as Map.Entry<*, *>)
      23 -> {
        val impl = (receiver as PreviewHolder).surfaceImpl
        impl.prepare()
        val request = extra as SurfaceRequestResult
        // A pending surface completes the request at once: the flag is cleared and the completer
        // gets null, which skips the size setup.
        if (impl.hasPendingSurface) {
          impl.hasPendingSurface = false
          request.complete()
          request.completer.set(null)
          return
        }
        impl.request = request
        impl.callback = payload as PreviewCallback?
        val size = request.resolution
        impl.surfaceSize = size
        impl.isSurfaceReady = false
        if (impl.isReady()) return
        LogHelper.log("SurfaceViewImpl", "Wait for new Surface creation.")
        impl.surfaceContainer.surfaceView.holder.setFixedSize(size.width, size.height)
      }
      24 -> TransportManager.f(
        receiver as TransportManager,
        extra as GaugeMetric,
        payload as ApplicationProcessState
      )
      25 -> TransportManager.c(
        receiver as TransportManager,
        extra as TraceMetric,
        payload as ApplicationProcessState
      )
      26 -> TransportManager.d(
        receiver as TransportManager,
        extra as NetworkRequestMetric,
        payload as ApplicationProcessState
      )
      27 -> Utils.e(
        receiver as Callable<Any?>,
        extra as Executor,
        payload as TaskCompletionSource<Any?>
      )
      else -> {
        // This must run on the main thread; the flag in receiver is set before the update is
        // removed from both the parent's pending requests and the active requests.
        ThreadChecks.checkMainThread(
          IconProvider.current(),
          "Surface update cancellation should only occur on main thread."
        )
        (receiver as AtomicBoolean).set(true)
        val surfaceUpdate = payload as PendingSurfaceUpdate
        val update = extra as UpdateState
        update.parent.pendingRequests.remove(surfaceUpdate)
        update.activeRequests.remove(surfaceUpdate)
      }
    }
  }
}
