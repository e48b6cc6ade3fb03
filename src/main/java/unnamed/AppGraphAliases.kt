package unnamed

// The app's dependency graph (Hilt's generated singleton component, written out as AppComponent,
// ServiceFactory and ViewModelFactory) under the names its parts give one another, joined here.

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.internal.DoubleCheck
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.io.File
import kotlinx.coroutines.flow.Flow

/** One binding of the graph (dagger's Provider): get() gives its value. */
fun interface Binding : dagger.internal.Provider<Any?>

/** A binding handed on under its type, as dagger's Provider and Lazy (the token authenticator takes Lazy). */
class TypedBinding<T>(private val binding: Binding) : dagger.internal.Provider<T>, dagger.Lazy<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = binding.get() as T
}

/**
 * dagger's DoubleCheck.provider for the graph's Binding type: a singleton binding, its value built
 * on the first get() and kept.
 */
object DoubleCheckBindings {
    @JvmStatic
    fun provider(binding: Binding): Binding {
        val provider = DoubleCheck.provider(binding)
        return Binding { provider.get() }
    }
}

/**
 * The module that holds the application context (Hilt's ApplicationContextModule, whose context is
 * not reachable from outside its package): the graph's root is built with it.
 */
class AppContextModule(val applicationContext: Context) {
    val context: Context get() = applicationContext
}

/** The preferences DataStore's file (tag 0: the app's one preferences store). */
class PreferencesFileProducer(private val context: Context, private val tag: Int) : () -> File {
    override fun invoke(): File = context.preferencesDataStoreFile("tripitaca_preferences")
}

/** The application context as the graph provides it (Hilt's ApplicationContextModule.provideContext). */
object ContextResolver {
    fun resolve(context: Context): Context = context
}

/** dagger's check that a provided value is not null (Preconditions.checkNotNullFromProvides). */
object ProvisionChecks {
    fun <T : Any> checkProvided(value: T?): T =
        checkNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }
}

/** A view model's channel of one-off events (kotlinx's Channel). */
object EventChannels {
    fun create(): Channel<Any?> = Channel()
}

/** Hilt's GeneratedComponentManager under the graph's name: component() gives the component. */
interface ComponentManager : GeneratedComponentManager<Any?> {
    fun component(): Any?

    override fun generatedComponent(): Any? = component()
}

/** Hilt's GeneratedComponentManagerHolder: the application is its own component manager. */
interface ComponentManagerHolder : GeneratedComponentManagerHolder {
    override fun componentManager(): GeneratedComponentManager<*> = this as GeneratedComponentManager<*>
}

fun ApplicationComponentManager.getComponent(): Any? = generatedComponent()

/** A request made on the given dispatcher, its result the flow's one value (flow { emit(call()) }.flowOn). */
object RetrofitExtensions {
    @JvmStatic
    fun <T> dispatchedFlow(dispatcher: CoroutineDispatcher, call: suspend () -> T): Flow<T> =
        flow { emit(call()) }.flowOn(dispatcher)
}

/** The by-id repositories' request flow: RetrofitExtensions.dispatchedFlow under NetworkUtils. */
fun <T> NetworkUtils.requestFlow(dispatcher: CoroutineDispatcher, call: suspend () -> T): Flow<T> =
    RetrofitExtensions.dispatchedFlow(dispatcher, call)

/** The stay review's state under the names its screens read it by (StayReviewTripViewModel.stayReview). */
val com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel.reviewState get() = stayReview
val com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel.uiState get() = stayReview
val com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel.state get() = stayReview
val com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel.stayReviewTripState get() = stayReview
val com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel.tripDisplay get() = stayReview
/**
 * The same state as the stay review's publish and steps read it (ReviewActionLambda kinds 6-8): the
 * ratings numbered in the order of the review sent (`Reviews`: offer delivery, cleanliness, location,
 * check-in, communication, amenities), the comments numbered so (the public review, equipped,
 * location accuracy, description accuracy, cleanliness, comfort), the review's words, the trip.
 */
val StayReviewState.firstCategoryRating get() = deliveryRating
val StayReviewState.secondCategoryRating get() = cleanlinessRating
val StayReviewState.thirdCategoryRating get() = locationRating
val StayReviewState.fourthCategoryRating get() = checkInRating
val StayReviewState.fifthCategoryRating get() = communicationRating
val StayReviewState.sixthCategoryRating get() = amenitiesRating
val StayReviewState.firstComment get() = actualReview
val StayReviewState.secondComment get() = equippedState
val StayReviewState.thirdComment get() = locationAccuracy
val StayReviewState.fourthComment get() = descriptionAccuracy
val StayReviewState.fifthComment get() = cleanState
val StayReviewState.sixthComment get() = comfortabilityState
val StayReviewState.trip get() = reviewTrip
fun StayReviewState.copy(reviewText: String? = null, thirdComment: String? = null, fourthComment: String? = null) =
    copy(actualReview = reviewText ?: actualReview, locationAccuracy = thirdComment ?: locationAccuracy, descriptionAccuracy = fourthComment ?: descriptionAccuracy)

// MainActivity's library names: the classes it reads a colour, the bar styles, the local broadcasts
// and the in-app update client through.

/** The scrims that androidx's enableEdgeToEdge() gives the navigation bar by default. */
object EdgeToEdgeDefaults {
    val lightScrim: Int = android.graphics.Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
    val darkScrim: Int = android.graphics.Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}
