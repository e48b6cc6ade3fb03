/*
 * Navigator registered under the name "composable". navigate pushes each entry onto state with a
 * transition, in list order, and popBackStack pops back to popUpTo, passing savedState through.
 */
package unnamed

import androidx.navigation.NavController

@NavController.Name("composable")
public class ComposeNavigator :
  NavController<ComposeDestination>() {
  override fun createDestination(): ComposeDestination = ComposeDestination(this) {}
  override fun navigate(
    entries: List<NavBackStackEntry>,
    navOptions: NavOptions?,
  ) {
    entries.forEach { entry ->
      state.pushWithTransition(entry)
    }
  }

  override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
    state.pop(popUpTo, savedState)
  }
}
