/*
 * Restart lambda for the local datastore content. When the composition runtime calls it with a
 * composer and a changed value, it forwards every captured argument to
 * LayoutUtils.localDatastoreContent. The changed value is cast but then ignored. Instead, flags is
 * passed with its lowest bit forced on, and flags1 is passed unmodified, each through
 * ChangedFlags.update.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * Every field is read-only, so repeated invocations forward the same arguments each time.
 */
class LocalDatastoreLambda(
    private val modifier: Modifier,
    private val dayTrip: DayTripState?,
    private val userDetails: UserDetails?,
    private val imagesHandler: ImagesNavigationHandler,
    private val searchCallback: (Any?) -> Unit,
    private val navigator1: NavigationActionLambda3,
    private val navigator2: NavigationActionLambda3,
    private val navigator3: NavigationActionLambda3,
    private val profileHandler: ProfileNavigationHandler,
    private val screenTitle: String,
    private val onClick: (Any?) -> Unit,
    private val viewModel: LocalDatastoreViewModel,
    private val onBack: () -> Unit,
    private val onAction: (Any?, Any?) -> Unit,
    private val onDismiss: (Any?) -> Unit,
    private val flags: Int,
    private val flags1: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Restart lambda that re-runs the local datastore content with its captured arguments.
     */
    override operator fun invoke(composer: Any?, changed: Any?): Any? {
        // The composer must be a Composer and changed a number, or the casts throw.
        val composer2 = composer as Composer
        (changed as Number).toInt()
        // re-invokes the content with the stored arguments on recomposition
        LayoutUtils.localDatastoreContent(
            modifier,
            dayTrip,
            userDetails,
            imagesHandler,
            searchCallback,
            navigator1,
            navigator2,
            navigator3,
            profileHandler,
            screenTitle,
            onClick,
            viewModel,
            onBack,
            onAction,
            onDismiss,
            composer2,
            ChangedFlags.update(flags or 1),
            ChangedFlags.update(flags1)
        )
        // Function2 requires a return value, so Unit is returned and whatever the content call
        // produced is discarded.
        return Unit
    }
}
