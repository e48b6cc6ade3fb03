/*
 * Holds a fixed set of captured screen arguments and replays them into one composable each time it
 * is invoked with a Composer. The payload field is typed Serializable so that one field can carry
 * either a String or a UserDetails. The selector decides which TripsScreens function receives the
 * arguments, and that branch casts the payload back. Each constructor assigns every field once,
 * and invoke only reads them. So repeated calls forward the same values, and only the Composer
 * differs between calls.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import java.io.Serializable

/**
 * Re-invokes one of nine screen composables with captured arguments. Selector 0 to 7 picks a
 * String-payload screen, and any other value picks the UserDetails screen.
 */
class ComposeBridgeLambda : Function2<Composer, Int, Unit> {
    /**
     * The UserDetails constructor fixes this at 8. A String-constructed object can also carry a
     * negative value or one above 7, for example 12, and that value falls into the else branch as
     * well.
     */
    val selector: Int
    val modifier: Modifier
    val holder: MessageState
    /**
     * Serializable is the common supertype that both constructors can store. The runtime type must
     * agree with the selector, because each branch casts the payload without checking it first.
     */
    val payload: Serializable
    val factory: Alignment.Horizontal
    val durationMs: Long
    val onSelect: Function1<Any?, Unit>
    val onChange: Function1<Any?, Unit>
    val startMs: Long
    val endMs: Long
    val onDismiss: Function1<Any?, Unit>
    val sizing: ListingTarget
    val onAction: Function1<Any?, Unit>
    /**
     * These stored flags are what reach the screen, not the changed argument of invoke. Bit 0 is
     * forced on first, so a stored 6 becomes 7 before it is mixed.
     */
    val changedFlags: Int
    val defaultFlags: Int

    /**
     * This constructor always sets selector to 8, which reaches the else branch, and stores the
     * UserDetails as the payload.
     */
    constructor(
        modifier: Modifier,
        holder: MessageState,
        factory: Alignment.Horizontal,
        durationMs: Long,
        onSelect: Function1<Any?, Unit>,
        onChange: Function1<Any?, Unit>,
        startMs: Long,
        endMs: Long,
        onDismiss: Function1<Any?, Unit>,
        sizing: ListingTarget,
        details: UserDetails,
        onAction: Function1<Any?, Unit>,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        this.selector = 8
        this.modifier = modifier
        this.holder = holder
        this.factory = factory
        this.durationMs = durationMs
        this.onSelect = onSelect
        this.onChange = onChange
        this.startMs = startMs
        this.endMs = endMs
        this.onDismiss = onDismiss
        this.sizing = sizing
        this.payload = details
        this.onAction = onAction
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Callers must pair a selector of 0 to 7 with this String payload. The else branch casts the
     * payload to UserDetails, so other values throw ClassCastException.
     */
    constructor(
        modifier: Modifier,
        holder: MessageState,
        payload: String,
        factory: Alignment.Horizontal,
        durationMs: Long,
        onSelect: Function1<Any?, Unit>,
        onChange: Function1<Any?, Unit>,
        startMs: Long,
        endMs: Long,
        onDismiss: Function1<Any?, Unit>,
        sizing: ListingTarget,
        onAction: Function1<Any?, Unit>,
        changedFlags: Int,
        defaultFlags: Int,
        selector: Int,
    ) {
        // The selector is stored without any range check, so the pairing rule in the comment above
        // is the only guard.
        this.selector = selector
        this.modifier = modifier
        this.holder = holder
        this.payload = payload
        this.factory = factory
        this.durationMs = durationMs
        this.onSelect = onSelect
        this.onChange = onChange
        this.startMs = startMs
        this.endMs = endMs
        this.onDismiss = onDismiss
        this.sizing = sizing
        this.onAction = onAction
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * The changed parameter is never read. The Composer is the only input taken from the caller,
     * and every other value the screen gets comes from the fields.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is always set on the changed flags before mixing, whatever the caller passed.
        val active       = TripCartComposables.mixBits(changedFlags or 1)
        // Default flags pass through mixBits unchanged in value, with no forced bits.
        val passthrough  = TripCartComposables.mixBits(defaultFlags)
        // Every branch passes the same fields in the same order. Only the UserDetails branch
        // reorders, putting the payload after sizing.
        when (selector) {
            // For objects built by the String constructor, this cast always succeeds. Objects
            // built by the UserDetails constructor never reach the branches for 0 to 7, because
            // their selector is always 8.
            0 -> TripsScreens.PayloadContentFirst(
                modifier, holder, payload as String, factory, durationMs,
                onSelect, onChange,
                startMs, endMs, onDismiss, sizing, onAction,
                composer, active, passthrough
            )
            1 -> TripsScreens.PayloadContentSecond(
                modifier, holder, payload as String, factory, durationMs,
                onSelect, onChange,
                startMs, endMs, onDismiss, sizing, onAction,
                composer, active, passthrough
            )
            2 -> TripsScreens.PayloadContentThird(
                modifier, holder, payload as String, factory, durationMs,
                onSelect, onChange,
                startMs, endMs, onDismiss, sizing, onAction,
                composer, active, passthrough
            )
            3 -> TripsScreens.PayloadContentFourth(
                modifier, holder, payload as String, factory, durationMs,
                onSelect, onChange,
                startMs, endMs, onDismiss, sizing, onAction,
                composer, active, passthrough
            )
            4 -> TripsScreens.PayloadContentFifth(
                modifier, holder, payload as String, factory, durationMs,
                onSelect, onChange,
                startMs, endMs, onDismiss, sizing, onAction,
                composer, active, passthrough
            )
            5 -> TripsScreens.PayloadContentSixth(
                modifier, holder, payload as String, factory, durationMs,
                onSelect, onChange,
                startMs, endMs, onDismiss, sizing, onAction,
                composer, active, passthrough
            )
            6 -> TripsScreens.PayloadContentSeventh(
                modifier, holder, payload as String, factory, durationMs,
                onSelect, onChange,
                startMs, endMs, onDismiss, sizing, onAction,
                composer, active, passthrough
            )
            // This is the last String branch. A selector of 8, which the UserDetails constructor
            // always sets, skips it and goes to the else branch. That branch is the only one whose
            // argument order differs.
            7 -> TripsScreens.PayloadContentEighth(
                modifier, holder, payload as String, factory, durationMs,
                onSelect, onChange,
                startMs, endMs, onDismiss, sizing, onAction,
                composer, active, passthrough
            )
            else -> TripsScreens.UserDetailsContent(
                modifier, holder, factory, durationMs, onSelect, onChange, startMs, endMs, onDismiss,
                sizing, payload as UserDetails, onAction, composer, active, passthrough
            )
        }
    }
}
