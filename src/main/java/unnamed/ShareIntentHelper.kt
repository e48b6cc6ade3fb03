package unnamed

import android.content.Context
import android.content.Intent

// Moved here from ListingDetailsSections.kt (pending), whose share sheet StringCallback and
// MultiActionLambda call as ShareIntentHelper.shareLink(context, link).

fun shareLink(context: Context, link: String) {
    // Sends a plain-text SEND intent wrapped in a chooser, so the user always picks the target
    // app. The null chooser title leaves the system default title.
    val intent = Intent("android.intent.action.SEND")
    intent.putExtra("android.intent.extra.TEXT", link)
    intent.type = "text/plain"
    context.startActivity(Intent.createChooser(intent, null))
}

object ShareIntentHelper {
    @JvmStatic fun shareLink(context: Context, link: String) = unnamed.shareLink(context, link)
}
