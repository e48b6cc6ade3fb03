/*
 * Implements a set of platform-facing interfaces, most with fixed or empty results, and gathers
 * static helpers for analytics events, click tracking, billing setup, media codecs, typefaces and
 * layout constants. The camera-control overrides keep no state: setters do nothing and requests
 * complete at once with fixed values through SharedUtils.immediate or EmptyResult.VALUE. Most
 * companion helpers follow one pattern: a read or write of another class's static state is skipped
 * when FailSafe reports that class as crashing, and any Throwable it throws goes to
 * FailSafe.handleThrowable instead of the caller. Impression logging runs from logImpressionEvent
 * through addCodelessMetadata to the SDK executor, and initBillingWrappers must resolve the
 * SkuDetails wrapper before it builds and connects the billing client.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.media.MediaCodec
import android.os.Bundle
import android.os.Trace
import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.BiasAlignment
import com.facebook.FacebookSdk
import com.google.android.gms.tasks.OnFailureListener
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Proxy
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.text.NumberFormat
import java.text.ParseException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import org.json.JSONException
import org.json.JSONObject

class SdkInitializer : TypefaceProvider, CodecFactory, OnFailureListener, ProviderLookup, InstanceFactory, CameraControl, BoundaryFunction, AdapterFactory {

    /**
     * Each call returns a new, empty sorted concurrent map typed as Any, so callers must cast it
     * before use.
     */
    override fun createSkipListMap(): Any = ConcurrentSkipListMap<Any, Any>()

    override fun setFlashHandler(handler: FlashHandler?) {
    }

    /**
     * Completes at once with FocusResult(false) instead of running any focus or metering.
     */
    override fun startFocusAndMetering(action: FocusAction): TextUnitValue {
        return SharedUtils.immediate(FocusResult(false))
    }

    override fun setFlashMode(mode: Int) {
    }

    /**
     * Every batch of still-capture requests completes immediately with an empty list, so no
     * capture results are delivered.
     */
    override fun submitStillCaptureRequests(requests: ArrayList<*>, captureMode: Int, flashType: Int): TextUnitValue = SharedUtils.immediate(Collections.emptyList<Any>())

    override fun clearInteropConfig() {
    }

    /**
     * Reports completion with 0 whatever index was requested.
     */
    override fun setExposureCompensationIndex(index: Int): TextUnitValue = SharedUtils.immediate(0)

    override fun addInteropConfig(config: CaptureConfig) {
    }

    /**
     * holder.value must hold a PositionTracker or the cast throws ClassCastException; the result
     * comes from PositionTracker.resolve with the tracker's own extent and origin around the given
     * position.
     */
    override fun adjustPosition(position: Long, index: Int, holder: MutableState): Long {
        val tracker = holder.value as PositionTracker
        return PositionTracker.resolve(tracker, tracker.extent, position, tracker.origin)
    }

    /**
     * The returned Long is whatever MultiParagraph.getWordBoundary yields for offset; offset is
     * passed through unchanged.
     */
    override fun getBoundary(layout: TextRange2, offset: Int): Long = layout.multiParagraph.getWordBoundary(offset)

    /**
     * Builds a new TwoStepSumCoroutine continuation per call, seeds it with value and runs its
     * first step directly. If that step suspends, COROUTINE_SUSPENDED is passed up so the caller
     * suspends too; any other result is replaced by Unit.
     */
    override fun runStep(value: Long, step: TwoStepSumCoroutine, continuation: Continuation<*>?): Any? {
        val cont = TwoStepSumCoroutine(step.owner, continuation)
        cont.initialValue = value
        return if (cont.invokeSuspend(Unit) === CoroutineSingletons.COROUTINE_SUSPENDED) CoroutineSingletons.COROUTINE_SUSPENDED else Unit
    }

    /**
     * Passes no family name to createTypeface, which gives Typeface.DEFAULT for the plain style
     * and normal weight.
     */
    override fun createDefault(weight: TypefaceWeight, style: Int): Typeface? = createTypeface(null, weight, style)

    /**
     * Always asks createTypeface for the sans-serif family with the given weight and style.
     */
    override fun createNamed(family: CursorFactoryDelegate, weight: TypefaceWeight, style: Int): Typeface? = createTypeface("sans-serif", weight, style)

    /**
     * Torch and zoom requests complete at once with EmptyResult.VALUE and change nothing.
     */
    override fun enableTorch(enabled: Boolean): TextUnitValue = EmptyResult.VALUE

    override fun setZoomRatio(ratio: Float): TextUnitValue = EmptyResult.VALUE

    override fun setLinearZoom(zoom: Float): TextUnitValue = EmptyResult.VALUE

    /**
     * isZslDisabled always reports false, and getFlashHandler always returns null, matching the
     * empty setFlashHandler.
     */
    override fun isZslDisabled(): Boolean = false

    override fun getFlashHandler(): FlashHandler? = null

    /**
     * Creates, configures and starts the codec in that order, as MediaCodec needs configure before
     * start. On IOException or RuntimeException the codec, if already created, is released before
     * the exception is rethrown, so a failed setup keeps no native codec; when createCodec itself
     * throws, mediaCodec is still null and nothing is released.
     */
    @Throws(IOException::class)
    override fun newCodecSession(config: MediaCodecConfig): CodecAdapter {
        var mediaCodec: MediaCodec? = null
        try {
            mediaCodec = createCodec(config)
            // Separate trace sections let configure and start times show apart in a system trace.
            Trace.beginSection("configureCodec")
            mediaCodec.configure(config.format, config.surface, config.crypto, 0)
            Trace.endSection()
            Trace.beginSection("startCodec")
            mediaCodec.start()
            Trace.endSection()
            // Ownership of the started codec passes to the returned CodecSession; this method no
            // longer releases it.
            return CodecSession(mediaCodec)
        } catch (e: IOException) {
            mediaCodec?.release()
            throw e
        } catch (e2: RuntimeException) {
            mediaCodec?.release()
            throw e2
        }
    }

    override fun getModifier(): Modifier = Modifier.INSTANCE

    /**
     * Returns a new empty Rect on each call, so callers may change it without affecting others.
     */
    override fun getSensorRect(): Rect = Rect()

    /**
     * Uses the given provider when there is one, otherwise the most preferred installed provider
     * that supports algorithm; NoSuchAlgorithmException reaches the caller in both cases.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun createEngine(algorithm: String, provider: Provider?): Any? {
        return if (provider == null) MessageDigest.getInstance(algorithm) else MessageDigest.getInstance(algorithm, provider)
    }

    /**
     * Failures are only logged under the OptionalModuleUtils tag and go no further.
     */
    override fun onFailure(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e)
    }

    /**
     * Reads _valueToSum as text, pulls the first number out of it, parses it with the app's locale
     * and writes it back as a double, then marks the bundle with _is_fb_codeless set to 1.
     */
    fun addCodelessMetadata(parameters: Bundle) {
        // While FailSafe reports this object as crashing, the method does nothing. Any Throwable
        // goes to FailSafe instead of to the caller.
        if (FailSafe.isCrashing(this)) return
        try {
            val valueToSum = parameters.getString("_valueToSum")
            // When _valueToSum is absent the key is left untouched, but _is_fb_codeless is still
            // set below.
            if (valueToSum != null) {
                var doubleValue = 0.0
                // The pattern takes a run of signs, digits, then any groups of a dot or comma plus
                // digits, so in "Total: -1,234.50 EUR" the first match is "-1,234.50". It is
                // compiled anew on each call.
                val pattern: Pattern = Pattern.compile("[-+]*\\d+([.,]\\d+)*([.,]\\d+)?", 8)
                val matcher = pattern.matcher(valueToSum)
                if (matcher.find()) {
                    val numberString = matcher.group(0)
                    // The locale comes from the application context's configuration; an exception
                    // there, or a null result, falls back to Locale.getDefault().
                    var locale: Locale? = null
                    try {
                        locale = FacebookSdk.getApplicationContext().resources.configuration.locale
                    } catch (e: Exception) {
                    }
                    try {
                        if (locale == null) {
                            locale = Locale.getDefault()
                        }
                        // With a US locale, "-1,234.50" parses to -1234.5; NumberFormat.parse
                        // reads as much of the text as it can, so trailing parts that do not fit
                        // the locale are dropped instead of failing.
                        val format = NumberFormat.getNumberInstance(locale)
                        val obj2: Number = format.parse(numberString)
                        doubleValue = obj2.toDouble()
                    } catch (e: ParseException) {
                    }
                }
                // doubleValue stays 0.0 when no number is found or parsing throws ParseException,
                // so the text is then replaced by 0.0 instead of removed. putDouble replaces the
                // string under the same key, so later readers must read it as a double.
                parameters.putDouble("_valueToSum", doubleValue)
            }
            parameters.putString("_is_fb_codeless", "1")
        } catch (t: Throwable) {
            FailSafe.handleThrowable(t, this)
        }
    }

    companion object {
        /**
         * Shared object whose addCodelessMetadata is used by logImpressionEvent.
         */
        @JvmField
        val INSTANCE: SdkInitializer = SdkInitializer()

        /**
         * Installs one ClickObserver per host view, keyed by hostView.hashCode() in
         * ClickObserver.attachedViews.
         */
        @JvmStatic
        fun attachClickListener(hostView: View, view: View?, s: String?) {
            val hashCode = hostView.hashCode()

            val attachedViews = if (!FailSafe.isCrashing(ClickObserver::class.java)) {
                try {
                    ClickObserver.attachedViews
                } catch (e: Throwable) {
                    FailSafe.handleThrowable(e, ClickObserver::class.java)
                    null
                }
            } else {
                null
            }
            // A hash already in the set means this host view was handled before, so its listener
            // is left as it is.
            if (attachedViews!!.contains(hashCode)) return

            val observer = ClickObserver(hostView, view, s)

            // Install the observer as the click listener, through the view's ListenerInfo when it exists
            if (!FailSafe.isCrashing(ClickListenerInjector::class.java)) {
                var viewField: Field? = null
                try {
                    var listenerField: Field?
                    try {
                        // mListenerInfo and View$ListenerInfo.mOnClickListener are private
                        // platform fields looked up by name; if either lookup fails, the public
                        // setOnClickListener is used instead.
                        viewField = Class.forName("android.view.View").getDeclaredField("mListenerInfo")
                        listenerField = Class.forName("android.view.View\$ListenerInfo").getDeclaredField("mOnClickListener")
                    } catch (e: ClassNotFoundException) {
                        listenerField = null
                    } catch (e: NoSuchFieldException) {
                        listenerField = null
                    }
                    var viewObj: Any? = null

                    if (viewField != null && listenerField != null) {
                        viewField.setAccessible(true)
                        listenerField.setAccessible(true)

                        try {
                            viewField.setAccessible(true)
                            // A null ListenerInfo leaves no field to write, so the public setter
                            // is used, which creates it.
                            viewObj = viewField.get(hostView)
                        } catch (e: IllegalAccessException) {
                        }

                        if (viewObj == null) {
                            hostView.setOnClickListener(observer)
                        } else {
                            // Writing the field replaces the current click listener without going
                            // through setOnClickListener, so on this path the view's clickable
                            // state is not changed.
                            listenerField[viewObj] = observer
                        }
                    } else {
                        hostView.setOnClickListener(observer)
                    }
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    // Exceptions, including reflection and security failures, are dropped silently
                    // by the catch above; only other Throwables, such as Errors, reach FailSafe
                    // here.
                    FailSafe.handleThrowable(e, ClickListenerInjector::class.java)
                }
            }

            val attachedViews1 = if (!FailSafe.isCrashing(ClickObserver::class.java)) {
                try {
                    ClickObserver.attachedViews
                } catch (e: Throwable) {
                    FailSafe.handleThrowable(e, ClickObserver::class.java)
                    null
                }
            } else {
                null
            }
            // The hash is recorded whether or not an observer was installed, since install
            // failures are caught above, so later calls skip this view either way.
            attachedViews1!!.add(hashCode)
        }

        /**
         * Collects the binding's parameters for view and view1, adds codeless metadata, then hands
         * the event name and parameters to FacebookSdk's executor as IndexedRunnable(18, ...), so
         * the caller's thread only builds the bundle.
         */
        @JvmStatic
        fun logImpressionEvent(binding: EventBinding, view: View, view1: View) {
            if (FailSafe.isCrashing(SdkInitializer::class.java)) return
            // A Throwable from building the parameters or submitting the task goes to FailSafe and
            // the event is dropped.
            try {
                val eventName = binding.eventName
                val parameters = ParameterMatcher.getParameters(binding, view, view1)
                INSTANCE.addCodelessMetadata(parameters)
                FacebookSdk.getExecutor().execute(IndexedRunnable(18, eventName, parameters))
            } catch (t: Throwable) {
                FailSafe.handleThrowable(t, SdkInitializer::class.java)
            }
        }

        /**
         * Routes a suggested event by its name s: a production event is logged locally with button
         * text s1, an eligible event is posted to the suggested_events path with buf, and any
         * other name is ignored. Production is checked first, so a name in both sets is only
         * logged locally.
         */
        @JvmStatic
        fun logSuggestedEvent(s: String, s1: String?, buf: FloatArray) {
            val isProductionEvent = if (!FailSafe.isCrashing(SuggestedEventSets::class.java)) {
                try {
                    SuggestedEventSets.productionEvents.contains(s)
                } catch (e: Throwable) {
                    FailSafe.handleThrowable(e, SuggestedEventSets::class.java)
                    false
                }
            } else {
                false
            }

            if (isProductionEvent) {
                // A new EventLogger is created on each call for the application context, and
                // FailSafe guards this object, not the class.
                val eventLogger = EventLogger(FacebookSdk.getApplicationContext(), null as String?)
                if (!FailSafe.isCrashing(eventLogger)) {
                    try {
                        val bundle = Bundle()
                        bundle.putString("_is_suggested_event", "1")
                        bundle.putString("_button_text", s1)
                        eventLogger.logEvent(s, bundle)
                    } catch (e: Throwable) {
                        FailSafe.handleThrowable(e, eventLogger)
                    }
                }
            } else {
                val isEligibleEvent = if (!FailSafe.isCrashing(SuggestedEventSets::class.java)) {
                    try {
                        SuggestedEventSets.eligibleEvents.contains(s)
                    } catch (e: Throwable) {
                        FailSafe.handleThrowable(e, SuggestedEventSets::class.java)
                        false
                    }
                } else {
                    false
                }
                if (isEligibleEvent) {
                    val bundle = Bundle()
                    try {
                        bundle.putString("event_name", s)
                        // A JSONException while building the metadata ends this branch silently
                        // with no request sent.
                        val dense_jsonObject = JSONObject()
                        val text = StringBuilder()
                        // buf is joined with a trailing comma, so {0.5, 1.0} becomes "0.5,1.0,";
                        // every element is sent, zeros included.
                        for (value: Float in buf) {
                            text.append(value)
                            text.append(",")
                        }
                        dense_jsonObject.put("dense", text.toString())
                        dense_jsonObject.put("button_text", s1)
                        bundle.putString("metadata", dense_jsonObject.toString())
                        // The path is the application id followed by /suggested_events, formatted
                        // with Locale.US so the default locale cannot alter it; the request runs
                        // asynchronously and its response is not examined here.
                        val request = ApiRequestFactory.newPostRequest(
                            null,
                            String.format(Locale.US, "%s/suggested_events", FacebookSdk.getApplicationId()),
                            null,
                            null
                        )
                        request.parameters = bundle
                        request.executeAsync()
                    } catch (e: JSONException) {
                    }
                }
            }
        }

        /**
         * Returns one lazily allocated 91-element float array held in FloatTables.cache; every
         * caller gets the same array, so writes by one caller are seen by all.
         */
        @JvmStatic
        fun getSuggestedEventBuffer(): FloatArray {
            var retval = FloatTables.cache
            if (retval == null) {
                retval = FloatArray(91)
                FloatTables.cache = retval
            }
            return retval
        }

        /**
         * Looks up s1 in PredictionCache.history and returns false when there is no entry or its
         * value is null. A cached class of "other" returns true but schedules nothing; any other
         * cached class schedules PredictionTask(26, class, s2) on a background thread and returns
         * true.
         */
        @JvmStatic
        fun tryLogSuggestedEvent(s1: String, s2: String): Boolean {
            var buttonClassName: String? = null
            if (!FailSafe.isCrashing(PredictionCache::class.java)) {
                try {
                    val history = PredictionCache.history
                    if (history.containsKey(s1)) {
                        // A value that is not a String makes this cast throw ClassCastException,
                        // which goes to FailSafe and leaves buttonClassName null, so the method
                        // returns false.
                        buttonClassName = history.get(s1) as String?
                    }
                } catch (e: Throwable) {
                    FailSafe.handleThrowable(e, PredictionCache::class.java)
                }
            }
            if (buttonClassName == null) {
                return false
            }
            if (buttonClassName != "other") {
                val predictionTask = PredictionTask(26, buttonClassName, s2)
                BackgroundRunner.runOnBackgroundThread(predictionTask)
            }
            return true
        }

        /**
         * Returns true unless the last path segment ends with .class. The segment is the part
         * after the last slash, or after the last backslash when there is no slash: for
         * a/b/Foo.class it is Foo.class and the result is false, for a/b/Foo.kt the result is
         * true.
         */
        @JvmStatic
        fun isNotClassFile(path: MutableRange): Boolean {
            val slash = PathSeparators.slash
            var name = path.bytes
            var idx: Int = ByteBlock.lastIndexOf(name, slash)
            if (idx == -1) {
                idx = ByteBlock.lastIndexOf(name, PathSeparators.backslash)
            }
            if (idx != -1) {
                name = ByteBlock.substring(name, idx + 1, 0, 2)
            } else if (path.volumeLetter() != null && name.size() == 2) {
                name = ByteBlock.EMPTY
            }
            return !StringHelpers.endsWith(name.utf8(), ".class", true)
        }

        /**
         * Creates the codec by the exact name in config.codecInfo inside a trace section named
         * after it; an IOException from createByCodecName reaches newCodecSession before it holds
         * a codec, so nothing is released there.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(config: MediaCodecConfig): MediaCodec {
            val name = config.codecInfo.name
            val traceName = "createCodec:$name"
            Trace.beginSection(traceName)
            val mediaCodec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return mediaCodec
        }

        /**
         * Returns the shared Typeface.DEFAULT only when TypefaceStyle.matches(style, 0) holds,
         * weight is NORMAL and name is null or empty. Every other case builds from the named
         * family, or the default one, with weight.weight and TypefaceStyle.matches(style, 1) as
         * the italic flag, through the Typeface.create overload that needs API 28.
         */
        @JvmStatic
        fun createTypeface(name: String?, weight: TypefaceWeight, style: Int): Typeface? {
            return if (TypefaceStyle.matches(style, 0) && weight == TypefaceWeight.NORMAL && (name == null || name.isEmpty())) {
                Typeface.DEFAULT
            } else Typeface.create(if (name == null) Typeface.DEFAULT else Typeface.create(name, 0), weight.weight, TypefaceStyle.matches(style, 1))
        }

        /**
         * The nine BoxAlignment constants cover every pairing of -1, 0 and 1; the second argument
         * is -1 for the TOP names, 0 for the CENTER names and 1 for the BOTTOM names.
         */
        @JvmField
        val ZERO_TOP_LEFT_ALIGN: Alignment = BoxAlignment(
            -1f,
            -1f
        )
        @JvmField
        val TOP_CENTER_ALIGN: Alignment = BoxAlignment(
            0f,
            -1f
        )
        @JvmField
        val TOP_RIGHT_ALIGN: Alignment = BoxAlignment(
            1f,
            -1f
        )
        @JvmField
        val CENTER_LEFT_ALIGN: Alignment = BoxAlignment(
            -1f,
            0f
        )
        @JvmField
        val CENTER_ALIGN: Alignment = BoxAlignment(
            0f,
            0f
        )
        @JvmField
        val CENTER_RIGHT_ALIGN: Alignment = BoxAlignment(
            1f,
            0f
        )
        @JvmField
        val BOTTOM_LEFT_ALIGN: Alignment = BoxAlignment(
            -1f,
            1f
        )
        @JvmField
        val BOTTOM_CENTER_ALIGN: Alignment = BoxAlignment(
            0f,
            1f
        )
        @JvmField
        val BOTTOM_RIGHT_ALIGN: Alignment = BoxAlignment(
            1f,
            1f
        )

        /**
         * BiasAlignment.Vertical maps -1 to the top, 0 to the center and 1 to the bottom of the
         * space it aligns in.
         */
        @JvmField
        val SMALL_BIAS_NEG: BiasAlignment.Vertical = BiasAlignment.Vertical(-1f)
        @JvmField
        val SMALL_BIAS_ZERO: BiasAlignment.Vertical = BiasAlignment.Vertical(0f)
        @JvmField
        val SMALL_BIAS_POS: BiasAlignment.Vertical = BiasAlignment.Vertical(1f)

        @JvmField
        val LARGE_BIAS_NEG: Arrangement.Vertical = Arrangement.Vertical(-1f)
        @JvmField
        val LARGE_BIAS_ZERO: Arrangement.Vertical = Arrangement.Vertical(0f)
        @JvmField
        val LARGE_BIAS_POS: Arrangement.Vertical = Arrangement.Vertical(1f)
        /**
         * SdkInitializer declares no instance fields, so this object and the secondary, tertiary
         * and quaternary ones differ from INSTANCE only in identity.
         */
        @JvmField
        val primaryInstance = SdkInitializer()

        // Resolves the billing library through reflection and starts the wrapper around it
        @JvmStatic
        fun initBillingWrappers(context: Context) {
            // While SkuDetailsWrapper.initialized is unset, the SkuDetailsParams lookup below
            // runs; once it is set, later calls reuse SkuDetailsWrapper.instance, which stays null
            // if that lookup found nothing.
            val initializedFlag: AtomicBoolean? = if (!FailSafe.isCrashing(SkuDetailsWrapper::class.java)) {
                try {
                    SkuDetailsWrapper.initialized
                } catch (th: Throwable) {
                    FailSafe.handleThrowable(th, SkuDetailsWrapper::class.java)
                    null
                }
            } else {
                null
            }
            val doesExsit: SkuDetailsWrapper?
            if (initializedFlag!!.get()) {
                doesExsit = if (!FailSafe.isCrashing(SkuDetailsWrapper::class.java)) {
                    try {
                        SkuDetailsWrapper.instance
                    } catch (th2: Throwable) {
                        FailSafe.handleThrowable(th2, SkuDetailsWrapper::class.java)
                        null
                    }
                } else {
                    null
                }
            } else {
                // The params class, its Builder and all four builder methods must resolve; if any
                // is missing no wrapper is stored and the method returns at the null check below.
                val paramsClass = SharedUtils.findClass("com.android.billingclient.api.SkuDetailsParams")
                val paramsBuilderClass = SharedUtils.findClass("com.android.billingclient.api.SkuDetailsParams\$Builder")
                if (paramsClass != null && paramsBuilderClass != null) {
                    val newBuilderMethod = SharedUtils.findMethod(paramsClass, "newBuilder")
                    val setTypeMethod = SharedUtils.findMethod(paramsBuilderClass, "setType", String::class.java)
                    val setSkusListMethod =
                        SharedUtils.findMethod(
                            paramsBuilderClass,
                            "setSkusList",
                            List::class.java
                        )
                    val buildMethod = SharedUtils.findMethod(paramsBuilderClass, "build")
                    if (newBuilderMethod != null && setTypeMethod != null && setSkusListMethod != null && buildMethod != null) {
                        val skuDetailsWrapper = SkuDetailsWrapper(paramsClass, paramsBuilderClass, newBuilderMethod, setTypeMethod, setSkusListMethod, buildMethod)
                        if (!FailSafe.isCrashing(SkuDetailsWrapper::class.java)) {
                            try {
                                SkuDetailsWrapper.instance = skuDetailsWrapper
                            } catch (th3: Throwable) {
                                FailSafe.handleThrowable(th3, SkuDetailsWrapper::class.java)
                            }
                        }
                    }
                }
                val initializedFlag1: AtomicBoolean? = if (!FailSafe.isCrashing(SkuDetailsWrapper::class.java)) {
                    try {
                        SkuDetailsWrapper.initialized
                    } catch (th: Throwable) {
                        FailSafe.handleThrowable(th, SkuDetailsWrapper::class.java)
                        null
                    }
                } else {
                    null
                }
                // The flag is set whether or not a wrapper was built, so a failed lookup is not
                // retried on later calls.
                initializedFlag1!!.set(true)
                doesExsit = if (!FailSafe.isCrashing(SkuDetailsWrapper::class.java)) {
                    try {
                        SkuDetailsWrapper.instance
                    } catch (th4: Throwable) {
                        FailSafe.handleThrowable(th4, SkuDetailsWrapper::class.java)
                        null
                    }
                } else {
                    null
                }
            }
            // Without a SkuDetails wrapper nothing else is set up.
            if (doesExsit == null) {
                return
            }
            val billingClientClass = SharedUtils.findClass("com.android.billingclient.api.BillingClient")
            val purchaseClass: Class<*>? = SharedUtils.findClass("com.android.billingclient.api.Purchase")
            val purchasesResultClass: Class<*>? = SharedUtils.findClass("com.android.billingclient.api.Purchase\$PurchasesResult")
            val skuDetailsClass: Class<*>? = SharedUtils.findClass("com.android.billingclient.api.SkuDetails")
            val historyRecordClass: Class<*>? = SharedUtils.findClass("com.android.billingclient.api.PurchaseHistoryRecord")
            val skuDetailsListenerClass: Class<*>? = SharedUtils.findClass("com.android.billingclient.api.SkuDetailsResponseListener")
            val historyListenerClass: Class<*>? = SharedUtils.findClass("com.android.billingclient.api.PurchaseHistoryResponseListener")
            // All seven billing classes must resolve; if any is missing the method returns without
            // building a client or reporting anything.
            if (billingClientClass != null && purchasesResultClass != null && purchaseClass != null && skuDetailsClass != null && skuDetailsListenerClass != null && historyRecordClass != null && historyListenerClass != null) {
                val querypurchases = SharedUtils.findMethod(billingClientClass, "queryPurchases", String::class.java)
                val getpurchases = SharedUtils.findMethod(purchasesResultClass, "getPurchasesList")
                val getpurchasejson = SharedUtils.findMethod(purchaseClass, "getOriginalJson")
                val getskujson = SharedUtils.findMethod(skuDetailsClass, "getOriginalJson")
                val getrecordjson = SharedUtils.findMethod(historyRecordClass, "getOriginalJson")
                // querySkuDetailsAsync is looked up with the params class held by the wrapper, so
                // it only resolves when that class matches the method's parameter type.
                val doesExistAndPass5: Class<*>? = if (!FailSafe.isCrashing(doesExsit)) {
                    try {
                        doesExsit.paramsClass
                    } catch (th5: Throwable) {
                        FailSafe.handleThrowable(th5, doesExsit)
                        null
                    }
                } else {
                    null
                }
                val querySkuDetailsAsync = SharedUtils.findMethod(billingClientClass, "querySkuDetailsAsync", doesExistAndPass5, skuDetailsListenerClass)
                val queryPurchaseHistoryAsync = SharedUtils.findMethod(billingClientClass, "queryPurchaseHistoryAsync", String::class.java, historyListenerClass)
                // A missing method among these seven also ends setup silently.
                if (querypurchases != null && getpurchases != null && getpurchasejson != null && getskujson != null && getrecordjson != null && querySkuDetailsAsync != null && queryPurchaseHistoryAsync != null) {
                    val builderClass = SharedUtils.findClass("com.android.billingclient.api.BillingClient\$Builder")
                    val purchasesUpdatedListener =
                        SharedUtils.findClass("com.android.billingclient.api.PurchasesUpdatedListener")
                    val billingClient: Any?
                    if (builderClass != null && purchasesUpdatedListener != null) {
                        // The builder chain calls newBuilder(context) statically with a null
                        // receiver, then setListener, enablePendingPurchases and build, each on
                        // the previous result; a null at any step leaves billingClient null and
                        // the method returns.
                        val newBuilder =
                            SharedUtils.findMethod(billingClientClass, "newBuilder", Context::class.java)
                        val enablePendingPurchases =
                            SharedUtils.findMethod(builderClass, "enablePendingPurchases")
                        val setListener =
                            SharedUtils.findMethod(builderClass, "setListener", purchasesUpdatedListener)
                        val build =
                            SharedUtils.findMethod(builderClass, "build")
                        if (newBuilder != null && enablePendingPurchases != null && setListener != null && build != null) {
                            val builder = SharedUtils.invokeMethod(
                                newBuilder,
                                billingClientClass,
                                null,
                                context
                            )
                            if (builder == null) {
                                billingClient = null
                            } else {
                                val args = arrayOfNulls<Any>(1)
                                // setListener needs a PurchasesUpdatedListener, so a dynamic Proxy
                                // implementing that interface is made in its class loader, and
                                // IndexedInvocationHandler(1) receives every call on it.
                                args[0] = Proxy.newProxyInstance(
                                    purchasesUpdatedListener.classLoader,
                                    arrayOf<Class<*>>(purchasesUpdatedListener),
                                    IndexedInvocationHandler(1)
                                )
                                val obj = SharedUtils.invokeMethod(setListener, builderClass, builder, *args)
                                if (obj != null) {
                                    val pendingBuilder = SharedUtils.invokeMethod(enablePendingPurchases, builderClass, obj)
                                    billingClient = if (pendingBuilder == null) null else SharedUtils.invokeMethod(build, builderClass, pendingBuilder)
                                } else {
                                    billingClient = null
                                }
                            }
                        } else {
                            billingClient = null
                        }
                    } else {
                        billingClient = null
                    }
                    if (billingClient == null) {
                        return
                    }
                    // Only a fully built client is wrapped, together with the context, every
                    // resolved class and method, and the SkuDetails wrapper.
                    val billingWrapper = BillingClientWrapper(
                        context,
                        billingClient,
                        billingClientClass,
                        purchasesResultClass,
                        purchaseClass,
                        skuDetailsClass,
                        historyRecordClass,
                        skuDetailsListenerClass,
                        historyListenerClass,
                        querypurchases,
                        getpurchases,
                        getpurchasejson,
                        getskujson,
                        getrecordjson,
                        querySkuDetailsAsync,
                        queryPurchaseHistoryAsync,
                        doesExsit)
                    // This part has no flag of its own, so each call that reaches it builds a new
                    // client, replaces BillingClientWrapper.instance and connects it.
                    if (!FailSafe.isCrashing(BillingClientWrapper::class.java)) {
                        try {
                            BillingClientWrapper.instance = billingWrapper
                        } catch (th6: Throwable) {
                            FailSafe.handleThrowable(th6, BillingClientWrapper::class.java)
                        }
                    }
                    // The stored instance is read back. If FailSafe skipped storing it, this
                    // throws NullPointerException before connect.
                    val current = BillingClientWrapper.getInstance()
                    if (current == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper")
                    }
                    if (!FailSafe.isCrashing(BillingClientWrapper::class.java)) {
                        try {
                            // A Throwable from connect goes to FailSafe and the method still
                            // returns normally.
                            current.connect()
                        } catch (th7: Throwable) {
                            FailSafe.handleThrowable(th7, BillingClientWrapper::class.java)
                        }
                    }
                    return
                }
            }
        }
        @JvmField
        val secondaryInstance = SdkInitializer()

        @JvmField
        val tertiaryInstance = SdkInitializer()

        /**
         * Returns BillingClientWrapper.skuDetailsMap, or null when FailSafe marks that class as
         * crashing or the read throws.
         */
        @JvmStatic
        fun getBillingClientMap(): ConcurrentHashMap<*, *>? {
            return if (FailSafe.isCrashing(BillingClientWrapper::class.java)) null else try {
                BillingClientWrapper.skuDetailsMap
            } catch (th: Throwable) {
                FailSafe.handleThrowable(th, BillingClientWrapper::class.java)
                null
            }
        }

        /**
         * Same pattern for BillingClientWrapper.initialized, a flag separate from the
         * SkuDetailsWrapper.initialized flag that initBillingWrappers checks.
         */
        @JvmStatic
        fun getBillingInitFlag(): AtomicBoolean? {
            return if (FailSafe.isCrashing(BillingClientWrapper::class.java)) null else try {
                BillingClientWrapper.initialized
            } catch (th: Throwable) {
                FailSafe.handleThrowable(th, BillingClientWrapper::class.java)
                null
            }
        }

        @JvmField
        val quaternaryInstance = SdkInitializer()
    }
}
