/*
 * Replays one of many composable calls when its scope recomposes. Each instance captures three
 * argument slots, the original changed flags and a kind number, and invoke uses kind to pick the
 * target and cast each slot to that target's parameter type. The modifier slot may hold a
 * Modifier, a view model, a state object or a factory. The fields are never reassigned, so every
 * restart repeats the same call with the same values and only the Composer differs.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.AnnotatedString
import com.app.tripitacaandroidapplication.features.traveller.pin.ResetPinViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.reviews.ReviewsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import com.app.tripitacaandroidapplication.network.domain.models.trips.HostBookingsTripItem
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.HostWithdrawalsResponse
import com.paystack.android.ui.models.PaymentChannelMenuItem

/**
 * Re-runs the composable selected by [kind] with the captured arguments when its scope recomposes.
 */
class ComposableRecomposeLambda(
    private val modifier: Any?,
    private val first: Any?,
    private val second: Any?,
    private val changedFlags: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Same fields, argument order differs so several call sites can share the class.
     */
    constructor(changedFlags: Int, kind: Int, modifier: Modifier, first: Any?, second: Any?) :
        this(modifier, first, second, changedFlags, kind)

    /**
     * Typing second as Function<*> limits this overload to kinds whose second value is a function,
     * such as 8, 24 or 26; kinds that take a TextStyle or String there, such as 3 or 12, cannot be
     * built through it. Like the other secondary constructor, it also types modifier as Modifier,
     * which rules out kinds 13, 15, 21, 22, 23 and 27.
     */
    constructor(first: Any?, modifier: Modifier, second: Function<*>, changedFlags: Int, kind: Int) :
        this(modifier, first, second, changedFlags, kind)

    /**
     * Each kind calls a different composable; the casts must match the types captured for that
     * kind, or a ClassCastException is thrown at recomposition.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 1 forces the restarted call to treat its arguments as changed before the
        // flags are refreshed.
        val flags = refreshChangedFlags(changedFlags or 1)
        // The flags passed on come from the captured changedFlags alone: a captured 6 becomes 7
        // before refreshChangedFlags, and a captured 7 stays 7. The changed argument plays no
        // part. Any kind outside 0 to 28, negative ones included, falls through to the else
        // branch.
        when (kind) {
            // Kinds 0, 2, 4 to 7, 11, 12, 14, 17 to 20 and 28 call an extension on the modifier,
            // so modifier must be a Modifier there.
            0 -> (modifier as Modifier).AnimatedSection(
                first as MessageState3,
                second as (Any?) -> Unit,
                composer, flags
            )
            // Kind 1 is the only case where a plain Modifier leads the argument list instead of
            // being the receiver or coming later.
            1 -> NotificationsList(
                modifier as Modifier,
                first as UnreadNotifications,
                second as SwitchLambda5,
                composer, flags
            )
            // The callback takes a String and a Boolean, the same function shape that kind 10
            // casts its second value to.
            2 -> (modifier as Modifier).NotificationSettingRow(
                first as NotificationSetting,
                second as Function2<String, Boolean, Unit>,
                composer, flags
            )
            // For kinds 3, 8, 9, 16, 24 and 25 the modifier comes after the other arguments,
            // matching the target's parameter order.
            3 -> Placeholder(
                first as String,
                second as TextStyle,
                modifier as Modifier,
                composer, flags
            )
            4 -> (modifier as Modifier).HostProfileRow(
                first as GetPackageResponse,
                second as ProfileNavigationHandler,
                composer, flags
            )
            5 -> (modifier as Modifier).PackageItem(
                first as PackageItemModel,
                second as Function1<String, Unit>,
                composer, flags
            )
            // Both slots are cast to AnnotatedString, so swapping first and second at construction
            // raises no cast error. Only the order of the captured values decides which one goes
            // where.
            6 -> (modifier as Modifier).ScreenConfigRow(
                first as AnnotatedString,
                second as AnnotatedString,
                composer, flags
            )
            7 -> (modifier as Modifier).CheckoutContent(
                first as ContactUsUiState,
                second as CheckoutPaymentState,
                composer, flags
            )
            8 -> ChannelMenuItem(
                first as PaymentChannelMenuItem,
                second as Function0<Unit>,
                modifier as Modifier,
                composer, flags
            )
            // Because of erasure, the cast cannot check the element type. A list of other elements
            // passes here and fails only where an element is read as a String.
            9 -> ChannelList(
                first as List<String>,
                second as ChannelListCallback,
                modifier as Modifier,
                composer, flags
            )
            // Kind 10, like kind 26, puts the modifier between the other two arguments.
            10 -> SuspendableSection(
                first as String,
                modifier as Modifier,
                second as Function2<String, Boolean, Unit>,
                composer, flags
            )
            11 -> (modifier as Modifier).BookingItemCard(
                first as HostBookingsTripItem,
                second as DispatchLambda9,
                composer, flags
            )
            // second is cast to a non-null String, so a captured null throws here at
            // recomposition.
            12 -> (modifier as Modifier).WithdrawalDetails(
                first as HostWithdrawalsResponse,
                second as String,
                composer, flags
            )
            // Here modifier holds a view model factory, not a Modifier.
            13 -> com.paystack.android.ui.m.b(
                modifier as AccessCodeViewModelFactory,
                first as ViewModelCallbackAdapter2,
                second as ViewModelCallbackAdapter2,
                composer, flags
            )
            // Kinds 14, 15 and 21 accept a null UserDetails, while kind 28 casts to the non-null
            // type and throws on null.
            14 -> (modifier as Modifier).observeState(
                first as Function1<Any?, Unit>,
                second as UserDetails?,
                composer, flags
            )
            // Kinds 15, 21, 22, 23 and 27 use the modifier slot for a receiver of another type.
            15 -> (modifier as ResetPinViewModel).PinResetContent(
                first as UserDetails?,
                second as NavigationRouteLambda,
                composer, flags
            )
            16 -> OtpVerificationContent(
                first as String,
                second as SwitchLambda5,
                modifier as Modifier,
                composer, flags
            )
            // The view model travels in second and the lambda in first, the reverse of most cases,
            // where the callback comes second.
            17 -> (modifier as Modifier).PhoneNumberField(
                first as MultiActionLambda3,
                second as UpdateUserProfileViewModel,
                composer, flags
            )
            18 -> (modifier as Modifier).ContactUsSection(
                first as BusinessState,
                second as () -> Unit,
                composer, flags
            )
            19 -> (modifier as Modifier).RateFilterChip(
                first as RateFilter,
                second as Function1<Any?, Unit>,
                composer, flags
            )
            20 -> (modifier as Modifier).OfferDetailsCard(
                first as GetOffersResponse,
                second as MultiActionLambda3,
                composer, flags
            )
            // The receiver slot holds AffiliatedEventsState here, the same type that kind 28 reads
            // from second.
            21 -> (modifier as AffiliatedEventsState).ReviewsSheet(
                first as ReviewsViewModel,
                second as UserDetails?,
                composer, flags
            )
            // first is passed without a cast, so any value is accepted.
            22 -> (modifier as ContentHolder).ProvideContent(
                first,
                second as ComposableLambda,
                composer, flags
            )
            23 -> (modifier as LocalDatastoreViewModel).renderProfileIcons(
                first as GetUserDetailsViewModel,
                second as () -> Unit,
                composer, flags
            )
            // second must be a three-parameter function whose last two parameters are a Composer
            // and an Int.
            24 -> ChatCartSheet(
                first as ChatCartSheetState,
                modifier as Modifier,
                second as Function3<Any?, Composer, Int, Unit>,
                composer, flags
            )
            // Both data values are cast to non-null types, so a missing special-offers result
            // throws here rather than inside the section.
            25 -> SpecialOffersSection(
                first as SpecialOffersState,
                second as SpecialOffersResultDto,
                modifier as Modifier,
                composer, flags
            )
            26 -> SuspendedContent(
                first as ChatMessageState,
                modifier as Modifier,
                second as Function2<Composer, Int, Unit>,
                composer, flags
            )
            // The array is copied so the callee cannot change the captured arguments between
            // recompositions.
            27 -> (modifier as ArgumentHolder).bindArgs(
                (first as Array<Any?>).copyOf(),
                second as Function1<Any?, Unit>,
                composer, flags
            )
            // Kind 28 is the highest explicit case. The else below serves every other value, so a
            // mistyped kind reaches showSubmitButton and fails on its casts unless the slots
            // happen to fit.
            28 -> (modifier as Modifier).AffiliateSection(
                first as UserDetails,
                second as AffiliatedEventsState,
                composer, flags
            )
            else -> (modifier as Modifier).showSubmitButton(
                first as ButtonState,
                second as () -> Unit,
                composer, flags
            )
        }
    }
}
