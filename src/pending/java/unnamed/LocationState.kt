/*
 * Builds a SearchListingsInfo from the two call arguments, the view model's location and query,
 * the configured maxDistance and five mutable filter values, then hands it to one shared handler
 * chosen by invokeType. The filter values are read at call time, so each invocation reflects their
 * current state. Types 0 to 3 take start and end date strings. Any other type takes a start date
 * and a boolean that picks between two handlers and leaves the end date null.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingLocation
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo

class LocationState(
    private val model: LocationViewModel,
    private val maxDistance: Int,
    private val firstFilter: MutableState<Int?>,
    private val secondFilter: MutableState<Int?>,
    private val thirdFilter: MutableState<Int?>,
    private val fourthFilter: MutableState<Int?>,
    private val fifthFilter: MutableState<Int?>,
    private val invokeType: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {

        when (invokeType) {
            0 -> {
                // Both dates may be null and pass through unchanged, but a non-String argument
                // throws ClassCastException. A location of exactly 0.0 latitude and 0.0 longitude
                // yields a null search location. Any other location gets the query, a fixed 50 and
                // its coordinates listed longitude first.
                val startDate = p1 as String?
                val endDate = p2 as String?


                val searchLocation = if (model.location.latitude == 0.0 && model.location.longitude == 0.0) null else SearchListingLocation(
                    model.query,
                    50,
                    listOf(model.location.longitude, model.location.latitude)
                )
                // A maxDistance of 0 becomes null, while any other value, for example 25, is sent
                // as it is.
                val distance = maxDistance.takeIf { it != 0 }



                // The handler's return value is discarded, and Unit is returned.
                ResultMapper.ignoreSearchInfoA.invoke(

                    SearchListingsInfo(
                        startDate,
                        endDate,
                        distance,
                        searchLocation,
                        firstFilter.value,
                        secondFilter.value,
                        thirdFilter.value,
                        fourthFilter.value,
                        fifthFilter.value
                    )

                )

                return Unit

            }

            // Cases 1 and 2 build the same info as case 0 and differ only in the target: the
            // selected dispatcher here and the cleared dispatcher in case 2.
            1 -> {
                val startDate = p1 as String?
                val endDate = p2 as String?


                val searchLocation = if (model.location.latitude == 0.0 && model.location.longitude == 0.0) null else SearchListingLocation(
                    model.query,
                    50,
                    listOf(model.location.longitude, model.location.latitude)
                )



                CallbackDispatcher.searchListingsSelected.invoke(
                    SearchListingsInfo(
                        startDate,
                        endDate,
                        maxDistance.takeIf { it != 0 },
                        searchLocation,
                        firstFilter.value,
                        secondFilter.value,
                        thirdFilter.value,
                        fourthFilter.value,
                        fifthFilter.value
                    )
                )

                return Unit

            }

            2 -> {

                val startDate = p1 as String?
                val endDate = p2 as String?

                val searchLocation = if (model.location.latitude == 0.0 && model.location.longitude == 0.0) null else SearchListingLocation(
                    model.query,
                    50,
                    listOf(model.location.longitude, model.location.latitude)
                )

                CallbackDispatcher.searchListingsCleared.invoke( SearchListingsInfo(
                    startDate,
                    endDate,
                    maxDistance.takeIf { it != 0 },
                    searchLocation,
                    firstFilter.value,
                    secondFilter.value,
                    thirdFilter.value,
                    fourthFilter.value,
                    fifthFilter.value
                ))

                return Unit

            }

            3 -> {

                val startDate = p1 as String?
                val endDate = p2 as String?

                val searchLocation = if (model.location.latitude == 0.0 && model.location.longitude == 0.0) null else SearchListingLocation(
                    model.query,
                    50,
                    listOf(model.location.longitude, model.location.latitude)
                )

                // copy(startDate, endDate) sets the first two constructor properties to the dates
                // already passed, so the copied value carries the same data as the one built
                // above.
                ListItemMapperLambda.infoHandler.invoke(
                    SearchListingsInfo(
                        startDate,
                        endDate,
                        maxDistance.takeIf { it != 0 },
                        searchLocation,
                        firstFilter.value,
                        secondFilter.value,
                        thirdFilter.value,
                        fourthFilter.value,
                        fifthFilter.value
                    ).copy(startDate, endDate)


                )
                return Unit

            }

            else -> {
                // p2 must be a non-null Boolean here, and a null or any other type throws. The end
                // date is always null in this branch.
                val startDate = p1 as String?
                val booleanValue = p2 as Boolean

                val searchLocation = if (model.location.latitude == 0.0 && model.location.longitude == 0.0) null else SearchListingLocation(
                    model.query,
                    50,
                    listOf(model.location.longitude, model.location.latitude)
                )

                // true routes the info to ignoreSearchInfoC and false routes it to
                // ignoreSearchInfoB, and both receive identical info.
                if (booleanValue) {
                    ResultMapper.ignoreSearchInfoC.invoke(

                            SearchListingsInfo(
                                startDate,
                                null,
                                maxDistance.takeIf { it != 0 },
                                searchLocation,
                                firstFilter.value,
                                secondFilter.value,
                                thirdFilter.value,
                                fourthFilter.value,
                                fifthFilter.value
                            )


                            )
                    return Unit


                } else {

                    ResultMapper.ignoreSearchInfoB.invoke(

                            SearchListingsInfo(
                                startDate,
                                null,
                                maxDistance.takeIf { it != 0 },
                                searchLocation,
                                firstFilter.value,
                                secondFilter.value,
                                thirdFilter.value,
                                fourthFilter.value,
                                fifthFilter.value
                            )


                            )

                    return Unit

                }
            }
        }


    }
}
