/*
 * Runs one of several deferred actions against a single target object, with kind choosing the
 * action. Each branch casts target to the type that branch needs, so a target of another type ends
 * in a ClassCastException when run. Most branches forward to one call on the target. Kinds 9, 11
 * and 22 do multi-step work: trimming a cache directory, loading emoji font metadata and releasing
 * a surface. The runnable holds no state of its own; every branch reads or writes fields of its
 * target, and the locked branches use the target's own lock or condition.
 */
package unnamed

import android.graphics.Typeface
import android.os.Trace
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.facebook.LoggingBehavior
import com.facebook.login.DeviceAuthDialog
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.installations.FirebaseInstallations
import java.nio.MappedByteBuffer
import java.util.PriorityQueue
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.withLock

/**
 * kind selects the branch in run; any value outside 0 to 28, negatives included, falls to the
 * CleanupTask branch.
 */
class DispatchRunnable3(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as SnapshotCallback).fail(Exception("Failed to snapshot: OpenGLRenderer not ready."))
            }
            1 -> {
                (target as SnapshotReader).close()
            }
            2 -> {
                val clipboardManager = target as StoppableTask
                // The flag is set before stop() so it already reads true while stop runs.
                clipboardManager.stopRequested = true
                clipboardManager.stop()
            }
            3 -> {
                (target as Task2).complete(false)
            }
            4 -> {
                (target as PendingFuture).cancel(true)
            }
            5 -> {
                DeviceAuthDialog.g(target as DeviceAuthDialog)
            }
            6 -> {
                val host = target as DropdownHost
                val isNowShowing = host.popupWindow.isPopupShowing
                // updateState runs before wasShowing is overwritten, so the previous value is
                // still in place during that call.
                host.updateState(isNowShowing)
                host.wasShowing = isNowShowing
            }
            7 -> {
                TaskRunner.execute(target as TaskRunner)
            }
            8 -> {
                val checker = target as StatusChecker
                // The probe runs on this thread and its result goes straight to the callback.
                checker.callback.onResult(StatusProbe.check(checker.subject))
            }
            9 -> {
                val cleaner = target as CacheTrimmer
                cleaner.lock.withLock { cleaner.isTrimming = false }
                try {
                    Logger.log(LoggingBehavior.CACHE, "r83", "trim started")
                    val files = PriorityQueue<TimestampedFile>()
                    var totalBytes = 0L
                    var entryCount = 0L


                    // File.listFiles returns null on an I/O error or for a non-directory; that is
                    // treated as an empty listing, leaving both totals at zero.
                    for (file in cleaner.cacheDir.listFiles(LoaderCallback.cacheFileFilter) ?: emptyArray()) {
                        val entry = TimestampedFile(file)
                        files.add(entry)
                        Logger.log(LoggingBehavior.CACHE, "r83", "  trim considering time=" + entry.lastModified + " name=" + file.name)
                        totalBytes += file.length()
                        entryCount++
                    }


                    // Removes queued files until the cache is within 1048576 bytes and 1024 entries.
                    while (totalBytes > 1048576 || entryCount > 1024) {
                        // Files leave in the queue's order, which TimestampedFile's comparison
                        // sets, and each length is read before the delete. E.g. 1100 entries
                        // totalling 900000 bytes: only the count is over the limit, so 76 files go
                        // and the loop stops at 1024.
                        val doomedFile = files.remove().file
                        Logger.log(LoggingBehavior.CACHE, "r83", doomedFile.name + "  trim removing ")
                        totalBytes -= doomedFile.length()
                        entryCount--
                        doomedFile.delete()
                    }
                } finally {
                    // Because this runs in finally, waiters on condition are woken even when
                    // listing or deleting throws.
                    cleaner.lock.withLock { cleaner.condition.signalAll() }
                }
            }
            10 -> {
                FirebaseInstallations.d(target as FirebaseInstallations)
            }
            11 -> {
                val config = target as FontLoader
                synchronized(config.lock) {
                    // With no callback registered the task returns before fetching anything.
                    if (config.callback == null) {
                        return
                    }
                }
                try {
                    val fontRequestResult = config.fetchFonts()
                    if (fontRequestResult.resultCode == 2) {
                        synchronized(config.lock) { }
                    }
                    if (fontRequestResult.resultCode != 0) {
                        // Any nonzero code, e.g. 1, becomes the message "fetchFonts result is not
                        // OK. (1)", and the outer catch turns that into onFailed.
                        throw RuntimeException("fetchFonts result is not OK. (" + fontRequestResult.resultCode + ")")
                    }
                    val metadataRepo: SyntaxVisitor
                    try {
                        // The two trace sections nest; each finally ends the inner one before the
                        // outer, even when building the typeface or the metadata throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val fontDescriptors = arrayOf(fontRequestResult)
                        val typeface: Typeface? = TypefaceFactory.impl.createTypeface(config.context, fontDescriptors, 0)
                        val buffer: MappedByteBuffer? = VelocityFactory.mapFile(config.context, fontRequestResult.uri)
                        // A missing buffer or typeface reaches onFailed the same way a failed
                        // fetch does.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }

                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            metadataRepo = SyntaxVisitor(typeface, ContentRendererAlt.readMetadata(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock with a safe call, so a callback
                    // that is null at this point gets no notification; cleanUp runs after success
                    // and failure alike.
                    synchronized(config.lock) { config.callback?.onLoaded(metadataRepo) }
                    config.cleanUp()
                } catch (e: Throwable) {
                    synchronized(config.lock) { config.callback?.onFailed(e) }
                    config.cleanUp()
                }
            }
            12 -> {
                val events = target as androidx.fragment.app.z
                val iterator = events.n.iterator()
                // Throws on the first element found; an empty sequence makes this kind do nothing.
                if (iterator.hasNext()) {
                    throw IterationErrors.unexpectedElementError(iterator)
                }
            }
            13 -> {
                val emitter = target as ResultEmitter
                synchronized(emitter.mLock) {
                    emitter.mSubscribedFuture = null
                    val result = emitter.mPendingResult
                    // The pending result is cleared before release while the lock is held, so a
                    // later run finds null and cannot release the same result twice.
                    if (result != null) {
                        emitter.mPendingResult = null
                        emitter.release(result)
                    }
                }
            }
            14 -> {
                val module = target as PendingModule
                module.execute()
            }
            15 -> {
                (target as Clearable).clear()
            }
            16 -> {
                (target as InvalidatingView).invalidate()
            }
            17 -> {
                (target as Refresher).refresh()
            }
            18 -> {
                val processOwner = target as ProcessLifecycleOwner
                val registry = processOwner.W
                // The first block can set T, which the second check reads, so when both events
                // fire in one run ON_PAUSE goes before ON_STOP.
                if (processOwner.S == 0) {
                    processOwner.T = true
                    registry.handleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (processOwner.R == 0 && processOwner.T) {
                    registry.handleEvent(Lifecycle.Event.ON_STOP)
                    processOwner.U = true
                }
            }
            19 -> {
                (target as Stopper).stop()
            }
            20 -> {
                ViewHelper.update(target as ViewHelper)
            }
            21 -> {
                val finisher = target as StateSettler
                finisher.isSettling = false
                val bottomSheet = finisher.sheet as SideSheetBehavior<*>
                val viewDragHelper = bottomSheet.i
                if (viewDragHelper != null && viewDragHelper.shouldContinue()) {
                    finisher.postSettle(finisher.target)
                } else if (bottomSheet.h == 2) {
                    bottomSheet.r(finisher.target)
                }
            }
            22 -> {
                val container = target as SurfaceHolderOwner
                val oldSurface = container.surface
                // Listeners drop their output surface before it is released, and only when a
                // surface exists.
                if (oldSurface != null) {
                    for (listener in container.listeners as CopyOnWriteArrayList<SurfaceListener>) {
                        listener.target.setOutputSurface(null)
                    }
                }
                container.surfaceTexture?.release()
                oldSurface?.release()
                // Both fields are nulled after release, so running this kind again releases
                // nothing a second time.
                container.surfaceTexture = null
                container.surface = null
            }
            23 -> {
                (target as Disposer).dispose()
            }
            24 -> {
                (target as Flusher).flush()
            }
            25 -> {
                (target as Closer).close()
            }
            26 -> {
                val map = (target as InputViewHolder).cache as CacheMap?
                if (map != null) {
                    for (entry in map.values as Collection<CachedEntry>) {
                        ThreadChecks.verify()
                        entry.detach()
                        entry.detached = true
                    }
                }
            }
            27 -> {
                (target as Finisher).finish()
            }
            28 -> {
                val updater = target as Binder9
                updater.bind(updater)
            }
            else -> {
                CleanupTask.process(target as CleanupTask)
            }
        }
    }
}
