/*
 * Builds view models on request. A ViewModelFactory is created with an app-wide component, a
 * view-model-scoped component and an integer index, and its get() turns that index into one new
 * view model. The index is split by integer division by 100 into a block, then matched exactly
 * inside that block: block 0 serves indexes 0 to 99 and block 1 serves only 100. Each branch asks
 * the component's providers for its dependencies with get(), casts each result to the type its
 * constructor expects and passes them in positional order. Use cases, repositories and holders
 * come from component, while the api service, database and notification api service come from
 * impl.appComponent. Any index outside 0 to 100 ends in an AssertionError carrying the index.
 */
package unnamed

import android.content.Context

import com.app.tripitacaandroidapplication.common.sockets.SocketsViewModel;
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel;
import com.app.tripitacaandroidapplication.features.auth.GetAccessTokenViewModel;
import com.app.tripitacaandroidapplication.features.auth.forgot_password.viewmodels.ForgotPasswordViewModel;
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginBottomSheetViewModel;
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel;
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel;
import com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMainViewModel;
import com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMediaViewModel;
import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel;
import com.app.tripitacaandroidapplication.features.chat.new_messaging.SharedMessagingViewModel;
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel;
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel;
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateMpesaStkPushViewModel;
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel;
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.CalculateReviewsViewModel;
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ExperienceReviewViewModel;
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.GetMostRecentTripViewModel;
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewExperienceViewModel;
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewStayViewModel;
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewViewModel;
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel;
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ViewPagerScreensViewModel;
import com.app.tripitacaandroidapplication.features.traveller.afffiliate_profile.AffiliateProfileViewModel;
import com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel;
import com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel;
import com.app.tripitacaandroidapplication.features.traveller.client_information_form.ClientInformationViewModel;
import com.app.tripitacaandroidapplication.features.traveller.contact_us.ContactUsViewModel;
import com.app.tripitacaandroidapplication.features.traveller.dashboard.viewmodel.HomeFiltersViewModel;
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel;
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.ConfirmPayViewModel;
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel;
import com.app.tripitacaandroidapplication.features.traveller.events.views.attendees.AttendeesViewModel;
import com.app.tripitacaandroidapplication.features.traveller.events.views.complementary_ticket.ComplementaryViewModel;
import com.app.tripitacaandroidapplication.features.traveller.events.views.scan_details.EventUseDetailsViewModel;
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.BookExperienceViewModel;
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel;
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetHostExperiencesViewModel;
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel;
import com.app.tripitacaandroidapplication.features.traveller.fake.FakeViewModel;
import com.app.tripitacaandroidapplication.features.traveller.hotels.HotelsViewModel;
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetHostListingsViewModel;
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel;
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel;
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PriceRangeViewModel;
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.StayFiltersViewModel;
import com.app.tripitacaandroidapplication.features.traveller.notifications.NotificationsViewModel;
import com.app.tripitacaandroidapplication.features.traveller.notifications.ReceiptViewModel;
import com.app.tripitacaandroidapplication.features.traveller.notifications_settings.NotificationSettingsViewModel;
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel;
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.DeclineOfferViewModel;
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel;
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.RequestOfferViewModel;
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel;
import com.app.tripitacaandroidapplication.features.traveller.payment.CardPaymentViewModel;
import com.app.tripitacaandroidapplication.features.traveller.payment.InstallmentsViewModel;
import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel;
import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentViewModel;
import com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel;
import com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel;
import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel;
import com.app.tripitacaandroidapplication.features.traveller.pin.ResetPinViewModel;
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUnreadNotificationsViewModel;
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel;
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel;
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.ResetPasswordViewModel;
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.SettingsViewModel;
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel;
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel;
import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel;
import com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel;
import com.app.tripitacaandroidapplication.features.traveller.quotation.QuotationsViewModel;
import com.app.tripitacaandroidapplication.features.traveller.rate_review.RateReviewViewModel;
import com.app.tripitacaandroidapplication.features.traveller.reviews.ReviewsViewModel;
import com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel;
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel;
import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.FiltersViewModel;
import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.RecommendedLocationsViewModel;
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel;
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetHostSpecialOffersViewModel;
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel;
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.InstallmentPayViewModel;
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel;
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.UpgradeTicketViewModel;
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.BookListingViewModel;
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel;
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.DiscountCodeViewModel;
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.GetTagsViewModel;
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ImageCompressorViewModel;
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ImageCompressorViewModelOrignal;
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ListPropertyViewModel;
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel;
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel;
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.TrendingLocationsViewModel;
import com.app.tripitacaandroidapplication.features.traveller.wallet.PayBillViewModel;
import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel;
import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.ContactsViewModel;
import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.SendMoneyViewModel;
import com.app.tripitacaandroidapplication.network.data.local.TripitacaDatabase;
import com.app.tripitacaandroidapplication.network.data.remote.GetExperiencesUseCase;
import com.app.tripitacaandroidapplication.network.data.remote.GetPackagesUseCase;
import com.app.tripitacaandroidapplication.network.data.remote.NotificationApiService;
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService;
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetExperienceByIdUseCase;
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetExperienceByIdUseCase2;
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetHostListingsUseCase;
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetListingByIdUseCase;
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetSpecialOfferByIdUseCase;

/**
 * All three constructor values are private vals set once, so one factory instance always resolves
 * to the same branch on every call. component supplies use cases, repositories and holders. impl
 * is read only through impl.appComponent, to reach the api service, the database and the
 * notification api service.
 */
class ViewModelFactory( private val component: AppComponent,
                               private val impl: ViewModelComponent,
                               private val providerIndex: Int) : Binding {
    /**
     * Returns Any, so the caller must cast the result to the view model type it expects for this
     * index; a wrong expectation shows up as a ClassCastException in the caller, not here. Each
     * call runs the branch again and constructs a new view model. Providers are asked in the order
     * written, and if a provider or a cast throws, the providers after it in that branch are not
     * reached and nothing is returned.
     */
    override fun get(): Any {
        // Integer division picks the block. For example, 57 / 100 is 0, 100 / 100 is 1, and 150 /
        // 100 is 1, which the block check below then rejects. 250 / 100 is 2, which falls to the
        // outer else. Kotlin Int division truncates toward zero, so -5 / 100 is 0 and reaches the
        // inner else, while -150 / 100 is -1 and reaches the outer else; either way a negative
        // index ends in AssertionError.
        val providerIndex1 = providerIndex / 100
        // This local shadows the property, so every branch below reads component through this val.
        // It holds the same reference as the constructor argument, and a rename must keep every
        // branch pointing at that argument.
        val component = component
        // Only blocks 0 and 1 exist. A view model placed past index 100 needs a new case in block
        // 1 or a new block here, or its index throws.
        when (providerIndex1) {
            // Every index from 0 to 99 has its own case in this block. The inner else is therefore
            // reached only by negative indexes from -1 to -99, which truncate into block 0.
            0 -> {
                // Shadows impl in the same way as component above; the branches in this block use
                // it only to reach impl.appComponent.
                val impl = impl
                // Matches the full providerIndex rather than the block number, so each case label
                // is the index itself. This when is the returned expression, so the last
                // expression of each branch is the value get() returns.
                return when (providerIndex) {
                    0 -> {
                        // The provider's result is cast to AcceptOfferUseCase. If the component
                        // binds any other type to acceptOfferUseCase, the cast throws
                        // ClassCastException before the view model is built; the same holds for
                        // every cast in this method.
                        val acceptOfferUseCase = component.acceptOfferUseCase.get() as AcceptOfferUseCase
                        AcceptOfferViewModel(acceptOfferUseCase)
                    }

                    1 -> {
                        component.searchEventsUseCase.get() as SearchEventsUseCase
                        AffiliateProfileViewModel().also { EventChannels.create() }
                    }

                    2 -> {
                        // The property names and the cast types differ here:
                        // getAffiliatedEventsUseCase is cast to GetCommonDataUseCase,
                        // registerAffiliateUseCase to LoadCommonDataUseCase, and
                        // getEventEarningsUseCase to FetchCommonDataUseCase. Only the cast type is
                        // checked at run time, so it must match what each provider actually
                        // returns.
                        val getAffiliatedEventsUseCase = component.getAffiliatedEventsUseCase.get() as GetCommonDataUseCase
                        val registerAffiliateUseCase = component.registerAffiliateUseCase.get() as LoadCommonDataUseCase
                        val getEventEarningsUseCase = component.getEventEarningsUseCase.get() as FetchCommonDataUseCase
                        AffiliateViewModel(getAffiliatedEventsUseCase, registerAffiliateUseCase, getEventEarningsUseCase)
                    }

                    3 -> {
                        // Index 3 reads no provider, so it cannot fail on a provider call or a
                        // cast. The same holds for each later branch whose only statement is a
                        // no-argument constructor call.
                        AttendeesViewModel()
                    }

                    4 -> {
                        // Both dependencies are fetched before construction. createTripUseCase is
                        // the same component property that indexes 27, 63 and 65 also read.
                        val createExperienceTransactionUseCase = component.createExperienceTransactionUseCase.get() as CreateExperienceTransactionUseCase
                        val createTripUseCase = component.createTripUseCase.get() as CreateTripUseCase
                        BookExperienceViewModel(createExperienceTransactionUseCase, createTripUseCase)
                    }

                    5 -> {
                        val bookListings = component.bookListingsUseCase.get() as BookListingUseCase
                        BookListingViewModel().also { FlowFactory.stateOf(BookListingState()) }
                    }

                    6 -> {
                        // Index 6 draws from two sources: the use case and businessRepository come
                        // from component, while the api service comes from impl.appComponent. The
                        // provider named getBusinessProfileUseCase is cast to
                        // GetBookingInfoUseCase.
                        val getBusinessProfileUseCase = component.getBusinessProfileUseCase.get() as GetBookingInfoUseCase
                        val getApiService = impl.appComponent.apiService.get() as TripitacaApiService
                        // ListingsRepository is constructed here rather than injected, so each
                        // BusinessViewModel gets its own instance. The second argument is 0 here,
                        // 1 for EventsViewModel and 2 for WalletViewModel, and each site keeps its
                        // own value.
                        val listingsRepository = ListingsRepository(getApiService, 0)
                        // The api service provider is asked a second time, for the ApiHolder.
                        // Whether this returns the same object as getApiService depends on how
                        // apiService is bound, not on this code.
                        val getApiService2 = impl.appComponent.apiService.get() as TripitacaApiService
                        // This ApiHolder takes 2, the same value ReviewsViewModel passes, while
                        // DayTripViewModel passes 0 and GetSpecialOffersViewModel passes 1. The
                        // arguments go in this order: business profile use case, listings
                        // repository, api holder, business repository.
                        BusinessViewModel(
                            getBusinessProfileUseCase,
                            listingsRepository,
                            ApiHolder(getApiService2, 2),
                            component.businessRepository.get() as BusinessRepository
                        )
                    }

                    7 -> {
                        CalculateReviewsViewModel()
                    }

                    8 -> {
                        // calculateTripPricesUseCase is the same component property that indexes
                        // 27, 65 and 68 read.
                        val calculateTripPrices = component.calculateTripPricesUseCase.get() as CalculateTripPricesUseCase
                        CalculateTripPricesViewModel(calculateTripPrices)
                    }

                    9 -> {
                        // Index 9 takes only the payment api holder. PaymentMethodViewModel at
                        // index 65 receives the same property as its second-to-last argument.
                        CardPaymentViewModel(component.paymentApiHolder.get() as PaymentApiHolder)
                    }

                    10 -> {
                        // The seven cart and payment use cases are fetched in the order of these
                        // val lines. Their providers therefore run before the constructor and
                        // before the preferences provider, which is asked only inside the call.
                        val addToCartUseCase = component.addToCartUseCase.get() as AddToCartUseCase
                        val removeFromCartUseCase = component.removeFromCartUseCase.get() as RemoveFromCartUseCase
                        val createBookingOrderUseCase =
                            component.createBookingOrderUseCase.get() as CreateBookingOrderUseCase
                        val createFlutterWaveTransactionUseCase =
                            component.createFlutterWaveTransactionUseCase.get() as CreateFlutterWaveTransactionUseCase
                        val getCartItemsUseCase = component.getCartItemsUseCase.get() as GetCartItemsUseCase
                        val flutterWaveMpesaPaymentUseCase =
                            component.flutterWaveMpesaPaymentUseCase.get() as FlutterWaveMpesaPaymentUseCase
                        val editCartItemUseCase = component.editCartItemUseCase.get() as EditCartItemUseCase
                        // The constructor takes the values in a different order from the fetches:
                        // add, get-items, remove, create-order, create-transaction, mpesa payment,
                        // edit, then preferences. Positions must follow the constructor, not the
                        // order of the val lines above.
                        CartViewModel(
                            addToCartUseCase,
                            getCartItemsUseCase,
                            removeFromCartUseCase,
                            createBookingOrderUseCase,
                            createFlutterWaveTransactionUseCase,
                            flutterWaveMpesaPaymentUseCase,
                            editCartItemUseCase,
                            component.preferencesRepository.get() as PreferencesRepository
                        )
                    }

                    11 -> {
                        // The fully qualified name is used because the imported checkout
                        // CartViewModel, built at index 10, has the same simple name. This class
                        // is in the events viewmodels package and takes no arguments.
                        com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.CartViewModel()
                    }

                    12 -> {
                        // messagingDependencies is shared with indexes 13 and 56. Here the
                        // preferences repository comes second.
                        ChatMainViewModel(
                            component.messagingDependencies.get() as MessagingDependencies,
                            component.preferencesRepository.get() as PreferencesRepository
                        )
                    }

                    13 -> {
                        ChatMediaViewModel(component.messagingDependencies.get() as MessagingDependencies)
                    }

                    14 -> {
                        ChatsViewModel(
                            component.chatsUseCaseHolder.get() as ChatsUseCaseHolder,
                            component.preferencesRepository.get() as PreferencesRepository,
                            component.createANewChatUseCase.get() as CreateANewChatUseCase
                        )
                    }

                    15 -> {
                        ClientInformationViewModel()
                    }

                    16 -> {
                        val acceptComplementaryUseCase = component.acceptComplementaryUseCase.get() as AcceptComplementaryUseCase
                        ComplementaryViewModel(acceptComplementaryUseCase)
                    }

                    17 -> {
                        // Index 17 takes paymentRepository, while indexes 63, 65 and 68 read a
                        // separate component property, paymentRepository3, cast to the same
                        // PaymentRepository type. Which provider a view model gets depends only on
                        // the property named here.
                        ConfirmPayViewModel(
                            component.createAnonymousOrderUseCase.get() as CreateAnonymousOrderUseCase,
                            component.paymentRepository.get() as PaymentRepository
                        )
                    }

                    18 -> {
                        val getContactDetailsUseCase = component.getContactDetailsUseCase.get() as GetContactDetailsUseCase
                        ContactUsViewModel(getContactDetailsUseCase)
                    }

                    19 -> {
                        ContactsViewModel()
                    }

                    20 -> {
                        val createOrderAndTransactionUseCase = component.createOrderAndTransactionUseCase.get() as CreateOrderAndTransactionUseCase
                        CreateMpesaStkPushViewModel().also { FlowFactory.stateOf(MpesaStkPushState()) }
                    }

                    21 -> {
                        // The STK push use case comes first and the order-and-transaction use case
                        // second. createOrderAndTransactionUseCase is also fetched at index 20,
                        // and createMpesaStkPushUseCase at indexes 63, 64, 67, 68 and 97.
                        CreateOrderAndTransactionViewModel(
                            component.createMpesaStkPushUseCase.get() as CreateMpesaStkPushUseCase,
                            component.createOrderAndTransactionUseCase.get() as CreateOrderAndTransactionUseCase
                        )
                    }

                    22 -> {
                        // Three dependencies are fetched into locals. The ApiHolder is then built
                        // with 0 from its own api service lookup, and the day-trip-by-id provider
                        // is asked last inside the call, cast to GetDayTripsUseCase.
                        val searchDayTripsUseCase = component.searchDayTripsUseCase.get() as SearchDayTripsUseCase
                        val wishListUseCase = component.wishListUseCase.get() as WishListUseCase
                        val preferencesRepository = component.preferencesRepository.get() as PreferencesRepository
                        val getApiService3 = impl.appComponent.apiService.get() as TripitacaApiService
                        DayTripViewModel(
                            searchDayTripsUseCase,
                            wishListUseCase,
                            preferencesRepository,
                            ApiHolder(getApiService3, 0),
                            component.getDayTripByIdUseCase.get() as GetDayTripsUseCase
                        )
                    }

                    23 -> {
                        val declineOfferUseCase = component.declineOfferUseCase.get() as DeclineOfferUseCase
                        DeclineOfferViewModel(declineOfferUseCase)
                    }

                    24 -> {
                        DiscountCodeViewModel()
                    }

                    25 -> {
                        // Index 25 and index 96 share four component properties: profile image,
                        // cover photo, profile and preferences. This call adds the image
                        // compressor and index 96 adds the OTP use case. The argument order
                        // differs between the two constructors, so neither call can be copied into
                        // the other.
                        EditProfileViewModel(
                            component.imageCompressor.get() as ImageCompressor,
                            component.updateUserProfileImageUseCase.get() as UpdateUserImageUseCase,
                            component.updateUserCoverPhotoUseCase.get() as UpdateUserCoverPhotoUseCase,
                            component.updateUserProfileUseCase.get() as UpdateUserProfileUseCase,
                            component.preferencesRepository.get() as PreferencesRepository
                        )
                    }

                    26 -> {
                        EventUseDetailsViewModel()
                    }

                    27 -> {
                        // Index 27 passes fourteen arguments. searchEventsUseCase and getAllEvents
                        // are both cast to SearchEventsUseCase, so swapping them would still
                        // compile, and only their position tells them apart. The
                        // ListingsRepository is built inline with 1. getAttendeesForEventUseCase,
                        // eventRepository and eventsApiHolder are cast to GetEventsUseCase,
                        // GetEventDetailsUseCase and SessionRepository.
                        EventsViewModel(
                            component.searchEventsUseCase.get() as SearchEventsUseCase,
                            component.wishListUseCase.get() as WishListUseCase,
                            component.preferencesRepository.get() as PreferencesRepository,
                            component.createTripUseCase.get() as CreateTripUseCase,
                            component.checkEventTripStatusUseCase.get() as CheckEventTripStatusUseCase,
                            component.getEventByIdUseCase.get() as GetEventByIdUseCase,
                            component.calculateTripPricesUseCase.get() as CalculateTripPricesUseCase,
                            component.getEventBookableDatesUseCase.get() as GetEventBookableDatesUseCase,
                            ListingsRepository(impl.appComponent.apiService.get() as TripitacaApiService, 1),
                            component.getAllEvents.get() as SearchEventsUseCase,
                            component.getAttendeesForEventUseCase.get() as GetEventsUseCase,
                            component.sharedPreferenceRepository.get() as SharedPreferenceRepository,
                            component.eventRepository.get() as GetEventDetailsUseCase,
                            component.eventsApiHolder.get() as SessionRepository
                        )
                    }

                    28 -> {
                        ExperienceReviewViewModel()
                    }

                    29 -> {
                        FakeViewModel(component.fakeRepository.get() as FakeRepository)
                    }

                    30 -> {
                        FiltersViewModel()
                    }

                    31 -> {
                        ForgotPasswordViewModel(
                            component.forgotPasswordUseCase.get() as ForgotPasswordUseCase
                        )
                    }

                    32 -> {
                        val getAccessTokenUseCase = component.getAccessTokenUseCase.get() as GetAccessTokenUseCase
                        val preferencesRepository = component.preferencesRepository.get() as PreferencesRepository
                        // The context comes from component.host.context through
                        // ContextResolver.resolve, and the check on the next line runs on it
                        // before GetAccessTokenViewModel is built. If either call throws, no view
                        // model is returned.
                        val context: Context = ContextResolver.resolve(component.host.context)
                        ProvisionChecks.checkProvided(context)
                        GetAccessTokenViewModel().also {
                            context.applicationContext.getSharedPreferences("shared_prefs", 0)
                        }
                    }

                    33 -> {
                        val getApiService4 = impl.appComponent.apiService.get() as TripitacaApiService
                        // The api service and the database are both needed to build
                        // TripitacaRepository.
                        val database = impl.appComponent.database.get() as TripitacaDatabase
                        // TripitacaRepository is built inline on each call from the api service
                        // and database fetched above. The two experience-by-id use cases have
                        // distinct types, GetExperienceByIdUseCase and GetExperienceByIdUseCase2,
                        // and follow it in that order.
                        GetExperiencesViewModel(
                            TripitacaRepository(getApiService4, database),
                            component.getExperienceByIdUseCase.get() as GetExperienceByIdUseCase,
                            component.getExperienceByIdUseCase2.get() as GetExperienceByIdUseCase2,
                            component.getSubExperienceUseCase.get() as GetSubExperiencesUseCase,
                            component.preferencesRepository.get() as PreferencesRepository
                        )
                    }

                    34 -> {
                        component.getHostExperiencesUseCase.get() as GetHostExperiencesUseCase
                        GetHostExperiencesViewModel().also { FlowFactory.stateOf(HostExperiencesState()) }
                    }

                    35 -> {
                        component.getHostListingsUseCase.get() as GetHostListingsUseCase
                        GetHostListingsViewModel().also { FlowFactory.stateOf(HostListingsState()) }
                    }

                    36 -> {
                        component.getHostSpecialOffersUseCase.get() as GetHostSpecialOffersUseCase
                        GetHostSpecialOffersViewModel().also { FlowFactory.stateOf(HostSpecialOffersState()) }
                    }

                    37 -> {
                        val getApiService8 = impl.appComponent.apiService.get() as TripitacaApiService
                        val database = impl.appComponent.database.get() as TripitacaDatabase
                        // LoadPageCallback is built from the same pair of sources that index 33
                        // uses for TripitacaRepository. It is created on each call and handed to
                        // GetListingsViewModel as its first argument.
                        val pagingSource = LoadPageCallback(getApiService8, database)
                        GetListingsViewModel(
                            pagingSource,
                            component.getListingByIdUseCase.get() as GetListingByIdUseCase,
                            component.deleteLocalRecentSearchesUseCase.get() as DeleteLocalRecentSearchesUseCase,
                            component.getLocalRecentSearchesUseCase.get() as GetLocalRecentSearchesUseCase
                        )
                    }

                    38 -> {
                        val getMostRecentTripUseCase = component.getMostRecentTripUseCase.get() as GetMostRecentTripUseCase
                        val preferencesRepository = component.preferencesRepository.get() as PreferencesRepository
                        GetMostRecentTripViewModel(getMostRecentTripUseCase, preferencesRepository)
                    }

                    39 -> {
                        val getApiService5 = impl.appComponent.apiService.get() as TripitacaApiService
                        // The ApiHolder gets 1 here and is built on each call. It is passed before
                        // the special-offer-by-id use case, which OffersViewModel at index 60 also
                        // reads.
                        GetSpecialOffersViewModel(
                            ApiHolder(getApiService5, 1),
                            component.getSpecialOfferByIdUseCase.get() as GetSpecialOfferByIdUseCase,
                            component.preferencesRepository.get() as PreferencesRepository
                        )
                    }

                    40 -> {
                        GetTagsViewModel(
                            component.getTagsUseCase.get() as GetTagsUseCase,
                            component.getExperienceTypesUseCase.get() as GetExperienceTypesUseCase
                        )
                    }

                    41 -> {
                        GetUnreadNotificationsViewModel(
                            component.getUnreadNotificationsUseCase.get() as GetUnreadNotificationUseCase,
                            component.preferencesRepository.get() as PreferencesRepository
                        )
                    }

                    42 -> {
                        // Index 42 is one of the branches that take both preferencesRepository and
                        // sharedPreferenceRepository, as do indexes 51 and 76. They are separate
                        // component properties cast to different types, so they cannot stand in
                        // for each other.
                        GetUserDetailsViewModel(
                            component.getUserDetailsUseCase.get() as GetUserDetailsUseCase,
                            component.getAllUserInfoUseCase.get() as GetAllUserInfoUseCase,
                            component.preferencesRepository.get() as PreferencesRepository,
                            component.sharedPreferenceRepository.get() as SharedPreferenceRepository
                        )
                    }

                    43 -> {
                        GuestsViewModel()
                    }

                    44 -> {
                        HomeFiltersViewModel()
                    }

                    45 -> {
                        HotelsViewModel(component.createHotelTripUseCase.get() as CreateHotelTripUseCase)
                    }

                    46 -> {
                        ImageCompressorViewModelOrignal()
                    }

                    47 -> {
                        ImageCompressorViewModel()
                    }

                    48 -> {
                        InstallmentPayViewModel()
                    }

                    49 -> {
                        // Index 49 takes createPartialTransactionUseCase2, cast to
                        // CreatePartialTransactionInteractor. Index 61 takes
                        // createPartialTransactionUseCase, cast to
                        // CreatePartialTransactionUseCase, and index 65 takes both.
                        InstallmentsViewModel(
                            component.createPartialTransactionUseCase2.get() as CreatePartialTransactionInteractor,
                            component.createPartialTripUseCase.get() as CreatePartialTripUseCase
                        )
                    }

                    50 -> {
                        ListPropertyViewModel()
                    }

                    51 -> {
                        LocalDatastoreViewModel(
                            component.preferencesRepository.get() as PreferencesRepository,
                            component.sharedPreferenceRepository.get() as SharedPreferenceRepository
                        )
                    }

                    52 -> {
                        LocationViewModel()
                    }

                    53 -> {
                        LoginBottomSheetViewModel()
                    }

                    54 -> {
                        // Index 54 and index 76 share six properties: preferencesRepository,
                        // sharedPreferenceRepository, otpVerificationUseCase, triplyDataStore,
                        // continueWithEmailUseCase and signInWithGoogleUseCase. They sit in
                        // different argument positions in the two calls, and triplyDataStore is
                        // cast to ApiRepository in both.
                        LoginViewModel(
                            component.loginUserUseCase.get() as LoginUserUseCase,
                            component.preferencesRepository.get() as PreferencesRepository,
                            component.continueWithEmailUseCase.get() as ContinueWithEmailUseCase,
                            component.otpVerificationUseCase.get() as OtpVerificationUseCase,
                            component.triplyDataStore.get() as ApiRepository,
                            component.sharedPreferenceRepository.get() as SharedPreferenceRepository,
                            component.signInWithGoogleUseCase.get() as SignInWithGoogleUseCase
                        )
                    }

                    55 -> {
                        // Index 55 passes nine event-staff and attendee use cases.
                        // getEventsOfAStaffUseCase is cast to GetEventOfAStaffUseCase, and
                        // getEventByIdUseCase is the same property that indexes 27 and 84 read.
                        ManageEventsViewModel(
                            component.getEventStaffUseCase.get() as GetEventStaffUseCase,
                            component.getEventByIdUseCase.get() as GetEventByIdUseCase,
                            component.rejectEventStaffUseCase.get() as RejectEventStaffUseCase,
                            component.approveEventStaffUseCase.get() as ApproveEventStaffUseCase,
                            component.onBoardEventStaffUseCase.get() as OnBoardEventStaffUseCase,
                            component.getEventAttendeesUseCase.get() as GetEventAttendeesUseCase,
                            component.getEventsOfAStaffUseCase.get() as GetEventOfAStaffUseCase,
                            component.getEventAttendeeByIdUseCase.get() as GetEventAttendeeByIdUseCase,
                            component.confirmEventAttendeeUseCase.get() as ConfirmEventAttendeeUseCase
                        )
                    }

                    56 -> {
                        // fileUtil is cast to AppInfoProvider. With the image compressor it makes
                        // up the four dependencies this new_messaging MessagingViewModel needs,
                        // while index 57 builds a different class of the same name with none.
                        MessagingViewModel(
                            component.sharedPreferenceRepository.get() as SharedPreferenceRepository,
                            component.messagingDependencies.get() as MessagingDependencies,
                            component.imageCompressor.get() as ImageCompressor,
                            component.fileUtil.get() as AppInfoProvider
                        )
                    }

                    57 -> {
                        // The fully qualified name is used because the new_messaging
                        // MessagingViewModel of index 56 is imported under the same simple name.
                        // This class is in the chat viewmodels package.
                        com.app.tripitacaandroidapplication.features.chat.viewmodels.MessagingViewModel()
                    }

                    58 -> {
                        // triplyDataStore, cast to ApiRepository, is also passed to PinViewModel
                        // and ResetPinViewModel at indexes 70 and 79.
                        NotificationSettingsViewModel(
                            component.notificationSettingsRepository.get() as NotificationSettingsRepository,
                            component.triplyDataStore.get() as ApiRepository
                        )
                    }

                    59 -> {
                        val notificationApiService = impl.appComponent.notificationApiService.get() as NotificationApiService
                        // A new PaymentSheetHolder is created on every call rather than taken from
                        // a provider, so no two NotificationsViewModel instances share one.
                        val paymentSheetHolder = PaymentSheetHolder()
                        // The service is set before the holder is passed on, so the view model
                        // never receives a holder whose apiService is still unassigned. This
                        // service comes from impl.appComponent.notificationApiService, not from
                        // the main api service.
                        paymentSheetHolder.apiService = notificationApiService
                        val partialTransactionSender =
                            component.partialTransactionSender.get() as PartialTransactionSender
                        NotificationsViewModel(
                            paymentSheetHolder,
                            partialTransactionSender
                        )
                    }

                    60 -> {
                        // getOfferRequestUseCase is cast to GetOfferRequestsUseCase and
                        // getMadeOfferUseCase to GetMadeOffersUseCase; the cast types, not the
                        // property names, must match the providers.
                        OffersViewModel(
                            component.getOffersFromHostUseCase.get() as GetOffersFromHostUseCase,
                            component.getOfferRequestUseCase.get() as GetOfferRequestsUseCase,
                            component.getMadeOfferUseCase.get() as GetMadeOffersUseCase,
                            component.getOfferByIdUseCase.get() as GetOfferByIdUseCase,
                            component.getSpecialOfferByIdUseCase.get() as GetSpecialOfferByIdUseCase
                        )
                    }

                    61 -> {
                        // The trip use case comes before the transaction use case here, the
                        // reverse of InstallmentsViewModel at index 49.
                        PartialBookingViewModel(
                            component.createPartialTripUseCase.get() as CreatePartialTripUseCase,
                            component.createPartialTransactionUseCase.get() as CreatePartialTransactionUseCase
                        )
                    }

                    62 -> {
                        PayBillViewModel()
                    }

                    63 -> {
                        // Index 63 passes nine payment dependencies. Several property names differ
                        // from their cast types: tripCreator is cast to CreateTripInteractor,
                        // payLinkUseCase to PaymentUseCase, anonymousTripUseCase to
                        // TripCreationUseCase and anonymousTransactionUseCase to
                        // TransactionUseCase. CreateTripUseCase and CreateTripInteractor come from
                        // the separate properties createTripUseCase and tripCreator.
                        PayNowViewModel(
                            component.partialTransactionSender.get() as PartialTransactionSender,
                            component.paymentRepository3.get() as PaymentRepository,
                            component.tripCreator.get() as CreateTripInteractor,
                            component.createTripUseCase.get() as CreateTripUseCase,
                            component.payLinkUseCase.get() as PaymentUseCase,
                            component.transactionFetcher.get() as TransactionFetcher,
                            component.createMpesaStkPushUseCase.get() as CreateMpesaStkPushUseCase,
                            component.anonymousTripUseCase.get() as TripCreationUseCase,
                            component.anonymousTransactionUseCase.get() as TransactionUseCase
                        )
                    }

                    64 -> {
                        // Index 64 needs only the STK push use case and the transaction fetcher.
                        // PayNowViewModel and PaymentViewModel, at indexes 63 and 68, receive both
                        // of them too.
                        PayViewModel(
                            component.createMpesaStkPushUseCase.get() as CreateMpesaStkPushUseCase,
                            component.transactionFetcher.get() as TransactionFetcher
                        )
                    }

                    65 -> {
                        // Index 65 takes eleven arguments. It receives both trip creators,
                        // createTripUseCase and createTripUseCase2, and both partial transaction
                        // use cases, with createPartialTransactionUseCase2 passed before
                        // createPartialTransactionUseCase. Its CreateTripInteractor comes from
                        // createTripUseCase2, not from tripCreator as at index 63.
                        PaymentMethodViewModel(
                            component.calculateTripPricesUseCase.get() as CalculateTripPricesUseCase,
                            component.createTripUseCase.get() as CreateTripUseCase,
                            component.createTripUseCase2.get() as CreateTripInteractor,
                            component.paymentRepository3.get() as PaymentRepository,
                            component.createPartialTransactionUseCase2.get() as CreatePartialTransactionInteractor,
                            component.createPartialTransactionUseCase.get() as CreatePartialTransactionUseCase,
                            component.createPartialTripUseCase.get() as CreatePartialTripUseCase,
                            component.createAnonymousOrderUseCase.get() as CreateAnonymousOrderUseCase,
                            component.ticketRepository.get() as TicketRepository,
                            component.paymentApiHolder.get() as PaymentApiHolder,
                            component.partialTransactionSender.get() as PartialTransactionSender
                        )
                    }

                    66 -> {
                        // Index 66 passes eleven wallet and payment-method use cases.
                        // getPaymentMethodsUseCase is cast to PaymentMethodsUseCase and
                        // getSettlementRecipientUseCase to GetSettlementRecipientsUseCase.
                        // withdrawCashUseCase, getWalletBalanceUseCase and
                        // getSettlementRecipientUseCase are also read by WalletViewModel at index
                        // 99.
                        PaymentMethodsViewModel(
                            component.getPaymentMethodsUseCase.get() as PaymentMethodsUseCase,
                            component.deletePaymentMethodUseCase.get() as DeletePaymentMethodUseCase,
                            component.makePaymentMethodDefaultUseCase.get() as MakePaymentMethodDefaultUseCase,
                            component.setUpPaymentMethodUseCase.get() as SetUpPaymentMethodUseCase,
                            component.getWalletBalanceUseCase.get() as GetWalletBalanceUseCase,
                            component.createFlutterWavePremiumMpesaUseCase.get() as CreateFlutterWavePremiumMpesaUseCase,
                            component.getBanksUseCase.get() as GetBanksUseCase,
                            component.getTransactionsUseCase.get() as GetTransactionsUseCase,
                            component.getHostWithdrawalsUseCase.get() as GetHostWithdrawalsUseCase,
                            component.withdrawCashUseCase.get() as WithdrawCashUseCase,
                            component.getSettlementRecipientUseCase.get() as GetSettlementRecipientsUseCase
                        )
                    }

                    67 -> {
                        // This class is distinct from the two PaymentViewModel classes built at
                        // indexes 68 and 69.
                        PaymentViewModelViewModel(
                            component.createMpesaStkPushUseCase.get() as CreateMpesaStkPushUseCase,
                            component.getPaymentLinkUseCase.get() as GetPaymentLinkUseCase
                        )
                    }

                    68 -> {
                        // The trip interactor comes from createTripUseCase2, the same property
                        // index 65 uses. The price calculator is passed last.
                        PaymentViewModel(
                            component.createTripUseCase2.get() as CreateTripInteractor,
                            component.paymentRepository3.get() as PaymentRepository,
                            component.transactionFetcher.get() as TransactionFetcher,
                            component.createMpesaStkPushUseCase.get() as CreateMpesaStkPushUseCase,
                            component.calculateTripPricesUseCase.get() as CalculateTripPricesUseCase
                        )
                    }

                    69 -> {
                        // The fully qualified name is used because the payment package's
                        // PaymentViewModel is imported and built at index 68. This class comes
                        // from traveller.viewmodels and takes no arguments.
                        com.app.tripitacaandroidapplication.features.traveller.viewmodels.PaymentViewModel()
                    }

                    70 -> {
                        // Indexes 70 and 79 call their constructors with the same two arguments in
                        // the same order: pinRemoteDataSource, then triplyDataStore cast to
                        // ApiRepository.
                        PinViewModel(
                            component.pinRemoteDataSource.get() as PinRemoteDataSource,
                            component.triplyDataStore.get() as ApiRepository
                        )
                    }

                    71 -> {
                        // The local is named getDayTripPriceRangeUseCase, but its value is the
                        // pricingRepository provider cast to PricingRepository, and that type is
                        // what reaches PriceRangeViewModel.
                        val getDayTripPriceRangeUseCase = component.pricingRepository.get() as PricingRepository
                        PriceRangeViewModel(getDayTripPriceRangeUseCase)
                    }

                    72 -> {
                        QuotationsViewModel(component.tourOperatorApiHolder.get() as TourOperatorApiHolder)
                    }

                    73 -> {
                        component.hotelRepository.get() as HotelRepository
                        RateReviewViewModel().also {
                            SnapshotStateFactory.mutableState(RateReviewState())
                            EventChannels.create()
                        }
                    }

                    74 -> {
                        // transactionRepository is cast to CreatePartialTransactionRepository
                        // before it reaches ReceiptViewModel.
                        val transactionRepository = component.transactionRepository.get() as CreatePartialTransactionRepository
                        ReceiptViewModel(transactionRepository)
                    }

                    75 -> {
                        // Index 75 and index 94 both pass getRecentSearchesUseCase as the second
                        // argument. The first argument differs: a use case here and
                        // trendingLocationsRepository there.
                        val getRecommendedLocationsUseCase = component.getRecommendedLocationsUseCase.get() as GetRecommendedLocationsUseCase
                        RecommendedLocationsViewModel(
                            getRecommendedLocationsUseCase,
                            component.getRecentSearchesUseCase.get() as GetRecentSearchesUseCase
                        )
                    }

                    76 -> {
                        // getOrCreateUserUseCase, createFacebookUserUseCase and registerUseCase
                        // are read only in this branch. The six properties shared with
                        // LoginViewModel sit in different positions than at index 54.
                        RegisterViewModel(
                            component.registerUseCase.get() as RegisterUseCase,
                            component.getOrCreateUserUseCase.get() as GetOrCreateUserUseCase,
                            component.createFacebookUserUseCase.get() as CreateFacebookUserUseCase,
                            component.preferencesRepository.get() as PreferencesRepository,
                            component.sharedPreferenceRepository.get() as SharedPreferenceRepository,
                            component.otpVerificationUseCase.get() as OtpVerificationUseCase,
                            component.triplyDataStore.get() as ApiRepository,
                            component.continueWithEmailUseCase.get() as ContinueWithEmailUseCase,
                            component.signInWithGoogleUseCase.get() as SignInWithGoogleUseCase
                        )
                    }

                    77 -> {
                        component.requestOfferUseCase.get() as RequestOfferUseCase
                        RequestOfferViewModel().also { FlowFactory.stateOf(RequestOfferState()) }
                    }

                    78 -> {
                        ResetPasswordViewModel(
                            component.resetPasswordUseCase.get() as ResetPasswordUseCase
                        )
                    }

                    79 -> {
                        ResetPinViewModel(
                            component.pinRemoteDataSource.get() as PinRemoteDataSource,
                            component.triplyDataStore.get() as ApiRepository
                        )
                    }

                    80 -> {
                        ReviewExperienceViewModel(
                            component.reviewExperienceUseCase.get() as ReviewExperienceUseCase
                        )
                    }

                    81 -> {
                        // Indexes 81 and 82 both read reviewUseCase cast to ReviewStayUseCase, so
                        // ReviewStayViewModel and ReviewViewModel are built from the same
                        // provider. Whether they share one instance depends on how that provider
                        // is bound.
                        ReviewStayViewModel(component.reviewUseCase.get() as ReviewStayUseCase)
                    }

                    82 -> {
                        ReviewViewModel(component.reviewUseCase.get() as ReviewStayUseCase)
                    }

                    83 -> {
                        val getApiService6 = impl.appComponent.apiService.get() as TripitacaApiService
                        // The ApiHolder is built with 2 from its own api service lookup, as at
                        // index 6, and businessRepository is the same property that branch reads.
                        ReviewsViewModel(
                            ApiHolder(getApiService6, 2),
                            component.businessRepository.get() as BusinessRepository
                        )
                    }

                    84 -> {
                        val getEventByIdUseCase = component.getEventByIdUseCase.get() as GetEventByIdUseCase
                        // Index 84 pairs the event-by-id use case with the bookable-dates use
                        // case, the same two properties EventsViewModel receives.
                        ScanToPayViewModel(
                            getEventByIdUseCase,
                            component.getEventBookableDatesUseCase.get() as GetEventBookableDatesUseCase
                        )
                    }

                    85 -> {
                        // Indexes 85 and 86 have the same shape: a search use case,
                        // wishListUseCase, preferencesRepository, a by-id use case and a list use
                        // case, in that order. Mixing the two by-id or list arguments between the
                        // calls would change which data each screen loads.
                        SearchExperiencesViewModel(
                            component.newSearchExperiencesUseCase.get() as NewSearchExperiencesUseCase,
                            component.wishListUseCase.get() as WishListUseCase,
                            component.preferencesRepository.get() as PreferencesRepository,
                            component.getExperienceByIdUseCase2.get() as GetExperienceByIdUseCase2,
                            component.getExperiencesUseCase.get() as GetExperiencesUseCase
                        )
                    }

                    86 -> {
                        SearchPackagesViewModel(
                            component.searchPackagesUseCase.get() as SearchPackagesUseCase,
                            component.wishListUseCase.get() as WishListUseCase,
                            component.preferencesRepository.get() as PreferencesRepository,
                            component.getPackageByIdUseCase.get() as GetPackageByIdUseCase,
                            component.getPackagesUseCase.get() as GetPackagesUseCase
                        )
                    }

                    87 -> {
                        // walletRepositoryHolder is cast to BuyAirtimeUseCase. The withdraw and
                        // transactions use cases are the same properties PaymentMethodsViewModel
                        // reads.
                        SendMoneyViewModel(
                            component.withdrawCashUseCase.get() as WithdrawCashUseCase,
                            component.walletRepositoryHolder.get() as BuyAirtimeUseCase,
                            component.getTransactionsUseCase.get() as GetTransactionsUseCase
                        )
                    }

                    88 -> {
                        SettingsViewModel(component.deleteUserAccountUseCase.get() as DeleteUserAccountUseCase)
                    }

                    89 -> {
                        SharedMessagingViewModel()
                    }

                    90 -> {
                        SharedNavigationViewModel()
                    }

                    91 -> {
                        SocketsViewModel()
                    }

                    92 -> {
                        StayFiltersViewModel()
                    }

                    93 -> {
                        StayReviewTripViewModel()
                    }

                    94 -> {
                        // trendingLocationsRepository is cast to TrendingLocationsRepository and
                        // paired with the recent-searches use case shared with index 75.
                        TrendingLocationsViewModel(
                            component.trendingLocationsRepository.get() as TrendingLocationsRepository,
                            component.getRecentSearchesUseCase.get() as GetRecentSearchesUseCase
                        )
                    }

                    95 -> {
                        // Index 95 passes ten arguments: nine trip and booking use cases, then
                        // stringResolver last. pendingApprovalTripsUseCase is cast to
                        // GetBookingsPendingApprovalUseCase and cancelledTripsUseCase to
                        // GetCancelledTripsUseCase.
                        TripsViewModel(
                            component.cancelTripUseCase.get() as CancelTripUseCase,
                            component.cancelledTripsUseCase.get() as GetCancelledTripsUseCase,
                            component.pastTripsUseCase.get() as GetPastTripsUseCase,
                            component.hostBookingsTripsUseCase.get() as GetHostBookingsTripsUseCase,
                            component.upcomingTripsUseCase.get() as GetUpcomingTripsUseCase,
                            component.tripsPendingPaymentUseCase.get() as GetTripsPendingPaymentUseCase,
                            component.tripPendingTransactionsUseCase.get() as GetTripsPendingTransactionsUseCase,
                            component.hostApproveDeclineTripUseCase.get() as HostApproveDeclineTripUseCase,
                            component.pendingApprovalTripsUseCase.get() as GetBookingsPendingApprovalUseCase,
                            component.stringResolver.get() as StringResolver
                        )
                    }

                    96 -> {
                        // The arguments go in this order: profile, image, cover photo, OTP,
                        // preferences. EditProfileViewModel at index 25 begins with the image
                        // compressor instead.
                        UpdateUserProfileViewModel(
                            component.updateUserProfileUseCase.get() as UpdateUserProfileUseCase,
                            component.updateUserProfileImageUseCase.get() as UpdateUserImageUseCase,
                            component.updateUserCoverPhotoUseCase.get() as UpdateUserCoverPhotoUseCase,
                            component.otpVerificationUseCase.get() as OtpVerificationUseCase,
                            component.preferencesRepository.get() as PreferencesRepository
                        )
                    }

                    97 -> {
                        // ticketRepository is the same property PaymentMethodViewModel reads, and
                        // the STK push use case comes last.
                        UpgradeTicketViewModel(
                            component.getUpgradableTicketUseCase.get() as GetUpgradableTicketUseCase,
                            component.ticketRepository.get() as TicketRepository,
                            component.createMpesaStkPushUseCase.get() as CreateMpesaStkPushUseCase
                        )
                    }

                    98 -> {
                        ViewPagerScreensViewModel()
                    }

                    99 -> {
                        // getWalletTransactionsUseCase is a different property from the
                        // getTransactionsUseCase used at indexes 66 and 87, though both are cast
                        // to GetTransactionsUseCase.
                        val getWalletTransactionsUseCase = component.getWalletTransactionsUseCase.get() as GetTransactionsUseCase
                        val getWalletBalanceUseCase = component.getWalletBalanceUseCase.get() as GetWalletBalanceUseCase
                        val withdrawCashUseCase = component.withdrawCashUseCase.get() as WithdrawCashUseCase
                        val getSettlementRecipientUseCase = component.getSettlementRecipientUseCase.get() as GetSettlementRecipientsUseCase
                        val getApiService7 = impl.appComponent.apiService.get() as TripitacaApiService
                        // The ListingsRepository is built inline with 2 and passed last. It is
                        // created on each call, like those at indexes 6 and 27.
                        WalletViewModel(
                            getWalletTransactionsUseCase,
                            getWalletBalanceUseCase,
                            withdrawCashUseCase,
                            getSettlementRecipientUseCase,
                            ListingsRepository(getApiService7, 2)
                        )
                    }

                    else -> throw AssertionError(providerIndex)
                }
            }

            // By division, block 1 covers 100 to 199, but only index 100 is served. Indexes 101 to
            // 199 pass the block check and are rejected on the next line with the index in the
            // AssertionError.
            1 -> {
                if (providerIndex != 100) throw AssertionError(providerIndex)
                // Unlike block 0, this branch returns directly and does not read impl.
                val getWishListOffersUseCase = component.getWishListOffersUseCase.get() as GetWishListOffersUseCase
                val getWishListedItemsUseCase = component.getWishListedItemsUseCase.get() as GetWishListedItemsUseCase
                // The arguments are passed in the order WishListViewModel takes them: wish-listed
                // offers, wish-listed items, then the wishlist use case.
                val wishListUseCase = component.wishListUseCase.get() as WishListUseCase
                return WishListViewModel(getWishListOffersUseCase, getWishListedItemsUseCase, wishListUseCase)
            }

            else -> throw AssertionError(providerIndex)
        }
    }
}
