package unnamed

/** `CoroutineScope2`: CoroutineScope under another name (classes implement it with `coroutineContext`; bodies take it as their scope). */
typealias CoroutineScope2 = kotlinx.coroutines.CoroutineScope
/** `LaunchScope`: CoroutineScope, the receiver that the written-out `launch` bodies take (`suspend (LaunchScope) -> Unit`). */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
/** `TaskScope`: CoroutineScope under the name that other written-out coroutine bodies give it. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
/** `CoroutineScope` named without its import by some written-out bodies (a file that imports kotlinx's class uses it directly). */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
/** `DelayUtils`: kotlinx.coroutines' delay under the holder name that the payment status coroutine calls (`DelayUtils.delay(1000L)`). */
object DelayUtils {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
