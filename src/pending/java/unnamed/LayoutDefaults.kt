/*
 * Supplies a column measure policy and packs layout constraints. rememberLayoutDefault reuses the
 * shared Default when both arguments equal the defaults; otherwise it keeps one policy in the
 * composition and rebuilds it when either argument changes. Each branch opens and closes its own
 * replace group, so the composer's group structure stays balanced. computeConstraints uses clamped
 * values when crossAxis is true and the raw inputs otherwise, and hands the result to
 * BusinessScreens.makeConstraints.
 */
package unnamed

import androidx.compose.ui.Alignment

// Filename: LayoutDefaults
object LayoutDefaults {
    @JvmField
    val Default = ColumnMeasurePolicy(AlignmentDefaults.defaultArrangement, SdkInitializer.LARGE_BIAS_NEG)

    /** Returns [Default] for the default arguments, otherwise a policy remembered for the given pair. */
    @JvmStatic
    fun rememberLayoutDefault(
        verticalArrangement: TextStyle,
        horizontalAlignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): ColumnMeasurePolicy {
        val policy: ColumnMeasurePolicy
        if (verticalArrangement == AlignmentDefaults.defaultArrangement &&
            horizontalAlignment == SdkInitializer.LARGE_BIAS_NEG
        ) {
            val impl = composer as Composer
            impl.startReplaceGroup(345884104)
            impl.end(false)
            policy = Default
        } else {
            val impl = composer as Composer
            impl.startReplaceGroup(345937951)
            // both change checks run, so each argument is recorded by the composer
            val invalid = ((((changed and 0xe) xor 6) > 4 && impl.changed(verticalArrangement)) || (changed and 6) == 4) or
                ((((changed and 0x70) xor 0x30) > 32 && impl.changed(horizontalAlignment)) || (changed and 0x30) == 32)
            var remembered = impl.rememberedValue()
            // A policy is built again when either argument is reported changed or nothing is
            // stored yet. Otherwise the stored policy is reused across recompositions.
            if (invalid || remembered === Composer.empty) {
                remembered = ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)
                impl.updateRememberedValue(remembered)
            }
            policy = remembered as ColumnMeasurePolicy
            impl.end(false)
        }
        return policy
    }

    @JvmStatic
    fun computeConstraints(
        mainAxisMax: Int,
        crossAxisMax: Int,
        mainAxisMin: Int,
        crossAxis: Boolean,
    ): Long {
        return if (crossAxis) {
            // Sizes are capped at 262142, except that an unbounded cross size stays Int.MAX_VALUE.
            // For example, mainAxisMax 300000 becomes 262142.
            val min = minOf(mainAxisMax, 262142)
            val cross = if (crossAxisMax == Int.MAX_VALUE) Int.MAX_VALUE else minOf(
                crossAxisMax,
                262142,
            )
            // When cross is unbounded, the capped main size is passed to maxAllowedForSize
            // instead.
            val minCross = BusinessScreens.maxAllowedForSize(
                if (cross == Int.MAX_VALUE) min else cross,
            )
            // An unbounded mainAxisMin stays Int.MAX_VALUE; any other value is limited to
            // minCross.
            val minMain = if (mainAxisMin != Int.MAX_VALUE) minOf(
                minCross,
                mainAxisMin,
            ) else Int.MAX_VALUE
            // The first argument is minCross capped at 0.
            BusinessScreens.makeConstraints(minOf(minCross, 0), minMain, min, cross)
        } else BusinessScreens.makeConstraints(0, mainAxisMin, mainAxisMax, crossAxisMax)
    }
}
