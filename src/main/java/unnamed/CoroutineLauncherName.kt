package unnamed

/**
 * Names the written-out code gives to what the build holds: kotlinx's launch in its
 * default-arguments form (CoroutineLauncher), as WishListRefreshLambda calls it.
 */
typealias BuildersL = CoroutineLauncher
