/*
 * Loads the files of one chat for the current device from the messaging API and returns them
 * converted to domain objects.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.chat_files.ChatFilesDto

internal class FetchChatFilesSuspendLambda(
    private val dependencies: MessagingDependencies,
    private val chatId: String,
    private val currentDeviceId: String,
) : suspend () -> List<*> {

    override suspend fun invoke(): List<*> {
        val response = dependencies.messagingApi.getChatFiles(chatId, currentDeviceId)
        return with(ChatFilesDto) { response.map { it.toDomain() } }
    }
}
