/*
 * The same List<ChatResponseDto> type token as ChatsListType, so Gson can parse an array of chats.
 */
package com.app.tripitacaandroidapplication.features.chat.viewmodels

import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.google.gson.reflect.TypeToken

class NewChatsListType : TypeToken<List<ChatResponseDto>>()
