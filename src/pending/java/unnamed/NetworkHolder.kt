/*
 * Implements many unrelated callback interfaces on one object, and each method casts the stored
 * delegate to the type it needs. These include pager scrolling, camera preview surfaces, codec
 * input, DataStore corruption, swipe dismissal, profile-installer results, text selection drags,
 * list child bounds, outlines, socket packets and a multimap over a MutableScatterMap. The
 * constructor chosen fixes the delegate and a mode number. Each method works only when the
 * delegate has the type it casts to, and only onFailure and onSuccess branch on mode.
 */
package unnamed

import android.content.Context
import android.media.MediaCodec
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.ProcessingException
import androidx.camera.view.PreviewView
import androidx.collection.MutableScatterMap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.core.CorruptionException
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.Serializable
import java.lang.reflect.Field
import java.util.LinkedHashSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

// Shared implementation whose behaviour depends on [mode]; [delegate] holds the wrapped object.
class NetworkHolder : PagerScrollTarget, SurfaceRequestListener, CodecInputQueue, CorruptionRecovery, SwipeCommand,
    InstallDiagnostics, DragSelectionObserver, ChildBoundsSource, Shape, ResultCallback {
    /**
     * Set once by each constructor. onFailure and onSuccess treat 23 as the surface-processor
     * case, and the Int constructor uses 8, 16 and 17 to create the delegate.
     */
    val mode: Int
    /**
     * Mutable and nullable. A method called when it holds a different type fails with
     * ClassCastException.
     */
    var delegate: Any? = null

    constructor(delegate: Any?, mode: Int) {
        this.mode = mode
        this.delegate = delegate
    }

    /**
     * Mode 1 wraps whatever transactionApi returns.
     */
    constructor(jn1: WrapperHolder) : this(jn1.transactionApi(), 1)
    /**
     * Mode 3 wraps the system ConnectivityManager looked up under the "connectivity" service name.
     */
    constructor(context: Context) : this(context.getSystemService("connectivity") as ConnectivityManager, 3)

    /**
     * Mode 8 creates an IntBag for addIf, and mode 17 a MutableScatterMap for putValue,
     * removeEntry and removeScope. Any mode without a case here leaves delegate null.
     */
    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            8 -> delegate = IntBag(4)
            16 -> delegate = LinkedHashSet<Any?>()
            17 -> delegate = MutableScatterMap<Any?, Any?>()
        }
    }

    /**
     * Mode 19 stores a FlagBinding that keeps a reference back to this holder.
     */
    constructor(flag: Boolean) {
        this.mode = 19
        this.delegate = FlagBinding(this, flag)
    }

    /**
     * Mode 18 stores the field and then turns off its Java access checks so later reflective reads
     * and writes are permitted.
     */
    constructor(field: Field) : this(field, 18) {
        field.isAccessible = true
    }

    /**
     * Mode 27 wraps a pool with no core threads, no practical thread limit and a 60 second idle
     * timeout. Because a SynchronousQueue holds no tasks, each submission goes to an idle thread
     * or starts a new one.
     */
    constructor(threadFactory: WorkerThreadFactory) : this(
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory),
        27
    )

    override fun itemCount(): Int = (delegate as PagerController).pageCount()
    /**
     * Surface requests must be handled on the main thread, so a call from any other thread is
     * re-posted to the view's main executor as a DeferredTask and returns at once.
     */
    override fun onSurfaceRequested(sa: CameraSurfaceRequest) {
        if (!ThreadChecks.isMainThread()) {
            val executor = ContextHelper.getMainExecutor((delegate as PreviewView).context)
            executor.execute(DeferredTask(2, this, sa))
            return
        }
        CameraLog.debug("PreviewView", "Surface requested by Preview.")
        val camera = sa.camera
        (delegate as PreviewView).cameraInfo = camera.cameraInfo()

        val mainExecutor = ContextHelper.getMainExecutor((delegate as PreviewView).context)
        sa.setInfoListener(mainExecutor, CallbackTask(this, camera, sa, 8))

        var implementation = (delegate as PreviewView).implementation
        val implMode = (delegate as PreviewView).implementationMode
        // The current implementation is kept only when it is a SurfaceViewPreview and a texture
        // view is not required. Otherwise a fresh TextureViewPreview or SurfaceViewPreview is
        // built and stored, even if the old one was already a texture view.
        if (!(implementation is SurfaceViewPreview) || PreviewView.shouldUseTextureView(sa, implMode)) {
            val transform = (delegate as PreviewView).previewTransform
            if (PreviewView.shouldUseTextureView(sa, (delegate as PreviewView).implementationMode)) {
                // The new texture preview starts not ready, with an empty result holder.
                val textureView = TextureViewPreview((delegate as PreviewView), transform).apply {
                    ready = false
                    pendingResult = AtomicReference()
                }
                implementation = textureView
            } else {
                implementation = SurfaceViewPreview((delegate as PreviewView), transform)
            }
            (delegate as PreviewView).implementation = implementation
        }

        // Built after the implementation is settled, so the observer tracks the implementation
        // that will actually receive the surface.
        val observer = StreamStateObserver(
            camera.cameraInfo(),
            (delegate as PreviewView).streamState,
            (delegate as PreviewView).implementation
        )
        (delegate as PreviewView).activeObserver.set(observer)

        val mainExecutor2 = ContextHelper.getMainExecutor((delegate as PreviewView).context)
        // Camera state changes reach the observer on the main executor. Only then is the surface
        // requested from the implementation.
        camera.cameraState().addObserver(mainExecutor2, observer)

        (delegate as PreviewView).implementation.requestSurface(sa, CallbackTask(this, observer, camera, 9))
    }

    override fun setParameters(bundle: Bundle) {
        (delegate as MediaCodec).setParameters(bundle)
    }
    override fun createOutline_Pq9zytI(size: Long, layoutDirection: Direction, density: Density): Outline =
        Outline.Generic(delegate as OutlinePath)
    /**
     * The buffer offset is always 0, and the crypto details come from the framework CryptoInfo
     * inside cryptoData.
     */
    override fun queueSecureInputBuffer(i: Int, cryptoData: CryptoData, j: Long, i2: Int) {
        val cryptoInfo = cryptoData.frameworkCryptoInfo
        (delegate as MediaCodec).queueSecureInputBuffer(i, 0, cryptoInfo, j, i2)
    }
    /**
     * Maps to MediaCodec's (index, offset, size, presentationTimeUs, flags) order: i is the index,
     * i2 the size, j the timestamp, i3 the flags, and the offset is fixed at 0.
     */
    override fun queueInputBuffer(i: Int, i2: Int, i3: Int, j: Long) {
        (delegate as MediaCodec).queueInputBuffer(i, 0, i2, j, i3)
    }
    /**
     * Whatever the wrapped function returns is handed back as the recovery result for the
     * corruption.
     */
    override fun handleCorruption(corruptionException: CorruptionException): Any? =
        (delegate as Function1<CorruptionException, Any?>).invoke(corruptionException)
    override fun flush() {}
    /**
     * Runs only when r(view) returns true. layoutDirection 1 is right-to-left, and the swipe
     * direction d picks which way the view leaves. With d 0 the view slides right in left-to-right
     * layouts and left in right-to-left ones, d 1 reverses that, and any other value slides right.
     * The view is then made fully transparent.
     */
    override fun performDismiss(view: View): Boolean {
        val r = (delegate as SwipeDismissBehavior<*>).r(view)
        if (r) {
            val d = view.layoutDirection == 1
            val swipeDismissBehavior2 = (delegate as SwipeDismissBehavior<*>)
            val i = swipeDismissBehavior2.d
            val z = if (i == 0) d else if (i == 1) !d else false
            view.offsetLeftAndRight(if (z) -view.width else view.width)
            view.alpha = 0.0f
            return true
        }
        return false
    }
    /**
     * Unlisted codes, including 9, log an empty message. Codes 6, 7 and 8 are logged as errors
     * with serializable cast to Throwable, which throws if it is any other non-null type. Every
     * code is stored as the receiver's resultCode.
     */
    override fun onResultReceived(i: Int, serializable: Serializable?) {
        val msg = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        val tag = "ProfileInstaller"
        if (
            i == 6
            || i == 7
            || i == 8
        ) {
            Log.e(tag, msg, serializable as Throwable?)
        } else {
            Log.d(tag, msg)
        }
        (delegate as ProfileInstallReceiver).resultCode = i
    }
    /**
     * Starts a drag only when the field is enabled, holds text and has a layout result. The start
     * position is recorded and the start offset reset to -1 before the first selection update,
     * which passes true for z.
     */
    override fun onSelectionStart(j: Long, adjust: SelectionAdjust): Boolean {
        val manager = (delegate as FieldSelectionController)
        if (manager.isEnabled() && manager.fieldValue().annotatedText.text.length != 0) {
            val layout = manager.layoutState
            if (layout != null && layout.layoutResult() != null) {
                manager.focusHandle?.requestFocus()
                manager.dragStartPosition = j
                manager.dragStartOffset = -1
                manager.setSelectionMode(true)
                updateSelection(manager.fieldValue(), manager.dragStartPosition, true, adjust)
                return true
            }
        }
        return false
    }
    /**
     * Example: top 100, decoration inset top 10 and top margin 5 give 85.
     */
    override fun childStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ListLayoutParams
        val top = view.top - (view.layoutParams as ListLayoutParams).insets.top
        return top - layoutParams.topMargin
    }
    override fun lastVisibleIndex(): Int =
        (ListUtils.lastItem((delegate as PagerController).layoutInfo().visibleItems as List<*>) as MeasuredPage).index
    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }
    override fun parentStart(): Int = (delegate as androidx.recyclerview.widget.f).G()
    /**
     * i2 is a pixel offset turned into a fraction of one page plus spacing. For example, 50 over
     * 200 gives 0.25. The page, nearest range and fraction are written, the last key is cleared,
     * and a remeasure is forced only when a remeasure handle is present.
     */
    override fun snapToItem(i: Int, i2: Int) {
        val pager = delegate as PagerController
        val fraction = (i2.toFloat() / pager.pageSizeWithSpacing())
        val position = pager.scrollPosition
        (position.currentPage as MutableIntState).k(i)
        (position.nearestRange as NearestRangeState).update(i)
        (position.offsetFraction as MutableFloatState).k(fraction)
        position.lastKey = null

        val value = pager.remeasurementState.getValue() as RemeasureHandle?
        if (value != null) {
            (value as RemeasureNode).forceRemeasure()
        }
    }
    override fun waitUntilIdle() {}
    /**
     * Mode 23 only logs. Otherwise the failed operation is cancelled, then every operation ahead
     * of it in the registry snapshot is cancelled, stopping at the failed one. If it is absent
     * from the snapshot, all of them are cancelled. It is then removed from the active set under
     * the registry lock.
     */
    override fun onFailure(th: Throwable) {
        when (mode) {
            23 -> {
                CameraLog.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface.", th)
                return
            }
            else -> {
                val operation = delegate as PendingOperation
                operation.cancel()
                val registry = operation.registry
                for (other in registry.snapshot() as ArrayList<PendingOperation>) {
                    if (other === operation) {
                        break
                    }
                    other.cancel()
                }
                synchronized(registry.lock) {
                    (registry.active as LinkedHashSet<Any?>).remove(operation)
                }
            }
        }
    }
    /**
     * In mode 23 an output arriving after the processor was released is closed instead of
     * executed. A ProcessingException is logged, not rethrown. Other modes ignore the result.
     */
    override fun onSuccess(obj: Any?) {
        when (mode) {
            23 -> {
                val output = obj as SurfaceOutputHandle
                try {
                    val processor = (delegate as NodeHolder).target as ProcessorBridge
                    if (processor.released.get()) {
                        output.close()
                    } else {
                        processor.execute(PairTask(26, processor, output), OutputTask(output, 1))
                    }
                } catch (e: ProcessingException) {
                    CameraLog.error("SurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", e)
                }
                return
            }
            else -> return
        }
    }
    override fun firstVisibleOffset(): Int {
        return (delegate as PagerController).visibleOffset
    }
    override fun parentEnd(): Int {
        val v = (delegate as androidx.recyclerview.widget.f)
        val y = v.o
        val p = v.D()
        val requiredSpace = y - p
        return requiredSpace
    }
    override fun maybeThrowError() {}
    /**
     * Same guards as onSelectionStart, but the drag start is left untouched. The new position is
     * passed with z false.
     */
    override fun onSelectionDrag(j: Long, adjust: SelectionAdjust): Boolean {
        val manager = (delegate as FieldSelectionController)
        if (manager.isEnabled() && manager.fieldValue().annotatedText.text.length != 0) {
            val layout = manager.layoutState
            if (layout != null && layout.layoutResult() != null) {
                updateSelection(manager.fieldValue(), j, false, adjust)
                return true
            }
        }
        return false
    }
    override fun shutdown() {}
    override fun start() {}
    /**
     * Scans the visible pages for index i and returns its offset if found. Otherwise the distance
     * is estimated from the current page. Example: i 5, current 2, page size 100, spacing 10,
     * fraction 0.5 and page size with spacing 110 give 3 * 110 - 0.5 * 110 = 275.
     */
    override fun distanceToItem(i: Int): Float {
        val pager = delegate as PagerController
        val items = pager.layoutInfo().visibleItems
        val size = (items as List<*>).size
        var index = 0
        var found: Any?
        while (true) {
            if (index >= size) {
                found = null
                break
            }
            found = items[index]
            if ((found as MeasuredPage).index == i) {
                break
            }
            index++
        }
        val page = found as PageInfoItem?
        val distance: Float
        if (page == null) {
            val pagesAway = (i - pager.currentPage()).toFloat()
            val pageSize = pager.pageSize()
            distance = pagesAway * ((pager.layoutState.getValue() as PagerMeasureInfo).pageSpacing + pageSize) -
                    (pager.scrollPosition.offsetFraction as MutableFloatState).j() * pager.pageSizeWithSpacing()
        } else {
            distance = (page as MeasuredPage).offset.toFloat()
        }
        return distance
    }
    override fun childAt(index: Int): View = (delegate as androidx.recyclerview.widget.f).u(index)
    override fun firstVisibleIndex(): Int {
        return (delegate as PagerController).visiblePage
    }
    /**
     * Mirror of childStart. Example: bottom 300, inset 10 and bottom margin 5 give 315.
     */
    override fun childEnd(view: View): Int {
        val layoutParams = view.layoutParams as ListLayoutParams
        val bottom = view.bottom + (view.layoutParams as ListLayoutParams).insets.bottom
        return bottom + layoutParams.bottomMargin
    }
    /**
     * Mode 15 wraps a one-argument function.
     */
    constructor(function: Function1<*, *>) : this(function, 15)
    /**
     * An "open" packet moves readyState from 1 to 2 and marks the socket writable, and the packet
     * is still emitted afterwards. A "close" packet sets readyState 3 and returns false without
     * emitting the packet. Every other packet is emitted and returns true.
     */
    fun onMessage(packet: EnginePacket): Boolean {
        val socket = (delegate as TransportSocket)
        if (socket.readyState == 1 && "open" == packet.type) {
            socket.readyState = 2
            socket.writable = true
            socket.emit("open")
        }
        if ("close" == packet.type) {
            socket.readyState = 3
            socket.emit("close")
            return false
        }
        socket.emit("packet", packet)
        return true
    }
    /**
     * The event doubles as the queue key when it is a KeyedStateEvent. Otherwise the key is null.
     */
    fun observeState(event: StateEvent) {
        val dispatcher = (delegate as StateHost).dispatcher
        val keyedEvent = event as? KeyedStateEvent
        val task = EventTask(event, 16)
        (dispatcher.queue as EventQueue).post(keyedEvent, task)
    }
    /**
     * Keeps one value or an ObjectSet of values per key. A negative insert index means the key is
     * absent, and its bitwise inverse is the free slot. Example: put(k, a) stores a. put(k, a)
     * again keeps a because the identity matches. put(k, b) replaces a with the set {a, b}.
     */
    fun putValue(key: Any?, value: Any?) {
        val map = (delegate as MutableScatterMap<Any?, Any?>)
        val index = map.findInsertIndex(key)
        val firstEmptySlot = index < 0

        val previousValue = if (firstEmptySlot) null else map.values[index]

        val newValue = if (previousValue != null) {
            when (previousValue) {
                is ObjectSet -> {
                    // There are multiple values. Add this new value to the set
                    val theSet = previousValue
                    theSet.add(value)
                    theSet
                }
                else -> {
                    if (previousValue !== value) {
                        // We need to replace the existing single entry by a set of values
                        val theSet = ObjectSet()
                        theSet.add(previousValue)
                        theSet.add(value)
                        theSet
                    } else {
                        previousValue
                    }
                }
            }
        } else {
            value
        }

        if (firstEmptySlot) {
            val slot = index.inv()
            map.keys[slot] = key
            map.values[slot] = newValue
        } else {
            map.values[index] = newValue
        }
    }
    /**
     * Adds to the IntBag created by the mode 8 constructor, and only when condition is true.
     */
    fun addIf(value: Int, condition: Boolean) {
        val bag = delegate as IntBag
        if (condition) {
            bag.add(value)
        }
    }
    fun toSnapshot(): MapSnapshot {
        val map = (delegate as AppKit).asMap()
        val metadata = SnapshotMetadata()
        val snapshot = MapSnapshot()
        if (!map.isEmpty()) {
            throw IllegalArgumentException()
        }
        snapshot.values = map
        snapshot.metadata = metadata
        return snapshot
    }

    /**
     * Builds a channel flow from a DefaultNetworkObserver bound to this holder, with an empty
     * coroutine context, capacity -2 and suspend-on-overflow, then adapts it through FlowOps.
     */
    fun asFlow(): Flow {
        val b = DefaultNetworkObserver(this, null)

        val coroutineContext = EmptyCoroutineContext
        val overflow = OverflowPolicy.SUSPEND
        val capacity = -2

        return FlowOps.adapt(ChannelFlowSource(b, coroutineContext, capacity, overflow))
    }

    /**
     * A null delegate does nothing. Otherwise the keyboard is hidden from the view's window using
     * its window token.
     */
    fun hideSoftInput() {
        val view = delegate as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * An edit-mode or text-editor view requests focus and becomes the target. Other views target
     * whatever currently has focus in the root, falling back to the content view. FocusRunnable is
     * posted only if the target has window focus.
     */
    fun requestFocusIfNeeded() {
        val view = (delegate as View?) ?: return
        val requestFocusOrNull =
            if (view.isInEditMode || view.onCheckIsTextEditor()) {
                view.requestFocus()
                view
            } else {
                view.rootView.findFocus()
            }
        val focusTarget =
            requestFocusOrNull
                ?: view.rootView.findViewById<View?>(android.R.id.content)
        if (focusTarget != null && focusTarget.hasWindowFocus()) {
            focusTarget.post(FocusRunnable(focusTarget, 0))
        }
    }
    /**
     * A collapsed computed selection shows the cursor handle, and any non-empty one shows the
     * selection handles.
     */
    fun updateSelection(value: TextFieldValue, j: Long, z: Boolean, adjust: SelectionAdjust) {
        val handleState = if (RangeUtils.isCollapsed(
                FieldSelectionController.computeSelection((delegate as FieldSelectionController), value, j, z, false, adjust, false)
            )
        ) {
            HandleKind.Cursor
        } else {
            HandleKind.Selection
        }
        (delegate as FieldSelectionController).setHandleState(handleState)
    }
    /**
     * Returns false when the key is absent. A set drops the value and the key is removed once the
     * set is empty. A single value is matched with equals, unlike putValue, which compares by
     * identity.
     */
    fun removeEntry(key: Any?, value: Any?): Boolean {
        val map = (delegate as MutableScatterMap<Any?, Any?>)

        val existing = map.get(key) ?: return false

        when {
            existing is ObjectSet -> {
                val set = existing
                val removed = set.remove(value)
                return if (removed) {
                    if (set.isEmpty()) {
                        map.remove(key)
                    }
                    true
                } else {
                    false
                }
            }
            existing == value -> {
                map.remove(key)
                return true
            }
            else -> return false
        }
    }
    /**
     * Walks the map's metadata in 64-bit groups of eight slot bytes and reaches each stored value
     * by index i * 8 + j. Sets lose the value and are removed once empty. Single values are
     * removed when identical to it.
     */
    fun removeScope(value: Any?) {
        val map = (delegate as MutableScatterMap<Any?, Any?>)
        val metadata = map.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) {
            return
        }

        var i = 0
        while (true) {
            var slot = metadata[i]

            // Groups in which every slot is empty or deleted are skipped.
            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                // Evaluates to 8 while i is below lastIndex and to 7 when i equals lastIndex. For
                // example, with i 0 and lastIndex 0, the inverse of 0 is -1, which shifts to 1,
                // giving 7, and the method returns after that group.
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    // A byte below 0x80 marks a full slot.
                    if ((slot and 0xFFL) < 128L) {
                        val index = (i shl 3) + j

                        val existing = map.values[index]
                        val removeValue =
                            if (existing is ObjectSet) {
                                existing.remove(value)
                                existing.isEmpty()
                            } else {
                                existing === value
                            }
                        if (removeValue) {
                            map.removeValueAt(index)
                        }
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) return
            }

            if (i == lastIndex) {
                return
            }
            i++
        }
    }
    /**
     * Runs the scoped action. An AbortException owned by this holder ends the call quietly, and
     * any other AbortException is rethrown.
     */
    suspend fun runWithRetry(
        value: Int,
        function: Function1<*, *>
    ) {
        try {
            ScopeRunner.runScoped(ScopedAction(this, value, function, null))
        } catch (abort: AbortException) {
            if (abort.owner !== this) {
                throw abort
            }
        }
    }
}
