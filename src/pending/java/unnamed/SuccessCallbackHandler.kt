/*
 * Graph request callback that deletes each entry's flag through FlagUtils only when the response
 * has no error and its JSON reports success as true.
 */
package unnamed

import org.json.JSONException

internal class SuccessCallbackHandler(private val items: List<BackgroundReceiverHandler.ItemEntry>): GraphRequestCallback {
    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.error == null) {
                val json = response.jsonObject
                // A null jsonObject or a false flag leaves every entry in place. getBoolean throws
                // JSONException when the key is missing or not a boolean, and the catch below
                // absorbs it.
                if (json?.getBoolean("success") == true) {
                    val it = items.iterator()
                    while (it.hasNext()) {
                        val entry = it.next()
                        FlagUtils.delete(entry.name)
                    }
                }
            }
        } catch (e: JSONException) {
            // a response without a readable "success" flag leaves the entries in place
        }
    }
}
