/*
 * Holds the composable content for two different sheets in one three-argument function object,
 * picked by the index that each constructor sets. Index 0 draws a date-of-birth form. While its
 * Boolean argument is true it shows a progress spinner; otherwise it shows a logo, a month
 * dropdown, day and year text fields, an authorize button bound to submitData and a cancel button,
 * all read from the captured State objects. Any other index draws a booking sheet: guest selection
 * and a sub-experience list in an inner column, a price summary below them, and a loader over both
 * while the booking is loading. Each branch first checks the change flags and skips its group when
 * nothing changed, then emits layout nodes by hand, opening each with startReusableNode and
 * closing it with end(true) in nesting order.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.BookExperienceViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import kotlin.jvm.internal.Lambda

// Both bodies share the captured fields; what each field holds depends on index.
class BookingSheetLambda : Lambda<Unit>, Function3<Any?, Composer, Int, Unit> {
    /**
     * 0 selects the date-of-birth form in invoke; every other value falls into the booking-sheet
     * branch, though the constructors only ever set 0 or 1.
     */
    val index: Int
    /**
     * A BirthDateAuthViewModel for index 0 or a BookExperienceViewModel otherwise; invoke casts it
     * back to the type that matches index.
     */
    val model: ViewModel
    /**
     * For index 0 this is the cancel callback, later cast to NoArgReference for the cancel button;
     * for index 1 it is the GuestsViewModel.
     */
    val guestModel: Any?
    val priceModel: Any?
    val s: Any?
    val dto: Any?
    val flags: Int
    /**
     * Holds the year State for index 0; for index 1 it holds a possibly null list of
     * sub-experiences, which invoke replaces with an empty list when null.
     */
    val list: Any?
    val context: Any?

    constructor(authModel: BirthDateAuthViewModel,
                onCancel: NoArgReference,
                flags: Int,
                months: State<Any?>,
                selectedMonth: State<Any?>,
                day: State<Any?>,
                year: State<Any?>,
                loading: State<Any?>) : super(3) {
        // The form's States go into fields named for the booking case: priceModel gets months, s
        // the selected month, dto the day, list the year and context the loading flag. invoke
        // reads each one's value during composition, so a change to any of them recomposes the
        // form.
        index = 0
        model = authModel
        guestModel = onCancel
        this.flags = flags
        priceModel = months
        s = selectedMonth
        dto = day
        list = year
        context = loading
    }

    /**
     * Stores the booking values directly; invoke casts each field back (s to String?, dto to
     * ExperiencesResultDto?, context to Context), so the argument types here must match those
     * casts.
     */
    constructor(model: BookExperienceViewModel,
                guestModel: GuestsViewModel,
                priceModel: CalculateTripPricesViewModel,
                s: String,
                dto: ExperiencesResultDto,
                flags: Int,
                list: List<*>?,
                context: Context) : super(3) {
        index = 1
        this.model = model
        this.guestModel = guestModel
        this.priceModel = priceModel
        this.s = s
        this.dto = dto
        this.flags = flags
        this.list = list
        this.context = context
    }

    /**
     * Only the form branch reads p1, as the showProgress Boolean; p3 carries the caller's change
     * flags, which decide whether the group may be skipped.
     */
    override fun invoke(p1: Any?, composer: Composer, p3: Int) {
        when (index) {
            0 -> {
                // A non-Boolean p1 fails this cast with ClassCastException, so callers of the
                // index 0 object must pass a Boolean.
                val showProgress = p1 as Boolean
                // If the caller left the low bits of p3 clear, the composer is asked whether
                // showProgress changed, adding 4 if it did and 2 if not. The masked result equals
                // 18 only when bit value 16 is set, the value is known to be unchanged and the
                // other checked bits are clear. For example, p3 = 16 with an unchanged value gives
                // 18 and may skip, while p3 = 0 gives 2 and always recomposes.
                if (((if ((p3 and 0xe) == 0) p3 or (if ((composer as Composer).changed(showProgress)) 4 else 2) else p3) and 0x5b) == 18
                    && (composer as Composer).isSkipping()
                ) {
                    // Leaves the column as it was last composed instead of rebuilding it.
                    composer.skipToGroupEnd()
                } else {
                    // The column fills the width, centres its children horizontally and stacks
                    // them from the top.
                    val centerHorizontally = Alignment.centerHorizontally
                    val modifier = Modifier.INSTANCE
                    val fillWidth = SizeModifiers.fillMaxWidth(1.0F, modifier)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, centerHorizontally, composer, 48)
                    val impl = composer as Composer
                    // The key hash, composition locals and materialized modifier are read before
                    // the node is started, so they describe this column and are then written onto
                    // it by the setters below.
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(composer, fillWidth)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // Emit the column node.
                    impl.startReusableNode()
                    // On first composition a new layout node is created from the factory; on
                    // recomposition the node already in the slot table is reused.
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    ComposeHelpers.update(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeSetters.setLocalMap
                    ComposeHelpers.update(composer, localMap, setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash setter runs only when the node is new or the stored hash
                    // differs, so an unchanged hash costs no write.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeHelpers.update(composer, columnModifier, setModifier)
                    // The two branches sit in replace groups with different keys, so switching
                    // showProgress replaces the whole branch content rather than matching form
                    // slots against spinner slots.
                    if (showProgress) {
                        impl.startReplaceGroup(-88409315)
                        val dimensLocal = LocalDimens.local
                        ComposeHelpers.spacer(
                            composer,
                            SizeModifiers.height((impl.consume(dimensLocal) as Dimens).spacing.large, modifier)
                        )
                        // The spinner is sized by the theme's extra-large spacing and coloured
                        // with the theme's primary colour.
                        ProgressIndicators.circularProgress(
                            0.0F,
                            SizeModifiers.size((impl.consume(dimensLocal) as Dimens).spacing.extraLarge, modifier),
                            ((impl.consume(LocalAppTheme.local) as AppTheme).colors().primary.value as Color).value,
                            composer, 0, 4
                        )
                        // Closes the spinner's replace group; the argument is false because a
                        // group, not a node, was opened.
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-88408970)
                        val logo = AppKit.painterResource(DrawableIds2.pstk_dob_auth_logo, composer, 0)
                        val logoDescription = StringResources.stringResource(composer, StringResourceIds.pstk_date_of_birth_auth_logo)
                        val logoWidth = SizeModifiers.fillMaxWidth(1.0F, modifier)
                        val dimensLocal = LocalDimens.local
                        ImageComposables.image(
                            logo, logoDescription,
                            PaddingModifiers.padding((impl.consume(dimensLocal) as Dimens).spacing.medium, logoWidth),
                            Alignment.center, null, 0.0F, null, composer, 3080, 112
                        )
                        val monthWidth = SizeModifiers.fillMaxWidth(1.0F, modifier)
                        // Months come from the State in priceModel and the selected month from the
                        // State in s; both casts accept null.
                        val months = (priceModel as State<Any?>).value as List<*>?
                        val monthLabel = StringResources.stringResource(composer, StringResourceIds.pstk_date_of_birth_month_label)
                        val selectedMonth = (s as State<Any?>).value as Int?
                        val authModel = model as BirthDateAuthViewModel
                        // The dropdown's callback is an AuthAction bound to the same auth model
                        // that later receives the day, year and submit calls.
                        DropdownFields.dropdown(months, AuthAction(authModel, 21), monthWidth, selectedMonth, monthLabel, composer, 392)
                        ComposeHelpers.spacer(
                            composer,
                            SizeModifiers.height((impl.consume(dimensLocal) as Dimens).spacing.medium, modifier)
                        )
                        val rowWidth = SizeModifiers.fillMaxWidth(1.0F, modifier)
                        // The day and year fields sit in a row that is spaced by medium spacing,
                        // aligned to the top and emitted with the same create-or-reuse node steps
                        // as the column.
                        val rowPolicy = RowPolicies.rowMeasurePolicy(
                            Arrangement.spacedBy((impl.consume(dimensLocal) as Dimens).spacing.medium),
                            Alignment.top, composer, 0
                        )
                        val rowKeyHash = impl.compoundKeyHash
                        val rowLocalMap = impl.currentLocalMap()
                        val rowModifier = ModifierMaterializer.materialize(composer, rowWidth)
                        // Emit the row node.
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(nodeFactory)
                        } else {
                            impl.useNode()
                        }
                        ComposeHelpers.update(composer, rowPolicy, setMeasurePolicy)
                        ComposeHelpers.update(composer, rowLocalMap, setLocalMap)
                        if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                            ComposeNodes.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                        }
                        ComposeHelpers.update(composer, rowModifier, setModifier)
                        val rowScope = RowScopeImpl.INSTANCE
                        // Both fields get weight 1 with fill, so they split the row width equally:
                        // a 300-unit row with a 20-unit gap gives each field 140.
                        val dayModifier = rowScope.weight(modifier, 1.0F, true)
                        // The day field shows the String in the dto State and sends each edit to
                        // setDay on the auth model; the year field below does the same with list
                        // and setBirthYear.
                        TextFields.textField(
                            (dto as State<Any?>).value as String?,
                            UnaryReference(1, authModel, BirthDateAuthViewModel::class.java, "setDay", "setDay(Ljava/lang/String;)V", 0, 4),
                            StringResources.stringResource(composer, StringResourceIds.pstk_date_of_birth_day_label),
                            StringResources.stringResource(composer, StringResourceIds.pstk_date_of_birth_day_placeholder),
                            dayModifier, 2, 3, 0, composer, 1769472, 128
                        )
                        val yearModifier = rowScope.weight(modifier, 1.0F, true)
                        TextFields.textField(
                            (list as State<Any?>).value as String?,
                            UnaryReference(1, authModel, BirthDateAuthViewModel::class.java, "setBirthYear", "setBirthYear(Ljava/lang/String;)V", 0, 5),
                            StringResources.stringResource(composer, StringResourceIds.pstk_date_of_birth_year_label),
                            StringResources.stringResource(composer, StringResourceIds.pstk_date_of_birth_year_placeholder),
                            yearModifier, 4, 3, 0, composer, 1769472, 128
                        )
                        // Closes the row node, so the spacer and buttons that follow are children
                        // of the column, not of the row.
                        impl.end(true)
                        ComposeHelpers.spacer(
                            composer,
                            SizeModifiers.height((impl.consume(dimensLocal) as Dimens).spacing.medium, modifier)
                        )
                        // The Boolean read from the loading State held in context is passed as the
                        // button's third argument, and the button's action is a bound reference to
                        // submitData.
                        AppKit.primaryButton(
                            StringResources.stringResource(composer, StringResourceIds.pstk_card_payment_authorize_payment), null,
                            (context as State<Any?>).value as Boolean, false,
                            NoArgReference(0, authModel, BirthDateAuthViewModel::class.java, "submitData", "submitData()V", 0, 11),
                            composer, 0, 20
                        )
                        val cancelWidth = SizeModifiers.fillMaxWidth(1.0F, modifier)
                        val cancelModifier = PaddingModifiers.padding((impl.consume(dimensLocal) as Dimens).spacing.medium, cancelWidth)
                        val cancelText = StringResources.stringResource(composer, StringResourceIds.pstk_card_payment_cancel_transaction)
                        // Moves bits 10 to 12 of the captured flags down to bits 4 to 6; for
                        // example, flags = 0x400 gives 0x10.
                        val cancelFlags = (flags shr 6) and 0x70
                        AppKit.textButton(cancelText, cancelModifier, guestModel as NoArgReference, composer, cancelFlags, 0)
                        // Closes the form's replace group; the end(true) that follows closes the
                        // column node.
                        impl.end(false)
                    }
                    impl.end(true)
                }
            }
            else -> {
                // Here the masked p3 must be exactly 16: bit value 16 set, with 1 and 64 clear. p3
                // = 16 may skip when the composer is skipping, while p3 = 17 or 80 always
                // recomposes.
                if ((p3 and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.INSTANCE
                    // The root is a box aligned top-start that does not pass minimum constraints
                    // on to its children. Later children of a box are drawn over earlier ones,
                    // which is what lets the loader cover the sheet.
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.topStart, false)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val boxModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // Emit the box node.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    ComposeHelpers.update(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeSetters.setLocalMap
                    ComposeHelpers.update(composer, localMap, setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeHelpers.update(composer, boxModifier, setModifier)
                    val spaceBetween = Arrangement.spaceBetween
                    val fillSize = SizeModifiers.fillMaxSize
                    val start = Alignment.start
                    // Inside the box, an outer column fills the whole size and uses spaceBetween,
                    // placing the guest and sub-experience column first and the price summary
                    // after it.
                    val outerPolicy = ColumnPolicies.columnMeasurePolicy(spaceBetween, start, composer, 6)
                    val outerKeyHash = impl.compoundKeyHash
                    val outerLocalMap = impl.currentLocalMap()
                    val outerModifier = ModifierMaterializer.materialize(composer, fillSize)
                    // Emit the outer column node.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposeHelpers.update(composer, outerPolicy, setMeasurePolicy)
                    ComposeHelpers.update(composer, outerLocalMap, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != outerKeyHash) {
                        ComposeNodes.updateKeyHash(outerKeyHash, impl, outerKeyHash, setKeyHash)
                    }
                    ComposeHelpers.update(composer, outerModifier, setModifier)
                    // The inner column's modifier is a weight of 0.5 on the base modifier, and the
                    // column stacks its children from the top.
                    val halfWeight = SheetColumnScope.weight(0.5F, modifier)
                    val innerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, start, composer, 0)
                    val innerKeyHash = impl.compoundKeyHash
                    val innerLocalMap = impl.currentLocalMap()
                    val innerModifier = ModifierMaterializer.materialize(composer, halfWeight)
                    // Emit the inner column node.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposeHelpers.update(composer, innerPolicy, setMeasurePolicy)
                    ComposeHelpers.update(composer, innerLocalMap, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                        ComposeNodes.updateKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
                    }
                    ComposeHelpers.update(composer, innerModifier, setModifier)
                    val guests = guestModel as GuestsViewModel
                    SharedScreens.GuestSelectionScreen(guests, null, flags, composer, 8)
                    val subExperiences = list as List<*>?
                    val items: List<*> = subExperiences ?: ArrayList<Any?>()
                    val booking = model as BookExperienceViewModel
                    // The list's callback is a bound reference to setSelectedSubExperienceToBook
                    // on the booking view model.
                    SubExperienceList.subExperiences(
                        items,
                        UnaryReference(
                            1, booking, BookExperienceViewModel::class.java, "setSelectedSubExperienceToBook",
                            "setSelectedSubExperienceToBook(Lcom/app/tripitacaandroidapplication/network/domain/models/get_experience/testdto/SubExperience;)V",
                            0, 25
                        ),
                        BookExperienceAction(booking, 0), composer, 8
                    )
                    // Closes the inner column, so the price summary becomes its sibling in the
                    // outer column.
                    impl.end(true)
                    val startDate = s as String?
                    val prices = priceModel as CalculateTripPricesViewModel
                    // PriceAction captures the price, guest and booking models together with the
                    // context, details and start date; the same details and start date also go
                    // straight to the summary.
                    val appContext = context as Context
                    val details = dto as ExperiencesResultDto?
                    SharedScreens.PriceSummary(
                        null, guests, booking, prices, startDate,
                        PriceAction(prices, appContext, guests, booking, details, startDate, 1), details,
                        composer, 4672
                    )
                    // Closes the outer column, so the loader group below is a later child of the
                    // box and is drawn on top.
                    impl.end(true)
                    // The loader sits in its own replaceable group, so the slot layout after it
                    // stays the same whether or not the loader is emitted.
                    impl.startReplaceableGroup(799957482)
                    // Reading bookingState's value during composition means a change in isLoading
                    // recomposes this group.
                    if ((booking.bookingState.value as BookingState).isLoading) {
                        ListPlaceholders.primaryLoader(composer, 0)
                    }
                    impl.end(false)
                    // Closes the box node opened first in this branch.
                    impl.end(true)
                }
            }
        }
    }
}
