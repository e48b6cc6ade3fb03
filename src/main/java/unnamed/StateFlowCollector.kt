@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableFloatState

import com.app.tripitacaandroidapplication.features.auth.forgot_password.viewmodels.ForgotPasswordViewModel
import com.app.tripitacaandroidapplication.features.traveller.notifications_settings.NotificationSettingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.ResetPasswordViewModel

import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

import com.app.tripitacaandroidapplication.features.traveller.notifications.ReceiptViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.transaction.PaymentTransaction
import kotlinx.coroutines.flow.update

/**
 * Flow collector whose handling of emitted values is selected by [id]; [target] is the object
 * the values are delivered to. (The other kinds wait in the pending StateFlowCollectorPendingKinds.)
 */
class StateFlowCollector(val target: Any?, val id: Int) : FlowCollector<Any?> {

    /**
     * Channel-backed collectors always use id 4, so each emitted value is sent to the channel.
     */
    constructor(channel: SendChannel<Any?>) : this(channel, 4)

    /** Passes the value to the emitter first and then to the handler. */
    suspend fun forwardIndexed(value: IndexedValue<*>) {
        ((target as IndexedForwarder).emitter as IndexedEmitter).emit(value)
        (target.handler as IndexedHandler).handle(value)
    }

    /** Marks the notification settings' save done and stores the saved user details. */
    suspend fun onUserDetailsResult(result: Resource<*>) {
        // The cast throws if this collector was built with a different target type.
        val model = target as NotificationSettingsViewModel
        // Saving happens only after the result is set, so the screen already shows its success
        // toast when the settings refresh starts.
        if (result is Resource.Success) {
            model._updateResult.value = UpdateResult.Success
            // A success that carries null data saves nothing and skips the refresh.
            val userDetails = result.data as UserDetails?
            if (userDetails != null) {
                model.repository.dataStoreRepository.saveUserDetails(userDetails)
                // The list is built again from the user's details as the back end now keeps them.
                model.loadNotificationSettings()
            }
        }
    }

    /**
     * The id decides both the cast applied to target and the cast applied to each value. A
     * mismatch between the two throws ClassCastException on the first emission.
     */
    override suspend fun emit(value: Any?) {
        when (id) {
            13 -> {
                val result = value as Resource<*>
                val state = (target as ReceiptViewModel).state
                state.update {
                    when (result) {
                        is Resource.Loading -> it.copy(isLoading = true)
                        is Resource.Success -> it.copy(
                            isLoading = false,
                            isSuccess = true,
                            error = null,
                            data = result.data as PaymentTransaction?
                        )
                        is Resource.Error -> it.copy(isLoading = false, isSuccess = false, error = result.message, data = null)
                    }
                }
            }
            // The emitter sees each value before the handler does.
            2 -> forwardIndexed(value as IndexedValue<*>)
            // send suspends while the channel is full, which slows this flow down to the pace of
            // the consumer.
            4 -> (target as SendChannel<Any?>).send(value)
            // The value has to be a boxed Float; any other number type fails the cast.
            5 -> (target as MutableFloatState).floatValue = value as Float
            6 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                // Throwing stops the upstream flow after its first value; the exception carries
                // this collector so the abort can be matched to it.
                throw AbortFlowException(this)
            }
            7 -> {
                val result = value as Resource<*>
                val model = target as ForgotPasswordViewModel
                // Each Resource case writes the state in a single assignment. Results of any other
                // type leave the state unchanged.
                if (result is Resource.Success) {
                    val state = model.uiState
                    state.value = state.value.copy(isLoading = false, message = "Reset email sent check email")
                } else if (result is Resource.Loading) {
                    val state = model.uiState
                    state.value = state.value.copy(isLoading = true)
                } else if (result is Resource.Error) {
                    val state = model.uiState
                    // The message is put straight into the string, so a null message shows up as
                    // the text "null".
                    state.value = state.value.copy(isLoading = false, errorMessage = "Error ${result.message}")
                }
            }
            9 -> onUserDetailsResult(value as Resource<*>)
            // Only Unit is accepted; any other value fails the cast.
            11 -> (target as UnitConsumer).accept(value as Unit)
            14 -> {
                val result = value as Resource<*>
                val model = target as ResetPasswordViewModel
                if (result is Resource.Success) {
                    val state = model.state
                    state.value = state.value.copy(isLoading = false, successMessage = "Password Reset Success")
                } else if (result is Resource.Loading) {
                    val state = model.state
                    state.value = state.value.copy(isLoading = true)
                } else if (result is Resource.Error) {
                    val state = model.state
                    // A null message is turned into the string "null".
                    state.value = state.value.copy(isLoading = false, error = result.message.toString())
                }
            }
            // Any other id (CollectFlowContinuation2's 16) writes the float into the target's float state.
            else -> (target as FloatStateOwner).floatState.floatValue = value as Float
        }
    }
}
