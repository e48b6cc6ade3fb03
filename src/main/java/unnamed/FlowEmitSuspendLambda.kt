/*
 * Emits a loading marker, runs the transform, then emits its result as success.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitTransformed(
    transform: suspend () -> Any?,
) {
    emit(Resource.Loading(null))
    val item = transform()
    emit(Resource.Success(item))
}
