/*
 * Passes a calendar sync body to the injected repository, invoked as a function, and returns its
 * result unchanged; this class adds no logic of its own.
 */
package com.app.tripitacaandroidapplication.network.data.remote

import com.app.tripitacaandroidapplication.network.domain.models.SyncCalendarBodyInfo
import javax.inject.Inject
import unnamed.SyncCalendarRepository

class SyncCalendarUseCase @Inject constructor(
    private val syncCalendarRepository: SyncCalendarRepository
){
    operator fun invoke(syncCalendarBodyInfo: SyncCalendarBodyInfo)
        = syncCalendarRepository(syncCalendarBodyInfo)
}
