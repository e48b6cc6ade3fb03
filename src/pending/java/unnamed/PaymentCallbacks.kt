/*
 * Holds three untyped slots and reads them through casts, so each method works only when the slots
 * hold the layout it expects, as set up by one of the constructors. The payment methods take a
 * repository from a slot, collect the first emission of a request flow, map it through toCharge
 * and return it inside a Result. The cue methods read sorted time arrays and cue lists, the
 * styled-attribute methods pair a Context with a TypedArray that must be recycled after use, and
 * the view model lookup reads a store, a factory and default extras. hasChanged compares a value
 * against a snapshot taken at construction and walks a chain of parents.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.lifecycle.ViewModel
import com.paystack.android.core.api.models.AccessCodeData
import com.paystack.android.core.api.models.ChargeResponse
import com.paystack.android.ui.models.Charge
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

/**
 * Holder with three untyped slots whose meaning depends on the constructor used
 * (payment calls, cue timeline, format template, styled attributes, view model lookup, ...).
 */
class MultiHelper(
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField var third: Any?
) : CueTimeline, EncodeCallback, DependencyProvider {

    companion object {
        @JvmField
        var instance: MultiHelper? = null

        /**
         * Stores the context with the TypedArray resolved from the attribute set, requested
         * attributes and default style attribute, with 0 as the default style resource; the caller
         * must call recycle when done, since the TypedArray stays in the second slot.
         */
        @JvmStatic
        fun obtain(
            context: Context,
            set: AttributeSet,
            attrs: IntArray,
            defStyleAttr: Int
        ): MultiHelper {
            return MultiHelper(
                context,
                context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }
    }

    suspend fun verifyAddressCharge(
        accessCode: String,
        address: String,
        city: String,
        state: String,
        zipCode: String
    ): Result<Charge> {
        return runCatching {
            // Needs a PaymentRepository in the second slot; a wrong layout throws
            // ClassCastException, which runCatching returns as a failed Result instead of
            // throwing.
            val flow = (second as PaymentRepository).address(accessCode, address, city, state, zipCode)
            // first() suspends until the flow emits once and throws NoSuchElementException if it
            // completes with no value; either failure ends up in the Result.
            val response: ChargeResponse = flow.first()
            toCharge(response)
        }
    }

    suspend fun submitOtpCharge(accessCode: String, otp: String): Result<Charge> {
        return runCatching {
            val repository = second as PaymentRepository
            val request = SubmitOtpRequest(accessCode, otp)
            val flow = ApiFlows.toFlow(repository.api.submitOtp(request))
            val response: ChargeResponse = flow.first()
            toCharge(response)
        }
    }

    suspend fun submitPhoneCharge(accessCode: String, phone: String): Result<Charge> {
        return runCatching {
            val repository = second as PaymentRepository
            // The phone comes before the access code here, the reverse of the OTP request.
            val request = SubmitPhoneRequest(phone, accessCode)
            val flow = ApiFlows.toFlow(repository.api.submitPhone(request))
            val response: ChargeResponse = flow.first()
            toCharge(response)
        }
    }

    override fun packedPositionForItem(l: Long): Int {
        val times = third as LongArray
        // The ceiling search runs over the sorted times in the third slot; an index equal to the
        // array size means no time qualifies, so -1 is returned, e.g. times [0, 1000, 2000] with l
        // = 2500 give index 3 and result -1.
        val index = SearchUtil.binarySearchCeil(times, l, false)
        return if (index >= times.size) -1 else index
    }

    suspend fun submitPinCharge(
        accessCode: String,
        pin: String,
        encryptionKey: String
    ): Result<Charge> {
        return runCatching {
            val repository = second as PaymentRepository
            val request = SubmitPinRequest(
                accessCode,
                repository.passwordEncryption.encrypt(pin, encryptionKey)
            )
            val flow = ApiFlows.toFlow(repository.api.submitPin(request))
            val response: ChargeResponse = flow.first()
            toCharge(response)
        }
    }

    suspend fun awaitThreeDsResult(transactionId: String): Result<Charge> {
        // The coroutine stays suspended until the listener resumes the continuation through the
        // callback; nothing in this method resumes it.
        return suspendCoroutine { continuation ->
            val callback = ThreeDsResultCallback(continuation)
            val repository = second as PaymentRepository
            // For transaction id "42" this subscribes to "3DS_42".
            val channelName = "3DS_$transactionId"
            // Filled with the subscription so the listener can unsubscribe itself
            val subscription = Ref.ObjectRef<Any?>()
            val channel = PusherChannel(channelName)
            val listener = ThreeDsEventListener(repository, callback, subscription)
            subscription.element = repository.pusher.subscribe(channel, listener)
        }
    }

    /**
     * Follows the same subscribe-and-wait steps as awaitThreeDsResult, but uses the channel name
     * as given and reads a CheckoutRepository from the first slot.
     */
    suspend fun awaitChannelResult(channel: String): Result<Charge> {
        return suspendCoroutine { continuation ->
            val callback = ChannelResultCallback(continuation)
            val repository = first as CheckoutRepository
            val subscription = Ref.ObjectRef<Any?>()
            val pusherChannel = PusherChannel(channel)
            val listener = ChannelEventListener(repository, callback, subscription)
            subscription.element = repository.pusher.subscribe(pusherChannel, listener)
        }
    }

    /**
     * Joins the template parts, filling each placeholder by its type:
     * 1 = text, 2 = [longValue], 3 = [intValue], 4 = [secondLongValue].
     */
    fun build(intValue: Int, longValue: Long, secondLongValue: Long, text: String): String {
        // Parts and types line up by index, with one more part than types; for parts ["Retry in ",
        // " s"], types [2] and formats ["%d"], longValue 5 yields "Retry in 5 s". A type outside 1
        // to 4 adds nothing between two parts.
        val message = StringBuilder()
        var index = 0
        while (true) {
            val types = second as ArrayList<Int>
            val size = types.size
            val parts = first as ArrayList<String>
            if (index >= size) {
                // Appends the part after the last placeholder, which throws
                // IndexOutOfBoundsException unless parts has exactly types.size + 1 entries.
                return message.append(parts[types.size]).toString()
            }
            message.append(parts[index])
            if (types[index] == 1) {
                message.append(text)
            } else {
                val type = types[index]
                val formats = third as ArrayList<String>
                if (type == 2) {
                    // Locale.US keeps the formatted numbers in ASCII digits whatever the device
                    // locale is.
                    message.append(String.format(Locale.US, formats[index], longValue))
                } else if (types[index] == 3) {
                    message.append(String.format(Locale.US, formats[index], intValue))
                } else if (types[index] == 4) {
                    message.append(String.format(Locale.US, formats[index], secondLongValue))
                }
            }
            index++
        }
    }

    /**
     * Strings are sent with WebSocket opcode 1 (text) and byte arrays with opcode 2 (binary); a
     * packet of any other type sends nothing but still counts down.
     */
    override fun call(packet: Any?) {
        val transport = first as WebSocketTransport
        try {
            if (packet is String) {
                transport.webSocket.send(1, ByteBlockFactory.encodeUtf8(packet))
            } else if (packet is ByteArray) {
                transport.webSocket.send(2, ByteBlock.of(packet))
            }
        } catch (e: IllegalStateException) {
            // The exception is only logged, so control still reaches the countdown and the
            // completion task is not held back by a closed socket.
            WebSocketTransport.logger.fine("websocket closed before we could write")
        }
        // Runs the completion task once every pending packet was handled
        if (--(second as IntArray)[0] == 0) {
            (third as DrainTask).run()
        }
    }

    suspend fun chargeCard(
        accessCode: String,
        card: CardDetails,
        encryptionKey: String
    ): Result<Charge> {
        return runCatching {
            val flow = (second as PaymentRepository).chargeCard(accessCode, card, encryptionKey)
            val response: ChargeResponse = flow.first()
            toCharge(response)
        }
    }

    suspend fun submitMobileMoney(
        transactionId: String,
        provider: String,
        msisdn: String
    ) = runCatching {
        // Reads a MobileMoneyRepository from the third slot, a layout none of the other payment
        // methods use.
        val repository = third as MobileMoneyRepository
        val channelName = "MOBILE_MONEY_$transactionId"
        // The channel name is built from the transaction id, so "7" gives "MOBILE_MONEY_7", and it
        // is sent inside the request.
        val request = MobileMoneyRequest(channelName, msisdn, provider, transactionId)
        val flow = ApiFlows.toFlow((repository.service as MobileMoneyService).chargeMobileMoney(request))
        val response: MobileMoneyChargeResponse = flow.first()
        MobileMoneyMapper.map(response)
    }

    override fun sortedBindingPositions(i: Int): Long {
        // Both bounds are checked before the array read, so -1 or an index equal to the size fails
        // in checkArgument rather than with an array index error.
        Checks.checkArgument(i >= 0)
        val times = third as LongArray
        Checks.checkArgument(i < times.size)
        return times[i]
    }

    suspend fun fetchCharge(accessCode: String): Result<Charge> {
        return runCatching {
            val repository = first as CheckoutRepository
            val flow = ApiFlows.toFlow(repository.api.fetchCharge(accessCode))
            val response: ChargeResponse = flow.first()
            toCharge(response)
        }
    }

    suspend fun fetchByCountry(countryCode: String): Result<List<*>> {
        return runCatching {
            val repository = second as PaymentRepository
            val flow = ApiFlows.toFlow(repository.api.fetchByCountry(countryCode))
            flow.first()
        }
    }

    suspend fun fetchAccessCodeData(accessCode: String): Result<AccessCodeData> {
        return runCatching {
            val repository = first as CheckoutRepository
            val flow = ApiFlows.toFlow(repository.api.fetchAccessCodeData(accessCode))
            flow.first()
        }
    }

    /**
     * Here the second slot holds start and end pairs, times[2i] and times[2i+1], for the cue at
     * index i; a cue counts when start <= l < end, so times [0, 500, 200, 900] with l = 300 select
     * both cues.
     */
    override fun overlappingDecorations(l: Long): List<SubtitleCue> {
        val result = ArrayList<SubtitleCue>()
        val deferredBindings = ArrayList<TimedCue>()
        var index = 0
        while (true) {
            val bindings = first as List<TimedCue>
            if (index >= bindings.size) {
                break
            }
            var position = index * 2
            val times = second as LongArray
            if (times[position] <= l) {
                position++
                if (l < times[position]) {
                    val binding = bindings[index]
                    val cue = binding.cue
                    // A line of -Float.MAX_VALUE marks a cue with no line set; such cues are held
                    // back to be numbered after sorting.
                    if (cue.line == -Float.MAX_VALUE) {
                        deferredBindings.add(binding)
                    } else {
                        result.add(cue)
                    }
                }
            }
            index++
        }

        // Cues without a line are stacked from the bottom in sorted order
        Collections.sort(deferredBindings, IndexedLambda(28))
        for (i in deferredBindings.indices) {
            val builder = deferredBindings[i].cue.buildUpon()
            // The first sorted cue gets line -1, the second -2, and so on, each with line type 1.
            builder.line = (-1 - i).toFloat()
            builder.lineType = 1
            result.add(builder.build())
        }
        return result
    }

    /**
     * A resource id is resolved through the stored Context first; if there is no id or that lookup
     * returns null, the TypedArray's own value is used.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val attrsArray = second as TypedArray
        if (attrsArray.hasValue(index)) {
            val resourceId = attrsArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val value = ContextResources.getColorStateList(first as Context, resourceId)
                if (value != null) {
                    return value
                }
            }
        }
        return attrsArray.getColorStateList(index)
    }

    fun getDrawable(index: Int): Drawable? {
        val attrsArray = second as TypedArray
        if (attrsArray.hasValue(index)) {
            val resourceId = attrsArray.getResourceId(index, 0)
            if (resourceId != 0) {
                return DrawableResources.getDrawable(first as Context, resourceId)
            }
        }
        return attrsArray.getDrawable(index)
    }

    /**
     * Unlike getDrawable, returns null when there is no resource id rather than falling back to
     * the TypedArray; the lookup runs while holding the manager's lock.
     */
    fun getCachedDrawable(index: Int): Drawable? {
        if ((second as TypedArray).hasValue(index)) {
            val resourceId = (second as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val cache = DrawableManager.get()
                val context = first as Context
                return synchronized(cache) {
                    cache.delegate.getDrawable(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * A missing resource id or a restricted context returns null without loading anything.
     */
    fun getTypeface(index: Int, style: Int, fontCallback: FontCallback?): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) {
            return null
        }

        // The TypedValue is created on first use and stored in the third slot, so later calls
        // reuse it.
        if ((third as TypedValue?) == null) {
            third = TypedValue()
        }
        val value = third as TypedValue
        val context = first as Context
        return if (!context.isRestricted) {
            FontResources.loadFont(
                context,
                resourceId,
                value,
                style,
                fontCallback,
                true,
                false
            )
        } else {
            null
        }
    }

    override fun size(): Int = (third as LongArray).size

    /**
     * An existing model that is an instance of the requested class is returned, after onRequery
     * when the factory is a RequeryFactory; otherwise a new one is created and stored under the
     * key.
     */
    fun getViewModel(key: String, modelClass: ClassReference): ViewModel {
        val viewModelStore = first as ModelStore
        val viewModels = viewModelStore.map
        val viewModel = viewModels[key] as ViewModel?
        val isInstance = modelClass.isInstance(viewModel)
        val factory = second as ModelFactory
        if (isInstance) {
            if (factory is RequeryFactory) {
                factory.onRequery(viewModel!!)
            }
            return viewModel as ViewModel
        }

        val extras: ModelExtras = MutableModelExtras(third as ModelExtras)
        // Puts the key into the extras passed to the factory so the factory can read which key it
        // serves.
        extras.map[ExtraKeys.VIEW_MODEL_KEY] = key

        val created: ViewModel = try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e1: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }

        // Storing the new model replaces any model held under the key, such as one of another
        // class, and that replaced model is cleared.
        val previous = viewModels.put(key, created) as ViewModel?
        previous?.`clear$lifecycle_viewmodel_release`()
        return created
    }

    /** True when the observed value differs from the snapshot or a parent reports a change. */
    fun hasChanged(): Boolean {
        // Uses identity, so a value equal to the snapshot but a different object still counts as a
        // change; a null parent ends the chain walk.
        if ((first as ValueSource).getValue() === third) {
            val parent = second as MultiHelper?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    fun recycle() {
        (second as TypedArray).recycle()
    }

    override fun provide(): Any {
        // Both providers are asked again on every call, and each call builds a new
        // ServiceComponent.
        val config = (first as DependencyProvider).provide()
        val options = (second as DependencyProvider).provide() as ServiceOptions
        val context = ((third as ContextModule).application as AppContextHolder).context
        return ServiceComponent(config as ServiceConfig, options, context)
    }

    private fun toCharge(chargeResponse: ChargeResponse): Charge {
        val authorization = chargeResponse.f0
        // Null when the response has no f0 value; the other fields are copied as they are.
        val authorizationUrl = authorization?.X
        return Charge(
            chargeResponse.R,
            chargeResponse.S,
            chargeResponse.T,
            chargeResponse.U,
            chargeResponse.e0,
            chargeResponse.d0,
            chargeResponse.c0,
            authorizationUrl
        )
    }

    constructor(
        viewModelStore: ModelStore,
        factory: ModelFactory,
        defaultCreationExtras: ModelExtras
    ) : this(viewModelStore as Any, factory as Any, defaultCreationExtras as Any)

    /**
     * The third slot starts empty and is filled by getTypeface.
     */
    constructor(context: Context, attrsArray: TypedArray) : this(context, attrsArray, null)

    /**
     * Takes the snapshot that hasChanged compares against from the state's current value.
     */
    constructor(state: ValueSource, parent: MultiHelper?) : this(state, parent, state.getValue())

    /**
     * All slots start null, so any method that casts a slot to a non-null type throws until the
     * slots are set.
     */
    constructor() : this(null, null, null)
}
