package unnamed

import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Packs size limits into a constraints value. When width takes priority, widths are capped to the
 * largest packable size and the height limit is reduced to what still fits beside that width.
 */
fun packConstraints(minWidth: Int, maxWidth: Int, maxHeight: Int, prioritizeWidth: Boolean): Long {
    val packed: Long
    if (!prioritizeWidth) {
        packed = ConstraintsHelper.makeConstraints(minWidth, maxWidth, 0, maxHeight)
    } else {
        // Widths above 262142 are capped so they fit the packed width field; the same cap applies
        // to a finite max width, while an unbounded max width stays Int.MAX_VALUE.
        val width = minOf(minWidth, 262142)
        val limitedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxWidth, 262142)
        // The height budget is derived from the bounded max width, or from the min width when max
        // width is unbounded, so a wide layout leaves fewer bits for height.
        val bits = ConstraintsHelper.maxAllowedForSize(if (limitedMaxWidth == Int.MAX_VALUE) width else limitedMaxWidth)
        // An unbounded height stays unbounded; a finite one is clamped to what still fits beside
        // the chosen width.
        val height = if (maxHeight != Int.MAX_VALUE) minOf(bits, maxHeight) else Int.MAX_VALUE
        // minOf(bits, 0) is always 0 for a non-negative bits value, so min height is zero.
        packed = ConstraintsHelper.makeConstraints(width, limitedMaxWidth, minOf(bits, 0), height)
    }
    return packed
}

val defaultPair: MeasurePolicy =
    LayoutMeasurePolicy(Arrangement.start, Alignment.top)

fun rememberModifierPair(
    arrangement: HorizontalArrangement,
    alignment: BiasAlignment.Vertical,
    composer: Composer,
    changed: Int,
): MeasurePolicy {
    val policy: MeasurePolicy
    // The start/top pair reuses the shared defaultPair instance and remembers nothing, so this
    // branch allocates no policy.
    if (arrangement == Arrangement.start && alignment == Alignment.top) {
        val impl = composer as Composer
        impl.startReplaceGroup(-849160037)
        impl.end(false)
        policy = defaultPair
    } else {
        val impl = composer as Composer
        impl.startReplaceGroup(-849109166)
        // Both keys are checked so that the remembered policy is rebuilt when either input changes.
        val arrangementChanged =
            ((changed and 0xe) xor 6) > 4 && impl.changed(arrangement) || (changed and 6) == 4
        val alignmentChanged =
            ((changed and 0x70) xor 0x30) > 32 && impl.changed(alignment) || (changed and 0x30) == 32
        var value = impl.rememberedValue()
        // The policy is rebuilt on the first composition, when the slot is still empty, or when
        // either input differs from the remembered one.
        if ((arrangementChanged or alignmentChanged) || value == Composer.empty) {
            value = LayoutMeasurePolicy(arrangement, alignment)
            impl.updateRememberedValue(value)
        }
        policy = value as MeasurePolicy
        impl.end(false)
    }
    return policy
}
