/*
 * Acts as a pool of shared no-argument function objects: the companion builds one instance per
 * index, and invoking an instance returns a value chosen by its index. Indices 1, 3, 6 and 8 are
 * the only ones that return something other than Unit, and 3 and 6 build a new object on every
 * call instead of returning a shared one.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * One class serves many no-argument lambdas; index picks which value invoke returns, and every
 * index not listed yields Unit. (Indices 7 and 20, with their shared instances, wait in the pending
 * SwitchLambda3PendingKinds.kt.)
 */
class SwitchLambda3(arity: Int, val index: Int) : Lambda<Any?>(arity), Function0<Any?> {

    /**
     * The index is matched on every call, so an instance with index 3 creates a new Handler each
     * time; a caller that needs one Handler has to keep the first result.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> Unit
            1 -> true
            2 -> Unit
            // Binding to the main looper means work posted to this Handler runs on the main
            // thread, whichever thread invoked the lambda.
            3 -> Handler(Looper.getMainLooper())
            4 -> Unit
            5 -> Unit
            6 -> TextFieldMeasure(0)
            // Returns the same true as index 1; the two instances differ only in identity.
            8 -> true
            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> Unit
            15 -> Unit
            16 -> Unit
            17 -> Unit
            18 -> Unit
            19 -> Unit
            21 -> Unit
            22 -> Unit
            23 -> Unit
            24 -> Unit
            25 -> Unit
            26 -> Unit
            27 -> Unit
            28 -> Unit
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val factory0 = SwitchLambda3(0, 0)
        @JvmField
        val factory1 = SwitchLambda3(0, 1)
        @JvmField
        val factory2 = SwitchLambda3(0, 2)
        @JvmField
        val factory3 = SwitchLambda3(0, 3)
        @JvmField
        val factory4 = SwitchLambda3(0, 4)
        @JvmField
        val factory5 = SwitchLambda3(0, 5)
        @JvmField
        val factory6 = SwitchLambda3(0, 6)
        @JvmField
        val factory8 = SwitchLambda3(0, 8)
        @JvmField
        val factory9 = SwitchLambda3(0, 9)
        @JvmField
        val factory10 = SwitchLambda3(0, 10)
        @JvmField
        val factory11 = SwitchLambda3(0, 11)
        @JvmField
        val factory12 = SwitchLambda3(0, 12)
        @JvmField
        val factory13 = SwitchLambda3(0, 13)
        @JvmField
        val factory14 = SwitchLambda3(0, 14)
        @JvmField
        val factory15 = SwitchLambda3(0, 15)
        @JvmField
        val factory16 = SwitchLambda3(0, 16)
        @JvmField
        val factory17 = SwitchLambda3(0, 17)
        @JvmField
        val factory18 = SwitchLambda3(0, 18)
        @JvmField
        val factory19 = SwitchLambda3(0, 19)
        @JvmField
        val factory21 = SwitchLambda3(0, 21)
        @JvmField
        val factory22 = SwitchLambda3(0, 22)
        @JvmField
        val factory23 = SwitchLambda3(0, 23)
        @JvmField
        val factory24 = SwitchLambda3(0, 24)
        @JvmField
        val factory25 = SwitchLambda3(0, 25)
        @JvmField
        val factory26 = SwitchLambda3(0, 26)
        @JvmField
        val factory27 = SwitchLambda3(0, 27)
        @JvmField
        val factory28 = SwitchLambda3(0, 28)
        /**
         * No branch matches 29, so this instance falls through to else and returns Unit.
         */
        @JvmField
        val factory29 = SwitchLambda3(0, 29)
    }
}
