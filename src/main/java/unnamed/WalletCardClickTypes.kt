package unnamed

// Types that TripCartComposablesKt's showWalletBalances takes, written from its callers: the wallet card's
// "Get paid now" click and its show/hide balance click, each called with no arguments (the restart block,
// SceneContentLambda, hands them the shrinker's Function0 classes PayNowLambda and ActionLambda2).

/** The wallet card's "Get paid now" click (showWalletBalances' `isLoading`, called as `isLoading()`). */
typealias GetPaidClick = () -> Any?

/** The wallet card's show/hide balance click (showWalletBalances' `onToggleVisibility`, called with no arguments). */
typealias VisibilityToggle = () -> Any?
