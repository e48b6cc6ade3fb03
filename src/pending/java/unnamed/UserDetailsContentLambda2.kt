/*
 * Wraps a call to TripsScreens.userDetailsContent as a two-argument composable lambda. Every
 * parameter is held as a field, so the content can be invoked later with the same values. invoke
 * takes the composer from p1, casts p2 without using its value and forwards the fields in
 * constructor order.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class UserDetailsContentLambda2(
    val modifier: Modifier,
    val scaffoldState: MessageState,
    val onSelect: Function1<Any?, Unit>,
    val onDismiss: Function1<Any?, Unit>,
    val timeoutMs: Long,
    val delayMs: Long,
    val onUpdate: Function1<Any?, Unit>,
    val user: UserDetails,
    val flags: Int,
    val onBack: Function1<Any?, Unit>,
    val onNext: Function1<Any?, Unit>,
    val onEdit: Function1<Any?, Unit>,
    val onDelete: Function1<Any?, Unit>,
    val changed: Int,
    val changedDefault: Int
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()

        // changed is ORed with 1 before mixing, which sets its lowest bit, while changedDefault is
        // mixed unchanged. Both results are passed to the call as its last two arguments.
        val v1 = TripCartComposables.mixBits(changed or 1)
        val v2 = TripCartComposables.mixBits(changedDefault)
        // Fields are copied to locals only to be passed on. Their order must match the parameter
        // list of userDetailsContent.
        val modifier = modifier
        val scaffoldState = scaffoldState
        val onSelect = onSelect
        val onDismiss = onDismiss
        val timeoutMs = timeoutMs
        val delayMs = delayMs
        val onUpdate = onUpdate
        val user = user
        val flags = flags
        val onBack = onBack
        val onNext = onNext
        val onEdit = onEdit
        val onDelete = onDelete
        TripsScreens.userDetailsContent(
            modifier,
            scaffoldState,
            onSelect,
            onDismiss,
            timeoutMs,
            delayMs,
            onUpdate,
            user,
            flags,
            onBack,
            onNext,
            onEdit,
            onDelete,
            composer,
            v1,
            v2
        )
        return Unit
    }
}
