/*
 * Runs one of many small single-argument behaviours from a single Function1 class, chosen by the
 * integer caseId. Most cases only cast the argument to an expected type and return Unit, so
 * passing the wrong type throws. Case 18 instead builds a value from a CartState's listing id and
 * a fresh random UUID. The companion keeps one shared instance per case, and callers use those
 * instead of constructing their own.
 */
package unnamed

import androidx.compose.ui.text.TextLayoutResult
import java.util.UUID

/**
 * One class serves many small lambdas; caseId picks which behaviour each shared instance runs.
 * (Cases 1 and 3, with their shared instances, wait in the pending ActionLambda8PendingKinds.kt.)
 */
class ActionLambda8(private val caseId: Int) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        // The cast results are never used. Every branch except 18 exists only for its type check.
        // All targets are non-null types, so a null value throws in every case.
        val checked = when (caseId) {
            0 -> value as TextLayoutResult
            2 -> value as Number
            4 -> value as Boolean
            5 -> value as Boolean
            6 -> value as Boolean
            7 -> value as BaseEventCartState
            8 -> value as CartState
            9 -> value as CartState
            10 -> value as CartState
            11 -> value as CartState
            12 -> value as CartState
            13 -> value as CartState
            14 -> value as String
            15 -> value as CartState
            16 -> value as String
            17 -> value as String
            18 -> {
                val ly = value as CartState
                // listingsResult may be null. In that case i?._id passes null to combine instead
                // of failing.
                val i = ly.listingsResult
                // Returns early and skips the Unit at the end. A new UUID is drawn on every call,
                // so two calls on the same CartState give different results.
                return StringHelpers.combine(i?._id, UUID.randomUUID())
            }
            19 -> value as String
            20 -> value as String
            21 -> value as String
            22 -> value as Boolean
            23 -> value as String
            24 -> value as String
            25 -> value as String
            26 -> value as Boolean
            27 -> value as CartState
            28 -> value as CartState
            else -> value as EventStaffItem
        }
        return Unit
    }

    /**
     * No instances are made for ids 1 and 3. The property letters follow the order of the ids, not
     * the ids themselves.
     */
    companion object {
        val caseAA: ActionLambda8 = ActionLambda8(0)
        val caseAC: ActionLambda8 = ActionLambda8(2)
        val caseAE: ActionLambda8 = ActionLambda8(4)
        val caseAF: ActionLambda8 = ActionLambda8(5)
        val caseAG: ActionLambda8 = ActionLambda8(6)
        val caseAH: ActionLambda8 = ActionLambda8(7)
        val caseA: ActionLambda8 = ActionLambda8(8)
        val caseB: ActionLambda8 = ActionLambda8(9)
        val caseC: ActionLambda8 = ActionLambda8(10)
        val caseD: ActionLambda8 = ActionLambda8(11)
        val caseE: ActionLambda8 = ActionLambda8(12)
        val caseF: ActionLambda8 = ActionLambda8(13)
        val caseG: ActionLambda8 = ActionLambda8(14)
        val caseH: ActionLambda8 = ActionLambda8(15)
        val caseI: ActionLambda8 = ActionLambda8(16)
        val caseJ: ActionLambda8 = ActionLambda8(17)
        val caseK: ActionLambda8 = ActionLambda8(18)
        val caseL: ActionLambda8 = ActionLambda8(19)
        val caseM: ActionLambda8 = ActionLambda8(20)
        val caseN: ActionLambda8 = ActionLambda8(21)
        val caseO: ActionLambda8 = ActionLambda8(22)
        val caseP: ActionLambda8 = ActionLambda8(23)
        val caseQ: ActionLambda8 = ActionLambda8(24)
        val caseR: ActionLambda8 = ActionLambda8(25)
        val caseS: ActionLambda8 = ActionLambda8(26)
        val caseT: ActionLambda8 = ActionLambda8(27)
        val caseU: ActionLambda8 = ActionLambda8(28)
        val caseV: ActionLambda8 = ActionLambda8(29)
    }
}
