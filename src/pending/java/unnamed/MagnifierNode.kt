package unnamed

import android.view.View

/**
 * Node that owns one platform magnifier, recreates it through the factory when needed, and
 * positions it from the source and magnifier center functions.
 */
class MagnifierNode(
    sourceCenter: (Density) -> Offset,
    magnifierCenter: ((Density) -> Offset)?,
    onSizeChanged: ((DpSize) -> Unit)?,
    cornerRadius: Float,
    clippingEnabled: Boolean,
    magnifierSize: Long,
    zoom: Float,
    elevation: Float,
    clipToBounds: Boolean,
    platformMagnifierFactory: PlatformMagnifierFactory,
) : DelegatingNode(), ModifierLocalNode, ObserverNode, LayoutAware, DrawNode {
    /** Function that returns the center of the source content for the given [Density]. */
    var sourceCenter = sourceCenter

    /** Optional function that returns the center of the magnifier for the given [Density]. */
    var magnifierCenter = magnifierCenter

    /** Callback invoked with the magnifier size whenever it changes. */
    var onSizeChanged = onSizeChanged

    var cornerRadius = cornerRadius

    var clippingEnabled = clippingEnabled

    var magnifierSize = magnifierSize

    var zoom = zoom

    var elevation = elevation

    var clipToBounds = clipToBounds

    /** The factory used to create [PlatformMagnifier]. */
    var platformMagnifierFactory = platformMagnifierFactory

    /** Coordinates reported in [onGloballyPositioned]. */
    val layoutCoordinates: MutableState<LayoutCoordinates?> =
        SnapshotStateFactory.mutableStateOf(null, SnapshotPolicy.INSTANCE)

    /** Derived state backing [size]; created on first read. */
    var sourceSizeState: State<Offset>? = null

    /** Last size passed to [onSizeChanged], used to skip identical reports. */
    var lastSize: PixelSize? = null

    /** Current density, taken from the layout node when first needed. */
    var density: Density? = null

    /** Channel signalled on every draw pass. */
    var channel: Channel<Unit>? = null

    /**
     * Current center of the magnifier. 9205357640488583168L is the packed value used when no
     * position is available.
     */
    var currentCenter = 9205357640488583168L

    /** Reference to the platform's magnifier, created lazily by [restartMagnifier]. */
    var magnifier: PlatformMagnifier? = null

    /** Reference to the [View] that hosts this node. */
    var view: View? = null

    /** Restarts [magnifier] with current values */
    fun restartMagnifier() {
        // cleanup previous instances
        (magnifier as PlatformMagnifierImpl?)?.dismiss()

        // View and density are resolved once and cached, so later restarts reuse them without
        // looking them up again.
        val view = this.view ?: ColumnScope.requireView(this)
        this.view = view
        val density = this.density ?: DelegatableNodes.requireLayoutNode(this).density
        this.density = density

        // Only cornerRadius is passed again on each update; every other setting reaches the
        // magnifier only here, so changing it needs another restart.
        magnifier =
            platformMagnifierFactory.create(
                view,
                clippingEnabled,
                magnifierSize,
                zoom,
                elevation,
                clipToBounds,
                density,
                cornerRadius,
            )

        // A newly created magnifier may differ in size from the one it replaces, so the size is
        // reported again.
        notifySizeChanged()
    }

    /** Calculates the current center position of the magnifier and updates it */
    fun updateMagnifier() {
        var density = this.density
        if (density == null) {
            density = DelegatableNodes.requireLayoutNode(this).density
            this.density = density
        }
        val sourceCenter = sourceCenter(density).packedValue
        // Stays unspecified when there is no magnifierCenter function or it returns an unspecified
        // offset.
        var magnifierCenter = 9205357640488583168L
        // Both offsets must be specified; otherwise control falls through and the magnifier is
        // dismissed.
        if (OffsetChecks.isSpecified(sourceCenter) && OffsetChecks.isSpecified(size)) {
            // The source center is shifted by the derived node position to get the on-screen
            // center.
            currentCenter = Offset.plus(size, sourceCenter)
            val magnifierCenterFunction = this.magnifierCenter
            if (magnifierCenterFunction != null) {
                val center = magnifierCenterFunction(density).packedValue
                if (OffsetChecks.isSpecified(center)) {
                    magnifierCenter = Offset.plus(size, center)
                }
            }
            // The magnifier is created lazily on the first update that has a usable center.
            if (magnifier == null) {
                restartMagnifier()
            }
            magnifier?.updateContent(currentCenter, magnifierCenter, cornerRadius)

            // The size is checked after every update, but a report is made only when it differs
            // from lastSize.
            notifySizeChanged()
            return
        }
        // without a source center or position the magnifier is hidden
        currentCenter = 9205357640488583168L
        (magnifier as PlatformMagnifierImpl?)?.dismiss()
    }

    fun notifySizeChanged() {
        // Does nothing before restartMagnifier has set both magnifier and density.
        val localMagnifier = magnifier ?: return
        val localDensity = density ?: return

        localMagnifier as PlatformMagnifierImpl
        val currentSize = localMagnifier.size()
        val previousSize = lastSize

        // Only report when the size differs from the last reported one.
        if (previousSize == null || currentSize != previousSize.packedValue) {
            val onSizeChanged = this.onSizeChanged
            if (onSizeChanged != null) {
                val dpSize = localDensity.toDpSize(SizeConversions.toSize(localMagnifier.size()))
                onSizeChanged.invoke(DpSize(dpSize))
            }

            // Recorded even when onSizeChanged is null, so a callback set later hears only of the
            // next change.
            lastSize = PixelSize(localMagnifier.size())
        }
    }

    /** Position derived from the node; the unspecified packed value when no state exists. */
    val size: Long
        get() {
            // The derived state is created once and reused on later reads.
            if (sourceSizeState == null) {
                sourceSizeState = SnapshotStateFactory.derivedStateOf(MagnifierNodeLambda(this, 0))
            }
            val state = sourceSizeState
            return if (state != null) state.value.packedValue else 9205357640488583168L
        }

    override fun onAttach() {
        observeReads()
        // draw() sends into this channel on every pass; before attach it is null and nothing is
        // sent.
        channel = ColumnScope.createChannel(0, 7, null)
        ComposeNodes.launch(coroutineScope, null, null, MagnifierUpdateLoop(this, null), 3)
    }

    override fun onDetach() {
        // cleanup when detached
        (magnifier as PlatformMagnifierImpl?)?.dismiss()
        // Cleared so that the next update after a reattach creates a fresh magnifier.
        magnifier = null
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        // Held in snapshot state so readers of it observe new coordinates.
        layoutCoordinates.value = coordinates
    }

    override fun observeReads() {
        ComposeNodes.observeReads(this, MagnifierNodeLambda(this, 2))
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        // signal that the content has been drawn
        channel?.trySend(Unit)
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        set(MagnifierSemantics.positionKey, MagnifierNodeLambda(this@MagnifierNode, 1))
    }
}
