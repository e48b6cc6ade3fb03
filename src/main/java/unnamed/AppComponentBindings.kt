/*
 * Gives the singleton component's numbered binding fields readable names, so the service and
 * view-model factories can ask for a dependency by name instead of by index. Most properties
 * return an existing AppComponent field unchanged. The TypedBinding properties wrap a field in a
 * new typed wrapper on every read. The Binding { } properties build a use case or repository from
 * holder (the API service), binding33 (the payment API), binding0 (the preferences store) or
 * factory (the context). The two interfaces' default methods cast their implementer to
 * AppComponent, so they succeed only when the implementer is an AppComponent.
 */
package unnamed

// The singleton component's bindings (AppComponent's fields binding0 ... binding264, factory and
// holder) under the names that ServiceFactory and ViewModelFactory read them by, and the interfaces
// that AppComponent implements (Hilt's entry points into the graph).

import android.content.Context
import com.app.tripitacaandroidapplication.network.data.local.TripitacaDatabase
import com.app.tripitacaandroidapplication.network.data.receivers.LogoutBroadCastReceiver
import com.app.tripitacaandroidapplication.network.data.remote.PaymentApi
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent

/** The application-context module under the name ServiceFactory reads it by. */
val AppComponent.appContextModule: AppContextModule get() = host

/** The root of the graph; AppComponent.self under the name the retained component reads. */
val AppComponent.rootComponent: AppComponent get() = self

/** The application's injector (Hilt's TripitacaApp_GeneratedInjector): the app has no injected fields. */
interface Injectable : GeneratedComponent

/** The singleton component itself (Hilt's SingletonComponent). */
interface Scoped : SingletonComponent

/**
 * The logout receiver's injector (Hilt's LogoutBroadCastReceiver_GeneratedInjector): its two
 * injected fields are the preferences store (binding 0) and the session store (binding 4).
 */
interface Binder2 {
    fun injectLogoutBroadCastReceiver(receiver: LogoutBroadCastReceiver) {
        // The cast is checked before either field is read, so calling this on a Binder2 that is
        // not an AppComponent throws ClassCastException and leaves the receiver untouched.
        val component = this as AppComponent
        receiver.sessionManager = component.binding0.get() as ApiRepository
        // The fields are assigned in this order. If binding4's value is not a
        // SharedPreferenceRepository, the cast throws after sessionManager is already set, and the
        // receiver keeps only that one field.
        receiver.logoutUseCase = component.binding4.get() as SharedPreferenceRepository
    }
}

/** Hilt's entry point that builds the activity-retained component (RetainedComponent) from the root. */
interface Resettable : HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    /**
     * Every call returns a new builder rooted at the same component. As in the receiver injection,
     * the cast fails for any implementer that is not an AppComponent.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = RetainedComponent.Builder(this as AppComponent)
}

// The bindings as ServiceFactory names them (by what each index of ServiceFactory builds).
val AppComponent.acceptOfferRepositoryProvider: Binding get() = binding6
/**
 * In the shown pairs, a repository's binding sits one index above its use case's. For example,
 * addToCart is 34 and 35, acceptOffer 5 and 6, and approveEventStaff 147 and 148.
 */
val AppComponent.addToCartRepositoryProvider: Binding get() = binding35
val AppComponent.approveEventStaffRepositoryProvider: Binding get() = binding148
/**
 * The HTTP stack sits at neighbouring indices: retrofit 8, OkHttp client 9, auth interceptor 10,
 * token authenticator 11, refresh-token use case 12 and its repository 13, Chucker interceptor 14,
 * logging interceptor 15.
 */
val AppComponent.authInterceptorProvider: Binding get() = binding10
val AppComponent.bookListingRepositoryProvider: Binding get() = binding27
val AppComponent.bookingInfoRepositoryProvider: Binding get() = binding29
val AppComponent.buyAirtimeRepositoryProvider: Binding get() = binding237
val AppComponent.calculateTripPricesRepositoryProvider: Binding get() = binding31
val AppComponent.cancelTripRepositoryProvider: Binding get() = binding242
val AppComponent.chatListDaoProvider: Binding get() = binding52
val AppComponent.chatsRepositoryProvider: Binding get() = binding56
val AppComponent.checkEventTripStatusRepositoryProvider: Binding get() = binding84
val AppComponent.chuckerInterceptorProvider: Binding get() = binding14
val AppComponent.commonRepositoryProvider: Binding get() = binding19
val AppComponent.confirmEventAttendeeRepositoryProvider: Binding get() = binding158
/**
 * The context comes from AppComponent.factory, not from a numbered field. Each read wraps it in a
 * new TypedBinding<Context>, and stringResolver reads the same factory and casts its value to
 * Context.
 */
val AppComponent.contextProvider: TypedBinding<Context> get() = TypedBinding(factory)
val AppComponent.continueWithEmailRepositoryProvider: Binding get() = binding139
val AppComponent.convertersProvider: Binding get() = binding54
val AppComponent.createANewChatRepositoryProvider: Binding get() = binding58
val AppComponent.createBookingOrderRepositoryProvider: Binding get() = binding41
val AppComponent.createExperienceTransactionRepositoryProvider: Binding get() = binding23
val AppComponent.createFacebookUserRepositoryProvider: Binding get() = binding220
val AppComponent.createFlutterWavePremiumMpesaRepositoryProvider: Binding get() = binding192
val AppComponent.createFlutterWaveTransactionRepositoryProvider: Binding get() = binding43
val AppComponent.createMpesaStkPushRepositoryProvider: Binding get() = binding68
val AppComponent.createOrderAndTransactionRepositoryProvider: Binding get() = binding66
val AppComponent.createPartialTransactionRepositoryProvider: Binding get() = binding133
val AppComponent.createPartialTripRepositoryProvider: Binding get() = binding135
val AppComponent.createTripRepositoryProvider: Binding get() = binding25
/**
 * This is binding1, not binding0. Binding0 is the field that the receiver injection,
 * preferencesRepository and the typed data-store property read as ApiRepository.
 */
val AppComponent.dataStoreProvider: Binding get() = binding1
val AppComponent.declineOfferRepositoryProvider: Binding get() = binding75
val AppComponent.deleteLocalRecentSearchesRepositoryProvider: Binding get() = binding112
val AppComponent.deletePaymentMethodRepositoryProvider: Binding get() = binding184
val AppComponent.deleteUserAccountRepositoryProvider: Binding get() = binding239
val AppComponent.editCartItemRepositoryProvider: Binding get() = binding47
val AppComponent.eventsRepositoryProvider: Binding get() = binding60
val AppComponent.flutterWaveMpesaPaymentRepositoryProvider: Binding get() = binding45
val AppComponent.forgotPasswordRepositoryProvider: Binding get() = binding95
val AppComponent.getAllUserInfoRepositoryProvider: Binding get() = binding129
val AppComponent.getBanksRepositoryProvider: Binding get() = binding194
val AppComponent.getBookingsPendingApprovalRepositoryProvider: Binding get() = binding258
val AppComponent.getCancelledTripsRepositoryProvider: Binding get() = binding244
val AppComponent.getCartItemsRepositoryProvider: Binding get() = binding37
val AppComponent.getEventAttendeeByIdRepositoryProvider: Binding get() = binding156
val AppComponent.getEventAttendeesRepositoryProvider: Binding get() = binding152
val AppComponent.getEventBookableDatesRepositoryProvider: Binding get() = binding89
val AppComponent.getEventByIdRepositoryProvider: Binding get() = binding86
val AppComponent.getEventOfAStaffRepositoryProvider: Binding get() = binding154
val AppComponent.getEventStaffRepositoryProvider: Binding get() = binding144
val AppComponent.getExperienceByIdRepositoryProvider: Binding get() = binding99
val AppComponent.getExperienceTypesRepositoryProvider: Binding get() = binding122
val AppComponent.getHostBookingsTripsRepositoryProvider: Binding get() = binding248
val AppComponent.getHostExperiencesRepositoryProvider: Binding get() = binding104
val AppComponent.getHostListingsRepositoryProvider: Binding get() = binding106
val AppComponent.getHostSpecialOffersRepositoryProvider: Binding get() = binding108
val AppComponent.getHostWithdrawalsRepositoryProvider: Binding get() = binding198
val AppComponent.getListingByIdRepositoryProvider: Binding get() = binding110
val AppComponent.getLocalRecentSearchesRepositoryProvider: Binding get() = binding114
val AppComponent.getMadeOffersRepositoryProvider: Binding get() = binding169
val AppComponent.getMostRecentTripRepositoryProvider: Binding get() = binding116
val AppComponent.getOfferByIdRepositoryProvider: Binding get() = binding171
val AppComponent.getOfferRequestsRepositoryProvider: Binding get() = binding167
val AppComponent.getOrCreateUserRepositoryProvider: Binding get() = binding218
val AppComponent.getPastTripsRepositoryProvider: Binding get() = binding246
val AppComponent.getRecentSearchesRepositoryProvider: Binding get() = binding213
val AppComponent.getRecommendedLocationsRepositoryProvider: Binding get() = binding211
val AppComponent.getSettlementRecipientsRepositoryProvider: Binding get() = binding202
val AppComponent.getSpecialOfferByIdRepositoryProvider: Binding get() = binding118
val AppComponent.getSubExperiencesRepositoryProvider: Binding get() = binding102
val AppComponent.getTagsRepositoryProvider: Binding get() = binding120
val AppComponent.getTransactionsRepositoryProvider: Binding get() = binding196
val AppComponent.getTripsPendingPaymentRepositoryProvider: Binding get() = binding252
val AppComponent.getTripsPendingTransactionsRepositoryProvider: Binding get() = binding254
val AppComponent.getUnreadNotificationRepositoryProvider: Binding get() = binding124
val AppComponent.getUpcomingTripsRepositoryProvider: Binding get() = binding250
val AppComponent.getUserRepositoryProvider: Binding get() = binding127
val AppComponent.getWalletBalanceRepositoryProvider: Binding get() = binding190
val AppComponent.getWishListOffersRepositoryProvider: Binding get() = binding262
val AppComponent.getWishListedItemsRepositoryProvider: Binding get() = binding264
val AppComponent.gsonProvider: Binding get() = binding3
val AppComponent.hostApproveDeclineTripRepositoryProvider: Binding get() = binding256
val AppComponent.hostingRepositoryProvider: Binding get() = binding131
val AppComponent.httpLoggingInterceptorProvider: Binding get() = binding15
val AppComponent.loginRepositoryProvider: Binding get() = binding137
val AppComponent.makePaymentMethodDefaultRepositoryProvider: Binding get() = binding186
val AppComponent.messagingApiProvider: Binding get() = binding50
val AppComponent.messagingRetrofitProvider: Binding get() = binding51
val AppComponent.newSearchExperiencesRepositoryProvider: Binding get() = binding230
val AppComponent.notificationOkHttpClientProvider: Binding get() = binding162
val AppComponent.notificationRetrofitProvider: Binding get() = binding161
val AppComponent.notificationSettingsRepositoryProvider: Binding get() = binding82
val AppComponent.offersDaoProvider: Binding get() = binding165
val AppComponent.offersRepositoryProvider: Binding get() = binding164
val AppComponent.okHttpClientProvider: Binding get() = binding9
val AppComponent.onBoardEventStaffRepositoryProvider: Binding get() = binding150
val AppComponent.otpVerificationRepositoryProvider: Binding get() = binding141
val AppComponent.passwordRecoveryRepositoryProvider: Binding get() = binding222
val AppComponent.paymentApiProvider: Binding get() = binding33
val AppComponent.paymentMethodsRepositoryProvider: Binding get() = binding182
val AppComponent.paymentProcessingRepositoryProvider: Binding get() = binding176
val AppComponent.pinAuthenticationApiProvider: Binding get() = binding205
val AppComponent.recentSearchesDaoProvider: Binding get() = binding214
val AppComponent.refreshTokenRepositoryProvider: Binding get() = binding13
/**
 * Only this refresh-token entry is typed. The repository beside it returns binding13 untyped, so
 * its readers must cast get() themselves.
 */
val AppComponent.refreshTokenUseCaseProvider: TypedBinding<RefreshTokenUseCase> get() = TypedBinding(binding12)
val AppComponent.registerRepositoryProvider: Binding get() = binding216
val AppComponent.rejectEventStaffRepositoryProvider: Binding get() = binding146
val AppComponent.removeFromCartRepositoryProvider: Binding get() = binding39
val AppComponent.resetPasswordRepositoryProvider: Binding get() = binding224
val AppComponent.retrofitProvider: Binding get() = binding8
val AppComponent.reviewExperienceRepositoryProvider: Binding get() = binding226
val AppComponent.reviewStayRepositoryProvider: Binding get() = binding228
val AppComponent.searchDayTripsRepositoryProvider: Binding get() = binding70
val AppComponent.searchEventsRepositoryProvider: Binding get() = binding17
val AppComponent.searchPackagesRepositoryProvider: Binding get() = binding233
val AppComponent.setUpPaymentMethodRepositoryProvider: Binding get() = binding188
val AppComponent.tokenAuthenticatorProvider: Binding get() = binding11
val AppComponent.tourOperatorApiProvider: Binding get() = binding208
val AppComponent.tourOperatorRetrofitProvider: Binding get() = binding209
/**
 * The API service is AppComponent.holder rather than a numbered field, and apiService returns the
 * same holder. Every Binding { } builder below that needs the service casts holder.get() to
 * TripitacaApiService, so a holder of any other type fails there with ClassCastException.
 */
val AppComponent.tripitacaApiServiceProvider: Binding get() = holder
/**
 * The same binding0 also backs triplyDataStore (untyped), preferencesRepository's builder and the
 * logout receiver's sessionManager.
 */
val AppComponent.tripitacaDataStoreRepositoryProvider: TypedBinding<ApiRepository> get() = TypedBinding(binding0)
val AppComponent.tripitacaDatabaseProvider: Binding get() = binding53
val AppComponent.triplyDetailsRepositoryProvider: Binding get() = binding64
/**
 * This typed view matches the cast the logout receiver applies to binding4. The
 * sharedPreferenceRepository property returns the same field untyped.
 */
val AppComponent.triplySharedPreferencesProvider: TypedBinding<SharedPreferenceRepository> get() = TypedBinding(binding4)
val AppComponent.unreadNotificationsDaoProvider: Binding get() = binding125
val AppComponent.updateUserCoverPhotoRepositoryProvider: Binding get() = binding80
val AppComponent.updateUserImageRepositoryProvider: Binding get() = binding78
val AppComponent.userDataRepositoryProvider: Binding get() = binding97
val AppComponent.wishRepositoryProvider: Binding get() = binding72
val AppComponent.withdrawCashRepositoryProvider: Binding get() = binding200

/** The back end and the database under the names ViewModelFactory reads them by. */
val AppComponent.apiService: Binding get() = holder
/**
 * This is the same field as tripitacaDatabaseProvider. Its neighbours in the ServiceFactory list
 * are chatListDaoProvider (52) and convertersProvider (54).
 */
val AppComponent.database: Binding get() = binding53
/**
 * This is binding160, just below notificationRetrofitProvider (161) and
 * notificationOkHttpClientProvider (162) in the ServiceFactory list.
 */
val AppComponent.notificationApiService: Binding get() = binding160

// The bindings as ViewModelFactory names them: a ServiceFactory index where one builds the type,
// else the class built anew from the graph's bindings (as Hilt does for a class it injects unscoped).
val AppComponent.acceptOfferUseCase: Binding get() = binding5
val AppComponent.addToCartUseCase: Binding get() = binding34
val AppComponent.anonymousTransactionUseCase: Binding get() = binding179
val AppComponent.anonymousTripUseCase: Binding get() = binding178
val AppComponent.approveEventStaffUseCase: Binding get() = binding147
val AppComponent.bookListingsUseCase: Binding get() = binding26
/**
 * A read of this property creates a new Binding whose lambda constructs a BusinessRepository over
 * the service. Nothing in this file keeps the result, so separate reads yield separate Binding
 * objects.
 */
val AppComponent.businessRepository: Binding get() = Binding { BusinessRepository(holder.get() as TripitacaApiService) }
val AppComponent.calculateTripPricesUseCase: Binding get() = binding30
val AppComponent.cancelTripUseCase: Binding get() = binding241
val AppComponent.cancelledTripsUseCase: Binding get() = binding243
val AppComponent.checkEventTripStatusUseCase: Binding get() = binding83
val AppComponent.confirmEventAttendeeUseCase: Binding get() = binding157
val AppComponent.continueWithEmailUseCase: Binding get() = binding138
val AppComponent.createANewChatUseCase: Binding get() = binding57
val AppComponent.createBookingOrderUseCase: Binding get() = binding40
val AppComponent.createFacebookUserUseCase: Binding get() = binding219
val AppComponent.createFlutterWavePremiumMpesaUseCase: Binding get() = binding191
val AppComponent.createFlutterWaveTransactionUseCase: Binding get() = binding42
val AppComponent.createMpesaStkPushUseCase: Binding get() = binding67
val AppComponent.createOrderAndTransactionUseCase: Binding get() = binding65
val AppComponent.createPartialTransactionUseCase: Binding get() = binding132
val AppComponent.createPartialTripUseCase: Binding get() = binding134
val AppComponent.createTripUseCase: Binding get() = binding24
/**
 * Same field as tripCreator (binding174). It is distinct from createTripUseCase at binding24,
 * whose repository is binding25.
 */
val AppComponent.createTripUseCase2: Binding get() = binding174
val AppComponent.declineOfferUseCase: Binding get() = binding74
val AppComponent.deleteLocalRecentSearchesUseCase: Binding get() = binding111
val AppComponent.deletePaymentMethodUseCase: Binding get() = binding183
val AppComponent.deleteUserAccountUseCase: Binding get() = binding238
val AppComponent.editCartItemUseCase: Binding get() = binding46
val AppComponent.eventRepository: Binding get() = binding92
val AppComponent.eventsApiHolder: Binding get() = binding93
/**
 * This is the only builder here that takes nothing from the graph: FakeRepository is constructed
 * with no arguments.
 */
val AppComponent.fakeRepository: Binding get() = Binding { FakeRepository() }
val AppComponent.fileUtil: Binding get() = binding159
val AppComponent.flutterWaveMpesaPaymentUseCase: Binding get() = binding44
val AppComponent.forgotPasswordUseCase: Binding get() = binding94
val AppComponent.getAffiliatedEventsUseCase: Binding get() = binding18
/**
 * Same field as searchEventsUseCase (binding90). Both names hand out one binding.
 */
val AppComponent.getAllEvents: Binding get() = binding90
val AppComponent.getAllUserInfoUseCase: Binding get() = binding128
/**
 * Same field as getEventsUseCase (binding91). Both names hand out one binding.
 */
val AppComponent.getAttendeesForEventUseCase: Binding get() = binding91
val AppComponent.getBanksUseCase: Binding get() = binding193
val AppComponent.getBusinessProfileUseCase: Binding get() = binding28
val AppComponent.getCartItemsUseCase: Binding get() = binding36
/**
 * The use case is built straight over the service with no repository layer, as are
 * getAccessTokenUseCase and requestOfferUseCase further down.
 */
val AppComponent.getContactDetailsUseCase: Binding get() = Binding { GetContactDetailsUseCase(holder.get() as TripitacaApiService) }
val AppComponent.getDayTripByIdUseCase: Binding get() = binding73
val AppComponent.getEventAttendeeByIdUseCase: Binding get() = binding155
val AppComponent.getEventAttendeesUseCase: Binding get() = binding151
val AppComponent.getEventBookableDatesUseCase: Binding get() = binding88
val AppComponent.getEventByIdUseCase: Binding get() = binding85
val AppComponent.getEventEarningsUseCase: Binding get() = binding21
val AppComponent.getEventStaffUseCase: Binding get() = binding143
val AppComponent.getEventsOfAStaffUseCase: Binding get() = binding153
val AppComponent.getEventsUseCase: Binding get() = binding91
val AppComponent.getExperienceByIdUseCase: Binding get() = binding98
val AppComponent.getLocalRecentSearchesUseCase: Binding get() = binding113
val AppComponent.getOrCreateUserUseCase: Binding get() = binding217
val AppComponent.getExperienceByIdUseCase2: Binding get() = binding100
val AppComponent.getExperienceTypesUseCase: Binding get() = binding121
val AppComponent.getExperiencesUseCase: Binding get() = binding231
val AppComponent.getHostExperiencesUseCase: Binding get() = binding103
val AppComponent.getHostListingsUseCase: Binding get() = binding105
val AppComponent.getHostSpecialOffersUseCase: Binding get() = binding107
val AppComponent.getHostWithdrawalsUseCase: Binding get() = binding197
val AppComponent.getListingByIdUseCase: Binding get() = binding109
val AppComponent.getMostRecentTripUseCase: Binding get() = binding115
val AppComponent.getOfferByIdUseCase: Binding get() = binding170
val AppComponent.getOfferRequestUseCase: Binding get() = binding166
val AppComponent.getOffersFromHostUseCase: Binding get() = binding163
val AppComponent.getPackageByIdUseCase: Binding get() = binding234
val AppComponent.getPackagesUseCase: Binding get() = binding235
val AppComponent.getPaymentMethodsUseCase: Binding get() = binding181
val AppComponent.getRecentSearchesUseCase: Binding get() = binding212
val AppComponent.getRecommendedLocationsUseCase: Binding get() = binding210
val AppComponent.getSettlementRecipientUseCase: Binding get() = binding201
val AppComponent.getSpecialOfferByIdUseCase: Binding get() = binding117
val AppComponent.getSubExperienceUseCase: Binding get() = binding101
val AppComponent.getTagsUseCase: Binding get() = binding119
val AppComponent.getTransactionsUseCase: Binding get() = binding195
val AppComponent.getWalletBalanceUseCase: Binding get() = binding189
/**
 * Same field as getTransactionsUseCase (binding195). Its repository in the ServiceFactory list is
 * binding196.
 */
val AppComponent.getWalletTransactionsUseCase: Binding get() = binding195
val AppComponent.hostApproveDeclineTripUseCase: Binding get() = binding255
val AppComponent.hostBookingsTripsUseCase: Binding get() = binding247
val AppComponent.imageCompressor: Binding get() = binding76
/**
 * Each read builds two layers: a LoginUserRepository over the service, then the use case over it.
 * This builder does not use loginRepositoryProvider (binding137).
 */
val AppComponent.loginUserUseCase: Binding get() = Binding { LoginUserUseCase(LoginUserRepository(holder.get() as TripitacaApiService)) }
val AppComponent.makePaymentMethodDefaultUseCase: Binding get() = binding185
val AppComponent.messagingDependencies: Binding get() = binding49
val AppComponent.newSearchExperiencesUseCase: Binding get() = binding229
val AppComponent.notificationSettingsRepository: Binding get() = binding82
val AppComponent.onBoardEventStaffUseCase: Binding get() = binding149
val AppComponent.otpVerificationUseCase: Binding get() = binding140
/**
 * The service is wrapped in ApiServiceWrapper2 before it reaches the sender. The graph's
 * partial-transaction use case and repository stay at binding132 and binding133.
 */
val AppComponent.partialTransactionSender: Binding get() = Binding { PartialTransactionSender(ApiServiceWrapper2(holder.get() as TripitacaApiService)) }
val AppComponent.pastTripsUseCase: Binding get() = binding245
val AppComponent.payLinkUseCase: Binding get() = binding175
/**
 * Casts binding33, the same field as paymentApiProvider, to PaymentApi. TicketRepository below is
 * built over that same field, not over the TripitacaApiService holder.
 */
val AppComponent.paymentApiHolder: Binding get() = Binding { PaymentApiHolder(binding33.get() as PaymentApi) }
val AppComponent.paymentMethodsRepository: Binding get() = binding182
/**
 * paymentRepository and paymentRepository3 both return binding32, which sits one index below the
 * payment API at 33.
 */
val AppComponent.paymentRepository: Binding get() = binding32
val AppComponent.paymentRepository3: Binding get() = binding32
val AppComponent.pendingApprovalTripsUseCase: Binding get() = binding257
val AppComponent.pinRemoteDataSource: Binding get() = binding204
/**
 * Each read wraps binding0's ApiRepository in a new PreferencesRepository.
 * updateUserProfileUseCase reaches this builder again through this property.
 */
val AppComponent.preferencesRepository: Binding get() = Binding { PreferencesRepository(binding0.get() as ApiRepository) }
val AppComponent.pricingRepository: Binding get() = Binding { PricingRepository(holder.get() as TripitacaApiService) }
val AppComponent.registerAffiliateUseCase: Binding get() = binding20
val AppComponent.registerUseCase: Binding get() = binding215
val AppComponent.rejectEventStaffUseCase: Binding get() = binding145
val AppComponent.removeFromCartUseCase: Binding get() = binding38
val AppComponent.resetPasswordUseCase: Binding get() = binding223
val AppComponent.reviewExperienceUseCase: Binding get() = binding225
val AppComponent.reviewUseCase: Binding get() = binding227
val AppComponent.searchDayTripsUseCase: Binding get() = binding69
val AppComponent.searchEventsUseCase: Binding get() = binding90
val AppComponent.searchPackagesUseCase: Binding get() = binding232
val AppComponent.setUpPaymentMethodUseCase: Binding get() = binding187
val AppComponent.sharedPreferenceRepository: Binding get() = binding4
val AppComponent.signInWithGoogleUseCase: Binding get() = Binding { SignInWithGoogleUseCase(SignInWithGoogleRepository(holder.get() as TripitacaApiService)) }
/**
 * Casts the factory's value to Context, the same source that contextProvider wraps, so this fails
 * if factory yields anything else.
 */
val AppComponent.stringResolver: Binding get() = Binding { StringResolver(factory.get() as Context) }
val AppComponent.tourOperatorApiHolder: Binding get() = binding207
val AppComponent.transactionFetcher: Binding get() = binding177
/**
 * Same field as createPartialTransactionRepositoryProvider (binding133).
 */
val AppComponent.transactionRepository: Binding get() = binding133
val AppComponent.trendingLocationsRepository: Binding get() = binding240
/**
 * Same field as createTripUseCase2. The bindings after it are payLinkUseCase (175) and
 * paymentProcessingRepositoryProvider (176).
 */
val AppComponent.tripCreator: Binding get() = binding174
val AppComponent.tripPendingTransactionsUseCase: Binding get() = binding253
val AppComponent.triplyDataStore: Binding get() = binding0
val AppComponent.tripsPendingPaymentUseCase: Binding get() = binding251
val AppComponent.upcomingTripsUseCase: Binding get() = binding249
val AppComponent.updateUserCoverPhotoUseCase: Binding get() = binding79
val AppComponent.walletRepositoryHolder: Binding get() = binding236
val AppComponent.withdrawCashUseCase: Binding get() = binding199

// The bindings of the classes that the view models take and that ServiceFactory does not build
// under that type: each is built anew from the graph's bindings.
val AppComponent.createExperienceTransactionUseCase: Binding get() = binding22
/**
 * This is binding172, separate from createPartialTransactionUseCase at binding132.
 */
val AppComponent.createPartialTransactionUseCase2: Binding get() = binding172
val AppComponent.getUnreadNotificationsUseCase: Binding get() = binding123
val AppComponent.getMadeOfferUseCase: Binding get() = binding168
/**
 * binding77 sits beside updateUserImageRepositoryProvider (78). The cover-photo use case and its
 * repository follow at 79 and 80.
 */
val AppComponent.updateUserProfileImageUseCase: Binding get() = binding77
val AppComponent.getWishListOffersUseCase: Binding get() = binding261
val AppComponent.getWishListedItemsUseCase: Binding get() = binding263
/**
 * Casts binding55 to ChatsUseCase and wraps it. chatsRepositoryProvider is the next index, 56.
 */
val AppComponent.chatsUseCaseHolder: Binding get() = Binding { ChatsUseCaseHolder(binding55.get() as ChatsUseCase) }
/**
 * This builder and the ones after it share one shape: a repository over the service, then the use
 * case over that repository, with both created anew on each read.
 */
val AppComponent.acceptComplementaryUseCase: Binding
    get() = Binding { AcceptComplementaryUseCase(AcceptComplementaryRepository(holder.get() as TripitacaApiService)) }
val AppComponent.createAnonymousOrderUseCase: Binding
    get() = Binding { CreateAnonymousOrderUseCase(CreateAnonymousOrderRepository(holder.get() as TripitacaApiService)) }
/**
 * The repository takes a second argument. It reads the preferencesRepository property, whose own
 * Binding builds a PreferencesRepository over binding0, so this call depends on both holder and
 * binding0.
 */
val AppComponent.updateUserProfileUseCase: Binding
    get() = Binding { UpdateUserProfileUseCase(UpdateUserProfileRepository(holder.get() as TripitacaApiService, preferencesRepository.get() as PreferencesRepository)) }
val AppComponent.getUserDetailsUseCase: Binding
    get() = Binding { GetUserDetailsUseCase(GetUserDetailsRepository(holder.get() as TripitacaApiService)) }
val AppComponent.createHotelTripUseCase: Binding
    get() = Binding { CreateHotelTripUseCase(CreateHotelTripRepository(holder.get() as TripitacaApiService)) }
val AppComponent.getPaymentLinkUseCase: Binding
    get() = Binding { GetPaymentLinkUseCase(GetPaymentLinkRepository(holder.get() as TripitacaApiService)) }
val AppComponent.getUpgradableTicketUseCase: Binding
    get() = Binding { GetUpgradableTicketUseCase(GetUpgradableTicketRepository(holder.get() as TripitacaApiService)) }
val AppComponent.ticketRepository: Binding get() = Binding { TicketRepository(binding33.get() as PaymentApi) }
/**
 * The service reaches the use case through TripitacaApiHolder6. This builder does not use
 * wishRepositoryProvider (binding72).
 */
val AppComponent.wishListUseCase: Binding
    get() = Binding { WishListUseCase(TripitacaApiHolder6(holder.get() as TripitacaApiService)) }
val AppComponent.getAccessTokenUseCase: Binding get() = Binding { GetAccessTokenUseCase(holder.get() as TripitacaApiService) }
val AppComponent.hotelRepository: Binding get() = Binding { HotelRepository(holder.get() as TripitacaApiService) }
val AppComponent.requestOfferUseCase: Binding get() = Binding { RequestOfferUseCase(holder.get() as TripitacaApiService) }
