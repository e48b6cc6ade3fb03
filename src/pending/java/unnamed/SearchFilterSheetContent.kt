/*
 * Builds the lambdas a search-filter sheet needs and hands them, with the caller's state and
 * callbacks, to SearchFilterSheet. Visibility lives in the showSheet and showCalendar MutableState
 * parameters, which several remembered lambdas set to false. Price, date, meal plan and
 * boarding-type changes from the sheet go straight to the view model's methods, while boarding and
 * traveler selections pass through remembered forwarding wrappers.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

@Composable
fun ColumnScope.SearchFilterSheetContent(
    viewModel: SearchPackagesViewModel,
    sheetState: MultiActionLambda2,
    onDismiss: () -> Unit,
    filterState: FocusActionFunction,
    calendarState: PackageFilterState,
    mealPlanState: LocationRoute,
    boardingTypeState: ColorSpec,
    priceRangeState: ViewModelHandlerRef,
    dateRangeState: ViewModelHandlerRef,
    onCancel: ResultCallback2,
    onApply: PackagesFiltersBaseState,
    onPriceChange: (List<Long>) -> Unit,
    selectedFilter: ViewModelHandlerRef,
    onFilterChange: (Category, Int?) -> Unit,
    userDetails: UserDetails?,
    onDateSelected: (List<Long?>) -> Unit,
    onMealPlanSelected: (Option?) -> Unit,
    onBoardingSelected: (Option?) -> Unit,
    onTravelerChange: (Long?) -> Unit,
    showSheet: MutableState<Boolean>,
    showCalendar: MutableState<Boolean>,
    travelerCount: MutableState<FormState>,
    onSearch: (Boolean) -> Unit
) {
    // Not remembered, so a new lambda is created on every recomposition; it only forwards to
    // onSearch.
    val onSearchClick = { selected: Boolean -> onSearch(selected) }
    // Keyed on filterState although the body doesn't read it, so a change to filterState only
    // yields a new lambda instance that still just hides the calendar.
    val onCalendarDismiss = remember(filterState) { { showCalendar.value = false } }
    // Cancelling the calendar closes the whole sheet, not only the calendar.
    val onCalendarCancel = remember { { showSheet.value = false } }
    val onCalendarBack = remember { { showCalendar.value = false } }
    val onFilterDismiss = remember(boardingTypeState) { { _: Boolean, _: Boolean -> } }
    // Passed as onDone, so finishing in the sheet also hides it.
    val dismissSheet = remember { { showSheet.value = false } }
    val onAction = remember(priceRangeState) { { _: Any? -> } }
    val onShowSheetChange = remember { { showSheet.value = false } }
    // Passed below as onBoardingSelected and forwards boarding selections to the
    // onBoardingSelected parameter, which is also the remember key.
    val onPlaceChange = remember(onBoardingSelected) { { option: Option? -> onBoardingSelected(option) } }
    // Passed below as onTravelerChange and forwards its argument to the caller's onTravelerChange,
    // which is also the remember key.
    val filterDismiss = remember(onTravelerChange) { { count: Long? -> onTravelerChange(count) } }
    // showSheet, showCalendar and travelerCount are read here and passed down as plain values, so
    // any write to them, including by the lambdas above, recomposes this function.
    SearchFilterSheet(
        sheetState = sheetState,
        onPriceRangeChange = viewModel::onPriceRangeChange,
        onSelectDates = viewModel::onSelectDates,
        onDismiss = onDismiss,
        onCalendarDismiss = onCalendarDismiss,
        onCalendarCancel = onCalendarCancel,
        calendarState = calendarState,
        onCalendarBack = onCalendarBack,
        onSelectMealPlan = viewModel::onSelectMealPlan,
        onSelectBoardingType = viewModel::onSelectBoardingType,
        showSheet = showSheet.value,
        mealPlanState = mealPlanState,
        onFilterDismiss = onFilterDismiss,
        onDone = dismissSheet,
        showCalendar = showCalendar.value,
        onAction = onAction,
        dateRangeState = dateRangeState,
        onCancel = onCancel,
        onApply = onApply,
        onPriceChange = onPriceChange,
        travelerCount = travelerCount.value,
        selectedFilter = selectedFilter,
        onFilterChange = onFilterChange,
        onShowSheetChange = onShowSheetChange,
        userDetails = userDetails,
        onDateSelected = onDateSelected,
        onMealPlanSelected = onMealPlanSelected,
        onTravelerChange = filterDismiss,
        onBoardingSelected = onPlaceChange,
        onSearch = onSearchClick
    )
}
