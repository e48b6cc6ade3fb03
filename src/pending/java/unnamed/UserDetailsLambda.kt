/*
 * Keeps each argument of userDetailsContent in a field, in the same order the call takes them, so
 * that invoke can repeat the call with a fresh composer. No argument is changed before storing, so
 * later calls see exactly what the first call received.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * Replays userDetailsContent when this scope recomposes. Its arguments span three flag words, and
 * only the first gets the forced bit.
 */
class UserDetailsLambda (
    @JvmField val modifier : Modifier,
    @JvmField val onAction : (Any?) -> Unit,
    @JvmField val onSkip : () -> Unit,
    @JvmField val onNext : () -> Unit,
    @JvmField val onPrevious : () -> Unit,
    @JvmField val isLoading : Boolean,
    @JvmField val onHasSubmitted : () -> Unit,
    @JvmField val onValueChange : (Any?, Any?) -> Unit,
    @JvmField val onConsumeResult : (Any?) -> Unit,
    @JvmField val onResendOTP : (Any?) -> Unit,
    @JvmField val onLogin : (Any?, Any?) -> Unit,
    @JvmField val userDetails : UserDetails,
    @JvmField val onNavigateToTrips : (Any?) -> Unit,
    @JvmField val navigateToDayTrips : (Any?) -> Unit,
    @JvmField val formState : FormState,
    @JvmField val dayTripState : DayTripBaseState,
    @JvmField val onDone : (Any?) -> Unit,
    @JvmField val onCheckedChange : (Any?) -> Unit,
    @JvmField val onOptionSelected : (Any?) -> Unit,
    @JvmField val changedFlags : Int,
    @JvmField val flags : Int,
    @JvmField val flags2 : Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is never read, so each replay depends only on the stored fields.
     */
    override fun invoke(composer: Composer, changed: Int) : Unit {
        // Only the first word is ORed with 1: if changedFlags is 6, it becomes 7 before
        // updateChangedFlags. The flags value goes through updateChangedFlags as stored, and
        // flags2 is passed raw.
        userDetailsContent(modifier, onAction, onSkip, onNext, onPrevious, isLoading, onHasSubmitted, onValueChange, onConsumeResult, onResendOTP, onLogin, userDetails, onNavigateToTrips, navigateToDayTrips, formState, dayTripState, onDone, onCheckedChange, onOptionSelected, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(flags), flags2)
    }
}
