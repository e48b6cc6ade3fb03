/*
 * No-argument callable that returns a fixed default chosen by an integer kind, with shared
 * instances in the companion so that callers can reuse one object per kind.
 */
package unnamed

import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Shapes
import kotlin.Unit

/**
 * One class for many no-argument factories; the kind fixes which value invoke returns. Kinds 4, 7, 9,
 * 10, 11, 19 and 21 to 27, with their shared instances, wait in FactoryLambdaPendingKinds.kt.
 */
class FactoryLambda(
    private val kind: Int,
) : () -> Any? {

    /**
     * Each instance is created once, when the companion is first accessed, and can be shared
     * because invoke reads only the immutable kind.
     */
    companion object {
        val factory0 = FactoryLambda(0)

        val factory1 = FactoryLambda(1)

        val factory2 = FactoryLambda(2)

        val factory3 = FactoryLambda(3)

        val factory5 = FactoryLambda(5)

        val factory6 = FactoryLambda(6)

        val factory8 = FactoryLambda(8)

        val factory12 = FactoryLambda(12)

        val factory13 = FactoryLambda(13)

        val factory14 = FactoryLambda(14)

        val factory15 = FactoryLambda(15)

        val factory16 = FactoryLambda(16)

        val factory17 = FactoryLambda(17)

        val factory18 = FactoryLambda(18)

        val factory20 = FactoryLambda(20)

        val factory28 = FactoryLambda(28)

        val factory29 = FactoryLambda(29)

    }

    // Each kind produces its own fixed default value.
    override fun invoke(): Any? {
        // Any kind not matched, such as a negative one, falls through to else and returns Unit.
        when (kind) {
            // Kinds 0, 1 and 5 yield null, so callers must accept a nullable result.
            0, 1 -> return null
            2 -> return Unit
            3 -> return Unit
            5 -> return null
            6 -> return Unit
            // Kind 8 builds a new Shapes from the Material 3 default sizes, extra-small to
            // extra-large, on every call.
            8 -> return Shapes(
                ShapeDefaults.ExtraSmall,
                ShapeDefaults.Small,
                ShapeDefaults.Medium,
                ShapeDefaults.Large,
                ShapeDefaults.ExtraLarge,
            )
            12 -> return Unit
            13 -> return Unit
            14 -> return Unit
            15 -> return Unit
            16 -> return Unit
            17 -> return Unit
            18 -> return Unit
            20 -> return Unit
            28 -> return Unit
            else -> return Unit
        }
    }
}
