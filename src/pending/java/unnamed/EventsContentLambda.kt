/*
 * Serves as the content lambda for a section that shows a paged events list inside a lazy column.
 * It builds an EventsListContent from the captured paging items, expanded state, three callbacks,
 * user, view model and search info. It then hands that content to AppKit.LazyColumn together with
 * the captured LazyListState.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Lambda

class EventsContentLambda(
    val delayController: LazyListState,
    val loadState: LazyPagingItems<Any>,
    val expandedState: MutableState<Any?>,
    val onClick: Function1<Any?, Any?>,
    val onSelect: Function1<Any?, Any?>,
    val onAction: Function1<Any?, Any?>,
    val user: UserDetails,
    val viewModel: EventsViewModel,
    val searchInfo: SearchListingsInfo
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer

        // Nothing changed and the composer may skip: jump over this group
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // A new EventsListContent is built on every invocation that is not skipped, so the
            // list content reflects the values captured by this lambda.
            val lambda = EventsListContent(
                loadState,
                expandedState,
                onClick,
                onSelect,
                onAction,
                user,
                viewModel,
                searchInfo
            )
            // Only the LazyListState and the content lambda are supplied. The other parameter
            // positions get null or false, and the two trailing integers are passed exactly as
            // given.
            AppKit.LazyColumn(
                null,
                delayController,
                null,
                false,
                null,
                null,
                null,
                false,
                lambda,
                composer,
                0,
                0xfd
            )
        }
        return Unit
    }
}
