package unnamed

/**
 * The kinds of [DispatchLambda10] that wait: 1, compose runtime's
 * `MonotonicFrameClockKt$withFrameMillis$2` (runtime-android 1.7.6: `onFrame(frameTimeNanos / 1_000_000L)`;
 * the library's own class is the one built); 2, compose runtime's `SnapshotKt$takeNewSnapshot$1` (runtime-android 1.7.6: block(invalid), then `openSnapshots = openSnapshots.set(result.id)` under
 * `lock`), here over `SparseIntSet`, `SnapshotHandle` and `SnapshotRegistry`: `SnapshotIdSet`'s
 * `openSnapshots` and the snapshot lock are internal to the runtime, so source can't reach them;
 * 3, an animation holder's value and spec handed to a two-argument callback, which needs
 * `AnimationStateHolder` (`valueState`, `specState`) and `NavigationAndConversionLambda.floatWrapperToFloat`
 * (no file holds them). Nothing in the build makes these kinds (the one-argument constructor that
 * builds kind 3 stays in [DispatchLambda10]). They wait here as the first commit wrote them.
 */
class DispatchLambda10PendingKinds(
    private val kind: Int,
    private val function: Any,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when (kind) {
        1 -> {
            val l = (o as Number).toLong()
            (function as (Long) -> Any?).invoke(l / 1_000_000)
        }
        2 -> {
            val ux = o as SparseIntSet
            val qx = (function as (SparseIntSet) -> SnapshotHandle).invoke(ux)
            // Records the new snapshot's id in the shared set while holding the registry lock.
            synchronized(SnapshotRegistry.lock) { SnapshotRegistry.openIds = SnapshotRegistry.openIds.union(qx.id()) }
            qx
        }
        3 -> {
            val os = o as AnimationStateHolder
            @Suppress("UNCHECKED_CAST")
            (function as (Any?, Any?) -> Unit).invoke(
                os.valueState.value, NavigationAndConversionLambda.floatWrapperToFloat(os.specState)
            )
            Unit
        }
        else -> Unit
    }
}
