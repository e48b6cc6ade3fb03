/*
 * Wraps content so that theme is supplied as the value of ContentSections.localValue while content
 * composes. The work is skipped when the change flags show nothing new and the composer allows
 * skipping.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ThemedContentLambda(
    val theme: ThemeConfig,
    val content: Function2<Any?, Any?, Any?>,
    val variant: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both branches run the same body, so the value of variant does not change the output.
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    SuspendCalls.provideLocal(ContentSections.localValue.provides(theme), content, composer, 8)
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    SuspendCalls.provideLocal(ContentSections.localValue.provides(theme), content, composer, 8)
                }
                return Unit
            }
        }
    }
}
