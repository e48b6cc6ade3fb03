/*
 * Calls perform on the held paging items each time it is invoked.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems

class ActionLambda7(
    private val callback: LazyPagingItems<Any>,
) : Function0<Unit> {

    override fun invoke() {
        callback.perform()
    }
}
