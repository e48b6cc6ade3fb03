/*
 * Holds shared zero-arity lambdas whose invoke result depends only on the immutable variant
 * number. Variant 3 yields null, and variant 4 yields a fresh PathMeasureWrapper around a new
 * PathMeasure. Every other variant yields Unit, including numbers that have no matching branch.
 * Callers pick a provider from the companion and may invoke it any number of times, because
 * nothing in an instance changes after construction.
 */
package unnamed

import android.graphics.PathMeasure
import kotlin.jvm.internal.Lambda

/**
 * Shared no-argument providers selected by variant; the companion holds one instance for each of
 * variants 0 to 29.
 * (Variant 23 waits in the pending UnitProvidersLambdaPendingKinds.kt.)
 */
class UnitProvidersLambda(
    // Function arity passed to Lambda; 0 for every shared instance
    arity: Int,
    private val variant: Int
) : Lambda<Any?>(arity), () -> Any? {

    /**
     * Instances are created once, when the companion is first initialised; each passes arity 0
     * because invoke takes no arguments.
     */
    companion object {
        val unitProvider0 = UnitProvidersLambda(0, 0)
        val unitProvider1 = UnitProvidersLambda(0, 1)
        val unitProvider2 = UnitProvidersLambda(0, 2)
        val unitProvider3 = UnitProvidersLambda(0, 3)
        val unitProvider4 = UnitProvidersLambda(0, 4)
        val unitProvider5 = UnitProvidersLambda(0, 5)
        val unitProvider6 = UnitProvidersLambda(0, 6)
        val unitProvider7 = UnitProvidersLambda(0, 7)
        val unitProvider8 = UnitProvidersLambda(0, 8)
        val unitProvider9 = UnitProvidersLambda(0, 9)
        val unitProvider10 = UnitProvidersLambda(0, 10)
        val unitProvider11 = UnitProvidersLambda(0, 11)
        val unitProvider12 = UnitProvidersLambda(0, 12)
        val unitProvider13 = UnitProvidersLambda(0, 13)
        val unitProvider14 = UnitProvidersLambda(0, 14)
        val unitProvider15 = UnitProvidersLambda(0, 15)
        val unitProvider16 = UnitProvidersLambda(0, 16)
        val unitProvider17 = UnitProvidersLambda(0, 17)
        val unitProvider18 = UnitProvidersLambda(0, 18)
        val unitProvider19 = UnitProvidersLambda(0, 19)
        val unitProvider20 = UnitProvidersLambda(0, 20)
        val unitProvider21 = UnitProvidersLambda(0, 21)
        val unitProvider22 = UnitProvidersLambda(0, 22)
        val unitProvider24 = UnitProvidersLambda(0, 24)
        val unitProvider25 = UnitProvidersLambda(0, 25)
        val unitProvider26 = UnitProvidersLambda(0, 26)
        val unitProvider27 = UnitProvidersLambda(0, 27)
        val unitProvider28 = UnitProvidersLambda(0, 28)
        val unitProvider29 = UnitProvidersLambda(0, 29)
    }


    /**
     * Empty branches do nothing and fall through to the final return, so they behave exactly like
     * the else branch.
     */
    override fun invoke(): Any? {
        when(variant) {
            0 -> {

            }

            1 -> {

            }

            2 -> {

            }

            3 -> {
                return null
            }

            4 -> {
                // Builds a new PathMeasure on each call, so callers of this shared provider never
                // share measuring state with one another.
                return PathMeasureWrapper(PathMeasure())
            }

            5 -> {

            }

            6 -> {

            }

            7 -> {

            }

            8 -> {

            }

            9 -> {

            }

            10 -> {

            }

            11 -> {

            }

            12 -> {

            }

            13 -> {

            }

            14 -> {

            }

            15 -> {

            }

            16 -> {

            }

            17 -> {

            }

            18 -> {

            }

            19 -> {

            }

            20 -> {

            }

            21 -> {

            }

            22 -> {

            }

            24 -> {

            }

            25 -> {

            }

            26 -> {

            }

            27 -> {

            }

            28 -> {

            }

            else -> {

            }
        }
        // Reached by every variant except 3 and 4; for example variant 23 or 29 matches no listed
        // branch, takes else, and returns Unit.
        return Unit
    }
}
