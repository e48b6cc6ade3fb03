/*
 * Holds further kinds of the same slot-and-kind dispatch: three untyped slots plus an integer
 * kind, with invoke casting each slot for the branch it selects. Most branches forward form or UI
 * state to a view model or callback and return Unit. Kinds 8, 17, 22 and 23 return a paging source
 * instead, kind 2 returns a Rect or null, and kind 3 returns a list of X509Certificate. Any kind
 * without its own branch, such as 4, 18 to 21 or 27, reaches the else branch and is treated as a
 * partial-trip request. For those kinds the slots must hold PartialTripState, UserDetails and a
 * callback.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.auth.forgot_password.viewmodels.ForgotPasswordViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.hotels.HotelsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.DayTripsPagingSource
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.EventsPagingSource
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.ExperiencesPagingSource
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.SpecialOffersPagingSource
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.TransactionsPagingSource
import com.app.tripitacaandroidapplication.network.domain.models.ForgotPasswordInfo
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsTrip
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.PaymentMethods
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CreatePartialTripBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse
import java.io.Serializable
import java.security.cert.X509Certificate
import kotlin.Pair
import kotlin.jvm.internal.Lambda

/**
 * The kinds of [BranchingLambda] that wait, with the constructors of kinds 2, 23, 24 and 25: each
 * names a class that no file of the build holds (PaybillFormState, SearchEvents, BringIntoViewNode,
 * PinnedCertificates, ContentViewportNode, ExperienceItem, ProceedAction, DayTripsPagingSource,
 * the shrunk androidx.fragment.app.g, ProfileEventHandler, CartState.cartId, EditProfileState.dateOfBirth,
 * ConfirmSelectionAction, EventDetailsState, EventItemState, TripsRepository, the paging package's
 * SpecialOffersPagingSource and TransactionsPagingSource, CartItemSelected, ListingsUiState,
 * RoomsState, PartialTripState). They wait here as the first commit wrote them.
 */
class BranchingLambdaPendingKinds(
    @JvmField val target: Any?,
    @JvmField val input: Any?,
    @JvmField val extra: Any?,
    @JvmField val variant: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kind 2 stores the node, coordinates and bounds provider in target, input and extra, in
     * argument order.
     */
    constructor(node: BringIntoViewNode, coordinates: LayoutCoordinates, boundsProvider: () -> Any?) :
        this(node, coordinates, boundsProvider, 2)

    /**
     * Kind 23 stores the repository, user id and query in argument order, matching the casts in
     * its branch.
     */
    constructor(repository: TripsRepository, userId: String, query: String) :
        this(repository, userId, query, 23)

    /**
     * Kind 24 reorders its arguments: the actions callback becomes target and the dialog state
     * becomes input, matching the branch that clears input and then calls target.
     */
    constructor(dialogState: MutableState<*>, actions: (Any?) -> Unit, item: TripItem?) :
        this(actions, dialogState, item, 24)

    /**
     * Kind 25 reorders its arguments: the state goes to input and the UI state to extra, which is
     * what the 25 branch casts.
     */
    constructor(callback: (Any?, Any?) -> Any?, uiState: ListingsUiState, state: MutableState<*>) :
        this(callback, state, uiState, 25)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.variant) {
            // Kind 0 saves a Paybill payment method built from three fields of the form state in
            // extra, and every other PaymentMethods argument stays null.
            0 -> {
                val state = extra as MutableState<*>
                val businessNumber = (state.value as PaybillFormState).businessNumber
                val accountNumber = (state.value as PaybillFormState).accountNumber
                val accountName = (state.value as PaybillFormState).accountName
                val paymentMethods = PaymentMethods(
                    null,
                    null,
                    null,
                    businessNumber,
                    null,
                    null,
                    null,
                    null,
                    "Paybill",
                    accountNumber,
                    null,
                    null,
                    null,
                    accountName,
                )
                // The saved method read from input may be null and is passed to savePaymentMethod
                // as is.
                val savedPaymentMethod = (input as MutableState<*>).value as String?
                (target as PaymentMethodsViewModel).savePaymentMethod(paymentMethods, savedPaymentMethod)
                return Unit
            }

            // The view model's event search data is reset before the callback in input receives
            // SearchEvents wrapping the info in extra.
            1 -> {
                (target as EventsViewModel).resetEventSearchData()
                val info = extra as SearchListingsInfo
                (input as (Any?) -> Any?).invoke(SearchEvents(info))
                return Unit
            }

            2 -> {
                val coordinates = input as LayoutCoordinates
                val boundsProvider = extra as () -> Any?
                val node = target as BringIntoViewNode
                // When no local rect can be computed, the branch returns null without consulting
                // the viewport.
                val localRect = BringIntoViewNode.computeLocalRect(node, coordinates, boundsProvider)
                val parentRect: Rect?
                if (localRect != null) {
                    val viewportNode = node.viewportNode
                    // A viewport size equal to 0L means the parents have not been placed yet, and
                    // that is reported by throwing rather than by returning null.
                    if (Size.isEqual(viewportNode.viewportSize, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping the sign bit of both packed halves negates the offset.
                    parentRect = localRect.translate(
                        viewportNode.computeDestination(localRect, viewportNode.viewportSize) xor -0x7fffffff80000000L,
                    )
                } else {
                    parentRect = null
                }
                return parentRect
            }

            3 -> {
                // With no chain cleaner the list in input is used unchanged; otherwise the cleaner
                // receives the string in extra together with that list.
                val chainCleaner = (target as PinnedCertificates).chainCleaner
                val certificates = input as List<*>
                val cleaned = (
                    if (chainCleaner != null) chainCleaner.clean(extra as String, certificates) else certificates
                    ) as Iterable<*>
                // Every element is cast to X509Certificate, so one element of another type fails
                // the whole call with ClassCastException.
                return cleaned.map { it as X509Certificate }
            }

            5 -> {
                val node = target as ContentViewportNode
                val queue = node.requests
                // Resume every pending request whose bounds are already fully visible.
                while (queue.vector.isNotEmpty()) {
                    val vector = queue.vector
                    if (vector.isEmpty()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // Requests are taken from the end of the vector. A request whose bounds are
                    // null counts as satisfied and is resumed. The first request that is not fully
                    // visible stops the loop, leaving it and every request before it pending.
                    val bounds = (vector.content[vector.size - 1] as BringIntoViewRequest).currentBounds.invoke() as Rect?
                    if (bounds != null && !node.isVisible(bounds, node.viewportSize)) {
                        break
                    }
                    val continuation = (vector.removeAt(vector.size - 1) as BringIntoViewRequest).continuation
                    continuation.resumeWith(Result.success(Unit))
                }
                // Focus tracking ends only once the focused child's bounds are known and visible
                // in the current viewport.
                if (node.trackingFocusedChild) {
                    val focusedBounds = node.focusedChildBounds()
                    if (focusedBounds != null && node.isVisible(focusedBounds, node.viewportSize)) {
                        node.trackingFocusedChild = false
                    }
                }
                // The scroll delta is written into the holder in input rather than returned, so
                // this branch still returns Unit.
                val delta = ContentViewportNode.calculateScrollDelta(node, extra as ScrollSpec)
                (input as ScrollDeltaHolder).delta = delta
                return Unit
            }

            6 -> {
                val dateRange = target as ExperienceState
                // Nothing happens unless both dates are set. The callback then receives the
                // (start, end) pair and what CollectionHelpers.getOrNull returns at index 0 of the
                // selected options.
                if (dateRange.startDateMillis() != null && dateRange.endDateMillis() != null) {
                    val startDate = dateRange.startDateMillis()!!
                    val endDate = dateRange.endDateMillis()!!
                    val range = Pair(startDate, endDate)
                    val selected = ((extra as ExperienceItem).options as Iterable<*>)
                        .filter { (it as ListingDateOption).isSelected }
                    val firstSelected = CollectionHelpers.getOrNull(0, selected)
                    (input as (Any?, Any?) -> Any?).invoke(range, firstSelected)
                }
                return Unit
            }

            7 -> {
                // A non-null UserDetails in input lets the proceed action run; otherwise only the
                // flag in extra is set to true.
                if ((input as MutableState<*>).value as UserDetails? != null) {
                    (target as ProceedAction).invoke()
                } else {
                    (extra as MutableState<Any?>).value = true
                }
                return Unit
            }

            8 -> {
                // The argument order differs from kind 22: here the string from input comes before
                // the search info from extra.
                return DayTripsPagingSource(
                    (target as ListingsRepository).apiService,
                    input as String,
                    extra as SearchListingsInfo,
                )
            }

            9 -> {
                (target as androidx.fragment.app.g).f.e(input as ViewGroup, extra)
                return Unit
            }

            10 -> {
                // The delete event is sent to the handler before the dialog flag in input is
                // cleared.
                val deleteAccount = DeleteAccount(extra as String)
                (target as ProfileEventHandler).invoke(deleteAccount)
                (input as MutableState<Any?>).value = false
                return Unit
            }

            11 -> {
                val guestsViewModel = target as GuestsViewModel
                // The adult and child counts come from the guests view model and are shared by
                // every trip type below.
                val adults = (guestsViewModel.adultCount.value as Number).toInt()
                val children = (guestsViewModel.childCount.value as Number).toInt()
                val trip = input as CartItemsTrip?
                val type = trip?.type
                // A null trip or type skips the update entirely, and a type outside the six listed
                // cases also does nothing.
                if (trip != null && type != null) {
                    val cartViewModel = extra as CartViewModel
                    // Each case builds the same AddToCartBodyInfo and differs only in which
                    // position carries its own id: day trip, special offer, package, event,
                    // experience or hotel.
                    when (type) {
                        "DAY_TRIP" -> {
                            val checkInDate = trip.checkInDate
                            val checkOutDate = trip.checkOutDate
                            val dates = trip.dates
                            val dayTripId = trip.dayTrip?._id
                            val host = trip.host
                            val isOnPartialPayment = trip.isOnPartialPayment ?: false
                            // The amount is truncated by toInt and defaults to 0, and the currency
                            // defaults to KES when absent; for example, a price amount of 1500.9
                            // uploads as 1500.
                            val amount = trip.price?.amount?.toInt() ?: 0
                            val price = UploadPrice(amount, trip.price?.currency ?: "KES")
                            val info = AddToCartBodyInfo(
                                checkInDate, checkOutDate, null, dates, adults,
                                null, null, null, null, null, null,
                                host, isOnPartialPayment, price, trip.type.toString(), (trip.user?._id).toString(),
                                trip._id, null, children, null, null, null, dayTripId,
                                null, null, null, null, null,
                            )
                            // The cart id is read from the cart view model's state at call time.
                            // When the trip has no user, toString on the nullable id yields the
                            // text null.
                            cartViewModel.updateCartItem(
                                (trip.user?._id).toString(),
                                (cartViewModel.state.value as CartState).cartId,
                                info,
                            )
                        }

                        "SPECIAL_OFFER" -> {
                            val checkInDate = trip.checkInDate
                            val checkOutDate = trip.checkOutDate
                            val dates = trip.dates
                            val specialOfferId = trip.specialOfferId
                            val host = trip.host
                            val isOnPartialPayment = trip.isOnPartialPayment ?: false
                            val amount = trip.price?.amount?.toInt() ?: 0
                            val price = UploadPrice(amount, trip.price?.currency ?: "KES")
                            val info = AddToCartBodyInfo(
                                checkInDate, checkOutDate, null, dates, adults,
                                null, null, null, specialOfferId, null, null,
                                host, isOnPartialPayment, price, trip.type.toString(), (trip.user?._id).toString(),
                                trip._id, null, children, null, null, null, null,
                                null, null, null, null, null,
                            )
                            cartViewModel.updateCartItem(
                                (trip.user?._id).toString(),
                                (cartViewModel.state.value as CartState).cartId,
                                info,
                            )
                        }

                        "PACKAGE" -> {
                            val checkInDate = trip.checkInDate
                            val checkOutDate = trip.checkOutDate
                            val dates = trip.dates
                            val packageId = trip.adventurePackage?._id
                            val host = trip.host
                            val isOnPartialPayment = trip.isOnPartialPayment ?: false
                            val amount = trip.price?.amount?.toInt() ?: 0
                            val price = UploadPrice(amount, trip.price?.currency ?: "KES")
                            val info = AddToCartBodyInfo(
                                checkInDate, checkOutDate, null, dates, adults,
                                null, null, null, null, null, null,
                                host, isOnPartialPayment, price, trip.type.toString(), (trip.user?._id).toString(),
                                trip._id, null, children, null, packageId, null, null,
                                null, null, null, null, null,
                            )
                            cartViewModel.updateCartItem(
                                (trip.user?._id).toString(),
                                (cartViewModel.state.value as CartState).cartId,
                                info,
                            )
                        }

                        "EVENT" -> {
                            val checkInDate = trip.checkInDate
                            val checkOutDate = trip.checkOutDate
                            val dates = trip.dates
                            val eventId = trip.event?._id
                            val host = trip.host
                            val isOnPartialPayment = trip.isOnPartialPayment ?: false
                            val amount = trip.price?.amount?.toInt() ?: 0
                            val price = UploadPrice(amount, trip.price?.currency ?: "KES")
                            val info = AddToCartBodyInfo(
                                checkInDate, checkOutDate, null, dates, adults,
                                null, null, null, null, null, null,
                                host, isOnPartialPayment, price, trip.type.toString(), (trip.user?._id).toString(),
                                trip._id, null, children, null, null, eventId, null,
                                null, null, null, null, null,
                            )
                            cartViewModel.updateCartItem(
                                (trip.user?._id).toString(),
                                (cartViewModel.state.value as CartState).cartId,
                                info,
                            )
                        }

                        "EXPERIENCE" -> {
                            val checkInDate = trip.checkInDate
                            val checkOutDate = trip.checkOutDate
                            val dates = trip.dates
                            val experienceId = trip.experience?._id
                            val host = trip.host
                            val isOnPartialPayment = trip.isOnPartialPayment ?: false
                            val amount = trip.price?.amount?.toInt() ?: 0
                            val price = UploadPrice(amount, trip.price?.currency ?: "KES")
                            val info = AddToCartBodyInfo(
                                checkInDate, checkOutDate, null, dates, adults,
                                null, null, experienceId, null, null, null,
                                host, isOnPartialPayment, price, trip.type.toString(), (trip.user?._id).toString(),
                                trip._id, null, children, null, null, null, null,
                                null, null, null, null, null,
                            )
                            cartViewModel.updateCartItem(
                                (trip.user?._id).toString(),
                                (cartViewModel.state.value as CartState).cartId,
                                info,
                            )
                        }

                        "BOOKING" -> {
                            val checkInDate = trip.checkInDate
                            val checkOutDate = trip.checkOutDate
                            val dates = trip.dates
                            // Unlike the other cases, the hotel id is converted with toString, so
                            // a missing hotel is sent as the text null rather than as null.
                            val hotelId = (trip.hotel?._id).toString()
                            val host = trip.host
                            val isOnPartialPayment = trip.isOnPartialPayment ?: false
                            val amount = trip.price?.amount?.toInt() ?: 0
                            val price = UploadPrice(amount, trip.price?.currency ?: "KES")
                            val info = AddToCartBodyInfo(
                                checkInDate, checkOutDate, null, dates, adults,
                                hotelId, null, null, null, null, null,
                                host, isOnPartialPayment, price, trip.type.toString(), (trip.user?._id).toString(),
                                trip._id, null, children, null, null, null, null,
                                null, null, null, null, null,
                            )
                            cartViewModel.updateCartItem(
                                (trip.user?._id).toString(),
                                (cartViewModel.state.value as CartState).cartId,
                                info,
                            )
                        }
                    }
                }
                return Unit
            }

            12 -> {
                val profileState = (target as UpdateUserProfileViewModel).profileState
                // Only the date of birth is replaced in the profile state, using the string in
                // extra, and then the flag in input is set to false.
                profileState.value = (profileState.value as EditProfileState).copy(dateOfBirth = extra as String)
                (input as MutableState<Any?>).value = false
                return Unit
            }

            13 -> {
                val selection = input as MutableState<*>
                // The confirm action runs only when both halves of the selection pair are null,
                // and the flag in extra is cleared in either case.
                if ((selection.value as Pair<*, *>).first == null && (selection.value as Pair<*, *>).second == null) {
                    (target as ConfirmSelectionAction).invoke()
                }
                (extra as MutableState<Any?>).value = false
                return Unit
            }

            14 -> {
                val event = (input as EventDetailsState).event
                // A missing event, event id, user or referral code becomes an empty string, so the
                // action always receives two strings.
                val eventId = event?._id ?: ""
                val details = extra as UserDetails?
                val referralCode = details?.referralCode ?: ""
                (target as EventReferralAction).invoke(eventId, referralCode)
                return Unit
            }

            15 -> {
                // Kinds 15 and 16 pass identical arguments from input and extra and differ only in
                // the callback type cast from target.
                val item = extra as EventItemState
                (target as EventCardCallback).invoke(input as EventsUiState, item.event, item.selection)
                return Unit
            }

            16 -> {
                val item = extra as EventItemState
                (target as EventBannerCallback).invoke(input as EventsUiState, item.event, item.selection)
                return Unit
            }

            17 -> {
                return EventsPagingSource(
                    (target as TripsRepository).apiService,
                    input as String,
                    extra as SearchListingsInfo,
                )
            }

            22 -> {
                return SpecialOffersPagingSource(
                    (target as ListingsRepository).apiService,
                    input as SearchListingsInfo,
                    extra as String,
                )
            }

            23 -> {
                // The status is fixed to COMPLETE, with the user string from input and the other
                // string from extra.
                return TransactionsPagingSource(
                    (target as TripsRepository).apiService,
                    input as String,
                    TransactionStatus.COMPLETE,
                    extra as String,
                )
            }

            24 -> {
                (input as MutableState<Any?>).value = false
                // A null item or id yields an empty id, and the flag in input has already been
                // cleared before the selection event is sent.
                val item = extra as TripItem?
                val itemId = item?._id ?: ""
                (target as (Any?) -> Unit).invoke(CartItemSelected(itemId))
                return Unit
            }

            25 -> {
                // The boolean is read from the state in input when invoke runs, so the callback
                // gets its value at that moment.
                val value = (input as MutableState<*>).value as Boolean
                (target as (Any?, Any?) -> Any?).invoke(extra as ListingsUiState, value)
                return Unit
            }

            26 -> {
                val roomsState = (input as MutableState<*>).value as RoomsState
                val hotelsViewModel = target as HotelsViewModel
                val user = extra as UserDetails
                // The rooms state, user and view model are captured into UpdateRoomsTask, which is
                // launched in the view model's viewModelScope.
                CoroutineLauncher.launch(
                    hotelsViewModel.viewModelScope,
                    null,
                    null,
                    UpdateRoomsTask(roomsState, user, hotelsViewModel, null),
                    3,
                )
                return Unit
            }

            else -> {
                // Every kind not matched above lands here, so the slots must hold a
                // PartialTripState, a nullable UserDetails and a one-argument callback.
                val state = target as PartialTripState
                val promoCode = state.promoCode
                val hostId = state.host.id
                val userDetails = input as UserDetails?
                val userId = userDetails?._id
                val listingId = state.listing?._id
                val experienceId = state.experience?._id
                // Both dates go through AppUtils.formatDate. A null user leaves userId null rather
                // than empty, unlike the wish-list request.
                val checkOutDate = AppUtils.formatDate(state.checkOutDate)
                val checkInDate = AppUtils.formatDate(state.checkInDate)
                val packageId = state.adventurePackage?._id
                val dayTripId = state.dayTrip?._id
                // The ninth argument is fixed to true, and the finished body is handed to the
                // callback in extra instead of being returned.
                val body = CreatePartialTripBody(
                    checkInDate,
                    checkOutDate,
                    state.adults,
                    null,
                    state.children,
                    listingId,
                    null,
                    null,
                    true,
                    null,
                    null,
                    hostId,
                    userId,
                    packageId,
                    null,
                    dayTripId,
                    experienceId,
                    promoCode,
                )
                (extra as (Any?) -> Any?).invoke(body)
                return Unit
            }
        }
    }
}
