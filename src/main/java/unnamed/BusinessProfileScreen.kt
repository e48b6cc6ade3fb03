/*
 * Shows a business's reviews with a sort and filter bar and a rate filter sheet.
 * BusinessProfileScreen collects the view model's name, paged reviews, form and save-status flows,
 * keeps sheet visibility in local state, and starts the loads for the given id. It passes all of
 * this to the stateless BusinessProfileContent, which lays out the column and adds the sheet only
 * while it is visible.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import unnamed.RateFilterState as ReviewsUiState

/**
 * Holds no state of its own: visibility and selection change only through the callbacks, so the
 * caller must flip isSheetVisible for the sheet to appear or go away.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BusinessProfileContent(
    businessState: BusinessState,
    details: UserDetails?,
    eventSink: UiEventSink,
    reviewsState: ReviewsUiState,
    onDismissSheet: () -> Unit,
    isSheetVisible: Boolean,
    isSecondSheetVisible: Boolean,
    sheetState: SheetState,
    onSheetSelect: (String) -> Unit,
    onShowSheet: () -> Unit,
    onToggleSecondSheet: () -> Unit,
    onSelectSort: (SortFilter) -> Unit,
    reviews: LazyPagingItems<*>,
    saveStatus: FormState,
    onRefresh: () -> Unit,
    businessName: FormState,
) {
    // The background color and top padding come from LocalAppColors and appDimens(), not from
    // arguments.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.screenBackground)
            .padding(top = appDimens().topPadding),
    ) {
        SpacerMediumFill(null, currentComposer, 0)
        // onShowSheet opens the rate filter sheet, while onSelectSort goes straight to the view
        // model's sort, so choosing a sort closes nothing.
        SortFilterBar(null, businessState, onShowSheet, onToggleSecondSheet, reviewsState, onSelectSort)

        // Pull-to-refresh goes through onRefresh, which the screen maps to reviews.refresh(),
        // restarting the paged load.
        RefreshableBox(Modifier.fillMaxSize(), eventSink, { onRefresh() }) {
            // The list renders the paged items together with the current save status.
            ReviewsList(reviews, onRefresh, saveStatus)
        }
    }

    // Emitted after the Column so the sheet is layered above the list; dismissal, confirmation and
    // outside taps all route to onDismissSheet.
    if (isSheetVisible) {
        // sheetState is remembered by the screen rather than here, so it lives on while the sheet
        // leaves and re-enters composition.
        RateFilterSheet(
            null,
            reviewsState,
            { onDismissSheet() },
            0f,
            onDismissSheet,
            sheetState,
            { onDismissSheet() },
            onSheetSelect,
        )
    }
}

/**
 * viewModel() resolves against the nearest ViewModelStoreOwner, so the same BusinessViewModel is
 * returned to any other caller in that owner.
 */
@Suppress("unused")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BusinessProfileScreen(
    businessState: BusinessState,
    details: UserDetails?,
    viewModel: BusinessViewModel = viewModel(),
    id: String,
) {
    val businessName by viewModel.businessName.collectAsState()
    // formStateFlow is the paged reviews stream; collectAsLazyPagingItems keeps the loaded pages
    // across recompositions.
    val reviews = viewModel.formStateFlow.collectAsLazyPagingItems()
    val form by viewModel.form.collectAsState()
    val sheetState = rememberModalBottomSheetState()
    // Held with remember rather than rememberSaveable, so sheet visibility resets when the
    // activity is recreated.
    var isSheetVisible by remember { mutableStateOf(false) }
    var isSecondSheetVisible by remember { mutableStateOf(false) }
    val saveStatus by viewModel.saveStatus.collectAsState()
    // Remembered once, so the item-count effect below and RefreshableBox receive the same sink on
    // every recomposition.
    val eventSink = remember { UiEventSink { it.toString() } }

    // Reruns whenever id changes, reloading the name for the new business.
    LaunchedEffect(id) {
        // The name and the reviews load in two separate effects keyed on id, so they run as
        // independent coroutines, and each is cancelled and restarted when id changes.
        viewModel.publicBusinessName(id = id)
    }

    // Reruns whenever id changes, reloading reviews for the new business.
    LaunchedEffect(id) {
        viewModel.publicReviews(id = id)
    }

    // Reruns whenever the loaded item count changes, for example after a page is appended or after
    // a refresh.
    LaunchedEffect(reviews.itemCount) {
        eventSink.onItemsChanged(reviews)
    }

    // Choosing a filter also closes the sheet, and refreshing delegates to the paging refresh.
    BusinessProfileContent(
        businessState = businessState,
        details = details,
        eventSink = eventSink,
        reviewsState = form,
        onDismissSheet = { isSheetVisible = false },
        isSheetVisible = isSheetVisible,
        isSecondSheetVisible = isSecondSheetVisible,
        sheetState = sheetState,
        onSheetSelect = { selection ->
            viewModel.onSelectFilter(selection)
            isSheetVisible = false
        },
        onShowSheet = { isSheetVisible = true },
        onToggleSecondSheet = { isSecondSheetVisible = !isSecondSheetVisible },
        onSelectSort = viewModel::onSelectSort,
        reviews = reviews,
        saveStatus = saveStatus,
        onRefresh = { reviews.refresh() },
        businessName = businessName,
    )
}
