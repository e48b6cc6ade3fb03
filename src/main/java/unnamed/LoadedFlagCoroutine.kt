package unnamed

import unnamed.FormState as LoadResult
// Sets the flag once the result holds data and is no longer loading.
class LoadedFlagCoroutine(
    val loadState: MutableState<Any?>,
    val shownFlag: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = loadState
        // Both conditions are needed: data left over from an earlier load while a reload is in
        // progress does not set the flag. The flag is never cleared here.
        if ((state.value as LoadResult).data != null && !(state.value as LoadResult).isLoading) {
            shownFlag.value = true
        }
    }
}
