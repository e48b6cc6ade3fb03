/*
 * Packs many unrelated roles into one class. The tag picks the role, and the single delegate field
 * holds the object that role works on. Each method casts delegate to the type its role needs, so
 * it only works on an instance built for that role and otherwise fails with a ClassCastException.
 * Roles include reflective instance creation, bitmap checks and caching, content info access, key
 * command mapping, socket reconnects, downloads, dialog URIs, caption parsing and response
 * delivery.
 */
package unnamed

import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.SystemClock
import android.util.SparseArray
import android.view.ContentInfo
import android.view.KeyEvent
import androidx.camera.core.ImageProxy
import androidx.compose.foundation.gestures.ScrollScope
import coil.memory.MemoryCache
import coil.size.Dimension
import com.app.tripitacaandroidapplication.activity.MainActivity
import com.google.gson.JsonIOException
import io.socket.client.SocketIOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics

/**
 * Secondary constructors fix these tags: 13 download manager, 2 content info, 20 content source, 6
 * payment launcher, 3 dialog URI, 12 handler executor and 22 result handler. Only createInstance,
 * onFailure and toString read the tag.
 */
class TaggedDelegate(var delegate: Any?, val tag: Int):
    InstanceFactory,
    SizeChecker,
    TextStyleHolder2,
    ContentInfoProvider,
    BitmapCacheSink,
    AnimationRunnerSpec,
    HardwareBitmapPolicy,
    ContentReceiver,
    KeyEventHandler {



    /**
     * Takes the system DownloadManager, which enqueueDownload requires as its delegate.
     */
    constructor(context: Context) : this(null, 13) {
        delegate = context.getSystemService(DownloadManager::class.java) as DownloadManager
    }

    @Suppress("UNCHECKED_CAST")
    override fun createInstance(): Any {
        return when (tag) {
            0 -> {
        val t = delegate as Type
        if (t !is ParameterizedType) {
            throw JsonIOException("Invalid EnumMap type: $t")
        }
        // For EnumMap<Color, String> this is Color. A wildcard or type variable is not a Class, so
        // it is rejected below with the same message as a raw type.
        val keyType = t.actualTypeArguments[0]
        if (keyType !is Class<*>) {
            throw JsonIOException("Invalid EnumMap type: $t")
        }
                EnumMap<Nothing, Any?>(keyType as Class<Nothing>)
            }

            else -> {
                val ctor = delegate as Constructor<*>
                try {
                    ctor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ConstructorDescriptions.describe(
                            ctor
                        ) + "' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // The target exception is unwrapped so that the error thrown inside the
                    // constructor becomes the cause, rather than the reflection wrapper.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ConstructorDescriptions.describe(
                            ctor
                        ) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    val helper = ConstructorDescriptions.helper
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
        }
    }


    /**
     * Returns true only when both width and height exceed 100, and height is read only once width
     * passes. For example, 120 by 80 pixels gives false, while 200 pixels by a non-pixel height
     * gives true.
     */
    override fun hasLargeDimensions(bitmapSource: BitmapSource): Boolean {
        val sourceWidth = bitmapSource.width

        // Dimensions that are not given in pixels count as unbounded
        if ((if (sourceWidth is Dimension.Pixels) sourceWidth.px else Int.MAX_VALUE) > 100) {
            val sourceHeight = bitmapSource.height
            if ((if (sourceHeight is Dimension.Pixels) sourceHeight.px else Int.MAX_VALUE) > 100) {
                return true
            }
        }
        return false
    }


    override fun apply(webProgram: Any?): MeasurementFuture =
        FutureUtils.immediate((delegate as Transformer).apply(webProgram))

    override fun runTransition(
        ev: ScrollScope,
        initialValue: Float,
        targetValue: Float,
        heatIn: TransitionTarget,
        heatOut: AnimationListener
    ): Any? {
        val result = AnimationRunner.animate(
            ev,
            initialValue,
            Dimension.spec(0.0f, targetValue, 28),
            delegate as AnimationStep,
            heatIn,
            heatOut
        )
        // If the animation finished without suspending, the cast checks that the result is an
        // AnimationResult. The suspension marker is passed back unchanged so the caller suspends.
        return if (result !== COROUTINE_SUSPENDED) result as AnimationResult else result
    }

    override fun getClipData(): ClipData {
        return (delegate as ContentInfo).clip
    }

    /**
     * This sink never serves reads: lookups always miss and trim requests are ignored, so it only
     * forwards writes to the delegate cache.
     */
    override fun lookupCachedValue(key: MemoryCache.Key): BitmapWithExtras? {
        return null
    }

    override fun onTrimLevel(level: Int) {}

    override fun putBitmap(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>?) {
        val size = BitmapUtils.allocationSize(bitmap)
        (delegate as BitmapCache).set(key, bitmap, extras, size)
    }

    /**
     * Uses the delegate's three bounds. With first 2, second 5 and third 8, index 1 stays 1, 3
     * becomes 2, 9 becomes 7, and anything above 9 collapses to 8.
     */
    override fun mapIndexBeforeRemoval(i: Int): Int {
        var index = i
        val delegate = delegate as IndexRange
        if (index <= delegate.first - 1) return index
        if (index <= delegate.second - 1) return index - 1
        if (index <= delegate.third + 1) return index - 2
        return delegate.third
    }

    /**
     * With first 2, second 5 and third 8, index 1 stays 1, 3 becomes 4, 8 becomes 10, and anything
     * above 8 is clamped to 10.
     */
    override fun mapIndexAfterInsertion(i: Int): Int {
        val range = delegate as IndexRange
        if (i < range.first) return i
        if (i < range.second) return i + 1
        if (i <= range.third) return i + 2
        return range.third + 2
    }

    override fun getSource(): Int {
        return (delegate as ContentInfo).source
    }

    /**
     * Counts file descriptors only now and then and otherwise returns the cached answer. The
     * counters and the cached flag are read and changed here under the lock on the limiter
     * instance.
     */
    override fun canAllocateHardwareBitmap(): Boolean {
        val limiter = HardwareBitmapLimiter.instance
        val logger = delegate as LogSink?

        return synchronized(limiter) {
            // The post-increment compares the old count, so a fresh check runs on the 31st call
            // after a reset. A check also runs once more than 30000 ms of uptime have passed since
            // the last one.
            if (HardwareBitmapLimiter.decodeCount++ >= 30 || SystemClock.uptimeMillis() > HardwareBitmapLimiter.lastCheckTime + 30000) {
                var hasCapacity = false
                HardwareBitmapLimiter.decodeCount = 0
                HardwareBitmapLimiter.lastCheckTime = SystemClock.uptimeMillis()

                // Check how many file descriptors are in use.
                val files = HardwareBitmapLimiter.fileDescriptorDir.list()
                // A failed listing yields null and counts as zero descriptors, so capacity is
                // reported.
                val usedFileDescriptors = (files ?: arrayOf<String>()).size
                if (usedFileDescriptors < 800) {
                    hasCapacity = true
                }
                HardwareBitmapLimiter.hasCapacity = hasCapacity

                // The warning is logged only when capacity is missing and a logger is present
                // whose minimum level is 5 or lower.
                if (!hasCapacity && logger != null && logger.minLevel <= 5) {
                    LogSink.log(
                        "FileDescriptorCounter",
                        5,
                        "Unable to allocate more hardware bitmaps. Number of used file descriptors: $usedFileDescriptors",
                        null
                    )
                }
            }

            HardwareBitmapLimiter.hasCapacity
        }
    }
    /**
     * Modifier combinations are tried in a fixed order: Shift with Ctrl, then Ctrl alone, then
     * Shift, then Alt only when neither of the others is held. An unlisted key leaves 0, and then
     * the delegate policy decides. For example, Ctrl+Left gives 4 and Shift+Ctrl+Left gives 35.
     * Shift+Ctrl+Backspace never reaches the Ctrl table and goes straight to the delegate.
     */
    override fun getKeyCodeForEvent(event: KeyEvent): Int {
        var command: Int
        if (event.isShiftPressed && event.isCtrlPressed) {
            val key = KeyCodeConverter.toKey(event.keyCode)
            command = when {
                key == androidx.compose.ui.input.key.Key.DirectionLeft -> 35
                key == androidx.compose.ui.input.key.Key.DirectionRight -> 36
                key == androidx.compose.ui.input.key.Key.DirectionUp -> 38
                key == androidx.compose.ui.input.key.Key.DirectionDown -> 37
                else -> 0
            }
        } else if (event.isCtrlPressed) {
            val key = KeyCodeConverter.toKey(event.keyCode)
            command = when {
                key == androidx.compose.ui.input.key.Key.DirectionLeft -> 4
                key == androidx.compose.ui.input.key.Key.DirectionRight -> 3
                key == androidx.compose.ui.input.key.Key.DirectionUp -> 6
                key == androidx.compose.ui.input.key.Key.DirectionDown -> 5
                key == androidx.compose.ui.input.key.Key.Backslash -> 20
                key == androidx.compose.ui.input.key.Key.Delete -> 23
                key == androidx.compose.ui.input.key.Key.Backspace -> 22
                key == androidx.compose.ui.input.key.Key.H -> 43
                else -> 0
            }
        } else if (event.isShiftPressed) {
            val key = KeyCodeConverter.toKey(event.keyCode)
            command = when {
                key == androidx.compose.ui.input.key.Key.MoveHome -> 41
                key == androidx.compose.ui.input.key.Key.MoveEnd -> 42
                else -> 0
            }
        } else if (event.isAltPressed) {
            val key = KeyCodeConverter.toKey(event.keyCode)
            command = when {
                key == androidx.compose.ui.input.key.Key.Backspace -> 24
                key == androidx.compose.ui.input.key.Key.Delete -> 25
                else -> 0
            }
        } else {
            command = 0
        }
        if (command == 0) {
            command = (delegate as StructuralPolicy).commandFor(event)
        }
        return command
    }

    override fun getFlags2(): Int {
        return (delegate as ContentInfo).flags
    }

    override fun getContentInfo(): ContentInfo {
        return  delegate as ContentInfo
    }

    /**
     * On error it logs, clears the client's reconnecting flag, starts another reconnect and emits
     * reconnect_error with the exception. On success it clears the flag, resets the backoff
     * attempts and emits reconnect with the count read before the reset, so a backoff count of 3
     * is emitted as 3. A null delegate fails at the non-null assertion.
     */
    fun onReconnectResult(socketIOException: SocketIOException?) {
        val holder = delegate as ReconnectHolder?
        if (socketIOException != null) {

            SocketClient2.logger.fine("reconnect attempt error")

            val client = (holder!!.task as ReconnectTask).manager as SocketClient2
            client.reconnecting = false
            client.reconnect()
            ((holder.task as ReconnectTask).manager as SocketClient2).emit("reconnect_error", socketIOException)

            return
        }

        SocketClient2.logger.fine("reconnect success")
        val client = (holder!!.task as ReconnectTask).manager as SocketClient2
        val backoff = client.backoff
        val attempts = backoff.attempts
        client.reconnecting = false
        backoff.attempts = 0
        client.emit("reconnect", attempts)

    }

    constructor(info: ContentInfo) : this(info, 2)

    constructor(uri: Uri, description: ClipDescription, uri1: Uri) : this(null, 20) {
        this.delegate = if (Build.VERSION.SDK_INT >= 25) {
            ModernContentSource(uri, description, uri1)
        } else {
            LegacyContentSource(uri, description, uri1, 2)
        }
    }



    /**
     * registerForActivityResult must run before the activity is started, so build this during
     * activity setup. The returned launcher becomes the delegate, and results reach
     * paymentCallback through a CallbackHolder.
     */
    constructor(contex: MainActivity, paymentCallback: PaymentCallback) : this(null, 6) {
        delegate = contex.registerForActivityResult(
            com.paystack.android.ui.paymentsheet.g(),
            CallbackHolder(paymentCallback, 1)
        )
    }



    /**
     * Needs the DownloadManager set by the Context constructor. The saved name is everything after
     * the last slash, so a URL ending in files/report.pdf saves report.pdf in the public Downloads
     * folder. The returned id is the one DownloadManager assigned.
     */
    fun enqueueDownload(url: String): Long {
        val downloadRequest = DownloadManager.Request(Uri.parse(url)).apply {
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            setAllowedOverRoaming(true)
            setAllowedOverMetered(true)
            setDescription("Downloading file...")
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, url.substring(url.lastIndexOf("/") + 1))
        }
        val downloadId = (delegate as DownloadManager).enqueue(downloadRequest)
        return downloadId
    }


    /**
     * A null bundle is replaced by an empty one. When intent equals the value of any EventType,
     * the URI uses a fixed authority. Otherwise the authority comes from BaseUrlProvider, and the
     * path is AppConfig.versionPath() followed by /dialog/ and intent. The result becomes the
     * delegate.
     */
    constructor(intent:String, bundle: Bundle?): this(null, 3){
        val bundle = bundle?: Bundle()

        val types = EventType.values()
        val names = ArrayList<Any?>(types.size)
        for (type in types) {
            names.add(type.value)
        }
        val isAlternateHost = names.contains(intent)

        val uri = if (isAlternateHost) {
            val baseUrl = String.format("%s", "fb.gg")
            UriUtils.buildUri(baseUrl, Intrinsics.j("/dialog/", intent), bundle)
        } else {
            val baseUrl = BaseUrlProvider.authority()
            UriUtils.buildUri(baseUrl, AppConfig.versionPath() + "/dialog/" + intent, bundle)
        }



        delegate = uri
    }

    constructor(handler: Handler) : this(HandlerExecutor(handler), 12)


    constructor(defaultServiceLocator:  DefaultServiceLocator): this(null, 22){
        delegate = defaultServiceLocator.get(ResultHandler::class.java)
    }

    /**
     * Tag 11 reports through the holder's reporter, with code 1 for a MediaCodec.CodecException
     * and 0 for anything else. Every other tag treats delegate as an ImageProxy and closes it.
     */
    override fun onFailure(t: Throwable) {
        when(tag){
            11 -> {
                val holder = delegate as CallbackHolder
                if (t is MediaCodec.CodecException) {
                    (holder.reporter as ErrorReporter).report(1, t.message, t)
                } else {
                    (holder.reporter as ErrorReporter).report(0, t.message, t)
                }
            }

            else -> {  (delegate as ImageProxy).close()}
        }
    }

    override fun onSuccess(r: Any?) {
    }

     /**
      * Walks the payload as descriptors, each made of a type byte, a size byte and a body of that
      * size. Only type 134 is parsed, and its result replaces the list returned so far, so the
      * last such descriptor wins. With none, the delegate list is returned.
      */
     fun parseCaptionServices(payload: RawPayload): List<*> {
        val captionList = delegate as CaptionList
        val captionBuffer = BitReader(payload.data as ByteArray)

        var currentList: List<*> = captionList

        while (captionBuffer.bytesLeft() > 0) {

            val type:Int = captionBuffer.readUnsignedByte()
            val size:Int = captionBuffer.readUnsignedByte()
            // The body's end is fixed before parsing, so the loop always resumes at the next
            // descriptor however many bytes were read.
            val offset:Int = captionBuffer.position + size

            if (type == 134) {
                val result:ArrayList<Any?> = ArrayList<Any?>()
                currentList = result

                // Only the low five bits count entries, so a byte of 0xE2 means 2 entries.
                val numberOfEntries = captionBuffer.readUnsignedByte() and 0x1F

                for (i in 0 until numberOfEntries  ) {
                    val language = captionBuffer.readString(3, Charsets2.textCharset)
                    val typeByte = captionBuffer.readUnsignedByte()

                    // Bit 7 picks the format. A type byte of 0xC5 gives cea-708 on channel 5, from
                    // its low six bits, while 0x15 gives cea-608 with the channel fixed at 1.
                    val isDigital = (typeByte and 0x80) != 0
                    val trackType = if (isDigital)  "application/cea-708" else "application/cea-608"

                    val accessibility = if (isDigital)  typeByte and 0x3F else 1

                    val flags = captionBuffer.readUnsignedByte().toByte();
                    captionBuffer.skipBytes(1)

                    var customData: List<ByteArray>? = null
                    // Only digital entries carry initialization data: a single byte, 1 when flag
                    // bit 0x40 is set and 0 otherwise.
                    if (isDigital) {
                        customData =
                            Collections.singletonList<ByteArray>(
                                if ((flags.toInt() and 0x40) != 0)
                                  byteArrayOf(1 ) else  byteArrayOf(0)

                                )
                    }

                    val builder: FormatBuilder = FormatBuilder()
                    builder.sampleMimeType = MimeTypeUtils.normalize(trackType)
                    builder.language = language
                    builder.accessibilityChannel = accessibility
                    builder.initializationData = customData

                    result.add(androidx.media3.common.b(builder))
                }
            }
            captionBuffer.setPosition(offset)
        }
        return currentList
    }

    /**
     * The request is marked delivered and tagged before the DeliveryTask is posted, so both are
     * set when the task runs. Requires the Handler constructor's executor as delegate.
     */
    fun deliverResponse(request: NetworkRequest, response: Resource<*>, callback: DeliveryCallback?) {
        request.markDelivered()
        request.addMarker("post-response")
        (delegate as HandlerExecutor).execute(
            DeliveryTask(
                request,
                response,
                callback
            )
        )
    }

    /**
     * Takes and clears the pending index in one step under its lock. It notifies only when a
     * pending value existed and differs from the current index: pending 3 with current 5 notifies,
     * while pending 3 with current 3, or no pending value, does not.
     */
    fun clearAndNotifyIfChanged() {
        val referenceCountMap = delegate as PendingValue
        synchronized(referenceCountMap.pendingIndex) {
            val previousValue: Int? =
                referenceCountMap.pendingIndex.getAndSet(null) as Int?
            if (previousValue != null && previousValue != referenceCountMap.currentIndex()) {
                referenceCountMap.notifyChanged()
            }
        }
    }





    /**
     * Expects a map delegate, such as the one built for tag 16, and returns null when the class
     * has no entry.
     */
    fun lookupByClass(key: Class<*>): ClassBinding? {
        return (delegate as Map<*, *>).get(key) as ClassBinding?
    }



    override fun toString(): String {
        return when(tag){
            2 -> "ContentInfoCompat{" + (delegate as ContentInfo) + "}"
            else -> {super.toString()}
        }
    }


    /**
     * The argument becomes the tag. 21 starts with a SparseArray of initial capacity 10, 14 leaves
     * delegate null, 16 uses a ConcurrentHashMap, and any other value takes the ServiceContract
     * from the service locator.
     */
    constructor(i: Int): this(null, i){
        when(i){
            21 -> {
                delegate = SparseArray<Any>(10)
            }

            14 -> return
           16 -> {
               delegate= ConcurrentHashMap<Any, Any>()
           }

            else -> delegate =  ServiceLocator.instance.get(ServiceContract::class.java)

        }
    }

}
