package unnamed

import kotlin.Unit

/**
 * The kinds of [FactoryLambda] that wait for names no file holds: 4, a `LongCounter` from 1; 7, an
 * `EntryRegistry`; 9, a `StyleSet`; 10, a `ThemeValues`; 11, `DefaultInstances.current`; 19, an
 * `IntCounter` from 0; 21 and 22, `PrimaryMarker` and `SecondaryMarker`; 23, a `TimestampHolder` from 0;
 * 24, `SessionDefaults.value`; 25, an `ItemStore`; 26, `EmptyMarker`; 27, a prepared `LayoutController`
 * over `ActionAlignmentLayout.STEP_26` (the waiting ActionAlignmentLayout.kt). No caller shows what these
 * types hold. Nothing in the tree uses these kinds; their shared instances moved with them. They wait here
 * as the first commit wrote them and go back into [FactoryLambda] when those are in.
 */
class FactoryLambdaPendingKinds(
    private val kind: Int,
) : () -> Any? {

    companion object {
        val factory4 = FactoryLambda(4)

        val factory7 = FactoryLambda(7)

        val factory9 = FactoryLambda(9)

        val factory10 = FactoryLambda(10)

        val factory11 = FactoryLambda(11)

        val factory19 = FactoryLambda(19)

        val factory21 = FactoryLambda(21)

        val factory22 = FactoryLambda(22)

        val factory23 = FactoryLambda(23)

        val factory24 = FactoryLambda(24)

        val factory25 = FactoryLambda(25)

        val factory26 = FactoryLambda(26)

        val factory27 = FactoryLambda(27)
    }

    override fun invoke(): Any? {
        when (kind) {
            // Kinds 4, 7 to 10, 19, 23, 25 and 27 build a fresh object on every call, so each
            // caller gets its own instance; counters start at 1 and 0, the timestamp at 0.
            4 -> return LongCounter(1L)
            7 -> return EntryRegistry()
            9 -> return StyleSet()
            10 -> return ThemeValues()
            // Kinds 11, 21, 22, 24 and 26 hand back shared values, not new ones.
            11 -> return DefaultInstances.current
            19 -> return IntCounter(0)
            21 -> return PrimaryMarker
            22 -> return SecondaryMarker
            23 -> return TimestampHolder(0L)
            24 -> return SessionDefaults.value
            25 -> return ItemStore()
            26 -> return EmptyMarker
            // The controller is prepared before it is returned, so callers never see an unprepared
            // one.
            27 -> return LayoutController(ActionAlignmentLayout.STEP_26).also { it.prepare() }
        }
        return Unit
    }
}
