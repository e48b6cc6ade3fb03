/*
 * Stores every argument of a userDetailsContent call so the call can be run again: invoking it
 * with a Composer re-runs userDetailsContent on the stored values, with flags recomputed by
 * changedFlags.
 */
package unnamed

import androidx.compose.material3.TextFieldColors
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Lambda

// Restart lambda that re-invokes the user details content with the captured arguments.
class UserDetailsContentLambda(
    @JvmField val onBackClick: Function0<Unit>,
    @JvmField val onSaveClick: Function0<Unit>,
    @JvmField val onCancelClick: Function0<Unit>,
    @JvmField val formState: DetailsFormState,
    @JvmField val onNameChanged: Function1<Any?, Unit>,
    @JvmField val onEmailChanged: Function1<Any?, Unit>,
    @JvmField val onPhoneChanged: Function1<Any?, Unit>,
    @JvmField val onAddressChanged: Function1<Any?, Unit>,
    @JvmField val fieldModifier: FieldModifier,
    @JvmField val fieldColors: TextFieldColors,
    @JvmField val buttonStyle: ButtonStyle,
    @JvmField val isEditMode: Boolean,
    @JvmField val onEditClick: Function0<Unit>,
    @JvmField val onDismiss: Function0<Unit>,
    @JvmField val details: UserDetails,
    @JvmField val changed: Int,
    @JvmField val changed1: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument must be a Composer, or this cast throws.
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Bit 1 is forced on in the first mask only, so changed = 6 passes 7 to changedFlags,
        // while changed1 goes in as stored.
        val flags = changedFlags(changed or 1)
        val flags1 = changedFlags(changed1)
        // Arguments follow the captured order, with the composer and both flag values last.
        userDetailsContent(
            onBackClick, onSaveClick, onCancelClick, formState,
            onNameChanged, onEmailChanged, onPhoneChanged, onAddressChanged,
            fieldModifier, fieldColors, buttonStyle, isEditMode,
            onEditClick, onDismiss, details, composer, flags, flags1
        )
        // Unit is returned since the Function2 signature returns Any?.
        return Unit
    }
}
