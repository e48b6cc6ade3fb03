/*
 * Keeps the List<ChatResponseDto> type at runtime, so Gson can parse a JSON array of chats.
 */
package com.app.tripitacaandroidapplication.features.chat.viewmodels

import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.google.gson.reflect.TypeToken

class ChatsListType : TypeToken<List<ChatResponseDto>>()
