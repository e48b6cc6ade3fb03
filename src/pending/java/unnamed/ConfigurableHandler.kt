/*
 * Runs one of several unrelated callbacks and factories, with the constructor id choosing which
 * branch each method takes. It checks camera capture results, lists stream extractors or names
 * their implementation, and hands a detached SurfaceTexture-backed Surface to a preview request.
 * It also builds AES-CMAC primitives, turns on feature modules when a feature callback fires, and
 * rebuilds AEAD and MAC keys from serialized protobuf key data. Each method reads only id and its
 * arguments, so an instance keeps nothing between calls; the feature branches write static flags
 * and sets on the feature objects instead. The companion exposes three shared instances and a
 * bitmap decoder that rewraps decoding failures.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface

import androidx.media3.common.ParserException
import androidx.media3.exoplayer.image.ImageDecoderException

import com.google.android.gms.tasks.OnFailureListener
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException

import org.json.JSONException
import com.facebook.GraphRequest
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.facebook.LoggingBehavior
import com.google.crypto.tink.proto.OutputPrefixType
import com.facebook.FacebookSdk
import com.facebook.internal.Logger

/**
 * The id is fixed at construction and compared inside each method against that method's own list
 * of values. Any id a method does not list falls through to its else branch, so id 0 yields the
 * fallback extractor, matches with true, loads the entry-list feature and parses a
 * ChaCha20Poly1305 key.
 */
class ConfigurableHandler(@JvmField val id: Int) :
    StreamExtractorFactory, FeatureCallback, SerializedKeyParser, SurfaceRequestHandler, OnFailureListener,
    ValueMapper, CaptureResultChecker, KeyPrimitiveFactory {

    /**
     * Only id 26 passes false to CaptureResultChecks.matches; every other id passes true, so the
     * two outcomes differ only in that flag.
     */
    override fun matchesCaptureResult(result: TotalCaptureResult): Boolean {
        return when (id) {
            26 -> CaptureResultChecks.matches(result, false)
            else -> CaptureResultChecks.matches(result, true)
        }
    }

    /**
     * Returns the simple class name of the extractor's underlying implementation. The cast throws
     * when input is null or not a StreamExtractor, so callers must pass extractors only.
     */
    override fun apply(input: Any?): Any? {
        return (input as StreamExtractor).underlyingImplementation().javaClass.simpleName
    }

    override fun attachSurfaceTexture(request: PreviewSurfaceRequest) {
        val texture = SurfaceTexture(0)
        // The default buffer size is taken from the request resolution before the Surface is made,
        // so the buffers behind the Surface use the requested width and height.
        texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
        // Detaching right after creation leaves the texture unbound to the calling thread's GL
        // context, so a consumer can attach it to its own context later.
        texture.detachFromGLContext()
        val surface = Surface(texture)
        // The release callback is handed both the surface and the texture so they can be dealt
        // with together once the request is finished with the surface; the executor from
        // SerialUtils is passed along with it.
        request.provideSurface(surface, SerialUtils.executor(), SurfaceReleaseCallback(0, surface, texture))
    }

    /**
     * Each call returns a new one-element array with a fresh extractor: id 3 gives
     * PrimaryStreamExtractor, id 4 gives SecondaryStreamExtractor and any other id gives
     * FallbackStreamExtractor.
     */
    override fun createProviders(): Array<StreamExtractor> {
        return when (id) {
            3 -> arrayOf<StreamExtractor>(PrimaryStreamExtractor())
            4 -> arrayOf<StreamExtractor>(SecondaryStreamExtractor())
            else -> arrayOf<StreamExtractor>(FallbackStreamExtractor())
        }
    }

    fun reset() {}

    @Throws(GeneralSecurityException::class)
    override fun createPrimitive(key: ComposeAmenitiesRenderer?): Any? {
        // The cast accepts null, so a null key reaches CmacPrimitive unchanged.
        key as CmacKey?
        val primitive = CmacPrimitive(key)
        // The compatibility check runs after the primitive is built, so when it fails a
        // GeneralSecurityException is thrown and the built primitive is never returned.
        if (!HashHelperA.isCompatible(1)) {
            throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
        }
        return primitive
    }

    /**
     * Each id maps to one feature, and except for id 5 a false argument does nothing. Most
     * branches skip all work when FailSafe reports the feature disabled, and they pass any
     * Throwable to FailSafe.handleThrowable for that feature instead of letting it propagate.
     * Branch 14 has no FailSafe guard.
     */
    override fun setEnabled(enabled: Boolean) {
        when (id) {
            5 -> {
                // Id 5 is the only branch that also reacts to false: it writes the argument
                // straight into enabledFlag, so a disable call clears the flag.
                val feature = AtomicFlagFeature.INSTANCE
                if (!FailSafe.isDisabled(AtomicFlagFeature::class.java)) {
                    try {
                        if (enabled) {
                            AtomicFlagFeature.enabledFlag.set(true)
                        } else {
                            AtomicFlagFeature.enabledFlag.set(false)
                        }
                    } catch (th: Throwable) {
                        FailSafe.handleThrowable(th, AtomicFlagFeature::class.java)
                    }
                }
            }

            12 -> {
                if (enabled) {
                    val eventDeactivationManager = StructuralPolicy.INSTANCE
                    if (!FailSafe.isDisabled(StructuralPolicy::class.java)) {
                        try {
                            try {
                                // Id 12 only schedules FeatureTask(12) on the SDK executor and
                                // returns. Exceptions from execute are swallowed by the inner
                                // catch, and the outer catch forwards any other Throwable to
                                // FailSafe.
                                FacebookSdk.getExecutor().execute(FeatureTask(12))
                            } catch (e: Exception) {
                                // Scheduling failures are ignored.
                                val sdkContext = FacebookSdk.INSTANCE
                            }
                        } catch (th: Throwable) {
                            FailSafe.handleThrowable(th, StructuralPolicy::class.java)
                        }
                    }
                }
            }

            13 -> {
                if (enabled) {
                    val feature = RuleFilterFeature.INSTANCE
                    if (!FailSafe.isDisabled(RuleFilterFeature::class.java)) {
                        try {
                            // The rules are loaded first, so enabled reflects the freshly loaded
                            // data. A non-empty ruleSet enables the feature; otherwise it is
                            // enabled only when ruleMap is non-null and non-empty, so if both are
                            // null or empty it is set to false.
                            RuleFilterFeature.INSTANCE.load()
                            val hashSet = RuleFilterFeature.ruleSet
                            if (!(hashSet == null || hashSet.isEmpty())) {
                                RuleFilterFeature.enabled = true
                            } else {
                                val hashMap = RuleFilterFeature.ruleMap
                                RuleFilterFeature.enabled = !(hashMap == null || hashMap.isEmpty())
                            }
                        } catch (th: Throwable) {
                            FailSafe.handleThrowable(th, RuleFilterFeature::class.java)
                        }
                    }
                }
            }

            14 -> {
                if (enabled) {
                    val active = CloudBridgeSettings.active
                    val behavior = LoggingBehavior.APP_EVENTS
                    try {
                        // Builds a GET Graph request for the app's cloudbridge_settings path with
                        // ResponseCallback(0). The request is logged under APP_EVENTS before send
                        // is called.
                        val postRequest = GraphRequest(null, FacebookSdk.getAppId() + "/cloudbridge_settings", null, RequestMethod.GET, ResponseCallback(0))
                        val writer = Logger.writer
                        LogWriter.log(behavior, "ix", " \n\nCreating Graph Request: \n=============\n%s\n\n ", postRequest)
                        postRequest.send()
                    } catch (e: JSONException) {
                        val args = arrayOfNulls<Any>(1)
                        val writer = Logger.writer
                        args[0] = e.stackTraceToString()
                        LogWriter.log(behavior, "ix", " \n\nGraph Request Exception: \n=============\n%s\n\n ", *args)
                    }
                }
            }

            15 -> {
                if (enabled) {
                    val feature = DeferredLoadFeature.INSTANCE
                    if (!FailSafe.isDisabled(DeferredLoadFeature::class.java)) {
                        try {
                            // The flag is set before load, so it is already true while load runs
                            // and stays true even if load throws into the catch below.
                            DeferredLoadFeature.enabled = true
                            DeferredLoadFeature.INSTANCE.load()
                        } catch (th: Throwable) {
                            FailSafe.handleThrowable(th, DeferredLoadFeature::class.java)
                        }
                    }
                }
            }

            16 -> {
                if (enabled) {
                    val feature = BackgroundTaskFeature.INSTANCE
                    if (!FailSafe.isDisabled(BackgroundTaskFeature::class.java)) {
                        try {
                            // Id 16 does no loading inline; it delegates to FeatureTask(13)
                            // through CheckoutNavigator.runInBackground.
                            CheckoutNavigator.runInBackground(FeatureTask(13))
                        } catch (th: Throwable) {
                            FailSafe.handleThrowable(th, BackgroundTaskFeature::class.java)
                        }
                    }
                }
            }

            17 -> {
                if (enabled) {
                    val feature = LoadedFlagFeature.INSTANCE
                    if (!FailSafe.isDisabled(LoadedFlagFeature::class.java)) {
                        try {
                            // Same order as id 15: the flag is set first, then load runs.
                            LoadedFlagFeature.enabled = true
                            LoadedFlagFeature.INSTANCE.load()
                        } catch (th: Throwable) {
                            FailSafe.handleThrowable(th, LoadedFlagFeature::class.java)
                        }
                    }
                }
            }

            18 -> {
                if (enabled) {
                    val feature = AtomicLoadFeature.INSTANCE
                    if (!FailSafe.isDisabled(AtomicLoadFeature::class.java)) {
                        try {
                            // Here the flag is an atomic boolean, set to true before the static
                            // load call.
                            AtomicLoadFeature.enabled.set(true)
                            AtomicLoadFeature.load()
                        } catch (th: Throwable) {
                            FailSafe.handleThrowable(th, AtomicLoadFeature::class.java)
                        }
                    }
                }
            }

            19 -> {
                if (enabled) {
                    val feature = SecondaryLoadFeature.INSTANCE
                    if (!FailSafe.isDisabled(SecondaryLoadFeature::class.java)) {
                        try {
                            // Ids 15, 17, 18 and 19 all use this set-flag-then-load order, so the
                            // flag never depends on whether load succeeds.
                            SecondaryLoadFeature.enabled = true
                            SecondaryLoadFeature.INSTANCE.load()
                        } catch (th: Throwable) {
                            FailSafe.handleThrowable(th, SecondaryLoadFeature::class.java)
                        }
                    }
                }
            }

            20 -> {
                // The class-level guard is checked before the try. The inner guard below is
                // checked against the INSTANCE object rather than the class before the settings
                // are read.
                if (enabled && !FailSafe.isDisabled(NullItemPlaceholder::class.java)) {
                    try {
                        val eventIntegrityManager = NullItemPlaceholder.INSTANCE
                        if (!FailSafe.isDisabled(eventIntegrityManager)) {
                            try {
                                val configProvider = ConfigProvider.INSTANCE
                                // The settings lookup passes false as its second argument. A null
                                // result leaves any earlier integritySetting in place.
                                val config = ConfigProvider.getSettings(FacebookSdk.getAppId(), false)
                                if (config != null) {
                                    NullItemPlaceholder.integritySetting = config.integritySetting
                                }
                            } catch (th: Throwable) {
                                FailSafe.handleThrowable(th, eventIntegrityManager)
                            }
                        }
                        // enabled becomes true whenever integritySetting is non-null, including a
                        // value kept from an earlier call, and is never set back to false here.
                        if (NullItemPlaceholder.integritySetting != null) {
                            NullItemPlaceholder.enabled = true
                        }
                    } catch (th: Throwable) {
                        FailSafe.handleThrowable(th, NullItemPlaceholder::class.java)
                    }
                }
            }

            21 -> {
                if (enabled) {
                    val feature = ParamSetFeature.INSTANCE
                    if (!FailSafe.isDisabled(ParamSetFeature::class.java)) {
                        try {
                            val instance = ParamSetFeature.INSTANCE
                            if (!FailSafe.isDisabled(instance)) {
                                try {
                                    val configProvider = ConfigProvider.INSTANCE
                                    val config = ConfigProvider.getSettings(FacebookSdk.getAppId(), false)
                                    if (config != null) {
                                        // The filter setting is converted to a string set. A null
                                        // conversion keeps the previous filterSet, so the check
                                        // below may enable the feature with an older set.
                                        val set = CheckoutNavigator.toStringSet(config.filterSetting)
                                        if (set != null) {
                                            ParamSetFeature.filterSet = set
                                        }
                                    }
                                } catch (th: Throwable) {
                                    FailSafe.handleThrowable(th, instance)
                                }
                            }
                            val hashSet = ParamSetFeature.filterSet
                            // The feature is enabled only for a non-null, non-empty filterSet; an
                            // empty set leaves enabled unchanged.
                            if (!(hashSet == null || hashSet.isEmpty())) {
                                ParamSetFeature.enabled = true
                            }
                        } catch (th: Throwable) {
                            FailSafe.handleThrowable(th, ParamSetFeature::class.java)
                        }
                    }
                }
            }

            else -> {
                if (enabled) {
                    val feature = EntryListFeature.INSTANCE
                    if (!FailSafe.isDisabled(EntryListFeature::class.java)) {
                        try {
                            // Any id not listed above, including the companion's 0, 1 and 2, loads
                            // the entry list and enables the feature only if at least one entry
                            // was loaded.
                            EntryListFeature.INSTANCE.load()
                            if (!EntryListFeature.entries.isEmpty()) {
                                EntryListFeature.enabled = true
                            }
                        } catch (th: Throwable) {
                            FailSafe.handleThrowable(th, EntryListFeature::class.java)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each branch checks the type URL, parses the protobuf value, rejects any version other than
     * 0, validates sizes and maps the output prefix type to a variant. Most branches then build
     * the key with a CanvasSaveState whose first, second and third hold the parameters, key bytes
     * and id requirement. A wrong type URL throws IllegalArgumentException before the try, so it
     * is never converted, while protobuf parse errors become GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    override fun createKey(keyFormat: SerializedKey): ComposeAmenitiesRenderer? {
        return when (id) {
            8 -> {
                val access = KeyAccessToken.DEFAULT
                val keyFormatUrl = "type.googleapis.com/google.crypto.tink.AesCmacKey"
                if ((keyFormat.typeUrl as String) != keyFormatUrl) {
                    throw IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters")
                }
                try {
                    val parsed = CmacKeyMessage.parseFrom(keyFormat.value as ByteString, ParseRegistry.empty())
                    if (parsed.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    // The parameters builder is cleared, given the default CMAC variant and given
                    // the parsed key length in bytes. Tag size and the real variant are filled in
                    // below.
                    val parameters = CanvasSaveState(9, false).apply {
                        first = null
                        second = null
                        third = ComplementaryTicketStateUpdater.CMAC_DEFAULT
                        setKeySizeBytes(parsed.getKeyValue().size())
                    }
                    val tagSize = parsed.getParams().getTagSize()
                    // The tag size must lie in 10..16 inclusive: 10 and 16 pass, while 9 or 17
                    // throw with the size included in the message.
                    if (tagSize < 10 || 16 < tagSize) {
                        throw GeneralSecurityException(TextUtil.concat(tagSize, "Invalid tag size for AesCmacParameters: "))
                    }
                    parameters.second = tagSize
                    // The default variant set above is replaced by the one mapped from the output
                    // prefix type.
                    parameters.third = CmacVariantMapper.fromPrefix(keyFormat.outputPrefixType as OutputPrefixType)
                    val builtParameters = parameters.buildCmacParameters()
                    val keyBuilder = CanvasSaveState(8, false).apply {
                        second = null
                        third = null
                        first = builtParameters
                        // The key bytes are copied into a SecretByteArray under the default access
                        // token, and the id requirement is read from keyFormat as a nullable Int.
                        second = SecretByteArray.copyOf(parsed.getKeyValue().toByteArray(), access)
                        third = keyFormat.idRequirement as Int?
                    }
                    keyBuilder.buildCmacKey()
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing AesCmacKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing AesCmacKey failed")
                }
            }

            9 -> {
                val access = KeyAccessToken.DEFAULT
                val keyFormatUrl = "type.googleapis.com/google.crypto.tink.AesEaxKey"
                if ((keyFormat.typeUrl as String) != keyFormatUrl) {
                    throw IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters")
                }
                try {
                    val parsed = EaxKeyMessage.parseFrom(keyFormat.value as ByteString, ParseRegistry.empty())
                    if (parsed.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    var variant = AeadVariants.EAX_NO_PREFIX
                    val keySize = parsed.getKeyValue().size()
                    // Accepted key lengths are 16, 24 or 32 bytes. A 20-byte key throws
                    // InvalidAlgorithmParameterException, which is a GeneralSecurityException and
                    // passes the catch below untouched.
                    if (!(keySize == 16 || keySize == 24 || keySize == 32)) {
                        throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)))
                    }
                    val ivSize = parsed.getParams().getIvSize()
                    // The IV size must be 12 or 16 bytes; any other value, such as 8, throws.
                    if (ivSize != 12 && ivSize != 16) {
                        throw GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)))
                    }
                    // Mapped by the ordinal of the output prefix type.
                    variant = when ((keyFormat.outputPrefixType as OutputPrefixType).ordinal) {
                        // Ordinals 2 and 4 both map to the crunchy variant, and ordinal 3 keeps
                        // the no-prefix default. Ordinal 0 or any other value throws, reporting
                        // the prefix type's number.
                        1 -> AeadVariants.EAX_TINK
                        2 -> AeadVariants.EAX_CRUNCHY
                        3 -> variant
                        4 -> AeadVariants.EAX_CRUNCHY
                        else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + (keyFormat.outputPrefixType as OutputPrefixType).getNumber())
                    }
                    // The tag size is fixed at 16 bytes; only key size, IV size and variant come
                    // from the key data.
                    val parameters = EaxSettings(keySize, ivSize, 16, variant)
                    val keyBuilder = CanvasSaveState(10, false).apply {
                        second = null
                        third = null
                        first = parameters
                        second = SecretByteArray.copyOf(parsed.getKeyValue().toByteArray(), access)
                        third = keyFormat.idRequirement as Int?
                    }
                    keyBuilder.buildEaxKey()
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing AesEaxcKey failed")
                }
            }

            10 -> {
                val access = KeyAccessToken.DEFAULT
                val keyFormatUrl = "type.googleapis.com/google.crypto.tink.AesGcmKey"
                if ((keyFormat.typeUrl as String) != keyFormatUrl) {
                    throw IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters")
                }
                try {
                    val parsed = GcmKeyMessage.parseFrom(keyFormat.value as ByteString, ParseRegistry.empty())
                    if (parsed.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    var variant = ComplementaryTicketStateUpdater.GCM_NO_PREFIX
                    val keySize = parsed.getKeyValue().size()
                    // GCM accepts the same three key lengths as EAX.
                    if (!(keySize == 16 || keySize == 24 || keySize == 32)) {
                        throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)))
                    }
                    // Same ordinal mapping as EAX, using the GCM variants from
                    // ComplementaryTicketStateUpdater.
                    variant = when ((keyFormat.outputPrefixType as OutputPrefixType).ordinal) {
                        1 -> ComplementaryTicketStateUpdater.GCM_TINK
                        2 -> ComplementaryTicketStateUpdater.GCM_CRUNCHY
                        3 -> variant
                        4 -> ComplementaryTicketStateUpdater.GCM_CRUNCHY
                        else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + (keyFormat.outputPrefixType as OutputPrefixType).getNumber())
                    }
                    // IV size 12 and tag size 16 are fixed here rather than read from the key, so
                    // key length is the only parsed parameter.
                    val parameters = GcmSettings(keySize, 12, 16, variant)
                    val keyBuilder = CanvasSaveState(11, false).apply {
                        second = null
                        third = null
                        first = parameters
                        second = SecretByteArray.copyOf(parsed.getKeyValue().toByteArray(), access)
                        third = keyFormat.idRequirement as Int?
                    }
                    keyBuilder.buildGcmKey()
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing AesGcmKey failed")
                }
            }

            11 -> {
                val access = KeyAccessToken.DEFAULT
                val keyFormatUrl = "type.googleapis.com/google.crypto.tink.AesGcmSivKey"
                if ((keyFormat.typeUrl as String) != keyFormatUrl) {
                    throw IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters")
                }
                try {
                    val parsed = GcmSivKeyMessage.parseFrom(keyFormat.value as ByteString, ParseRegistry.empty())
                    if (parsed.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    var variant = AeadVariants.GCM_SIV_NO_PREFIX
                    val keySize = parsed.getKeyValue().size()
                    // GCM-SIV accepts only 16 or 32 bytes, so a 24-byte key that the GCM branch
                    // takes is rejected here.
                    if (!(keySize == 16 || keySize == 32)) {
                        throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)))
                    }
                    variant = when ((keyFormat.outputPrefixType as OutputPrefixType).ordinal) {
                        1 -> AeadVariants.GCM_SIV_TINK
                        2 -> AeadVariants.GCM_SIV_CRUNCHY
                        3 -> variant
                        4 -> AeadVariants.GCM_SIV_CRUNCHY
                        else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + (keyFormat.outputPrefixType as OutputPrefixType).getNumber())
                    }
                    val parameters = GcmSivSettings(keySize, variant)
                    val keyBuilder = CanvasSaveState(12, false).apply {
                        second = null
                        third = null
                        first = parameters
                        second = SecretByteArray.copyOf(parsed.getKeyValue().toByteArray(), access)
                        third = keyFormat.idRequirement as Int?
                    }
                    keyBuilder.buildGcmSivKey()
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing AesGcmSivKey failed")
                }
            }

            else -> {
                val access = KeyAccessToken.DEFAULT
                val keyFormatUrl = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key"
                if ((keyFormat.typeUrl as String) != keyFormatUrl) {
                    throw IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters")
                }
                try {
                    val keyProto = ChaChaKeyMessage.parseFrom(keyFormat.value as ByteString, ParseRegistry.empty())
                    if (keyProto.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    // No default variant is needed because ordinal 3 maps directly to the
                    // no-prefix variant. The key length is not checked in this branch.
                    val currVariant = when ((keyFormat.outputPrefixType as OutputPrefixType).ordinal) {
                        1 -> AeadVariants.CHACHA_TINK
                        2 -> AeadVariants.CHACHA_CRUNCHY
                        3 -> AeadVariants.CHACHA_NO_PREFIX
                        4 -> AeadVariants.CHACHA_CRUNCHY
                        else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + (keyFormat.outputPrefixType as OutputPrefixType).getNumber())
                    }
                    ChaChaKeyFactory.create(currVariant, SecretByteArray.copyOf(keyProto.getKeyValue().toByteArray(), access), keyFormat.idRequirement as Int?)
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
                }
            }
        }
    }

    /**
     * Failures are only printed; nothing is rethrown or recorded, so the caller that registered
     * this listener sees no error.
     */
    override fun onFailure(e: Exception) {
        e.printStackTrace()
    }

    companion object {
        /**
         * Three shared instances with ids 0, 1 and 2. No method lists any of these ids explicitly,
         * so all three behave the same, falling through to every else branch.
         */
        @JvmField
        val VARIANT_ZERO = ConfigurableHandler(0)

        @JvmField
        val VARIANT_ONE = ConfigurableHandler(1)

        @JvmField
        val VARIANT_TWO = ConfigurableHandler(2)

        @JvmStatic
        @Throws(ImageDecoderException::class)
        fun decodeBitmap(inputLength: Int, data: ByteArray): Bitmap {
            try {
                return ComposeAmenitiesRenderer.decodeBitmapData(inputLength, data)
            } catch (e: ParserException) {
                // Parser failures get a message with both lengths and keep the original as cause.
                // For example, data.size 1024 and inputLength 512 give "(data.length = 1024, input
                // length = 512)".
                throw ImageDecoderException(
                    "Could not decode image data with BitmapFactory. (data.length = " +
                        data.size + ", input length = " + inputLength + ")",
                    e
                )
            } catch (e: IOException) {
                // Other I/O failures are wrapped directly, with no extra message.
                throw ImageDecoderException(e)
            }
        }
    }
}
