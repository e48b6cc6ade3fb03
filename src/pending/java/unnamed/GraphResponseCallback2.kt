/*
 * Routes a Graph response: an error goes to onFailure; otherwise the JSON, which must be non-null,
 * is cached under the access token before onSuccess receives it.
 */
package unnamed

class GraphResponseCallback2(val callback: ResultCallback2,
    val accessToken: String,
) : FacebookGraphCallback {
    override fun onCompleted(response: GraphResult) {
        val error = response.error
        if (error != null) {
            callback.onFailure(error.Z)
        } else {
            val json = response.jsonObject
            checkNotNull(json)
            AccessTokenCache.cache.put(accessToken, json)
            callback.onSuccess(json)
        }
    }
}
