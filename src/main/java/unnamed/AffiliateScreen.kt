/*
 * Shows the affiliate's events screen: AffiliateScreen gets the screen's data and actions ready,
 * and AffiliateContent draws whatever part of the screen matches the current state.
 * AffiliateScreen takes AffiliateViewModel from the current ViewModelStoreOwner and collects its
 * uiState. It remembers a pull-to-refresh state and starts two effects: one loads the user's
 * events, the other hides the refresh indicator. It then passes the state and its share and retry
 * actions to AffiliateContent. AffiliateContent fills in defaulted callbacks and puts everything
 * in one box: a loading overlay, a header and list, an empty state, or an error with retry. Each
 * function registers a restart lambda that calls it again with the same inputs.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ImageCompressorViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

// The affiliate's events screen (the nav graph's event_affiliate_screen) and its content, moved as
// they stand out of ComposeComponents' holder in ComposeComponentsAnimatedVisibility.kt (a grab bag whose other
// members wait for pieces no file holds), with their restart blocks out of
// ComposeComponentsAnimatedVisibilityRestarters.kt. The pieces they call are in AffiliateScreenParts.kt.

    fun AffiliateContent(
        onBack: Function0<*>?,
        onShare: Function0<*>?,
        state: AffiliatedEventsState,
        listState: PullToRefreshState,
        onRetry: Function0<*>?,
        onItemClick: Function1<*, *>?,
        onItemAction: Function1<*, *>?,
        onItemShare: Function1<*, *>?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(1187378217)
        // Each bit in defaults swaps one caller action for a no-op from AffiliateDefaults: 1 for
        // back, 2 for share, 0x20 for item click, 0x40 for item action and 0x80 for item share.
        // For example, defaults = 0x21 replaces only back and item click. No bit is checked for
        // state, listState or onRetry, so those three always come from the caller.
        val backAction: Function0<*>?
        if ((defaults and 1) != 0) {
            backAction = AffiliateDefaults.noBack
        } else {
            backAction = onBack
        }
        val shareAction: Function0<*>?
        if ((defaults and 2) != 0) {
            shareAction = AffiliateDefaults.noShare
        } else {
            shareAction = onShare
        }
        val itemClick: Function1<*, *>?
        if ((defaults and 0x20) != 0) {
            itemClick = AffiliateDefaults.noItemClick
        } else {
            itemClick = onItemClick
        }
        val itemAction: Function1<*, *>?
        if ((defaults and 0x40) != 0) {
            itemAction = AffiliateDefaults.noItemAction
        } else {
            itemAction = onItemAction
        }
        val itemShare: Function1<*, *>?
        if ((defaults and 0x80) != 0) {
            itemShare = AffiliateDefaults.noItemShare
        } else {
            itemShare = onItemShare
        }
        val modifier = Modifier
        // The box aligns its children to TopStart, so the overlay, the list, the empty state and
        // the error are stacked in the same area.
        val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
        val compoundKey = composerImpl.P
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
        val nodeFactory = UiNodeSetters.CONSTRUCTOR
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
        ComposeNodes.set(composerImpl, measurePolicy, setMeasurePolicy)
        val setLocalMap = UiNodeSetters.SET_LOCALS
        ComposeNodes.set(composerImpl, localMap, setLocalMap)
        val setCompoundHash = UiNodeSetters.SET_KEY_HASH
        if (composerImpl.O || composerImpl.rememberedValue() != compoundKey) {
            ComposeNodes.applyKeyHash(compoundKey, composerImpl, compoundKey, setCompoundHash)
        }
        val setModifier = UiNodeSetters.SET_MODIFIER
        ComposeNodes.set(composerImpl, materialized, setModifier)
        composerImpl.startReplaceGroup(1907319402)
        // The list and empty-state branches below both require that loading has finished. So while
        // loading, only this overlay shows, plus the error message if one is set.
        if (state.isLoading) {
            AppKit.loadingOverlay(composerImpl, 0)
        }
        composerImpl.t(false)
        composerImpl.startReplaceGroup(1907319477)
        val items = state.data
        val isLoading = state.isLoading
        // This branch runs only when loading is done and data is non-null and non-empty. If data
        // is null and loading is done, neither the list nor the empty state appears.
        if (!isLoading && items != null && !items.isEmpty()) {
            val fillModifier = SizeModifiers.fillMaxSize
            val columnModifier = PaddingModifiers.paddingSidesWithDefaults(fillModifier, 0.0f, Dimens.extraLarge.value, 0.0f, 0.0f, 13)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
            val columnKey = composerImpl.P
            val columnLocalMap = composerImpl.currentCompositionLocalMap
            val columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            ComposeNodes.set(composerImpl, columnPolicy, setMeasurePolicy)
            ComposeNodes.set(composerImpl, columnLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.rememberedValue() != columnKey) {
                ComposeNodes.applyKeyHash(columnKey, composerImpl, columnKey, setCompoundHash)
            }
            ComposeNodes.set(composerImpl, columnMaterialized, setModifier)
            val headerModifier = SizeModifiers.fillMaxWidth(1.0f, modifier)
            // Shifting left by 3 moves the caller's flag bits for onBack (0x0e) and onShare (0x70)
            // to 0x70 and 0x380. Those are the header's second and third argument slots, and 6
            // fills the first slot, which belongs to the modifier.
            val shiftedChanged = changed shl 3
            AffiliateHeader(headerModifier, backAction, shareAction, composerImpl, (shiftedChanged and 0x380) or ((shiftedChanged and 0x70) or 6))
            AppKit.SectionSpacer(null, composerImpl, 0)
            composerImpl.startReplaceGroup(1583154041)
            // onRetry is the fifth argument, so its flag bits are 0xe000. The refresh action is
            // rebuilt when those bits equal 0x4000, when they don't settle the question and
            // h(onRetry) holds, or when the remembered value is Composer.a.
            val retryChanged = ((0xe000 and changed) xor 0x6000) > 16384 && composerImpl.h(onRetry) || (changed and 0x6000) == 16384
            var refreshHolder = composerImpl.rememberedValue()
            if (retryChanged || refreshHolder == Composer.a) {
                // Wrapping onRetry means a pull runs the same retry as the error's button. Because
                // the wrapper is remembered, the same instance is reused until the test above
                // rebuilds it.
                refreshHolder = AffiliateRefresh(onRetry, 1)
                composerImpl.updateRememberedValue(refreshHolder)
            }
            val refreshAction = refreshHolder as Function0<*>
            composerImpl.t(false)
            // The listState flags sit at 0x1c00; shifting right by 6 and masking with 0x70 puts
            // them in pullToRefreshList's second slot, which holds its state argument.
            pullToRefreshList(
                fillModifier, listState, refreshAction,
                ComposableLambdaFactory.rememberComposableLambda(-1251042396, AffiliateEventList(state, itemAction, itemClick, itemShare, 0), composerImpl),
                composerImpl, 0xc46 or ((changed shr 6) and 0x70)
            )
            composerImpl.t(true)
        }
        composerImpl.t(false)
        composerImpl.startReplaceGroup(1907321318)
        // This check can't be true at the same time as the list's check above, because one needs
        // an empty list and the other a non-empty one.
        if (!isLoading && items != null && items.isEmpty()) {
            AffiliateEmptyState(SizeModifiers.fillMaxSize, backAction, composerImpl, ((changed shl 3) and 0x70) or 6, 0)
        }
        composerImpl.t(false)
        composerImpl.startReplaceGroup(-48864452)
        // The error does not depend on isLoading, so it can show over the loading overlay. Its
        // flags come from onRetry's bits: 0xe000 shifted right by 6 gives 0x380, the slot of
        // retryErrorState's third argument.
        if (!state.isSuccess) {
            val errorMessage = state.errorMessage
            if (errorMessage != null) {
                retryErrorState(
                    PaddingModifiers.paddingSymmetricWithDefaults(modifier, Dimens.horizontalPadding.value, 0.0f, 2), errorMessage, onRetry, 0.0f, null, StringIds.retry,
                    false, composerImpl, (changed shr 6) and 0x380, 88
                )
            }
        }
        // The restart lambda passes in the already-resolved actions together with the original
        // defaults.
        val restartScope = ComposeNodes.endGroupsAndRestart(composerImpl, false, true)
        if (restartScope != null) {
            restartScope.d = AffiliateContentRestarter(backAction, shareAction, state, listState, onRetry, itemClick, itemAction, itemShare, changed, defaults)
        }
    }


    fun AffiliateScreen(
        onBack: Function0<*>?,
        viewModel: AffiliateViewModel?,
        details: UserDetails?,
        onItemClick: Function1<*, *>?,
        onItemAction: Function1<*, *>?,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        val storeOwner = OwnerGroups.currentOwner(composerImpl, -552272158, 1890788296, composerImpl)
        // The screen can't build without an owner, so it stops here instead of creating a view
        // model detached from any owner.
        if (storeOwner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val factory = ViewModelFactories.defaultFactory(storeOwner, composerImpl)
        composerImpl.startReplaceableGroup(1729797275)
        // Owners of type HasDefaultViewModelProviderFactory supply their own creation extras; any other owner falls back to
        // CreationExtras.Empty.
        val extras: CreationExtras = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else CreationExtras.Empty
        // The viewModel parameter is never read. The instance from the store owner is the one used
        // here and the one handed to the restart lambda.
        val createdViewModel = ViewModels.get(AffiliateViewModel::class.java, storeOwner, factory, extras, composerImpl)
        composerImpl.t(false)
        composerImpl.t(false)
        val affiliateViewModel = createdViewModel
        val uiStateHolder = ComposeAccess.collectAsState(affiliateViewModel.uiState, composerImpl)
        val listState = SaveableKit.rememberWith(AffiliateDefaults.refreshStateFactory, composerImpl)
        val context = composerImpl.consume(LocalContext)
        // This effect is keyed on details, so the load runs again whenever the user changes.
        // LoadAffiliatedEventsEffect returns without loading when details or its _id is null.
        Effects.launchedEffect(composerImpl, details, LoadAffiliatedEventsEffect(details, affiliateViewModel, null))
        // This effect is keyed on the state value, so every new state restarts it. The indicator
        // is hidden once a state arrives that is not loading.
        Effects.launchedEffect(composerImpl, uiStateHolder.value, HideRefreshIndicatorEffect(listState, uiStateHolder, null))
        val state = uiStateHolder.value
        val shareAction = AffiliateUserAction(2, details, context)
        // Kind 3 loads the events again for details._id, and does nothing when there is no id.
        val retryAction = AffiliateUserAction(3, details, affiliateViewModel)
        val itemShareAction = ShareAffiliateLink(0, details, context)
        // Clearing viewModel's bits (0x70) before the shift stops them from landing at 0x1c00,
        // which is listState's slot. After the shift, onItemClick's 0x1c00 moves to 0x70000 and
        // onItemAction's 0xe000 moves to 0x380000, matching AffiliateContent's sixth and seventh
        // slots.
        val shiftedChanged = (changed and 0x70.inv()) shl 6
        AffiliateContent(
            onBack, shareAction, state, listState, retryAction, onItemClick, onItemAction, itemShareAction, composerImpl,
            (changed and 0xe) or 0x1200 or (0x70000 and shiftedChanged) or (shiftedChanged and 0x380000), 0
        )
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            // The restart lambda passes the owner's view model back in; AffiliateScreen ignores it
            // again on the next call.
            restartScope.d = AffiliateScreenRestarter(onBack, affiliateViewModel, details, onItemClick, onItemAction, changed, 0)
        }
    }


/** The restart block of AffiliateContent. */
fun AffiliateContentRestarter(backAction: Function0<*>?, shareAction: Function0<*>?, state: AffiliatedEventsState, listState: PullToRefreshState, onRetry: Function0<*>?, itemClick: Function1<*, *>?, itemAction: Function1<*, *>?, itemShare: Function1<*, *>?, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> AffiliateContent(backAction, shareAction, state, listState, onRetry, itemClick, itemAction, itemShare, composer, updateChangedFlags(changed or 1), defaults) }

/** The restart block of AffiliateScreen. */
fun AffiliateScreenRestarter(onBack: Function0<*>?, affiliateViewModel: AffiliateViewModel?, details: UserDetails?, onItemClick: Function1<*, *>?, onItemAction: Function1<*, *>?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> AffiliateScreen(onBack, affiliateViewModel, details, onItemClick, onItemAction, composer, updateChangedFlags(changed or 1)) }
