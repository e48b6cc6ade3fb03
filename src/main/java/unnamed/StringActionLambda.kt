/*
 * Dispatches on kind to one of many one-argument callbacks, each driven by the fixed string arg.
 * Most kinds write arg into a Compose semantics receiver as test tag, content description, state
 * description or text, sometimes adding a heading mark, a role or a traversal index. Kind 11 tests
 * p1 against arg, kind 16 cuts arg by an IntRange, and kinds 19 to 21 pop the navigation back
 * stack up to two routes. Every kind without its own branch falls to else.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

/**
 * One class serves many callbacks. kind selects the action and arg is the single string each one
 * uses. (Kinds 12 and 18 wait in the pending StringActionLambdaPendingKinds.kt.)
 */
class StringActionLambda(val arg: String, val kind: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Returns a Boolean for kind 11, the StringUtils.substring result for kind 16 and Unit for
     * every other kind, so only callers of those two kinds get a useful result.
     */
    override fun invoke(p1: Any?): Any? {
        val value = arg
        // Most kinds cast p1 to SemanticsPropertyReceiver, so a receiver of the wrong type throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.setTestTag(value)
            }
            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.setContentDescription(value)
            }
            2 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.markHeading()
                receiver.setContentDescription(value)
            }
            3 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.setTestTag(value)
            }
            4 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // The text is wrapped in a TextHolder built from 6, arg and null; kinds 4 and 6
                // run this same body.
                receiver.setText(TextHolder(6, value, null))
                receiver.setRole(0)
            }
            5 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.markHeading()
                receiver.setContentDescription(value)
            }
            6 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.setText(TextHolder(6, value, null))
                receiver.setRole(0)
            }
            7 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.setContentDescription(value)
                receiver.setRole(5)
            }
            8 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.setContentDescription(value)
                receiver.setRole(5)
            }
            9 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.setContentDescription(value)
                receiver.setRole(5)
            }
            10 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.setTestTag(value)
                // Kind 10 adds a traversal index of 0.0f through the key's assign call, after the
                // test tag.
                val propertyKey = SemanticsKeys.traversalIndex
                propertyKey.assign(receiver, 0.0f)
            }
            11 -> {
                // A null p1 compares unequal to the non-null arg and gives false; a p1 that is
                // neither null nor a String throws ClassCastException.
                return p1 as String? == value
            }
            13 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.setContentDescription(value)
            }
            14 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.setContentDescription(value)
            }
            15 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.setContentDescription(value)
            }
            16 -> {
                val range = p1 as IntRange
                // The range from p1 and arg are passed as they are, so any bounds check is left to
                // StringUtils.substring.
                return StringUtils.substring(value, range)
            }
            17 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // The state description is written with the generic set and its key rather than a
                // dedicated setter.
                receiver.set(SemanticsKeys.stateDescription, value)
            }
            19 -> {
                val enterTransitionProviders = p1 as NavOptionsBuilder
                // The first route is built from arg, so arg "42" pops up to
                // "Confirm_pay_screen/42", while the second route keeps the literal "{eventId}"
                // text. Kinds 19 to 21 differ only in the NavigationBlock options they pass.
                enterTransitionProviders.popUpTo("Confirm_pay_screen/" + value, NavigationBlock.confirmPayPopUpFirst)
                enterTransitionProviders.popUpTo("Event_details_screen/{eventId}", NavigationBlock.eventDetailsPopUpFirst)
            }
            20 -> {
                val enterTransitionProviders = p1 as NavOptionsBuilder
                enterTransitionProviders.popUpTo("Confirm_pay_screen/" + value, NavigationBlock.confirmPayPopUpSecond)
                enterTransitionProviders.popUpTo("Event_details_screen/{eventId}", NavigationBlock.eventDetailsPopUpSecond)
            }
            21 -> {
                val enterTransitionProviders = p1 as NavOptionsBuilder
                enterTransitionProviders.popUpTo("Confirm_pay_screen/" + value, NavigationBlock.confirmPayPopUpThird)
                enterTransitionProviders.popUpTo("Event_details_screen/{eventId}", NavigationBlock.eventDetailsPopUpThird)
            }
            else -> {
                // Kinds 12, 18 and any number above 21 end here, doing the same as kinds 7 to 9.
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.setContentDescription(value)
                receiver.setRole(5)
            }
        }
        return Unit
    }
}
