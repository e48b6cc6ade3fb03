package unnamed

/**
 * navigate's option block that NavigationRouteLambda's kind 28 (Home_screen) reads as
 * RouteOptionsLambda.homeOptions; no file holds the class or what its block sets, so the block sets
 * nothing (home is pushed on the stack as navigate does without options).
 */
object RouteOptionsLambda {
    @JvmField val homeOptions: (androidx.navigation.NavOptionsBuilder) -> Unit = { }
}
