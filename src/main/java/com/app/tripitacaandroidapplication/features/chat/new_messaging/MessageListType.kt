/*
 * Gson type token that lets a JSON array be read back as a list of MessagesDto.
 */
package com.app.tripitacaandroidapplication.features.chat.new_messaging

import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto
import com.google.gson.reflect.TypeToken

class MessageListType : TypeToken<List<MessagesDto>>()
