/*
 * Stores every argument of a text-field call so the call can be replayed later with only a new
 * Composer. Each constructor sets capturedBlock and puts its host object in the untyped modifier
 * field. invoke then casts modifier back to the host type that matches that branch. The two
 * constructors take the same values in different orders, each following the parameter order of its
 * target. Both branches prepare the change flags the same way before forwarding the call.
 */
package unnamed

import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.internal.Lambda

/**
 * One lambda class for two call sites, chosen by capturedBlock: 0 calls
 * TextFieldHost.decorationBox, 1 calls TextFieldSlots.textFieldLayout. Every invoke passes the
 * same captured arguments, so only the Composer differs between calls.
 */
public class ComposableFieldLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * The first constructor sets this to 0 and the second sets it to 1; invoke treats any value
     * other than 0 as the textFieldLayout branch.
     */
    val capturedBlock: Int
    /**
     * Typed Any because it holds either a TextFieldHost or a TextFieldLayoutHost. Its real type
     * must match capturedBlock, or the cast in invoke throws ClassCastException.
     */
    val modifier: Any
    val capturedState: String
    val capturedState2: Function2<Composer, Int, Unit>
    val capturedState3: Boolean
    val capturedState4: Boolean
    val capturedState5: VisualTransformation
    val capturedState6: InteractionSourceState
    val capturedState7: Boolean
    val capturedState8: Function2<Composer, Int, Unit>
    val capturedState9: Function2<Composer, Int, Unit>
    val capturedState10: Function2<Composer, Int, Unit>
    val capturedState11: Function2<Composer, Int, Unit>
    val capturedState12: Function2<Composer, Int, Unit>
    val capturedState13: Function2<Composer, Int, Unit>
    val capturedState14: Function2<Composer, Int, Unit>
    val capturedState15: KeyboardOptions
    val capturedState16: TextFieldColors
    val capturedState17: Function2<Composer, Int, Unit>
    /**
     * The first word of change bits recorded when the lambda was built; invoke sets its lowest bit
     * before use, so for example 4 becomes 5 and 7 stays 7.
     */
    val changed: Int
    /**
     * The second word of change bits, which reaches updateChangedFlags without the forced bit.
     */
    val changed1: Int

    /**
     * Builds the decorationBox variant. Its parameters come in field-number order, and super(2)
     * gives the lambda an arity of two, matching invoke's Composer and Int.
     */
    constructor(
        modifier: TextFieldHost,
        capturedState: String,
        capturedState2: Function2<Composer, Int, Unit>,
        capturedState3: Boolean,
        capturedState4: Boolean,
        capturedState5: VisualTransformation,
        capturedState6: InteractionSourceState,
        capturedState7: Boolean,
        capturedState8: Function2<Composer, Int, Unit>,
        capturedState9: Function2<Composer, Int, Unit>,
        capturedState10: Function2<Composer, Int, Unit>,
        capturedState11: Function2<Composer, Int, Unit>,
        capturedState12: Function2<Composer, Int, Unit>,
        capturedState13: Function2<Composer, Int, Unit>,
        capturedState14: Function2<Composer, Int, Unit>,
        capturedState15: KeyboardOptions,
        capturedState16: TextFieldColors,
        capturedState17: Function2<Composer, Int, Unit>,
        changed: Int,
        changed1: Int
    ) : super(2) {
        this.capturedBlock = 0
        this.modifier = modifier
        this.capturedState = capturedState
        this.capturedState2 = capturedState2
        this.capturedState3 = capturedState3
        this.capturedState4 = capturedState4
        this.capturedState5 = capturedState5
        this.capturedState6 = capturedState6
        this.capturedState7 = capturedState7
        this.capturedState8 = capturedState8
        this.capturedState9 = capturedState9
        this.capturedState10 = capturedState10
        this.capturedState11 = capturedState11
        this.capturedState12 = capturedState12
        this.capturedState13 = capturedState13
        this.capturedState14 = capturedState14
        this.capturedState15 = capturedState15
        this.capturedState16 = capturedState16
        this.capturedState17 = capturedState17
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Builds the textFieldLayout variant. Its parameters come in that function's order: the visual
     * transformation comes before the slot lambdas, the booleans and interaction source come after
     * them, and the colors come before the keyboard options. The assignments below store each one
     * under the same field as in the first constructor.
     */
    constructor(
        modifier: TextFieldLayoutHost,
        capturedState: String,
        capturedState2: Function2<Composer, Int, Unit>,
        capturedState5: VisualTransformation,
        capturedState8: Function2<Composer, Int, Unit>,
        capturedState9: Function2<Composer, Int, Unit>,
        capturedState10: Function2<Composer, Int, Unit>,
        capturedState11: Function2<Composer, Int, Unit>,
        capturedState12: Function2<Composer, Int, Unit>,
        capturedState13: Function2<Composer, Int, Unit>,
        capturedState14: Function2<Composer, Int, Unit>,
        capturedState3: Boolean,
        capturedState4: Boolean,
        capturedState7: Boolean,
        capturedState6: InteractionSourceState,
        capturedState16: TextFieldColors,
        capturedState15: KeyboardOptions,
        capturedState17: Function2<Composer, Int, Unit>,
        changed: Int,
        changed1: Int
    ) : super(2) {
        this.capturedBlock = 1
        this.modifier = modifier
        this.capturedState = capturedState
        this.capturedState2 = capturedState2
        this.capturedState5 = capturedState5
        this.capturedState8 = capturedState8
        this.capturedState9 = capturedState9
        this.capturedState10 = capturedState10
        this.capturedState11 = capturedState11
        this.capturedState12 = capturedState12
        this.capturedState13 = capturedState13
        this.capturedState14 = capturedState14
        this.capturedState3 = capturedState3
        this.capturedState4 = capturedState4
        this.capturedState7 = capturedState7
        this.capturedState6 = capturedState6
        this.capturedState16 = capturedState16
        this.capturedState15 = capturedState15
        this.capturedState17 = capturedState17
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * changedIgnored is never read. The flags always come from the captured changed and changed1,
     * so a caller cannot change what the target receives.
     */
    override fun invoke(composer: Composer, changedIgnored: Int) {
        if (capturedBlock == 0) {
            // Only the first flag word has bit 0 forced on. For example, changed 6 is passed to
            // updateChangedFlags as 7.
            val changedFlags = ChangedFlags.updateChangedFlags(changed or 1)
            val changedFlags1 = ChangedFlags.updateChangedFlags(changed1)
            (modifier as TextFieldHost).decorationBox(capturedState, capturedState2, capturedState3, capturedState4, capturedState5, capturedState6, capturedState7, capturedState8, capturedState9, capturedState10, capturedState11, capturedState12, capturedState13, capturedState14, capturedState15, capturedState16, capturedState17, composer, changedFlags, changedFlags1)
        } else {
            // The flag handling here is the same as in the first branch, so both targets receive
            // flags prepared the same way.
            val changedFlags = ChangedFlags.updateChangedFlags(changed or 1)
            val changedFlags1 = ChangedFlags.updateChangedFlags(changed1)
            // The arguments follow textFieldLayout's order rather than decorationBox's, which is
            // the order the second constructor received them in.
            TextFieldSlots.textFieldLayout(modifier as TextFieldLayoutHost, capturedState, capturedState2, capturedState5, capturedState8, capturedState9, capturedState10, capturedState11, capturedState12, capturedState13, capturedState14, capturedState3, capturedState4, capturedState7, capturedState6, capturedState16, capturedState15, capturedState17, composer, changedFlags, changedFlags1)
        }
    }
}
