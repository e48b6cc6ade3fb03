/*
 * One Function1 class serving three transforms, selected by kind, that read offsetState's enter
 * and exit data and the captured offset. Each selects by the ordinal of the OffsetMode argument
 * and handles ordinals 0, 1 and 2. Mode 2 always uses exit data, mode 1 reads neither, and mode 0
 * uses enter data in kind 0 and in the default branch. Kind 0 returns a SizeValue; the other kinds
 * return an AmountValue.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function1

// kind 0 maps the size, kind 1 the alignment shift, any other kind the slide offset for the given mode.
class OffsetTransformLambda(
    val offsetState: OffsetState,
    val offset: Long,
    val kind: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Starts from offset; mode 0 replaces it with the enter sizeChange function's
                // result, but only when both the provider and its function are non-null.
                val mode = value as OffsetMode
                val ordinal = mode.ordinal
                var result = offset
                when (ordinal) {
                    0 -> {
                        val provider = offsetState.enter.data.sizeChange
                        if (provider != null) {
                            val function = provider.sizeFunction
                            if (function != null) {
                                val minResult =
                                    (function as Function1<Any?, Any?>).invoke(SizeValue(result)) as SizeValue
                                result = minResult.value
                            }
                        }
                    }

                    // Mode 1 leaves the size at offset.
                    1 -> {
                    }

                    // Mode 2 mirrors mode 0 but uses the exit sizeChange. If the provider or its
                    // function is null, the size stays at offset.
                    2 -> {
                        val provider = offsetState.exit.data.sizeChange
                        if (provider != null) {
                            val function = provider.sizeFunction
                            if (function != null) {
                                val maxResult =
                                    (function as Function1<Any?, Any?>).invoke(SizeValue(result)) as SizeValue
                                result = maxResult.value
                            }
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                SizeValue(result)
            }

            1 -> {
                val mode = value as OffsetMode
                var layoutResult = 0L
                val startOffset = offsetState.startAlignment
                // The shift is computed only when both alignments exist and differ. Otherwise the
                // result stays 0 for every mode, and the ordinal is not checked at all.
                if (startOffset != null && offsetState.endAlignment() != null &&
                    offsetState.startAlignment != offsetState.endAlignment()
                ) {
                    val ordinal = mode.ordinal
                    // Ordinals 0 and 1 keep the zero shift; only ordinal 2 computes one, and any
                    // ordinal past 2 throws.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        val provider = offsetState.exit.data.sizeChange
                        if (provider != null) {
                            val size = offset
                            val coordResult = (provider.sizeFunction as Function1<Any?, Any?>)
                                .invoke(SizeValue(size)) as SizeValue
                            val xOffset = coordResult.value
                            val endAlignment = offsetState.endAlignment()!!
                            // Both alignments place offset within the exit target size in
                            // left-to-right direction. The result is the end position minus the
                            // start position, as computed by AmountValue.minus.
                            val endOffset = endAlignment.align(size, xOffset, LayoutDirection.Ltr)
                            val startAlignment = offsetState.startAlignment!!
                            layoutResult = AmountValue.minus(
                                endOffset,
                                startAlignment.align(size, xOffset, LayoutDirection.Ltr)
                            )
                        }
                    }
                }
                AmountValue(layoutResult)
            }

            else -> {
                val mode = value as OffsetMode
                // Both slide limits are computed before the mode is inspected; a missing enter or
                // exit slide contributes 0.
                val minValue = offsetState.enter.data.slide
                val minLimit = if (minValue != null) ((minValue.offsetFunction as Function1<Any?, Any?>).invoke(
                    SizeValue(
                        offset
                    )
                ) as AmountValue).value else 0L
                val maxValue = offsetState.exit.data.slide
                val maxLimit = if (maxValue != null) ((maxValue.offsetFunction as Function1<Any?, Any?>).invoke(
                    SizeValue(
                        offset
                    )
                ) as AmountValue).value else 0L
                // Mode 0 returns the enter slide result, mode 1 returns zero and mode 2 the exit
                // slide result; for example, with no exit slide, mode 2 yields AmountValue(0).
                when (mode.ordinal) {
                    0 -> AmountValue(minLimit)

                    1 -> AmountValue(0L)

                    2 -> AmountValue(maxLimit)

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
