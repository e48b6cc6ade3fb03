/*
 * Holds the dataset ID, bridge URL and access key as one immutable value.
 */
package unnamed

data class CloudBridgeCredentials(
    val datasetID: String,
    val cloudBridgeURL: String,
    val accessKey: String
)
