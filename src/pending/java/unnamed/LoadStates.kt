package unnamed

import androidx.paging.LoadState

/**
 * Load states for refresh, prepend and append.
 */
public data class LoadStates(
    public val refresh: LoadState,
    public val prepend: LoadState,
    public val append: LoadState,
) {
    /**
     * Neither result is stored or exposed, so construction never rejects any combination of
     * states.
     */
    init {
        // The results of these checks are not kept.
        @Suppress("UNUSED_VARIABLE")
        val hasError = refresh is LoadState.Error || append is LoadState.Error || prepend is LoadState.Error
        @Suppress("UNUSED_VARIABLE")
        val isIdle = refresh is LoadState.NotLoading && append is LoadState.NotLoading && prepend is LoadState.NotLoading
    }

    /**
     * DEFAULT uses LoadState.NotLoading.c for all three load types.
     */
    public companion object {
        /**
         * Load states with the same default state for all three load types.
         */
        @JvmField
        public val DEFAULT: LoadStates = LoadStates(
            refresh = LoadState.NotLoading.c,
            prepend = LoadState.NotLoading.c,
            append = LoadState.NotLoading.c
        )
    }
}
