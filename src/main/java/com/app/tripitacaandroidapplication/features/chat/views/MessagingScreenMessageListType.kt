/*
 * Gives Gson the List<MessagesDto> type, so a JSON array parses into message DTOs.
 */
package com.app.tripitacaandroidapplication.features.chat.views

import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto
import com.google.gson.reflect.TypeToken

class MessagingScreenMessageListType : TypeToken<List<MessagesDto>>()
