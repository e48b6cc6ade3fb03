package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.affiliate_events.AffiliateEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.material3.pulltorefresh.PullToRefreshState

// The affiliate's events screen's pieces that no file of the first commit holds, written from their
// callers in AffiliateScreen.kt (AffiliateScreen, AffiliateContent), in their plainest working form.

/** The screen's state: the affiliated events' request (AffiliateViewModel.affiliatedEvents). */
val AffiliateViewModel.uiState: StateFlow<AffiliatedEventsState> get() = affiliatedEvents
val AffiliatedEventsState.errorMessage: String? get() = error


/** The list in material3's PullToRefreshBox (WalletScreenParts.kt's pullToRefreshBox). */
fun pullToRefreshList(modifier: Modifier, state: PullToRefreshState, onRefresh: Function0<*>, content: Any, composer: Composer, changed: Int) =
    SnapshotStateFactory.pullToRefreshBox(modifier, state, { onRefresh.invoke() }, content, composer, changed)

/**
 * The defaulted back, share and item actions (nothing happens) and the factory the pull-to-refresh
 * state is remembered by.
 */
object AffiliateDefaults {
    @JvmField val noBack: Function0<Unit> = {}
    @JvmField val noShare: Function0<Unit> = {}
    @JvmField val noItemClick: Function1<Any?, Unit> = {}
    @JvmField val noItemAction: Function1<Any?, Unit> = {}
    @JvmField val noItemShare: Function1<Any?, Unit> = {}
    @JvmField val refreshStateFactory: () -> PullToRefreshState = ValueFactory.refreshStateFactory
}

/** The pull to refresh: runs the retry the screen was given. The kind is the call site's. */
class AffiliateRefresh(private val action: Function0<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}

/** As the user is known, the events they are an affiliate of load. */
class LoadAffiliatedEventsEffect(private val details: UserDetails?, private val model: AffiliateViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = details?._id ?: return
        model.loadAffiliatedEvents(id)
    }
}

/** When a load ends, the pull indicator goes. */
class HideRefreshIndicatorEffect(private val refreshState: PullToRefreshState, private val uiState: State<*>, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((uiState.value as AffiliatedEventsState).isLoading.not()) refreshState.animateToHidden()
    }
}

/**
 * The screen's actions with the user: kind 2 (the header's share) shares the app's store link,
 * kind 3 (retry) loads the user's affiliated events again.
 */
class AffiliateUserAction(private val kind: Int, private val details: UserDetails?, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                val context = target as Context
                shareText(context, "https://play.google.com/store/apps/details?id=${context.packageName}")
            }
            else -> details?._id?.let((target as AffiliateViewModel)::loadAffiliatedEvents)
        }
    }
}

/** An event's share: its affiliate link. The kind is the call site's. */
class ShareAffiliateLink(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") details: UserDetails?, private val context: Context) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val link = (event as AffiliateEvent).affiliateLink ?: return
        shareText(context, link)
    }
}

fun shareText(context: Context, text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The header: back, the title and the share button. */
@Suppress("UNUSED_PARAMETER")
fun AffiliateHeader(modifier: Modifier, onBack: Function0<*>?, onShare: Function0<*>?, composer: Composer, changed: Int) =
    ComposeAccess.invokeComposable(HeaderBody, HeaderArgs(modifier, onBack, onShare), composer)
private class HeaderArgs(val modifier: Modifier, val onBack: Function0<*>?, val onShare: Function0<*>?)
private val HeaderBody: @Composable (HeaderArgs) -> Unit = { a ->
    Row(a.modifier.padding(horizontal = Dimens.medium), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { a.onBack?.invoke() }) { Icon(painterResource(R.drawable.icon_back), stringResource(R.string.backbutton)) }
        Text(stringResource(R.string.event_affiliate), Modifier.weight(1f))
        TextButtonLike(stringResource(R.string.share_app)) { a.onShare?.invoke() }
    }
}
@Composable
private fun TextButtonLike(text: String, onClick: () -> Unit) = OutlinedButton(onClick = onClick) { Text(text) }

/** No affiliated events: the user is not an affiliate yet; a button goes back. */
@Suppress("UNUSED_PARAMETER")
fun AffiliateEmptyState(modifier: Modifier, onBack: Function0<*>?, composer: Composer, changed: Int, defaults: Int) =
    ComposeAccess.invokeComposable(EmptyBody, HeaderArgs(modifier, onBack, null), composer)
private val EmptyBody: @Composable (HeaderArgs) -> Unit = { a ->
    Column(a.modifier.padding(Dimens.medium), Arrangement.spacedBy(Dimens.medium, Alignment.CenterVertically), Alignment.CenterHorizontally) {
        Text(stringResource(R.string.event_affiliate))
        Text(stringResource(R.string.not_affiliate_message), textAlign = TextAlign.Center)
        Button(onClick = { a.onBack?.invoke() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.backbutton)) }
    }
}

/**
 * The list in the pull-to-refresh box: each affiliated event's card (AffiliateEventCard.kt), its
 * summary opening it, its buttons its action and its share. The kind is the call site's.
 */
class AffiliateEventList(
    private val state: AffiliatedEventsState,
    private val onAction: Function1<*, *>?,
    private val onClick: Function1<*, *>?,
    private val onShare: Function1<*, *>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = ComposeAccess.invokeComposable(ListBody, this, composer)
    @Suppress("UNCHECKED_CAST")
    fun call(action: Function1<*, *>?, event: AffiliateEvent) { (action as Function1<Any?, Any?>?)?.invoke(event) }
    private companion object {
        val ListBody: @Composable (AffiliateEventList) -> Unit = { a ->
            val events = a.state.data.orEmpty().filterIsInstance<AffiliateEvent>()
            LazyColumn(Modifier.fillMaxSize()) {
                items(events) { event ->
                    AffiliateEventCard(
                        event, 200f, remember { mutableStateOf(false) },
                        { a.call(a.onClick, it) }, { a.call(a.onAction, it) }, { a.call(a.onShare, it) },
                    )
                }
            }
        }
    }
}

// --- the affiliate event's card (AffiliateEventCard.kt)

/** The request's data as the card sets it (`data(…)`); the builder does not give it back. */
var coil.request.ImageRequest.Builder.data: Any?
    get() = throw UnsupportedOperationException("ImageRequest.Builder's data is write-only")
    set(value) { data(value) }
fun coil.request.ImageRequest.Builder.enableCrossfade(): coil.request.ImageRequest.Builder = crossfade(true)

/** The cover image (coil-compose's AsyncImage). */
@Composable
operator fun RemoteImage.invoke(request: coil.request.ImageRequest, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) =
    coil.compose.AsyncImage(request, contentDescription, modifier, contentScale = contentScale)

/** The image area's colour while the cover loads. */
fun placeholderBackground(): Color = AppColors.placeholderColor

/** An icon before a text, both in [color]. */
@Composable
fun IconLabel(modifier: Modifier, text: String, color: Color, iconRes: Int) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(iconRes), null, Modifier.size(16.dp), tint = color)
        Text(text, Modifier.padding(start = Dimens.small), color = color)
    }
}

/** The gap between the card's lines. */
@Composable
fun ItemSpacer() = SmallSpacer()

@Composable
fun EventTitle(text: String) = Text(text, fontWeight = FontWeight.SemiBold)

@Composable
fun EventDetailText(text: String, color: Color) = Text(text, color = color)

/** The event's description, two lines until expanded; a tap opens the event, the arrow expands it. */
@Composable
fun EventSummarySection(onClick: () -> Unit, onExpandedChange: (Boolean) -> Unit, expanded: Boolean, event: AffiliateEvent) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        Text(
            event.event?.description.orEmpty(), Modifier.weight(1f).clickable(onClick = onClick),
            maxLines = if (expanded) Int.MAX_VALUE else 2, overflow = TextOverflow.Ellipsis,
        )
        IconButton(onClick = { onExpandedChange(!expanded) }) {
            Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null)
        }
    }
}

/** The card's two buttons: its action (the earnings) and its share. */
@Composable
fun EventActionButtons(modifier: Modifier, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(Dimens.small)) {
        Button(onClick = onPrimaryClick, Modifier.weight(1f)) { Text(stringResource(R.string.total_earnings)) }
        OutlinedButton(onClick = onSecondaryClick, Modifier.weight(1f)) { Text(stringResource(R.string.nav_c_share)) }
    }
}
