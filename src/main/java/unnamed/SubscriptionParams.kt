/*
 * Value holder keyed by channel name: equality and hash both use only channelName, so equal
 * instances hash alike.
 */
package unnamed

class SubscriptionParams(
    val channelName: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionParams) return false

        if (channelName != other.channelName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = channelName.hashCode()
        result = result * 31 - 340323263
        return result
    }

    override fun toString(): String {
        // The text always reports eventName as response, though no such field is stored.
        return appendTwoStrings(StringBuilder("SubscriptionParams(channelName="), channelName, ", eventName=response)")
    }
}
