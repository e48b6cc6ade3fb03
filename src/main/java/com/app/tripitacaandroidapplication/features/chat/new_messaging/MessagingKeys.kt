package com.app.tripitacaandroidapplication.features.chat.new_messaging

import unnamed.PreferencesRepository

/** The preferences key under which the signed-in user's access token is stored. */
val DATA_STORE_TOKEN_KEY: String
    get() = PreferencesRepository.accessAuthTokenKey.value
