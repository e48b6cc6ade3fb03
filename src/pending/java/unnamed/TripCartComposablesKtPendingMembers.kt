/*
 * Holds more Compose screen pieces, plus lower-level helpers for colour, JSON decoding, saved
 * state and scrolling. The host cards wrap given content in a rounded Card. The profile header
 * shows a back button and, when a user exists, their details. showExperiencePhotos sizes
 * two-column photo grids from photo counts. showPaymentMethodsSection keeps several remembered
 * flags, loads data once, reacts to four payment events, and derives a payout label and icon that
 * it shares with a bottom sheet and its main content. The helpers decode polymorphic JSON by
 * discriminator, find serializers for a KType, remember saveable values and build an
 * overscroll-aware scrollable modifier.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.TransportDetailsDtoEntity
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.chat_files.File
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import kotlin.reflect.KType
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.internal.readPolymorphicJson
import kotlinx.serialization.modules.SerializersModule
import org.json.JSONObject

/*
 * The members of TripCartComposablesKt.kt that wait, moved here unchanged:
 * - showHostCard needs `HostContactAction` and the card's content `HostCardContent`, showHostCardWithAction
 *   `HostCardActionContent` (no file holds them);
 * - showUserProfileHeader needs `BackAction`, `BackIcon`, `ProfileAvatar` and `AppDivider` (no file holds them;
 *   `ProfileAvatar` only in waiting files);
 * - rememberTimeUpdater needs `TimeUpdateHandler` (no file holds it);
 * - showExperiencePhotos reads `GetExperiencesViewModel.experiencesState` and its result's `getHotel()`,
 *   `getTransportDetails()`, which the build's view model lacks, and the grids `hotelPhotoItems`,
 *   `transportPhotoItems` (no file holds them);
 * - showFilePreview needs `FilePreviewContent` (no file holds it);
 * - showPaymentMethodsSection needs `BackAction`, `PaymentsContent`, `WithdrawalSheetContent`, the effects
 *   `handleFetchMethodsEvent`, `handleWalletEvent`, `handleSaveMethodEvent`, `handleWithdrawEvent`,
 *   `LocalDatastoreViewModel.isWalletBalanceHidden` and `PaymentsState`'s `fetchMethodsEvent`, `walletEvent`,
 *   `saveMethodEvent`, `withdrawEvent`, `paymentMethods` (in no file);
 * - copies of library functions: Float.multiplyAlpha is ui-text 1.7.6's
 *   `androidx.compose.ui.text.style.TextDrawStyleKt.modulate` (Color.modulate(alpha)); discriminatorName is
 *   kotlinx-serialization-json 1.7.3's `kotlinx.serialization.json.internal.PolymorphicKt.classDiscriminator`;
 *   decodePolymorphicValue its `decodeSerializableValuePolymorphic` (throws the internal
 *   `JsonDecodingException`, reads through the internal `readPolymorphicJson`); cannotBeSavedMessage is
 *   runtime-saveable 1.7.6's
 *   `androidx.compose.runtime.saveable.RememberSaveableKt.generateCannotBeSavedErrorMessage` (the same
 *   message); rememberSaveableValue its `rememberSaveable` (builds the private `SaveableHolder`);
 * - library internals: overscrollScrollable reaches compose foundation's internal
 *   `AndroidEdgeEffectOverscrollEffect`, `NoOpOverscrollEffect`, `VerticalScrollableClipModifier` and
 *   `HorizontalScrollableClipModifier`; serializerForType kotlinx.serialization's internal `SERIALIZERS_CACHE`,
 *   `PARAMETRIZED_SERIALIZERS_CACHE`, `serializersForParameters` and `parametrizedSerializerOrNull`.
 * showBalanceRow, logPaymentScreenEvent, showProgressIndicator, showIconLabel, showWalletBalances,
 * capitalizeFirst, withComposedModifier and throwUnsupportedOperation are in the build (TripCartComposablesKt.kt).
 */

@Composable
fun showHostCard(
    modifier: Modifier = Modifier,
    modelHeight: Float,
    contact: HostContactAction,
    it: TripItem?, toHostProfile: (TripItem) -> Unit
) {
    // The card has 16dp rounded corners, the onPrimary container colour, 2dp elevation and a 0.8dp
    // AppColors.CardBorder stroke. The possibly null TripItem, the profile callback and contact go
    // straight to HostCardContent.
    Card(
        modifier = modifier.padding(0.dp).fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.onPrimary),
        elevation = CardDefaults.cardElevation(2.dp),
        border = BorderStroke(0.8.dp, AppColors.CardBorder)
    ) {
        HostCardContent(Modifier, it, toHostProfile, contact)
    }
}

@Composable
fun showHostCardWithAction(
    modifier: Modifier = Modifier,
    modelHeight: Float,
    onAction: () -> Unit,
    it: TripItem?, toHostProfile: (TripItem) -> Unit
) {
    // Unlike showHostCard, the depth here comes from a 2dp shadow modifier with the same 16dp
    // shape. The Card's own elevation is 0dp and it has no border, and cardInset(16.dp) follows
    // the shadow in the chain.
    Card(
        modifier = modifier
            .padding(0.dp)
            .fillMaxWidth()
            .shadow(elevation = 2.dp, shape = RoundedCornerShape(16.dp))
            .cardInset(16.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.onPrimary),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        HostCardActionContent(Modifier, it, toHostProfile, onAction)
    }
}

/**
 * Scales the colour's alpha by the receiver. A NaN receiver or one at or above 1 returns the
 * colour unchanged, so 0.5f on alpha 0.8 gives 0.4, and 1.5f never makes a colour more opaque.
 */
fun Float.multiplyAlpha(color: Color): Color {
    return if (this.isNaN() || this >= 1f) color
    else color.copy(alpha = color.alpha * this)
}

@Composable
fun showUserProfileHeader(
    modifier: Modifier = Modifier,
    user: UserDetails?,
    navigator: BackAction,
    showProgress: Boolean
) {
    // Here showProgress only chooses the status text: true shows "Online", false shows "Offline".
    val connectionStatus = if (showProgress) "Online" else "Offline"
    val isUserMissing = user == null
    val spacing = appSpacing()
    Column(modifier = modifier.wrapContentSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing.small, top = spacing.medium, end = spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back button is always drawn. navigator is given directly as the click handler,
            // so a BackAction has to be usable as a () -> Unit.
            IconButton(onClick = navigator) {
                BackIcon(Modifier)
            }
            Spacer(modifier = Modifier.width(spacing.small))
            // With a null user, only the back button and the divider below appear; the avatar,
            // name and status are skipped.
            if (!isUserMissing) {
                ProfileAvatar(imageUrl = user?.profilePictureURL)
                Spacer(modifier = Modifier.width(spacing.medium))
                Column(modifier = Modifier.heightIn(min = 60.dp)) {
                    // Missing name parts become empty strings. A first name "Jo" with a null last
                    // name shows "Jo " with a trailing space, and a user with neither shows a
                    // single space.
                    val firstName = user?.firstName ?: ""
                    val lastName = user?.lastName ?: ""
                    AppKit(text = "$firstName $lastName", fontSize = 17.sp)
                    Spacer(modifier = Modifier.height(spacing.extraSmall))
                    AppKit(
                        text = connectionStatus,
                        color = AppColors.StatusText,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.poppins_regular))
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(spacing.medium))
        AppDivider()
    }
}

/**
 * remember has no keys, so the handler is built once at this call site from the first
 * onTimeUpdated. Lambdas passed on later recompositions do not reach it.
 */
@Composable
fun rememberTimeUpdater(
    onTimeUpdated: (timeMillis: Long) -> Unit
): TimeUpdateHandler = remember { TimeUpdateHandler(onTimeUpdated) }

@Composable
fun showExperiencePhotos(
    modifier: Modifier = Modifier,
    viewModel: GetExperiencesViewModel
) {
    // Both values are read from the current state on each recomposition. With no result, neither
    // grid is drawn and only the spacer between them stays inside the styled column.
    val uiState = viewModel.experiencesState
    val hotel = uiState.value.result?.getHotel()
    val transportDetails = uiState.value.result?.getTransportDetails()
    val spacing = appSpacing()

    Column(
        modifier = modifier
            .padding(spacing.medium)
            .background(AppColors.PhotoSectionBackground, RoundedCornerShape(24.dp))
            .padding(horizontal = spacing.medium, vertical = spacing.large)
            .fillMaxWidth()
    ) {
        if (hotel != null && !hotel.getPhotos().isNullOrEmpty()) {
            ResourceText(textRes = R.string.accomodation_photos)
            // Only distinct photos are counted here, so repeated entries do not change which row
            // height is chosen.
            val photoCount = hotel.getPhotos()?.distinct()?.size
            // Row height depends on how many distinct photos there are
            val rowHeight = when (photoCount) {
                1 -> 180
                2 -> 100
                3 -> 120
                else -> 110
            }
            // The full photo count, duplicates included, is multiplied by the row height. Three
            // distinct photos give 3 * 120 = 360dp, and five photos with four distinct give 5 *
            // 110 = 550dp. The grid gets this fixed height inside the column.
            val gridHeight = (hotel.getPhotos()?.size ?: 0) * rowHeight
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .padding(top = spacing.medium)
                    .height(gridHeight.dp),
                horizontalArrangement = Arrangement.spacedBy(spacing.medium)
            ) {
                hotelPhotoItems(hotel)
            }
        }
        Spacer(modifier = Modifier.height(spacing.large))
        if (transportDetails != null && !transportDetails.getPhotos().isNullOrEmpty()) {
            val photoCount = transportDetails.getPhotos()?.distinct()?.size
            // Transport uses the same heights, except that three distinct photos take 130dp rows
            // instead of 120, so three transport photos give 3 * 130 = 390dp.
            val rowHeight = when (photoCount) {
                1 -> 180
                2 -> 100
                3 -> 130
                else -> 110
            }
            // getPhotos is read again here. The fallback of 1 differs from the hotel's 0, but the
            // emptiness check above already requires photos to exist.
            val gridHeight = (transportDetails.getPhotos()?.size ?: 1) * rowHeight
            ResourceText(textRes = R.string.transport_photos)
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .padding(top = spacing.medium)
                    .height(gridHeight.dp),
                horizontalArrangement = Arrangement.spacedBy(spacing.medium)
            ) {
                transportPhotoItems(transportDetails)
            }
        }
    }
}

@Composable
fun showFilePreview(
    modifier: Modifier = Modifier,
    file: File? = null,
    onClickImage: (File?) -> Unit = {}
) {
    // A transparent Surface clipped to Dimens.cornerRadius corners holds the preview. The default
    // null file and the no-op click go on unchanged to FilePreviewContent.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(Dimens.cornerRadius),
        color = Color.Transparent
    ) {
        FilePreviewContent(file, onClickImage)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showPaymentMethodsSection(
    modifier: Modifier = Modifier,
    navigator: BackAction,
    viewModel: PaymentMethodsViewModel = hiltViewModel(),
    localViewModel: LocalDatastoreViewModel = hiltViewModel(),
    tripsViewModel: TripsViewModel = hiltViewModel(),
    sheetState: NavRouteHandler
) {
    // The application context is kept rather than the local one, and it is what the event handlers
    // and the sheet receive.
    val context = LocalContext.current.applicationContext
    val scrollState = rememberScrollState()
    // The user id is captured once. When getUserDetails() returns null, the safe call gives null
    // and toString() turns it into the text "null", which then goes to the loaders and the sheet.
    val userId = remember { mutableStateOf(localViewModel.getUserDetails()?.get_id().toString()) }
    val paymentInitiated = remember { mutableStateOf(false) }
    val showAddMethod = remember { mutableStateOf(false) }
    val showWithdraw = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    val selectedTransaction = remember { mutableStateOf<Any?>(null) }
    val selectedTab = remember { mutableStateOf(0) }
    // tabs is rebuilt on each recomposition. selectedTab indexes it, 0 for Earnings and 1 for
    // Withdrawals.
    val tabs = arrayListOf("Earnings", "Withdrawals")

    // A constant key runs loadPaymentData once when the section enters composition, not again on
    // recomposition.
    LaunchedEffect(true) { loadPaymentData(viewModel, tripsViewModel, userId) }
    val paymentStatus = viewModel.paymentMethodsState
    val tripsState = tripsViewModel.tripsState
    // Each effect is keyed on one event field of the payment state, so it restarts only when that
    // field changes. A restart cancels a handler still running for that field, and the four events
    // are handled independently.
    LaunchedEffect(paymentStatus.value.fetchMethodsEvent) {
        handleFetchMethodsEvent(context, paymentStatus, viewModel)
    }
    LaunchedEffect(paymentStatus.value.walletEvent) {
        handleWalletEvent(context, paymentStatus, viewModel)
    }
    LaunchedEffect(paymentStatus.value.saveMethodEvent) {
        handleSaveMethodEvent(context, paymentStatus, viewModel)
    }
    LaunchedEffect(paymentStatus.value.withdrawEvent) {
        handleWithdrawEvent(paymentStatus, context, viewModel, tripsViewModel, userId)
    }
    // The stored hidden-balance preference is read only on first composition; later changes to the
    // stored value are not read here again.
    val hideBalance = remember { mutableStateOf(localViewModel.isWalletBalanceHidden()) }

    // The first non-empty method wins, in this order: till, phone number, paybill, account. A till
    // is used even when a phone number exists. A phone number shows its last 5 characters and an
    // account its last 6, so "1234567890" becomes "MPESA ending with 67890".
    val paymentInfo = when {
        !paymentStatus.value.paymentMethods?.getTill().isNullOrEmpty() ->
            "Till Number " to paymentStatus.value.paymentMethods?.getTill()
        !paymentStatus.value.paymentMethods?.getPhoneNumber().isNullOrEmpty() ->
            "MPESA ending with " to paymentStatus.value.paymentMethods?.getPhoneNumber()?.takeLast(5)
        !paymentStatus.value.paymentMethods?.getPaybill().isNullOrEmpty() ->
            "Paybill Number " to paymentStatus.value.paymentMethods?.getPaybill()
        else ->
            "Account ending with " to paymentStatus.value.paymentMethods?.getAccountNumber()?.takeLast(6)
    }
    // Concatenating a null second part gives the text "null", so with no method set the label
    // reads "Account ending with null".
    val paymentLabel = paymentInfo.first + paymentInfo.second

    // The bank icon is shown only when the account number is the method chosen above.
    val paymentIcon = if (paymentInfo.first != "Account ending with " ||
        paymentStatus.value.paymentMethods?.getAccountNumber().isNullOrEmpty()) {
        // Till, phone and paybill choices all use the M-PESA logo. The account fallback also uses
        // it when no account number exists.
        R.drawable.mpesa_logo
    } else {
        R.drawable.icon_bank
    }

    // isLinked starts true, so skipHalfExpanded is true and the sheet skips the half-expanded
    // state.
    val isLinked = remember { mutableStateOf(true) }
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = isLinked.value
    )
    val coroutineScope = rememberCoroutineScope()

    // Missing balance data shows 0.0 in "Ksh". The amount and the currency are read from the same
    // nested balance object.
    val availableBalance = paymentStatus.value.balance?.balance?.amount ?: 0.0
    val currency = paymentStatus.value.balance?.balance?.currency ?: "Ksh"

    // The sheet and the main content receive the same state holders, scope and sheet state. A flag
    // set in one, such as showWithdraw or selectedTransaction, is seen by the other on
    // recomposition.
    ModalBottomSheetLayout(
        sheetContent = {
            WithdrawalSheetContent(
                viewModel, paymentLabel, paymentIcon, paymentInitiated, coroutineScope, bottomSheetState,
                showAddMethod, userId, paymentStatus, isLoading, context, showWithdraw, selectedTransaction,
                sheetState
            )
        },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetBackgroundColor = Color.White
    ) {
        PaymentsContent(
            modifier, scrollState, navigator, availableBalance, context, userId, tabs, currency, hideBalance,
            paymentStatus, coroutineScope, isLoading, showAddMethod, bottomSheetState, localViewModel,
            selectedTab, tripsState, selectedTransaction, showWithdraw
        )
    }
}

/**
 * A JsonClassDiscriminator annotation on the descriptor wins, the first one if there are several.
 * Otherwise the Json instance's configured class discriminator is used.
 */
fun SerialDescriptor.discriminatorName(json: Json): String {
    for (annotation in annotations) {
        if (annotation is JsonClassDiscriminator) return annotation.discriminator
    }
    return json.configuration.classDiscriminator
}

fun <T> JsonDecoder.decodePolymorphicValue(deserializer: DeserializationStrategy<T>): T {
    // Only polymorphic serializers take the discriminator path, and only while array polymorphism
    // is off. Every other case goes straight to the serializer's own deserialize.
    if (deserializer is AbstractPolymorphicSerializer<*> && !json.configuration.useArrayPolymorphism) {
        val discriminator = deserializer.descriptor.discriminatorName(json)
        // The whole value is read as a tree first, because the discriminator can be anywhere in
        // the object and is needed before the concrete serializer can be chosen.
        val jsonTree = decodeJsonElement()
        val descriptor = deserializer.descriptor
        // A polymorphic body must be an object. An array or a primitive fails here with offset -1,
        // and the message names the element class it actually got.
        if (jsonTree !is JsonObject) {
            throw JsonDecodingException(
                -1,
                "Expected " + JsonObject::class + " as the serialized body of " + descriptor.serialName +
                    ", but had " + jsonTree::class
            )
        }
        // A missing discriminator leaves type null, and that null is still handed to
        // findPolymorphicSerializerOrNull. A discriminator whose value is an object or an array
        // throws IllegalArgumentException rather than a decoding exception.
        val type = jsonTree[discriminator]?.let { element ->
            val primitive = element as? JsonPrimitive
                ?: throw IllegalArgumentException("Element " + element::class + " is not a JsonPrimitive")
            primitive.content
        }
        // When no serializer matches, the message names either the missing discriminator or its
        // value, and the tree's text is attached as the input.
        @OptIn(InternalSerializationApi::class)
        val actualSerializer = deserializer.findPolymorphicSerializerOrNull(this, type) ?: throw JsonDecodingException(
            -1,
            "Polymorphic serializer was not found for " +
                if (type == null) "missing class discriminator ('null')" else "class discriminator '$type'",
            jsonTree.toString()
        )
        // The chosen serializer decodes the same tree again through readPolymorphicJson, which is
        // given the discriminator key along with the tree.
        @Suppress("UNCHECKED_CAST")
        return json.readPolymorphicJson(discriminator, jsonTree, actualSerializer as DeserializationStrategy<T>)
    }
    return deserializer.deserialize(this)
}

/**
 * Builds the error text for a value the registry cannot store, starting with the value's toString.
 */
fun cannotBeSavedMessage(value: Any): String {
    return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

@Suppress("UNCHECKED_CAST")
@Composable
fun <T : Any> rememberSaveableValue(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    key: String? = null,
    init: () -> T
): T {
    // Without a non-empty key, the call site's composite key hash written in base 36 becomes the
    // registry key. An empty key string counts as no key.
    val compositeKey = currentCompositeKeyHash
    val finalKey = if (!key.isNullOrEmpty()) key else compositeKey.toString(36)
    val typedSaver = saver as Saver<T, Any>
    val registry = LocalSaveableStateRegistry.current
    // The holder is made once. On first composition, a saved entry under the key is consumed and
    // restored through the saver, and init runs only if there is no entry or restore returns null.
    val holder = remember {
        val restored = registry?.consumeRestored(finalKey)?.let { typedSaver.restore(it) }
        val finalValue = restored ?: init()
        SaveableHolder(typedSaver, registry, finalKey, finalValue, inputs)
    }
    // If the inputs differ element-wise from the held ones, the held value is dropped and init
    // runs again. For example, inputs (1, "a") followed by (2, "a") recompute the value.
    val restoredValue = if (inputs.contentEquals(holder.inputs)) holder.value else null
    val value = restoredValue ?: init()
    // The holder is updated only after the composition is applied, so the saver, registry, key,
    // value and inputs it keeps match the last applied composition.
    SideEffect {
        holder.update(typedSaver, registry, finalKey, value, inputs)
    }
    return value
}

@Composable
fun Modifier.overscrollScrollable(
    state: ScrollableState,
    orientation: Orientation,
    enabled: Boolean,
    reverseDirection: Boolean,
    flingBehavior: FlingBehavior?,
    interactionSource: MutableInteractionSource?,
    bringIntoViewSpec: BringIntoViewSpec? = null
): Modifier {
    val context = LocalContext.current
    val config = LocalOverscrollConfiguration.current
    // When an overscroll configuration is provided, the platform edge-effect overscroll is
    // remembered per context and configuration. With a null configuration, a no-op effect is used.
    val overscrollEffect: OverscrollEffect = if (config != null) {
        remember(context, config) { AndroidEdgeEffectOverscrollEffect(context, config) }
    } else {
        NoOpOverscrollEffect
    }
    // The clip modifier matches the orientation and is placed before the effect's modifier in the
    // chain.
    val clipModifier = if (orientation == Orientation.Vertical) {
        VerticalScrollableClipModifier
    } else {
        HorizontalScrollableClipModifier
    }
    // The direction passed on is the inverse of reverseDirection, except for horizontal scrolling
    // in right-to-left layouts, where it is kept as given. Vertical with false passes true, and
    // horizontal RTL with false passes false.
    val reverse = if (LocalLayoutDirection.current == LayoutDirection.Rtl && orientation != Orientation.Vertical) {
        reverseDirection
    } else {
        !reverseDirection
    }
    // The chained modifier and every setting, with the computed direction in place of
    // reverseDirection, are passed to a.b, and its result is returned.
    return androidx.compose.foundation.gestures.a.b(
        this.then(clipModifier).then(overscrollEffect.effectModifier),
        state,
        orientation,
        overscrollEffect,
        enabled,
        reverse,
        flingBehavior,
        interactionSource,
        bringIntoViewSpec
    )
}

@Suppress("UNCHECKED_CAST")
fun SerializersModule.serializerForType(
    type: KType,
    failOnMissingTypeArgSerializer: Boolean
): KSerializer<Any?>? {
    // Nullability is read from the type itself, and the root class and the arguments are looked up
    // separately. So List<String>? goes to the nullable caches keyed by List and [String].
    val rootClass = type.kclass()
    val isNullable = type.isMarkedNullable
    val typeArguments = ArrayList<KType>(type.arguments.size)
    val iterator = type.arguments.iterator()
    // Star-projected type arguments are rejected here; the others are collected for the
    // parametrised paths below.
    while (iterator.hasNext()) {
        typeArguments.add(iterator.next().type
            ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $type"))
    }

    // The cache is checked first, and a hit returns at once. Resolution below happens only on a
    // miss.
    val cachedSerializer: KSerializer<Any?>? = if (typeArguments.isEmpty()) {
        if (!isNullable) {
            SERIALIZERS_CACHE.get(rootClass) as KSerializer<Any?>?
        } else {
            SERIALIZERS_CACHE_NULLABLE.get(rootClass) as KSerializer<Any?>?
        }
    } else {
        val result = if (!isNullable) {
            PARAMETRIZED_SERIALIZERS_CACHE.get(rootClass, typeArguments)
        } else {
            PARAMETRIZED_SERIALIZERS_CACHE_NULLABLE.get(rootClass, typeArguments)
        }
        // For parametrised types the cache returns a result. When failOnMissingTypeArgSerializer
        // is true, a cached failure becomes null and lookup continues below; when it is false, a
        // cached failure makes the whole function return null.
        if (failOnMissingTypeArgSerializer) {
            result.getOrNull() as KSerializer<Any?>?
        } else {
            if (result.exceptionOrNull() != null) return null
            result.getOrNull() as KSerializer<Any?>?
        }
    }
    if (cachedSerializer != null) return cachedSerializer

    // A type without arguments is then looked up only among the module's contextual serializers. A
    // parametrised type first resolves a serializer for each argument, returning null if that
    // fails. It then tries a parametrised serializer for the class, and last a contextual one with
    // those argument serializers.
    val contextualSerializer: KSerializer<Any?>? = if (typeArguments.isEmpty()) {
        getContextual(rootClass, emptyList()) as KSerializer<Any?>?
    } else {
        val serializers = serializersForParameters(typeArguments, failOnMissingTypeArgSerializer) ?: return null
        parametrizedSerializerOrNull(rootClass, typeArguments, serializers) as KSerializer<Any?>? ?: run {
            getContextual(rootClass, serializers) as KSerializer<Any?>?
        }
    }
    // A serializer found on this path is wrapped as nullable when the requested type is nullable;
    // otherwise it is returned as is.
    return contextualSerializer?.let { if (isNullable) it.nullable as KSerializer<Any?> else it }
}
