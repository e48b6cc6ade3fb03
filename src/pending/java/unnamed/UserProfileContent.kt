/*
 * Keeps every argument of one UserProfileScreen call and replays it: each invoke passes the stored
 * fields, the given Composer and two mixed change masks on to
 * UserProfileLayouts.UserProfileScreen. The Lambda arity of 2 matches the Composer and Int
 * parameters of invoke.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Lambda

/**
 * Composable wrapper holding every profile screen argument so the screen can be rendered again
 * unchanged.
 */
class UserProfileContent(
    val modifier: Modifier,
    val navigation: SheetState,
    val onBack: () -> Unit,
    val onEdit: ViewModelCallbackAdapter2,
    val onEditPhoto: ViewModelCallbackAdapter2,
    val onRefresh: ViewModelCallbackAdapter2,
    val content: Function2<*, *, *>,
    val elevation: Float,
    val onDelete: ViewModelCallbackAdapter2,
    val theme: ReceiverDispatchFunction,
    val user: UserDetails,
    val onSelect: Function1<*, *>,
    val listState: ExperienceBaseFilterState,
    val snackbarState: ViewModelCallbackAdapter2,
    val onError: Function1<*, *>,
    val changeMask: Int,
    val changeMask2: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored; both masks come from the constructor.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first mask gets bit 0 set before mixBits, so 6 becomes 7; the second is mixed
        // unchanged.
        UserProfileLayouts.UserProfileScreen(
            modifier = modifier,
            navigation = navigation,
            onBack = onBack,
            onEdit = onEdit,
            onEditPhoto = onEditPhoto,
            onRefresh = onRefresh,
            content = content,
            elevation = elevation,
            onDelete = onDelete,
            theme = theme,
            user = user,
            onSelect = onSelect,
            listState = listState,
            snackbarState = snackbarState,
            onError = onError,
            composer, mixBits(changeMask or 1), mixBits(changeMask2)
        )
    }
}
