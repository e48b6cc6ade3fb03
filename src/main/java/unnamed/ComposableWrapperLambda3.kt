/*
 * Wraps three-argument item content in the four-argument shape that lazy list and grid items call
 * (scope, index, composer, change flags), and skips the content when the composer reports nothing
 * changed.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

/**
 * Kind 0 casts the receiver to LazyGridItemScope and any other kind to LazyItemScope. Otherwise both
 * branches are the same, and the index is read but not used.
 */
class ComposableWrapperLambda3(
    private val content: (Any?, Any?, Any?) -> Any?,
    private val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, index: Any?, composerValue: Any?, changedValue: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = receiver as LazyGridItemScope
                (index as Number).toInt()
                val composer = composerValue as Composer
                var changed = (changedValue as Number).toInt()
                // If the low flag bits (mask 6) say nothing is known about the scope, this records
                // 4 when the composer sees the scope as changed and 2 when it sees it as
                // unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // The content is skipped only when the bits under 0x83 equal 130 and the composer
                // allows skipping; for example, flags 0x82 give 0x82 & 0x83 = 130, so it skips.
                if ((changed and 0x83) == 130 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the scope's bits (mask 0xe) are passed on as the content's change
                    // flags.
                    content(scope, composer, changed and 0xe)
                }
                return Unit
            }

            else -> {
                val scope = receiver as LazyItemScope
                (index as Number).toInt()
                val composer = composerValue as Composer
                var changed = (changedValue as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x83) == 130 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    content(scope, composer, changed and 0xe)
                }
                return Unit
            }
        }
    }
}
