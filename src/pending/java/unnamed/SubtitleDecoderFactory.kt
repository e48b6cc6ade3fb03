/*
 * Gathers several unrelated helpers in one class. They handle subtitle MIME classification and
 * parser creation for media formats, encoder registration for report types, camera capture packets
 * with EXIF rotation, arrangement and index mapping, lazy creation of a token manager, and a
 * model-based integrity check. The companion holds five preset instances with kinds 0 to 4, two
 * global flags and a factory for back-stack entries. Of the members shown, only toString reads
 * kind.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.util.Size
import androidx.camera.core.ImageCaptureException
import androidx.media3.common.Format
import com.google.firebase.encoders.config.Configurator
import com.google.firebase.encoders.config.EncoderConfig
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.Buffer
import java.util.Arrays
import java.util.Date
import java.util.LinkedHashMap
import java.util.Objects
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

public class SubtitleDecoderFactory public constructor(@JvmField public val kind: Int) :
    Configurator,
    ByteRangeReader,
    NestedScrollHandler,
    IndexRemapper,
    TextStyleHolder2,
    InstanceFactory,
    SubtitleParserFactory,
    CreationExtrasKey {
    /**
     * The five presets differ only in their kind value.
     */
    public companion object {
        @JvmField
        public val LEFT: SubtitleDecoderFactory = SubtitleDecoderFactory(0)

        @JvmField
        public val CENTER: SubtitleDecoderFactory = SubtitleDecoderFactory(1)

        @JvmField
        public val RIGHT: SubtitleDecoderFactory = SubtitleDecoderFactory(2)

        @JvmField
        public val TOP: SubtitleDecoderFactory = SubtitleDecoderFactory(3)

        @JvmField
        public val BOTTOM: SubtitleDecoderFactory = SubtitleDecoderFactory(4)

        @JvmField
        public var allowDecoding: Boolean = false

        @JvmField
        public var debugEnabled: Boolean = false

        @JvmStatic
        public fun createBackStackEntry(
            context: Context?,
            destination: Destination,
            arguments: Bundle?,
            hostLifecycleState: LifecycleState,
            viewModelStoreProvider: ViewModelStoreProvider?,
        ): NavBackStackEntry {
            // Each entry gets a fresh random UUID string as its id.
            val id = UUID.randomUUID().toString()
            return NavBackStackEntry(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, id, null)
        }
    }

    public override fun createEmptyMap(): Any {
      return LinkedHashMap<Any?, Any?>()
    }

    public override fun copyBytes(i: Int, i2: Int, bArr: ByteArray): ByteArray {
      // i is the start and i2 the length, so the end index is i + i2. Example: (2, 3) copies
      // indices 2 to 4.
      return Arrays.copyOfRange(bArr, i, i2 + i)
    }

    /**
     * The first four types map to 2 and the four text types map to 1. Any other type, including a
     * null MIME type, falls through to the exception.
     */
    public override fun getMimeCategory(format: Format): Int {
      val str = format.sampleMimeType
      if (str != null) {
        when (str) {
          "application/dvbsubs",
          "application/pgs",
          "application/x-mp4-vtt",
          "application/x-quicktime-tx3g" -> return 2
          "text/vtt",
          "text/x-ssa",
          "application/x-subrip",
          "application/ttml+xml" -> return 1
        }
      }
      throw IllegalArgumentException("Unsupported MIME type: " + str)
    }

    public override fun configure(encoderConfig: EncoderConfig<*>) {
        // Each model type and its matching value type are registered with the same encoder
        // instance.
        encoderConfig.registerEncoder(BatchedReport::class.java, BatchedReportEncoder.INSTANCE)
        encoderConfig.registerEncoder(BatchedReportValue::class.java, BatchedReportEncoder.INSTANCE)
        encoderConfig.registerEncoder(ReportRequest::class.java, ReportRequestEncoder.INSTANCE)
        encoderConfig.registerEncoder(ReportRequestValue::class.java, ReportRequestEncoder.INSTANCE)
        encoderConfig.registerEncoder(ClientDetails::class.java, ClientDetailsEncoder.INSTANCE)
        encoderConfig.registerEncoder(ClientDetailsValue::class.java, ClientDetailsEncoder.INSTANCE)
        encoderConfig.registerEncoder(DeviceClientDetails::class.java, DeviceClientDetailsEncoder.INSTANCE)
        encoderConfig.registerEncoder(DeviceClientDetailsValue::class.java, DeviceClientDetailsEncoder.INSTANCE)
        encoderConfig.registerEncoder(ReportEvent::class.java, ReportEventEncoder.INSTANCE)
        encoderConfig.registerEncoder(ReportEventValue::class.java, ReportEventEncoder.INSTANCE)
        encoderConfig.registerEncoder(ComplianceDetails::class.java, ComplianceDetailsEncoder.INSTANCE)
        encoderConfig.registerEncoder(ComplianceDetailsValue::class.java, ComplianceDetailsEncoder.INSTANCE)
        encoderConfig.registerEncoder(PrivacyContext::class.java, PrivacyContextEncoder.INSTANCE)
        encoderConfig.registerEncoder(PrivacyContextValue::class.java, PrivacyContextEncoder.INSTANCE)
        encoderConfig.registerEncoder(PrivacyRequestContext::class.java, PrivacyRequestContextEncoder.INSTANCE)
        encoderConfig.registerEncoder(PrivacyRequestContextValue::class.java, PrivacyRequestContextEncoder.INSTANCE)
        encoderConfig.registerEncoder(ConnectionDetails::class.java, ConnectionDetailsEncoder.INSTANCE)
        encoderConfig.registerEncoder(ConnectionDetailsValue::class.java, ConnectionDetailsEncoder.INSTANCE)
        encoderConfig.registerEncoder(ExperimentIdList::class.java, ExperimentIdListEncoder.INSTANCE)
        encoderConfig.registerEncoder(ExperimentIdListValue::class.java, ExperimentIdListEncoder.INSTANCE)
    }

    public fun processImageProxy(input: Any?): Any? {
        val captureInput = input as CaptureInput
        val imageProxy = captureInput.image
        var exif: ExifData? = null
        // Format 256 is JPEG. Only JPEG images have the first plane's bytes copied and parsed for
        // EXIF.
        if (imageProxy.getFormat() == 256) {
            try {
                val buffer = imageProxy.getPlanes()[0].getBuffer()
                (buffer as Buffer).rewind()
                val bArr = ByteArray(buffer.capacity())
                buffer.get(bArr)
                exif = ExifData(ExifReader(ByteArrayInputStream(bArr)))
                (imageProxy.getPlanes()[0].getBuffer() as Buffer).rewind()
            } catch (e: IOException) {
                throw ImageCaptureException("Failed to extract EXIF data.", e)
            }
        }
        // Without the quirk, the JPEG crop and size are re-derived from the EXIF rotation.
        val useExifRotation = DeviceQuirks.quirks.get(JpegRotationQuirk::class.java) == null
        val captureInfo = captureInput.captureInfo
        val packet = if (useExifRotation && imageProxy.getFormat() == 256) {
            Checks.checkNotNull(exif, "JPEG image must have exif.")
            val size = Size(imageProxy.getWidth(), imageProxy.getHeight())
            // Example: a capture rotation of 90 with an EXIF rotation of 0 gives 90, a quarter
            // turn, so 4000x3000 becomes 3000x4000. A difference of -90 normalizes to 270.
            val rotation = captureInfo.rotationDegrees - exif!!.getRotation()
            val normalizedRotation = ((rotation % 360) + 360) % 360
            val rotatedSize = if (TransformMath.isQuarterTurn(normalizedRotation)) {
                Size(size.getHeight(), size.getWidth())
            } else {
                size
            }
            // The crop rect and the sensor transform are carried through this rect-to-rect
            // mapping. sort then restores left ≤ right and top ≤ bottom after a rotation flips
            // them.
            val transform = TransformMath.getRectToRect(
                RectF(0f, 0f, size.getWidth().toFloat(), size.getHeight().toFloat()),
                RectF(0f, 0f, rotatedSize.getWidth().toFloat(), rotatedSize.getHeight().toFloat()),
                rotation, false
            )
            val cropRect = RectF(captureInfo.cropRect)
            transform.mapRect(cropRect)
            cropRect.sort()
            val sourceRect = Rect()
            cropRect.round(sourceRect)
            val exifRotation = exif.getRotation()
            val matrix = Matrix(captureInfo.sensorToBufferTransform)
            matrix.postConcat(transform)
            val captureResult = (imageProxy.getImageInfo() as CaptureImageInfo).captureResult
            val format = imageProxy.getFormat()
            ProcessingPacket(imageProxy, exif, format, rotatedSize, sourceRect, exifRotation, matrix, captureResult)
        } else {
            // When the image is not JPEG or the quirk is present, the crop, rotation and transform
            // pass through unchanged.
            val rect2 = captureInfo.cropRect
            val captureResult2 = (imageProxy.getImageInfo() as CaptureImageInfo).captureResult
            val matrix2 = captureInfo.sensorToBufferTransform
            val size2 = Size(imageProxy.getWidth(), imageProxy.getHeight())
            if (imageProxy.getFormat() == 256) {
                Checks.checkNotNull(exif, "JPEG image must have Exif.")
            }
            ProcessingPacket(imageProxy, exif, imageProxy.getFormat(), size2, rect2, captureInfo.rotationDegrees, matrix2, captureResult2)
        }
        return packet
    }

    /**
     * Each supported MIME type gets its own parser, and some are built from the format's
     * initialization data. Unknown or null types throw.
     */
    public override fun createParser(format: Format): TextTrackParser {
      val str = format.sampleMimeType
      if (str != null) {
        val list = format.initializationData
        when (str) {
          "application/dvbsubs" -> {
            val parser = DvbSubtitleParser(0)
            // The first initialization entry must exist. It starts with two unsigned 16-bit
            // values, read as the composition and ancillary page ids.
            val reader = ByteReader(list[0] as ByteArray)
            val compositionPageId = reader.readUnsignedShort()
            val ancillaryPageId = reader.readUnsignedShort()
            val paint = Paint()
            parser.defaultPaint = paint
            paint.setStyle(Paint.Style.FILL_AND_STROKE)
            paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC))
            paint.setPathEffect(null)
            val paint2 = Paint()
            parser.fillRegionPaint = paint2
            paint2.setStyle(Paint.Style.FILL)
            paint2.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_OVER))
            paint2.setPathEffect(null)
            parser.canvas = Canvas()
            parser.defaultDisplayDefinition = DisplayDefinition(719, 575, 0, 719, 0, 575)
            parser.defaultClutDefinition = ClutDefinition(0, intArrayOf(0, -1, -16777216, -8421505), DvbSubtitleParser.createClut4Bit(), DvbSubtitleParser.createClut8Bit())
            parser.subtitleService = SubtitleService(compositionPageId, ancillaryPageId)
            return parser
          }
          "application/pgs" -> return PgsSubtitleParser(19)
          "application/x-mp4-vtt" -> return Mp4VttSubtitleParser(1)
          "text/vtt" -> return VttSubtitleParser()
          "application/x-quicktime-tx3g" -> return Tx3gSubtitleParser(list)
          "text/x-ssa" -> return SsaSubtitleParser(list)
          "application/x-subrip" -> return SubripSubtitleParser()
          "application/ttml+xml" -> return TtmlSubtitleParser()
        }
      }
      throw IllegalArgumentException("Unsupported MIME type: " + str)
    }

    public override fun arrange(density: Density, i: Int, iArr: IntArray, iArr2: IntArray) {
      // Every call uses centered placement whatever the kind.
      AlignmentDefaults.placeCenter(i, iArr, iArr2, false)
    }

    public override fun mapIndexDown(i: Int): Int {
      // Example: 7 maps to 6 and 12 to 10, and anything above 17 becomes 15. mapIndexUp reverses
      // this for inputs 0 to 15, mapping 10 to 12.
      return if (i <= 4) i else if (i <= 9) i - 1 else if (i <= 17) i - 2 else 15
    }

    public override fun centerOffset(i: Int, i2: Int, i3: Int, i4: Int): Int {
      // Uses integer division. Example: (100, 20, 10, 10) gives 80 / 2 - 20 / 2 = 30.
      return ((i - i3) - i4) / 2 - i2 / 2
    }

    public override fun isSubtitleMime(format: Format): Boolean {
      val str = format.sampleMimeType
      // Accepts the same eight types as getMimeCategory and createParser, but returns false for
      // others and for null instead of throwing.
      return Objects.equals(str, "text/x-ssa") || Objects.equals(str, "text/vtt") || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip") || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs") || Objects.equals(str, "application/dvbsubs") || Objects.equals(str, "application/ttml+xml")
    }

    public fun getInstance(): TokenManager {
      val tokenManager = TokenManager.instance
      // The first read skips the lock. The second read inside the lock keeps two callers from each
      // building a manager. The lock is class-wide, shared by every instance.
      if (tokenManager == null) {
        return synchronized(SubtitleDecoderFactory::class.java) {
          var created = TokenManager.instance
          if (created == null) {
            // A new manager starts with a token cache built with 3, no refresh in progress and a
            // last refresh date at epoch time 0.
            val broadcastManager = BroadcastManager.getInstance(AppContextHolder.getApplicationContext())
            val tokenCache = TokenCache(3)
            val newManager = TokenManager()
            newManager.broadcastManager = broadcastManager
            newManager.tokenCache = tokenCache
            newManager.tokenRefreshInProgress = AtomicBoolean(false)
            newManager.lastRefreshDate = Date(0L)
            TokenManager.instance = newManager
            created = newManager
          }
          created
        }
      }
      return tokenManager
    }

    public fun checkIntegrity(str: String): Boolean {
        // Returns false at once when FailSafe already reports this object as crashing.
        if (FailSafe.isCrashing(this)) {
            return false
        }
        val crashing: Boolean
        try {
            crashing = FailSafe.isCrashing(this)
        } catch (th: Throwable) {
            FailSafe.handleThrowable(th, this)
            return false
        }
        var strC: String? = null
        if (!crashing) {
            try {
                // The feature input is 30 zeros, so only the text string varies between calls.
                val f = FloatArray(30)
                for (i in 0..<30) {
                    f[i] = 0.0f
                }
                val results = ModelManager.predict(ModelTask.MTML_INTEGRITY_DETECT, arrayOf(f), arrayOf(str))
                // A null result array or a null first label counts as "none", which makes the
                // method return false.
                strC = if (results != null) {
                    results[0] ?: "none"
                } else {
                    "none"
                }
            } catch (th: Throwable) {
                try {
                    FailSafe.handleThrowable(th, this)
                } catch (th1: Throwable) {
                    FailSafe.handleThrowable(th1, this)
                    return false
                }
            }
        }

        try {
            return "none" != strC
        } catch (th: Throwable) {
            FailSafe.handleThrowable(th, this)
            return false
        }
    }

    public override fun mapIndexUp(i: Int): Int {
      // Example: 3 stays 3, 4 maps to 5 and 10 to 12, and anything above 15 becomes 17.
      return if (i <= 3) i else if (i <= 9) i + 1 else if (i <= 15) i + 2 else 17
    }

    public override fun toString(): String {
      // Only kinds 4 and 6 have their own names. Every other kind uses the default object string.
      return when (kind) {
        4 -> "Center"
        6 -> "Arrangement#Bottom"
        else -> super.toString()
      }
    }
}
