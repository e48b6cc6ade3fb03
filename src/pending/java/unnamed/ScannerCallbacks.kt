/*
 * Single callback class that implements many interfaces and keeps one untyped delegate; each
 * method casts that delegate to the type it needs, so a method only works when the delegate
 * matches its cast. The tag is only read by provide. The main path is then: it turns a module
 * availability response into either a failed task after requesting the barcode UI module, or a
 * launched scan activity whose result task is shared through BarcodeScanner.pending.
 * BarcodeScanner.LOCK orders the download flag and the pending-scan swap across calls.
 */
package unnamed

import android.content.Intent
import android.os.SystemClock
import android.util.LongSparseArray
import android.util.Pair

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.internal.mlkit_common.zzaq
import com.google.android.gms.internal.mlkit_vision_barcode.zzpi
import com.google.android.gms.internal.mlkit_vision_barcode.zzpj
import com.google.android.gms.internal.mlkit_vision_barcode.zzpl
import com.google.android.gms.internal.mlkit_vision_barcode.zzqa
import com.google.android.gms.internal.mlkit_vision_barcode.zztm
import com.google.android.gms.internal.mlkit_vision_barcode.zztw
import com.google.android.gms.internal.mlkit_vision_barcode.zzua
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity

import io.sentry.android.core.ScanResultListener
import androidx.compose.foundation.gestures.ScrollScope

class ScannerCallbacks(private val delegate: Any, private val tag: Int) :
    SnapApproach,
    IndexedLookup,
    OnCompleteListener<Any?>,
    OutcomeCallback,
    CompletionCallback,
    zztw,
    SuccessContinuation<Any?, Any>,
    InstanceProvider {

    /**
     * No-argument form wraps a new LongSparseArray with tag 10.
     */
    constructor() : this(LongSparseArray<Any>(), 10)

    /**
     * Wraps a ModelProviderImpl built from the three arguments, with tag 7.
     */
    constructor(
        store: ModelStore,
        factory: ModelFactory,
        defaultCreationExtras: CreationExtrasHolder,
    ) : this(ModelProviderImpl(store, factory, defaultCreationExtras), 7)

    /**
     * The target keeps the size of offset but takes the sign of velocity: offset -30 with velocity
     * 500 gives target 30; the delegate must be a DecaySpec.
     */
    override suspend fun animateFloat(
        scope: ScrollScope, offset: Float, velocity: Float, onStep: FloatDecrementCallback,
    ): ApproachResult {
        val anim = Dimension.of(0.0f, velocity)
        val target = Math.signum(velocity) * Math.abs(offset)
        return AnimationRunner.animateFloatWithCallback(scope, target, offset, anim, delegate as DecaySpec, onStep)
    }

    /**
     * The index is not read; every index returns the delegate itself.
     */
    override fun get(index: Int): ItemContent {
        return delegate as ItemContent
    }

    /**
     * Resumes a waiting continuation from a finished task: a task exception is checked first and
     * resumes with failure, a cancelled task cancels the continuation, and otherwise the task
     * result is resumed.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        @Suppress("UNCHECKED_CAST")
        val cont = delegate as PendingContinuation<Any?>
        if (exception != null) {
            cont.resumeWith(Result.failure(exception))
        } else if (task.isCanceled) {
            cont.cancel(null)
        } else {
            cont.resumeWith(Result.success(task.result))
        }
    }

    override fun onFailure(exception: Throwable) {}

    /**
     * The result value is not used; success only runs the delegate as a RunnableTask.
     */
    override fun onSuccess(result: Any?) {
        val runnable = delegate as RunnableTask
        runnable.run()
    }

    /**
     * Available modules are not enough on their own: an activity in the com.google.android.gms
     * package must also resolve the scan barcode action, or the call takes the download path.
     */
    override fun then(task: Any?): Task<Any> {
        var isModuleAvailable = false
        val scanner = delegate as BarcodeScanner
        val moduleResponse = task as ModuleAvailabilityResponse
        if (moduleResponse.areModulesAvailable()) {
            val packageManager = scanner.context.applicationContext.packageManager
            val intent = Intent()
                .setPackage("com.google.android.gms")
                .setAction("com.google.android.gms.mlkit.ACTION_SCAN_BARCODE")
            isModuleAvailable = intent.resolveActivity(packageManager) != null
        }
        // Holding the lock keeps two calls from both requesting the download or both swapping the
        // pending scan.
        synchronized(BarcodeScanner.LOCK) {
            // Both a monotonic clock and wall-clock time are captured, and both go to
            // reportUnavailable or the result listener.
            val startTime = SystemClock.elapsedRealtime()
            val startTimeMillis = System.currentTimeMillis()
            if (!isModuleAvailable) {
                // Once the shared flag is set, later unavailable calls skip the request and only
                // report and fail.
                if (!BarcodeScanner.downloadRequested) {
                    val context = scanner.context
                    requestModule(context, zzaq.zzh("barcode_ui"))
                    BarcodeScanner.downloadRequested = true
                }
                scanner.reportUnavailable(200, startTime, startTimeMillis)
                // The failed task carries the same code 200 that was just reported.
                return Tasks.forException(MlKitException("Waiting for the Barcode UI module to be downloaded.", 200))
            } else {
                // Taking and cancelling any earlier pending scan means only the newest scan stays
                // pending.
                val previous = BarcodeScanner.pending.getAndSet(null)
                @Suppress("UNCHECKED_CAST")
                val pair = previous as Pair<TaskCompletionSource<Any>, CancellationTokenSource>?
                pair?.second?.cancel()
                val tokenSource = CancellationTokenSource()
                // The completion source is bound to the new token, so cancelling that token from a
                // later call cancels this task.
                val completionSource = TaskCompletionSource<Any>(tokenSource.token)
                // Stored in the shared slot, where the next successful call finds it and cancels
                // it.
                BarcodeScanner.pending.set(Pair(completionSource, tokenSource))
                val context = scanner.context
                val intent = Intent(context, GmsBarcodeScanningDelegateActivity::class.java)
                val formats = scanner.options.formats
                intent.putExtra("extra_supported_formats", formats)
                intent.putExtra("extra_allow_manual_input", false)
                intent.putExtra("extra_enable_auto_zoom", false)
                intent.flags = 0x10000000
                context.startActivity(intent)
                val result = completionSource.task
                val listener = ScanResultListener(scanner, startTime, startTimeMillis)
                // addOnCompleteListener returns the same task, so the caller gets the completion
                // source's task with the listener attached.
                return result.addOnCompleteListener(listener)
            }
        }
    }

    /**
     * Tag 12 expects a ContextHolder delegate and returns its context; any other tag expects the
     * delegate to be another ScannerCallbacks whose own delegate is a ContextHolder, and wraps
     * that context in a ScannerComponent. Neither constructor sets tag 12.
     */
    override fun provide(): Any {
        when (tag) {
            12 -> return (delegate as ContextHolder).context
            else -> {
                val context = ((delegate as ScannerCallbacks).delegate as ContextHolder).context
                return ScannerComponent(context)
            }
        }
    }

    /**
     * The type value passed to zze depends on BarcodeModuleUtils.usesThickModule(); the delegate
     * is cast to zzpj, given to a second builder, and that builder's zzc result is set on the
     * first before zzua.zzf builds the return value.
     */
    override fun zza(): zztm {
        val builder = zzpl()
        val format = if (BarcodeModuleUtils.usesThickModule()) zzpi.TYPE_THICK else zzpi.TYPE_THIN
        builder.zze(format)
        val autoZoom = zzqa()
        autoZoom.zzb(delegate as zzpj)
        val autoZoomOptions = autoZoom.zzc()
        builder.zzh(autoZoomOptions)
        val options = builder
        return zzua.zzf(options)
    }
}
