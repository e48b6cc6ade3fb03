/*
 * Keeps the List<MessagesDto> type at runtime, so Gson can parse a JSON array of messages.
 */
package com.app.tripitacaandroidapplication.features.chat.viewmodels

import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto
import com.google.gson.reflect.TypeToken

class MessageListType : TypeToken<List<MessagesDto>>()
