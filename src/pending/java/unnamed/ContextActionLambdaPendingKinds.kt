package unnamed

import android.content.Context

/**
 * The kind of [ContextActionLambda] that waits for a name no file holds: 6, the listings' sections
 * (`ListingsSections.fromContext(context)`: what it builds from the context no file or call shows; the
 * waiting ReviewItemContent.kt reads `ListingsSections` as a holder of review cards). Nothing in the
 * build makes this kind. It waits here as the first commit wrote it and goes back into
 * [ContextActionLambda] when that name is in.
 */
class ContextActionLambdaPendingKinds(
    private val context: Context,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            6 -> return ListingsSections.fromContext(context)
        }
        return Unit
    }
}
