/*
 * Gathers screen-level composables and file, serialization and protocol helpers. Composable calls
 * run from BookingSuccessBottomSheet to BookingSuccessSheetContent to BookingSuccessContent, and
 * from TestCardList to one TestCardItem per card. The selection state passes downward as values,
 * while user actions go back up through callbacks. The file helpers form a chain:
 * copyResourceToFile opens a stream and hands it to copyStreamToFile, and both close resources
 * through closeQuietly. getTempFile and mmap stand alone; both return null on failure instead of
 * throwing. The descriptor builders check the serial name, run the caller's builder action, then
 * create the descriptor from what that action collected.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

import okhttp3.Protocol

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.navigation.NavController


/*
 * The members of Card.kt that wait, moved here unchanged:
 * - BookingSuccessBottomSheet, BookingSuccessSheetContent and BookingSuccessContent: the last needs
 *   `VerticalSpacerLarge`, `VerticalSpacerMedium`, `VerticalSpacerSmall` (no file holds them), a
 *   `PrimaryButton(text = …)` (the build's takes `textRes`) and a top-level `TextActionButton(modifier, text,
 *   onClick)` (the build's is an `AcceptOfferScreen` extension taking a composer);
 * - showWebAuth needs `EventHandler`, `WebAuthCallbacks`, `WebAuthViewModel` and `WebAuthStageContent` (no
 *   file holds them);
 * - RatingCleanly needs `TitleText`, `RadioGroup`, `BottomActionBar` and `navigateToNextStep` on the
 *   `Navigator` (NavController) (no file holds them), and a `TopBar(onBack, title)` (the build's takes
 *   `titleRes`);
 * - ActionButton needs `ActionButtonContent` (no file holds it);
 * - TestCardItem and TestCardList need `TestCard`, `TestCardOutcome`, `TestCardDetails`, `EventHandler`,
 *   `LocalDimensions` (its `radii`, `spacing`) and `LocalTextStyles` (no file holds them);
 * - StayStateChip needs `StayStateItem`, `ChipUnselectedColor` and `StayStateLabel` (no file holds them);
 * - library internals: primitiveSerialDescriptor (kotlinx-serialization-core's `PrimitiveSerialDescriptor`
 *   name check, `kotlinx.serialization.internal.PrimitivesKt.checkName`, the same message) reaches its private
 *   `BUILTIN_SERIALIZERS` (here `builtinSerializers`);
 *   buildClassSerialDescriptor and buildSerialDescriptor (copies of kotlinx-serialization-core's) reach the
 *   internal `ClassSerialDescriptorBuilder(serialName)` constructor, `ClassSerialDescriptorBuilder.elementNames`
 *   and `SerialDescriptorImpl`; createDoubleState (compose-runtime's) builds the internal
 *   `ParcelableSnapshotMutableDoubleState` through the public `mutableDoubleStateOf`;
 * - copies of library functions: closeQuietly, copyResourceToFile, copyStreamToFile, getTempFile and mmap are
 *   androidx.core 1.16.0's `androidx.core.graphics.TypefaceCompatUtil` statics (closeQuietly,
 *   copyToFile(File, Resources, int), copyToFile(File, InputStream), getTempFile, mmap; tag
 *   "TypefaceCompatUtil", the ".font" + pid + "-" + tid + "-" prefix, "Error copying resource contents to temp
 *   file: ", StrictMode.allowThreadDiskWrites); parseProtocol is okhttp 4.12.0's
 *   `okhttp3.Protocol.Companion.get` ("Unexpected protocol: ").
 * LabelText, AnnotatedLabelText, packFloats, WebViewContent and areEqual are in the build (Card.kt).
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookingSuccessBottomSheet(
  modifier: Modifier = Modifier,
  bottomSheetState: SheetState,
  onDismissRequest: () -> Unit,
  cornerRadius: Dp = Dimens.large,
  onClose: () -> Unit,
  onDone: () -> Unit,
  onViewTrip: () -> Unit
) {
  // A swipe or a tap outside the sheet goes to onDismissRequest, while the close icon goes to
  // onClose. Callers must hide the sheet in both cases. Only the top corners are rounded.
  ModalBottomSheet(
    onDismissRequest = { onDismissRequest() },
    modifier = modifier,
    sheetState = bottomSheetState,
    shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
    containerColor = MaterialTheme.colorScheme.background
  ) {
    BookingSuccessSheetContent(onDismiss = onClose, onDone = onDone, onViewTrip = onViewTrip)
  }
}

/**
 * Always builds a STRING-kind descriptor. It rejects blank names and names that clash with a key
 * of builtinSerializers, ignoring case, with or without the kotlin. prefix. If a key's simple name
 * is Int, then "kotlin.int", "INT" and "Int" all throw; "MyInt" is accepted.
 */
fun primitiveSerialDescriptor(serialName: String): SerialDescriptor {
  val kind = PrimitiveKind.STRING
  require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
  for (primitive in builtinSerializers.keys) {
    // simpleName!! throws for a key class that has no simple name.
    val simpleName = capitalizeFirst(primitive.simpleName!!)
    if (serialName.equals("kotlin.$simpleName", ignoreCase = true) || serialName.equals(simpleName, ignoreCase = true)) {
      // trimIndent strips the shared leading whitespace and the blank first and last lines from
      // the message.
      throw IllegalArgumentException(
        (
          "\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " +
            serialName + " there already exist " + capitalizeFirst(simpleName) +
            "Serializer.\n                Please refer to SerialDescriptor documentation for additional information.\n            "
          ).trimIndent()
      )
    }
  }
  return PrimitiveSerialDescriptor(serialName, kind)
}

public fun buildClassSerialDescriptor(
  serialName: String,
  vararg typeParameters: SerialDescriptor,
  builderAction: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptor {
  require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
  // The builder collects element names and descriptors while the caller's action runs against it.
  val sdBuilder = ClassSerialDescriptorBuilder(serialName)
  sdBuilder.builderAction()
  // The element count is read after builderAction has run, so it counts every element the action
  // added.
  return SerialDescriptorImpl(serialName, StructureKind.CLASS, sdBuilder.elementNames.size, typeParameters.toList(), sdBuilder)
}

public fun buildSerialDescriptor(
  serialName: String,
  kind: SerialKind,
  vararg typeParameters: SerialDescriptor,
  builder: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptor {
  require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
  // CLASS is refused here, so class descriptors are always built through
  // buildClassSerialDescriptor.
  require(kind != StructureKind.CLASS) {
    "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
  }
  val sdBuilder = ClassSerialDescriptorBuilder(serialName)
  sdBuilder.builder()
  return SerialDescriptorImpl(serialName, kind, sdBuilder.elementNames.size, typeParameters.toList(), sdBuilder)
}

/**
 * Wraps a Double in snapshot state that holds it as a primitive double, so reads and writes do not
 * box the value.
 */
public fun createDoubleState(
  value: Double
): MutableDoubleState = mutableDoubleStateOf(value)

@Composable
internal fun showWebAuth(
  authUrl: String,
  factory: ViewModelProvider.Factory?,
  onResult: EventHandler,
  callbacks: WebAuthCallbacks,
  viewModel: WebAuthViewModel = viewModel(factory = factory),
  modifier: Modifier
) {
  // Each new state emitted by the view model causes recomposition. Both the result and the stage
  // come from this one state.
  val state by viewModel.state.collectAsState()

  // The effect restarts whenever state.result changes by equality, so onResult is called once with
  // the first result and once for each distinct later result; repeating an equal value causes no
  // call.
  LaunchedEffect(state.result) {
    onResult(state.result)
  }

  // Only a change of stage starts a crossfade; each stage's content gets the same URL, modifier,
  // view model and callbacks.
  Crossfade(targetState = state.stage, label = "WebUrlAuthCrossfade") { stage ->
    WebAuthStageContent(stage, authUrl, modifier, viewModel, callbacks)
  }
}

@Composable
fun RatingCleanly(
  modifier: Modifier = Modifier,
  viewModel: StayReviewTripViewModel,
  reviewNavigator: NavController,
  rootNavigator: NavController
) {
  val uiState = viewModel.uiState

  Column(modifier = modifier.fillMaxSize()) {
    // The five options run from most to least clean; the remembered selection starts at index 2,
    // "Moderately clean".
    val ratingText = listOf(
      "Extremely clean",
      "Very clean",
      "Moderately clean",
      "Somewhat clean",
      "Not at all clean"
    )
    // remember keeps the choice across recompositions but not across the destruction of this
    // composition.
    val ratingTextState = remember { mutableStateOf(ratingText[2]) }

    // uiState.value is read during composition, so the title updates when the trip loads. A null
    // trip or hotel name gives "Review " followed by nothing.
    TopBar(
      onBack = { rootNavigator.navigateUp() },
      title = "Review ${uiState.value.reviewTrip?.hotelName.orEmpty()}"
    )
    // The 92 and 8 weights share the column's height between the question area and the action bar.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .weight(92f)
        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    ) {
      TitleText("How clean was the place")
      SubtitleText("Select the option that best describes the cleanliness of the place")
      Spacer(modifier = Modifier.height(16.dp))

      RadioGroup(
        options = ratingText,
        selectedOption = ratingTextState
      )
    }
    // The primary action saves the chosen text in the view model before it moves to the next
    // review step, so the next step sees the saved value. The secondary action pops the root back
    // stack.
    BottomActionBar(
      modifier = Modifier
        .weight(8f)
        .fillMaxWidth()
        .padding(start = 16.dp, end = 16.dp),
      onPrimaryClick = {
        viewModel.onCleanlinessSelected(ratingTextState.value)
        reviewNavigator.navigateToNextStep()
      },
      onSecondaryClick = { rootNavigator.popBackStack() }
    )
  }
}

@Composable
fun ActionButton(
  modifier: Modifier = Modifier,
  onClick: () -> Unit = {}
) {
  // Surface's onClick makes the whole circle clickable; the shadow elevation uses Dimens.large.
  Surface(
    onClick = onClick,
    modifier = modifier,
    shape = CircleShape,
    color = MaterialTheme.colorScheme.background,
    shadowElevation = Dimens.large
  ) {
    ActionButtonContent()
  }
}

@Composable
fun BookingSuccessContent(
  modifier: Modifier = Modifier,
  onDone: () -> Unit,
  onViewTrip: () -> Unit
) {
  // Items are centered horizontally, and the spacers between them set the vertical rhythm: large
  // after the icon, medium after the title, small before the Done button.
  Column(
    modifier = modifier.padding(Dimens.medium),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Image(
      painter = painterResource(R.drawable.icon_success),
      contentDescription = "Success Icon",
      modifier = Modifier.size(Dimens.xxLarge)
    )
    VerticalSpacerLarge()
    LabelText(
      text = "Booking Successful!",
      style = MaterialTheme.typography.titleMedium.copy(fontSize = 25.sp)
    )
    VerticalSpacerMedium()
    BodyText(text = "Booking made successfully")
    VerticalSpacerSmall()
    PrimaryButton(
      modifier = Modifier.fillMaxWidth(),
      text = stringResource(R.string.done),
      onClick = onDone
    )
    VerticalSpacerMedium()
    TextActionButton(
      modifier = Modifier.fillMaxWidth(),
      text = stringResource(R.string.view_trip_status),
      onClick = onViewTrip
    )
  }
}

@Composable
fun TestCardItem(
  card: TestCard,
  selected: Boolean,
  modifier: Modifier = Modifier
) {
  val dimensions = LocalDimensions.current
  val colors = LocalColors.current
  val shape = RoundedCornerShape(dimensions.radii.small)
  // Border and clip come before the caller's modifier, so a clickable passed in has its ripple
  // clipped to the rounded shape. Padding comes last, so it lies inside the clickable area.
  Row(
    modifier = Modifier
      .border(1.dp, colors.outline().state.value.color, shape)
      .clip(shape)
      .then(modifier)
      .padding(dimensions.spacing.medium),
    horizontalArrangement = Arrangement.spacedBy(dimensions.spacing.small),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // A null onClick makes the radio only a display; selection comes from the row's modifier.
    RadioButton(
      selected = selected,
      onClick = null,
      colors = RadioButtonDefaults.colors(
        selectedColor = colors.primary().value(),
        unselectedColor = colors.secondary().value()
      )
    )
    // As an expression, this when must cover every outcome, so a new outcome needs a string here
    // to compile.
    val labelRes = when (card.outcome) {
      TestCardOutcome.SUCCESS -> R.string.pstk_success
      TestCardOutcome.BANK_AUTHENTICATION -> R.string.pstk_bank_authentication
      TestCardOutcome.DECLINED -> R.string.pstk_declined
    }
    // Weight 1f lets the label take the free width, which pushes the details to the row's end.
    Text(
      text = stringResource(labelRes),
      modifier = Modifier.weight(1f),
      style = LocalTextStyles.current.body.medium
    )
    // Details are shown only for the selected card, except for the brand at ordinal 9
    AnimatedVisibility(
      visible = selected && card.brand.ordinal != 9,
      enter = fadeIn(),
      exit = fadeOut()
    ) {
      TestCardDetails(card)
    }
  }
}

@Composable
fun TestCardList(
  testCards: List<TestCard>,
  selectedCardIndex: Int?,
  onCardSelected: EventHandler,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacing.medium)
  ) {
    // Selection is matched by list position; a null index, or one outside the list, leaves every
    // card unselected. The tapped card's index, not the card itself, goes to onCardSelected.
    testCards.forEachIndexed { index, card ->
      val isSelected = selectedCardIndex != null && index == selectedCardIndex
      TestCardItem(
        card = card,
        selected = isSelected,
        modifier = Modifier.clickable { onCardSelected(index) }
      )
    }
  }
}

@Composable
fun StayStateChip(
  modifier: Modifier = Modifier,
  stayState: StayStateItem,
  onSelect: (StayStateItem) -> Unit
) {
  // The chip gives its own item back to onSelect; changing isSelected is left to the caller, and
  // the color follows it.
  Surface(
    onClick = { onSelect(stayState) },
    modifier = modifier,
    shape = CircleShape,
    color = if (stayState.isSelected) MaterialTheme.colorScheme.primary else ChipUnselectedColor
  ) {
    StayStateLabel(stayState)
  }
}

@Composable
fun BookingSuccessSheetContent(
  modifier: Modifier = Modifier,
  onDismiss: () -> Unit,
  onDone: () -> Unit,
  onViewTrip: () -> Unit
) {
  Column(
    modifier = modifier.padding(Dimens.large),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The close icon is aligned to the end of the centered column; its null contentDescription
    // hides it from accessibility services.
    IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) {
      Icon(painter = painterResource(R.drawable.close), contentDescription = null)
    }
    BookingSuccessContent(onDone = onDone, onViewTrip = onViewTrip)
  }
}

/**
 * A null argument does nothing; an IOException from close is swallowed, while any other exception
 * still propagates.
 */
fun closeQuietly(closeable: Closeable?) {
  if (closeable != null) {
    try {
      closeable.close()
    } catch (e: IOException) {
      // ignored
    }
  }
}

fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
  var stream: InputStream? = null
  try {
    // An invalid id makes openRawResource throw; that error propagates, because nothing here
    // catches it.
    stream = resources.openRawResource(id)
    return copyStreamToFile(stream, file)
  } finally {
    // Runs whether the copy returns or throws, so the resource stream is always closed.
    closeQuietly(stream)
  }
}

fun copyStreamToFile(stream: InputStream, file: File): Boolean {
  // Lets this thread write to disk without a StrictMode violation; the old policy is saved so that
  // it can be restored below.
  val policy = StrictMode.allowThreadDiskWrites()
  var output: FileOutputStream? = null
  try {
    // With append set to false, any existing content is truncated, so the file holds only this
    // stream's bytes.
    output = FileOutputStream(file, false)
    // Data is copied in chunks of at most 1024 bytes; a 2500-byte stream is read as 1024, 1024 and
    // 452 bytes, then -1 ends the loop.
    val buffer = ByteArray(1024)
    while (true) {
      val read = stream.read(buffer)
      if (read == -1) {
        break
      }
      output.write(buffer, 0, read)
    }
    return true
  } catch (e: IOException) {
    Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
    // An IOException is logged and reported as false, so callers check the result instead of
    // catching.
    return false
  } finally {
    closeQuietly(output)
    // Restored after the output is closed, so the close also runs under the relaxed policy.
    StrictMode.setThreadPolicy(policy)
  }
}

@Throws(IOException::class)
fun parseProtocol(protocol: String): Protocol {
  // Matching is exact and case sensitive: "HTTP/1.1" is not accepted, and "h2" maps to HTTP_2.
  // Unknown strings raise IOException so that network code can handle them as I/O failures.
  return if (protocol == "http/1.0") {
    Protocol.HTTP_1_0
  } else if (protocol == "http/1.1") {
    Protocol.HTTP_1_1
  } else if (protocol == "h2_prior_knowledge") {
    Protocol.H2_PRIOR_KNOWLEDGE
  } else if (protocol == "h2") {
    Protocol.HTTP_2
  } else if (protocol == "spdy/3.1") {
    Protocol.SPDY_3
  } else if (protocol == "quic") {
    Protocol.QUIC
  } else {
    throw IOException("Unexpected protocol: $protocol")
  }
}

fun getTempFile(context: Context): File? {
  // Returns null when the context has no cache directory.
  val cacheDir = context.cacheDir ?: return null
  // The process and thread ids in the prefix keep names from different threads and processes
  // apart. The loop tries suffixes 0 to 99 and takes the first name that createNewFile reports as
  // newly created.
  val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
  for (i in 0 until 100) {
    val file = File(cacheDir, prefix + i)
    try {
      if (file.createNewFile()) {
        return file
      }
    } catch (e: IOException) {
      // try the next name
    }
  }
  // Reached when all 100 names already exist or could not be created.
  return null
}

fun mmap(context: Context, uri: Uri): MappedByteBuffer? {
  val contentResolver = context.contentResolver
  try {
    // use closes the descriptor even on an early return. A null descriptor returns null.
    contentResolver.openFileDescriptor(uri, "r", null).use { descriptor ->
      if (descriptor == null) {
        return null
      }
      FileInputStream(descriptor.fileDescriptor).use { stream ->
        val channel = stream.channel
        val size = channel.size()
        // The read-only mapping covers the whole file and stays valid after the stream and channel
        // are closed.
        return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
      }
    }
  } catch (e: IOException) {
    // Any IOException, including a missing file, gives null; other exceptions, such as
    // SecurityException, propagate.
    return null
  }
}
