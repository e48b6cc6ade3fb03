/*
 * Bundles many unrelated roles into one class. Each constructor stores an object in delegate and
 * fixes kind, and most methods cast delegate to the type their role needs, so calling one on an
 * instance built for another role throws. The protobuf writers use ProtoOutput when kind is 26 and
 * LiteProtoOutput otherwise, and the output constructors point the output's wrapper back at this
 * instance so nested schemas write through it. Other methods cover canvas transforms,
 * cascading-menu hover, list diffing, camera focus results, image loading and planes, media
 * capability flags, and app-link campaign ids stored in lazily created SharedPreferences.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCaptureSession
import android.media.Image
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.accessibility.AccessibilityNodeInfo
import androidx.camera.core.CameraControl
import androidx.media3.common.util.Util
import androidx.paging.LoadState
import com.google.android.gms.internal.mlkit_common.zza
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.paystack.android.core.api.models.PaystackError
import java.nio.ByteBuffer
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import org.json.JSONObject

open class ProcessorFacade : MenuPresenterCallback, TargetHolder, FocusResultCallback, ImageTarget,
    InstanceConstructor, MenuHoverListener, FieldWriter {

    // Selects the role of this instance and so the type held in delegate.
    val kind: Int
    /**
     * Typed as Any? and cast at each use, so a mismatch between kind and the stored object shows
     * up only when a method runs, as an exception. It is null when the CompatQuirk lookup in the
     * QuirkRegistry constructor finds nothing.
     */
    val delegate: Any?

    companion object {
        @JvmField
        val sLock: ListUtils = ListUtils()

        @Volatile
        @JvmField
        var sInstance: ProcessorFacade? = null

        // This shared kind-1 instance holds this nine-value float array as its delegate, and
        // toString reports it as Bradford.
        @JvmField
        val bradford: ProcessorFacade = ProcessorFacade(
            floatArrayOf(
                0.8951f, -0.7502f, 0.0389f,
                0.2664f, 1.7135f, -0.0685f,
                -0.1614f, 0.0367f, 1.0296f
            ),
            1
        )

        @JvmField
        val sMonitor = Any()

        @JvmField
        var mlHandler: ProcessorFacade? = null

        @JvmField
        val defaultInfoFactory = BasicInfoFactory(1)

        // Builds a kind-4 instance around a RangeInfo of type 1 with the given min, max and
        // current values.
        @JvmStatic
        fun ofRangeInfo(
            min: Float,
            max: Float,
            current: Float
        ): ProcessorFacade =
            ProcessorFacade(AccessibilityNodeInfo.RangeInfo.obtain(1, min, max, current), 4)

        // Hands the callable and a fresh TaskCompletionSource, with 21, to a TaskRunnable on
        // ImmediateExecutor.INSTANCE and returns the source's task, so that runnable is what
        // settles the task.
        @JvmStatic
        fun submitTask(callable: Callable<*>?): Task<*> {
            val taskCompletionSource = TaskCompletionSource<Any>()
            ImmediateExecutor.INSTANCE.execute(
                TaskRunnable(
                    21,
                    callable,
                    taskCompletionSource
                )
            )
            return taskCompletionSource.task
        }

        // Returns the one shared kind-2 instance and creates it on the first call. The null check
        // and the creation both run inside synchronized(sMonitor), so concurrent first callers
        // cannot start two threads.
        @JvmStatic
        fun getMlHandler(): ProcessorFacade {
            synchronized(sMonitor) {

                if (mlHandler == null) {
                    val thread = HandlerThread("MLHandler", 9)
                    // The thread must be started before its looper is read, since
                    // HandlerThread.getLooper returns null for a thread that is not alive.
                    thread.start()

                    val looper = thread.looper

                    mlHandler =
                        ProcessorFacade(looper)

                }

                return mlHandler!!
            }

        }

        // Supplies the delegate for the ProcessorFacade(Int) constructor. Kinds 3, 13, 14 and 21
        // get their own objects, and every other kind gets a lazy SharedPreferences initializer,
        // which is what the preferences getter casts to.
        private fun createDelegateFor(kind: Int): Any {
            return when (kind) {
                3 -> {
                    // Looks up DescriptorMessageInfoFactory.getInstance by reflection. If the
                    // class is absent, the call fails or the result is not an InfoFactory, the
                    // exception is dropped and defaultInfoFactory is used instead.
                    val infoFactory: InfoFactory = try {
                        val descriptorMessageInfoFactory = Class.forName(
                            "com.google.protobuf.DescriptorMessageInfoFactory"
                        )

                        val getInstance = descriptorMessageInfoFactory.getDeclaredMethod(
                            "getInstance"
                        )

                        getInstance.invoke(null) as InfoFactory
                    } catch (e: Exception) {
                        defaultInfoFactory
                    }

                    // BasicInfoFactory.DEFAULT goes first in the composite's array, and the
                    // reflected or fallback factory goes second.
                    CompositeInfoFactory().also {
                        it.factories = arrayOf<InfoFactory>(BasicInfoFactory.DEFAULT, infoFactory)
                    }


                }
                13 -> CopyOnWriteArrayList<Any?>()
                14 -> {
                    CapacityBuffer(
                        24,
                    )
                }
                21 -> Bundle()
                else -> lazy(Initializers.preferencesInitializer)
            }
        }
    }

    /**
     * Every other constructor funnels into this one, which only records the delegate and kind and
     * does not check that they fit together.
     */
    constructor(obj: Any?, i: Int) {
        this.kind = i
        this.delegate = obj
    }

    constructor(i: Int) : this(createDelegateFor(i), i)

    /**
     * Kind 2 passes the looper through zza, and getMlHandler builds its shared instance with this
     * constructor.
     */
    constructor(looper: Looper) : this(zza(looper), 2)

    /**
     * Kind 7 stores the CompatQuirk's value, or null when the registry has no such quirk.
     */
    constructor(quirks: QuirkRegistry) : this(quirks.get(CompatQuirk::class.java)?.value, 7)

    /**
     * Kind 17 hands the session to CaptureSessionApi28 on API 28 and later. Earlier versions get
     * CaptureSessionBase with an executor backed by cameraHandler.
     */
    constructor(captureSession: CameraCaptureSession, cameraHandler: Handler) : this(
        if (Build.VERSION.SDK_INT >= 28) CaptureSessionApi28(captureSession, null)
        else CaptureSessionBase(captureSession, HandlerBackedExecutor(cameraHandler)),
        17
    )

    /**
     * For kind 27, checkNotNull runs while the delegation argument is evaluated, before the object
     * exists. The body then sets output.wrapper to this, so schema code given that wrapper calls
     * back into these methods. Kind 26 below does the same for ProtoOutput.
     */
    constructor(output: LiteProtoOutput?) : this(output.also { LiteProtoChecks.checkNotNull(it, "output") }, 27) {
        output!!.wrapper = this
    }

    constructor(output: ProtoOutput?) : this(output.also { ProtoChecks.checkNotNull(it, "output") }, 26) {
        output!!.wrapper = this
    }


    /**
     * Writes a group as a start tag with wire type 3, then the body through the schema, then an
     * end tag with wire type 4 under the same field number. The end tag is what lets a reader find
     * where the group stops.
     */
    fun writeGroupSchema(i: Int, value: Any, schema: LiteProtoSchema) {

        val message = value as androidx.datastore.preferences.protobuf.a
        val output = delegate as LiteProtoOutput

        output.writeTag(i, 3)
        schema.writeTo(
            message,
            output.wrapper
        )
        output.writeTag(i, 4)
    }
    /**
     * Writes a length-delimited field: a tag with wire type 2, then serializedSize as a varint,
     * then the body. The size must equal the bytes schema.writeTo emits, or readers misframe every
     * field that follows.
     */
    fun writeMessageSchema(i: Int, obj: Any, schema: ProtoSchema) {

        val message = obj as ProtoMessage
        val output = delegate as ProtoOutput

        output.writeTag(i, 2)
        output.writeUInt32NoTag(message.serializedSize(schema))
        schema.writeTo(
            message,
            output.wrapper
        )
    }


    /**
     * This is the lite counterpart of writeMessageSchema: a tag with wire type 2, a length taken
     * from the message and schema, then the body. value must be non-null.
     */
    fun writeMessageField(i: Int, value: Any?, schema: LiteProtoSchema) {
        val output = delegate as LiteProtoOutput
        val message = value as androidx.datastore.preferences.protobuf.a?

        output.writeTag(i, 2)
        output.writeUInt32NoTag(message!!.b(schema))
        schema.writeTo(message, output.wrapper)
    }


    /**
     * Follows the same start-tag, body, end-tag sequence as writeGroupSchema, but over a kind-26
     * ProtoOutput.
     */
    fun writeGroup(i: Int, value: Any?, schema: ProtoSchema) {
        val message = value as ProtoMessage?
        val output = delegate as ProtoOutput

        output.writeTag(i, 3)
        schema.writeTo(message, output.wrapper)
        output.writeTag(i, 4)
    }

    fun writeBytes(i: Int, bytes: LiteByteSequence) {
        (delegate as LiteProtoOutput).writeBytes(i, bytes)
    }

    /**
     * Writes the tag, length and raw bytes itself. bytes must be non-null and a
     * LiteralByteSequence, and only the slice of size bytes starting at offsetIntoBytes is
     * written.
     */
    fun writeByteArray(i: Int, bytes: ByteString?) {
        val output = delegate as ProtoOutput
        output.writeTag(i, 2)
        output.writeUInt32NoTag(bytes!!.size())
        val literal = bytes as LiteralByteSequence
        output.writeLazy(literal.bytes, literal.offsetIntoBytes(), literal.size())
    }

    /**
     * Only kind 26 takes the ProtoOutput branch, which writes a varint tag with wire type 0 and
     * then the value by hand. Any other kind is cast to LiteProtoOutput. Every field writer down
     * to writeSInt64 uses this same split.
     */
    fun writeInt32(fieldNumber: Int, value: Int) {
        when (kind) {
            26 -> {
                delegate.also {
                    it as ProtoOutput
                    it.writeTag(fieldNumber, 0)
                    it.writeInt32NoTag(value) }
            }
            else -> (delegate as LiteProtoOutput).writeInt32(fieldNumber, value)
        }
    }

    fun writeUInt32(fieldNumber: Int, value: Int) {
        when (kind) {
            26 -> {
                delegate.also {
                    it as ProtoOutput
                    it.writeTag(fieldNumber, 0)
                    it.writeUInt32NoTag(value) }
            }
            else -> (delegate as LiteProtoOutput).writeUInt32(fieldNumber, value)
        }
    }


    fun writeFixed32(fieldNumber: Int, value: Int) {
        when (kind) {
            26 -> (delegate as ProtoOutput).writeFixed32(fieldNumber, value)
            else -> (delegate as LiteProtoOutput).writeFixed32(fieldNumber, value)
        }
    }

    /**
     * Encodes the value as four fixed bytes through the same calls as writeFixed32, not as a
     * varint.
     */
    fun writeInt32Field(fieldNumber: Int, value: Int) {
        when (kind) {
            26 -> (delegate as ProtoOutput).writeFixed32(fieldNumber, value)
            else -> (delegate as LiteProtoOutput).writeFixed32(fieldNumber, value)
        }
    }

    /**
     * Writes eight fixed bytes, exactly as writeFixed64 does.
     */
    fun writeInt64Field(fieldNumber: Int, value: Long) {
        when (kind) {
            26 -> (delegate as ProtoOutput).writeFixed64(fieldNumber, value)
            else -> (delegate as LiteProtoOutput).writeFixed64(fieldNumber, value)
        }
    }

    fun writeFixed64(fieldNumber: Int, value: Long) {
        when (kind) {
            26 -> (delegate as ProtoOutput).writeFixed64(fieldNumber, value)
            else -> (delegate as LiteProtoOutput).writeFixed64(fieldNumber, value)
        }
    }

    /**
     * Sends the float's raw IEEE 754 bits as fixed32, so 1.0f goes out as 0x3F800000 and NaN
     * payloads pass through unchanged.
     */
    fun writeFloat(i: Int, value: Float) {
        when (kind) {
            26 -> (delegate as ProtoOutput).writeFixed32(i, java.lang.Float.floatToRawIntBits(value))
            else -> (delegate as LiteProtoOutput).writeFixed32(i, java.lang.Float.floatToRawIntBits(value))
        }
    }

    /**
     * Uses the same raw-bits approach as writeFloat, producing fixed64.
     */
    fun writeDouble(i: Int, value: Double) {
        when (kind) {
            26 -> (delegate as ProtoOutput).writeFixed64(i, java.lang.Double.doubleToRawLongBits(value))
            else -> (delegate as LiteProtoOutput).writeFixed64(i, java.lang.Double.doubleToRawLongBits(value))
        }
    }

    /**
     * Enum numbers take the same varint path as writeUInt32.
     */
    fun writeEnum(fieldNumber: Int, value: Int) {
        when (kind) {
            26 -> {
                delegate.also {
                    it as ProtoOutput
                    it.writeTag(fieldNumber, 0)
                    it.writeUInt32NoTag(value) }
            }
            else -> (delegate as LiteProtoOutput).writeUInt32(fieldNumber, value)
        }
    }

    /**
     * Both branches match writeUInt64, so the Long is written as an unsigned varint.
     */
    fun writeInt64(fieldNumber: Int, value: Long) {
        when (kind) {
            26 -> (delegate as ProtoOutput).writeUInt64(fieldNumber, value)
            else -> (delegate as LiteProtoOutput).writeUInt64(fieldNumber, value)
        }
    }


    fun writeUInt64(fieldNumber: Int, value: Long) {
        when (kind) {
            26 -> (delegate as ProtoOutput).writeUInt64(fieldNumber, value)
            else -> (delegate as LiteProtoOutput).writeUInt64(fieldNumber, value)
        }
    }


    /**
     * The ProtoOutput branch writes the tag and then one raw byte, 1 or 0, which is already a
     * complete one-byte varint.
     */
    fun writeBool(fieldNumber: Int, value: Boolean) {
        when (kind) {
            26 -> {
                delegate.also {
                    it as ProtoOutput
                    it.writeTag(fieldNumber, 0)
                    it.writeRawByte((if (value) 1 else 0).toByte()) }
            }
            else -> (delegate as LiteProtoOutput).writeBool(fieldNumber, value)
        }
    }

    /**
     * ZigZag-encodes the value so small negatives stay short. Because shr fills with the sign bit,
     * (value shl 1) xor (value shr 31) maps -1 to 1, 1 to 2 and -2 to 3.
     */
    fun writeSInt32(fieldNumber: Int, value: Int) {
        when (kind) {
            26 -> {
                delegate.also {
                    it as ProtoOutput
                    it.writeTag(fieldNumber, 0)
                    it.writeUInt32NoTag(value shl 1 xor (value shr 31)) }
            }
            else -> (delegate as LiteProtoOutput).writeUInt32(fieldNumber, value shl 1 xor (value shr 31))
        }
    }

    /**
     * This is the 64-bit ZigZag: shifting by 63 gives all ones for negatives and zero otherwise,
     * so -1L becomes 1L and 1L becomes 2L.
     */
    fun writeSInt64(fieldNumber: Int, value: Long) {
        when (kind) {
            26 -> (delegate as ProtoOutput).writeUInt64(fieldNumber, value shl 1 xor (value shr 63))
            else -> (delegate as LiteProtoOutput).writeUInt64(fieldNumber, value shl 1 xor (value shr 63))
        }
    }

    /**
     * Resumes the continuation held in delegate with a failed Result, so the suspended caller gets
     * error thrown.
     */
    fun resumeWithError(error: PaystackError) {
        (delegate as Continuation<Any?>).resumeWith(Result.failure(error))
    }

    /**
     * Translates to the packed pivot, rotates, then translates back, so the rotation happens about
     * the pivot rather than the origin. The three calls must stay in this order.
     */
    fun rotateAroundPivot(degrees: Float, pivot: Long) {
        val m = delegate as DrawTransformHost
        val transform = m.transform()
        transform.translate(Offset.xOf(pivot), Offset.yOf(pivot))
        transform.rotate(degrees)
        transform.translate(-Offset.xOf(pivot), -Offset.yOf(pivot))
    }

    /**
     * Uses the same translate, scale, translate-back pattern as rotateAroundPivot. Note that pivot
     * sits between sx and sy in the parameters.
     */
    fun scaleAroundPivot(sx: Float, pivot: Long, sy: Float) {
        val m = delegate as DrawTransformHost
        val transform = m.transform()
        transform.translate(Offset.xOf(pivot), Offset.yOf(pivot))
        transform.scale(sx, sy)
        transform.translate(-Offset.xOf(pivot), -Offset.yOf(pivot))
    }

    /**
     * Shrinks the host size by the four insets and moves the origin to (left, top). For example, a
     * 100 by 50 size with left 10, right 20, top 5 and bottom 5 becomes 70 by 40, followed by
     * translate(10, 5).
     */
    fun setRectSize(left: Float, top: Float, right: Float, bottom: Float) {
        val m = delegate as DrawTransformHost
        val transform: CanvasTransform = m.transform()
        val floatSpec = Size.packSize(
            Size.width(m.size()) - (right + left),
            Size.height(m.size()) - (bottom + top)
        )
        // Written as !(x >= 0) so that a NaN width or height is rejected too. The throw comes
        // before setSize and translate, which leaves the host unchanged.
        if (!(Size.width(floatSpec) >= 0.0f) || !(Size.height(floatSpec) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        m.setSize(floatSpec)
        transform.translate(left, top)
    }

    /**
     * Clips the current transform to the given rectangle using op, without drawing anything.
     */
    fun drawArc(left: Float, top: Float, right: Float, bottom: Float, op: Int) {
        val myInterface = delegate as DrawTransformHost
        myInterface.transform().clipRect(left, top, right, bottom, op)
    }

    /**
     * Only kind 1, the kind given to bradford, gets a custom name.
     */
    override fun toString(): String {
        return when(kind) {
            1 -> "Bradford"
            else -> super.toString()
        }
    }


    /**
     * The delegate must be a Class. Any exception from InstanceAllocator.DEFAULT is rethrown as a
     * RuntimeException that names the type and keeps the original as its cause.
     */
    override fun createInstance(): Any? {
        val rawType = delegate as Class<*>
        try {
            return InstanceAllocator.DEFAULT.newInstance(rawType)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of $rawType. " +
                        "Registering an InstanceCreator or a TypeAdapter " +
                        "for this type, or adding a no-args constructor " +
                        "may fix this problem.", e
            )
        }

    }

    fun translate(dx: Float, dy: Float) {
        val m = delegate as DrawTransformHost
        m.transform().translate(dx, dy)
    }

    /**
     * When oldTrack is a SubMenuModel, its root menu is closed with false before the host's
     * callback, if any, is told. Other menu types are only forwarded.
     */
    override fun onTrackChanged(
        oldTrack: MenuModel,
        closeAll: Boolean
    ) {
        when (oldTrack) {
            is SubMenuModel -> {
                    oldTrack.parentMenu.rootMenu().close(false)
                }
        }
        (delegate as ActionMenuHost).callback?.onTrackChanged(oldTrack, closeAll)
    }

    /**
     * Cancels only the handler entries whose token is oldTrack, which is the token
     * postPlaybackAction posts with.
     */
    override fun removeCallbacks(
        oldTrack: MenuModel,
        item: MenuEntry
    ) {
        (delegate as CascadingPopup).handler.removeCallbacksAndMessages(oldTrack)
    }

    /**
     * Returns quietly when the intent carries no data URI, and any throwable is reported to
     * FailSafe rather than reaching the activity.
     */
    fun handleActivityIntent(activity: Activity){
          if (FailSafe.isDisabled(this)) {
              return
          } else {
              try {
                  val intent = activity.intent
                  val appLinkData = intent.data ?: return
                  processAppLinkData(
                      appLinkData,
                      intent
                  )
              } catch (th: Throwable) {
                  FailSafe.report(th, this)
              }
          }

    }
    /**
     * Looks for campaign_ids first in the URI's al_applink_data query parameter, parsed as JSON,
     * and then in the intent's al_applink_data bundle extra. The first value found is stored under
     * campaign_ids. For example, a parameter of {"campaign_ids":"abc"} stores abc without reading
     * the extra.
     */
    fun processAppLinkData(uri: Uri, intent: Intent) {
        if (FailSafe.isDisabled(this)) {
            return
        }
        try {

            var campaignIds: String? = null
            if (!FailSafe.isDisabled(this)) {
                try {
                    val appLinkData = uri.getQueryParameter("al_applink_data")
                    if (appLinkData != null) {
                        try {
                            // getString throws when the key is missing, so both malformed JSON and
                            // an object without campaign_ids reach the log line and leave
                            // campaignIds null for the bundle fallback.
                            campaignIds = JSONObject(appLinkData).getString("campaign_ids")
                        } catch (e: Exception) {
                            Log.d("AppLinkManager", "Fail to parse Applink data from Uri")
                        }
                    }
                } catch (th: Throwable) {
                    FailSafe.report(th, this)
                }
            }

            if (campaignIds == null) {
                if (!FailSafe.isDisabled(this)) {
                    try {
                        campaignIds =
                            intent.getBundleExtra("al_applink_data")?.getString("campaign_ids")
                    } catch (th: Throwable) {
                        FailSafe.report(th, this)
                    }
                }
            }

            if (campaignIds != null) {
                // apply updates memory at once and persists in the background. A null preferences
                // makes !! throw, and the outer catch reports it.
                preferences!!.edit()
                    .putString("campaign_ids", campaignIds)
                    .apply()

            }
        } catch (th: Throwable) {
            FailSafe.report(th, this)
        }
    }

    /**
     * Returns null when FailSafe has disabled this instance. Otherwise it forces the lazy
     * delegate, so the first read runs the initializer. A delegate that is not a Lazy, or an
     * initializer that throws, is reported and yields null.
     */
    val preferences: SharedPreferences?
        get() {
            if (FailSafe.isDisabled(this)) {
                return null
            }
            return try {
                (delegate as Lazy<*>).value as SharedPreferences
            } catch (th: Throwable) {
                FailSafe.report(th, this)
                null
            }
        }

    /**
     * Clears every pending entry on the popup handler, then schedules a HoverEnterRunnable 200 ms
     * ahead for the menu after oldTrack. The runnable is posted with oldTrack as its token so
     * removeCallbacks can cancel it.
     */
    override fun postPlaybackAction(oldTrack: MenuModel, item: MenuEntry) {
        val m = delegate as CascadingPopup
        m.handler.removeCallbacksAndMessages(null)
        // Menus are matched by identity, not by equals.
        val indexOfTrack = m.shownMenus.indexOfFirst{
            oldTrack === (it as PopupMenuInfo).menu
        }

        // When oldTrack is not among the shown menus, nothing is scheduled, although the handler
        // has already been cleared.
        if (indexOfTrack == -1) {
            return
        }

        // getOrNull yields null when oldTrack is the last shown menu. For example, with two shown
        // menus and oldTrack at index 1, the runnable gets no next menu.
        m.handler.postAtTime(
            HoverEnterRunnable(
                this,
                m.shownMenus.getOrNull(indexOfTrack + 1) as PopupMenuInfo?,
                item,
                oldTrack,
                0
            ), oldTrack, SystemClock.uptimeMillis() + 200
        )
    }

    /**
     * The host's own root menu is never reported as current. Anything else must be a SubMenuModel,
     * and the callback decides, with false when there is no callback.
     */
    override fun isCurrent(ql: MenuModel): Boolean {

        val m = delegate as ActionMenuHost

        if (ql === m.menu) {
            return false
        }

        // Only submenus are expected here.
        (ql as SubMenuModel).item

        return m.callback?.isCurrent(ql) ?: false
    }


    /**
     * When both items are present, the differ's ItemDiffCallback decides, and two nulls count as
     * equal. Exactly one null throws AssertionError.
     */
    fun areContentsTheSame2(oldItemPosition: Int, newItemPosition: Int): Boolean {
       val snapshot: DiffSnapshot = delegate as DiffSnapshot
       val o: Any? = snapshot.oldItems[oldItemPosition]
       val o2: Any? = snapshot.newItems[newItemPosition]

        if (o != null && o2 != null) {
           return ((snapshot.differ as ListDiffer).config.itemCallback as ItemDiffCallback).areContentsTheSame(o, o2)
        }
        if (o != null || o2 != null) {
            throw AssertionError()
        }
        return true
    }

    /**
     * Unlike areContentsTheSame2, a single null is not an error here: it returns false, while two
     * nulls count as the same item.
     */
    fun areItemsTheSame2(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val snapshot: DiffSnapshot = delegate as DiffSnapshot
        val o: Any? = snapshot.oldItems[oldItemPosition]
        val o2: Any? = snapshot.newItems[newItemPosition]

        if (o != null && o2 != null) {
            return ((snapshot.differ as ListDiffer).config.itemCallback as ItemDiffCallback).areItemsTheSame(o, o2)
        }
        return o == null && o2 == null
    }

    /**
     * Either item being null throws AssertionError. Otherwise the payload comes from the differ's
     * ItemDiffCallback.
     */
    fun getChangePayload2(oldItemPosition: Int, newItemPosition: Int): Any? {

        val snapshot: DiffSnapshot = delegate as DiffSnapshot
        val o: Any? = snapshot.oldItems[oldItemPosition]
        val o2: Any? = snapshot.newItems[newItemPosition]

        if (o == null || o2 == null) {
            throw AssertionError()
        } else {
            return ((snapshot.differ as ListDiffer).config.itemCallback as ItemDiffCallback).getChangePayload(o, o2)
        }
    }

    /**
     * The delegate must be an Image.Plane. These three getters return its buffer, row stride and
     * pixel stride as the plane reports them.
     */
    fun getBuffer2(): ByteBuffer {
        val plane = (delegate as Image.Plane)
        return plane.buffer
    }

    fun getRowStride2(): Int {
        val plane = (delegate as Image.Plane)
        return plane.rowStride
    }
    fun getPixelStride2(): Int {
        val plane = (delegate as Image.Plane)
        return plane.pixelStride
    }

    /**
     * A cancellation caused by a newer focus action is only logged and leaves focusState alone.
     * Any other failure is logged as a warning and sets focusState to 4.
     */
    override fun onFailure(exception: Throwable) {
        if (exception is CameraControl.OperationCanceledException) {
            CameraLog.debug("CameraController", "Tap-to-focus is canceled by new action.")
            return
        }
        CameraLog.warn("CameraController","Tap to focus failed.", exception)
        (delegate as CameraViewController).focusState.updateValue(4)
    }

    /**
     * A null result changes nothing. Otherwise focusState becomes 2 when focus succeeded and 3
     * when it did not.
     */
    override fun onSuccess(result: Any?) {
        val focusResult = result as FocusOutcome?
        focusResult?.let {
            val isFocusSuccessful: Boolean = it.isSuccessful
            CameraLog.debug("CameraController", "Tap to focus onSuccess: $isFocusSuccessful")
            (delegate as CameraViewController).focusState.updateValue(if (isFocusSuccessful) 2 else 3)
        }
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

    override fun onLoadFailed(errorDrawable: Drawable?) {}

    override fun getTarget(): LoadTarget {
        return delegate as LoadTarget
    }

    /**
     * Moves the image holder into a Loading state, converting a non-null placeholder to a painter
     * and passing null when there is none.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        val myInterface = delegate as AsyncImageHolder
        val painter: ImagePainter? =
            placeholder?.let {
                myInterface.toPainter(placeholder)
            }

        myInterface.updateState(LoadState.Loading(painter))
    }

    /**
     * Returns create(0, 0, 0, 0) when the MIME string is null or not an image. Otherwise the first
     * slot is 4 or 1, depending on the type and SDK level. For example, image/heic gives create(1,
     * 0, 0, 0) on SDK 25 and create(4, 0, 0, 0) on SDK 26.
     */
    fun getImageContentFlags(format: androidx.media3.common.b): Int {
        val mimeType = format.m
        if (mimeType == null || !MimeTypeUtils.isImage(mimeType)) return CapabilityFlags.create(
            0,
            0,
            0,
            0
        )
        val sdkInt: Int = Util.SDK_INT

        // AVIF needs SDK 34 and HEIC or HEIF need SDK 26 to get 4. JPEG, WebP, BMP and PNG always
        // get 4, and any other image type gets 1.
        return when (mimeType) {
            "image/avif" -> {
                if (sdkInt >= 34) CapabilityFlags.create(
                    4,
                    0,
                    0,
                    0
                ) else CapabilityFlags.create(
                    1,
                    0,
                    0,
                    0
                )
            }
            "image/heic",
            "image/heif" -> {
                if (sdkInt >= 26) CapabilityFlags.create(
                    4,
                    0,
                    0,
                    0
                ) else CapabilityFlags.create(
                    1,
                    0,
                    0,
                    0
                )
            }
            "image/jpeg",
            "image/webp",
            "image/bmp",
            "image/png" -> {
                CapabilityFlags.create(
                    4,
                    0,
                    0,
                    0
                )
            }
            else -> {
                CapabilityFlags.create(
                    1,
                    0,
                    0,
                    0
                )
            }
        }

    }
}
