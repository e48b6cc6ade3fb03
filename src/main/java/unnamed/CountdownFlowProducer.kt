package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * With start 10 and step 3 this emits 7, 4, then 0, because 1 is below the step.
 */
suspend fun FlowCollector<Int>.CountdownFlowProducer(start: Int, step: Int) {
    var current = start

    // Wait one step before the first emit
    delay(step.toLong())

    while (true) {
        current -= step
        // Emits 0 in place of any remainder smaller than one step, so the last value is always 0.
        if (current < step) {
            emit(0) // final emit
            break
        } else {
            emit(current)
            delay(step.toLong())
        }
    }
}
