/*
 * Fetches the sub-experiences of one experience through the repository's api and converts the
 * returned transfer object into the app's SubExperienceAccTransport model. The single invoke makes
 * one network call and then copies the response field by field, building the accommodation and
 * transport lists and the sub-experience list with its nested prices. Nothing is cached or kept
 * between calls, so each invoke repeats the request.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.get_experience.ExperiencesCategory
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.ExperiencesPrice
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.ExperiencesRange
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.Accommodation
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.AccommodationAndTransport
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperience
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperienceAccTransport
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPriceExtra

/**
 * The experience id is fixed at construction. Because invoke is an operator, callers run the
 * request as if the object were a function, and can reuse one instance to refetch the same
 * experience.
 */
class LoadSubExperiencesLambda(private val repository: GetSubExperiencesRepository,private val experienceId:String
) {
    /**
     * Nothing here catches exceptions, so a failure of the api call reaches the caller unchanged.
     * A section missing from the response comes back as null rather than as an empty list, and an
     * empty list stays empty.
     */
    suspend operator fun invoke(): SubExperienceAccTransport {
        // Each nullable nested object is converted only when present, through ?.let or ?.map, so
        // absence propagates as null at every level. For example, a price whose amount is null but
        // whose category holds a range becomes ExperiencesPrice with amount null and a filled
        // category. Lists keep their order and length, so three sub-experiences in the response
        // give three SubExperience objects in the same order.
        return repository.api.getSubExperiences(experienceId).let { dto ->
            SubExperienceAccTransport(
                transportAndAccommodation = dto.transportAndAccommodation?.let { taa ->
                AccommodationAndTransport(
                    accommodation = taa.accommodation?.map { acc ->
                    Accommodation(
                        _id = acc._id,
                        amenities = acc.amenities as List<String>?,
                        bookedDates = acc.bookedDates as List<String>?,
                        bookings = acc.bookings,
                        business = acc.business,
                        cancellationPolicy = acc.cancellationPolicy,
                        coverPhoto = acc.coverPhoto,
                        description = acc.description,
                        details = acc.details?.toOffersDetails(),
                        location = acc.location?.toOfferLocation(),
                        name = acc.name,
                        photos = acc.photos as List<String>?,
                        price = acc.price?.toTransactionPrice(),
                        rating = acc.rating,
                        recommendations = acc.recommendations,
                        rules = acc.rules?.toOfferRules(),
                        space = acc.space,
                        status = acc.status,
                        type = acc.type,
                        uniqueType = acc.uniqueType,
                        user = acc.user,
                        transportDetails = acc.transportDetails?.toTransportDetails()
                    )
                },
                transport = taa.transport?.map { it.toTransportDetails() }
                    )
                },
                subExperiences = dto.subExperiences?.map { se ->
                    SubExperience(
                        _id = se._id,
                        accomodationPhotos = se.accomodationPhotos,
                        city = se.city,
                        classType = se.classType,
                        coverPhoto = se.coverPhoto,
                        description = se.description,
                        duration = se.duration,
                        endTime = se.endTime,
                        guests = se.guests,
                        hasAccomodation = se.hasAccomodation,
                        hotel = se.hotel?.toOfferHotel(),
                        isRecurring = se.isRecurring,
                        language = se.language,
                        mainExperienceId = se.mainExperienceId,
                        mealType = se.mealType,
                        minimumAge = se.minimumAge,
                        noOfRates = se.noOfRates,
                        photos = se.photos,
                        rating = se.rating,
                        startTime = se.startTime,
                        status = se.status,
                        tags = se.tags,
                        timeStamp = se.timeStamp,
                        title = se.title,
                        transportDetails = se.transportDetails?.toTransportDetails(),
                        user = se.user,
                        prices = se.prices?.map { p ->
                            ExperiencesPrice(
                                amount = p.amount?.let { a -> OfferPriceExtra(a.amount, a.currency) },
                                category = p.category?.let { c ->
                                    ExperiencesCategory(
                                        range = c.range?.let { r -> ExperiencesRange(r.max, r.min) },
                                        type = c.type
                                    )
                                }
                            )
                        },
                        groupSize = se.groupSize,
                        roomType = se.roomType,
                    )
                }
            )
        }
    }
}
