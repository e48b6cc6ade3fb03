package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState as MutableStateHolder

class CopyValueCoroutine(
    val source: MutableStateHolder<String>,
    val targetState: MutableStateHolder<String>) : suspend (CoroutineScope) -> Unit {

    /**
     * Copies the current source value once; later changes to source are not followed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val value = source.value
        targetState.value = value
    }
}
