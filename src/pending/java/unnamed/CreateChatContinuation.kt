package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.requestbody.MessageCreateChatBody

/**
 * API call: createANewChat on [MessageRepositoryImpl.api]; the response is mapped with [toChatResponse].
 */
internal suspend fun MessageRepositoryImpl.createChat2(
    body: MessageCreateChatBody
) = api.createANewChat(body).toChatResponse()
