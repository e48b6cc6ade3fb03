/*
 * A three-argument composable lambda that draws the content of a modal bottom sheet by calling
 * Fonts.sheetContent. It reads three boolean MutableStates and builds callbacks around them and
 * around the passed callbacks, caching each in the composer's slot table. Callbacks keyed with
 * changed() are rebuilt when their wrapped callback changes, while unkeyed ones are created once
 * per slot. When the change bits show nothing new and the composer may skip, the whole body is
 * skipped.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Lambda

/**
 * Every constructor value is captured for the whole life of this lambda; the three MutableStates
 * are the only values it reads and writes through.
 */
class ModalBottomSheetContent(
    val `$go_is_it_within_the_date`: () -> Unit,
    val `$composable_lambda`: ComposableSlot,
    val `$if`: Function1<*, *>,
    val `$quick_exit_from_experiences_search_modal`: DayTripBaseState,
    val `$crossing_this_line_appends_location_and_resort`: ViewModelCallbackFunction,
    val `$go_language_view_model`: ViewModelCallbackFunction,
    val `$quick_exit_after_country_select`: (String, String?) -> Unit,
    val `$selectedTripName`: ViewModelCallbackFunction,
    val `$guestRoomStates`: ViewModelCallbackFunction,
    val `$activeImage`: UserDetails,
    val `$handles_user_details_change`: (UserDetails) -> Unit,
    val `$handle_exit_from_dropdown_placeholder`: ViewModelCallbackFunction,
    val `$handle_exit_from_dropdown`: SheetState,
    val `$huh`: SheetState,
    val `$jump_to_search_suggestions`: ViewModelCallbackFunction,
    val `$search_show_results`: MutableState<Boolean>,
    val `$expanded`: MutableState<Boolean>,
    val `$search_page`: MutableState<Boolean>,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * `scope` is never read; `p2` must be a Composer and `p3` a Number, or the casts throw
     * ClassCastException.
     */
    override fun invoke(scope: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Nothing to redraw: let the composer skip this group
        if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
            // Skipping keeps the previously emitted content and cached callbacks as they are.
            composer.skipToGroupEnd()
        } else {
            // Reading `.value` during composition records these reads, so a later change to any of
            // the three states makes this lambda compose again.
            val searchShowResults = `$search_show_results`.value
            val expanded = `$expanded`.value
            val searchPage = `$search_page`.value
            val composerImpl = composer as Composer

            // Callbacks are cached in the composer's slot table and rebuilt only when missing or their input changed
            composerImpl.startReplaceableGroup(2040847407)
            // Composer.Empty marks a slot that has never stored a value, which is true only on the
            // first composition of this group.
            var rememberedExpanded = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (rememberedExpanded === empty) {
                rememberedExpanded = BooleanStateUpdateLambda(`$expanded`, 0)
                composerImpl.updateRememberedValue(rememberedExpanded)
            }
            val `reconditions_modal_sheet_scaffold` = rememberedExpanded as Function0<*>
            // Each switchGroup call yields the next slot's remembered value, tested against
            // Composer.Empty in the same way; these updaters have no key, so one instance is
            // reused for every recomposition.
            var rememberedShowResults = ComposerGroups.switchGroup(composerImpl, false, 2040847479)
            if (rememberedShowResults === empty) {
                rememberedShowResults = BooleanStateUpdateLambda(`$search_show_results`, 1)
                composerImpl.updateRememberedValue(rememberedShowResults)
            }
            val showResultsUpdate = rememberedShowResults as Function0<*>
            var rememberedSearchPage = ComposerGroups.switchGroup(composerImpl, false, 2040847629)
            if (rememberedSearchPage === empty) {
                rememberedSearchPage = BooleanStateUpdateLambda(`$search_page`, 2)
                composerImpl.updateRememberedValue(rememberedSearchPage)
            }
            val searchPageUpdate = rememberedSearchPage as Function0<*>
            var rememberedExpandedUpdate = ComposerGroups.switchGroup(composerImpl, false, 2040847960)
            if (rememberedExpandedUpdate === empty) {
                rememberedExpandedUpdate = BooleanStateUpdateLambda(`$expanded`, 3)
                composerImpl.updateRememberedValue(rememberedExpandedUpdate)
            }
            val expandedUpdate = rememberedExpandedUpdate as Function0<*>
            composerImpl.endGroup(false)

            composerImpl.startReplaceableGroup(2040848710)
            // changed() is true when the callback passed in differs from the one recorded for this
            // slot last time.
            val countrySelectChanged = composerImpl.changed(`$quick_exit_after_country_select`)
            var rememberedCountrySelect = composerImpl.rememberedValue()
            // A rebuild happens on either condition, so the cached wrapper never holds a stale
            // country-select callback. For example, if the parent passes a new lambda, a fresh
            // AddressLatLngCallback is stored in place of the old one.
            if (countrySelectChanged || rememberedCountrySelect === empty) {
                rememberedCountrySelect = AddressLatLngCallback(`$quick_exit_after_country_select`, `$expanded`, 1)
                composerImpl.updateRememberedValue(rememberedCountrySelect)
            }
            val countrySelectCallback = rememberedCountrySelect as Function2<*, *, *>
            composerImpl.endGroup(false)

            composerImpl.startReplaceableGroup(2040848880)
            val userDetailsChanged = composerImpl.changed(`$handles_user_details_change`)
            var rememberedUserDetails = composerImpl.rememberedValue()
            if (userDetailsChanged || rememberedUserDetails === empty) {
                rememberedUserDetails = StateCallbackLambda(`$handles_user_details_change`, `$expanded`, 3)
                composerImpl.updateRememberedValue(rememberedUserDetails)
            }
            val userDetailsCallback = rememberedUserDetails as Function1<*, *>
            // The sticky-content updater sits inside the user-details group but is keyed on
            // nothing, so it is created once, unlike the callback before it.
            var rememberedStickyContent = ComposerGroups.switchGroup(composerImpl, false, 2040848255)
            if (rememberedStickyContent === empty) {
                rememberedStickyContent = BooleanStateUpdateLambda(`$search_page`, 4)
                composerImpl.updateRememberedValue(rememberedStickyContent)
            }
            val `sticky_content_below` = rememberedStickyContent as Function0<*>
            composerImpl.endGroup(false)

            composerImpl.startReplaceableGroup(2040848315)
            val placeholderChanged = composerImpl.changed(`$handle_exit_from_dropdown_placeholder`)
            var rememberedPlaceholder = composerImpl.rememberedValue()
            if (placeholderChanged || rememberedPlaceholder === empty) {
                // Like the suggestions callback below, this wrapper is rebuilt only when its
                // wrapped callback changes; the state it captures is not part of the key.
                rememberedPlaceholder = StateActionLambda(3, `$handle_exit_from_dropdown_placeholder`, `$search_page`)
                composerImpl.updateRememberedValue(rememberedPlaceholder)
            }
            val dropdownPlaceholderCallback = rememberedPlaceholder as Function1<*, *>
            composerImpl.endGroup(false)

            composerImpl.startReplaceableGroup(2040848570)
            val suggestionsChanged = composerImpl.changed(`$jump_to_search_suggestions`)
            var rememberedSuggestions = composerImpl.rememberedValue()
            if (suggestionsChanged || rememberedSuggestions === empty) {
                rememberedSuggestions = StateActionLambda(4, `$jump_to_search_suggestions`, `$expanded`)
                composerImpl.updateRememberedValue(rememberedSuggestions)
            }
            val searchSuggestionsCallback = rememberedSuggestions as Function1<*, *>
            composerImpl.endGroup(false)

            // Receives the state values read before the cached groups, the cached wrappers and the
            // unchanged constructor values; the trailing integers are passed as given.
            Fonts.sheetContent(
                null,
                `$go_is_it_within_the_date`,
                `reconditions_modal_sheet_scaffold`,
                showResultsUpdate,
                `$composable_lambda`,
                `$if`,
                searchPageUpdate,
                `$quick_exit_from_experiences_search_modal`,
                searchShowResults,
                `$crossing_this_line_appends_location_and_resort`,
                `$go_language_view_model`,
                expanded,
                expandedUpdate,
                countrySelectCallback,
                `$selectedTripName`,
                `$guestRoomStates`,
                `$activeImage`,
                userDetailsCallback,
                searchPage,
                `sticky_content_below`,
                dropdownPlaceholderCallback,
                `$handle_exit_from_dropdown`,
                `$huh`,
                searchSuggestionsCallback,
                composerImpl,
                18353536,
                807403904,
                0,
                1
            )
        }
        // Unit is returned on both the skipped path and the composed path.
        return Unit
    }

}
