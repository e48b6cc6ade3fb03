/*
 * Composable slot content for the package screen, called with a scope, a composer and the changed
 * flags. Variant 0 draws the package header inside a lazy list item. Variants 1 to 3 draw the
 * overview, details or extras section inside an animated visibility scope. Any other variant draws
 * the summary section. Every branch reads packageState when it runs, so it shows the state's
 * current values.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/** Package screen slot content; [variant] selects which section is shown. */
class ContentSlotLambda3(
    @JvmField val packageState: PackagesState,
    @JvmField val variant: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Variant 0 reuses its previous output when the changed flags report no relevant
                // change and the composer allows skipping. Otherwise the header is redrawn from
                // the current singlePackage.
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AppSupport.PackageHeader(null, packageState.singlePackage, composer, 64)
                }
            }
            1 -> {
                // The visibility branches read the changed flags only for the cast. They never
                // skip, so they recompose each time they are invoked.
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                AppSupport.PackageOverviewSection(null, packageState, composer, 64)
            }
            2 -> {
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                AppSupport.PackageDetailsSection(null, packageState, composer, 64)
            }
            3 -> {
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                AppSupport.PackageExtrasSection(null, packageState, composer, 64)
            }
            else -> {
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                AppSupport.PackageSummarySection(null, packageState, composer, 64)
            }
        }
    }
}
