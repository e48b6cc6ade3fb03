package unnamed

import android.content.Context

/** The app's context, as the graph hands it to what reads the app's own information. */
class AppInfoProvider(val context: Context)
