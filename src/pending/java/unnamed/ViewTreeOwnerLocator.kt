/*
 * Finds ViewTreeOwners for the current composition from three sources in order, stopping at the
 * first non-null: the value provided through LocalViewTreeOwner, an owner found by walking up from
 * the hosting view, then the context chain.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object ViewTreeOwnerLocator {
    /**
     * Defaults to null, so without a provider the lookup falls through to the view and the
     * context.
     */
    val LocalViewTreeOwner: ProvidableCompositionLocal<ViewTreeOwners?> = compositionLocalOf { null }

    // Checks the composition local first, then the view hierarchy, then the context chain.
    fun findViewTreeOwner(composer: Composer): ViewTreeOwners? {
        composer.startReplaceableGroup(-2068013981)
        var owner = composer.consume(LocalViewTreeOwner)
        composer.startReplaceableGroup(1680121597)
        if (owner == null) {
            val view = composer.consume(LocalView)
            owner = ViewSequences.generate(ViewLookups.PARENT_STEP, view)
                .mapNotNull(ViewLookups.OWNER_LOOKUP)
                .firstOrNull() as ViewTreeOwners?
        }
        composer.endReplaceableGroup()
        if (owner == null) {
            var context: Context? = composer.consume(LocalContext)
            // Unwraps until a wrapper is itself an owner or a non-wrapper context is reached,
            // which yields null.
            while (context is ContextWrapper && context !is ViewTreeOwners) {
                context = context.baseContext
            }
            owner = if (context is ContextWrapper) context as ViewTreeOwners else null
        }
        // Closes the outer group, after the inner one, before returning.
        composer.endReplaceableGroup()
        return owner
    }
}
