package unnamed

import androidx.paging.Pager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a [CachedPageEventHolder] for a [RetryItem], wiring its flow to the retry event bus.
 */
class RetryWithEventsFlow(
    private val retryService: Pager,
    private val retryConfig: RemoteMediatorController?,
) {
    /**
     * @param collector the collector that receives the [CachedPageEventHolder].
     * @param retryItem the item whose flow is emitted.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        retryItem: RetryItem
    ) {
        val pagingData = retryItem.cartViewModel
        // With a config, the item's flow is wrapped so that remote mediator events are combined
        // into it.
        val pagedDataFlow = if (retryConfig == null) {
            // Without a retryConfig the item's own flow is used as is.
            pagingData.cartFlow
        } else {
            val remoteEvents = RemoteEventsBlock(retryConfig, pagingData, StateCollection(11), null)
            OfferUiComponents.buildFlowFromBlock(
                JobFlowBlock(retryItem.job, remoteEvents, null)
            )
        }
        // Exactly one holder is emitted for each call.
        collector.emit(
            value = CachedPageEventHolder(
                RetryFlowWrapper(pagedDataFlow, PagingMessageLogger(2, null), 3),
                RetryReceiver(retryService, retryService.eventBus),
                HintReceiver(retryItem.cartViewModel, 5),
                PullRepresentationDemoColors
                    .instance
            )
        )
    }
}
