/*
 * Keeps the arguments of one of two composable calls so that invoke can repeat that call with a
 * new Composer. Each constructor fixes kind and fills shared fields, typed Any? so both call
 * sites' values fit. invoke casts those fields back to the types its target expects. The mask
 * arguments pass through updateChangedFlags before the call.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

/**
 * Restart lambda shared by two composable call sites; [kind] picks which one is re-invoked.
 * The argument slots are shared by both call sites, their names follow the first one.
 */
class TransactionScreenLambda : Function2<Composer?, Int, Unit> {
    /**
     * 0 selects the b72.B call, and any other value selects TransactionScreen.
     */
    val kind: Int
    val modifier: Modifier?
    val state: Any?
    val padding: Any?
    val firstFlag: Boolean
    /**
     * Holds an ax8 for kind 0 and a Function0 callback for kind 1.
     */
    val behavior: Any?
    val secondFlag: Boolean
    /**
     * Kind 0 stores a plain Int argument here, and kind 1 stores its first changed mask.
     */
    val firstInt: Int
    /**
     * Both call sites take their Float at the same argument position, so this slot keeps the same
     * role.
     */
    val floatValue: Float
    /**
     * Holds a tg4 for kind 0 and a SheetState for kind 1.
     */
    val size: Any?
    val connection: Any?
    val function: Function1<*, *>?
    val alignment: Any?
    val secondAlignment: Any?
    val content: Any?
    val secondInt: Int
    /**
     * Kind 0 stores its second changed mask here, and kind 1 stores its defaults mask.
     */
    val thirdInt: Int

    /**
     * changed and changed1 go to secondInt and thirdInt because firstInt already holds a real Int
     * argument of this call.
     */
    constructor(
        modifier: Modifier?,
        state: mq6?,
        padding: dn6?,
        firstFlag: Boolean,
        behavior: ax8?,
        secondFlag: Boolean,
        firstInt: Int,
        floatValue: Float,
        size: tg4?,
        connection: c56?,
        function: Function1<*, *>?,
        alignment: qc0?,
        secondAlignment: ix8?,
        content: ComposableLambda?,
        changed: Int,
        changed1: Int
    ) {
        kind = 0
        this.modifier = modifier
        this.state = state
        this.padding = padding
        this.firstFlag = firstFlag
        this.behavior = behavior
        this.secondFlag = secondFlag
        this.firstInt = firstInt
        this.floatValue = floatValue
        this.size = size
        this.connection = connection
        this.function = function
        this.alignment = alignment
        this.secondAlignment = secondAlignment
        this.content = content
        secondInt = changed
        thirdInt = changed1
    }

    /**
     * Fills the shared slots in a different order; for example, secondFunction lands in padding,
     * response in connection and details in content, so invoke must read them back from those
     * slots.
     */
    constructor(
        modifier: Modifier?,
        state: u17?,
        function: Function1<*, *>?,
        secondFunction: Function1<*, *>?,
        callback: Function0<*>?,
        secondState: SheetState?,
        floatValue: Float,
        response: TransactionResponse?,
        holder: my0?,
        firstFlag: Boolean,
        secondFlag: Boolean,
        thirdState: cv6?,
        details: UserDetails?,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        kind = 1
        this.modifier = modifier
        this.state = state
        this.function = function
        padding = secondFunction
        behavior = callback
        size = secondState
        this.floatValue = floatValue
        connection = response
        alignment = holder
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        secondAlignment = thirdState
        content = details
        // Compared with kind 0, the masks move up one slot: firstInt, secondInt and thirdInt hold
        // changed, changed1 and defaults.
        firstInt = changed
        secondInt = changed1
        thirdInt = defaults
    }

    override fun invoke(composer: Composer?, int: Int) {
        when (kind) {
            0 -> {
                // Setting bit 0 of the first mask before updateChangedFlags forces the restarted call to
                // recompose instead of skipping.
                val changed = updateChangedFlags(secondInt or 1)
                val changed1 = updateChangedFlags(thirdInt)
                // Each cast matches the type that the kind 0 constructor accepted for that slot,
                // and the slots are vals set only there.
                b72.B(
                    modifier,
                    state as mq6?,
                    padding as dn6?,
                    firstFlag,
                    behavior as ax8?,
                    secondFlag,
                    firstInt,
                    floatValue,
                    size as tg4?,
                    connection as c56?,
                    function,
                    alignment as qc0?,
                    secondAlignment as ix8?,
                    content as ComposableLambda?,
                    composer,
                    changed,
                    changed1
                )
            }
            else -> {
                // This is the same adjustment as in the kind 0 branch, but here the masks sit in
                // firstInt and secondInt.
                val changed = updateChangedFlags(firstInt or 1)
                val changed1 = updateChangedFlags(secondInt)
                // thirdInt, the defaults mask, is passed on as stored, without updateChangedFlags.
                TransactionScreenKt.TransactionScreen(
                    modifier,
                    state as u17?,
                    function,
                    padding as Function1<*, *>?,
                    behavior as Function0<*>?,
                    size as SheetState?,
                    floatValue,
                    connection as TransactionResponse?,
                    alignment as my0?,
                    firstFlag,
                    secondFlag,
                    secondAlignment as cv6?,
                    content as UserDetails?,
                    composer,
                    changed,
                    changed1,
                    thirdInt
                )
            }
        }
    }
}
