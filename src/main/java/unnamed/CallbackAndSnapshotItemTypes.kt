package unnamed

// Project types that no file holds, written from their callers: each holds only the shape its
// callers show (a type they cast to or store, a constructor whose values they keep, an abstract
// member they call), and no work of its own. At the end, one library name under the spelling its
// callers use.

import androidx.compose.material.ModalBottomSheetState

/**
 * A value that `RefSetterLambda` casts its argument to before storing it in its ref; the file
 * shows no member of it.
 */
interface CapturedValue

/**
 * The wrapper over a [LazyItemData] that `ScopeLambda` (ids 3 and up) hands to its block instead
 * of the item itself; it only keeps the item.
 */
class ScopeWrapper(val scope: LazyItemData)

/**
 * A completion callback, the type `OptionalCallbackLambda` holds (nullable). The waiting
 * `DispatchLambda13.kt` also casts a target to it and invokes it, and the waiting
 * `ScannerCallbacks.kt` implements it; no member is written here, as those two disagree on one.
 */
interface CompletionCallback

/**
 * The completion callback that `OptionalCallbackLambda` casts its callback to before calling
 * [complete]; what completing does is shown by no file, so it stays abstract.
 */
interface CompletionCallbackImpl : CompletionCallback {
    /** Completes the callback (called by `OptionalCallbackLambda`). */
    fun complete()
}

/**
 * An item that `sameInstanceCheckSuspend` (`SameInstanceCheckSuspend.kt`) compares by identity.
 */
interface SnapshotItem

/**
 * A placeholder [SnapshotItem]: `sameInstanceCheckSuspend` never counts it as the same item.
 */
interface PlaceholderItem : SnapshotItem

/**
 * An empty [SnapshotItem]: `sameInstanceCheckSuspend` never counts it as the same item.
 */
interface EmptyItem : SnapshotItem

/**
 * The use case whose suspend [process] `SuspendingUseCase.resume()`
 * (`StateMachineContinuation4.kt`) re-enters with every argument null; what processing does is
 * shown by no file, so it stays abstract.
 */
interface SuspendingUseCase {
    /** Runs the use case; `resume()` passes five nulls and ignores the result. */
    suspend fun process(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?)
}

/**
 * The section that the Java `SectionRef` holds with an index; no file shows a member of it.
 */
interface Section

/**
 * The base class of the Java `TitledSlot`, whose constructor passes its one int up; the base only
 * keeps it.
 */
open class SlotBase(val i: Int)

/**
 * An interface the Java `TitledSlot` implements; no file shows a member of it.
 */
interface LabeledSlot

/**
 * The view model that `ResetFlagsAndLaunchLambda` (`i37.kt`) launches one of two requests on,
 * after clearing its loading flags; what the requests do is shown by no file, so they stay
 * abstract.
 */
interface AuthViewModel {
    /** The request launched when the lambda's selector is 0. */
    suspend fun getDummyUserDetails()

    /** The request launched for any other selector. */
    suspend fun getSubscriptions()
}

/**
 * Hides the sheet: `refresh()` is the call that the launched dismiss step of material's
 * ModalBottomSheetLayout (SuspendCollectLambda2) makes, which is `hide()`.
 */
suspend fun ModalBottomSheetState.refresh() = hide()
