/*
 * Packs many composable call sites into one Function2. A constructor records the branch number, up
 * to two captured values and an int, and invoke casts those values back and forwards them with the
 * Composer to the matching composable. Most branches give the callee the captured int, with bit 0
 * set and passed through TripCartComposables.mixBits, as its flags. Only branch 25 and the final
 * else read p2, using it to decide whether the group may be skipped. The casts are unchecked, so
 * each branch number must be paired with the value types its branch expects.
 */
package unnamed

import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.features.traveller.contact_us.ContactUsViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.ContactsViewModel
import com.app.tripitacaandroidapplication.network.data.local.entities.SectionDtoEntity
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.event_earnings.Earning
import com.app.tripitacaandroidapplication.network.domain.models.listings.GroupedAmenities
import com.app.tripitacaandroidapplication.network.domain.models.trips.HostBookingsTripItem
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.AnnotatedString

/** Composable lambdas sharing one class; [arity] selects the composable that [invoke] calls with the
 *  captured [outer], [arg2] and [arg1] values. */
class ComposeContentLambda11 : Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch in invoke: 0 to 28 each pick one composable, and any other value reaches
     * the lazy item branch.
     */
    val arity: Int
    /**
     * Its type depends on arity, e.g. GroupedAmenities for 1, a ComposableLambda for 2, 12 and 13,
     * or the select callback for 25.
     */
    val arg2: Any?
    val outer: Any?
    val arg1: Int

    /**
     * Always builds branch 21, where arg2 holds the Earning and outer holds the Modifier, the
     * reverse of most branches.
     */
    constructor(earning: Earning, modifier: Modifier, arg1: Int) {
        arity = 21
        arg2 = earning
        outer = modifier
        this.arg1 = arg1
    }

    /**
     * p1 must be a Composer; p2 must be a Number, but only branch 25 and the else branch cast and
     * read it.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit {
            val pArg1 = p1 as Composer
            // arg1 with bit 0 set, e.g. 4 becomes 5 and 5 stays 5.
            val pArg2 = arg1 or 1
            when (arity) {
                0 -> { SpacingHelper.coloredBackground(outer as Modifier,arg2 as BackgroundStyle,pArg1,TripCartComposables.mixBits(pArg2)) }
                1 -> { ComposeAmenitiesRenderer.amenitiesSection(outer as Modifier,arg2 as GroupedAmenities,pArg1,TripCartComposables.mixBits(pArg2)) }
                2 -> { AndroidCompositionLocals_androidKt.a(outer as ComposeHostView,arg2 as ComposableLambda,pArg1,TripCartComposables.mixBits(pArg2)) }
                3 -> { Spacers.coloredBackground(outer as Modifier,arg2 as BackgroundStyle,pArg1,TripCartComposables.mixBits(pArg2)) }
                4 -> { AnnotatedString.RenderAnnotatedText(outer as AnnotatedString,arg2 as List<*>,pArg1,TripCartComposables.mixBits(pArg2)) }
                5 -> { ComposeComponents.detailsBlock(outer as Modifier,arg2 as DetailsModel,pArg1,TripCartComposables.mixBits(pArg2)) }
                // Branch 6 invokes the captured lambda itself with arg2 as its argument, applying
                // mixBits to arg1 before setting bit 0 rather than after.
                6 -> (outer as ComposableLambda).render(arg2,pArg1,TripCartComposables.mixBits(arg1) or 1)
                // The array of provided locals is copied with copyOf, so the callee receives a
                // fresh array rather than the captured one.
                7 -> { FlagUtils.provideAll((outer as Array<ProvidedLocal>).copyOf(),arg2 as Function2<*, *, *>,pArg1,TripCartComposables.mixBits(pArg2)) }
                8 -> { FlagUtils.provideOne(outer as ProvidedLocal,arg2 as Function2<*, *, *>,pArg1,TripCartComposables.mixBits(pArg2)) }
                9 -> { Spacers.contactsBottomSheet(outer as Function0<*>,arg2 as ContactsViewModel,pArg1,TripCartComposables.mixBits(pArg2)) }
                10 -> { AffiliateScreens.contactUsScreen(outer as Function0<*>,arg2 as ContactUsViewModel,pArg1,TripCartComposables.mixBits(pArg2)) }
                11 -> (outer as PopupMenuHost).showMenu(arg2 as PopupMenuColorSet,pArg1,TripCartComposables.mixBits(pArg2))
                12 -> { ComposeAmenitiesRenderer.ownerContent(outer as ContentOwner,arg2 as ComposableLambda,pArg1,TripCartComposables.mixBits(pArg2)) }
                13 -> { ComposeAmenitiesRenderer.hostContent(outer as ContentHost,arg2 as ComposableLambda,pArg1,TripCartComposables.mixBits(pArg2)) }
                14 -> { ColorSchemeViews.paddedScheme(outer as Modifier,arg2 as ColorScheme4,pArg1,TripCartComposables.mixBits(pArg2)) }
                15 -> { EventScreenComposables.AmenityItem(outer as Modifier,arg2 as AmenityEntry,pArg1,TripCartComposables.mixBits(pArg2)) }
                16 -> { EventScreenComposables.EventMap(outer as Modifier,arg2 as GetEventsResponse,pArg1,TripCartComposables.mixBits(pArg2)) }
                // Branch 17 passes arg1 with bit 0 set but without mixBits.
                17 -> { ComposeComponents.collectionItems(outer as LayoutScopeHandle,arg2 as Collection<*>,pArg1,arg1 or 1) }
                18 -> { DocumentPreviewKt.PdfPageCard(outer as Modifier,arg2 as PdfPage,pArg1,TripCartComposables.mixBits(pArg2)) }
                19 -> { FlowCoordinator.labeledAction(outer as String,arg2 as Function0<*>,pArg1,TripCartComposables.mixBits(pArg2)) }
                20 -> { SwitcherSystem.attendeeRow(outer as Modifier,arg2 as EventAttendee,pArg1,TripCartComposables.mixBits(pArg2)) }
                21 -> { FlowCoordinator.earningRow(arg2 as Earning,outer as Modifier,pArg1,TripCartComposables.mixBits(pArg2)) }
                22 -> { AffiliateScreens.experiencesSection(outer as Modifier,arg2 as ExperiencesState,pArg1,TripCartComposables.mixBits(pArg2)) }
                23 -> { AffiliateScreens.sectionContent(outer as Modifier,arg2 as SectionDtoEntity,pArg1,TripCartComposables.mixBits(pArg2)) }
                24 -> { BusinessScreens.chipRow(outer as LayoutScopeHandle,arg2 as ChipHolder,pArg1,TripCartComposables.mixBits(pArg2)) }
                // Draws unless p2 masked by 0xb equals 2 while the composer is skipping; e.g. p2
                // of 3 masks to 3 and always draws, while p2 of 2 skips when the composer is
                // skipping.
                25 -> { if (((p2 as Number).toInt() and 0xb) != 2 || !(pArg1 as Composer).isSkipping()) {
                    ((outer as MutableState<*>).getValue() as List<*>).forEachIndexed { index, item ->
                        val tab = item as TabItem
                        // Here arg1 is the selected index rather than changed flags, so at most
                        // one tab is selected.
                        val selected = arg1 == index
                        val composer = pArg1 as Composer
                        composer.startReplaceGroup(-1464224398)
                        val onSelect = arg2 as Function1<*, *>
                        // The callback is rebuilt when onSelect or the index changed, or when the
                        // remembered slot is still empty.
                        val invalid = composer.changed(onSelect) or composer.changedInt(index)
                        var cached = composer.rememberedValue()
                        if (invalid || cached === Composer.empty) {
                            cached = IndexedCallbackLambda(onSelect, index, 2)
                            composer.updateRememberedValue(cached)
                        }
                        val onClick = cached as Function0<*>
                        // The group opened for the remembered callback is closed before the tab is
                        // emitted, so the tab's own groups sit outside it.
                        composer.endGroup(false)
                        // The tab receives its selection state, the cached click callback and
                        // remembered content built from this TabItem.
                        TabWidgets.tab(selected,onClick,null,false,0L,0L,null,ComposableLambdaFactory.rememberLambda(888002656,ContentLambda(tab, 11),composer),composer,12582912,124)
                    }
                } else { (pArg1 as Composer).skipToGroupEnd() } }
                26 -> { ComposeDivider.tabDivider(outer as Modifier,arg2 as TabItem,pArg1,TripCartComposables.mixBits(pArg2)) }
                27 -> { SpacingHelper.hostBookingCard(outer as Modifier,arg2 as HostBookingsTripItem,pArg1,TripCartComposables.mixBits(pArg2)) }
                28 -> { Spacers.imagePreview(outer as Function1<*, *>,arg2,pArg1,TripCartComposables.mixBits(pArg2)) }
                else -> { if (((p2 as Number).toInt() and 3) != 2 || !(pArg1 as Composer).isSkipping()) {
                    (outer as LazyItemProviderSpec).itemContent(arg1,arg2,pArg1,0)
                } else { (pArg1 as Composer).skipToGroupEnd() } }
            }
    }

    /**
     * Takes arg1 before arg2 but sets the same fields as the other general constructor; only the
     * parameter order differs.
     */
    constructor(outer: Any?, arg1: Int, arg2: Any?, arity: Int) {
        this.arity = arity
        this.outer = outer
        this.arg1 = arg1
        this.arg2 = arg2
    }

    constructor(outer: Any?, arg2: Any?, arg1: Int, arity: Int) {
        this.arity = arity
        this.outer = outer
        this.arg2 = arg2
        this.arg1 = arg1
    }
}
