package unnamed

import kotlin.Unit

/**
 * One class for many no-argument factories; the kind fixes which value invoke returns.
 */
class FactoryLambda(
    private val kind: Int,
) : () -> Any? {

    /**
     * Shared, stateless instances for kinds 0 to 29, so callers reuse them instead of allocating
     * each time.
     */
    companion object {
        val factory0 = FactoryLambda(0)

        val factory1 = FactoryLambda(1)

        val factory2 = FactoryLambda(2)

        val factory3 = FactoryLambda(3)

        val factory4 = FactoryLambda(4)

        val factory5 = FactoryLambda(5)

        val factory6 = FactoryLambda(6)

        val factory7 = FactoryLambda(7)

        val factory8 = FactoryLambda(8)

        val factory9 = FactoryLambda(9)

        val factory10 = FactoryLambda(10)

        val factory11 = FactoryLambda(11)

        val factory12 = FactoryLambda(12)

        val factory13 = FactoryLambda(13)

        val factory14 = FactoryLambda(14)

        val factory15 = FactoryLambda(15)

        val factory16 = FactoryLambda(16)

        val factory17 = FactoryLambda(17)

        val factory18 = FactoryLambda(18)

        val factory19 = FactoryLambda(19)

        val factory20 = FactoryLambda(20)

        val factory21 = FactoryLambda(21)

        val factory22 = FactoryLambda(22)

        val factory23 = FactoryLambda(23)

        val factory24 = FactoryLambda(24)

        val factory25 = FactoryLambda(25)

        val factory26 = FactoryLambda(26)

        val factory27 = FactoryLambda(27)

        val factory28 = FactoryLambda(28)

        val factory29 = FactoryLambda(29)

    }

    // Each kind produces its own fixed default value.
    override fun invoke(): Any? {
        // Kinds 0, 1 and 5 return null, and kinds without their own value return Unit, including
        // any kind past 28.
        when (kind) {
            0, 1 -> return null
            2 -> return Unit
            3 -> return Unit
            // Kinds 4, 7 to 10, 19, 23, 25 and 27 build a fresh object on every call, so each
            // caller gets its own instance; counters start at 1 and 0, the timestamp at 0.
            4 -> return LongCounter(1L)
            5 -> return null
            6 -> return Unit
            7 -> return EntryRegistry()
            8 -> return ShapeScale(
                ShapeScaleDefaults.extraSmall,
                ShapeScaleDefaults.small,
                ShapeScaleDefaults.medium,
                ShapeScaleDefaults.large,
                ShapeScaleDefaults.extraLarge,
            )
            9 -> return StyleSet()
            10 -> return ThemeValues()
            // Kinds 11, 21, 22, 24 and 26 hand back shared values, not new ones.
            11 -> return DefaultInstances.current
            12 -> return Unit
            13 -> return Unit
            14 -> return Unit
            15 -> return Unit
            16 -> return Unit
            17 -> return Unit
            18 -> return Unit
            19 -> return IntCounter(0)
            20 -> return Unit
            21 -> return PrimaryMarker
            22 -> return SecondaryMarker
            23 -> return TimestampHolder(0L)
            24 -> return SessionDefaults.value
            25 -> return ItemStore()
            26 -> return EmptyMarker
            // The controller is prepared before it is returned, so callers never see an unprepared
            // one.
            27 -> return LayoutController(ActionAlignmentLayout.STEP_26).also { it.prepare() }
            28 -> return Unit
            else -> return Unit
        }
    }
}
