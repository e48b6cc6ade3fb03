/*
 * A Compose content function taking a Composer and an Int that, when invoked, calls one of two
 * TicketComponents composables with the arguments captured at construction. Each constructor fixes
 * variant: 0 for TicketCard, 1 for EventTicketCard. invoke switches on variant and casts the
 * shared untyped fields back to the types that constructor stored. The captured changed value gets
 * its low bit set before it is passed on; flags is forwarded unchanged, and invoke does not use
 * its own changedFlags argument.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * The arity of 2 given to Lambda matches the Function2 signature of invoke.
 */
class ContactTransferFormLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {

    val variant: Int
    val modifier: Modifier
    val onPrimaryAction: Function<*>
    /**
     * Holds a Function0 when variant is 0 and an EventState when variant is 1.
     */
    val onSecondaryAction: Any
    val content: Function3<*, *, *, *>
    /**
     * Holds a String when variant is 0 and a Function1 when variant is 1; the casts in invoke rely
     * on this pairing.
     */
    val initialValue: Any
    val formState: TransactionResponse
    val ratio: Double
    val onFirstChange: Function2<*, *, *>
    val onSecondChange: Function2<*, *, *>
    val enabled: Boolean
    val changed: Int
    val flags: Int

    constructor(
        modifier: Modifier,
        onPrimaryAction: Function0<*>,
        onSecondaryAction: Function0<*>,
        content: Function3<*, *, *, *>,
        initialValue: String,
        formState: TransactionResponse,
        ratio: Double,
        onFirstChange: Function2<*, *, *>,
        onSecondChange: Function2<*, *, *>,
        enabled: Boolean,
        changed: Int,
        flags: Int
    ) : super(2) {
        // Variant 0 routes invoke to TicketCard.
        this.variant = 0
        this.modifier = modifier
        this.onPrimaryAction = onPrimaryAction
        this.onSecondaryAction = onSecondaryAction
        this.content = content
        this.initialValue = initialValue
        this.formState = formState
        this.ratio = ratio
        this.onFirstChange = onFirstChange
        this.onSecondChange = onSecondChange
        this.enabled = enabled
        this.changed = changed
        this.flags = flags
    }

    /**
     * The argument order differs from the first constructor: eventState is stored in the
     * onSecondaryAction slot, and a Function1 goes into initialValue.
     */
    constructor(
        modifier: Modifier,
        onPrimaryAction: Function1<*, *>,
        eventState: EventState,
        formState: TransactionResponse,
        ratio: Double,
        onFirstChange: Function2<*, *, *>,
        onSecondChange: Function2<*, *, *>,
        content: Function3<*, *, *, *>,
        initialValue: Function1<*, *>,
        enabled: Boolean,
        changed: Int,
        flags: Int
    ) : super(2) {
        // Variant 1 routes invoke to EventTicketCard.
        this.variant = 1
        this.modifier = modifier
        this.onPrimaryAction = onPrimaryAction
        this.onSecondaryAction = eventState
        this.formState = formState
        this.ratio = ratio
        this.onFirstChange = onFirstChange
        this.onSecondChange = onSecondChange
        this.content = content
        this.initialValue = initialValue
        this.enabled = enabled
        this.changed = changed
        this.flags = flags
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> {
                val orig = changed
                // Setting bit 0 turns a captured 4 into 5 and leaves 5 as 5; the result from
                // ChangedFlags.updateChangedFlags is what gets forwarded.
                val changed = ChangedFlags.updateChangedFlags(orig or 1)
                TicketComponents.TicketCard(
                    modifier,
                    onPrimaryAction as Function0<Unit>,
                    onSecondaryAction as Function0<Unit>,
                    content,
                    initialValue as String,
                    formState,
                    ratio,
                    onFirstChange,
                    onSecondChange,
                    enabled,
                    composer,
                    changed,
                    this.flags
                )
            }
            else -> {
                val orig = changed
                // Same low-bit step as the variant 0 branch: 6 becomes 7.
                val changed = ChangedFlags.updateChangedFlags(orig or 1)

                TicketComponents.EventTicketCard(
                    modifier,
                    onPrimaryAction as Function1<*, *>,
                    onSecondaryAction as EventState,
                    formState,
                    ratio,
                    onFirstChange,
                    onSecondChange,
                    content,
                    initialValue as Function1<*, *>,
                    enabled,
                    composer,
                    changed,
                    this.flags
                )
            }
        }
    }
}
