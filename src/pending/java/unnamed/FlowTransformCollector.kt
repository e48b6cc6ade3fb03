/*
 * Collecting this flow runs the upstream through one of four operators chosen by kind, with
 * argument as that operator's parameter. Each branch wraps the downstream collector kd in a new
 * collector and collects the upstream into it.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FlowTransformCollector(
    val upstream: Flow,
    val argument: Any?,
    val kind: Int
) : Flow {

    /**
     * kind selects the operator, and argument must have the matching type.
     */
    override suspend fun collect(kd: FlowCollector) {
        when (kind) {
            0 -> {
                val condition = argument as MatchCondition
                // A fresh flag is made on every collect call, so separate collections never share
                // its state.
                val ref = Ref.BooleanRef()
                (upstream as ChannelSourceFlow).collect(ConditionCollector(ref, kd, condition))
            }
            1 -> {
                val stopCondition = argument as StopCondition
                val block = CollectorDispatch(0, stopCondition, kd)
                // The same block instance is compared in the catch, so it must stay the one handed
                // upstream.
                try {
                    (upstream as SourceFlow).collect(block)
                } catch (e: AbortFlowException) {
                    // Only the abort thrown by this collector ends the flow quietly; an abort
                    // belonging to another collector is rethrown.
                    if (e.R !== block) {
                        throw e
                    }
                }
            }
            2 -> {
                val oftenUse = argument as ValueMapper
                val dCompress = CollectorDispatch(kd, oftenUse, 3)
                // Unlike the other branches, upstream is not cast here.
                upstream.collect(dCompress)

            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here and fails with a cast error unless
                // argument is a ValueTransform.
                val alphaFactor = argument as ValueTransform
                val progressCap = CollectorDispatch(kd, alphaFactor, 10)
                (upstream as StateEventFlow).collect(progressCap)
            }
        }
    }
}
