/*
 * Supplies small reusable UI pieces and two value helpers. LabelText and AnnotatedLabelText pass
 * their arguments straight to a Material3 Text, with the theme's inversePrimary color and
 * titleMedium style as defaults. packFloats puts the raw bits of two floats into one Long.
 * WebViewContent shows a WebView with a progress indicator above it, driven by a remembered
 * loading flag that the page-finished callback turns off. areEqual compares two Ints. None of
 * these pieces calls another, and none needs a particular call order.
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

// The other members of this file (the booking-success sheet, rating, test-card, stay-state and web-auth
// composables, and the library copies) wait in the pending CardPendingMembers.kt.

@Suppress("ktlint:standard:function-naming")
@Composable
fun LabelText(
  modifier: Modifier = Modifier,
  text: String,
  textAlign: TextAlign = TextAlign.Start,
  color: Color = MaterialTheme.colorScheme.inversePrimary,
  textDecoration: TextDecoration = TextDecoration.None,
  style: TextStyle = MaterialTheme.typography.titleMedium
) {
  // Every parameter is passed on unchanged, so a caller's color, style, decoration or alignment
  // replaces the matching default.
  Text(
    text = text,
    modifier = modifier,
    color = color,
    textDecoration = textDecoration,
    textAlign = textAlign,
    style = style
  )
}

@Suppress("ktlint:standard:function-naming")
@Composable
fun AnnotatedLabelText(
  modifier: Modifier = Modifier,
  text: AnnotatedString,
  textAlign: TextAlign = TextAlign.Start,
  color: Color = MaterialTheme.colorScheme.inversePrimary,
  textDecoration: TextDecoration = TextDecoration.None,
  style: TextStyle = MaterialTheme.typography.titleMedium
) {
  // Styles set on spans inside the AnnotatedString apply over the base color and style given here,
  // so a caller can highlight parts of the text and keep the rest in the default look.
  Text(
    text = text,
    modifier = modifier,
    color = color,
    textDecoration = textDecoration,
    textAlign = textAlign,
    style = style
  )
}

fun Float.packFloats(
  other: Float
): Long {
  // toLong sign-extends, so a negative float's bits fill the upper 32 bits with ones; the shift
  // below pushes those out of the first value.
  val v1 = this.toRawBits().toLong()
  val v2 = other.toRawBits().toLong()
  // The mask keeps only the low 32 bits of the second value. For 1.0f and -1.0f, v1 is 0x3F800000
  // and v2 is 0xFFFFFFFFBF800000, and the result is 0x3F800000BF800000; without the mask, the high
  // half would become all ones.
  return v1.shl(32) or (v2.and(0xFFFFFFFFL))
}

@Composable
fun WebViewContent(
  url: String,
  modifier: Modifier
) {
  // The flag starts as true, so the indicator shows before the first page has loaded.
  val (isLoading, setLoading) = remember { mutableStateOf(true) }
  val context = LocalContext.current

  Box(contentAlignment = Alignment.TopCenter) {
    AndroidView(
      factory = {
        WebView(context).apply {
          settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
          }
          webViewClient = object : WebViewClient() {
            override fun onPageFinished(
              view: WebView?,
              url: String?
            ) {
              // The flag is only ever set to false and never back to true, so later navigations
              // inside the WebView show no indicator.
              setLoading(false)
            }
          }
          loadUrl(url)
        }
      },
      modifier = modifier
    )
    // The indicator is declared after the AndroidView in the Box, so it is drawn on top of the
    // page, aligned to the top center.
    AnimatedVisibility(visible = isLoading) {
      CircularProgressIndicator()
    }
  }
}

fun areEqual(value: Int, other: Int): Boolean = value == other
