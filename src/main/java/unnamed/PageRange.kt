/*
 * Holds suspend lambdas that take two values and return them as a Pair, unchanged and in argument
 * order. Each one fits the shape of a suspend two-input combiner. The inputs are a search-listings
 * info joined with filters, listings, a selection or package results, or two strings. None of them
 * transform, check or copy their inputs, so the Pair holds the same instances it was given.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo

object PageRange {
    val pairWithFilters: suspend (SearchListingsInfo, FiltersState) -> Pair<SearchListingsInfo, FiltersState> =
        { searchListingsInfo, filtersState -> Pair(searchListingsInfo, filtersState) }

    val pairWithListings: suspend (SearchListingsInfo, ListingsData) -> Pair<SearchListingsInfo, ListingsData> =
        { searchListingsInfo, listingsData -> Pair(searchListingsInfo, listingsData) }

    val pairStringWithInfo: suspend (String, SearchListingsInfo) -> Pair<String, SearchListingsInfo> =
        { str, searchListingsInfo -> Pair(str, searchListingsInfo) }

    val pairWithSelection: suspend (SearchListingsInfo, ListingSelection) -> Pair<SearchListingsInfo, ListingSelection> =
        { searchListingsInfo, listingSelection -> Pair(searchListingsInfo, listingSelection) }

    val pairWithPackage: suspend (SearchListingsInfo, PackageResultsState) -> Pair<SearchListingsInfo, PackageResultsState> =
        { searchListingsInfo, packageResultsState -> Pair(searchListingsInfo, packageResultsState) }

    val pairStrings: suspend (String, String) -> Pair<String, String> =
        { str, str2 -> Pair(str, str2) }
}
