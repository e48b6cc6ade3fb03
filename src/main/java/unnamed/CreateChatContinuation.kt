package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.requestbody.MessageCreateChatBody

/**
 * API call: createANewChat on [CreateANewChatRepository.apiService]; the response is mapped with [toChatResponse].
 */
internal suspend fun CreateANewChatRepository.createChat2(
    body: MessageCreateChatBody
) = apiService.createANewChat(body).toChatResponse()
