package unnamed

/**
 * kotlinx.coroutines names under the shrinker's names, as the written-out coroutine bodies name them.
 * `uu1`: CoroutineScope (the receiver of launch/LaunchedEffect bodies; `CoroutineLauncher.launch(scope, …)` takes it).
 */
typealias uu1 = kotlinx.coroutines.CoroutineScope
