package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Sets the loaded flag once listings are available.
 */
class ListingLoadedFlagEffect(
    private val listings: MutableState<Any?>,
    private val loaded: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only ever sets the flag to true; a null listings value leaves it unchanged.
        if (listings.value != null) {
            loaded.value = true
        }
    }
}
