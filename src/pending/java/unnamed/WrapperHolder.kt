/*
 * Adapts one stored object to many callback, timeline and protobuf-writer interfaces: each
 * constructor builds or receives a single object and stores it in holder, and most methods cast
 * holder back to the type they expect and delegate to it. Some methods ignore holder entirely and
 * return fixed results, such as the one-event timeline at time 0 or the empty listener callbacks.
 * The protobuf write methods all share one ProtoOutput, which the ProtoOutput constructor links
 * back to this wrapper so nested messages are written through the same methods. Which methods can
 * be called safely depends on which constructor ran.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.hardware.camera2.CameraDevice
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.media3.common.util.Util
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.gson.JsonIOException
import com.paystack.android.core.api.core.exceptions.AuthenticationException
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Collections
import java.util.EnumSet
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

/**
 * One object adapts many callback interfaces; each method casts holder to the type its matching
 * constructor stored, so calling a method that doesn't match the constructor used throws a
 * ClassCastException.
 */
open class WrapperHolder : MenuCallback, InstanceConstructor, CueTimeline, ResultCallback, PageListener,
    InsetsListener, ContentBuilder, ValueFlowSource, FloatTransform, SpecProvider {

    /**
     * Shared across all instances; the two factories are what the Int constructor falls back to
     * when the reflective lookup of a descriptor-based factory fails, so every wrapper built that
     * way reuses the same fallback objects.
     */
    companion object {
        @JvmField
        val lock:Any = Any()

        @JvmField
        val defaultFactory:TinkGeneratedInfoFactory = TinkGeneratedInfoFactory(1)

        @JvmField
        val fallbackFactory:DatastoreGeneratedInfoFactory = DatastoreGeneratedInfoFactory(1)
    }

    /**
     * The single object that every delegating method casts and calls; it is a val, so it is set
     * once by whichever constructor ran and never changes afterwards.
     */
    val holder:Any?

    constructor(holder:Any?) {
        this.holder = holder
    }

    /**
     * Keeps only the token from the options, wrapped in an ApiSession that getApiService later
     * reads for its auth token, JSON format and content type.
     */
    constructor(createSession:SessionOptions) {
        holder = ApiSession(createSession.token)
    }

    /**
     * Builds one row of arc segments per interval between consecutive margins; for 3 margins there
     * are 2 intervals. Each row pairs coordinates from this index and the next, so childWeights
     * needs count + 1 rows.
     */
    constructor(childHorizontalPadding:IntArray, childMargins:FloatArray, childWeights:Array<FloatArray>) {
        // One row per interval between neighbouring margins, e.g. margins [0, 0.5, 1] give count
        // 2, so childHorizontalPadding needs at least count entries and childWeights needs count +
        // 1 rows.
        val count = childMargins.size - 1
        val segments = arrayOfNulls<Array<ArcSegment?>>(count)
        // mode carries over from one interval to the next, so code 3 flips whichever direction
        // codes 1, 2 or an earlier 3 last set; since it starts at 1, a leading code 3 gives
        // curveType 2.
        var mode = 1
        var curveType = 1
        for (index in 0 until count) {
            // Codes outside 0 to 5 leave curveType unchanged, so the interval reuses the previous
            // interval's curve type, or 1 on the first interval.
            when (childHorizontalPadding[index]) {
                // Code 0 sets curveType 3 without touching mode, so a later code 3 still flips
                // relative to the last direction set.
                0 -> curveType = 3
                1 -> {
                    mode = 1
                    curveType = mode
                }
                2 -> {
                    mode = 2
                    curveType = mode
                }
                3 -> {
                    // alternates between the two arc directions
                    mode = if (mode != 1) 1 else 2
                    curveType = mode
                }
                4 -> curveType = 4
                5 -> curveType = 5
            }
            val points = childWeights[index]
            // Rounds up: 5 values give 3 pairs, so an odd-length row reads one element past its
            // end at the last offset.
            val pairCount = points.size % 2 + points.size / 2
            val row = arrayOfNulls<ArcSegment>(pairCount)
            for (pair in 0 until pairCount) {
                val offset = pair * 2
                // Each segment spans childMargins[index] to childMargins[index + 1], taking its
                // start point from row index and its end point from row index + 1 at the same
                // offset; pair 1, for example, reads elements 2 and 3 of both rows.
                row[pair] = ArcSegment(
                    curveType, childMargins[index], childMargins[index + 1],
                    childWeights[index][offset], childWeights[index][offset + 1],
                    childWeights[index + 1][offset], childWeights[index + 1][offset + 1]
                )
            }
            segments[index] = row
        }
        // holder becomes an array of per-interval rows of segments.
        holder = segments
    }

    /**
     * Only the list is kept; the flags argument is ignored, and cuesAt later returns this list.
     */
    constructor(contentInfo:ArrayList<*>?, flags:TimelineEntry?) {
        holder = contentInfo
    }

    /**
     * The audioAttributes argument is not read; the attributes built here are always the same for
     * a given SDK level.
     */
    constructor(audioAttributes:AudioSettings) {
        // Usage 1 with content type 0 and no flags; newer API levels get extra settings only where
        // those builders exist.
        val builder = AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1)
        // Uses media3's Util.SDK_INT for the API level, rather than Build.VERSION.SDK_INT as the
        // camera constructor does.
        val sdkInt = Util.SDK_INT
        if (sdkInt >= 29) {
            AudioAttributesApi29.configure(builder, 1)
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.configure(builder, 0)
        }
        holder = builder.build()
    }

    /**
     * Rejects a null output before holder is assigned, so no half-built wrapper is left around.
     */
    constructor(output:ProtoOutput) {
        ProtoPreconditions.checkNotNull(output, "output")
        holder = output
        // Links the output back to this wrapper so nested messages written by a schema go through
        // the same writer.
        output.writer = this
    }

    /**
     * On API 28 and above the handler is not used; only the older path wraps it for the base
     * camera device.
     */
    constructor(cameraDevice:CameraDevice, handler:Handler) {
        holder = if (Build.VERSION.SDK_INT >= 28) {
            CameraDeviceApi28(
                Objects.requireNonNull(
                    cameraDevice
                ), null
            )
        } else {
            CameraDeviceBase(
                cameraDevice,
                HandlerAdapter(handler, 20)
            )
        }
    }

    /**
     * logEvent later casts holder to EventLoggerImpl, so only wrappers built here can log.
     */
    constructor(context:Context) {
        holder = EventLoggerImpl(context, null)
    }

    /**
     * The Int is a selector code rather than a builder; each listed value stores a different kind
     * of object in holder.
     */
    constructor(builder:Int) {
        when (builder) {
            2 -> {
                // Uses the descriptor-based factory when that class is on the classpath, otherwise
                // the fallback; the generated factory is listed first.
                val factory:DatastoreMessageInfoFactory = try {
                    // Any Exception from the reflective lookup, including a missing class, a
                    // missing method or a failed cast, selects the shared fallback factory.
                    Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as DatastoreMessageInfoFactory
                } catch (e: Exception) {
                    fallbackFactory
                }
                val factories = arrayOf<DatastoreMessageInfoFactory>(DatastoreGeneratedInfoFactory.instance, factory)
                val composite = DatastoreCompositeInfoFactory()
                composite.factories = factories
                val charset:Charset = DatastoreInternal.utf8
                holder = composite
            }
            3 -> {
                // Mode 0 opens the named preferences file as private to the app.
                val sharedPreferences:SharedPreferences = SdkEnvironment.applicationContext()
                    .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                holder = sharedPreferences
            }
            4 -> {
                holder = if (Build.VERSION.SDK_INT >= 26) {
                    // The node provider receives this wrapper, whose open node methods
                    // (createNodeInfo, findFocus, performAction, addExtraData) return null, false
                    // or nothing unless a subclass overrides them.
                    NodeProviderApi26(this)
                } else {
                    NodeProviderBase(this)
                }
            }
            16 -> {
                val monitor = Any()
                // Each wrapper built with code 16 gets its own fresh monitor object, not the
                // shared companion lock.
                holder = LockHolder(monitor)
            }
            18 -> {
                holder = Bundle()
            }
            24 -> {
                val unit = TimeUnit.MINUTES
                holder = IdlePool(TaskScheduler.shared, unit)
            }
            else -> {
                // Any unlisted builder value falls here, not just one specific code.
                val factory:TinkMessageInfoFactory = try {
                    Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as TinkMessageInfoFactory
                } catch (e: Exception) {
                    defaultFactory
                }
                val factories = arrayOf<TinkMessageInfoFactory>(TinkGeneratedInfoFactory.instance, factory)
                val composite = TinkCompositeInfoFactory()
                composite.factories = factories
                val charset:Charset = TinkInternal.utf8
                holder = composite
            }
        }
    }

    /**
     * The tuple is read by position: first is the Context, second the keyset name (required),
     * third an optional preferences file name, and seventh the keyset data stored in holder.
     */
    constructor(context:ValueTuple) {
        val androidContext = context.first as Context
        val keysetName = context.second as String?
        val prefFileName = context.third as String?
        if (keysetName == null) {
            // Fails before touching any preferences when the keyset name is missing.
            throw IllegalArgumentException("keysetName cannot be null")
        }
        val applicationContext = androidContext.applicationContext
        // Opens an editor on the chosen preferences file but discards it; only the keyset data
        // ends up in holder.
        if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        } else {
            applicationContext.getSharedPreferences(prefFileName, 0).edit()
        }
        holder = context.seventh as KeysetData?
    }

    /**
     * setLinkUri, setExtras, setFlags and build all cast holder to ContentInfo.Builder, so they
     * work only on wrappers built by this constructor.
     */
    constructor(clip:ClipData, flags:Int) {
        holder = ContentInfoApi31.createBuilder(clip, flags)
    }


    /**
     * Forwards the state change only when the menu view has a callback, and otherwise does
     * nothing.
     */
    override fun onMenuStateChanged(cb:MenuModel):Unit {
        val callback = (holder as ActionMenuView).p0
        callback?.onMenuStateChanged(cb)
    }


    override fun onIndexSelected(index:Int):Unit {
        return Unit
    }


    /**
     * Expects holder to be a parameterized type such as EnumSet<Color>; a raw type, or a first
     * type argument that is not a concrete Class (a wildcard or a type variable), throws
     * JsonIOException.
     */
    override fun construct():Any {
        val type = holder as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: $type")
        } else {
            val elementType = type.actualTypeArguments[0]
            if (elementType !is Class<*>) {
                throw JsonIOException("Invalid EnumSet type: $type")
            }
            // The cast only satisfies EnumSet's type bound; the set created is empty and keyed on
            // whatever class the type argument names.
            @Suppress("UNCHECKED_CAST")
            return EnumSet.noneOf(
                elementType as Class<Nothing>
            )
        }
    }


    override fun onOffsetChanged(axis:Int, distance:Float):Unit {
        return Unit
    }

    open fun addExtraData(device:Int, axes:NodeInfo?, specs:String?, entityState:Bundle?):Unit {
        return Unit
    }

    open fun createNodeInfo(device:Int):NodeInfo? {
        return null
    }

    open fun findFocus(gr:Int):NodeInfo? {
        return null
    }

    /**
     * Builds a new HTTP client and Retrofit service on every call, so repeated calls do not share
     * a client.
     */
    open fun getApiService():PaystackService {
        val session = holder as ApiSession
        val token = session.authToken
        // Fails before building any client when no token is set.
        if (token == null) {
            throw AuthenticationException("Authentication Token is not set", null)
        }
        val clientBuilder = HttpClientBuilder()
        val unit = TimeUnit.SECONDS
        // Connect, read and write each time out after 20 seconds.
        clientBuilder.connectTimeout(20L, unit)
        clientBuilder.readTimeout(20L, unit)
        clientBuilder.writeTimeout(20L, unit)
        clientBuilder.addInterceptor(AuthHeaderInterceptor(token))
        clientBuilder.addInterceptor(RequestInterceptor(2))
        val client = HttpClient(clientBuilder)
        val builder = Retrofit.Builder().baseUrl("https://api.paystack.co").client(client)
        val jsonFormat = session.jsonFormat
        val contentType = session.contentType
        // The converter serializes using the session's JSON format and labels request bodies with
        // the session's content type.
        val serializer = JsonSerializerHolder()
        serializer.format = jsonFormat
        val retrofit = builder.addConverterFactory(JsonConverterFactory(contentType, serializer)).build()
        return retrofit.create(PaystackService::class.java)
    }

    /**
     * Any throwable from the logger is swallowed here, so callers never see logging failures.
     */
    open fun logEvent(eventName:String?):Unit {
        val logger = holder as EventLoggerImpl
        // Skips logging once the logger is flagged as crashing, and reports any throwable instead
        // of propagating it.
        if (!CrashShieldHandler.isObjectCrashing(logger)) {
            try {
                logger.log(eventName, null)
            } catch (t: Throwable) {
                CrashShieldHandler.handleThrowable(
                    t,
                    logger
                )
            }
        }
        return Unit
    }

    /**
     * Forwards the range unchanged to the adapter, which must be the object stored in holder.
     */
    open fun onInserted(positionStart:Int, itemCount:Int):Unit {
        (holder as ItemAdapter).notifyItemRangeInserted(positionStart, itemCount)
    }

    open fun onRemoved(positionStart:Int, itemCount:Int):Unit {
        (holder as ItemAdapter).notifyItemRangeRemoved(positionStart, itemCount)
    }

    open fun performAction(virtualViewId:Int, action:Int, arguments:Bundle?):Boolean {
        return false
    }

    @Throws(IOException::class)
    open fun writeBool(fieldNumber:Int, value:Boolean):Unit {
        (holder as ProtoOutput).putBool(fieldNumber, value)
    }

    @Throws(IOException::class)
    open fun writeBytes(fieldNumber:Int, value:ByteString):Unit {
        (holder as ProtoOutput).putBytes(fieldNumber, value)
    }

    /**
     * Writes the double's raw IEEE 754 bits as a fixed 64-bit field, e.g. 1.0 goes out as
     * 0x3FF0000000000000.
     */
    @Throws(IOException::class)
    open fun writeDouble(fieldNumber:Int, value:Double):Unit {
        (holder as ProtoOutput).putFixed64(fieldNumber, value.toRawBits())
    }

    /**
     * Enums use the same int32 encoding as writeInt32.
     */
    @Throws(IOException::class)
    open fun writeEnum(fieldNumber:Int, value:Int):Unit {
        (holder as ProtoOutput).putInt32(fieldNumber, value)
    }

    @Throws(IOException::class)
    open fun writeFixed32(fieldNumber:Int, value:Int):Unit {
        (holder as ProtoOutput).putFixed32(fieldNumber, value)
    }

    @Throws(IOException::class)
    open fun writeFixed64(fieldNumber:Int, value:Long):Unit {
        (holder as ProtoOutput).putFixed64(fieldNumber, value)
    }

    /**
     * Writes the float's raw IEEE 754 bits as a fixed 32-bit field, e.g. 1.0f goes out as
     * 0x3F800000.
     */
    @Throws(IOException::class)
    open fun writeFloat(fieldNumber:Int, value:Float):Unit {
        (holder as ProtoOutput).putFixed32(fieldNumber, value.toRawBits())
    }

    @Throws(IOException::class)
    open fun writeGroup(fieldNumber:Int, message:Any?, schema:MessageSchema):Unit {
        val group = message as ProtoMessage
        val output = holder as ProtoOutput

        // Groups are delimited by a start tag (wire type 3) and a matching end tag (wire type 4)
        // around the nested fields.
        output.putTag(fieldNumber, 3)
        // output.writer is this wrapper, set in the ProtoOutput constructor, so the schema writes
        // the group's fields back through these methods onto the same output.
        schema.writeTo(group, output.writer)
        output.putTag(fieldNumber, 4)
    }

    @Throws(IOException::class)
    open fun writeInt32(fieldNumber:Int, value:Int):Unit {
        (holder as ProtoOutput).putInt32(fieldNumber, value)
    }

    /**
     * int64 and uint64 share the same varint bytes for a given bit pattern, so the unsigned writer
     * encodes signed values correctly; a negative value takes ten bytes.
     */
    @Throws(IOException::class)
    open fun writeInt64(fieldNumber:Int, value:Long):Unit {
        (holder as ProtoOutput).putUInt64(fieldNumber, value)
    }

    @Throws(IOException::class)
    open fun writeMessage(fieldNumber:Int, message:Any?, schema:MessageSchema):Unit {
        (holder as ProtoOutput).putMessage(fieldNumber, message as ProtoMessage, schema)
    }

    /**
     * sfixed32 has the same wire bytes as fixed32, so both forward to putFixed32.
     */
    @Throws(IOException::class)
    open fun writeSFixed32(fieldNumber:Int, value:Int):Unit {
        (holder as ProtoOutput).putFixed32(fieldNumber, value)
    }

    @Throws(IOException::class)
    open fun writeSFixed64(fieldNumber:Int, value:Long):Unit {
        (holder as ProtoOutput).putFixed64(fieldNumber, value)
    }

    // zigzag encoding
    @Throws(IOException::class)
    open fun writeSInt32(fieldNumber:Int, value:Int):Unit {
        (holder as ProtoOutput).putUInt32(fieldNumber, (value shr 31) xor (value shl 1))
    }

    // zigzag encoding
    @Throws(IOException::class)
    open fun writeSInt64(fieldNumber:Int, value:Long):Unit {
        (holder as ProtoOutput).putUInt64(fieldNumber, (value shr 63) xor (value shl 1))
    }

    override fun nextEventIndex(children:Long):Int {
        // A single event exists at time 0: negative times are before it (index 0), others have no
        // next event.
        if (children < 0) return 0
        return -1
    }

    @Throws(IOException::class)
    open fun writeUInt32(fieldNumber:Int, value:Int):Unit {
        (holder as ProtoOutput).putUInt32(fieldNumber, value)
    }

    /**
     * Builds the platform ContentInfo from the stored builder and wraps it for API 31 and above.
     */
    override fun build():ContentInfoWrapper {
        val impl = (holder as ContentInfo.Builder).build()

        return ContentInfoWrapper(ContentInfoApi31Impl(impl))
    }

    @Throws(IOException::class)
    open fun writeUInt64(fieldNumber:Int, value:Long):Unit {
        (holder as ProtoOutput).putUInt64(fieldNumber, value)
    }

    /**
     * Returns true as soon as handleItem accepts the item, otherwise the result of
     * onMenuItemSelected with feature id 0 on the listener owner's window callback, and false when
     * the relay callback or the listener is null; the relay's target must be a Toolbar or the cast
     * throws.
     */
    override fun onItemSelected(cb:MenuModel, it:MenuItem):Boolean {
        val callback = (holder as ActionMenuView).u0
        var toolbar:Toolbar
        return if (callback != null) {
            val actionBarDrawerToggleHoneycomb:ToolbarCallbackRelay =
                callback as ToolbarCallbackRelay

            toolbar = actionBarDrawerToggleHoneycomb.target as Toolbar
            if (toolbar.A0.handleItem(it))   true
            else {
                val listener = toolbar.C0

                if (listener != null) {
                    (listener as ToolbarItemListener).owner.window.callback.onMenuItemSelected(0, it)
                } else false
            }
        }
        else false
    }

    override fun eventTime(index:Int):Long {
        // Only index 0 is valid since eventCount is 1.
        ArgChecks.checkArgument(index == 0)

        return 0L
    }


    /**
     * Ignores holder and always returns the shared standard spec.
     */
    override fun defaultSpec():ValueSpec {
        return ValueDefaults.standard
    }

    /**
     * Always returns 0 whatever the value and target, so no offset is ever applied.
     */
    override fun offsetFor(value:Float, target:Float):Float {
        return 0.0f
    }

    /**
     * Releases the opener under the session lock before checking state, so release happens on
     * every failure, including cancellations.
     */
    override fun onFailure(error:Throwable):Unit {
        val session = holder as CaptureSessionController
        synchronized(session.lock) {
            (session.opener.target as SessionOpener).release()
            // The state is compared by ordinal, so any change to the order of the session states
            // changes which failures close the session.
            val state = OutlineHelpers.stateOrdinal(session.state)
            // Only closes on failure in these state ordinals; cancellation is expected and not
            // logged.
            if ((state == 3 || state == 5 || state == 6) && error !is CancellationException) {
                CameraLog.warn(
                    "CaptureSession",
                    "Opening session with fail " + TextHelpers.stateName(session.state),
                    error
                )
                // Closing happens while the session lock is still held, so no other locked step
                // can observe the session between the warning and the close.
                session.close()
            }
        }
    }

    /**
     * Success needs no action here; only failures change the session.
     */
    override fun onSuccess(result:Any?):Unit {}
    /**
     * Returns the list stored by the ArrayList constructor as it is, which may be null, for every
     * non-negative time.
     */
    override fun cuesAt(limit:Long):List<*>? {
        // Cues apply from time 0 onward; earlier times get an empty list.
        if (limit >= 0L) return holder as List<*>?

        return Collections.emptyList<Any>()
    }

    override fun setLinkUri(uri:Uri?):Unit {
        ContentInfoApi31.applyLinkUri(holder as ContentInfo.Builder, uri)
    }

    override fun setExtras(extras:Bundle?):Unit {
        ContentInfoApi31.applyExtras(holder as ContentInfo.Builder, extras)
    }

    /**
     * Delegates straight to the mapper in holder with no clamping or caching.
     */
    override fun mapValue(start:Float):Float {
        return (holder as ValueMapper).transform(start)
    }

    override fun eventCount():Int {
        return 1
    }

    override fun setFlags(flags:Int):Unit {
        ContentInfoApi31.applyFlags(holder as ContentInfo.Builder, flags)
    }

    override fun onStateChanged(dragEvent:Int):Unit {
        return Unit
    }

    /**
     * Views the holder's state flow and returns whatever FlowOps.await gives for the caller's
     * continuation.
     */
    override fun awaitValue(start:SuspendContinuation):Any? {
        val mContext = (holder as FlowOwner).stateFlow

        return FlowOps.await(StateFlowView(mContext, 0), start)
    }

    override fun onApplyWindowInsets(view:View, insets:InsetsSnapshot):InsetsSnapshot {
        val coordinatorLayout = holder as CoordinatorLayout
        var insets = insets

        // Reacts only to changed insets, avoiding repeated layout passes.
        if (!Objects.equals(coordinatorLayout.h0, insets)) {
            coordinatorLayout.h0 = insets
            val hasTopInset = insets.topInset() > 0

            coordinatorLayout.i0 = hasTopInset
            // Drawing is needed only for a top inset or a background.
            coordinatorLayout.setWillNotDraw(
                !hasTopInset && coordinatorLayout.background == null
            )
            val windowInset = insets.impl
            if (!windowInset.isConsumed()) {
                // Children are visited in index order, and each behavior receives the insets
                // returned by the one before it.
                var i = 0
                val childCount = coordinatorLayout.childCount

                while (i < childCount) {
                    val child = coordinatorLayout.getChildAt(i)
                    val viewTags:WeakHashMap<*, *> = ViewCompatHelpers.tagMap
                    // Every child's layout params must be ChildLayoutParams, even children that
                    // are skipped, or the cast throws.
                    val behavior = (child.layoutParams as ChildLayoutParams).behavior
                    // Stops scanning once a fitting child with a behavior has consumed the insets.
                    if (child.fitsSystemWindows && behavior != null) {
                        insets = behavior.onApplyWindowInsets(coordinatorLayout, child, insets)
                        val disWMS = insets.impl.isConsumed()
                        if (disWMS) break
                    }
                    i++
                }
            }
            // Layout is requested only when the insets differed from the stored ones.
            coordinatorLayout.requestLayout()
        }

        // Returns the insets as the last behavior left them, possibly consumed, or the input
        // unchanged when nothing changed.
        return insets
    }
}
