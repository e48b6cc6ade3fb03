/*
 * Puts Wish_List_screen in a NavHost with one saved category added to its Hilt view model. It
 * checks the category's label and count, and that tapping it navigates with the category's type as
 * the route argument.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.app.tripitacaandroidapplication.common.models.WishListItemsModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The wish list route shows a saved category with its count; a tap opens that type's items. */
@RunWith(RobolectricTestRunner::class)
class WishListRouteTest {
    @After
    fun stop() = endStartedActivities()

    @Test
    fun savedCategoryOpensItsItems() {
        rebindComposeDispatcher()
        val activity = started(Robolectric.buildActivity(AppGraphTestActivity::class.java).setup())
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "WishList_screen") {
                composable("WishList_screen") {
                    // Saved before the screen's load clears the loading flag, as a loaded entry is.
                    val model: WishListViewModel = hiltViewModel()
                    // The isEmpty guard adds the entry only once, however often this block
                    // recomposes.
                    if (model.state.value.items.isEmpty()) model.addWishListItem(WishListItemsModel(title = "EXPERIENCE", number = 2))
                    Wish_List_screen(navController)
                }
                composable("Wishlisted_items_screens/{type}") { Text("items") }
            }
        }
        // Advances the main looper by 500 ms so the screen's load and first composition finish
        // before the lookups.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val screen = activity.window.decorView
        assertNotNull(semanticsNode(screen, "Experiences"))
        // The title EXPERIENCE shows as Experiences, and number 2 shows as 2 saved.
        assertNotNull(semanticsNode(screen, "2 saved"))

        var n = semanticsNode(screen, "Experiences")
        // Climbs from the label to the first ancestor with an OnClick action and invokes it.
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals("Wishlisted_items_screens/{type}", navController.currentDestination?.route)
        // The argument is the stored title, EXPERIENCE, not its shown label.
        assertEquals("EXPERIENCE", navController.currentBackStackEntry?.arguments?.getString("type"))
    }
}
