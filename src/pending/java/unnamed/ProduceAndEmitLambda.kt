/*
 * Launches block in scope to produce items into a new channel, re-emits each received item to
 * emitter in order, then cancels the producer job once the channel has no more items.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ProduceAndEmitLambda(val emitter: FlowCollector, val block: Function2<*, *, *>) {
    suspend fun run(scope: CoroutineScope) {
        val channel = BannerComposables.newChannel(0, 6, null)
        val job = CoroutineLauncher.launch(scope, null, null, SafeSuspendBlock(channel, block, null), 3)
        val iterator = ChannelReader(channel)
        while (iterator.hasNext()) {
            val item = iterator.next()
            emitter.emit(item)
        }
        job.cancel(null)
    }
}
