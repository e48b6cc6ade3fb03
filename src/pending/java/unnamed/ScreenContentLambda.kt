/*
 * Replays ScreenComposables.ScreenContent with a stored state and content, either as a skippable
 * content lambda (variant 0) or as a recomposition with bit 0 of changed set (any other variant).
 */
package unnamed

import kotlin.jvm.internal.Lambda

// variant 0: content lambda that skips when unchanged, else: recomposition of the screen content
class ScreenContentLambda(
    val state: ScreenState?,
    val content: ComposableLambda?,
    val changed: Int,
    val variant: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        when (variant) {
            0 -> {
                // p2 is this invocation's flag word, so 2 allows skipping and 3 does not.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // New flags are ((changed shr 3) and 0x70) or 8, so changed 896 gives 120.
                    ScreenComposables.ScreenContent(state, content, composer, changed shr 3 and 0x70 or 8)
                }
            }
            else -> {
                ScreenComposables.ScreenContent(state, content, composer, changed or 1)
            }
        }
    }
}
