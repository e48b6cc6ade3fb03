/*
 * Handles a graph response according to the type code. Type 0 copies token fields from the JSON
 * into a TokenRefreshResult. Type 1 releases the id of each report entry in a list, and any other
 * type releases a single record's id. Ids are released only when the response has no error and its
 * JSON reports success as true.
 */
package unnamed

import org.json.JSONException

class GraphResponseCallback(
    val target: Any,
    val type: Int
) : GraphCallback {
    override fun onCompleted(response: GraphResponse) {
        when (type) {
            0 -> {
                val token = target as TokenRefreshResult
                // A null JSON body leaves the token untouched. Absent fields fall back to the
                // optString, optInt and optLong defaults, and graph_domain falls back to null.
                val jsonObj = response.jsonObject ?: return
                token.accessToken = jsonObj.optString("access_token")
                token.expiresAt = jsonObj.optInt("expires_at")
                token.expiresIn = jsonObj.optInt("expires_in")
                token.dataAccessExpirationTime =
                    jsonObj.optLong("data_access_expiration_time")
                token.graphDomain =
                    jsonObj.optString("graph_domain", null as String?)
            }

            1 -> {
                val entries = target as ArrayList<ReportEntry>
                try {
                    if (response.error == null) {
                        val jsonObj = response.jsonObject
                        // getBoolean throws JSONException when success is missing or not a
                        // boolean. The empty catch swallows it, so nothing is released.
                        if (jsonObj?.getBoolean("success") == true) {
                            for (entry in entries) {
                                SuspendCalls.release(entry.id)
                            }
                        }
                    }
                } catch (e: JSONException) {
                }
            }

            else -> {
                val record = target as ReportRecord
                try {
                    if (response.error == null) {
                        val jsonObj = response.jsonObject
                        if (jsonObj?.getBoolean("success") == true) {
                            SuspendCalls.release(record.id)
                        }
                    }
                } catch (e: JSONException) {
                }
            }
        }
    }
}
