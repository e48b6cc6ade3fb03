/*
 * Forwards an EventDate to the repository's apiService and returns the getEventBookableDates
 * result unchanged.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.event.EventDate

suspend fun EventBookableDatesFetch(
    eventApiHolder: GetEventBookableDatesRepository,
    date: EventDate
) = eventApiHolder.apiService.getEventBookableDates(date)
