/*
 * Packs many two-argument callbacks into one class. The kind number picks a branch, payload and
 * state carry that branch's captured values, and p1 and p2 are the call's arguments. Some branches
 * are plain event handlers that write a MutableState and forward to a callback: location picks, QR
 * images, checkbox toggles and offer selection. The others are composable bodies that take a
 * Composer and a flags number and skip when the composer allows it. Otherwise they emit UI such as
 * a dialog button box, selection handles, a map marker, a themed subtree, a tab label, a list or a
 * file preview.
 */
package unnamed

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.chat_files.File
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Lambda

// Two-argument lambda shared by several screens; [kind] selects which body runs.
class SwitchLambda(
    val kind: Int,
    val payload: Any?,
    val state: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Builds the kind 3 QR handler: onQrImageLoaded becomes the payload and the state holds the
     * loaded image.
     */
    constructor(qrImageState: MutableState<Any?>, onQrImageLoaded: Function1<*, *>)
        : this(3, onQrImageLoaded, qrImageState)

    /**
     * Each branch casts payload, state, p1 and p2 to the types it expects, so pairing a kind with
     * the wrong captured values fails with a ClassCastException at call time. Every branch returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            // Forwards the chosen place name and coordinates to the callback first, then hides the
            // picker through LocationPicker.
            0 -> {
                val location = p1 as String
                val latLng = p2 as LatLng
                (payload as LocationCallback).invoke(location, latLng)
                LocationPicker.setPickerVisible(state as MutableState<Any?>?, false)
                Unit
            }
            // Does the same forwarding as kind 0, but closes the picker by writing false straight
            // into the state.
            1 -> {
                val address = p1 as String
                val latLng = p2 as LatLng
                (payload as LocationCallback).invoke(address, latLng)
                (state as MutableState<Any?>).setValue(false)
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                // When the masked flags in p2 equal 2 and the composer reports it may skip, the
                // whole body is skipped and the earlier output stays. The same test guards the
                // other composable branches.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fill: FillElement = SizeModifiers.fillMaxSize
                    val measurePolicy = BoxPolicies.measurePolicy(Alignment.center, false)
                    val impl = composer as Composer
                    val keyHash = impl.compositeKeyHash
                    val locals = impl.currentLocalMap()
                    val modifier = ModifierMaterializer.materialize(composer, fill)
                    val factory = UiNodeSetters.nodeFactory
                    // Starts a reusable layout node. A new node is created only while inserting;
                    // otherwise the existing one is reused. The updates below then set its measure
                    // policy, composition locals, key hash and modifier.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.update(composer, locals, UiNodeSetters.setCompositionLocals)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, which avoids a repeated write on recomposition.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, modifier, UiNodeSetters.setModifier)
                    val colorKey = ThemeLocals.colorPalette
                    val colors = ButtonStyles.colors(
                        ((composer as Composer).consume(colorKey) as AppColors).accentColor, composer, 0
                    )
                    val shape = RoundedShapes.rounded(16)
                    val elevation = ButtonStyles.elevation(62, 4)
                    // The button's own click action is a no-op. Its content comes from
                    // DialogActionsContent built from payload and state, and the accent color from
                    // the theme palette supplies its colors.
                    AppKit.button(
                        EmptyActions.noOp, null, false, shape, colors, elevation, null, null,
                        AppKit.rememberComposableLambda(
                            -417056335,
                            DialogActionsContent(payload as Function0<*>?, state as Function0<*>?, 0),
                            composer
                        ),
                        composer, 100663302, 198
                    )
                    // Closes the node opened by startReusableNode.
                    impl.endGroup(true)
                }
                Unit
            }
            // Stores the loaded QR image in the state before passing it to the callback, so the
            // state already holds the image when the callback runs.
            3 -> {
                val url = p1 as String
                val qrImage = p2 as QrImage
                (state as MutableState<Any?>).setValue(qrImage)
                (payload as Function1<Any?, Any?>).invoke(qrImage)
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Runs the content function in payload with the scope held by the state.
                    val scope = (state as ContentState).scope
                    (payload as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 0)
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    (payload as ComposableLambda).invoke(composer, 0)
                    val controller = state as SelectionController
                    // Handles are drawn only in touch mode, with focus, and for a selection whose
                    // start and end differ. A collapsed or missing selection takes the empty group
                    // in the else branch.
                    if (controller.isInTouchMode() && controller.hasFocus() &&
                        controller.currentSelection().let { it != null && it.start != it.end }
                    ) {
                        val impl = composer as Composer
                        impl.startReplaceableGroup(-882227523)
                        val selection = controller.currentSelection()
                        // The selection is read again here; if it is now null, the group stays
                        // empty.
                        if (selection == null) {
                            impl.startReplaceableGroup(-882188681)
                            impl.endGroup(false)
                        } else {
                            impl.startReplaceableGroup(-882188680)
                            impl.startReplaceableGroup(1495564482)
                            // Iterates true then false, so the start handle is drawn before the
                            // end handle.
                            val handles = CollectionBuilders.listOf(arrayOf(true, false))
                            val size = handles.size
                            for (i in 0 until size) {
                                val isStartHandle = handles[i] as Boolean
                                val startChanged = impl.changed(isStartHandle)
                                var observer = impl.rememberedValue()
                                val empty = Composer.empty
                                // Composer.empty marks a slot with nothing remembered yet. The
                                // drag observer, position provider and gesture block are each
                                // rebuilt only then or when their input changed, and are otherwise
                                // reused across recompositions.
                                if (startChanged || observer === empty) {
                                    observer = SelectionHandleDragObserver(isStartHandle, controller)
                                    impl.updateRememberedValue(observer)
                                }
                                val dragObserver = observer as DragObserver
                                val positionChanged = impl.changed(isStartHandle)
                                var position = impl.rememberedValue()
                                if (positionChanged || position === empty) {
                                    // HandlePositionProvider gets 0 for the start handle and 1 for
                                    // the end handle.
                                    position = if (isStartHandle) {
                                        HandlePositionProvider(controller, 0)
                                    } else {
                                        HandlePositionProvider(controller, 1)
                                    }
                                    impl.updateRememberedValue(position)
                                }
                                val positionProvider = position as Function0<*>
                                // The handle's direction comes from the matching end of the
                                // selection.
                                val direction = if (isStartHandle) selection.start.direction else selection.end.direction
                                val offsetProvider = HandleOffsetProvider(positionProvider)
                                val baseModifier = Modifier.INSTANCE
                                val observerChanged = impl.changedInstance(dragObserver)
                                var gesture = impl.rememberedValue()
                                if (observerChanged || gesture === empty) {
                                    gesture = DragGestureBlock(dragObserver, null)
                                    impl.updateRememberedValue(gesture)
                                }
                                val handleModifier = PointerInputModifiers.pointerInput(
                                    baseModifier, dragObserver, gesture as Function2<*, *, *>
                                )
                                SelectionHandles.selectionHandle(
                                    offsetProvider, isStartHandle, direction, selection.handlesCrossed, 0L,
                                    handleModifier, impl, 0
                                )
                            }
                            // These two endGroup calls close the two groups started for a non-null
                            // selection, and the next one closes the outer group, so starts and
                            // ends stay paired.
                            impl.endGroup(false)
                            impl.endGroup(false)
                        }
                        impl.endGroup(false)
                    } else {
                        val impl = composer as Composer
                        impl.startReplaceableGroup(-880741817)
                        impl.endGroup(false)
                    }
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The marker sits at the payload position. For title Beach hut and first name
                    // Ana the snippet reads "Beach hut hosted by Ana", and it becomes " hosted by
                    // " when both are missing. The marker title uses the raw title, which may be
                    // null.
                    val markerState = MapMarkerState(payload as LatLng?)
                    val offer = state as SpecialOffersResultDto?
                    val title = offer?.title
                    // Title and host name fall back to empty text when missing, so the snippet
                    // never shows the literal text "null".
                    val snippetTitle = offer?.title ?: ""
                    val hostName = offer?.user?.firstName ?: ""
                    MapMarkers.marker(
                        null, markerState, 0.0f, 0L, false, false, null, 0L, 0.0f,
                        "$snippetTitle hosted by $hostName", null, title,
                        false, 0.0f, null, null, null, null, composer, 0, 0
                    )
                }
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Wraps the content in state with the payload colors and the app typography.
                    val typography = AppTypography.styles
                    val content = state as ComposableLambda?
                    ThemeProvider.provide(payload as AppColors?, null, typography, content, composer, 384, 2)
                }
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val item = payload as TabItem
                    val label = item.toString()
                    val key = item.key
                    // A tab counts as selected when the state equals the item's key. For key "a"
                    // with selected key "a", the label gets the selected color, 13.5 sp and the
                    // semi-bold font; otherwise it gets the unselected color, 13 sp and the
                    // regular font.
                    val selectedKey = state as String?
                    val color = if (selectedKey == key) AppColors.selected else AppColors.unselected
                    val key1 = item.key
                    AppKit.text(
                        null, label, color,
                        if (selectedKey == key1) TextUnits.spFromDouble(13.5) else TextUnits.spFromInt(13),
                        if (selectedKey == key1) {
                            FontFamilies.familyOf(
                                ResourceFonts.font(com.app.tripitacaandroidapplication.R.font.poppins_semi_bold, null, 14)
                            )
                        } else {
                            FontFamilies.familyOf(
                                ResourceFonts.font(com.app.tripitacaandroidapplication.R.font.poppins_regular, null, 14)
                            )
                        },
                        0, 1, null, null, 0, 0.0f, 0L, 0.0f, composer, 1572864, 0, 8097
                    )
                }
                Unit
            }
            9 -> {
                val offer = p1 as GetOffersResponse
                val offerId = p2 as String
                // Navigates to the offer details route, then records the offer and its id in the
                // view model within the same call.
                NavController.navigate(payload as NavController?, "offer_details_screen", null, 6)
                val viewModel = state as OffersViewModel
                viewModel.selectOffer(offer)
                viewModel.selectOfferId(offerId)
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fill: FillElement = SizeModifiers.fillMaxSize
                    val padding = Dimens.padding
                    // The same padding value is used on all four sides, and items are spaced by
                    // Dimens.spacing.
                    val contentPadding = EdgePadding(padding, padding, padding, padding)
                    ComposeScreens.verticalList(
                        fill, null, contentPadding, false, Arrangement.spacedBy(Dimens.spacing), null, null, false,
                        ListContent(24, payload as ItemsProvider?, state as Function1<*, *>?),
                        composer, 6, 234
                    )
                }
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Passes the payload model and the state map, either of which may be null, to
                    // the detail section.
                    val values = state as Map<*, *>?
                    DetailSections.section(payload as ContentModel?, values, composer, 0)
                }
                Unit
            }
            // Writes the new checked value into the state before forwarding the value and the flag
            // to the callback.
            12 -> {
                val value = p1 as String
                val checked = p2 as Boolean
                (state as MutableState<Any?>).setValue(checked)
                (payload as Function2<Any?, Any?, Any?>).invoke(value, checked)
                Unit
            }
            else -> {
                // Any kind not matched above renders a file preview; a null file passes a null
                // path.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val file = payload as File?
                    FilePreviews.preview(null, file?.filePath, 120, state as Function1<*, *>?, composer, 384, 1)
                }
                Unit
            }
        }
}
