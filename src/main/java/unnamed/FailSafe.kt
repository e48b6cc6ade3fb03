package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * The Facebook SDK's crash shield, which the SDK code written out here calls as `FailSafe`: each member hands on to the served SDK's `CrashShieldHandler`.
 * A guarded block that throws hands the Throwable and its owner (a class or an instance) here; once
 * the SDK has enabled the shield, the owner counts as crashing and its guarded blocks skip their work.
 */
object FailSafe {
    /** Whether [owner] has thrown before (then its guarded blocks do nothing). */
    @JvmStatic
    fun isObjectCrashing(owner: Any?): Boolean = owner != null && CrashShieldHandler.isObjectCrashing(owner)

    /** Records that [owner] threw [throwable]. */
    @JvmStatic
    fun handleThrowable(throwable: Throwable?, owner: Any?) {
        if (owner != null) CrashShieldHandler.handleThrowable(throwable, owner)
    }

    @JvmStatic fun isCrashing(owner: Any?): Boolean = isObjectCrashing(owner)
    @JvmStatic fun isDisabled(owner: Any?): Boolean = isObjectCrashing(owner)
    @JvmStatic fun isBlocked(owner: Any?): Boolean = isObjectCrashing(owner)
    @JvmStatic fun handle(throwable: Throwable?, owner: Any?) = handleThrowable(throwable, owner)
    @JvmStatic fun handleError(throwable: Throwable?, owner: Any?) = handleThrowable(throwable, owner)
    @JvmStatic fun handleException(throwable: Throwable?, owner: Any?) = handleThrowable(throwable, owner)
    @JvmStatic fun report(throwable: Throwable?, owner: Any?) = handleThrowable(throwable, owner)
}
