/*
 * Gives a mutable list of AffiliateEvent records its own type name.
 */
package com.app.tripitacaandroidapplication.network.domain.models.affiliate_events

class AffiliateEvents : ArrayList<AffiliateEvent>()
