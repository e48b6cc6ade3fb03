package unnamed

/** `CoroutineScope` named without its import by some written-out bodies (a file that imports kotlinx's class uses it directly). */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
/** `DelayUtils`: kotlinx.coroutines' delay under the holder name that the payment status coroutine calls (`DelayUtils.delay(1000L)`). */
object DelayUtils {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
