/*
 * Runs one of several small actions chosen by an integer kind. Every call site passes three
 * untyped slots (target, input, extra) plus a kind number, so all of them share one class. The
 * secondary constructors put their arguments into those slots in a fixed order and either set the
 * kind or take it as an argument. invoke then casts each slot to the type its branch expects. Most
 * branches perform a side effect and return Unit, but kind 21 returns a newly built paging source.
 * A slot of the wrong type for the chosen kind fails with ClassCastException when invoke runs, not
 * when the object is built.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.auth.forgot_password.viewmodels.ForgotPasswordViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.ExperiencesPagingSource
import com.app.tripitacaandroidapplication.network.domain.models.ForgotPasswordInfo
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse
import java.io.Serializable
import kotlin.jvm.internal.Lambda

/**
 * Lambda class shared by several call sites; [variant] selects which body [invoke] runs. Kinds 4,
 * 18 to 21 and 27 are here; the others, with the constructors of kinds 2, 23, 24 and 25, wait in
 * BranchingLambdaPendingKinds.kt (each names a class that no file of the build holds).
 */
class BranchingLambda(
    @JvmField val target: Any?,
    @JvmField val input: Any?,
    @JvmField val extra: Any?,
    @JvmField val variant: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Builds kind 19: the response goes into target, the loading flag into input and the callback
     * into extra, which is what the 19 branch casts.
     */
    constructor(
        loading: MutableState<*>,
        response: GetExperiencesResponse?,
        callback: (GetExperiencesResponse) -> Any?,
    ) : this(response, loading, callback, 19)

    /**
     * The last two arguments swap places: the state lands in input and the serializable in extra,
     * so a branch reached through this constructor must read the state from input.
     */
    constructor(target: Any?, serializable: Serializable?, state: MutableState<*>, variant: Int) :
        this(target, state, serializable, variant)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.variant) {
            // Kind 4 cancels the pay-now timer before handing the string in extra to the callback
            // in input, so the callback always runs with the timer already stopped.
            4 -> {
                (target as PayNowViewModel).cancelTimer()
                (input as (Any?) -> Any?).invoke(extra as String)
                return Unit
            }

            18 -> {
                val userDetails = (target as LocalDatastoreViewModel).getUserDetails()
                // A missing user or user id becomes an empty string rather than null in the
                // wish-list request.
                val userId = userDetails?._id ?: ""
                // A null product still produces a request, with the hotel, experience and listing
                // ids all null.
                val singleProduct = input as ExperiencesResultDto?
                val hotelId = singleProduct?.hotel?._id
                val experienceId = singleProduct?._id
                val listingId = singleProduct?._id
                // Builds an EXPERIENCE entry in which the product id fills both the experience and
                // the listing positions, and hands it to the wish-list view model in extra.
                val response = WishListResponse(
                    "EXPERIENCE",
                    userId,
                    null,
                    null,
                    experienceId,
                    null,
                    hotelId,
                    listingId,
                    null,
                    null,
                    null,
                    null,
                )
                (extra as WishListViewModel).loadWishList(response)
                return Unit
            }

            19 -> {
                val loading = input as MutableState<Boolean>
                // The flag is toggled on every call, even when the response is null and the
                // callback is skipped.
                loading.value = !loading.value
                val response = target as GetExperiencesResponse?
                if (response != null) {
                    (extra as (GetExperiencesResponse) -> Any?).invoke(response)
                }
                return Unit
            }

            20 -> {
                // The checks read the email from the form state held in extra, while the request
                // below is built from the view model's uiState instead.
                val email = extra as MutableState<*>
                val isBlank = (email.value as ForgotPasswordState).email.isBlank()
                val context = target as Context
                // Blank is tested first, so an empty or whitespace-only email shows only the blank
                // message and never the format one.
                if (isBlank) {
                    AppUtils.showToast(context, "Email cannot be blank")
                } else if (!AppUtils.isValidEmail((email.value as ForgotPasswordState).email)) {
                    AppUtils.showToast(context, "Please enter a valid email")
                } else {
                    val viewModel = input as ForgotPasswordViewModel
                    val uiState = viewModel.uiState
                    val info = ForgotPasswordInfo(uiState.value.email)
                    val current = uiState.value
                    // Keeps the email and sets the state's second field to true before the request
                    // coroutine is launched.
                    uiState.value = current.copy(current.email, true)
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        ForgotPasswordRequest(viewModel, info, null),
                        3,
                    )
                }
                return Unit
            }

            21 -> {
                // This is the only branch in this class that returns something other than Unit: a
                // new paging source over the repository's apiService, the search info in input and
                // the string in extra.
                return ExperiencesPagingSource(
                    (target as TripitacaRepository).apiService,
                    input as SearchListingsInfo,
                    extra as String,
                )
            }

            // Both flags are cleared before the cart is reset and the timer is cancelled.
            27 -> {
                (input as MutableState<Any?>).value = false
                (extra as MutableState<Any?>).value = false
                val payNowViewModel = target as PayNowViewModel
                payNowViewModel.resetCart()
                payNowViewModel.cancelTimer()
                return Unit
            }
        }
        // The kinds that wait in BranchingLambdaPendingKinds.kt do nothing here.
        return Unit
    }
}
