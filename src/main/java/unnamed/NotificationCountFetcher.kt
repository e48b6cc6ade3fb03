/*
 * Fetches the notification count: it casts the holder's delegate to NotificationApiService, awaits
 * its count call and maps the response DTO to a domain value.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.NotificationApiService
import com.app.tripitacaandroidapplication.network.data.remote.dto.notifications.NotificationCountResponseDto

class NotificationCountFetcher(
    private val wrapper: PaymentSheetHolder
) {
    suspend operator fun invoke() =
        NotificationCountResponseDto.toDomain((wrapper.delegate as NotificationApiService).getNotificationsCount())
}
