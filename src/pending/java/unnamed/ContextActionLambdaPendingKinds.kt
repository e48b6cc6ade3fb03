package unnamed

import android.content.Context
import android.graphics.Bitmap

/**
 * The kinds of [ContextActionLambda] that wait for names no file holds: 0, the auth store
 * (`PreferenceStores.open`); 2 and 3, the cache directory (`ImageUtils.defaultBitmapConfig`); 6, the
 * listings' sections (`ListingsSections.fromContext`); 10, a quotation's share (`ShareHelper.shareText`).
 * Nothing in the build makes these kinds (the pending `ScreenContentLambda13` makes kind 10). They wait
 * here as the first commit wrote them and go back into [ContextActionLambda] when those names are in.
 */
class ContextActionLambdaPendingKinds(
    private val context: Context,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return PreferenceStores.open(context, "TRIPITACA_AUTH_STORE")
            2 -> {
                // The bitmap config is read but not used by the cache branch.
                val config: Bitmap.Config = ImageUtils.defaultBitmapConfig
                val cacheDir = context.cacheDir
                if (cacheDir == null) {
                    throw IllegalStateException("cacheDir == null")
                }
                // mkdirs makes sure the cache directory exists before a caller writes to it.
                cacheDir.mkdirs()
                return cacheDir
            }
            3 -> {
                val config: Bitmap.Config = ImageUtils.defaultBitmapConfig
                val cacheDir = context.cacheDir
                if (cacheDir == null) {
                    throw IllegalStateException("cacheDir == null")
                }
                cacheDir.mkdirs()
                return cacheDir
            }
            6 -> return ListingsSections.fromContext(context)
            10 -> {
                ShareHelper.shareText(context, "Check out this amazing Quotation! https://share.example/packages/details?id=")
                return Unit
            }
        }
        return Unit
    }
}
