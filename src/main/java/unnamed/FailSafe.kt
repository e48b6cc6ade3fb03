package unnamed

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/**
 * The Facebook SDK's crash shield (`CrashShieldHandler`), which the SDK code written out here calls
 * under the names `FailSafe` and `CrashGuard` (the SDK is not served). A guarded block that throws
 * hands the Throwable and its owner (a class or an instance) here; from then on the owner counts as
 * crashing, and every guarded block of it skips its work instead of failing again.
 */
object FailSafe {
    private val crashingObjects: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()))

    /** Whether [owner] has thrown before (then its guarded blocks do nothing). */
    @JvmStatic
    fun isObjectCrashing(owner: Any?): Boolean = owner != null && crashingObjects.contains(owner)

    /** Records that [owner] threw [throwable]; the Throwable is logged, not rethrown. */
    @JvmStatic
    fun handleThrowable(throwable: Throwable?, owner: Any?) {
        if (owner == null) return
        crashingObjects.add(owner)
        Log.w("FailSafe", "disabled after a failure: $owner", throwable)
    }

    @JvmStatic fun isCrashing(owner: Any?): Boolean = isObjectCrashing(owner)
    @JvmStatic fun isDisabled(owner: Any?): Boolean = isObjectCrashing(owner)
    @JvmStatic fun isBlocked(owner: Any?): Boolean = isObjectCrashing(owner)
    @JvmStatic fun handle(throwable: Throwable?, owner: Any?) = handleThrowable(throwable, owner)
    @JvmStatic fun handleError(throwable: Throwable?, owner: Any?) = handleThrowable(throwable, owner)
    @JvmStatic fun handleException(throwable: Throwable?, owner: Any?) = handleThrowable(throwable, owner)
    @JvmStatic fun report(throwable: Throwable?, owner: Any?) = handleThrowable(throwable, owner)
}

/** `CrashGuard`: the same crash shield under the name other written-out SDK files give it. */
typealias CrashGuard = FailSafe
