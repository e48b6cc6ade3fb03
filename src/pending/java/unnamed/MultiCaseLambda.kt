/*
 * One single-argument lambda class that covers many call sites; a shared instance is chosen by
 * caseIndex. Most cases only cast the argument to the expected type and return Unit, so a wrong
 * argument type fails with ClassCastException. A few cases return values instead. Case 1 returns a
 * property of a payment channel item, and case 24 returns false. Cases 26, 28 and every index from
 * 29 up call SyncPreferences.masterclass with an id and a new random UUID.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import com.paystack.android.ui.models.PaymentChannelMenuItem
import kotlinx.serialization.json.JsonBuilder
import java.util.UUID
import kotlin.jvm.internal.Lambda
import androidx.compose.material3.SheetValue

/**
 * Shared single-argument lambda; [caseIndex] selects which body runs.
 */
internal class MultiCaseLambda(private val caseIndex: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The cast is the only work done: a non-Boolean argument throws, and a Boolean
                // yields Unit.
                p1 as Boolean
                Unit
            }
            1 -> {
                val item = p1 as PaymentChannelMenuItem
                item.S
            }
            2 -> {
                // The cast accepts any Number subtype.
                p1 as Number
                Unit
            }
            // These indices share one body, so they all accept only a String and return Unit.
            3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 20, 21, 22, 23 -> {
                p1 as String
                Unit
            }
            6 -> {
                // The cast checks only that the argument is a List; its element type is not
                // checked.
                p1 as List<*>
                Unit
            }
            18 -> {
                p1 as PaymentOption
                Unit
            }
            24 -> {
                // Returns false for every SheetValue.
                p1 as SheetValue
                false
            }
            25 -> {
                // Changes the passed builder in place, then returns Unit.
                val builder = p1 as JsonBuilder
                builder.c = true
                Unit
            }
            26 -> {
                val item = p1 as TripItem
                // A new UUID is generated on each call, so two calls with the same item pass
                // different second arguments.
                SyncPreferences.masterclass(item.get_id(), UUID.randomUUID())
            }
            27 -> {
                p1 as TripItem
                Unit
            }
            28 -> {
                // Same call as case 26, but the id comes from a TransactionResponse.
                val response = p1 as TransactionResponse
                SyncPreferences.masterclass(response.get_id(), UUID.randomUUID())
            }
            else -> {
                val item = p1 as TripItem
                SyncPreferences.masterclass(item.get_id(), UUID.randomUUID())
            }
        }
    }

    /**
     * Holds one shared instance for each index from 0 to 29, so callers reuse these instead of
     * creating new ones. CASE_29 reaches the else branch.
     */
    companion object {
        val CASE_0: MultiCaseLambda = MultiCaseLambda(caseIndex = 0)
        val CASE_1: MultiCaseLambda = MultiCaseLambda(caseIndex = 1)
        val CASE_2: MultiCaseLambda = MultiCaseLambda(caseIndex = 2)
        val CASE_3: MultiCaseLambda = MultiCaseLambda(caseIndex = 3)
        val CASE_4: MultiCaseLambda = MultiCaseLambda(caseIndex = 4)
        val CASE_5: MultiCaseLambda = MultiCaseLambda(caseIndex = 5)
        val CASE_6: MultiCaseLambda = MultiCaseLambda(caseIndex = 6)
        val CASE_7: MultiCaseLambda = MultiCaseLambda(caseIndex = 7)
        val CASE_8: MultiCaseLambda = MultiCaseLambda(caseIndex = 8)
        val CASE_9: MultiCaseLambda = MultiCaseLambda(caseIndex = 9)
        val CASE_10: MultiCaseLambda = MultiCaseLambda(caseIndex = 10)
        val CASE_11: MultiCaseLambda = MultiCaseLambda(caseIndex = 11)
        val CASE_12: MultiCaseLambda = MultiCaseLambda(caseIndex = 12)
        val CASE_13: MultiCaseLambda = MultiCaseLambda(caseIndex = 13)
        val CASE_14: MultiCaseLambda = MultiCaseLambda(caseIndex = 14)
        val CASE_15: MultiCaseLambda = MultiCaseLambda(caseIndex = 15)
        val CASE_16: MultiCaseLambda = MultiCaseLambda(caseIndex = 16)
        val CASE_17: MultiCaseLambda = MultiCaseLambda(caseIndex = 17)
        val CASE_18: MultiCaseLambda = MultiCaseLambda(caseIndex = 18)
        val CASE_19: MultiCaseLambda = MultiCaseLambda(caseIndex = 19)
        val CASE_20: MultiCaseLambda = MultiCaseLambda(caseIndex = 20)
        val CASE_21: MultiCaseLambda = MultiCaseLambda(caseIndex = 21)
        val CASE_22: MultiCaseLambda = MultiCaseLambda(caseIndex = 22)
        val CASE_23: MultiCaseLambda = MultiCaseLambda(caseIndex = 23)
        val CASE_24: MultiCaseLambda = MultiCaseLambda(caseIndex = 24)
        val CASE_25: MultiCaseLambda = MultiCaseLambda(caseIndex = 25)
        val CASE_26: MultiCaseLambda = MultiCaseLambda(caseIndex = 26)
        val CASE_27: MultiCaseLambda = MultiCaseLambda(caseIndex = 27)
        val CASE_28: MultiCaseLambda = MultiCaseLambda(caseIndex = 28)
        val CASE_29: MultiCaseLambda = MultiCaseLambda(caseIndex = 29)
    }
}
