/*
 * Holds every argument of one TripCartComposables.renderCapturedCall call. When invoked as a
 * (Composer, Int) function, it repeats that call with the composer it is given. The Int passed in
 * is ignored, and the stored flag words are used in its place.
 */
package unnamed

import androidx.compose.runtime.Composer

class CapturedCallLambda(
    val title: String,
    val firstBlock: Function2<*, *, *>,
    val secondBlock: Function2<*, *, *>,
    val thirdBlock: Function2<*, *, *>,
    val fourthBlock: Function2<*, *, *>,
    val fifthBlock: Function2<*, *, *>,
    val enabledFlag: Boolean,
    val activeFlag: Boolean,
    val visibleFlag: Boolean,
    val modifierState: FlowScope,
    val theme: PaddingValues,
    val shape: SelectionColors,
    val trailingBlock: Function2<*, *, *>,
    val changedFlags: Int,
    val changedFlags2: Int
) : Function2<Composer, Int, Unit> {
    override
    fun invoke(composer: Composer, changed: Int) {
        // changedFlags has its lowest bit forced on before mixing, while changedFlags2 is mixed as
        // stored. The two results become the last two arguments of renderCapturedCall.
        val x = ChangedFlags.mixBits(changedFlags or 1)
        val x1 = ChangedFlags.mixBits(changedFlags2)

        TripCartComposables.renderCapturedCall(

            title,
            firstBlock,
            secondBlock,
            thirdBlock,
            fourthBlock,
            fifthBlock,
            enabledFlag,
            activeFlag,
            visibleFlag,
            modifierState,
            theme,
            shape,
            trailingBlock,
            composer,
            x,
            x1
        )
    }
}
