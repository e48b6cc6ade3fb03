/*
 * Holds one event with every field nullable, and maps it onto the GetEventsResponse shape. The
 * mapping keeps only the user id as a string, so anything reading the converted result gets
 * placeholder user details.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation

data class EventResponse (
    val _id:String?,
    val additionalInfo:List<String>?,
    val additionalInformation:List<String>?,
    val contact:String?,
    val coverPhoto:String?,
    val date: EventDate?,
    val description:String?,
    val category:String?,
    val exclusions:List<String>?,
    val inclusions:List<String>?,
    val location: OfferLocation?,
    val name:String?,
    val noOfRates:Int?,
    val photos:List<String>?,
    val rating:Double?,
    val status:String?,
    val ticket: EventTicket?,
    val type: String?,
    val tickets:List<EventTicket>?,
    val tags:List<String>?,
    val isFreeEvent:Boolean?,
    val pax:Int?,
    val user:String?,
    val business:String?,
    val slug:String?
) {
    /**
     * Lists all twenty-five constructor fields in declaration order, with each nested object shown
     * through its own toString.
     */
    override fun toString(): String {
        return "EventResponse(_id=$_id, additionalInfo=$additionalInfo, additionalInformation=$additionalInformation, contact=$contact, coverPhoto=$coverPhoto, date=$date, description=$description, category=$category, exclusions=$exclusions, inclusions=$inclusions, location=$location, name=$name, noOfRates=$noOfRates, photos=$photos, rating=$rating, status=$status, ticket=$ticket, type=$type, tickets=$tickets, tags=$tags, isFreeEvent=$isFreeEvent, pax=$pax, user=$user, business=$business, slug=$slug)"
    }

    /**
     * Arguments are passed by position, so their order must follow the GetEventsResponse
     * constructor, not this class. For example, business comes third here, right after
     * additionalInfo. Slots with no source here get null or false. A null user becomes an
     * empty-string id inside the placeholder UserDetails.
     */
    fun toGetEventResponse(): GetEventsResponse {
        // Only the user id is known here; the remaining user details are placeholders
        return GetEventsResponse(_id,additionalInfo,business,additionalInformation,null,contact,coverPhoto,date,description,category,exclusions,inclusions,location,name,noOfRates,photos,rating,status,ticket,tickets,pax,tags,type,null,
            UserDetails(null,0,user ?: "",0,null,null,null,"",null,null,null,null,0,0,null,null,null,null,null,0,"",null,null,null,"",0,"",null,null,null,null,null,null,null,null,null,null,null,null),
            false,null,isFreeEvent,slug)
    }
}
