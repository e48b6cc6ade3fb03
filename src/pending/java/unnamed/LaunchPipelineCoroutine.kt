/*
 * Handles one press gesture, launching each side effect as its own coroutine in scope while this
 * coroutine keeps reading pointer events. The flag holder is first handed to DeferredActionRunner.
 * Then the press is awaited and consumed, and the handler is launched with it when it is not the
 * default one.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

/** Awaits a press, runs the press handler unless it is the default one, then awaits the release and
 *  reports its position through [successCallback]. */
class LaunchPipelineCoroutine(val scope: CoroutineScope, val block: Function3<Any?, Any?, Any?, Any?>, val successCallback: Function1<Any, Unit>, val jf: FlagHolder
) : suspend (PointerEventsScope) -> Unit {
    override suspend fun invoke(p1: PointerEventsScope) {


        CoroutineLauncher.launch(this.scope, null, null, DeferredActionRunner(this.jf,null), 3)

        var ad = CoroutineDispatchHelper.awaitPress(p1, 3)

        ad.consume()

        if (block !== CoroutineDispatchHelper.defaultPressHandler) {

            CoroutineLauncher.launch(
                this.scope,
                null,
                null,
                FlowCollectLambda(this.block, jf, ad, null),
                3
            )
        }

        ad = CoroutineDispatchHelper.awaitRelease(p1, PointerEventPass.Main)

        // On a null release only FlagResetLambda runs and successCallback is skipped; otherwise
        // ResetStateCoroutine is launched before the callback gets the position.
        if (ad == null) {

                CoroutineLauncher.launch(this.scope, null, null, FlagResetLambda(jf,null), 3)

        } else {

            ad.consume()
            CoroutineLauncher.launch(
                this.scope,
                null,
                null,
                ResetStateCoroutine(this.jf, null),
                3
            )

            this.successCallback(Offset(ad.position))

        }
    }
}
