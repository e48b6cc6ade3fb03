/*
 * Loads a user's messages for one chat from messagingApi and converts each to a chat response,
 * keeping their order.
 */
package unnamed

class FetchUserMessagesLambda(
    private val `$dependencies`: MessagingDependencies,
    private val `$userId`: String,
    private val `$chatId`: String,
) : suspend () -> List<Any> {
    override suspend fun invoke(): List<Any> {
        return `$dependencies`.messagingApi.getUserMessages(`$userId`, `$chatId`).map { it.toChatResponse() }
    }
}
