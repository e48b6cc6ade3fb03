/*
 * Wraps one of two navigation callbacks as a no-argument function. The constructor overload used
 * sets index, and index picks what invoke passes to onNavigate: a ListingImagesModel of the
 * activity's photos, or the activity itself.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.models.ListingImagesModel
import com.app.tripitacaandroidapplication.network.domain.models.quote.Activity

class ActivityPhotosAction : () -> Unit {
    private val index: Int
    private val activity: Activity?
    private val onNavigate: (Any?) -> Unit

    /**
     * Index 0: invoke sends a ListingImagesModel, with an empty photo list when the activity or
     * its photos are null.
     */
    constructor(activity: Activity?, onNavigate: (Any?) -> Unit) {
        this.index = 0
        this.activity = activity
        this.onNavigate = onNavigate
    }

    /**
     * Same parameters in the opposite order select index 1, so invoke forwards the activity
     * unchanged, even when it is null.
     */
    constructor(onNavigate: (Any?) -> Unit, activity: Activity?) {
        this.index = 1
        this.onNavigate = onNavigate
        this.activity = activity
    }

    override fun invoke() {
        when (index) {
            0 -> onNavigate(
                ListingImagesModel(
                    activity?.photos ?: listOf()
                )
            )

            else -> onNavigate(activity)
        }
    }
}
