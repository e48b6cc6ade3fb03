package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.app.tripitacaandroidapplication.TripitacaApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

class AppGraphTestActivity : BaseActivity()

/**
 * The app starts with its graph, and Hilt's factories build every view model that the graph names,
 * the two ways the screens ask for them: the activity's default factory (`by viewModels()`) and
 * Hilt's navigation factory over a back-stack entry's store (`hiltViewModel()`).
 */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    @Test
    fun appStartsAndHiltFactoriesBuildEveryViewModelFromTheGraph() {
        assertTrue(RuntimeEnvironment.getApplication() is TripitacaApp)
        val controller = Robolectric.buildActivity(AppGraphTestActivity::class.java).setup()
        val activity = controller.get()
        val navStore = ViewModelStore()
        val navFactory = androidx.hilt.navigation.HiltViewModelFactory(activity, activity.defaultViewModelProviderFactory)
        val failed = mutableListOf<String>()
        for (name in ViewModelComponent.viewModelNames) {
            try {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(name) as Class<ViewModel>
                ViewModelProvider(activity)[cls]
                ViewModelProvider(navStore, navFactory, activity.defaultViewModelCreationExtras)[cls]
            } catch (e: Throwable) {
                failed += "$name: $e"
            }
        }
        // Cleared, so that no view model's work goes on into the next test.
        navStore.clear()
        controller.destroy()
        assertEquals(101, ViewModelComponent.viewModelNames.toSet().size)
        assertEquals(emptyList<String>(), failed)
    }
}
