/*
 * Runs a bottom-sheet action chosen by kind when invoked. Most kinds wrap the callback in a
 * suspend lambda with a null completion and start it on scope through CoroutineLauncher.launch,
 * always with the same null and 3 arguments. Kinds 2 to 5 first ask the callback's sheetState,
 * through confirmValueChange, whether it may move to a target value, and launch only if it agrees.
 * Kinds 3, 4 and 5 return true and all other kinds return Unit, whether or not anything was
 * launched.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetValue

class SheetActionLambda(
    val scope: ScopeHolder,  
    val callback: () -> Unit,
     val kind: Int
) :Function0<Any> {
    /**
     * Takes the callback before the scope but builds the same object as the primary constructor.
     */
    constructor(callback: () -> Unit, scope: ScopeHolder, kind: Int) : this(scope, callback, kind)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val scope = scope
                val callback = callback
                val hideSheetLambda = HideSheetLambda(callback, null)
                CoroutineLauncher.launch(scope, null, null, hideSheetLambda, 3)
                return Unit
            }
            1 -> {
                val scope = scope
                val callback = callback
                val showSheetLambda = ShowSheetLambda(callback, null)
                CoroutineLauncher.launch(scope, null, null, showSheetLambda, 3)
                return Unit
            }
            2-> {
                val callback = callback
                val callback1 = callback
                // Kind 2 targets Hidden; if confirmValueChange refuses, nothing is launched and
                // Unit is still returned.
                val skipPartiallyExpanded = callback1.sheetState.confirmValueChange(ModalBottomSheetValue.Hidden)
                if(skipPartiallyExpanded){
                    val scope = scope
                    val callback2 = callback1
                    val on = ObserveLambda(callback2, null)
                    CoroutineLauncher.launch(scope, null, null, on, 3)
                }
                return Unit
            }
            3 -> {
                val callback = callback
                val callback3 = callback
                // Kind 3 also targets Hidden but launches a different lambda and returns true.
                val skipPartiallyExpanded = callback3.sheetState.confirmValueChange(ModalBottomSheetValue.Hidden)
                if (skipPartiallyExpanded) {
                    val scope = scope
                    val callback4 = callback3
                    val suspendCollectLambda2 = SuspendCollectLambda2(callback4, null)
                    CoroutineLauncher.launch(scope, null, null, suspendCollectLambda2, 3)
                }
                // True is returned even when the change was refused, so the result does not show
                // whether a launch happened.
                return true
            }
            4 -> {
                val callback = callback
                val callback5 = callback
                // Kind 4 targets Expanded and returns true in both cases.
                val skipPartiallyExpanded = callback5.sheetState.confirmValueChange(ModalBottomSheetValue.Expanded)
                if (skipPartiallyExpanded) {
                    val scope = scope
                    val callback6 = callback5
                    val expandedStateLambda = ExpandedStateLambda(callback6, null)
                    CoroutineLauncher.launch(scope, null, null, expandedStateLambda, 3)
                }
                return true
            }
            5 -> {
                val callback = callback
                val callback7 = callback
                // Kind 5 targets HalfExpanded; this only launches if the sheet state accepts a
                // half-expanded value.
                val skipPartiallyExpanded = callback7.sheetState.confirmValueChange(ModalBottomSheetValue.HalfExpanded)
                if (skipPartiallyExpanded) {
                    val scope = scope
                    val callback8 = callback7
                    val halfExpandedStateLambda = HalfExpandedStateLambda(callback8, null)
                    CoroutineLauncher.launch(scope, null, null, halfExpandedStateLambda, 3)
                }
                return true
            }
            6 -> {
                val scope = scope
                val callback = callback
                val resumeAwaitLambda = ResumeAwaitLambda(callback, null)
                CoroutineLauncher.launch(scope, null, null, resumeAwaitLambda, 3)
                return Unit
            }
            else -> {
                val scope = scope
                val callback = callback
                val delegatingSuspendLambda = DelegatingSuspendLambda(callback, null)
                CoroutineLauncher.launch(scope, null, null, delegatingSuspendLambda, 3)
                return Unit
            }
        }
    }
}
