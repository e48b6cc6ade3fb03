package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.TrendingLocationsViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * Names that the shrinker gave the build's members and states under other spellings, joined for
 * the files that read them under those spellings.
 */

/** The trending locations view model's recent-searches state holder, as TrendingLocationsCollector writes it. */
val TrendingLocationsViewModel.recentSearchesState: MutableStateFlow<RecentSearchesState>
    get() = _recentSearches

/** A successful result's data, as TrendingLocationsCollector reads the loaded searches. */
val Resource.Success<*>.items: Any? get() = data
