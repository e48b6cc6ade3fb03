/*
 * Supplies fixed zero-argument results chosen by an index. Most indices yield Unit, index 12
 * yields false, 16 a GoogleMapOptions, 17 and 18 a mutable state holding true, and 28 one holding
 * false. Index 29, or any other unmatched index, yields one holding null. The companion pre-builds
 * one instance for each index from 0 to 29, so callers can share those rather than construct their
 * own.
 */
package unnamed

import com.google.android.gms.maps.GoogleMapOptions
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 0 and implements Function0, so an instance can be passed wherever a ()
 * -> Any? is expected.
 */
class ConstantLambda(@JvmField val index: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (index) {
        0 -> { Unit }
        1 -> { Unit }
        2 -> { Unit }
        3 -> { Unit }
        4 -> { Unit }
        5 -> { Unit }
        6 -> { Unit }
        7 -> { Unit }
        8 -> { Unit }
        9 -> { Unit }
        10 -> { Unit }
        11 -> { Unit }
        12 -> false
        13 -> { Unit }
        14 -> { Unit }
        15 -> { Unit }
        // A new GoogleMapOptions is constructed on each call, so two invocations return distinct
        // objects.
        16 -> GoogleMapOptions()
        17 -> { SnapshotStateFactory.mutableState(true, StructuralPolicy.STRUCTURAL) }
        18 -> { SnapshotStateFactory.mutableState(true, StructuralPolicy.STRUCTURAL) }
        19 -> { Unit }
        20 -> { Unit }
        21 -> { Unit }
        22 -> { Unit }
        23 -> { Unit }
        24 -> { Unit }
        25 -> { Unit }
        26 -> { Unit }
        27 -> { Unit }
        // The else branch also catches negative indices and those above 29, giving a state that
        // holds null.
        28 -> { SnapshotStateFactory.mutableState(false, StructuralPolicy.STRUCTURAL) }
        else -> { SnapshotStateFactory.mutableState(null, StructuralPolicy.STRUCTURAL) }
    }

    companion object {
        @JvmField val instance0 = ConstantLambda(0)
        @JvmField val instance1 = ConstantLambda(1)
        @JvmField val instance2 = ConstantLambda(2)
        @JvmField val instance3 = ConstantLambda(3)
        @JvmField val instance4 = ConstantLambda(4)
        @JvmField val instance5 = ConstantLambda(5)
        @JvmField val instance6 = ConstantLambda(6)
        @JvmField val instance7 = ConstantLambda(7)
        @JvmField val instance8 = ConstantLambda(8)
        @JvmField val instance9 = ConstantLambda(9)
        @JvmField val instance10 = ConstantLambda(10)
        @JvmField val instance11 = ConstantLambda(11)
        @JvmField val instance12 = ConstantLambda(12)
        @JvmField val instance13 = ConstantLambda(13)
        @JvmField val instance14 = ConstantLambda(14)
        @JvmField val instance15 = ConstantLambda(15)
        @JvmField val instance16 = ConstantLambda(16)
        @JvmField val instance17 = ConstantLambda(17)
        @JvmField val instance18 = ConstantLambda(18)
        @JvmField val instance19 = ConstantLambda(19)
        @JvmField val instance20 = ConstantLambda(20)
        @JvmField val instance21 = ConstantLambda(21)
        @JvmField val instance22 = ConstantLambda(22)
        @JvmField val instance23 = ConstantLambda(23)
        @JvmField val instance24 = ConstantLambda(24)
        @JvmField val instance25 = ConstantLambda(25)
        @JvmField val instance26 = ConstantLambda(26)
        @JvmField val instance27 = ConstantLambda(27)
        @JvmField val instance28 = ConstantLambda(28)
        @JvmField val instance29 = ConstantLambda(29)
    }
}
