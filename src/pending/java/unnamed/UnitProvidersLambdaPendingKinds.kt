package unnamed

import kotlin.jvm.internal.Lambda

/**
 * The variant of [UnitProvidersLambda] that waits for a name no file holds: 23, which returns
 * `DefaultResults.fallback`. Nothing in the tree builds this variant (its shared instance, which nothing
 * reads, moved with it). It waits here as the first commit wrote it and goes back into
 * [UnitProvidersLambda] when that name is in.
 */
class UnitProvidersLambdaPendingKinds(
    arity: Int,
    private val variant: Int
) : Lambda<Any?>(arity), () -> Any? {

    companion object {
        val unitProvider23 = UnitProvidersLambdaPendingKinds(0, 23)
    }

    override fun invoke(): Any? {
        when(variant) {
            23 -> {
                return DefaultResults.fallback
            }
        }
        return Unit
    }
}
