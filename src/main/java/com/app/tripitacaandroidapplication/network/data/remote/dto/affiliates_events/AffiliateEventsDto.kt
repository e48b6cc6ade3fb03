/*
 * Gives a list of affiliate event records its own named type.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.affiliates_events

import java.util.ArrayList

class AffiliateEventsDto : ArrayList<AffiliateEventDto>()
