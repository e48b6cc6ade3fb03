package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Combines multiple flows by passing the latest value from each flow to [transform].
 *
 * [transform] is called when *any* of the input flows emits, but only after
 * *all* input flows have emitted at least one value.
 *
 * The flows are collected in parallel.
 */
internal suspend fun CoroutineScope.selectAll(flows: Array<FlowSource>, transform: CombineTransform, collector: FlowCollector<Any?>) {
  val size = flows.size
  // With no flows there is nothing to combine, so transform is never called.
  if (size == 0) return
  // Every slot starts out as "no value yet"
  val indexedValues = arrayOfNulls<Any?>(size)
  indexedValues.fill(uninitializedState, 0, size)
  val channel = createChannel(size)
  val nonClosed = AtomicInteger(size)
  for (index in 0 until size)
      launch(block = ParallelFlowCollector(flows, index, nonClosed, channel, null))

  var awaitsUntilFirstValue = size
  val isFirstValue = ByteArray(size)
  var firstValueEpoch: Byte = 1

  while (true) {
      var received: Any? = channel.receiveCatching().holder
      if (received is ReceiveFailure) received = null
      // A closed or failed channel ends the whole collection.
      var next: IndexedValue<Any?>? = received as IndexedValue<Any?>? ?: return

      // Take the values that are already waiting, until one flow emits a second time
      do {
          val (index, value) = next!!
          val previousValue = indexedValues[index]
          indexedValues[index] = value
          // The count drops only on a slot's first value; transform waits until it reaches zero.
          if(previousValue === uninitializedState) awaitsUntilFirstValue--

          if (isFirstValue[index] == firstValueEpoch)
              break
          else isFirstValue[index] = firstValueEpoch

          var pending: Any? = channel.tryReceive().holder
          if (pending is ReceiveFailure) pending = null
          next = pending as IndexedValue<Any?>?
      } while (next != null)

      if (awaitsUntilFirstValue == 0)
        transform.invoke(collector, indexedValues)

      // A new epoch makes this batch's marks stale without clearing the array.
      firstValueEpoch++
  }
}
