package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.tripitacaandroidapplication.features.traveller.reviews.ReviewsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.data.remote.dto.traveller_reviews.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.traveller_reviews.TravellerReviews
import retrofit2.HttpException
import java.io.IOException
import androidx.paging.compose.LazyPagingItems

// The reviews list's pieces (ReviewsScreen.kt, route reviews_screen) that no file holds, written from
// the screen's calls in their plainest form; the drawing is the business reviews tab's
// (BusinessReviewsParts: RefreshableBox, ReviewsList, RateFilterSheet), whose screen is the same one.

/** Reviews a page at a time from skip 0, each page asked for by [fetch] with its skip and size. */
open class ReviewPagesSource(
    private val fetch: suspend (skip: Int, size: Int) -> List<TravellerReviews>
) : PagingSource<Int, TravellerReviews>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TravellerReviews> {
        return try {
            val skip = params.key ?: 0
            val reviews = fetch(skip, params.loadSize)
            LoadResult.Page(
                data = reviews,
                prevKey = if (skip == 0) null else maxOf(0, skip - params.loadSize),
                nextKey = if (reviews.isEmpty()) null else skip + reviews.size
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TravellerReviews>): Int? = null
}

/** The traveller's reviews (GET /trip/reviews/traveller), with the rating and sort chosen. */
class TravellerReviewsPagingSource(
    apiService: TripitacaApiService,
    sort: Int?,
    rating: Int?
) : ReviewPagesSource({ skip, size -> apiService.getReviews(skip, size, sort, rating).reviews.map { it.toDomain() } })

/** The pull-to-refresh state's elapsed-time label: the milliseconds since it was made. */
object RefreshDefaults {
    @JvmField val initial: (Long) -> String = { it.toString() }
}

/** The pull-to-refresh state (UiEventSink), remembered. */
object RefreshStates {
    @JvmStatic fun remember(onTimeUpdated: (Long) -> String, composer: Composer): UiEventSink {
        var sink = composer.rememberedValue()
        if (sink === Composer.Empty) {
            sink = UiEventSink(onTimeUpdated)
            composer.updateRememberedValue(sink)
        }
        return sink as UiEventSink
    }
}

/** Loads the user's reviews summary once: reload with the user's id. */
@Suppress("UNUSED_PARAMETER")
fun LoadReviewsEffect(details: UserDetails, reload: (Any?) -> Any?, completion: Any?): Function2<Any?, Any?, Any?> = effect {
    reload(details._id)
}

/** A new load state: a refresh that has finished ends the pull-to-refresh indicator. */
@Suppress("UNUSED_PARAMETER")
fun RefreshEffect(items: LazyPagingItems<Any>, refreshState: UiEventSink, completion: Any?): Function2<Any?, Any?, Any?> = effect {
    if (items.loadState.refresh !is LoadState.Loading) refreshState.onItemsChanged(items)
}

/** The effects keyed on the user and on the reviews' state: they hold nothing of the screen, and do nothing. */
@Suppress("UNUSED_PARAMETER")
fun DetailsEffect(kind: Int, completion: Any?): Function2<Any?, Any?, Any?> = effect {}

@Suppress("UNUSED_PARAMETER")
fun StateEffect(kind: Int, completion: Any?): Function2<Any?, Any?, Any?> = effect {}

/** Kind 11: loads the reviews summary of the user whose id it is given. */
class ViewModelLambda(private val viewModel: ReviewsViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(userId: Any?): Any? {
        viewModel.loadReviews(userId as String)
        return Unit
    }
}

/** Retry: reloads the pages and the user's summary. */
class ReviewsRetryAction(
    private val items: LazyPagingItems<Any>,
    private val details: UserDetails,
    private val reload: (Any?) -> Any?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        items.refresh()
        reload(details._id)
    }
}

/** The filter sheet's choice: selects the rating whose title it is given and closes the sheet. */
class ReviewsFilterSelect(private val kind: Int, private val viewModel: ReviewsViewModel, private val sheetVisible: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(selection: Any?) {
        viewModel.onSelectFilter(selection as String)
        sheetVisible.value = false
    }
}

/** viewModel::onSelectSort as the screen builds it (a bound reference with its owner, name and signature). */
@Suppress("UNUSED_PARAMETER")
class ReviewsSortReference(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val functionId: Int
) : (Any?) -> Unit {
    override fun invoke(option: Any?) = (receiver as ReviewsViewModel).onSelectSort(option as SortFilter)
}

/** The screen's sheet and menu flags: kind 23 clears it, 24 sets it, 22 and 25 flip it. */
class SheetFlagAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            23 -> false
            24 -> true
            else -> !(state.value as Boolean)
        }
    }
}

/** The sheet's confirm: it closes the sheet. */
class SortSelectLambda(private val onDismiss: Function0<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onDismiss.invoke()
    }
}

private class ReviewsListArgs(val items: LazyPagingItems<Any>, val onRefresh: Function0<*>, val summaryState: ReviewsUiState)

private val ReviewsListContent: @Composable (ReviewsListArgs) -> Unit = { a ->
    Column {
        a.summaryState.reviewSummary?.let { summary ->
            Text("★ ${summary.averageRating ?: 0f} · ${(summary.totalReviews ?: 0f).toInt()} reviews", modifier = Modifier.padding(16.dp))
        }
        ReviewsList(a.items, { a.onRefresh.invoke() }, FormState(errorMessage = a.summaryState.errorMessage))
    }
}

/**
 * The pull-to-refresh box's content (a composable lambda, Function2 at run time): the user's reviews
 * summary over the list of reviews.
 */
@Suppress("UNUSED_PARAMETER")
class ReviewsListLambda(
    private val items: LazyPagingItems<Any>,
    private val onRefresh: Function0<*>,
    private val summaryState: ReviewsUiState,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        ComposeAccess.invokeComposable(ReviewsListContent, ReviewsListArgs(items, onRefresh, summaryState), composer)
}

private class SortMenuArgs(val menuExpanded: MutableState<Any?>, val sortState: RateFilterState, val onSelectSort: Function1<*, *>)

private val SortMenuBody: @Composable (SortMenuArgs) -> Unit = { a ->
    Column {
        a.sortState.sortFilters.filterIsInstance<SortFilter>().forEach { option ->
            TextButton(onClick = {
                @Suppress("UNCHECKED_CAST")
                (a.onSelectSort as (Any?) -> Any?).invoke(option)
                a.menuExpanded.value = false
            }) { Text(option.label) }
        }
    }
}

/**
 * The sort chip's menu (AnimatedVisibility's content, Function3 at run time): each sort option;
 * choosing one selects it and closes the menu.
 */
class SortMenuContent(
    private val menuExpanded: MutableState<Any?>,
    private val sortState: RateFilterState,
    private val onSelectSort: Function1<*, *>
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        ComposeAccess.invokeComposable(SortMenuBody, SortMenuArgs(menuExpanded, sortState, onSelectSort), composer)
}

private class PullRefreshArgs(val modifier: Modifier, val state: UiEventSink, val onRefresh: Function0<*>, val content: Any)

@Suppress("UNCHECKED_CAST")
private val PullRefreshContent: @Composable (PullRefreshArgs) -> Unit = { a ->
    RefreshableBox(a.modifier, a.state, { a.onRefresh.invoke() }) { (a.content as @Composable () -> Unit)() }
}

/** material3's pull-to-refresh box (RefreshableBox) as the screen calls it. */
@Suppress("UNUSED_PARAMETER")
fun SnapshotStateFactory.pullRefreshBox(modifier: Modifier, state: UiEventSink, onRefresh: Function0<*>, content: Any, composer: Composer, changed: Int) =
    ComposeAccess.invokeComposable(PullRefreshContent, PullRefreshArgs(modifier, state, onRefresh, content), composer)

private class SortSheetArgs(
    val modifier: Modifier?, val state: RateFilterState, val onConfirm: Function1<*, *>, val elevation: Float,
    val onDismiss: Function0<*>, val sheetState: SheetState, val onOutsideTap: Function0<*>, val onSelect: Function1<*, *>,
)

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
private val SortSheetContent: @Composable (SortSheetArgs) -> Unit = { a ->
    RateFilterSheet(a.modifier, a.state, { (a.onConfirm as (Any?) -> Any?).invoke(null) }, a.elevation, { a.onDismiss.invoke() }, a.sheetState,
        { a.onOutsideTap.invoke() }, { (a.onSelect as (Any?) -> Any?).invoke(it) })
}

/** The filter sheet (RateFilterSheet) as the screen calls it. */
object TextAndSheetUi {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun sortBottomSheet(
        modifier: Modifier?, state: RateFilterState, onConfirm: Function1<*, *>, elevation: Float, onDismiss: Function0<*>,
        sheetState: SheetState, onOutsideTap: Function0<*>, onSelect: Function1<*, *>, composer: Composer, changed: Int,
    ) = ComposeAccess.invokeComposable(SortSheetContent, SortSheetArgs(modifier, state, onConfirm, elevation, onDismiss, sheetState, onOutsideTap, onSelect), composer)
}

/** The back arrow (drawable/ic_arrow_back), the back button's content. */
object StaticContent {
    @JvmField val backIcon: @Composable () -> Unit = {
        Icon(painterResource(DrawableIds2.ic_arrow_back), contentDescription = "Back", tint = AppColors.textPrimary)
    }
}

private class BackButtonArgs(val onClick: Function0<*>, val modifier: Modifier, val enabled: Boolean, val content: Any)

@Suppress("UNCHECKED_CAST")
private val BackButtonContent: @Composable (BackButtonArgs) -> Unit = { a ->
    IconButton(onClick = { a.onClick.invoke() }, modifier = a.modifier, enabled = a.enabled) { (a.content as @Composable () -> Unit)() }
}

/** material3's IconButton with its content, as the header calls it (the colours and interaction source are the library's). */
object TopBarUi {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun backButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = ComposeAccess.invokeComposable(BackButtonContent,
        BackButtonArgs(onClick, modifier ?: Modifier, if (defaults and 4 != 0) true else enabled, content), composer)
}

private class ChipArgs(
    val modifier: Modifier, val onClick: Function0<*>, val label: String, val contentColor: Color, val containerColor: Color,
    val corner: Dp, val borderColor: Color, val icon: Int,
)

private val ChipContent: @Composable (ChipArgs) -> Unit = { a ->
    OutlinedButton(
        onClick = { a.onClick.invoke() },
        modifier = a.modifier,
        shape = RoundedCornerShape(a.corner),
        border = BorderStroke(1.dp, a.borderColor),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = a.containerColor, contentColor = a.contentColor),
    ) {
        Icon(painterResource(a.icon), contentDescription = null, modifier = Modifier.size(16.dp), tint = a.contentColor)
        Spacer(Modifier.width(4.dp))
        Text(a.label)
    }
}

/** An outlined chip with an icon and a label (the header's Filter and Sort chips). */
object ButtonUi {
    private fun colorOf(value: Any?): Color = when (value) {
        is Color -> value
        is Long -> Color(value.toULong())
        else -> Color.Unspecified
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun outlinedChip(
        modifier: Modifier?, selected: Boolean, onClick: Function0<*>, label: String, contentColor: Any?, containerColor: Any?,
        corner: Dp, borderColor: Any?, elevation: Float, icon: Int, trailing: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeAccess.invokeComposable(ChipContent, ChipArgs(modifier ?: Modifier, onClick, label, colorOf(contentColor),
        colorOf(containerColor), corner, colorOf(borderColor), icon), composer)
}
