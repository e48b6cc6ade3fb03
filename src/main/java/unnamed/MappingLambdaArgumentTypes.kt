package unnamed

import androidx.compose.runtime.MutableState

/**
 * Names that kinds of the shared lambda classes (MappingLambda, ListingLambdas, StateUpdateLambda,
 * ConstantLambdas, ActionDispatchLambda) cast to or call and that no file holds, written from those
 * kinds' shapes only: types a kind only casts its argument to, and the few members a kind calls.
 */

/** A layout node's info that MappingLambda kinds 2, 10 and 11 (MappingLambda.kt) take; they only cast to it. */
interface LayoutNodeInfo

/** The scope MappingLambda kind 3 (MappingLambda.kt) casts its argument to and hands back unchanged. */
interface BuilderScope

/**
 * What MappingLambda kind 5 (MappingLambda.kt) pops: it calls [popBackStack] on its argument and
 * returns Unit. No file shows what the pop does.
 */
interface BackStackController {
    fun popBackStack()
}

/** A focus handle MappingLambda kind 9 (MappingLambda.kt) takes and casts on to [FocusHandleImpl]. */
interface FocusHandle

/**
 * The focus handle whose [clearFocus] MappingLambda kind 9 (MappingLambda.kt) calls; no file shows
 * what clearing does.
 */
interface FocusHandleImpl : FocusHandle {
    fun clearFocus()
}

/** A listing list item MappingLambda kind 21 (MappingLambda.kt) takes; it only casts to it. */
interface ListingSummary

/** An experience list item MappingLambda kind 24 (MappingLambda.kt) takes; it only casts to it. */
interface ExperienceSummary

/** An accommodation list item MappingLambda kind 26 (MappingLambda.kt) takes; it only casts to it. */
interface AccommodationSummary

/** The hotel model of a product's images that ListingLambdas kinds 7 and 8 (ListingLambdas.kt) only cast to. */
interface LazyProductImagesHotelModel

/**
 * A lazy list's receiver that ListingLambdas kind 13 (ListingLambdas.kt) only casts to (the waiting
 * kind 14, in ListingLambdasPendingKinds.kt, adds a section to one).
 */
interface LazyListReceiver

/**
 * The state helper StateUpdateLambda kind 21 (StateUpdateLambdaKinds.kt) calls to clear its flag once a
 * message arrives.
 */
object StateUpdaters {
    /** Sets [state] to [value]. */
    fun setFlag(state: MutableState<Any?>, value: Boolean) = StateFlags.writeFlag(state, value)
}
