/*
 * Wraps a view's existing click listener so that each click runs that listener first and then
 * records the click. logClick reaches the host view and its parent through weak references and
 * extracts text from the host. Unless SdkInitializer.tryLogSuggestedEvent accepts that text, it
 * builds a JSON payload of the view hierarchy and screen name and sends it to a background task.
 * Every entry point checks FailSafe.isCrashing first and passes any caught throwable to
 * FailSafe.handleThrowable.
 */
package unnamed

import android.view.View
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.Locale

internal class ViewClickLogger(
    delegate: View,
    parentView: View,
    rootViewName: String
) : View.OnClickListener {
    val existingOnClickListener: View.OnClickListener?
    val parentViewReference: WeakReference<View>
    /**
     * Weak references keep this listener from holding the views in memory; once either view is
     * collected, logClick records nothing.
     */
    val hostViewReference: WeakReference<View>
    val appName: String

    init {
        existingOnClickListener = ViewUtils.getExistingOnClickListener(delegate)
        parentViewReference = WeakReference(parentView)
        hostViewReference = WeakReference(delegate)
        // The root view name is lowercased with the default locale before
        // StringReplacer.replaceAll is applied with "activity".
        appName = StringReplacer.replaceAll(rootViewName.lowercase(Locale.getDefault()), "activity", "")
    }

    companion object {
        val trackedDelegates: HashSet<Any> = HashSet()
    }

    override fun onClick(view: View) {
        if (FailSafe.isCrashing(this)) {
            return
        }
        try {
            // The original listener runs before logging, so the click keeps its normal behavior
            // even when logging stops early.
            existingOnClickListener?.onClick(view)
            logClick()
        } catch (error: Throwable) {
            FailSafe.handleThrowable(error, this)
        }
    }

    fun logClick() {
        if (FailSafe.isCrashing(this)) {
            return
        }
        try {
            val parentView = parentViewReference.get()
            val hostView = hostViewReference.get()
            if (parentView != null && hostView != null) {
                try {
                    val viewId = ViewHierarchy.getViewIdentifier(hostView)
                    // If no text can be extracted, this click is not logged.
                    val rawTextValue = ViewTextExtractor.extract(hostView, viewId) ?: return
                    // When the suggested-event path accepts the text, no JSON payload is built.
                    if (SdkInitializer.tryLogSuggestedEvent(rawTextValue, viewId)) {
                        return
                    }
                    val root = JSONObject()
                    root.put("view", ViewHierarchy.buildViewJson(parentView, hostView))
                    root.put("screenname", appName)
                    if (!FailSafe.isCrashing(this)) {
                        try {
                            CheckoutNavigator.runOnBackground(RunnableTask(root, viewId, this, rawTextValue, 8))
                        } catch (t: Throwable) {
                            FailSafe.handleThrowable(t, this)
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
        } catch (error: Throwable) {
            FailSafe.handleThrowable(error, this)
        }
    }
}
