/*
 * Gives Gson the UserOnlineStatus type so it parses a single status object, not a list.
 */
package com.app.tripitacaandroidapplication.features.chat.viewmodels

import com.app.tripitacaandroidapplication.network.domain.models.messaging.UserOnlineStatus
import com.google.gson.reflect.TypeToken

class UserStatusType : TypeToken<UserOnlineStatus>()
