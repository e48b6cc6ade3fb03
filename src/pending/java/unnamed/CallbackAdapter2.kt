/*
 * Lets one object act as many unrelated callbacks. It keeps a target and an integer kind, and each
 * method casts the target to the type it needs, then forwards the call to it or to a static
 * helper. Methods that serve several uses switch on kind to pick the cast and handler, so an
 * instance only works with methods matching its target, and any other pairing fails with
 * ClassCastException. The b method carries the most logic: it loads model weights from a file,
 * then fetches rule files for each asset.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.content.ClipData

import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melvadex.SmileID
import com.melvadex.viewmodel.SelfieViewModel
import com.melvadex.viewmodel.SmartSelfieV2ViewModel

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.HashMap

import org.json.JSONObject
import androidx.concurrent.futures.CallbackToFutureAdapter

internal class CallbackAdapter2(
    private val target: Any,
    private val kind: Int,
) : Continuation<Any?, Any?>, zc0, xm3,
    ip0, OnSuccessListener<Any?>, LoginClient.OnCompletedListener,
    GoogleMap.OnMapLoadedCallback, mj5,
    l94, i83, u00,
    Deferred.DeferredHandler<Any?>,
    OnFailureListener, pp1 {

    /**
     * Kind 27 matches none of the when branches in this class, so an instance built this way
     * always takes each method's else branch or a method that ignores kind.
     */
    constructor(function0: Function2<*, *, *>) : this(function0 as Any, 27)

    /**
     * Every cue batch is encoded and appended to the writer's samples. It is written out only when
     * seekTimeUs equals -9223372036854775807 or the batch starts at or after it. Example: with
     * seekTimeUs 5000000, a batch starting at 4000000 is stored but not written.
     */
    override fun a(p0: Any) {
        val timedCues = p0 as TimedCues
        val writer = target as SubtitleSampleWriter
        val sample = CueSample(timedCues.startTimeUs, CueEncoder.encode(timedCues.cues, timedCues.durationUs))
        writer.samples.add(sample)
        val seekTimeUs = writer.seekTimeUs
        if (seekTimeUs == -9223372036854775807L || timedCues.startTimeUs >= seekTimeUs) {
            writer.writeSample(sample)
        }
    }

    override fun apply_2(p0: Any): Any {
        val value = p0 as MappedValue
        target as PassThroughMapper
        return value
    }

    /**
     * Runs four stages, each passing null onward on failure: parse tensors from p0, rename their
     * keys, build a WeightModel, then fetch one rule file per asset in the target list. A null at
     * any stage means no asset gets a rule file.
     */
    override fun b(p0: File) {
        val target = target as java.util.ArrayList<ModelAsset>
        // File layout: 4-byte little-endian header length, JSON header of tensor shapes, then little-endian floats
        val map = run l1@{
            // When FailSafe reports ModelFileStore as crashing, parsing is skipped and the map is
            // null.
            if (FailSafe.isCrashing(ModelFileStore::class.java)) return@l1 null
            try {
                try {
                    val fis = FileInputStream(p0)
                    // The whole file is read into one array sized by available(), and that value
                    // serves as the file length for every bounds check below.
                    val available = fis.available()
                    val buffer = DataInputStream(fis)
                    val buf = ByteArray(available)
                    buffer.readFully(buf)
                    buffer.close()
                    if (available < 4) return@l1 null
                    val headerbb = ByteBuffer.wrap(buf, 0, 4)
                    headerbb.order(ByteOrder.LITTLE_ENDIAN)
                    val chunkLen = headerbb.int
                    if (available < 4 + chunkLen) return@l1 null
                    val jsonStr = String(buf, 4, chunkLen, Charsets.b)
                    val json = JSONObject(jsonStr)
                    val keys = json.names()
                    // org.json's names() returns null for an empty object, so an empty header
                    // throws here and the inner catch turns that into a null map.
                    var size = keys!!.length()
                    val arr = arrayOfNulls<String>(size)
                    run {
                        var i = 0
                        while (i < size) {
                            arr[i] = keys.getString(i)
                            i++
                        }
                    }
                    // Tensor data is read in sorted key order, not JSON order, so the file must
                    // store tensors one after another by sorted name.
                    if (size > 1) Arrays.sort(arr)
                    var offset = 4 + chunkLen
                    val map = HashMap<String, FloatTensor>()
                    for (i in arr.indices) {
                        val arr = arr[i] ?: continue
                        val shape = json.getJSONArray(arr)
                        size = shape.length()
                        val dims = IntArray(size)
                        var length = 1
                        var i = 0
                        while (i < size) {
                            // The element count is the product of all dimensions. Example: a shape
                            // [2, 3] gives 6 floats, so 24 bytes are read for it.
                            length *= shape.getInt(i).also {
                                dims[i] = it
                            }
                            i++
                        }
                        size = length * 4
                        // A tensor running past the end of the file discards the whole map, not
                        // just that tensor.
                        if (offset + size > available) {
                            return@l1 null
                        }
                        val bb = ByteBuffer.wrap(buf, offset, size)
                        bb.order(ByteOrder.LITTLE_ENDIAN)
                        val target = FloatTensor(dims)
                        bb.asFloatBuffer().get(target.data, 0, length)
                        map[arr] = target
                        offset += size
                    }
                    map
                } catch (e: Exception) {
                    null
                }
            } catch (e: Throwable) {
                FailSafe.handleThrowable(e, ModelFileStore::class.java)
                null
            }
        }
        // Renames tensor keys through the model's key mapping; an unmapped key drops the whole map
        val renamedWeights = run l6@{
            if (map != null) {
                val hashMap = HashMap<String, FloatTensor>()
                val keyMapping: Map<String, String>? = if (FailSafe.isCrashing(WeightModel::class.java)) {
                    null
                } else {
                    try {
                        WeightModel.keyMapping
                    } catch (e: Throwable) {
                        FailSafe.handleThrowable(e, WeightModel::class.java)
                        null
                    }
                }
                val iterator = map.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    // Keys found in the mapping take their mapped name, and all other keys keep
                    // their own. Only a key that the mapping sends to null drops the whole result.
                    // Example: with mapping {a -> x}, keys a and b become x and b.
                    val str = if (keyMapping!!.containsKey(entry.key)) keyMapping[entry.key] else entry.key
                    if (str == null) return@l6 null
                    hashMap[str] = entry.value
                }
                hashMap
            } else {
                null
            }
        }
        // A WeightModel constructor exception leaves model null, so no rule files are fetched.
        val model: WeightModel? = if (renamedWeights != null) {
            try {
                WeightModel(renamedWeights)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (model != null) {
            val iterator = target.iterator()
            while (iterator.hasNext()) {
                val asset = iterator.next()
                // Rule files are named <useCase>_<versionId>_rule inside the model directory, for
                // example a_1_rule.
                val str = "${asset.useCase}_${asset.versionId}_rule"
                val callback = FileCallbackAdapter(15, asset, model)
                val file = File(ModelFileStore.getModelDirectory(), str)
                val ruleUrl = asset.ruleUrl
                // With no rule URL, or a file already on disk, the callback runs at once with that
                // file even if it does not exist. Otherwise FileDownloadTask receives the file and
                // the callback.
                if (ruleUrl == null || file.exists()) {
                    callback.b(file)
                } else {
                    FileDownloadTask(ruleUrl, file, callback).execute(*emptyArray<String>())
                }
            }
        }
    }

    /**
     * Multiplying before dividing keeps precision: p0 of 500000 with sampleRate 44100 gives 22050,
     * which goes to qca.i along with 0 and totalSamples - 1.
     */
    override fun c(p0: Long): Long {
        val target = target as StreamMetadata
        return qca.i(p0 * target.sampleRate / 1000000L, 0L, target.totalSamples - 1L)
    }

    /**
     * The shared list is replaced inside the lock by the result of CollectionUtils2.minus, so
     * concurrent calls cannot overwrite each other's removals.
     */
    fun unregister() {
        val lambda = target as kotlin.jvm.internal.Lambda<*>
        synchronized(ListenerRegistry.lock) {
            ListenerRegistry.listeners = CollectionUtils2.minus(ListenerRegistry.listeners, lambda)
        }
    }

    /**
     * Returns 1 when the decoder's mime type equals the format's m field or its alternative mime
     * type and the decoder supports the format, otherwise 0.
     */
    override fun e(p0: Any): Int {
        val decoderInfo = p0 as DecoderInfo
        val format = target as androidx.media3.common.b
        return if ((decoderInfo.mimeType == format.m || decoderInfo.mimeType == DecoderMimeTypes.alternativeMimeTypeOf(format))
            && decoderInfo.isFormatSupported(format, false)) 1 else 0
    }

    override fun f(p0: ReceivedImage) {
        val target = target as ImageReceiver
        synchronized(target.lock) {
            ++target.receivedCount
        }
        target.handleImage(p0)
    }

    fun onCommitContent(p0: InputContentWrapper, p1: Int, p2: Bundle?): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        var bundle = p2
        // Permission is requested only on API 25 or later with bit 1 of p1 set, and a failed
        // request returns false without committing content.
        if (sdkInt >= 25 && (p1 and 1) != 0) {
            try {
                (p0.impl as InputContentSource).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val contentInfo = (p0.impl as InputContentSource).getInputContentInfo() as Parcelable
            // The content info goes into a new Bundle or a copy of p2, so the caller's bundle is
            // not modified here.
            bundle = if (p2 == null) {
                Bundle()
            } else {
                Bundle(p2)
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
        }
        val imageContentInfo = p0.impl as InputContentSource
        val clipData = ClipData(imageContentInfo.getDescription(),
            ClipData.Item(imageContentInfo.getContentUri()))
        val commitContent: ContentInfoBuilder
        if (sdkInt >= 31) {
            commitContent = PlatformContentInfoBuilder(clipData, 2)
        } else {
            val compatBuilder = CompatContentInfoBuilder()
            commitContent = compatBuilder
            compatBuilder.clip = clipData
            compatBuilder.source = 2
        }
        commitContent.setLinkUri(imageContentInfo.getLinkUri())
        commitContent.setExtras(bundle)
        val e = commitContent.build()
        return ViewContentHelper.performReceiveContent(target as ReceiveContentView, e) == null
    }

    /**
     * Returns a string that the completer adapter uses as a label. Kind 4 hands the target future
     * and the completer to FutureChains.propagate on the immediate executor. Any other kind runs
     * an IndexedRunnable for the fetch job on the background executor and puts the uptime in the
     * label.
     */
    override fun h(p0: CallbackToFutureAdapter.Completer<Any?>): Any {
        when (kind) {
            4 -> {
                val executor = SharedExecutors.immediateExecutor()
                val future = target as ListenableResult
                FutureChains.propagate(false, future, p0, executor)
                return "nonCancellationPropagating[$future]"
            }
            else -> {
                val job = target as FetchJob
                val executor = SharedExecutors.backgroundExecutor()
                val runnable = IndexedRunnable(20, job, p0)
                executor.execute(runnable)
                val uptimeMillis = SystemClock.uptimeMillis()
                return "$job [fetch@$uptimeMillis]"
            }
        }
    }

    override fun handle(p0: Provider<Any?>) {
        RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, p0)
    }

    override fun onCompleted(p0: LoginClient.Result) {
        LoginFragment.g(target as LoginFragment, p0)
    }

    override fun onFailure(p0: Exception) {
        when (kind) {
            22 -> SelfieViewModel.g(target as SelfieViewModel, p0)
            else -> SmartSelfieV2ViewModel.f(target as SmartSelfieV2ViewModel, p0)
        }
    }

    override fun onMapLoaded() {
        (target as Function0<*>).invoke()
    }

    /**
     * Kinds 7, 8, 10 and 11 pass the result straight to a function target, and 21 and 24 go to the
     * selfie handlers. All other kinds go to SmileID.e.
     */
    override fun onSuccess(p0: Any?) {
        val target = target
        when (kind) {
            7 -> (target as Function1<Any?, *>).invoke(p0)
            8 -> (target as Function1<Any?, *>).invoke(p0)
            10 -> (target as Function1<Any?, *>).invoke(p0)
            11 -> (target as Function1<Any?, *>).invoke(p0)
            21 -> SelfieViewModel.c(target as SelfieCaptureCallback, p0)
            24 -> SmartSelfieV2ViewModel.c(target as SmartSelfieCallback, p0)
            else -> SmileID.e(target as SmileIdSuccessHandler, p0)
        }
    }

    override fun then(p0: Task<Any?>): Any? {
        return when (kind) {
            1 -> FirebaseRemoteConfig.d(target as Task<*>, p0)
            else -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, p0)
        }
    }

    override fun apply(p0: Void?): ListenableResult {
        return when (kind) {
            16 -> (target as SessionHolder).session.openFuture()
            else -> (target as PendingOperation).future
        }
    }
}
