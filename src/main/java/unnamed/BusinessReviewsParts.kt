/*
 * Builds the business reviews tab from a RateFilterState and a paged review list: a bar with back,
 * a rating-sheet button and sort chips, a pull-to-refresh box, the list, and a bottom sheet of
 * rating options. The refresh flag is kept in the UiEventSink. Pulling sets it to Refreshing
 * before the reload is requested, and onItemsChanged sets it back to Default. Sort and rating
 * picks are only handed up through callbacks, so the state's selected flags decide which chip or
 * radio button is marked.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.network.domain.models.traveller_reviews.TravellerReviews

// The business reviews tab's pieces (BusinessProfileScreen, route business_reviews_screen/{id}),
// written from their one caller in their plainest form.

/** The list's items changed: a refresh that was running has ended. */
fun UiEventSink.onItemsChanged(items: LazyPagingItems<*>) = update(RefreshStatus.Default)

/** Back, the rating filter's sheet, and the sort options (one selected at a time). */
@Composable
fun SortFilterBar(
    modifier: Modifier?,
    onBack: () -> Unit,
    onShowSheet: () -> Unit,
    onToggleSecondSheet: () -> Unit,
    state: RateFilterState,
    onSelectSort: (SortFilter) -> Unit,
) {
    // A null modifier falls back to a plain Modifier, and fillMaxWidth is applied either way.
    Row(verticalAlignment = Alignment.CenterVertically, modifier = (modifier ?: Modifier).fillMaxWidth()) {
        IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        IconButton(onClick = onShowSheet) { Icon(Icons.Filled.Star, contentDescription = null) }
        LazyRow {
            // Entries that are not SortFilter are dropped, so indexes count only sort options; a
            // list of three with one other entry gives two chips.
            val sorts = state.sortFilters.filterIsInstance<SortFilter>()
            items(sorts.size) { index ->
                val sort = sorts[index]
                // Clicking only passes this SortFilter up; the chip shows as selected once the
                // caller's state marks it so.
                FilterChip(
                    selected = sort.selected,
                    onClick = { onSelectSort(sort) },
                    label = { Text(sort.title) },
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
        }
    }
}

/** Pulling down marks the sink refreshing and reloads; the list's next items end it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshableBox(modifier: Modifier, eventSink: UiEventSink, onRefresh: () -> Unit, content: @Composable () -> Unit) {
    // The box's isRefreshing is read from the sink, so the indicator follows the sink's status,
    // not the pull gesture.
    PullToRefreshBox(
        isRefreshing = eventSink.isRefreshing,
        onRefresh = {
            eventSink.update(RefreshStatus.Refreshing)
            onRefresh()
        },
        modifier = modifier,
    ) {
        // The status is set before onRefresh runs, so the box already reads refreshing while the
        // reload starts.
        content()
    }
}

/** The business's reviews, a page at a time; a failed first load offers retry. */
@Composable
fun ReviewsList(reviews: LazyPagingItems<*>, onRefresh: () -> Unit, saveStatus: FormState) {
    // Only a failed refresh replaces the list; a failed append keeps the items loaded so far.
    if (reviews.loadState.refresh is LoadState.Error) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // The message comes from saveStatus, not from the load error; when it is null, only
            // the retry button shows.
            saveStatus.errorMessage?.let { Text(it) }
            Button(onClick = onRefresh) { Text(stringResource(R.string.retry)) }
        }
        // Returning here keeps the error view and the list from showing together.
        return
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(reviews.itemCount) { index ->
            val review = reviews[index] as? TravellerReviews
            if (review != null) {
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    // A missing name or comment shows as empty text, and the rating line is left
                    // out when there is no rating.
                    Text(review.reviewer?.firstName.orEmpty())
                    review.overallRating?.let { Text("★ $it") }
                    Text(review.reviewComment.orEmpty())
                }
            }
        }
    }
}

/** The rating options; choosing one hands its title on. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RateFilterSheet(
    modifier: Modifier?,
    state: RateFilterState,
    onConfirm: () -> Unit,
    elevation: Float,
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    onOutsideTap: () -> Unit,
    onSelect: (String) -> Unit,
) {
    // A null modifier falls back to Modifier; the float elevation is turned into dp.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier ?: Modifier,
        sheetState = sheetState,
        tonalElevation = elevation.dp,
    ) {
        // As with the sort chips, entries that are not RateFilter are skipped.
        state.rateFilters.filterIsInstance<RateFilter>().forEach { rate ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().clickable { onSelect(rate.title) }.padding(horizontal = 16.dp),
            ) {
                // The row and its radio button both hand up the same title, so tapping either
                // picks that option.
                RadioButton(selected = rate.selected, onClick = { onSelect(rate.title) })
                Text(rate.title, color = rate.starsColor)
            }
        }
    }
}
