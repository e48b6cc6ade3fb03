/*
 * Bundles many one-method interfaces into one class, so one instance can serve as any of them. The
 * index fixed at construction changes behavior only in apply and createExtractors; the other
 * methods act the same for every index. The companion keeps shared instances for indices 20 to 24.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.melvadex.SmileID
import com.melvadex.models.UploadRequest
import com.melvadex.networking.UploadRequestConverterFactory
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.i3
import io.sentry.j2
import io.sentry.p3
import java.io.IOException
import retrofit2.Converter

class ConverterAdapter(@JvmField val index: Int) :
    ScoreProvider,
    ValueTransformer,
    ResultMapper,
    DoubleOperator,
    ExtractorFactory,
    FrameFilter,
    EnabledFlag,
    OnFailureListener,
    i3,
    ErrorHandler,
    ElementMapper,
    FieldSelector,
    j2,
    Converter<Any?, Any?> {
    override fun a(o: Any?) {
        (o as ValueBox).value.javaClass
    }

    /**
     * Each listed index expects its own input type and fails with a cast error on any other. Every
     * unlisted index, such as 20, reads content of a ResultHolder.
     */
    override fun apply(input: Any?): Any? = when (index) {
        1 -> (input as EntryRecord).first
        2 -> (input as EntryRecord).second
        // Filters the holder's items with a fresh adapter of index 19 and copies the result into
        // an immutable sequence.
        3 -> ImmutableSequence.copyOf(Spacers.filterBy((input as MediaItemHolder).getInfo().items, ConverterAdapter(19)))
        4 -> (input as MessagingClientEventExtension).toByteArray()
        6 -> input as ResultItem?
        else -> (input as ResultHolder).content
    }

    /**
     * Casts the options to the Android Sentry type and sets the environment to production.
     */
    override fun b(p: p3): Unit = with(p as SentryAndroidOptions) {
        setEnvironment("production")
    }

    override fun isEnabled(): Boolean = false

    @Throws(IOException::class)
    override fun convert(value: Any?): Any? = UploadRequestConverterFactory.a(value as UploadRequest)

    override fun createExtractors(): Array<MediaExtractor> {
        val parserFactory = SubtitleParsers.UNSUPPORTED
        // Indices 7, 8 and 9 each yield one extractor. Every other index yields a transport stream
        // extractor with a zero timestamp offset.
        return when (index) {
            7 -> arrayOf<MediaExtractor>(FragmentedExtractor(parserFactory, 16))
            8 -> arrayOf<MediaExtractor>(AudioExtractor())
            9 -> arrayOf<MediaExtractor>(StreamExtractor())
            else -> arrayOf<MediaExtractor>(TransportStreamExtractor(1, parserFactory, TimestampOffset(0L), PayloadReaderFactory(EmptySequence.INSTANCE, 7)))
        }
    }

    /**
     * Codecs whose name starts with OMX.google score 1; all others score 0.
     */
    override fun score(codec: Any?): Int = if ((codec as CodecInfo).name.startsWith("OMX.google")) 1 else 0

    override fun onError(e: Exception): Unit = Unit

    override fun mapValue(value: Double): Double = value

    /**
     * True when the first three ids match one of two fixed triples and either the fourth id
     * matches that triple's fourth value or majorVersion is 2. For example, (2, 67, 79, 77, 0)
     * gives true.
     */
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean =
        id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2) || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2)

    override fun onFailure(exception: Exception): Unit = SmileID.b(exception)

    companion object {
        @JvmField
        val ADAPTER_20 = ConverterAdapter(20)
        @JvmField
        val ADAPTER_21 = ConverterAdapter(21)
        @JvmField
        val ADAPTER_22 = ConverterAdapter(22)
        @JvmField
        val ADAPTER_23 = ConverterAdapter(23)
        @JvmField
        val ADAPTER_24 = ConverterAdapter(24)
    }
}
