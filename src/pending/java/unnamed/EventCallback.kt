/*
 * Implements many single-method callback interfaces in one class and picks behaviour from the
 * integer id fixed at construction. apply, accept, getCodecPriority, createHmacPrimitive,
 * createKey, handleTouch and invoke ignore id, while createModules, extract, setEnabled, onFailure
 * and both then overloads branch on it, with an else branch for unmatched ids. setEnabled carries
 * the most logic: id 2 creates instances with ids 22, 23 and 24, and those ids select branches
 * that install a crash handler, upload stored reports or start ANR checks. Most methods cast their
 * argument to one expected type, so a caller must pass that type or get a ClassCastException.
 */
package unnamed

import android.content.Context
import android.util.Log

import com.facebook.login.widget.LoginButton
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

import java.io.File
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.facebook.GraphRequest
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.crypto.tink.proto.OutputPrefixType
import com.facebook.internal.FeatureManager
import com.facebook.FacebookSdk

/**
 * id is only compared inside methods; any value not listed in a method falls to that method's else
 * branch.
 */
class EventCallback(val id: Int) : ValueTransformer, FeatureListener, Continuation<Any?, Any?>, LibraryVersionComponent.VersionExtractor<Context>, SuccessContinuation<Any?, Any?>, ModuleFactory, CodecPriorityProvider, PrimitiveCreator, KeyCreator, TouchHandler, OnFailureListener, ResultConsumer, InvokeCallback {
    /**
     * Serializes a PerfMetric into its protobuf bytes.
     */
    override fun apply(obj: Any?): Any {
        return (obj as PerfMetric).toByteArray()
    }

    /**
     * The argument must be a LoginButtonEvent; the cast throws for anything else.
     */
    override fun accept(obj: Any?) {
        LoginButton.g(obj as LoginButtonEvent)
    }

    /**
     * id 16 yields AlternateFormatModule; every other id yields DefaultFormatModule. Each call
     * builds a new one-element array.
     */
    override fun createModules(): Array<FormatModule> = when (id) {
        16 -> arrayOf<FormatModule>(AlternateFormatModule())
        else -> arrayOf<FormatModule>(DefaultFormatModule())
    }

    /**
     * Worked cases: "OMX.google.aac.decoder" gives 1, "OMX.MTK.AUDIO.DECODER.RAW" gives -1 on SDK
     * 25 and 0 on SDK 26, and any other name gives 0.
     */
    override fun getCodecPriority(obj: Any?): Int {
        val name = (obj as CodecInfo).name
        // Software codecs rank first; the raw MTK audio decoder is avoided before API 26
        return if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            if (PlatformInfo.sdkVersion < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
        } else 1
    }

    /**
     * ids 9, 10 and 11 each select their own registrar function; every other id uses a.
     */
    override fun extract(context: Context): String {
        return when (id) {
            9 -> FirebaseCommonRegistrar.c(context)
            10 -> FirebaseCommonRegistrar.b(context)
            11 -> FirebaseCommonRegistrar.d(context)
            else -> FirebaseCommonRegistrar.a(context)
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun createHmacPrimitive(key: CryptoKey): Any {
        val hmacKey = key as ParsedHmacKey
        val mac = HmacPrimitive(hmacKey)
        if (!CryptoModuleSupport.isCompatible(2)) {
            throw GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.")
        }
        return mac
    }

    /**
     * Every branch acts only when enabled is true, so a false argument does nothing for any id.
     */
    override fun setEnabled(enabled: Boolean) {
        when (id) {
            2 -> {
                // Report features are checked only while SDK logging is enabled; each check
                // receives a new instance whose id selects the 22, 23 or else branch below.
                if (enabled && FacebookSdk.isLoggingEnabled()) {
                    FeatureRegistry.checkFeature(EventCallback(22), FeatureManager.Feature.CrashReport)
                    FeatureRegistry.checkFeature(EventCallback(23), FeatureManager.Feature.ErrorReport)
                    FeatureRegistry.checkFeature(EventCallback(24), FeatureManager.Feature.AnrReport)
                }
            }
            3 -> {
                // Skipped while CrashShield has flagged AppKit. Any throwable from
                // queuing or processing goes to CrashShield instead of the caller.
                if (enabled && !CrashShieldHandler.isObjectCrashing(AppKit::class.java)) {
                    try {
                        val callable = PendingReportTask()

                        ReportQueue.tasks.add(callable)

                        ReportQueue.process()
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, AppKit::class.java)
                    }
                }
            }
            // Branches 4, 5 and 6 only ever set their flag to true; nothing here clears it, so
            // repeated calls change nothing more.
            4 -> {
                if (enabled) {
                    SdkCore.loggingBehaviorEnabled = true
                }
            }
            5 -> {
                if (enabled) {
                    SdkCore.monitorEnabled = true
                }
            }
            6 -> {
                if (enabled) {
                    SdkCore.trackingEnabled = true
                }
            }
            22 -> {
                if (enabled) {
                    // Holding the lock makes the check-and-install atomic, so concurrent calls
                    // install at most one CrashHandler and later calls only log a warning.
                    synchronized(CrashHandler.lock) {
                        if (FacebookSdk.isLoggingEnabled()) {
                            ReportSender.sendPending()
                        }
                        if (CrashHandler.instance != null) {
                            Log.w("wz2", "Already enabled!")
                        } else {
                            // The current default handler is given to the new CrashHandler before
                            // the new one replaces it as the process-wide default.
                            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                            val handler = CrashHandler(defaultUncaughtExceptionHandler)
                            CrashHandler.instance = handler
                            Thread.setDefaultUncaughtExceptionHandler(handler)
                        }
                    }
                    // The upload and the shieldEnabled flag depend on the CrashShield feature;
                    // shieldEnabled is set even when logging is off or the SDK is restricted.
                    if (FeatureRegistry.isEnabled(FeatureManager.Feature.CrashShield)) {
                        ExceptionAnalyzer.enabled = true
                        if (FacebookSdk.isLoggingEnabled() && !SdkUtility.isRestricted()) {
                            // A null report directory, or a null listFiles result, becomes an
                            // empty array, so no requests are built.
                            val listFiles: Array<File> = InstrumentUtility.reportDir()?.listFiles(ReportFileFilter(7)) ?: arrayOf()
                            val arrayList = ArrayList<GraphRequest>()
                            for (file in listFiles) {
                                val data = InstrumentDataLoader.load(file)
                                // Invalid data is skipped, and a JSONException while building a
                                // request silently drops that file alone.
                                if (data.isValid()) {
                                    val jSONObject = JSONObject()
                                    try {
                                        jSONObject.put("crash_shield", data.toString())
                                        val tag = RequestDefaults.tag
                                        // Each valid file becomes one POST to
                                        // "<applicationId>/instruments" carrying the data under
                                        // "crash_shield", with the data passed to its callback.
                                        arrayList.add(GraphRequest.newPostRequest(null, String.format("%s/instruments", SdkCore.applicationId()), jSONObject, ReportCallback(data, 2)))
                                    } catch (unused: JSONException) {
                                    }
                                }
                            }
                            // All requests are validated and sent as one batch on the SDK
                            // executor, and only when at least one was built.
                            if (!arrayList.isEmpty()) {
                                val batch = RequestBatch(arrayList)
                                val tag = RequestDefaults.tag
                                RequestValidator.validate(batch)
                                BatchTask(batch).executeOnExecutor(SdkCore.executor(), *arrayOf<Void?>())
                            }
                        }
                        CrashShieldHandler.shieldEnabled = true
                    }
                    FeatureRegistry.isEnabled(FeatureManager.Feature.ThreadCheck)
                }
            }
            23 -> {
                if (enabled) {
                    if (FacebookSdk.isLoggingEnabled() && !SdkUtility.isRestricted()) {
                        val reportDir = InstrumentUtility.reportDir()
                        val listFiles2: Array<File> = if (reportDir == null) arrayOf() else reportDir.listFiles(ReportFileFilter(2))
                        val arrayList2 = ArrayList<ErrorReportData>()
                        for (file2 in listFiles2) {
                            val report = ErrorReportData()
                            val name = file2.name
                            report.filename = name
                            val json = InstrumentUtility.readJson(name)
                            // When the JSON is readable, optLong makes timestamp at least 0, so
                            // the check below then depends on error_message being present.
                            if (json != null) {
                                report.timestamp = json.optLong("timestamp", 0L)
                                report.message = json.optString("error_message", null)
                            }
                            if (report.message != null && report.timestamp != null) {
                                arrayList2.add(report)
                            }
                        }
                        // Sorting happens before the cap, so the comparator decides which reports
                        // reach the JSON array.
                        CollectionUtils.sortWith(arrayList2, SortComparator(16))
                        val jSONArray = JSONArray()
                        var i = 0
                        // At most 1000 reports are sent; for example, 1200 valid files give 1000
                        // array entries, while the callback still gets the full list of 1200.
                        while (i < arrayList2.size && i < 1000) {
                            jSONArray.put(arrayList2[i])
                            i++
                        }
                        InstrumentUtility.sendReports("error_reports", jSONArray, ReportCallback(arrayList2, 1))
                    }
                }
            }
            else -> {
                // Reached for id 24 and for every id not matched above.
                if (enabled) {
                    val atomicBoolean = AnrHandler.started
                    // The class lock and getAndSet together make the start run once: the first
                    // call flips started to true and every later call returns early.
                    synchronized(AnrHandler::class.java) {
                        if (CrashShieldHandler.isObjectCrashing(AnrHandler::class.java)) {
                            return
                        }
                        try {
                            if (AnrHandler.started.getAndSet(true)) {
                                return
                            }
                            if (FacebookSdk.isLoggingEnabled()) {
                                AnrHandler.sendExistingReports()
                            }
                            val settings = AnrDetector.status
                            if (CrashShieldHandler.isObjectCrashing(AnrDetector::class.java)) {
                                return
                            }
                            try {
                                // The check task runs immediately and then 500 ms after each run
                                // finishes.
                                AnrDetector.scheduler.scheduleWithFixedDelay(AnrDetector.checkTask, 0L, 500, TimeUnit.MILLISECONDS)
                            } catch (th4: Throwable) {
                                // A scheduling failure is charged to AnrDetector; any other
                                // throwable in the outer try is charged to AnrHandler.
                                CrashShieldHandler.handleThrowable(th4, AnrDetector::class.java)
                            }
                        } catch (th5: Throwable) {
                            CrashShieldHandler.handleThrowable(th5, AnrHandler::class.java)
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignores every argument and never consumes the touch.
     */
    override fun handleTouch(direction: Int, dx: Int, dy: Int, rawX: Int, rawY: Int): Boolean {
        return false
    }

    /**
     * The argument must be a BaseFragment.
     */
    override fun invoke(obj: Any?) {
        (obj as BaseFragment).refreshView()
    }

    @Throws(GeneralSecurityException::class)
    override fun createKey(keyTemplate: KeySerialization): CryptoKey {
        val access = KeyAccessToken.instance
        if ((keyTemplate.typeUrl as String) != "type.googleapis.com/google.crypto.tink.HmacKey") {
            // This check sits outside the try, so a wrong type URL escapes as
            // IllegalArgumentException rather than GeneralSecurityException.
            throw IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey")
        }
        try {
            // A protobuf parse failure, or an IllegalArgumentException from the converters or
            // builders below, is rethrown as GeneralSecurityException.
            val protoKey = HmacKeyProto.parseFrom(keyTemplate.value as ProtoBytes, ExtensionRegistry.empty())
            if (protoKey.version() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val builder = HmacParametersBuilder()
            builder.keySizeBytes = null
            builder.tagSizeBytes = null
            builder.hashType = null
            builder.variant = HmacVariants.defaultVariant
            // Key size is taken from the actual key bytes; for example, a 32-byte key value gives
            // keySizeBytes 32.
            builder.keySizeBytes = protoKey.keyValue().size()
            builder.tagSizeBytes = protoKey.params().tagSize()
            builder.hashType = HmacProtoConverter.toHashType(protoKey.params().hash())
            builder.variant = HmacProtoConverter.toVariant(keyTemplate.outputPrefixType as OutputPrefixType)
            val keyParams = builder.build()
            val keyBuilder = HmacKeyBuilder(1)
            keyBuilder.keyBytes = null
            keyBuilder.idRequirement = null
            keyBuilder.parameters = keyParams
            // The raw key bytes are copied into a SecretByteArray, gated by the access token
            // fetched above.
            keyBuilder.keyBytes = SecretByteArray.copyFrom(protoKey.keyValue().toByteArray(), access)
            // The cast to Int? lets a missing ID requirement pass through as null.
            keyBuilder.idRequirement = keyTemplate.idRequirement as Int?
            return keyBuilder.build()
        } catch (e: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Parsing HmacKey failed")
        } catch (e: IllegalArgumentException) {
            throw GeneralSecurityException("Parsing HmacKey failed")
        }
    }

    /**
     * id 25 only prints the stack trace; every other id also logs the message and cause through
     * AppLogger.
     */
    override fun onFailure(exc: Exception) {
        when (id) {
            25 -> exc.printStackTrace()
            else -> {
                exc.printStackTrace()
                val logger = AppLogger.instance
                val str = "Google places error:: message: " + exc.message + " -> causse :" + exc.cause
                logger.log(str)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(obj: Any?): Task<Any?> {
        return when (id) {
            13 -> FirebaseRemoteConfig.c(obj as ConfigContainer) as Task<Any?>
            14 -> FirebaseRemoteConfig.e(obj as ConfigFetchHandler.FetchResponse) as Task<Any?>
            else -> FirebaseRemoteConfig.f(obj as ConfigFetchHandler.FetchResponse) as Task<Any?>
        }
    }

    /**
     * id 7 uses d; every other id uses c.
     */
    override fun then(obj: Task<Any?>): Any? {
        return when (id) {
            7 -> FcmBroadcastProcessor.d(obj)
            else -> FcmBroadcastProcessor.c(obj)
        }
    }
}
