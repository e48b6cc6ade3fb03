/*
 * Implements one two-argument function object whose kind field picks one of many unrelated
 * behaviours, each applied to the single captured value. Some branches emit Compose UI: ticket,
 * transport, detail, status, file, room and rating cards, bullet lists and trip content. Others
 * update state: filter locations through compareAndSet loops, a text selection merge, snapshot
 * change notifications for an observer and a recomposer, bottom sheet anchors, pager and float
 * state, and saver output. One branch draws an event ticket PDF and shares it. In every composing
 * branch, each startReusableNode or replace group must be matched by an end call in nesting order,
 * or the slot table goes out of step.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.os.Environment
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.app.tripitacaandroidapplication.common.models.ReviewExperienceModel
import com.app.tripitacaandroidapplication.common.models.ReviewTripModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.event.EventTicket
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessageFile
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationItem2
import com.app.tripitacaandroidapplication.network.domain.models.quote.Room
import com.app.tripitacaandroidapplication.network.domain.models.quote.Transport
import com.google.android.gms.maps.model.LatLng
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Lambda

/**
 * capture is the one object every branch works on, and kind fixes which branch invoke runs. Each
 * branch casts capture to its own type, so a capture that does not fit the chosen kind fails with
 * a cast exception on the first call.
 */
class ContentLambda4(@JvmField val capture: Any?, @JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

   /**
    * Kind 19 stores a picked address and map position as the location in the listings filters. It
    * reads priceRangeState and copies it with a new LocationSearchInfo holding the coordinates and
    * the address. It publishes the copy with compareAndSet and retries until no other writer has
    * replaced the value in between. The result is always Unit.
    */
   private fun updateListingsLocation(address: String, latLng: LatLng): Any? {
      val getListingsViewModel = this.capture as GetListingsViewModel

      // compare-and-set retry loop on the filters state
      do {
         // The flow and its value are read again on every pass, so a retry builds its copy from
         // whichever value won the race, not from a stale one.
         val flow = getListingsViewModel.priceRangeState
         val current = flow.value
         // The cast needs the flow to hold a FiltersBaseState; any other value throws before
         // anything is written.
         val state = current as FiltersBaseState
         // Coordinates are stored longitude first, then latitude, e.g. LatLng(6.9, 79.8) becomes
         // [79.8, 6.9].
         val coordinates = listOf(latLng.longitude, latLng.latitude)
      } while (!flow.compareAndSet(current, FiltersBaseState.copyWith(state, null, null, null, null, LocationSearchInfo(coordinates, address, 1), null, 0, 0, 0, 0, 0.0, 0.0, null, null, false, 32751)))
      return Unit
   }

   /**
    * Kind 20 makes the same location update as kind 19, but writes to the special-offers view
    * model's filterState instead of the listings' priceRangeState. The two flows are separate, so
    * a place chosen here leaves the listings filters as they were.
    */
   private fun updateSpecialOffersLocation(address: String, latLng: LatLng): Any? {
      val getSpecialOffersViewModel = this.capture as GetSpecialOffersViewModel

      // Same compare-and-set retry as updateListingsLocation, applied to the special-offers
      // filters; coordinates are again stored longitude first.
      do {
         val flow = getSpecialOffersViewModel.filterState
         val current = flow.value
         val state = current as FiltersBaseState
         val coordinates = listOf(latLng.longitude, latLng.latitude)
      } while (!flow.compareAndSet(current, FiltersBaseState.copyWith(state, null, null, null, null, LocationSearchInfo(coordinates, address, 1), null, 0, 0, 0, 0, 0.0, 0.0, null, null, false, 32751)))
      return Unit
   }

   /**
    * Selects everything inside the single selectable whose id equals offset and merges the result
    * in container order; every other selectable contributes null.
    */
   private fun applySelection(selected: Boolean, offset: Long): Any? {
      // For kind 21 the capture must be the SelectionManager; p1 becomes the touch-mode flag and
      // p2 the id of the selectable to select completely.
      val mutableSelection = this.capture as SelectionManager
      // This is read before anything changes, so the haptic check below compares the new result
      // with the selection as it was on entry.
      val previousSelection = mutableSelection.getSelection()
      // This collects id-to-selection entries only for selectables that return a select-all
      // selection. When the result changes, it replaces the registrar's subselections as a whole.
      val collection = MutableLongMap()
      val containerCoordinates = mutableSelection.requireContainerCoordinates()
      val registrar = mutableSelection.registrar
      // Selectables are sorted by position before merging, so the merged start comes from the
      // first selected one and the end from the last.
      val currentList = registrar.sort(containerCoordinates)
      // size is read once, so the loop covers exactly the selectables as they were sorted at this
      // moment.
      val size = currentList.size

      var merged: TextSelection? = null
      // Example: three sorted selectables with ids 4, 7 and 9, and offset 7. Ids 4 and 9 give null
      // and leave merged alone. Id 7 gives its select-all selection, which becomes merged, and
      // only key 7 is put into collection.
      for (index in 0 until size) {
         val selectable = currentList.get(index) as Selectable
         val selection: TextSelection? = if (selectable.selectableId == offset) {
            selectable.getSelectAllSelection()
         } else {
            null
         }

         // Only non-null selections are stored. When no selectable's id equals offset, collection
         // stays empty and merged stays null.
         if (selection != null) {
            collection.set(selectable.selectableId, selection)
         }

         // Merging happens only when an earlier selectable already produced a selection and this
         // one did too; a null part never changes merged.
         if (merged != null) {
            if (selection != null) {
               var otherAnchor = selection.end
               val crossed = selection.handlesCrossed
               val mergedCrossed = merged.handlesCrossed
               // If neither part has crossed handles, only the end moves to the new part's end.
               // Otherwise a crossed selection is rebuilt with true, taking its anchors from the
               // correct sides.
               if (!mergedCrossed && !crossed) {
                  // Example: merged runs from start a to end b and the new part from c to d,
                  // neither crossed. The result keeps start a, takes end d, and stays uncrossed.
                  merged = TextSelection.copyWith(merged, null, otherAnchor, false, 5)
               } else {
                  if (crossed) {
                     otherAnchor = selection.start
                  }
                  // If merged is crossed, its end is used as the anchor, otherwise its start. The
                  // new part gives its start when crossed and its end when not, and the pair is
                  // stored with handlesCrossed set to true.
                  val mergedAnchor = if (mergedCrossed) merged.end else merged.start
                  merged = TextSelection(otherAnchor, mergedAnchor, true)
               }
            }
         } else {
            // This branch also runs while merged is still null, so a null part keeps it null until
            // the first selectable that has a selection.
            merged = selection
         }
      }

      // Haptic feedback fires only when focused and the merged selection actually changed from
      // what it was before this call.
      if (mutableSelection.hasFocus() && merged != previousSelection) {
         // A null hapticFeedback only skips the feedback; the rest of the method still runs.
         val haptics = mutableSelection.hapticFeedback
         if (haptics != null) {
            (haptics as PlatformHapticFeedback).perform(9)
         }
      }

      // This compares against getSelection() read again now, so the subselections and callback
      // update only when the result differs.
      if (merged != mutableSelection.getSelection()) {
         // The subselections map is written before onSelectionChange is invoked, so the callback
         // runs after the new per-selectable entries are already in place.
         registrar.subselectionsState.value = collection
         (mutableSelection.onSelectionChange as Function1<Any?, Any?>).invoke(merged)
      }

      // These three run on every call, even when the selection is unchanged.
      mutableSelection.setInTouchMode(selected)
      // requestFocus runs on every call, so applying a selection also moves focus to the
      // selection's focusRequester.
      mutableSelection.focusRequester.requestFocus()
      mutableSelection.setShowToolbar(false)
      return Unit
   }

   // orders selectables by their position in the container: by y, then by x
   private fun compareRanges(o: Any?, o1: Any?): Any? {
      // Kind 22 compares two selectables for ordering, measuring both positions in the captured
      // LayoutCoordinates container. The result is the Int from compareValues: negative when the
      // first comes earlier, zero when both sit at the same point, positive otherwise.
      val first = o as Selectable
      val second = o1 as Selectable
      val firstCoordinates = first.getLayoutCoordinates()
      val secondCoordinates = second.getLayoutCoordinates()
      val container = this.capture as LayoutCoordinates
      // A selectable with no layout coordinates is placed at packed offset 0, so it sorts as if at
      // the container origin.
      val firstPosition = if (firstCoordinates != null) container.localPositionOf(firstCoordinates, 0L) else 0L
      val secondPosition = if (secondCoordinates != null) container.localPositionOf(secondCoordinates, 0L) else 0L
      // Rows come first: only when y is equal does x decide, so the order is top to bottom, then
      // left to right.
      return if (Offset.y(firstPosition) == Offset.y(secondPosition)) {
         // Example: positions (200, 50) and (10, 50) share y = 50, so x decides. 200 against 10 is
         // positive, and the first selectable sorts after the second.
         compareValues(Offset.x(firstPosition), Offset.x(secondPosition))
      } else {
         // Example: positions (10, 80) and (300, 20) have different y values, so 80 against 20
         // gives a positive result whatever x is.
         compareValues(Offset.y(firstPosition), Offset.y(secondPosition))
      }
   }

   /**
    * Kind 23 tells the captured ChangeObserver about a set of changed objects. It does so when at
    * least one element is not a StateObjectImpl, or is one for which isReadIn(4) holds. The second
    * argument is not used. Both the scatter-set walk and the plain-set path call onChanged at most
    * once per call and return Unit.
    */
   private fun notifyUnobservedSet(o: Any?, o1: Any?): Any? {
      val changed = o as Set<*>
      // For a ScatterSetWrapper, the backing elements and metadata arrays are read directly
      // instead of going through the Set iterator.
      if (changed is ScatterSetWrapper) {
         // walks the occupied slots of the scatter set's metadata groups
         val scatterSet = changed.set
         val elements = scatterSet.elements
         val metadata = scatterSet.metadata
         // Example: a metadata array of 3 longs gives lastIndex 1, so groups 0 and 1 are scanned.
         // An array of size 1 gives -1, and nothing is scanned.
         val lastIndex = metadata.size - 2
         if (lastIndex >= 0) {
            var group = 0
            while (true) {
               // Each metadata long holds the control bytes of eight slots, one byte per slot,
               // with the lowest byte first.
               var slot = metadata[group]
               // A group has at least one full slot unless every control byte in it has its high
               // bit set (empty or deleted); whole groups with no live element are skipped this
               // way.
               if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                  // Every group but the last holds 8 slots; for the last group (group ==
                  // lastIndex) the sign bit of the inverted difference is 1, so count becomes 7.
                  val count = 8 - ((group - lastIndex).inv() ushr 31)
                  for (j in 0 until count) {
                     // A control byte below 128 marks a full slot; shifting the word right by 8
                     // each step moves the next slot's byte into the low position.
                     if ((0xffL and slot) < 128L) {
                        // Elements sit at group times 8 plus the slot: group 2, slot 5 reads
                        // elements[21].
                        val element = elements[(group shl 3) + j]
                        // Any element that is not a StateObjectImpl counts as observed; a
                        // StateObjectImpl counts only when isReadIn(4) holds. The first match
                        // notifies once and returns, so the observer is told at most once per set.
                        if (element !is StateObjectImpl || element.isReadIn(4)) {
                           (this.capture as ChangeObserver).onChanged(changed)
                           return Unit
                        }
                     }
                     slot = slot shr 8
                  }
                  // A group with fewer than 8 slots processed is the last group, so the walk stops
                  // there.
                  if (count != 8) {
                     break
                  }
               }
               // Once the last group has been handled, the loop ends, even if that group was
               // skipped as having no live element.
               if (group == lastIndex) {
                  break
               }
               group++
            }
         }
         // Scatter sets return here, so the any() check below runs only for other Set
         // implementations.
         return Unit
      }

      // Plain sets use the same rule as the scatter-set walk above; any() stops at the first
      // match, so onChanged runs at most once.
      if (changed.any { it !is StateObjectImpl || it.isReadIn(4) }) {
         (this.capture as ChangeObserver).onChanged(changed)
      }
      return Unit
   }

   /**
    * Kind 24 queues a changed set on the captured StateObserver's pendingChanges with
    * compareAndSet instead of a lock, then asks drainChanges whether a notification must be sent.
    * The method returns only after a successful compareAndSet; every failed attempt goes round
    * again.
    */
   private fun addNotification(o: Any?, o1: Any?): Any? {
      val changed = o as Set<*>
      // Each pass builds a fresh value. previous plus listOf(changed) makes a new list rather than
      // changing the stored one, so a lost compareAndSet leaves pendingChanges exactly as other
      // threads see it.
      while (true) {
         val observer = this.capture as StateObserver
         val pending = observer.pendingChanges
         // The loop condition below compares against previous by identity, so this read is the
         // snapshot every retry is measured against.
         val previous = pending.get()
         // pendingChanges holds null, one Set, or a List of Sets. A first change is stored as is,
         // a second turns it into a two-element list, and later ones are appended.
         val next: Any? = when (previous) {
            null -> changed
            is Set<*> -> listOf(previous, changed)
            is List<*> -> previous + listOf(changed)
            else -> ComposeErrors.runtimeError("Unexpected notification")
         }

         // If the CAS fails while the stored value is still previous, it is retried; once another
         // thread has changed it, the outer loop re-reads and rebuilds next.
         do {
            // compareAndSet succeeds only while pendingChanges still holds exactly previous, so a
            // set added at the same moment by another thread is not overwritten.
            if (pending.compareAndSet(previous, next)) {
               // The executor is invoked only when drainChanges reports it should be, so several
               // quickly added sets can share one notification.
               if (StateObserver.drainChanges(observer)) {
                  // The notification is handed to onChangedExecutor as an ObserverLambda over the
                  // observer. drainChanges is consulted only after compareAndSet has published the
                  // new value, so the new set is already stored when it runs.
                  val notify = ObserverLambda(observer, 24)
                  (observer.onChangedExecutor as Function1<Any?, Any?>).invoke(notify)
               }

               return Unit
            }
         } while (pending.get() === previous)
      }
   }

   /**
    * Kind 25 composes one event ticket card: a column padded by spaceMedium holding the start
    * line, a small gap and the availability count. The second argument carries the changed flags
    * that the skip test reads.
    */
   private fun EventTicketItem(o: Any?, o1: Any?): Any? {
      val composer = o as Composer
      // With bit 0b1000 clear and bit 1 set only, the changed bits mark no change, so an
      // already-composed group can be skipped when the composer allows it.
      if (((o1 as Number).toInt() and 0xb) == 2 && (composer as Composer).getSkipping()) {
         (composer as Composer).skipToGroupEnd()
      } else {
         val modifierCompanion = Modifier.INSTANCE
         val columnModifier = PaddingModifiers.padding(Dimens.spaceMedium, modifierCompanion)
         val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
         // emits the column layout node
         val impl = composer as Composer
         val keyHash = impl.compoundKeyHash
         val localMap = impl.currentCompositionLocalMap()
         val materialized = ModifierMaterializer.materialize(composer, columnModifier)
         val factory = UiNodeSetters.factory
         // startReusableNode opens the node group. While the composer is inserting, a new node is
         // created from the factory; on recomposition, the node already in that slot is reused.
         impl.startReusableNode()
         if (impl.inserting) {
            impl.createNode(factory)
         } else {
            impl.useNode()
         }
         ComposeNodes.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy)
         ComposeNodes.set(composer, localMap, UiNodeSetters.setCompositionLocals)
         val setKeyHash = UiNodeSetters.setCompositeKeyHash
         // The key hash is written when the node is new or when the remembered hash differs, so
         // reused nodes keep their stored hash otherwise.
         if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeNodes.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
         }
         ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)

         val ticket = this.capture as EventTicket
         // When validityPeriod or validFrom is null, the text shows the literal "null"; a missing
         // start time shows as empty text.
         val validFrom = ticket.validityPeriod?.validFrom
         // Example: validFrom "Fri" with a null startTime renders "Starts on Fri @ ".
         val startTime = ticket.validityPeriod?.startTime ?: ""
         AppKit.labelText(0, 0, 61, 0L, composer, null, null, null, "Starts on $validFrom @ $startTime")
         AppKit.smallGap(null, composer, 0)
         val tickets = ticket.tickets
         // A null ticket count is shown as 0, e.g. "0 Tickets Available".
         val available = "${tickets ?: 0} Tickets Available"
         // The count line takes the theme's primary color, read from ThemeLocals.colors through
         // the composer; the start line gets no theme color.
         AppKit.labelText(0, 0, 53, (impl.consume(ThemeLocals.colors) as AppColors).primary, composer, null, null, null, available)
         // Closes the column node opened by startReusableNode above; the open and close calls must
         // stay paired.
         impl.end(true)
      }
      return Unit
   }

   /**
    * Builds a one-page A4 PDF for the attendee and opens a share chooser. With no QR image nothing
    * happens.
    */
   private fun shareEventTicketPdf(o: Any?, o1: Any?): Any? {
      // Kind 26: p1 is the attendee whose details are printed and p2 is the QR image, which may be
      // null. The PDF is written to the app's external documents directory and the document is
      // closed. Only after that is a FileProvider URI shared through a chooser.
      val attendee = o as EventAttendee
      val qrCode = o1 as QrImageBitmap?
      if (qrCode != null) {
         val context = this.capture as Context

         val pdfDocument = PdfDocument()
         // Define page info - A4 size (595 x 842 points)
         val pageInfo = PdfDocument.PageInfo.Builder(595, 842, 1).create()
         // Start a page
         val page = pdfDocument.startPage(pageInfo)
         // All drawing targets this page's canvas, and it must finish before finishPage is called
         // below.
         val canvas = page.canvas

         // Draw QR code image
         val qrCodeBitmap = BitmapKit.asAndroidBitmap(qrCode)

         // A single Paint is reused for every shape and text. Color, style, text size and
         // alignment therefore have to be set again before any draw that needs different values.
         val paint = Paint(Paint.ANTI_ALIAS_FLAG)
         // Load logo drawable
         val logoDrawable = ContextCompat.getDrawable(context, LogoDrawables.logo)
         Rect()

         val clipPath = Path()

         val pageWidth = canvas.width
         val pageHeight = canvas.height
         // Draw white background
         paint.color = Color.WHITE
         // The white fill covers the whole page; the banner drawn next paints over its top 100
         // points.
         canvas.drawRect(0f, 0f, pageWidth.toFloat(), pageHeight.toFloat(), paint)

         // Draw top banner in orange
         paint.color = Color.parseColor("#FF5B00")
         canvas.drawRect(0f, 0f, pageWidth.toFloat(), 100f, paint)

         // Center the logo
         paint.color = Color.WHITE
         paint.style = Paint.Style.FILL
         paint.textSize = 24f
         paint.textAlign = Paint.Align.CENTER

         // Logo size is 1/6 of page width
         val logoSize = pageWidth / 6
         val logoLeft = (pageWidth - logoSize) / 2 // Center horizontally
         val logoTop = -20

         // With pageWidth 595, logoSize is 99 and logoLeft is 248. The logo bounds run from x 248
         // to 347 and from y -20 to 119, reaching below the 100-point banner.
         logoDrawable?.setBounds(logoLeft, logoTop, logoLeft + logoSize, logoSize + 20)
         logoDrawable?.draw(canvas)

         // Draw QR code - centered
         val qrSize = pageWidth / 2 // QR code size relative to page width
         // With pageWidth 595, the QR square is 297 points wide with its left edge at 149, so
         // qrCodeRect spans (149, 120) to (446, 417).
         val qrLeft = (pageWidth - qrSize) / 2 // Center horizontally
         val qrTop = 120

         val qrCodeRect = Rect(qrLeft, qrTop, qrLeft + qrSize, qrSize + qrTop)

         // Passing null as the source rectangle draws the whole bitmap scaled into qrCodeRect,
         // whatever its pixel size.
         canvas.drawBitmap(qrCodeBitmap, null, qrCodeRect, paint)

         // Draw a separator line
         paint.color = -3355444
         // These stroke settings stay on the paint until style is set back to FILL for the text.
         paint.strokeWidth = 2f
         paint.style = Paint.Style.STROKE
         // The line runs at y = 120 + 297 + 40 = 457, from x 40 to x 555, leaving a 40-point
         // margin on each side.
         canvas.drawLine(40f, (qrTop + qrSize + 40).toFloat(), (pageWidth - 40).toFloat(), (qrTop + qrSize + 40).toFloat(), paint)

         // Draw event details
         paint.color = Color.BLACK
         paint.style = Paint.Style.FILL
         paint.textSize = 16f
         paint.textAlign = Paint.Align.LEFT

         // Values sit at detailsTop (537 on A4) with labels 40 points above; rows 2 and 3 are 100
         // points lower each, ending at 737.
         val detailsTop = qrTop + qrSize + 120
         // Define columns for a centered layout
         val leftColumn = pageWidth / 6
         // With integer math, leftColumn is 595 / 6 = 99 and rightColumn is 2975 / 6 = 495, so
         // right-aligned text ends at x 495.
         val rightColumn = pageWidth * 5 / 6

         // Row 1: Name & Phone Number
         // Name (Left Column)
         val fullName = "${attendee.user?.firstName} ${attendee.user?.lastName}"
         canvas.drawText("Name", leftColumn.toFloat(), (detailsTop - 40).toFloat(), paint)
         // Values are drawn at 20 points and labels at 16. Each value draw is followed by a reset
         // to 16 because the paint is shared.
         paint.textSize = 20f
         canvas.drawText(fullName, leftColumn.toFloat(), detailsTop.toFloat(), paint)
         paint.textSize = 16f

         // Phone Number (Right Column - Right aligned)
         val phoneNumber = attendee.user?.phoneNumber ?: "N|A"
         // Right alignment makes drawText treat rightColumn as the end of the text, so the right
         // column's labels and values line up on their right edge.
         paint.textAlign = Paint.Align.RIGHT
         canvas.drawText("Phone Number", rightColumn.toFloat(), (detailsTop - 40).toFloat(), paint)
         paint.textSize = 20f
         canvas.drawText(phoneNumber, rightColumn.toFloat(), detailsTop.toFloat(), paint)

         paint.textSize = 16f

         // Row 2: Event Name & Ticket Name (positioned below)
         val row2Top = detailsTop + 100

         // Event Name (Left Column)
         val eventName = attendee.event?.name ?: "N|A"
         // Alignment has to return to LEFT here, because the phone number left the paint
         // right-aligned.
         paint.textAlign = Paint.Align.LEFT
         canvas.drawText("Event Name", leftColumn.toFloat(), (row2Top - 40).toFloat(), paint)
         paint.textSize = 20f
         canvas.drawText(eventName, leftColumn.toFloat(), row2Top.toFloat(), paint)
         paint.textSize = 16f

         // Ticket Name (Right Column - Right aligned)
         val ticketName = attendee.ticketName ?: "N|A"
         paint.textAlign = Paint.Align.RIGHT
         canvas.drawText("Ticket Name", rightColumn.toFloat(), (row2Top - 40).toFloat(), paint)
         paint.textSize = 20f
         canvas.drawText(ticketName, rightColumn.toFloat(), row2Top.toFloat(), paint)
         paint.textSize = 16f

         // Row 3: Ticket Units
         val row3Top = row2Top + 100
         // Units (Left Column)
         val units = attendee.units?.toString() ?: "N|A"
         paint.textAlign = Paint.Align.LEFT
         canvas.drawText("Ticket Units", leftColumn.toFloat(), (row3Top - 40).toFloat(), paint)
         paint.textSize = 20f
         canvas.drawText(units, leftColumn.toFloat(), row3Top.toFloat(), paint)

         paint.style = Paint.Style.FILL
         paint.color = -3355444
         // clipPath is never given any segments here, so this draw paints nothing.
         canvas.drawPath(clipPath, paint)

         // Finish the page
         pdfDocument.finishPage(page)

         // Save PDF to external storage
         val directory = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
         // A fixed file name means each share overwrites the previous ticket.pdf.
         val file = File(directory?.absolutePath, "ticket.pdf")

         // A write failure is logged and nothing is shared.
         try {
            // use closes the stream even when writeTo throws.
            FileOutputStream(file).use { fos -> pdfDocument.writeTo(fos) }
         } catch (e: IOException) {
            e.printStackTrace()
            // The document is also closed on the failure path, before Unit is returned without
            // sharing anything.
            pdfDocument.close()
            return Unit
         }

         // Close the document
         pdfDocument.close()

         // Create intent to share the PDF file
         val authority = context.applicationContext.packageName + ".provider"
         // getUriForFile works only if a FileProvider with this authority (the package name plus
         // ".provider") is declared and its paths cover the file. Otherwise it throws
         // IllegalArgumentException.
         val uri = FileProvider.getUriForFile(context, authority, file)
         // The action string is the value of Intent.ACTION_SEND, and the extra key below is
         // Intent.EXTRA_STREAM.
         val intent = Intent("android.intent.action.SEND")
         intent.type = "application/pdf"
         intent.putExtra("android.intent.extra.STREAM", uri)
         // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content
         // URI.
         intent.addFlags(1)
         // The chooser wraps the send intent, so the user picks the receiving app on each share.
         context.startActivity(Intent.createChooser(intent, "Share PDF using"))
      }

      return Unit
   }

   /**
    * Draws a full-width column with a header row (icon, type title, spacer, weighted spacer, type
    * label) and then the transport details below.
    */
   private fun TransportItem(o: Any?, o1: Any?): Any? {
      // Kind 27 composes a transport entry: an outer column padded by spaceMedium holding the
      // header row and then the details block. The captured Transport may be null, in which case
      // every text falls back to an empty string.
      val composer = o as Composer
      if (((o1 as Number).toInt() and 0xb) == 2 && (composer as Composer).getSkipping()) {
         (composer as Composer).skipToGroupEnd()
      } else {
         val modifierCompanion = Modifier.INSTANCE
         val fillWidth = SizeModifiers.fillMaxWidth(1.0f, modifierCompanion)
         val padding = Dimens.spaceMedium
         val columnModifier = PaddingModifiers.padding(padding, fillWidth)
         val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
         // emits the outer column layout node
         val impl = composer as Composer
         val keyHash = impl.compoundKeyHash
         val localMap = impl.currentCompositionLocalMap()
         val materialized = ModifierMaterializer.materialize(composer, columnModifier)
         val factory = UiNodeSetters.factory
         impl.startReusableNode()
         if (impl.inserting) {
            impl.createNode(factory)
         } else {
            impl.useNode()
         }
         val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
         ComposeNodes.set(composer, columnPolicy, setMeasurePolicy)
         val setLocals = UiNodeSetters.setCompositionLocals
         ComposeNodes.set(composer, localMap, setLocals)
         val setKeyHash = UiNodeSetters.setCompositeKeyHash
         // As for every node here, the composite key hash is written when the node is inserted or
         // when the remembered value differs.
         if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeNodes.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
         }
         val setModifier = UiNodeSetters.setModifier
         ComposeNodes.set(composer, materialized, setModifier)

         // emits the header row layout node
         val rowModifier = SizeModifiers.fillMaxWidth(1.0f, modifierCompanion)
         // The header row opens while the column is still open, so it becomes the column's first
         // child. It must be ended before transportDetails runs.
         val rowPolicy = RowPolicies.measurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
         val rowKeyHash = impl.compoundKeyHash
         val rowLocalMap = impl.currentCompositionLocalMap()
         val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
         impl.startReusableNode()
         if (impl.inserting) {
            impl.createNode(factory)
         } else {
            impl.useNode()
         }
         ComposeNodes.set(composer, rowPolicy, setMeasurePolicy)
         ComposeNodes.set(composer, rowLocalMap, setLocals)
         if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
            ComposeNodes.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
         }
         ComposeNodes.set(composer, rowMaterialized, setModifier)

         val rowScope = RowScopeImpl.INSTANCE
         val transport = this.capture as Transport?
         val icon = TransportKit.iconForType(transport?.type ?: "")
         val iconModifier = SizeModifiers.size(Dimens.sizeSmall, modifierCompanion)
         IconKit.vectorIcon(48, 0, (impl.consume(ThemeLocals.colors) as AppColors).primary, composer, icon, iconModifier, null)
         ComposeNodes.spacer(composer, SizeModifiers.width(padding, modifierCompanion))
         AppKit.titleText(0, 0, 61, 0L, composer, null, null, null, transport?.type ?: "")
         ComposeNodes.spacer(composer, SizeModifiers.width(Dimens.sizeLarge, modifierCompanion))
         // The weighted spacer with fill set to true takes all the width left in the row, which
         // pushes the label after it to the row's end.
         ComposeNodes.spacer(composer, rowScope.weight(modifierCompanion, 1.0f, true))
         AppKit.labelText(0, 0, 53, AppPalette.muted, composer, null, null, null, transport?.type ?: "")
         // This first end closes the header row; the second end after transportDetails closes the
         // outer column.
         impl.end(true)
         // transportDetails is called after the row is closed, so it sits in the column below the
         // header.
         TransportKit.transportDetails(null, transport, false, composer, 64)
         impl.end(true)
      }
      return Unit
   }

   /**
    * Dispatches on kind, which is fixed at construction. Each branch casts capture, p1 and p2 to
    * the types it expects. Kinds 0 to 28 have their own branches, and any other value runs the
    * last branch.
    */
   override fun invoke(p1: Any?, p2: Any?): Any? {
      return when (kind) {
         // Kind 0 computes the sheet's anchors for a given size and height limit, plus the value
         // the sheet should settle at. It returns a Pair of the wrapped anchors and that value.
         0 -> {
            val packedSize = (p1 as Size).packedValue
            // maxHeight comes from the constraints passed as p2, so the anchors are rebuilt from
            // the measured size and height limit each time this runs.
            val maxHeight = Constraints.maxHeightOf((p2 as Constraints).value).toFloat()
            val sheetState = this.capture as SheetState
            val anchorsBlock = SheetAnchorsBlock(maxHeight, packedSize, sheetState)
            val config = AnchorsConfig()
            anchorsBlock.invoke(config)
            val anchors = config.anchors
            val mapAnchors = MapAnchors(anchors)
            val ordinal = (sheetState.anchoredState.targetValueState.value as SheetValue).ordinal
            // Once expanded or partially expanded, the sheet goes to PartiallyExpanded if that
            // anchor exists, else to Expanded if it exists, else to Hidden.
            var target = SheetValue.Hidden
            // keeps the sheet hidden, or picks the first available visible anchor
            if (ordinal != 0) {
               // Only the three ordinals 0 to 2 are handled; any other value throws.
               if (ordinal != 1 && ordinal != 2) {
                  throw NoWhenBranchMatchedException()
               }
               // Example: the current target has ordinal 1 and the anchors hold only Hidden and
               // Expanded. PartiallyExpanded is missing and Expanded is present, so the target
               // becomes Expanded. If neither anchor exists, the target stays Hidden.
               var candidate = SheetValue.PartiallyExpanded
               if (!anchors.containsKey(candidate)) {
                  candidate = SheetValue.Expanded
                  if (anchors.containsKey(candidate)) {
                     target = candidate
                  }
               } else {
                  target = candidate
               }
            }
            Pair(mapAnchors, target)
         }
         // Kind 1 composes a detail item as a horizontally centered column with the label above
         // the value, spaced by spaceSmall. Both texts take the highlight color when highlighted
         // is true, otherwise the theme's textSecondary.
         1 -> {
            val composerItem = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composerItem as Composer).getSkipping()) {
               (composerItem as Composer).skipToGroupEnd()
            } else {
               val modifier = PaddingModifiers.paddingSymmetric(Modifier.INSTANCE, Dimens.spaceMedium, Dimens.spaceVertical)
               val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.spacedBy(Dimens.spaceSmall), Alignment.CenterHorizontally, composerItem, 48)
               val impl = composerItem as Composer
               val keyHash = impl.compoundKeyHash
               val localMap = impl.currentCompositionLocalMap()
               val materialized = ModifierMaterializer.materialize(composerItem, modifier)
               val factory = UiNodeSetters.factory
               impl.startReusableNode()
               if (impl.inserting) {
                  impl.createNode(factory)
               } else {
                  impl.useNode()
               }
               ComposeNodes.set(composerItem, columnPolicy, UiNodeSetters.setMeasurePolicy)
               ComposeNodes.set(composerItem, localMap, UiNodeSetters.setCompositionLocals)
               val setKeyHash = UiNodeSetters.setCompositeKeyHash
               if (impl.inserting || impl.rememberedValue() != keyHash) {
                  ComposeNodes.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
               }
               ComposeNodes.set(composerItem, materialized, UiNodeSetters.setModifier)

               val item = this.capture as DetailItem
               val b = item.label
               // The replace-group keys must stay fixed and distinct for this spot so that
               // recomposition matches the groups.
               impl.startReplaceGroup(1931709585)
               val d: Boolean = item.highlighted
               val labelColor = if (d) {
                  AppColors.highlight
               } else {
                  (impl.consume(ThemeLocals.colors) as AppColors).textSecondary
               }
               // Each replace group encloses only the color choice, so its contents change when
               // highlighted flips: one branch reads ThemeLocals.colors and the other does not.
               impl.end(false)
               AppKit.labelText(0, 0, 53, labelColor, composerItem, null, null, null, b)
               impl.startReplaceGroup(1931709843)
               val valueColor = if (d) {
                  AppColors.highlight
               } else {
                  (impl.consume(ThemeLocals.colors) as AppColors).textSecondary
               }
               impl.end(false)
               AppKit.labelText(0, 0, 53, valueColor, composerItem, null, null, null, item.value)
               // Closes the column node; the two replace groups inside were closed with end(false)
               // as plain groups, not nodes.
               impl.end(true)
            }
            Unit
         }
         // Kind 2 places the captured MovableContent at this spot, with the current composition
         // locals and Unit as its parameter. Like kind 5, its skip test masks the flags with 3.
         2 -> {
            val composer = p1 as Composer
            // This check masks with 3, not 0xb as the other composables do.
            if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).getSkipping()) {
               (composer as Composer).skipToGroupEnd()
            } else {
               val impl = composer as Composer
               val content = this.capture as MovableContent<Any?>
               impl.insertMovableContent(content, impl.currentCompositionLocalMap(), Unit, false)
            }
            Unit
         }
         // Kind 3 composes a message file attachment: a padded row with an optional rounded icon
         // box for the mime type, then a weighted column with the file name and size.
         3 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).getSkipping()) {
               (composer as Composer).skipToGroupEnd()
            } else {
               val modifierItem = Modifier.INSTANCE
               val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
               val impl = composer as Composer
               val keyHash = impl.compoundKeyHash
               val localMap = impl.currentCompositionLocalMap()
               val materialized = ModifierMaterializer.materialize(composer, modifierItem)
               val factory = UiNodeSetters.factory
               impl.startReusableNode()
               if (impl.inserting) {
                  impl.createNode(factory)
               } else {
                  impl.useNode()
               }
               val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
               ComposeNodes.set(composer, columnPolicy, setMeasurePolicy)
               val setLocals = UiNodeSetters.setCompositionLocals
               ComposeNodes.set(composer, localMap, setLocals)
               val setKeyHash = UiNodeSetters.setCompositeKeyHash
               if (impl.inserting || impl.rememberedValue() != keyHash) {
                  ComposeNodes.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
               }
               val setModifier = UiNodeSetters.setModifier
               ComposeNodes.set(composer, materialized, setModifier)

               val spacing = Dimens.spaceSmall
               val rowArrangement = Arrangement.spacedBy(spacing)
               val rowModifier = PaddingModifiers.padding(spacing, modifierItem)
               val rowPolicy = RowPolicies.measurePolicy(rowArrangement, Alignment.CenterVertically, composer, 48)
               val rowKeyHash = impl.compoundKeyHash
               val rowLocalMap = impl.currentCompositionLocalMap()
               val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
               impl.startReusableNode()
               if (impl.inserting) {
                  impl.createNode(factory)
               } else {
                  impl.useNode()
               }
               ComposeNodes.set(composer, rowPolicy, setMeasurePolicy)
               ComposeNodes.set(composer, rowLocalMap, setLocals)
               if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                  ComposeNodes.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
               }
               ComposeNodes.set(composer, rowMaterialized, setModifier)

               val rowScope = RowScopeImpl.INSTANCE
               // The captured file may be null. Then no icon box is drawn, the name reads "No
               // name" and the size reads "0 Kb".
               val file = this.capture as MessageFile?
               val mimeType = file?.mimeType
               // The group is always started and closed, with or without a mime type, so the slot
               // layout keeps the same shape.
               impl.startReplaceGroup(1297845619)
               if (mimeType != null) {
                  // rounded box holding the file type icon
                  val boxModifier = PaddingModifiers.padding(
                     spacing,
                     ClipKit.clip(
                        androidx.compose.foundation.a.b(modifierItem, (impl.consume(ThemeLocals.colors) as AppColors).surfaceVariant, RoundedShapes.of(spacing)),
                        RoundedShapes.of(spacing)
                     )
                  )
                  // The box centres the mime-type icon inside its padded, clipped area.
                  val boxPolicy = BoxKit.boxMeasurePolicy(Alignment.Center, false)
                  val boxKeyHash = impl.compoundKeyHash
                  val boxLocalMap = impl.currentCompositionLocalMap()
                  val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                  impl.startReusableNode()
                  if (impl.inserting) {
                     impl.createNode(factory)
                  } else {
                     impl.useNode()
                  }
                  ComposeNodes.set(composer, boxPolicy, setMeasurePolicy)
                  ComposeNodes.set(composer, boxLocalMap, setLocals)
                  if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                     ComposeNodes.updateCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                  }
                  ComposeNodes.set(composer, boxMaterialized, setModifier)
                  val painterResource = MimeTypeIcons.iconFor(mimeType)
                  IconKit.vectorIcon(3120, 0, AppColors.onAccent, composer, painterResource, SizeModifiers.size(Dimens.sizeLarge, modifierItem), null)
                  // Closes the icon box node. The end(false) after it closes the replace group,
                  // and the two must stay in this order.
                  impl.end(true)
               }
               impl.end(false)

               // Weight 1 with fill set to true gives the text column all the row width left after
               // the icon box.
               val textModifier = rowScope.weight(modifierItem, 1.0f, true)
               val textPolicy = ColumnPolicies.measurePolicy(Arrangement.spacedBy(spacing), Alignment.Start, composer, 0)
               val textKeyHash = impl.compoundKeyHash
               val textLocalMap = impl.currentCompositionLocalMap()
               val textMaterialized = ModifierMaterializer.materialize(composer, textModifier)
               impl.startReusableNode()
               if (impl.inserting) {
                  impl.createNode(factory)
               } else {
                  impl.useNode()
               }
               ComposeNodes.set(composer, textPolicy, setMeasurePolicy)
               ComposeNodes.set(composer, textLocalMap, setLocals)
               if (impl.inserting || impl.rememberedValue() != textKeyHash) {
                  ComposeNodes.updateCompositeKeyHash(textKeyHash, impl, textKeyHash, setKeyHash)
               }
               ComposeNodes.set(composer, textMaterialized, setModifier)

               val fileName = file?.fileName ?: "No name"
               AppKit.titleText(0, 0, 61, 0L, composer, null, null, null, fileName)
               val fileSize = file?.fileSize ?: 0.0
               // Size is divided by 1000 and truncated: 15360.0 shows "15 Kb", and anything below
               // 1000 shows "0 Kb". A missing file shows "0 Kb".
               val place = "${(fileSize / 1000).toInt()} Kb"
               ClipKit.captionText(0, 0, 61, 0L, composer, null, null, null, place)
               // These three ends close the text column, then the row, then the outer column:
               // innermost first.
               impl.end(true)
               impl.end(true)
               impl.end(true)
            }
            Unit
         }
         // Kind 4 runs the owner's content function, passing the holder itself as the first
         // argument, plus the current composer.
         4 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).getSkipping()) {
               (composer as Composer).skipToGroupEnd()
            } else {
               val holder = this.capture as ContentHolder
               (holder.owner as ContentOwner).content.invoke(holder, composer, 8)
            }
            Unit
         }
         // Kind 5 composes a box whose modifier is clipped to a resolved shape and then combined
         // with the captured InteractionSource and a ripple. Its skip test masks with 3, like kind
         // 2.
         5 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).getSkipping()) {
               (composer as Composer).skipToGroupEnd()
            } else {
               val indicationNodeModifier = androidx.compose.ui.layout.a.c(Modifier.INSTANCE, "indicatorRipple")
               val clipped = ClipKit.clip(indicationNodeModifier, ShapeTokens.resolve(composer, 5))
               val ripple = RippleKit.ripple(false, 0.0f, 0L, composer, 0, 7)
               BoxKit.box(androidx.compose.foundation.e.a(clipped, this.capture as InteractionSource, ripple), composer, 0)
            }
            Unit
         }
         // Kind 6 toggles the selected flag of one type in the experiences search state. It then
         // writes a new ExperiencesUiState holding the updated list.
         6 -> {
            val selectedType = p1 as SelectableType
            val listingsUiState = (this.capture as SearchExperiencesViewModel).uiState
            // The match uses ==, so every item that equals selectedType is flipped, not only the
            // first one.
            val items = (listingsUiState.value as ExperiencesUiState).types as Iterable<SelectableType>
            // Only the item equal to selectedType has its selection flipped; the others pass
            // through unchanged.
            val remarList = items.map { item ->
               if (item == selectedType) SelectableType.withSelected(item, !item.selected) else item
            }.toMutableList()

            listingsUiState.updateState(
               null,
               ExperiencesUiState.copyWith(
                  listingsUiState.value as ExperiencesUiState, null, null, null, remarList, null, 0L, 0L, null, 0.0f, 0.0f, null, 2039
               )
            )
            Unit
         }
         // Kind 7 draws a node coordinator's graphics layer onto the given canvas, but only while
         // its layout node is attached.
         7 -> {
            val canvas = p1 as CanvasHandle
            val layer = p2 as GraphicsLayerHandle
            val coordinator = this.capture as NodeCoordinator
            // Layer drawing happens only while the node is attached; otherwise layerDrawingSkipped
            // is set so the skip is recorded.
            if (coordinator.layoutNode.isAttached()) {
               val snapshotObserver = (Owners.requireOwner(coordinator.layoutNode) as AndroidOwnerView).snapshotObserver
               // Drawing runs inside observeReads on the owner's snapshot observer. State read by
               // the CoordinatorLambda while drawing is therefore tracked for this coordinator,
               // with onCommitAffectingLayer as the callback.
               snapshotObserver.observeReads(coordinator, CoordinatorCallbacks.onCommitAffectingLayer, CoordinatorLambda(coordinator, canvas, layer, 17))
               coordinator.layerDrawingSkipped = false
            } else {
               coordinator.layerDrawingSkipped = true
            }
            Unit
         }
         // Kind 8 composes a status line: a padded row with one label, colored by the highlighted
         // flag in the same way as the detail item of kind 1.
         8 -> {
            val buttonItem = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2 && (buttonItem as Composer).getSkipping()) {
               (buttonItem as Composer).skipToGroupEnd()
            } else {
               val arrangement = Modifier.INSTANCE
               val horizontal = Dimens.spaceMedium
               val spacing = Dimens.spaceSmall
               val rowModifier = PaddingModifiers.paddingSymmetric(arrangement, horizontal, spacing)
               val rowPolicy = RowPolicies.measurePolicy(Arrangement.spacedBy(spacing), Alignment.CenterVertically, buttonItem, 48)
               val impl = buttonItem as Composer
               val keyHash = impl.compoundKeyHash
               val localMap = impl.currentCompositionLocalMap()
               val materialized = ModifierMaterializer.materialize(buttonItem, rowModifier)
               val factory = UiNodeSetters.factory
               impl.startReusableNode()
               if (impl.inserting) {
                  impl.createNode(factory)
               } else {
                  impl.useNode()
               }
               ComposeNodes.set(buttonItem, rowPolicy, UiNodeSetters.setMeasurePolicy)
               ComposeNodes.set(buttonItem, localMap, UiNodeSetters.setCompositionLocals)
               val setKeyHash = UiNodeSetters.setCompositeKeyHash
               if (impl.inserting || impl.rememberedValue() != keyHash) {
                  ComposeNodes.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
               }
               ComposeNodes.set(buttonItem, materialized, UiNodeSetters.setModifier)

               val buttonText = this.capture as StatusItem
               val text = buttonText.text
               impl.startReplaceGroup(-930786223)
               val textColor = if (buttonText.highlighted) {
                  AppColors.highlight
               } else {
                  (impl.consume(ThemeLocals.colors) as AppColors).textSecondary
               }
               impl.end(false)
               AppKit.labelText(0, 0, 53, textColor, buttonItem, null, null, null, text)
               impl.end(true)
            }
            Unit
         }
         // Kind 9 ignores p1. p2 is an index that pageForIndex turns into a page, which is written
         // straight into currentPageState.
         9 -> {
            val index = (p2 as Number).toInt()
            val occurdRef = this.capture as PagerState
            val page = occurdRef.pageForIndex(index)
            occurdRef.currentPageState.setIntValue(page)
            Unit
         }
         // Kind 10 composes a column of bullet rows, one for each captured string, each a dot
         // followed by the text. Gap, padding and dot size are read from ThemeLocals.spacing.
         10 -> {
            val placeHolderMainContainer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2 && (placeHolderMainContainer as Composer).getSkipping()) {
               (placeHolderMainContainer as Composer).skipToGroupEnd()
            } else {
               val impl = placeHolderMainContainer as Composer
               val columnArrangement = Arrangement.spacedBy((impl.consume(ThemeLocals.spacing) as Dimens).sizes.gap)
               val infoItemChipModifier = Modifier.INSTANCE
               val columnModifier = PaddingModifiers.padding((impl.consume(ThemeLocals.spacing) as Dimens).sizes.padding, infoItemChipModifier)
               val columnPolicy = ColumnPolicies.measurePolicy(columnArrangement, Alignment.Start, placeHolderMainContainer, 0)
               val keyHash = impl.compoundKeyHash
               val localMap = impl.currentCompositionLocalMap()
               val materialized = ModifierMaterializer.materialize(placeHolderMainContainer, columnModifier)
               val factory = UiNodeSetters.factory
               impl.startReusableNode()
               if (impl.inserting) {
                  impl.createNode(factory)
               } else {
                  impl.useNode()
               }
               ComposeNodes.set(placeHolderMainContainer, columnPolicy, UiNodeSetters.setMeasurePolicy)
               ComposeNodes.set(placeHolderMainContainer, localMap, UiNodeSetters.setCompositionLocals)
               val setKeyHash = UiNodeSetters.setCompositeKeyHash
               if (impl.inserting || impl.rememberedValue() != keyHash) {
                  ComposeNodes.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
               }
               ComposeNodes.set(placeHolderMainContainer, materialized, UiNodeSetters.setModifier)

               // The group wraps the loop so a changing number of lines recomposes as a single
               // unit.
               impl.startReplaceableGroup(1814352819)
               // one bulleted row per line
               for (ts in this.capture as Array<String>) {
                  // Each line gets its own row node. An empty array produces the column with no
                  // rows, but the replaceable group is still started and ended.
                  val infoItemChipModifierId = PaddingModifiers.paddingSidesWithDefaults(
                     infoItemChipModifier, 0.0f, 0.0f, 0.0f, (impl.consume(ThemeLocals.spacing) as Dimens).sizes.gap, 7
                  )
                  val rowPolicy = RowPolicies.measurePolicy(Arrangement.Center, Alignment.CenterVertically, placeHolderMainContainer, 54)
                  val rowKeyHash = impl.compoundKeyHash
                  val rowLocalMap = impl.currentCompositionLocalMap()
                  val rowMaterialized = ModifierMaterializer.materialize(placeHolderMainContainer, infoItemChipModifierId)
                  val rowFactory = UiNodeSetters.factory
                  impl.startReusableNode()
                  if (impl.inserting) {
                     impl.createNode(rowFactory)
                  } else {
                     impl.useNode()
                  }
                  ComposeNodes.set(placeHolderMainContainer, rowPolicy, UiNodeSetters.setMeasurePolicy)
                  ComposeNodes.set(placeHolderMainContainer, rowLocalMap, UiNodeSetters.setCompositionLocals)
                  val rowSetKeyHash = UiNodeSetters.setCompositeKeyHash
                  if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                     ComposeNodes.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, rowSetKeyHash)
                  }
                  ComposeNodes.set(placeHolderMainContainer, rowMaterialized, UiNodeSetters.setModifier)

                  val dotPadding = PaddingModifiers.paddingSidesWithDefaults(
                     infoItemChipModifier, 0.0f, 0.0f, (impl.consume(ThemeLocals.spacing) as Dimens).sizes.gap, 0.0f, 11
                  )
                  val dotModifier = SizeModifiers.size((impl.consume(ThemeLocals.spacing) as Dimens).sizes.dot, dotPadding)
                  BoxKit.box(
                     androidx.compose.foundation.a.b(dotModifier, (impl.consume(ThemeLocals.palette) as ThemePalette).accent().main(), RoundedShapes.circle),
                     placeHolderMainContainer,
                     0
                  )
                  val textStyle = (impl.consume(ThemeLocals.typography) as AppTypography).body.medium
                  AppKit.text(
                     ts, null, (impl.consume(ThemeLocals.palette) as ThemePalette).text().secondary(), 0L, null, null, null, 0L, null, null, 0L, 0,
                     false, 0, 0, null, textStyle, placeHolderMainContainer, 0, 0, 65530
                  )
                  // Closes this line's row before the next pass of the loop opens another.
                  impl.end(true)
               }

               // end(false) closes the replaceable group around the loop, then end(true) closes
               // the column node.
               impl.end(false)
               impl.end(true)
            }
            Unit
         }
         // Kind 11 writes p1 as a float into the captured holder's valueState and ignores p2. Any
         // Number is accepted and converted with toFloat, so an Int 3 is stored as 3.0.
         11 -> {
            val value = (p1 as Number).toFloat()
            val existingState = this.capture as FloatStateHolder
            existingState.valueState.setFloatValue(value)
            Unit
         }
         // Kind 12 composes the cancellation policy panel: a bold small title, a divider, and the
         // policy text of the captured quotation. It shows "No Cancellation Policy" when the
         // quotation or its policy is null.
         12 -> {
            val buttonItem = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2 && (buttonItem as Composer).getSkipping()) {
               (buttonItem as Composer).skipToGroupEnd()
            } else {
               val modifierButton = Modifier.INSTANCE
               val columnModifier = PaddingModifiers.padding(Dimens.spaceMedium, modifierButton)
               val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignment.Start, buttonItem, 0)
               val impl = buttonItem as Composer
               val keyHash = impl.compoundKeyHash
               val localMap = impl.currentCompositionLocalMap()
               val materialized = ModifierMaterializer.materialize(buttonItem, columnModifier)
               val factory = UiNodeSetters.factory
               impl.startReusableNode()
               if (impl.inserting) {
                  impl.createNode(factory)
               } else {
                  impl.useNode()
               }
               ComposeNodes.set(buttonItem, columnPolicy, UiNodeSetters.setMeasurePolicy)
               ComposeNodes.set(buttonItem, localMap, UiNodeSetters.setCompositionLocals)
               val setKeyHash = UiNodeSetters.setCompositeKeyHash
               if (impl.inserting || impl.rememberedValue() != keyHash) {
                  ComposeNodes.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
               }
               ComposeNodes.set(buttonItem, materialized, UiNodeSetters.setModifier)

               val title = AppKit.stringResource(buttonItem, StringResourceIds.cancellation_policy)
               StyledTextKit.styledText(
                  0, 0, 29, 0L, buttonItem, null, null,
                  AppTextStyle.copyWith(
                     (impl.consume(ThemeLocals.typography) as AppTypography).titleSmall,
                     0L, 0L, FontWeights.Bold, null, 0L, 0, 0L, null, null, 16777211
                  ),
                  title
               )
               AppKit.dividerLine(null, buttonItem, 0)

               val downPaymentDetails = this.capture as QuoteDetailsState
               val simplePanelDetailItem = downPaymentDetails.quotation as QuotationItem2?
               val cancellationPolicy = simplePanelDetailItem?.cancellationPolicy ?: "No Cancellation Policy"
               ClipKit.captionText(0, 0, 61, 0L, buttonItem, null, null, null, cancellationPolicy)
               impl.end(true)
            }
            Unit
         }
         // Kind 13 composes a rating row: a weighted inner row of star icons followed by a caption
         // label, all spaced by spaceSmall.
         13 -> {
            val ratingBarItem = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2 && (ratingBarItem as Composer).getSkipping()) {
               (ratingBarItem as Composer).skipToGroupEnd()
            } else {
               val spacing = Dimens.spaceSmall
               val rowArrangement = Arrangement.spacedBy(spacing)
               val ratingBarModifier = Modifier.INSTANCE
               val rowModifier = PaddingModifiers.padding(spacing, ratingBarModifier)
               val rowPolicy = RowPolicies.measurePolicy(rowArrangement, Alignment.CenterVertically, ratingBarItem, 48)
               val impl = ratingBarItem as Composer
               val keyHash = impl.compoundKeyHash
               val localMap = impl.currentCompositionLocalMap()
               val materialized = ModifierMaterializer.materialize(ratingBarItem, rowModifier)
               val factory = UiNodeSetters.factory
               impl.startReusableNode()
               if (impl.inserting) {
                  impl.createNode(factory)
               } else {
                  impl.useNode()
               }
               val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
               ComposeNodes.set(ratingBarItem, rowPolicy, setMeasurePolicy)
               val setLocals = UiNodeSetters.setCompositionLocals
               ComposeNodes.set(ratingBarItem, localMap, setLocals)
               val setKeyHash = UiNodeSetters.setCompositeKeyHash
               if (impl.inserting || impl.rememberedValue() != keyHash) {
                  ComposeNodes.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
               }
               val setModifier = UiNodeSetters.setModifier
               ComposeNodes.set(ratingBarItem, materialized, setModifier)

               val rowScope = RowScopeImpl.INSTANCE
               val starsArrangement = Arrangement.spacedBy(spacing)
               val starsModifier = rowScope.weight(ratingBarModifier, 1.0f, true)
               val starsPolicy = RowPolicies.measurePolicy(starsArrangement, Alignment.CenterVertically, ratingBarItem, 48)
               val starsKeyHash = impl.compoundKeyHash
               val starsLocalMap = impl.currentCompositionLocalMap()
               val starsMaterialized = ModifierMaterializer.materialize(ratingBarItem, starsModifier)
               impl.startReusableNode()
               if (impl.inserting) {
                  impl.createNode(factory)
               } else {
                  impl.useNode()
               }
               ComposeNodes.set(ratingBarItem, starsPolicy, setMeasurePolicy)
               ComposeNodes.set(ratingBarItem, starsLocalMap, setLocals)
               if (impl.inserting || impl.rememberedValue() != starsKeyHash) {
                  ComposeNodes.updateCompositeKeyHash(starsKeyHash, impl, starsKeyHash, setKeyHash)
               }
               ComposeNodes.set(ratingBarItem, starsMaterialized, setModifier)

               impl.startReplaceGroup(912200071)
               val ray = this.capture as RatingItem
               val stars = ray.stars
               // One star icon per unit of stars; zero or a negative count draws none.
               for (star in 0 until stars) {
                  // Example: stars 3 draws three star icons, each sized sizeSmall and tinted with
                  // the item's tint.
                  IconKit.painterIcon(
                     PainterKit.painterResource(IconDrawables.star, ratingBarItem, 0),
                     null, SizeModifiers.size(Dimens.sizeSmall, ratingBarModifier),
                     ray.tint, ratingBarItem, 56, 0
                  )
               }
               impl.end(false)
               // Closes the star row. The caption that follows sits in the outer row after it, and
               // the final end closes that outer row.
               impl.end(true)
               ClipKit.captionText(0, 0, 61, 0L, ratingBarItem, null, null, null, ray.label)
               impl.end(true)
            }
            Unit
         }
         // Kind 14 records changed state objects for the captured recomposer. Under stateLock, it
         // adds each element that is not a StateObjectImpl, or is one for which isReadIn(1) holds,
         // to snapshotInvalidations. deriveStateLocked then decides whether a waiting continuation
         // should resume.
         14 -> {
            val changed = p1 as Set<*>
            val recomposer = this.capture as RecomposerCore
            val continuation = synchronized(recomposer.stateLock) {
               // Changes are recorded only while the state is Idle or later; in earlier states the
               // set is dropped and no continuation is resumed.
               if ((recomposer.stateFlow.value as RecomposerState) >= RecomposerState.Idle) {
                  val invalidations = recomposer.snapshotInvalidations
                  if (changed is ScatterSetWrapper) {
                     // walks the occupied slots of the scatter set's metadata groups
                     val scatterSet = changed.set
                     val elements = scatterSet.elements
                     val metadata = scatterSet.metadata
                     // Same walk as in notifyUnobservedSet: a metadata array of size 3 scans
                     // groups 0 and 1, with 8 slots and then 7.
                     val lastIndex = metadata.size - 2
                     if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                           var slot = metadata[group]
                           // Same full-slot test as in notifyUnobservedSet: groups whose control
                           // bytes all have the high bit set are skipped.
                           if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                              val count = 8 - ((group - lastIndex).inv() ushr 31)
                              for (j in 0 until count) {
                                 if ((0xffL and slot) < 128L) {
                                    // As before, group 1, slot 3 reads elements[11].
                                    val element = elements[(group shl 3) + j]
                                    // Here the read check uses isReadIn(1), not 4, so this path
                                    // and notifyUnobservedSet can pick different elements from the
                                    // same set.
                                    if (element !is StateObjectImpl || element.isReadIn(1)) {
                                       invalidations.add(element)
                                    }
                                 }
                                 slot = slot shr 8
                              }
                              if (count != 8) {
                                 break
                              }
                           }
                           if (group == lastIndex) {
                              break
                           }
                           group++
                        }
                     }
                  } else {
                     // Plain sets follow the same rule: a StateObjectImpl for which isReadIn(1) is
                     // false is skipped, and everything else is added.
                     for (element in changed) {
                        if (element is StateObjectImpl && !element.isReadIn(1)) {
                           continue
                        }
                        invalidations.add(element)
                     }
                  }
                  // deriveStateLocked runs under stateLock and may return a continuation; it is
                  // resumed after the lock is released, so resumption never runs while the lock is
                  // held.
                  recomposer.deriveStateLocked()
               } else {
                  null
               }
            }
            // When deriveStateLocked returned null, or the state was below Idle, nothing is
            // resumed.
            if (continuation != null) {
               (continuation as ContinuationImpl).resumeWith(Result.success(Unit))
            }
            Unit
         }
         // Kind 15 is the save half of a saver for MutableState. It saves the state's value with
         // the captured save function and wraps the result in a new state that carries the same
         // mutation policy.
         15 -> {
            val scope = p1 as SaverScope
            val state = p2 as MutableState<Any?>
            // Only snapshot-backed states can be saved, because the restored state is rebuilt with
            // the same mutation policy.
            if (state !is SnapshotMutableState) {
               throw IllegalArgumentException(
                  "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()"
               )
            }
            val value = state.value
            val saved = ((this.capture as SaverHolder).save as Function2<Any?, Any?, Any?>).invoke(scope, value)
            // A null saved value yields null, so nothing is stored for this state.
            if (saved != null) {
               val policy = state.policy() as MutationPolicy<Any?>
               // Example: a state holding 5 whose save function returns "5" yields
               // mutableStateOf("5", policy), with the policy taken from the original state.
               StateKit.mutableStateOf(saved, policy)
            } else {
               null
            }
         }
         // Kind 16 shows the captured AnnotatedString as a title using only its plain text, so any
         // styles or annotations attached to it are not shown.
         16 -> {
            val contaier = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2 && (contaier as Composer).getSkipping()) {
               (contaier as Composer).skipToGroupEnd()
            } else {
               AppKit.titleText(0, 0, 61, 0L, contaier, null, null, null, (this.capture as AnnotatedString).text)
            }
            Unit
         }
         // Kind 17 composes a room card. It is a full-width column holding a row with the board
         // name at the start and a room-type chip at the end, then a divider. An amenities section
         // follows when the room has included remarks.
         17 -> {
            val placeHoderDesprition = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2 && (placeHoderDesprition as Composer).getSkipping()) {
               (placeHoderDesprition as Composer).skipToGroupEnd()
            } else {
               val modifierCompanion = Modifier.INSTANCE
               val fillWidth = SizeModifiers.fillMaxWidth(1.0f, modifierCompanion)
               val padding = Dimens.spaceMedium
               val columnModifier = PaddingModifiers.padding(padding, fillWidth)
               val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignment.Start, placeHoderDesprition, 0)
               val impl = placeHoderDesprition as Composer
               val keyHash = impl.compoundKeyHash
               val localMap = impl.currentCompositionLocalMap()
               val materialized = ModifierMaterializer.materialize(placeHoderDesprition, columnModifier)
               val factory = UiNodeSetters.factory
               impl.startReusableNode()
               if (impl.inserting) {
                  impl.createNode(factory)
               } else {
                  impl.useNode()
               }
               val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
               ComposeNodes.set(placeHoderDesprition, columnPolicy, setMeasurePolicy)
               val setLocals = UiNodeSetters.setCompositionLocals
               ComposeNodes.set(placeHoderDesprition, localMap, setLocals)
               val setKeyHash = UiNodeSetters.setCompositeKeyHash
               if (impl.inserting || impl.rememberedValue() != keyHash) {
                  ComposeNodes.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
               }
               val setModifier = UiNodeSetters.setModifier
               ComposeNodes.set(placeHoderDesprition, materialized, setModifier)

               val rowModifier = SizeModifiers.fillMaxWidth(1.0f, modifierCompanion)
               // SpaceBetween puts the board name at the row's start and the chip at its end; when
               // only one of them is present, it sits at the start.
               val rowPolicy = RowPolicies.measurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, placeHoderDesprition, 54)
               val rowKeyHash = impl.compoundKeyHash
               val rowLocalMap = impl.currentCompositionLocalMap()
               val rowMaterialized = ModifierMaterializer.materialize(placeHoderDesprition, rowModifier)
               impl.startReusableNode()
               if (impl.inserting) {
                  impl.createNode(factory)
               } else {
                  impl.useNode()
               }
               ComposeNodes.set(placeHoderDesprition, rowPolicy, setMeasurePolicy)
               ComposeNodes.set(placeHoderDesprition, rowLocalMap, setLocals)
               if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                  ComposeNodes.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
               }
               ComposeNodes.set(placeHoderDesprition, rowMaterialized, setModifier)

               val room = this.capture as Room?
               val boardName: String? = room?.boardName
               // Each optional element has its own replace group, which is opened and closed
               // whether or not the value is present.
               impl.startReplaceGroup(912233220)
               if (boardName != null) {
                  AppKit.titleText(0, 0, 61, 0L, placeHoderDesprition, null, null, null, boardName)
               }
               impl.end(false)
               val roomType: String? = room?.roomType
               impl.startReplaceGroup(-1631434041)
               if (roomType != null) {
                  val chipColor = (impl.consume(ThemeLocals.colors) as AppColors).primary
                  ChipKit.chip(null, roomType, AppPalette.chipBackground, null, 0L, chipColor, 0.0f, 0.0f, null, placeHoderDesprition, 0, 473)
               }
               impl.end(false)
               // Closes the header row, so the divider below is a child of the column, not the
               // row.
               impl.end(true)
               AppKit.dividerLine(null, placeHoderDesprition, 0)
               impl.startReplaceGroup(15587800)
               val guest: List<String>? = room?.remarks?.included
               // The amenities heading and flow row appear only when the included list is
               // non-empty.
               if (guest != null && !guest.isEmpty()) {
                  AppKit.titleText(0, 0, 61, 0L, placeHoderDesprition, null, null, null, AppKit.stringResource(placeHoderDesprition, RoomStrings.amenities))
                  AppKit.dividerLine(null, placeHoderDesprition, 0)
                  // The flow row's items come from a remembered composable lambda built over the
                  // same room.
                  FlowRowKit.flowRow(
                     null, Arrangement.spacedBy(padding), Arrangement.spacedBy(padding), 2, 0, null,
                     AppKit.rememberComposableLambda(1869140057, RoomLambda(room, 18), placeHoderDesprition),
                     placeHoderDesprition, 1575936, 49
                  )
               }
               impl.end(false)
               // end(false) closes the amenities group and end(true) closes the outer column.
               impl.end(true)
            }
            Unit
         }
         // Kind 18 launches a coroutine in the captured owner's scope that runs DragLambda, with
         // p1 as the offset and p2 as y.
         18 -> {
            val offset = (p1 as Number).toFloat()
            val y = (p2 as Number).toFloat()
            val dragStateE = this.capture as DragOwner
            CoroutineKit.launch(dragStateE.coroutineScope(), null, null, DragLambda(dragStateE, offset, y, null), 3)
            // Returns true right away; the drag runs later in the launched coroutine.
            true
         }
         // Kinds 19 to 27 hand both arguments to the private methods above. Where a method takes
         // typed parameters, the arguments are cast first.
         19 -> updateListingsLocation(p1 as String, p2 as LatLng)
         20 -> updateSpecialOffersLocation(p1 as String, p2 as LatLng)
         21 -> applySelection(p1 as Boolean, (p2 as Number).toLong())
         22 -> compareRanges(p1, p2)
         23 -> notifyUnobservedSet(p1, p2)
         24 -> addNotification(p1, p2)
         25 -> EventTicketItem(p1, p2)
         26 -> shareEventTicketPdf(p1, p2)
         27 -> TransportItem(p1, p2)
         // Kind 28 passes a trip model and an experience model to the captured ReviewHandler and
         // returns Unit.
         28 -> {
            val tripModel = p1 as ReviewTripModel
            val experienceModel = p2 as ReviewExperienceModel
            (this.capture as ReviewHandler).invoke(tripModel, experienceModel)
            Unit
         }
         else -> {
            // Any kind not matched above lands here, including values below 0 and above 28. It
            // composes the trips collapsing content filling the available size, with a TripsLambda
            // over the captured TripsState.
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).getSkipping()) {
               (composer as Composer).skipToGroupEnd()
            } else {
               val fill = SizeModifiers.fillMaxSize
               val tripsState = this.capture as TripsState
               TripsKit.collapsingContent(
                  fill,
                  null,
                  null,
                  false,
                  null,
                  null,
                  null,
                  false,
                  TripsLambda(tripsState, 1),
                  composer,
                  6,
                  254
               )
            }
            Unit
         }
      }
   }
}
