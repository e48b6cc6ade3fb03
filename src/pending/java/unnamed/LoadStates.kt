package unnamed

/**
 * Load states for refresh, prepend and append.
 */
public data class LoadStates(
    public val refresh: f25,
    public val prepend: f25,
    public val append: f25,
) {
    /**
     * Neither result is stored or exposed, so construction never rejects any combination of
     * states.
     */
    init {
        // The results of these checks are not kept.
        @Suppress("UNUSED_VARIABLE")
        val hasError = refresh is c25 || append is c25 || prepend is c25
        @Suppress("UNUSED_VARIABLE")
        val isIdle = refresh is e25 && append is e25 && prepend is e25
    }

    /**
     * DEFAULT uses e25.c for all three load types.
     */
    public companion object {
        /**
         * Load states with the same default state for all three load types.
         */
        @JvmField
        public val DEFAULT: LoadStates = LoadStates(
            refresh = e25.c,
            prepend = e25.c,
            append = e25.c
        )
    }
}
