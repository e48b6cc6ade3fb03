package unnamed

import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.RecommendedLocationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

// The restart blocks of the composables in SearchPackagesScreen.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of Content. */
fun RestartLambda(modifierCompanion: Modifier?, listeners: PackageDetailsClickHandler?, navManager: NavController?, screenSize: ScreenSize?, userDetails: UserDetails?, viewModel: SearchPackagesViewModel?, datastore: LocalDatastoreViewModel?, locationsViewModel: RecommendedLocationsViewModel?, homeFiltersState: HomeFiltersState, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> SearchPackagesScreen.Content(modifierCompanion, listeners, navManager, screenSize, userDetails, viewModel, datastore, locationsViewModel, homeFiltersState, composer, updateChangedFlags(changed or 1)) }
