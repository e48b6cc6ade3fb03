/*
 * Builds one object of the app's dependency graph per integer id: OkHttp clients, Retrofit
 * instances and their service interfaces, the Room database and its DAOs, a preferences DataStore,
 * and the repositories, use cases and interactors over them. get() splits the id by hundreds,
 * sending 0–99 to getFirstHundred and 100–264 to nested when blocks; other ids end in
 * AssertionError. Each branch takes its inputs from providers on the shared AppComponent and casts
 * them, so the registry decides which object a provider returns and whether it is reused. Many
 * chains run from a use case through its repository and TripitacaApiService to a Retrofit and its
 * OkHttpClient.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import com.app.tripitacaandroidapplication.network.data.local.TripitacaDatabase
import com.app.tripitacaandroidapplication.network.data.local.converters.Converters
import com.app.tripitacaandroidapplication.network.data.local.dao.ChatListDao
import com.app.tripitacaandroidapplication.network.data.local.dao.OffersDao
import com.app.tripitacaandroidapplication.network.data.local.dao.RecentSearchesDao
import com.app.tripitacaandroidapplication.network.data.local.dao.UnreadNotificationsDao
import com.app.tripitacaandroidapplication.network.data.remote.GetExperiencesUseCase
import com.app.tripitacaandroidapplication.network.data.remote.GetPackagesUseCase
import com.app.tripitacaandroidapplication.network.data.remote.MessagingApi
import com.app.tripitacaandroidapplication.network.data.remote.NotificationApiService
import com.app.tripitacaandroidapplication.network.data.remote.PaymentApi
import com.app.tripitacaandroidapplication.network.data.remote.PinAuthenticationApi
import com.app.tripitacaandroidapplication.network.data.remote.TourOperatorApi
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.data.remote.authenticator.TokenAuthenticator
import com.app.tripitacaandroidapplication.network.data.remote.interceptor.AuthInterceptor
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetExperienceByIdRepository
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetExperienceByIdUseCase
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetExperienceByIdUseCase2
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetHostListingsRepository
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetHostListingsUseCase
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetListingByIdRepository
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetListingByIdUseCase
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetSpecialOfferByIdRepository
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetSpecialOfferByIdUseCase
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import dagger.hilt.android.internal.Contexts
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Each instance holds one registry and one fixed factoryId, so it stands for a single node of the
 * graph and get() always builds that node. No field keeps a result. Each get() runs its branch
 * again, and branches that call a constructor return a new object every time. Any sharing or
 * single-instance behaviour must therefore come from whatever provider wraps this Binding.
 */
class ServiceFactory(
  val registry: AppComponent,
  val factoryId: Int
) : Binding {

  // Ids below 100
  fun getFirstHundred(): Any? = when (factoryId) {
    // get() sends ids 0 to 99 here. It also sends -1 to -99 here, because Kotlin integer division
    // truncates toward zero (-5 / 100 is 0), and those ids fall to the else branch below. In
    // branch 0 the cast to DataStore<Preferences> is checked only as DataStore at runtime, because
    // of type erasure. A DataStore of another element type would therefore not fail here but where
    // its data is first used as Preferences.
    0 -> {
      val dataStore = registry.dataStoreProvider.get() as DataStore<Preferences>
      val gson = registry.gsonProvider.get() as Gson
      // ApiRepositoryImpl gets both values at construction. If either provider is wired to the
      // wrong type, the ClassCastException is thrown the first time this id is requested, not when
      // the registry is set up.
      ApiRepositoryImpl(dataStore, gson)
    }
    1 -> {
      val context = registry.contextProvider.get()
      // DataStore allows only one active instance per file in a process, and it throws
      // IllegalStateException when a second instance on the same file is used. If
      // PreferencesFileProducer yields the same file on every call, this branch may run only once
      // per process, so whatever wraps id 1 has to keep and reuse its result.
      PreferenceDataStoreFactory.create(produceFile = PreferencesFileProducer(context, 0))
    }
    2 -> {
      // The context is returned as applicationContext yields it, without wrapping, so repeated
      // requests for id 2 give whatever object that property holds. checkNotNull turns a null
      // context into IllegalStateException at the moment of the request, instead of a failure
      // later in a consumer.
      val context = registry.appContextModule.applicationContext
      checkNotNull(context)
      context
    }
    // This is a Gson with default settings: field names map to JSON keys unchanged, and null
    // fields are left out when serializing. The converter factories on the Retrofit instances
    // below build their own default Gson, so they do not use this object.
    3 -> Gson()
    4 -> {
      val context = registry.contextProvider.get()
      UserSession(context)
    }
    5 -> {
      // Use-case branches such as this one never construct their repository. They cast whatever
      // acceptOfferRepositoryProvider returns, so a provider wired to another type fails here with
      // ClassCastException rather than at compile time. Whether several use cases share one
      // repository instance depends only on that provider.
      val repository = registry.acceptOfferRepositoryProvider.get() as AcceptOfferRepository
      AcceptOfferUseCase(repository)
    }
    6 -> AcceptOfferRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    7 -> {
      // Retrofit.create returns a dynamic proxy that implements the interface. Each get() makes
      // another proxy over the Retrofit that the provider returns. Retrofit reads a service
      // method's annotations on the first call to that method, so a malformed endpoint declaration
      // shows up at that call, not here.
      val retrofit = registry.retrofitProvider.get() as Retrofit
      retrofit.create(TripitacaApiService::class.java)
    }
    // Retrofit resolves every relative endpoint path against this base URL. Services created from
    // this instance (7, 33, 205) all share this host and this OkHttpClient.
    // The system property "backend.url", where set, points this and the other Retrofits (51, 161,
    // 209) at another server (the stand-in back end, stubs/java/unnamed/BackendServer.kt).
    8 -> {
      // Retrofit.Builder.baseUrl throws IllegalArgumentException unless the string parses as an
      // HTTP URL whose path ends in '/'. The host-only defaults meet this rule. A backend.url
      // value that has a path, such as one ending in /api, needs a trailing slash.
      // GsonConverterFactory.create() with no argument uses a fresh default Gson of its own.
      val okHttpClient = registry.okHttpClientProvider.get() as OkHttpClient
      Retrofit.Builder().client(okHttpClient)
        .baseUrl(System.getProperty("backend.url") ?: "https://api.backend.example")
        .addConverterFactory(GsonConverterFactory.create()).build()
    }
    9 -> {
      registry.contextProvider.get()
      val authInterceptor = registry.authInterceptorProvider.get() as AuthInterceptor
      val tokenAuthenticator = registry.tokenAuthenticatorProvider.get() as TokenAuthenticator
      val chuckerInterceptor = registry.chuckerInterceptorProvider.get() as ChuckerInterceptor
      // All three timeouts are 60 seconds. The connect timeout limits opening the connection. The
      // read and write timeouts limit each single wait on the socket, not the whole call, so a
      // response that arrives slowly but steadily can take well over 60 seconds in total without
      // failing.
      val httpLoggingInterceptor = registry.httpLoggingInterceptorProvider.get() as HttpLoggingInterceptor
      // OkHttp runs application interceptors in the order they are added. MessagingHostSetting (the
      // "backend.url" setting for the call that names the messaging host in full) runs first, then
      // authInterceptor, then logging, then Chucker, so the later two see the request as
      // authInterceptor left it. The authenticator is not an interceptor: OkHttp calls it only when
      // a response asks for authentication, such as a 401.
      OkHttpClient.Builder()
        .addInterceptor(MessagingHostSetting)
        .addInterceptor(authInterceptor)
        .authenticator(tokenAuthenticator)
        .addInterceptor(httpLoggingInterceptor)
        .connectTimeout(60L, TimeUnit.SECONDS)
        .readTimeout(60L, TimeUnit.SECONDS)
        .writeTimeout(60L, TimeUnit.SECONDS)
        .addInterceptor(chuckerInterceptor)
        .build()
    }
    // The interceptor receives the context and the value of triplySharedPreferencesProvider once,
    // at construction. The notification client at 162 installs an AuthInterceptor from the same
    // authInterceptorProvider, so both clients use the same interceptor logic on every request.
    10 -> {
      val context = registry.contextProvider.get()
      val preferences = registry.triplySharedPreferencesProvider.get()
      AuthInterceptor(context, preferences)
    }
    // This branch calls no get(), so building the authenticator does not require a
    // RefreshTokenUseCase. That use case needs a RefreshTokenRepository (13), which needs
    // TripitacaApiService (7), which is created from a Retrofit (8) over an OkHttpClient (9) that
    // itself takes this authenticator. Resolving those values eagerly here would make the client
    // depend on itself.
    11 -> {
      // The authenticator receives the providers themselves, not their values
      TokenAuthenticator(
        registry.contextProvider,
        registry.triplySharedPreferencesProvider,
        registry.refreshTokenUseCaseProvider,
        registry.tripitacaDataStoreRepositoryProvider
      )
    }
    12 -> {
      // RefreshTokenRepository sends its calls through TripitacaApiService, the same service type
      // whose client carries TokenAuthenticator. A token refresh request therefore passes through
      // the same interceptor chain as ordinary calls.
      val repository = registry.refreshTokenRepositoryProvider.get() as RefreshTokenRepository
      RefreshTokenUseCase(repository)
    }
    13 -> RefreshTokenRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    14 -> {
      val context = registry.contextProvider.get()
      // Chucker records each HTTP exchange that passes through it, and it needs a Context for its
      // storage and its notification. Both clients, 9 and 162, add it as their last interceptor.
      ChuckerInterceptor.Builder(context).build()
    }
    15 -> {
      // With Level.NONE the logging interceptor passes every request and response through without
      // writing anything, so clients 9 and 162 log nothing even though they install it. BASIC logs
      // the request and response lines, HEADERS adds the headers, and BODY adds the bodies.
      HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
    }
    16 -> {
      registry.searchEventsRepositoryProvider.get() as SearchEventsRepository
      SearchEventsInteractor()
    }
    17 -> SearchEventsRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    18 -> {
      // Branches 18, 20 and 21 all take the value of commonRepositoryProvider and wrap it in three
      // different use-case types. They share one CommonRepository only if that provider reuses its
      // instance.
      val repository = registry.commonRepositoryProvider.get() as CommonRepository
      GetCommonDataUseCase(repository)
    }
    19 -> CommonRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    20 -> {
      val repository = registry.commonRepositoryProvider.get() as CommonRepository
      LoadCommonDataUseCase(repository)
    }
    21 -> {
      val repository = registry.commonRepositoryProvider.get() as CommonRepository
      FetchCommonDataUseCase(repository)
    }
    22 -> {
      // The same createExperienceTransactionRepositoryProvider also feeds
      // CreateExperienceTransactionInteractor at 173. Changing the repository type at 158 affects
      // both casts.
      val repository = registry.createExperienceTransactionRepositoryProvider.get() as CreateExperienceTransactionRepository
      CreateExperienceTransactionUseCase(repository)
    }
    23 -> CreateExperienceTransactionRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    24 -> {
      // createTripRepositoryProvider is also read at 174 and 178. All three expect
      // CreateTripRepository, the type that branch 25 constructs.
      val repository = registry.createTripRepositoryProvider.get() as CreateTripRepository
      CreateTripUseCase(repository)
    }
    25 -> CreateTripRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    26 -> {
      registry.bookListingRepositoryProvider.get() as BookListingRepository
      BookListingUseCase()
    }
    27 -> BookListingRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    28 -> {
      val repository = registry.bookingInfoRepositoryProvider.get() as BookingInfoRepository
      GetBookingInfoUseCase(repository)
    }
    29 -> BookingInfoRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    30 -> {
      // CalculateTripPricesInteractor at 87 casts the same provider, so the use case and the
      // interactor work over the same repository type.
      val repository = registry.calculateTripPricesRepositoryProvider.get() as CalculateTripPricesRepository
      CalculateTripPricesUseCase(repository)
    }
    31 -> CalculateTripPricesRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    // PaymentRepository is built from PaymentApi, which comes from Retrofit at 33.
    // PaymentRepository2 at 176 is a separate type built from TripitacaApiService. The two are not
    // interchangeable in the casts at 175, 177, 179 and 203.
    32 -> PaymentRepository(registry.paymentApiProvider.get() as PaymentApi)
    33 -> {
      // PaymentApi comes from the same retrofitProvider as TripitacaApiService at 7, so both
      // interfaces share that Retrofit's base URL and HTTP client.
      val retrofit = registry.retrofitProvider.get() as Retrofit
      retrofit.create(PaymentApi::class.java)
    }
    34 -> {
      val repository = registry.addToCartRepositoryProvider.get() as AddToCartRepository
      AddToCartUseCase(repository)
    }
    35 -> AddToCartRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    36 -> {
      val repository = registry.getCartItemsRepositoryProvider.get() as GetCartItemsRepository
      GetCartItemsUseCase(repository)
    }
    37 -> GetCartItemsRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    38 -> {
      val repository = registry.removeFromCartRepositoryProvider.get() as RemoveFromCartRepository
      RemoveFromCartUseCase(repository)
    }
    39 -> RemoveFromCartRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    40 -> {
      registry.createBookingOrderRepositoryProvider.get() as CreateBookingOrderRepository
      CreateBookingOrderUseCase()
    }
    41 -> CreateBookingOrderRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    42 -> {
      registry.createFlutterWaveTransactionRepositoryProvider.get() as CreateFlutterWaveTransactionRepository
      CreateFlutterWaveTransactionUseCase()
    }
    43 -> CreateFlutterWaveTransactionRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    44 -> {
      registry.flutterWaveMpesaPaymentRepositoryProvider.get() as FlutterWaveMpesaPaymentRepository
      FlutterWaveMpesaPaymentUseCase()
    }
    45 -> FlutterWaveMpesaPaymentRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    46 -> {
      val repository = registry.editCartItemRepositoryProvider.get() as EditCartItemRepository
      EditCartItemUseCase(repository)
    }
    47 -> EditCartItemRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    48 -> {
      // tripitacaDataStoreRepositoryProvider is also read by TokenAuthenticator (11),
      // NotificationSettingsRepository (82) and PinRemoteDataSource (204). A change to what that
      // provider returns affects all four.
      val repository = registry.tripitacaDataStoreRepositoryProvider.get()
      TripitacaDataStoreUseCase(repository)
    }
    // All three providers are resolved once, when this object is constructed. The messaging API,
    // the chat-list DAO and the main API service inside it stay fixed for its lifetime.
    49 -> MessagingDependencies(
      registry.messagingApiProvider.get() as MessagingApi,
      registry.chatListDaoProvider.get() as ChatListDao,
      registry.tripitacaApiServiceProvider.get() as TripitacaApiService
    )
    50 -> {
      // MessagingApi is created from messagingRetrofitProvider and not from retrofitProvider. Its
      // relative paths therefore resolve against the messaging base URL built at 51, not the main
      // one at 8.
      val retrofit = registry.messagingRetrofitProvider.get() as Retrofit
      retrofit.create(MessagingApi::class.java)
    }
    51 -> {
      // This Retrofit takes its client from the same okHttpClientProvider as the main Retrofit at
      // 8, so messaging calls get the same interceptors, authenticator and timeouts. Only the
      // default host differs. When backend.url is set, the Retrofits at 8, 51 and 209 all resolve
      // against that one value.
      val okHttpClient = registry.okHttpClientProvider.get() as OkHttpClient
      Retrofit.Builder().client(okHttpClient)
        .baseUrl(System.getProperty("backend.url") ?: "https://messaging.backend.example")
        .addConverterFactory(GsonConverterFactory.create()).build()
    }
    52 -> {
      // The chat-list DAO comes from the database the provider returns. checkNotNull makes a null
      // accessor result an IllegalStateException, so this id never yields null. Ids 125, 165 and
      // 214 use the same pattern for the unread-notification, offers and recent-search DAOs.
      val database = registry.tripitacaDatabaseProvider.get() as TripitacaDatabase
      val dao = database.chatListDao()
      // The repository is built inline instead of coming from the registry, so each call yields a
      // use case with its own TripitacaRepository over the shared service and database.
      checkNotNull(dao)
      dao
    }
    53 -> {
      // Contexts.getApplication resolves the Application behind the module's application context.
      // checkNotNull stops the build with IllegalStateException if there is none. Room is given
      // the Application, not a shorter-lived Context.
      val application = Contexts.getApplication(registry.appContextModule.applicationContext)
      checkNotNull(application)
      val converters = registry.convertersProvider.get() as Converters
      // Room chains the listed migrations from the on-disk schema version to the version
      // TripitacaDatabase declares. If no chain connects them and no destructive fallback is set,
      // opening the database throws IllegalStateException. Each migration's version pair comes
      // from the Migration object itself, not its name. build() does not open the file; Room opens
      // it on first use.
      Room.databaseBuilder(application, TripitacaDatabase::class.java, "tripitaca_database_db.db")
        .addMigrations(
          TripitacaDatabase.MIGRATION_24_25,
          TripitacaDatabase.MIGRATION_25_26,
          TripitacaDatabase.MIGRATION_26_27,
          TripitacaDatabase.MIGRATION_28_29,
          TripitacaDatabase.MIGRATION_29_30,
          TripitacaDatabase.MIGRATION_30_31,
          TripitacaDatabase.MIGRATION_31_32,
          TripitacaDatabase.MIGRATION_32_33,
          TripitacaDatabase.MIGRATION_34_35,
          TripitacaDatabase.MIGRATION_36_37
        )
        .addTypeConverter(converters)
        .build()
    }
    // This is the instance that branch 53 obtains through convertersProvider and passes to
    // addTypeConverter. Room accepts a converter that way only for a class marked
    // @ProvidedTypeConverter, and it then uses that exact object instead of creating its own.
    54 -> Converters()
    55 -> {
      val repository = registry.chatsRepositoryProvider.get() as ChatsRepository
      ChatsUseCase(repository)
    }
    // ChatsRepository is built over the local chat-list DAO only and has no API service, unlike
    // CreateANewChatRepository at 276.
    56 -> ChatsRepository(registry.chatListDaoProvider.get() as ChatListDao)
    57 -> {
      val repository = registry.createANewChatRepositoryProvider.get() as CreateANewChatRepository
      CreateANewChatUseCase(repository)
    }
    58 -> CreateANewChatRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    59 -> {
      // eventsRepositoryProvider is shared by 59, 61, 62, 92, 180 and 260. Each of these casts the
      // provider's value to EventsRepository, the type that branch 60 constructs.
      val repository = registry.eventsRepositoryProvider.get() as EventsRepository
      AddEventUseCase(repository)
    }
    60 -> EventsRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    61 -> {
      val repository = registry.eventsRepositoryProvider.get() as EventsRepository
      CreateEventUseCase(repository)
    }
    62 -> {
      val repository = registry.eventsRepositoryProvider.get() as EventsRepository
      CheckEventUseCase(repository)
    }
    63 -> {
      val repository = registry.triplyDetailsRepositoryProvider.get() as TriplyDetailsRepository
      GetTriplyDetailsUseCase(repository)
    }
    64 -> TriplyDetailsRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    65 -> {
      val repository = registry.createOrderAndTransactionRepositoryProvider.get() as CreateOrderAndTransactionRepository
      CreateOrderAndTransactionUseCase(repository)
    }
    66 -> CreateOrderAndTransactionRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    67 -> {
      val repository = registry.createMpesaStkPushRepositoryProvider.get() as CreateMpesaStkPushRepository
      CreateMpesaStkPushUseCase(repository)
    }
    68 -> CreateMpesaStkPushRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    69 -> {
      val repository = registry.searchDayTripsRepositoryProvider.get() as SearchDayTripsRepository
      SearchDayTripsUseCase(repository)
    }
    70 -> SearchDayTripsRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    71 -> {
      val repository = registry.wishRepositoryProvider.get() as WishRepository
      WishUseCase(repository)
    }
    72 -> WishRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    73 -> {
      val repository = registry.searchDayTripsRepositoryProvider.get() as SearchDayTripsRepository
      GetDayTripsUseCase(repository)
    }
    74 -> {
      val repository = registry.declineOfferRepositoryProvider.get() as DeclineOfferRepository
      DeclineOfferUseCase(repository)
    }
    75 -> DeclineOfferRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    76 -> {
      val context = registry.contextProvider.get()
      ImageCompressor(context)
    }
    77 -> {
      val repository = registry.updateUserImageRepositoryProvider.get() as UpdateUserImageRepository
      UpdateUserImageUseCase(repository)
    }
    78 -> UpdateUserImageRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    79 -> {
      val repository = registry.updateUserCoverPhotoRepositoryProvider.get() as UpdateUserCoverPhotoRepository
      UpdateUserCoverPhotoUseCase(repository)
    }
    80 -> UpdateUserCoverPhotoRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    81 -> {
      val repository = registry.notificationSettingsRepositoryProvider.get() as NotificationSettingsRepository
      NotificationSettingsUseCase(repository)
    }
    // NotificationSettingsRepository gets two sources: the remote API service and the value of the
    // DataStore repository provider. Both are resolved once, at construction.
    82 -> NotificationSettingsRepository(
      registry.tripitacaApiServiceProvider.get() as TripitacaApiService,
      registry.tripitacaDataStoreRepositoryProvider.get()
    )
    83 -> {
      registry.checkEventTripStatusRepositoryProvider.get() as CheckEventTripStatusRepository
      CheckEventTripStatusUseCase()
    }
    84 -> CheckEventTripStatusRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    85 -> {
      val repository = registry.getEventByIdRepositoryProvider.get() as GetEventByIdRepository
      GetEventByIdUseCase(repository)
    }
    86 -> GetEventByIdRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    87 -> {
      // This interactor and CalculateTripPricesUseCase at 30 wrap the same repository type from
      // calculateTripPricesRepositoryProvider.
      val repository = registry.calculateTripPricesRepositoryProvider.get() as CalculateTripPricesRepository
      CalculateTripPricesInteractor(repository)
    }
    88 -> {
      val repository = registry.getEventBookableDatesRepositoryProvider.get() as GetEventBookableDatesRepository
      GetEventBookableDatesUseCase(repository)
    }
    89 -> GetEventBookableDatesRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    90 -> {
      // Branches 90 and 91 both wrap the value of searchEventsRepositoryProvider, in two different
      // use-case types.
      val repository = registry.searchEventsRepositoryProvider.get() as SearchEventsRepository
      SearchEventsUseCase(repository)
    }
    91 -> {
      val repository = registry.searchEventsRepositoryProvider.get() as SearchEventsRepository
      GetEventsUseCase(repository)
    }
    92 -> {
      val repository = registry.eventsRepositoryProvider.get() as EventsRepository
      GetEventDetailsUseCase(repository)
    }
    93 -> {
      registry.contextProvider.get()
      SessionRepository()
    }
    94 -> {
      val repository = registry.forgotPasswordRepositoryProvider.get() as ForgotPasswordRepository
      ForgotPasswordUseCase(repository)
    }
    95 -> ForgotPasswordRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    96 -> {
      registry.userDataRepositoryProvider.get() as UserDataRepository
      GetUserDataUseCase()
    }
    97 -> UserDataRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    98 -> {
      // GetExperienceByIdUseCase here and GetExperienceByIdUseCase2 at 100 both cast
      // getExperienceByIdRepositoryProvider to GetExperienceByIdRepository.
      val repository = registry.getExperienceByIdRepositoryProvider.get() as GetExperienceByIdRepository
      GetExperienceByIdUseCase(repository)
    }
    // ExperienceRepositoryImpl is built here, while the use cases at 98 and 100 cast their
    // provider's value to GetExperienceByIdRepository. Whatever backs that provider must have that
    // type, or those casts throw ClassCastException. The same applies to 106, 110 and 118 against
    // the casts at 105, 109 and 117.
    99 -> ExperienceRepositoryImpl(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
    else -> throw AssertionError(factoryId)
  }

  /**
   * The quotient picks the block and the full id picks the branch. For example, 157 / 100 is 1,
   * and the inner when returns ConfirmEventAttendeeUseCase. 264 / 100 is 2 and yields
   * GetWishListedItemsRepository. 300 / 100 is 3 and reaches the outer else. AssertionError
   * carries the id, so the message names the id that failed.
   */
  override fun get(): Any? = when (factoryId / 100) {
    0 -> getFirstHundred()
    1 -> {
      // Only ids 100 to 199 arrive here. The inner else cannot be reached from this block, but it
      // keeps the when exhaustive as an expression.
      when (factoryId) {
        100 -> {
          val repository = registry.getExperienceByIdRepositoryProvider.get() as GetExperienceByIdRepository
          GetExperienceByIdUseCase2(repository)
        }
        101 -> {
          val repository = registry.getSubExperiencesRepositoryProvider.get() as GetSubExperiencesRepository
          GetSubExperiencesUseCase(repository)
        }
        102 -> GetSubExperiencesRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        103 -> {
          registry.getHostExperiencesRepositoryProvider.get() as GetHostExperiencesRepository
          GetHostExperiencesUseCase()
        }
        104 -> GetHostExperiencesRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        105 -> {
          val repository = registry.getHostListingsRepositoryProvider.get() as GetHostListingsRepository
          GetHostListingsUseCase(repository)
        }
        106 -> HostListingsRepositoryImpl(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        107 -> {
          registry.getHostSpecialOffersRepositoryProvider.get() as GetHostSpecialOffersRepository
          GetHostSpecialOffersUseCase()
        }
        108 -> GetHostSpecialOffersRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        109 -> {
          val repository = registry.getListingByIdRepositoryProvider.get() as GetListingByIdRepository
          GetListingByIdUseCase(repository)
        }
        110 -> ListingByIdRepositoryImpl(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        111 -> {
          val repository = registry.deleteLocalRecentSearchesRepositoryProvider.get() as DeleteLocalRecentSearchesRepository
          DeleteLocalRecentSearchesUseCase(repository)
        }
        // This repository takes the whole TripitacaDatabase, while GetRecentSearchesRepository at
        // 213 goes through the recentSearchesDao from 214. Both reach the same database file when
        // the database provider returns the same instance.
        112 -> DeleteLocalRecentSearchesRepository(registry.tripitacaDatabaseProvider.get() as TripitacaDatabase)
        113 -> {
          registry.getLocalRecentSearchesRepositoryProvider.get() as GetLocalRecentSearchesRepository
          GetLocalRecentSearchesUseCase()
        }
        114 -> {
          registry.tripitacaDatabaseProvider.get() as TripitacaDatabase
          GetLocalRecentSearchesRepository()
        }
        115 -> {
          registry.getMostRecentTripRepositoryProvider.get() as GetMostRecentTripRepository
          GetMostRecentTripUseCase()
        }
        116 -> GetMostRecentTripRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        117 -> {
          val repository = registry.getSpecialOfferByIdRepositoryProvider.get() as GetSpecialOfferByIdRepository
          GetSpecialOfferByIdUseCase(repository)
        }
        118 -> SpecialOfferByIdRepositoryImpl(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        119 -> {
          val repository = registry.getTagsRepositoryProvider.get() as GetTagsRepository
          GetTagsUseCase(repository)
        }
        120 -> GetTagsRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        121 -> {
          val repository = registry.getExperienceTypesRepositoryProvider.get() as GetExperienceTypesRepository
          GetExperienceTypesUseCase(repository)
        }
        122 -> GetExperienceTypesRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        123 -> {
          val repository = registry.getUnreadNotificationRepositoryProvider.get() as GetUnreadNotificationRepository
          GetUnreadNotificationUseCase(repository)
        }
        // The repository combines the remote API service and the local unreadNotificationsDao from
        // 125, resolving both at construction.
        124 -> GetUnreadNotificationRepository(
          registry.tripitacaApiServiceProvider.get() as TripitacaApiService,
          registry.unreadNotificationsDaoProvider.get() as UnreadNotificationsDao
        )
        125 -> {
          val database = registry.tripitacaDatabaseProvider.get() as TripitacaDatabase
          val dao = database.unreadNotificationsDao()
          checkNotNull(dao)
          dao
        }
        126 -> {
          val repository = registry.getUserRepositoryProvider.get() as GetUserRepository
          GetUserUseCase(repository)
        }
        127 -> GetUserRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        128 -> {
          val repository = registry.getAllUserInfoRepositoryProvider.get() as GetAllUserInfoRepository
          GetAllUserInfoUseCase(repository)
        }
        129 -> GetAllUserInfoRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        130 -> {
          val repository = registry.hostingRepositoryProvider.get() as HostingRepository
          CreateHostingUseCase(repository)
        }
        131 -> HostingRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        132 -> {
          val repository = registry.createPartialTransactionRepositoryProvider.get() as CreatePartialTransactionRepository
          CreatePartialTransactionUseCase(repository)
        }
        133 -> CreatePartialTransactionRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        134 -> {
          // createPartialTripRepositoryProvider's value is cast to ApiServiceCarrier, the type
          // that branch 135 builds around TripitacaApiService.
          val repository = registry.createPartialTripRepositoryProvider.get() as ApiServiceCarrier
          CreatePartialTripUseCase(repository)
        }
        135 -> ApiServiceCarrier(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        136 -> {
          registry.loginRepositoryProvider.get() as LoginRepository
          LoginUseCase()
        }
        137 -> LoginRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        138 -> {
          val repository = registry.continueWithEmailRepositoryProvider.get() as ContinueWithEmailRepository
          ContinueWithEmailUseCase(repository)
        }
        139 -> ContinueWithEmailRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        140 -> {
          val repository = registry.otpVerificationRepositoryProvider.get() as OtpVerificationRepository
          OtpVerificationUseCase(repository)
        }
        141 -> OtpVerificationRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        142 -> {
          // SignInUseCase and the use case at 136 both read loginRepositoryProvider. SignInUseCase
          // is the one that receives the LoginRepository.
          val repository = registry.loginRepositoryProvider.get() as LoginRepository
          SignInUseCase(repository)
        }
        143 -> {
          val repository = registry.getEventStaffRepositoryProvider.get() as GetEventStaffRepository
          GetEventStaffUseCase(repository)
        }
        144 -> GetEventStaffRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        145 -> {
          registry.rejectEventStaffRepositoryProvider.get() as RejectEventStaffRepository
          RejectEventStaffUseCase()
        }
        146 -> RejectEventStaffRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        147 -> {
          registry.approveEventStaffRepositoryProvider.get() as ApproveEventStaffRepository
          ApproveEventStaffUseCase()
        }
        148 -> ApproveEventStaffRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        149 -> {
          val repository = registry.onBoardEventStaffRepositoryProvider.get() as OnBoardEventStaffRepository
          OnBoardEventStaffUseCase(repository)
        }
        150 -> OnBoardEventStaffRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        151 -> {
          val repository = registry.getEventAttendeesRepositoryProvider.get() as GetEventAttendeesRepository
          GetEventAttendeesUseCase(repository)
        }
        152 -> GetEventAttendeesRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        153 -> {
          val repository = registry.getEventOfAStaffRepositoryProvider.get() as GetEventOfAStaffRepository
          GetEventOfAStaffUseCase(repository)
        }
        154 -> GetEventOfAStaffRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        155 -> {
          val repository = registry.getEventAttendeeByIdRepositoryProvider.get() as GetEventAttendeeByIdRepository
          GetEventAttendeeByIdUseCase(repository)
        }
        156 -> GetEventAttendeeByIdRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        157 -> {
          val repository = registry.confirmEventAttendeeRepositoryProvider.get() as ConfirmEventAttendeeRepository
          ConfirmEventAttendeeUseCase(repository)
        }
        158 -> ConfirmEventAttendeeRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        159 -> {
          val context = registry.contextProvider.get()
          AppInfoProvider(context)
        }
        160 -> {
          // NotificationApiService is created from notificationRetrofitProvider. Its paths resolve
          // against the notifications base URL from 161 and go out through the client that
          // Retrofit was given.
          val retrofit = registry.notificationRetrofitProvider.get() as Retrofit
          retrofit.create(NotificationApiService::class.java)
        }
        161 -> {
          // Unlike the Retrofits at 8, 51 and 209, this one takes
          // notificationOkHttpClientProvider, so notification calls can use a client that differs
          // from the main one.
          val okHttpClient = registry.notificationOkHttpClientProvider.get() as OkHttpClient
          Retrofit.Builder().client(okHttpClient).baseUrl(System.getProperty("backend.url") ?: "https://notifications.backend.example")
            .addConverterFactory(GsonConverterFactory.create()).build()
        }
        162 -> {
          val authInterceptor = registry.authInterceptorProvider.get() as AuthInterceptor
          val tokenAuthenticator = registry.tokenAuthenticatorProvider.get() as TokenAuthenticator
          val chuckerInterceptor = registry.chuckerInterceptorProvider.get() as ChuckerInterceptor
          val httpLoggingInterceptor = registry.httpLoggingInterceptorProvider.get() as HttpLoggingInterceptor
          // This client uses the same interceptor order as 9, except that MessagingHostSetting is
          // not added, so requests through this client never pass through it. Each
          // OkHttpClient.Builder() creates its own connection pool and dispatcher, so this client
          // and the one at 9 do not share connections even when their interceptors are the same
          // instances.
          OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .authenticator(tokenAuthenticator)
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(chuckerInterceptor)
            .build()
        }
        163 -> {
          val repository = registry.offersRepositoryProvider.get() as OffersRepository
          GetOffersFromHostUseCase(repository)
        }
        // OffersRepository pairs the API service with the offers DAO from 165, and both are
        // resolved once, at construction.
        164 -> OffersRepository(
          registry.tripitacaApiServiceProvider.get() as TripitacaApiService,
          registry.offersDaoProvider.get() as OffersDao
        )
        165 -> {
          val database = registry.tripitacaDatabaseProvider.get() as TripitacaDatabase
          val dao = database.offersDao()
          checkNotNull(dao)
          dao
        }
        166 -> {
          val repository = registry.getOfferRequestsRepositoryProvider.get() as GetOfferRequestsRepository
          GetOfferRequestsUseCase(repository)
        }
        167 -> GetOfferRequestsRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        168 -> {
          val repository = registry.getMadeOffersRepositoryProvider.get() as GetMadeOffersRepository
          GetMadeOffersUseCase(repository)
        }
        169 -> GetMadeOffersRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        170 -> {
          val repository = registry.getOfferByIdRepositoryProvider.get() as GetOfferByIdRepository
          GetOfferByIdUseCase(repository)
        }
        171 -> GetOfferByIdRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        172 -> {
          // CreatePartialTransactionUseCase at 132 casts the same provider, so the use case and
          // this interactor share one repository type.
          val repository = registry.createPartialTransactionRepositoryProvider.get() as CreatePartialTransactionRepository
          CreatePartialTransactionInteractor(repository)
        }
        173 -> {
          val repository = registry.createExperienceTransactionRepositoryProvider.get() as CreateExperienceTransactionRepository
          CreateExperienceTransactionInteractor(repository)
        }
        174 -> {
          val repository = registry.createTripRepositoryProvider.get() as CreateTripRepository
          CreateTripInteractor(repository)
        }
        175 -> {
          // paymentProcessingRepositoryProvider is cast to PaymentRepository2 at 175, 177, 179 and
          // 203. Whatever that provider returns must be the type that branch 176 builds.
          val repository = registry.paymentProcessingRepositoryProvider.get() as PaymentRepository2
          PaymentUseCase(repository)
        }
        176 -> PaymentRepository2(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        177 -> {
          val repository = registry.paymentProcessingRepositoryProvider.get() as PaymentRepository2
          TransactionFetcher(repository)
        }
        178 -> {
          registry.createTripRepositoryProvider.get() as CreateTripRepository
          TripCreationUseCase()
        }
        179 -> {
          val repository = registry.paymentProcessingRepositoryProvider.get() as PaymentRepository2
          TransactionUseCase(repository)
        }
        180 -> {
          val repository = registry.eventsRepositoryProvider.get() as EventsRepository
          UpdateEventUseCase(repository)
        }
        181 -> {
          val repository = registry.paymentMethodsRepositoryProvider.get() as PaymentMethodsRepository
          PaymentMethodsUseCase(repository)
        }
        182 -> PaymentMethodsRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        183 -> {
          registry.deletePaymentMethodRepositoryProvider.get() as DeletePaymentMethodRepository
          DeletePaymentMethodUseCase()
        }
        184 -> DeletePaymentMethodRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        185 -> {
          registry.makePaymentMethodDefaultRepositoryProvider.get() as MakePaymentMethodDefaultRepository
          MakePaymentMethodDefaultUseCase()
        }
        186 -> MakePaymentMethodDefaultRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        187 -> {
          val repository = registry.setUpPaymentMethodRepositoryProvider.get() as SetUpPaymentMethodRepository
          SetUpPaymentMethodUseCase(repository)
        }
        188 -> SetUpPaymentMethodRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        189 -> {
          val repository = registry.getWalletBalanceRepositoryProvider.get() as GetWalletBalanceRepository
          GetWalletBalanceUseCase(repository)
        }
        190 -> GetWalletBalanceRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        191 -> {
          registry.createFlutterWavePremiumMpesaRepositoryProvider.get() as CreateFlutterWavePremiumMpesaRepository
          CreateFlutterWavePremiumMpesaUseCase()
        }
        192 -> CreateFlutterWavePremiumMpesaRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        193 -> {
          val repository = registry.getBanksRepositoryProvider.get() as GetBanksRepository
          GetBanksUseCase(repository)
        }
        194 -> GetBanksRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        195 -> {
          registry.getTransactionsRepositoryProvider.get() as GetTransactionsRepository
          GetTransactionsUseCase()
        }
        196 -> GetTransactionsRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        197 -> {
          val repository = registry.getHostWithdrawalsRepositoryProvider.get() as GetHostWithdrawalsRepository
          GetHostWithdrawalsUseCase(repository)
        }
        198 -> GetHostWithdrawalsRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        199 -> {
          val repository = registry.withdrawCashRepositoryProvider.get() as WithdrawCashRepository
          WithdrawCashUseCase(repository)
        }
        else -> throw AssertionError(factoryId)
      }
    }
    // Only ids 200 to 264 arrive here. Id 265 throws AssertionError(265) from this inner else, not
    // from the outer one.
    2 -> {
      when (factoryId) {
        // The use case for this repository is at 199, in the previous block. The split by hundreds
        // only dispatches by number, so a repository and the use case that uses it can fall in
        // different blocks.
        200 -> WithdrawCashRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        201 -> {
          val repository = registry.getSettlementRecipientsRepositoryProvider.get() as GetSettlementRecipientsRepository
          GetSettlementRecipientsUseCase(repository)
        }
        202 -> GetSettlementRecipientsRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        203 -> {
          val repository = registry.paymentProcessingRepositoryProvider.get() as PaymentRepository2
          GetSettlementsUseCase(repository)
        }
        // The pin data source reads from both DataStore (0) and SharedPreferenceRepository (4), and
        // its API comes from the main Retrofit (205).
        204 -> PinRemoteDataSource(
          registry.pinAuthenticationApiProvider.get() as PinAuthenticationApi,
          registry.tripitacaDataStoreRepositoryProvider.get(),
          registry.triplySharedPreferencesProvider.get()
        )
        205 -> {
          val retrofit = registry.retrofitProvider.get() as Retrofit
          retrofit.create(PinAuthenticationApi::class.java)
        }
        206 -> ProfileRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        // TourOperatorApiHolder wraps the TourOperatorApi from tourOperatorRetrofitProvider, which
        // is resolved once, at construction.
        207 -> TourOperatorApiHolder(registry.tourOperatorApiProvider.get() as TourOperatorApi)
        208 -> {
          val retrofit = registry.tourOperatorRetrofitProvider.get() as Retrofit
          retrofit.create(TourOperatorApi::class.java)
        }
        // This Retrofit uses the shared okHttpClientProvider, like 8 and 51, but has its own
        // default host. Without backend.url, tour-operator paths resolve there and not against the
        // main API host.
        209 -> {
          val okHttpClient = registry.okHttpClientProvider.get() as OkHttpClient
          Retrofit.Builder().client(okHttpClient)
            .baseUrl(System.getProperty("backend.url") ?: "https://operators.dev-backend.example")
            .addConverterFactory(GsonConverterFactory.create()).build()
        }
        210 -> {
          val repository = registry.getRecommendedLocationsRepositoryProvider.get() as GetRecommendedLocationsRepository
          GetRecommendedLocationsUseCase(repository)
        }
        211 -> GetRecommendedLocationsRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        212 -> {
          val repository = registry.getRecentSearchesRepositoryProvider.get() as GetRecentSearchesRepository
          GetRecentSearchesUseCase(repository)
        }
        // The recent-searches repository takes both the API service and the DAO from 214, so it
        // has a remote source and a local one.
        213 -> GetRecentSearchesRepository(
          registry.tripitacaApiServiceProvider.get() as TripitacaApiService,
          registry.recentSearchesDaoProvider.get() as RecentSearchesDao
        )
        214 -> {
          val database = registry.tripitacaDatabaseProvider.get() as TripitacaDatabase
          val dao = database.recentSearchesDao()
          checkNotNull(dao)
          dao
        }
        215 -> {
          registry.registerRepositoryProvider.get() as RegisterRepository
          RegisterUseCase()
        }
        216 -> RegisterRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        217 -> {
          registry.getOrCreateUserRepositoryProvider.get() as GetOrCreateUserRepository
          GetOrCreateUserUseCase()
        }
        218 -> GetOrCreateUserRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        219 -> {
          registry.createFacebookUserRepositoryProvider.get() as CreateFacebookUserRepository
          CreateFacebookUserUseCase()
        }
        220 -> CreateFacebookUserRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        221 -> {
          registry.passwordRecoveryRepositoryProvider.get() as PasswordRecoveryRepository
          PasswordRecoveryUseCase()
        }
        222 -> PasswordRecoveryRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        223 -> {
          val repository = registry.resetPasswordRepositoryProvider.get() as ResetPasswordRepository
          ResetPasswordUseCase(repository)
        }
        224 -> ResetPasswordRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        225 -> {
          val repository = registry.reviewExperienceRepositoryProvider.get() as ReviewExperienceRepository
          ReviewExperienceUseCase(repository)
        }
        226 -> ReviewExperienceRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        227 -> {
          val repository = registry.reviewStayRepositoryProvider.get() as ReviewStayRepository
          ReviewStayUseCase(repository)
        }
        228 -> ReviewStayRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        229 -> {
          val repository = registry.newSearchExperiencesRepositoryProvider.get() as NewSearchExperiencesRepository
          NewSearchExperiencesUseCase(repository)
        }
        230 -> NewSearchExperiencesRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        231 -> {
          // This branch and 235 are the only ones here that pass both TripitacaApiService and the
          // whole TripitacaDatabase to one repository. The service and the database come from
          // their providers, but the TripitacaRepository around them is built anew on each call.
          val service = registry.tripitacaApiServiceProvider.get() as TripitacaApiService
          val database = registry.tripitacaDatabaseProvider.get() as TripitacaDatabase
          GetExperiencesUseCase(TripitacaRepository(service, database))
        }
        232 -> {
          val repository = registry.searchPackagesRepositoryProvider.get() as SearchPackagesRepository
          SearchPackagesUseCase(repository)
        }
        233 -> SearchPackagesRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        234 -> {
          val repository = registry.searchPackagesRepositoryProvider.get() as SearchPackagesRepository
          GetPackageByIdUseCase(repository)
        }
        // The repository is built inline, as with experiences: each call produces a new
        // TripitacaRepository.
        235 -> {
          val service = registry.tripitacaApiServiceProvider.get() as TripitacaApiService
          val database = registry.tripitacaDatabaseProvider.get() as TripitacaDatabase
          GetPackagesUseCase(TripitacaRepository(service, database))
        }
        236 -> {
          val repository = registry.buyAirtimeRepositoryProvider.get() as BuyAirtimeRepository
          BuyAirtimeUseCase(repository)
        }
        237 -> BuyAirtimeRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        238 -> {
          val repository = registry.deleteUserAccountRepositoryProvider.get() as DeleteUserAccountRepository
          DeleteUserAccountUseCase(repository)
        }
        239 -> DeleteUserAccountRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        240 -> TrendingLocationsRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        241 -> {
          val repository = registry.cancelTripRepositoryProvider.get() as CancelTripRepository
          CancelTripUseCase(repository)
        }
        242 -> CancelTripRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        243 -> {
          val repository = registry.getCancelledTripsRepositoryProvider.get() as GetCancelledTripsRepository
          GetCancelledTripsUseCase(repository)
        }
        244 -> GetCancelledTripsRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        245 -> {
          registry.getPastTripsRepositoryProvider.get() as GetPastTripsRepository
          GetPastTripsUseCase()
        }
        246 -> GetPastTripsRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        247 -> {
          val repository = registry.getHostBookingsTripsRepositoryProvider.get() as GetHostBookingsTripsRepository
          GetHostBookingsTripsUseCase(repository)
        }
        248 -> GetHostBookingsTripsRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        249 -> {
          val repository = registry.getUpcomingTripsRepositoryProvider.get() as GetUpcomingTripsRepository
          GetUpcomingTripsUseCase(repository)
        }
        250 -> GetUpcomingTripsRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        251 -> {
          val repository = registry.getTripsPendingPaymentRepositoryProvider.get() as GetTripsPendingPaymentRepository
          GetTripsPendingPaymentUseCase(repository)
        }
        252 -> GetTripsPendingPaymentRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        253 -> {
          val repository = registry.getTripsPendingTransactionsRepositoryProvider.get() as GetTripsPendingTransactionsRepository
          GetTripsPendingTransactionsUseCase(repository)
        }
        254 -> GetTripsPendingTransactionsRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        255 -> {
          val repository = registry.hostApproveDeclineTripRepositoryProvider.get() as HostApproveDeclineTripRepository
          HostApproveDeclineTripUseCase(repository)
        }
        256 -> HostApproveDeclineTripRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        257 -> {
          registry.getBookingsPendingApprovalRepositoryProvider.get() as GetBookingsPendingApprovalRepository
          GetBookingsPendingApprovalUseCase()
        }
        258 -> GetBookingsPendingApprovalRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        259 -> {
          val context = registry.contextProvider.get()
          AppContextHelper(context)
        }
        260 -> {
          // GetUserEventsUseCase is the last of the six branches over eventsRepositoryProvider,
          // and it casts the value to EventsRepository like the others.
          val repository = registry.eventsRepositoryProvider.get() as EventsRepository
          GetUserEventsUseCase(repository)
        }
        261 -> {
          registry.getWishListOffersRepositoryProvider.get() as GetWishListOffersRepository
          GetWishListOffersUseCase()
        }
        262 -> GetWishListOffersRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        263 -> {
          val repository = registry.getWishListedItemsRepositoryProvider.get() as GetWishListedItemsRepository
          GetWishListedItemsUseCase(repository)
        }
        264 -> GetWishListedItemsRepository(registry.tripitacaApiServiceProvider.get() as TripitacaApiService)
        else -> throw AssertionError(factoryId)
      }
    }
    else -> throw AssertionError(factoryId)
  }
}
