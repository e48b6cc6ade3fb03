package unnamed

/**
 * A tab of the traveller's bottom navigation, as its pending subclasses build it (TripsScreen,
 * OffersScreen): its icon, its route in the nav graph and a flag passed with them.
 */
abstract class NavigationScreen(val iconRes: Int, val route: String, val flag: Boolean)
