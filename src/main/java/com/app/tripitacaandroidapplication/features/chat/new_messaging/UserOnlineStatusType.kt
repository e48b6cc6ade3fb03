/*
 * Gson type token for reading JSON into a UserOnlineStatus.
 */
package com.app.tripitacaandroidapplication.features.chat.new_messaging

import com.app.tripitacaandroidapplication.network.domain.models.messaging.UserOnlineStatus
import com.google.gson.reflect.TypeToken

class UserOnlineStatusType : TypeToken<UserOnlineStatus>()
