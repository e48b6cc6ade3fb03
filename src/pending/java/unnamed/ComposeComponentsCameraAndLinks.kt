/*
 * Collects Compose building blocks for a media screen: a camera preview host, a tab row with text
 * labels, an expandable link card, a rounded section header and a host that shows navigation
 * dialog entries. The camera host wraps a platform preview view. On each update pass it pushes
 * every setting into the camera state and keeps the last streamed frame, so swipe content can show
 * that frame while the camera is idle. The dialog host turns the navigator's back stack into one
 * Dialog per started entry and reports each one back to the navigator when its content leaves
 * composition. The tab row, tab label and section header hold no state of their own, while the
 * link card keeps a local expanded flag.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

object ComposeComponents {

    /**
     * Attribute ids in a fixed order: index 0 is name and index 1 is pathData, so any index-based
     * read of the result must follow this order.
     */
    @JvmField
    val PATH_ATTRS = intArrayOf(
        android.R.attr.name,
        android.R.attr.pathData,
    )

    @JvmField
    val REMOVED_TASK = NamedSymbol("REMOVED_TASK", 8)

    @JvmField
    val DEFAULT_TOKEN = SizedToken(1000)

    @JvmField
    val SECONDARY_TOKEN: SizedToken

    /**
     * Hosts the camera preview and the layers drawn with it. The factory creates the preview view
     * once, and the update block re-applies every argument to cameraState and records a frame
     * bitmap. Tap positions flow from cameraState into tapOffset and then to FocusTap. They are
     * reset to zero when onFocus calls its completion callback.
     */
    @JvmStatic
    @Composable
    fun CameraContent(
        modifier: Modifier,
        cameraState: CameraState,
        camSelector: CamSelector,
        captureMode: CaptureMode,
        imageCaptureMode: ImageCaptureMode,
        imageTargetSize: ImageTargetSize?,
        flashMode: FlashMode,
        scaleType: ScaleType,
        imageAnalysisSupported: Boolean,
        zoomRatio: Float,
        implementationMode: ImplementationMode,
        imageAnalyzer: ImageAnalyzer?,
        focusTouchState: Int,
        showFlipOverlay: Boolean,
        showGridLines: Boolean,
        showSettingsSheet: Boolean,
        videoQualitySelector: VideoQualitySelector,
        onZoomRatioChanged: (Float) -> Unit,
        onPreviewStreamChanged: () -> Unit,
        onFocus: suspend (onComplete: () -> Unit) -> Unit,
        onSwipeToFront: @Composable (Bitmap) -> Unit,
        onSwipeToBack: @Composable (Bitmap) -> Unit,
        focusTapContent: @Composable () -> Unit,
        content: @Composable () -> Unit,
    ) {
        val lifecycleOwner = LocalLifecycleOwner.current
        val lifecycle = lifecycleOwner.lifecycle
        // Starts at ON_ANY until the first real event arrives; the observer writes every event
        // here so the update block can tell when the screen has stopped.
        val lifecycleEvent = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
        // Keyed on lifecycle so a new owner swaps observers, and removing the observer on dispose
        // stops writes into state that has left composition.
        DisposableEffect(lifecycle) {
            val observer = LifecycleEventObserver { _, event -> lifecycleEvent.value = event }
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }

        // Wrapping the flag in updated state makes the update block read it through a State, so
        // each call sees the latest value.
        val isInitialized by rememberUpdatedState(cameraState.isInitialized)
        var tapOffset by remember { mutableStateOf(Offset.Zero) }
        // True whenever the camera is not streaming; it picks the bitmap branch in the update
        // block and decides whether swipe content is shown.
        val isCameraIdle by rememberUpdatedState(!cameraState.isStreaming)
        var latestBitmap by remember { mutableStateOf<Bitmap?>(null) }

        // The factory runs only once per view, so the preview is bound to the lifecycle owner
        // present at creation; later setting changes reach it only through update.
        AndroidView(
            factory = { context -> cameraState.createPreview(context, lifecycleOwner) },
            modifier = modifier,
            update = { previewView ->
                if (!isInitialized) return@AndroidView
                cameraState.update(
                    previewView,
                    scaleType,
                    implementationMode,
                    camSelector,
                    captureMode,
                    imageTargetSize,
                    showFlipOverlay,
                    imageAnalyzer,
                    showGridLines,
                    flashMode,
                    zoomRatio,
                    imageCaptureMode,
                    imageAnalysisSupported,
                    focusTouchState,
                    videoQualitySelector,
                    { offset -> tapOffset = offset },
                    showSettingsSheet,
                    onZoomRatioChanged,
                )
                latestBitmap = when {
                    // Order matters: a stop clears the frame first, then a streaming camera takes
                    // a fresh snapshot, else the last frame is kept. For example, if the stream
                    // runs and then stops, the last snapshot survives and feeds the swipe content
                    // below; after ON_STOP it becomes null and nothing is shown.
                    lifecycleEvent.value == Lifecycle.Event.ON_STOP -> null
                    !isCameraIdle -> previewView.bitmap
                    else -> latestBitmap
                }
            },
        )

        // Passes a completion lambda into onFocus, so tapOffset returns to Offset.Zero only when
        // the focus work finishes.
        FocusTap(null, tapOffset, { onFocus { tapOffset = Offset.Zero } }) {
            focusTapContent()
        }

        if (isCameraIdle) {
            // Only an idle camera with a kept frame shows swipe content; lens facing values other
            // than 0 or 1 render nothing.
            latestBitmap?.let { bitmap ->
                // Lens facing values: 0 is the front camera, 1 the back camera.
                when (camSelector.selector.lensFacing) {
                    0 -> onSwipeToFront(bitmap)
                    1 -> onSwipeToBack(bitmap)
                    else -> Unit
                }
                // Keyed on the bitmap, so it runs again each time a new frame instance is kept,
                // reporting the stream change and then resetting zoom to the camera's minimum.
                LaunchedEffect(latestBitmap) {
                    onPreviewStreamChanged()
                    if (latestBitmap != null) onZoomRatioChanged(cameraState.minZoom)
                }
            }
        }

        // Emitted after the preview and overlays, so in a stacking parent it is drawn above them.
        content()
    }

    /**
     * Centers a tab title in semibold titleMedium, padded by the app's medium spacing horizontally
     * and the small padding vertically.
     */
    @JvmStatic
    @Composable
    fun MediaTabLabel(
        modifier: Modifier = Modifier,
        mediaTab: MediaTab,
    ) {
        Box(
            modifier = modifier.padding(
                horizontal = appDimensions().spacingMedium,
                vertical = Dimens.paddingSmall,
            ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = mediaTab.title,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
            )
        }
    }

    /**
     * Draws a full-width tab row on the surface color with no divider. selectedIndex must be a
     * valid index of sections, since the indicator reads tabPositions at that index. Clicking a
     * tab only calls onSectionClick, so the highlighted tab changes only when the caller passes a
     * new selectedIndex.
     */
    @JvmStatic
    @Composable
    fun ListScaffold(
        modifier: Modifier = Modifier,
        selectedIndex: Int = 0,
        sections: List<MediaTab> = MediaTabDefaults.all,
        onSectionSelected: (Int) -> Unit = {},
        onSectionClick: (Int) -> Unit = {},
    ) {
        TabRow(
            selectedTabIndex = selectedIndex,
            modifier = modifier.fillMaxWidth(),
            containerColor = MaterialTheme.colorScheme.surface,
            indicator = { tabPositions ->
                with(TabRowDefaults) {
                    SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[selectedIndex]))
                }
            },
            divider = {},
            tabs = {
                sections.forEachIndexed { index, section ->
                    Tab(
                        selected = index == selectedIndex,
                        onClick = { onSectionClick(index) },
                    ) {
                        MediaTabLabel(mediaTab = section)
                    }
                }
            },
        )
    }

    /**
     * Shows a tappable card with an icon, a name and an optional description. Tapping toggles a
     * local expanded panel with Open, Copy and Share actions, each of which hands the url to its
     * callback.
     */
    @JvmStatic
    @Composable
    fun LinkCard(
        modifier: Modifier = Modifier,
        name: String,
        iconRes: Int = R.drawable.lunar,
        onOpen: (String) -> Unit = {},
        onCopy: (String) -> Unit = {},
        containerColor: Color = SurfaceColors.card,
        cornerRadius: Dp = Dimens.cornerRadius,
        url: String,
        description: String?,
        onShare: (String) -> Unit = {},
    ) {
        // Plain remember, so the expanded state resets when the card leaves composition or is
        // recreated, for example after a configuration change.
        var expanded by remember { mutableStateOf(false) }

        Box(
            modifier = modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(cornerRadius),
                color = containerColor,
            ) {
                Row(
                    modifier = Modifier
                        .clickable { expanded = !expanded }
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(painter = painterResource(iconRes), contentDescription = null)
                    Spacer(modifier = Modifier.width(12.dp))
                    Column {
                        Text(text = name)
                        if (description != null) {
                            Text(
                                text = description,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                }
            }
            AnimatedVisibility(visible = expanded) {
                Column(modifier = Modifier.padding(12.dp)) {
                    // Falls back to the url when there is no description; with a null description,
                    // the panel shows the url text.
                    Text(
                        text = description ?: url,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Row {
                        // Open collapses the card before calling onOpen, while Copy and Share
                        // leave it expanded.
                        TextButton(onClick = { expanded = false; onOpen(url) }) { Text("Open") }
                        TextButton(onClick = { onCopy(url) }) { Text("Copy") }
                        TextButton(onClick = { onShare(url) }) { Text("Share") }
                    }
                }
            }
        }
    }

    /**
     * Draws a title in a pill-shaped header capped at 300dp wide.
     */
    @JvmStatic
    @Composable
    fun SectionHeader(
        modifier: Modifier = Modifier,
        title: String,
        endPadding: Dp = 24.dp,
        topPadding: Dp = 4.dp,
        bottomPadding: Dp = 8.dp,
    ) {
        // Padding comes before background, so the pill is drawn inside the outer padding; the
        // spacers add 8dp before and 12dp after the title inside the pill.
        Row(
            modifier = applyElevation(
                10f,
                modifier
                    .padding(top = topPadding, end = endPadding, bottom = bottomPadding)
                    .background(HeaderColors.background, CircleShape),
            ).widthIn(max = 300.dp),
        ) {
            Spacer(modifier = Modifier.width(8.dp))
            Column(modifier = Modifier.padding(top = 4.dp, bottom = 2.dp)) {
                HeaderText(text = title)
            }
            Spacer(modifier = Modifier.width(12.dp))
        }
    }

    /**
     * Shows one Dialog for each back stack entry that has reached STARTED, giving each entry's
     * content its owners and a shared saveable state holder.
     */
    @JvmStatic
    @Composable
    fun AnimatedTransitionHost(dialogNavigator: DialogNavigator) {
        val saveableStateHolder = rememberSaveableStateHolder()
        val backStack by dialogNavigator.state.backStack.collectAsState()

        // Keeps only the entries that have at least reached the STARTED state.
        val transitionsInProgress: Collection<NavBackStackEntry> = backStack
        // Rebuilt whenever the collected back stack list changes, since that list is the remember
        // key.
        val visibleEntries = remember(transitionsInProgress) {
            SnapshotStateList<NavBackStackEntry>().also { entries ->
                entries.addAll(
                    transitionsInProgress.filter {
                        it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                    }
                )
            }
        }
        SyncVisibleEntries(visibleEntries, backStack)

        for (entry in visibleEntries) {
            // The cast assumes every entry here has a DialogDestination; any other destination
            // type throws ClassCastException.
            val destination = entry.destination as DialogDestination
            // Dismissal is forwarded to the navigator with this entry; the dialog disappears only
            // after the back stack changes and the visible list is rebuilt.
            Dialog(
                onDismissRequest = { dialogNavigator.dismiss(entry) },
                properties = destination.dialogProperties,
            ) {
                entry.LocalOwnersProvider(saveableStateHolder) {
                    destination.content(entry)
                }
                // Keyed on the entry, so onTransitionComplete fires once when this dialog content
                // leaves composition, for example after the entry drops out of visibleEntries.
                DisposableEffect(entry) {
                    onDispose { dialogNavigator.onTransitionComplete(entry) }
                }
            }
        }
    }
}
