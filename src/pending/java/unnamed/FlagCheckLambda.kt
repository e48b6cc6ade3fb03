package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

class FlagCheckLambda(
    private val owner: RemoteMediatorController
) : suspend RefreshScope.() -> Unit {
    override suspend fun invoke(p1: RefreshScope) {
        // The flag starts false and is set only inside the gated call, so a skipped check means no
        // boundary load.
        val boxBooleanRef = Ref.BooleanRef()
        owner.refreshGate.execute(2) {
            owner.checkRefresh(boxBooleanRef)
        }
        // the follow-up load only starts once the refresh has set the flag
        if (boxBooleanRef.element) {
            owner.scope.launch {
                owner.loadBoundary()
            }
        }
    }
}
