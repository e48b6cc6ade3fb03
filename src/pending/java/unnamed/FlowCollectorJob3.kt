/*
 * Bundles a flow action, an acknowledgement, a result wrapper and a coroutine context into one
 * DataStoreMessage.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class FlowCollectorJob3(
    val flowAction: Function2<*, *, *>,
    val suspendAction: UpdateAck,
    val wrapperContext: DataStoreResult,
    val collector: CoroutineContext
) : DataStoreMessage()
