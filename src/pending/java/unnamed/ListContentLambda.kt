/*
 * Implements one single-argument callback whose behaviour is chosen by caseIndex. Most cases add
 * rows or cells to a lazy list or grid scope passed as the argument, while cases 1, 3 and 4 take a
 * string and trigger navigation, an OTP request or OTP verification. The four untyped fields carry
 * each case's inputs and are cast only inside invoke, and each case gives them its own meaning and
 * order. A caseIndex that does not match the stored objects therefore fails only when the callback
 * runs, as a ClassCastException. UI state held in MutableState is read from its current value at
 * call time rather than captured at construction.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.MutableState

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.network.domain.models.GetOtpBody
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtpBody
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.CartDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventsCartResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.CartPackageResponse

import kotlin.jvm.internal.Lambda
import androidx.paging.compose.LazyPagingItems
import androidx.navigation.NavController
import androidx.paging.LoadState

/**
 * Every branch of invoke reads all four slots, so each instance must be built with objects that
 * suit its caseIndex. The arity 1 given to Lambda matches the single parameter of invoke.
 */
class ListContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds the payment-methods variant. caseIndex 9 matches no numbered branch and so reaches
     * else. The stored order differs from the parameter order: context goes to third and
     * changePauseState to fourth, which is how the else branch casts them.
     */
    constructor(
        list: List<Any?>,
        model: PaymentMethodsViewModel,
        changePauseState: kotlin.jvm.functions.Function0<Any?>,
        context: Context
    ) : this(list, model, context, changePauseState, 9)

    /**
     * p1 is a LazyListScope2 for case 0, case 2 and the else branch, a LazyVerticalGridScope for
     * cases 5 to 8, and a String for cases 1, 3 and 4. Every branch returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.caseIndex) {
            0 -> {
                val scope = p1 as LazyListScope2
                // At most one block below adds content per call. The two NotLoading blocks split
                // on whether itemCount is zero, and Loading and Error exclude each other and
                // NotLoading, since refresh holds one state at a time.
                val pagingItems = this.first as LazyPagingItems<Any>

                val loadStates = pagingItems.loadStates()
                // Items are emitted only when refresh is in the LoadState.NotLoading state and the
                // count is positive; the same state with a count of zero shows the empty view
                // below instead, so the two never render together.
                if (loadStates?.refresh is LoadState.NotLoading && pagingItems.itemCount() > 0) {
                    // The row count, the key from PagingItemKey and the content type from
                    // ContentTypeLambda are all derived from the same pagingItems; second and
                    // third supply the navigation view model and context for each row.
                    scope.items(
                        pagingItems.itemCount(),
                        androidx.paging.compose.PagingItemKey(ItemKeyLambda.itemKey, pagingItems),
                        ContentTypeLambda(4, null, pagingItems),
                        ComposableLambda2(
                            true, -309200939,
                            ListingItemContent(
                                pagingItems,
                                this.second as ListingNavigationViewModel,
                                this.third as Context,
                                19
                            )
                        )
                    )
                }
                if (pagingItems.loadStates()?.refresh is LoadState.Loading) {
                    // While a refresh is loading, ten placeholder rows are added. The count sits
                    // in the same argument position as payments.size in the else branch.
                    LazyListScope2.itemsDefault(
                        scope, 10, null, LazyItemPlaceholders.placeholderItem, 6
                    )
                }
                val isEmptyState = pagingItems.loadStates()?.refresh is LoadState.NotLoading
                val model = this.fourth as GetListingsViewModel
                if (isEmptyState && pagingItems.itemCount() == 0) {
                    // Added only after a finished refresh produced no items. ListingsEmptyContent
                    // receives the listings view model read from fourth.
                    LazyListScope2.itemDefault(
                        scope,
                        ComposableLambda2(
                            true, -1833081791, ListingsEmptyContent(model, 19)
                        )
                    )
                }

                // no null check here, unlike the checks above
                if (pagingItems.loadStates().refresh is LoadState.Error) {
                    LazyListScope2.itemDefault(
                        scope,
                        ComposableLambda2(
                            true, 1159971424, ListingsErrorContent(19, pagingItems, model)
                        )
                    )
                }
                Unit
            }

            1 -> {
                val type = p1 as String
                (this.first as EventsViewModel).setSearching(false)
                // setSearching(false) has already run on both paths. When second holds
                // UserDetails, third is invoked with 2 before fourth navigates to "Trips_screen";
                // otherwise fourth only opens "Login_Screen". Both routes carry the same type
                // string, wrapped in NavigationRoute with different trailing numbers.
                if (this.second as UserDetails? != null) {
                    (this.third as NavController).invoke(2)
                    (this.fourth as NavController).navigate(
                        "Trips_screen", NavigationRoute(type, 18)
                    )
                } else {
                    (this.fourth as NavController).navigate("Login_Screen", NavigationRoute(type, 19))
                }
                Unit
            }

            2 -> {
                val scope = p1 as LazyListScope2
                val uiState = this.first as TripsState
                val pastTrips = uiState.pastTrips

                // A null pastTrips adds nothing and an empty list adds zero items. TripItemKeys
                // supplies both the key and the content type, told apart only by its last
                // argument.
                if (pastTrips != null) {
                    scope.items(
                        pastTrips.size,
                        TripItemKeys(pastTrips, 18),
                        TripItemKeys(pastTrips, 19),
                        ComposableLambda2(
                            true, -632812321,
                            TripItemContent(
                                pastTrips,
                                this.second as Function1<Any?, Any?>,
                                uiState,
                                this.third as Function2<Any?, Any?, Any?>,
                                this.fourth as ImagesNavigationHandler,
                                3
                            )
                        )
                    )
                }

                return Unit
            }

            3 -> {
                val phone = p1 as String
                // All three checks must pass before any request: the string is non-empty, passes
                // first's c check, and AppUtils.isDigitsOnly accepts it. An empty string stops at
                // the length test, and rejected input changes nothing.
                if (phone.length > 0 && (this.first as Regex).c(phone) && AppUtils.isDigitsOnly(phone)) {
                    val otpBody = GetOtpBody(phone, "PHONE_NUMBER", this.second as String)
                    // The raw token in fourth gets the bearer prefix here, so a token t is sent as
                    // "Bearer t". second supplies the remaining GetOtpBody field next to the fixed
                    // "PHONE_NUMBER" type.
                    val str = "Bearer " + (this.fourth as String)
                    val updateUserProfileViewModel = this.third as UpdateUserProfileViewModel
                    updateUserProfileViewModel.verifyAndUpdateProfile(str, otpBody)
                }
                Unit
            }

            4 -> {
                val code = p1 as String
                if (code.length > 0) {
                    // Unlike case 3, second holds the view model, third the token and fourth the
                    // form state. The phone number is not passed in but read from the state's
                    // current value.
                    val mutableStateOf = this.fourth as MutableState<*>
                    // Both the stored phone and the entered code must pass first's c check and the
                    // digits-only check, and the trimmed phone must be longer than 9 characters.
                    // For example, "123456789" is rejected and "1234567890" accepted.
                    if ((this.first as Regex).c((mutableStateOf.value as EditProfileState2).phone) && (this.first as Regex).c(
                            code
                        ) && StringUtils.trim((mutableStateOf.value as EditProfileState2).phone).toString().length > 9 && AppUtils.isDigitsOnly(
                            (mutableStateOf.value as EditProfileState2).phone
                        ) && AppUtils.isDigitsOnly(code)
                    ) {
                        // The code is parsed with toInt only after the digits-only check, so a
                        // code such as "0042" is sent as 42 and its leading zeros are not kept.
                        val verifyOtpBody = VerifyOtpBody(
                            code.toInt(),
                            (mutableStateOf.value as EditProfileState2).phone,
                            "PHONE_NUMBER"
                        )
                        val str2 = "Bearer " + (this.third as String)
                        val updateUserProfileViewModel2 =
                            this.second as UpdateUserProfileViewModel
                        // VerifyOtpCoroutine, holding the view model, the body and the bearer
                        // token, is handed to CoroutineLauncher.launch together with the scope
                        // that ExtensionUtils.scopeOf gives for that view model.
                        CoroutineLauncher.launch(ExtensionUtils.scopeOf(updateUserProfileViewModel2),
                            null,
                            null,
                            VerifyOtpCoroutine(updateUserProfileViewModel2, verifyOtpBody, str2, null),
                            3)
                    }
                }
                Unit
            }

            5 -> {
                val scope = p1 as LazyVerticalGridScope
                val stateHolder = this.first as MutableState<*>
                // Items are read from the state's current value each time the grid content is
                // built, and null items add no cells. The other slots hold a MutableState, a
                // String and the special-offers click lambda.
                val items = (stateHolder.value as WishListUiState).items

                if (items != null) {
                    LazyVerticalGridScope.itemsDefault(
                        scope,
                        items.size,
                        null,
                        ComposableLambda2(
                            true, 769091041,
                            WishlistGridItem(
                                items,
                                this.second as MutableState<Any?>,
                                this.third as String,
                                this.fourth as SpecialOffersClickLambda,
                                14
                            )
                        ),
                        14
                    )
                }
                Unit
            }

            6 -> {
                val scope = p1 as LazyVerticalGridScope
                val stateHolder = this.first as MutableState<*>
                val cartPackages = (stateHolder.value as WishListUiState).cartPackages

                val packages: List<Any?>?
                if (cartPackages != null) {
                    // Each cart response is converted with toPackage, and a null response stays
                    // null in the list. packages therefore keeps one entry per response and its
                    // size matches cartPackages. The capacity only presizes the ArrayList.
                    val responses = cartPackages as Iterable<CartPackageResponse?>
                    val capacity = CollectionUtils.sizeOrDefault(responses, 10)
                    val converted = ArrayList<Any?>(capacity)
                    for (response in responses) {
                        converted.add(response?.toPackage())
                    }
                    packages = converted
                } else {
                    packages = null
                }

                // packages is null only when cartPackages was null. A null source adds no cells,
                // and an empty one adds zero cells.
                if (packages != null) {
                    LazyVerticalGridScope.itemsDefault(
                        scope,
                        packages.size,
                        null,
                        ComposableLambda2(
                            true, 1717046883,
                            WishlistGridItem(
                                packages,
                                this.second as PackageDetailsClickHandler,
                                this.third as ViewModelCallbackAdapter,
                                this.fourth as UserDetails?,
                                15
                            )
                        ),
                        14
                    )
                }
                Unit
            }

            7 -> {
                val scope = p1 as LazyVerticalGridScope
                val stateHolder = this.first as MutableState<*>
                val cartDayTrips = (stateHolder.value as WishListUiState).cartDayTrips

                val dayTrips: List<Any?>?
                if (cartDayTrips != null) {
                    // Same conversion as case 6, using toDayTrip. WishlistGridItem receives the
                    // day-trip handler from second and the adapter from third.
                    val responses = cartDayTrips as Iterable<CartDayTripResponse?>
                    val capacity = CollectionUtils.sizeOrDefault(responses, 10)
                    val converted = ArrayList<Any?>(capacity)
                    for (response in responses) {
                        converted.add(response?.toDayTrip())
                    }
                    dayTrips = converted
                } else {
                    dayTrips = null
                }

                if (dayTrips != null) {
                    LazyVerticalGridScope.itemsDefault(
                        scope,
                        dayTrips.size,
                        null,
                        ComposableLambda2(
                            true, -2103942492,
                            WishlistGridItem(
                                dayTrips,
                                this.second as DayTripResponseHandler,
                                this.third as ViewModelCallbackAdapter,
                                this.fourth as UserDetails?,
                                16
                            )
                        ),
                        14
                    )
                }
                Unit
            }

            8 -> {
                val scope = p1 as LazyVerticalGridScope
                val uiState =
                    (this.first as MutableState<*>).value as WishListUiState
                val cartEvents = uiState.cartEvents

                val events: List<Any?>?
                if (cartEvents != null) {
                    // Same conversion, using toEvent. Here the slot order shifts again: the
                    // adapter is in second and EventCartCallbacks in third.
                    val responses = cartEvents as Iterable<EventsCartResponse?>
                    val capacity = CollectionUtils.sizeOrDefault(responses, 10)
                    val converted = ArrayList<Any?>(capacity)
                    for (response in responses) {
                        converted.add(response?.toEvent())
                    }
                    events = converted
                } else {
                    events = null
                }

                if (events != null) {
                    LazyVerticalGridScope.itemsDefault(
                        scope,
                        events.size,
                        null,
                        ComposableLambda2(
                            true, -1629964571,
                            WishlistGridItem(
                                events,
                                this.second as ViewModelCallbackAdapter,
                                this.third as EventCartCallbacks,
                                this.fourth as UserDetails?,
                                17
                            )
                        ),
                        14
                    )
                }
                Unit
            }

            else -> {
                // Reached for caseIndex 9 from the secondary constructor and for any value not
                // matched above. Each element of first's list gives one row. There is no null
                // branch because first is cast to a non-null List.
                val scope = p1 as LazyListScope2
                val payments = this.first as List<*>

                LazyListScope2.itemsDefault(
                    scope,
                    payments.size,
                    null,
                    ComposableLambda2(
                        true, 1328779229,
                        PaymentMethodItem(
                            payments,
                            this.second as PaymentMethodsViewModel,
                            this.fourth as Function0<Any?>,
                            this.third as Context,
                            1
                        )
                    ),
                    6
                )
                Unit
            }
        }
    }
}
