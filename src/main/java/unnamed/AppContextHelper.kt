package unnamed

import android.content.Context

/** The app's context, as the graph hands it to its context helpers. */
class AppContextHelper(val context: Context)
