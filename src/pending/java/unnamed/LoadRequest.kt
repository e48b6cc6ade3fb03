/*
 * Pairs a paging LoadType with a callback that can be replaced or cleared later.
 */
package unnamed

import androidx.paging.LoadType

class LoadRequest(
    val loadType: LoadType,
    var callback: LoadCallback?
) {
}
