/*
 * Runs two callbacks and sets a visibility flag to false, with caseIndex 0 clearing the flag
 * before both callbacks and any other value clearing it between them.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ResetAndInvokeLambda(
    val first: ReviewActionLambda,
    val second: Function0<Unit>,
    val visibleState: MutableState<Boolean>,
    val caseIndex: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {

        when (caseIndex) {

            0 -> {

                visibleState.value = false
                first()
                second()
            }

            else -> {

                first()
                visibleState.value = false
                second()
            }
        }
    }
}
