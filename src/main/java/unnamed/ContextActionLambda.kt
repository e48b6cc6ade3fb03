/*
 * Maps an integer kind, fixed at construction, to one action on the held Context and returns
 * either a storage handle or Unit. Callers invoke it with no arguments and must cast the Any?
 * result to match the kind they chose. Most kinds return preferences, kinds 2 and 3 return the
 * cache directory as a File, and kinds 9, 10 and 11 start an activity, share text or show a toast
 * and then return Unit.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

class ContextActionLambda(
    private val context: Context,
    private val kind: Int
) : () -> Any? {

    /**
     * The kind selects one fixed action; several kinds return the same preferences file.
     * (Kind 6 waits in the pending ContextActionLambdaPendingKinds.kt.)
     */
    override fun invoke(): Any? {
        // Kinds 1, 4, 7, 8 and 12, and every unlisted kind (6 among them), all return the same
        // Screen_prefs file.
        when (kind) {
            0 -> return PreferenceStores.open(context, "TRIPITACA_AUTH_STORE")
            1 -> return context.getSharedPreferences("Screen_prefs", 0)
            2 -> {
                val config: Bitmap.Config = ImageUtils.defaultBitmapConfig
                val cacheDir = context.cacheDir
                // The kind throws here instead of returning null, so a caller of kind 2 or 3
                // always gets a File back.
                if (cacheDir == null) {
                    throw IllegalStateException("cacheDir == null")
                }
                // mkdirs makes sure the directory exists before the caller writes into it. Its
                // Boolean result is ignored, so a directory that already exists is fine.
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
            4 -> return context.getSharedPreferences("Screen_prefs", 0)
            5 -> return context.getSharedPreferences("Messages_list_prefs", 0)
            7 -> return context.getSharedPreferences("Screen_prefs", 0)
            8 -> return context.getSharedPreferences("Screen_prefs", 0)
            9 -> {
                // Opens the business app if installed, otherwise its store page.
                val launchIntent = context.packageManager
                    .getLaunchIntentForPackage("com.business.tripitaca")
                // A null launch intent means the package manager found no launchable activity for
                // that package.
                if (launchIntent != null) {
                    context.startActivity(launchIntent)
                } else {
                    // If the store-scheme intent throws, for example because nothing handles it,
                    // the catch retries with the web store page. A failure in that second start
                    // propagates to the caller.
                    try {
                        val intent = Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.business.tripitaca")
                        )
                        intent.addFlags(268435456)
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        val intent = Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.business.tripitaca")
                        )
                        intent.addFlags(268435456)
                        context.startActivity(intent)
                    }
                }
                // Unit marks the side-effect kinds, so their result cannot be mistaken for a
                // storage handle.
                return Unit
            }
            10 -> {
                // The helper gets a fixed message, and nothing from the context's state is added
                // to it.
                ShareIntentHelper.shareText(context, "Check out this amazing Quotation! https://share.example/packages/details?id=")
                return Unit
            }
            11 -> {
                AppUtils.showToast(context, "Coming soon...")
                return Unit
            }
            12 -> return context.getSharedPreferences("Screen_prefs", 0)
            else -> return context.getSharedPreferences("Screen_prefs", 0)
        }
    }
}
