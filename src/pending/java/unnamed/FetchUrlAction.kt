package unnamed

// Loads the url and passes the result on; a failure is reported as its message.
class FetchUrlAction(
    private val url: String,
    private val providerFetcher: MutableState<Any?>,
    private val loginHandler: Function1<*, *>,
    private val onFetchComplete: Function1<*, *>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only Exception is caught; anything else passes up to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val onFetched = SwitchLambda(providerFetcher, loginHandler)
        val onError = MessageCallback(3, onFetchComplete)
        try {
            onFetched.invoke(url, UrlContent.load(url))
        } catch (e: Exception) {
            // toString turns a null message into the text "null", so the callback always gets a
            // string.
            onError.invoke(e.message.toString())
        }
    }
}
