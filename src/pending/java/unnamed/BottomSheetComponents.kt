/*
 * Holds static helpers in the companion of an abstract ActivationListener whose activate and
 * deactivate do nothing. The helpers build and cache a vector icon from path commands, step an
 * XmlResourceParser, decode two-, three- and four-byte UTF-8 sequences into a CharArray with range
 * checks, pack and clamp a text range inside one Long, and search the modifier-node tree up or
 * down for traversable nodes. The composables draw special-offer cards with rating rows, two modal
 * sheets, date-range picker content, a success panel and a payment badge. Each one folds caller
 * change flags into a dirty mask, may skip its body, emits its layout nodes in order, then
 * registers a restart block.
 */
package unnamed

import android.content.res.XmlResourceParser
import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.DateRangePickerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.lifecycle.Lifecycle
import com.app.tripitacaandroidapplication.features.traveller.reviews.ReviewsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult
import com.paystack.android.ui.R
import java.io.IOException
import java.util.ArrayList
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Shared UI, node traversal and parsing helpers.
 */
abstract class SharedUiFunctions : ActivationListener {

    companion object {
        /**
         * Holds the icon after the first sightSettingIcon call and is null before it. Setting it
         * back to null makes the next call build a fresh ImageVector.
         */
        @JvmField
        var sightSettingCache: ImageVector? = null

        /** Builds the "SightSetting" vector icon once and caches it. */
        @JvmStatic
        fun sightSettingIcon(): ImageVector {
            // Built once and kept in the companion. Later calls return the same ImageVector.
            val cached = sightSettingCache
            if (cached != null) {
                return cached
            }
            // Width and height are both 512. Every coordinate in the paths below stays inside
            // 0..1000, the range given by the two 1000.0f builder arguments.
            val width = 512f
            val height = width
            val builder = VectorBuilder("SightSetting", width, height, 1000.0f, 1000.0f, 0L, 0, false, 224)
            // Each of the twelve paths gets its own SolidColor built from the same colour
            // constant, so all parts share one fill. Recolouring the icon means changing every one
            // of these lines.
            val leftArchFill = SolidColor(AppKit.colorOf(4278190080L))
            val emptyClipPath = VectorDefaults.emptyPathData
            // Left and right parts mirror each other about x = 500. This arch starts at 404.9 and
            // the right arch at 595.1, which add up to 1000. The lens pair (246.0 and 754.0) and
            // the strap pair (390.9 and 609.1) follow the same rule.
            val leftArch = ComposeNodes.startPath(404.9f, 301.6f)
            leftArch.arcToRelative(16.0f, 16.0f, false, true, -15.6f, -19.4f)
            leftArch.lineToRelative(6.4f, -29.6f)
            leftArch.curveToRelative(4.5f, -20.7f, -17.6f, -43.8f, -48.3f, -50.5f)
            leftArch.curveToRelative(-16.0f, -3.5f, -31.8f, -2.2f, -44.5f, 3.6f)
            leftArch.curveToRelative(-11.1f, 5.1f, -18.4f, 13.0f, -20.4f, 22.3f)
            leftArch.lineToRelative(-6.4f, 29.6f)
            leftArch.arcToRelative(16.0f, 16.0f, true, true, -31.3f, -6.8f)
            leftArch.lineToRelative(6.4f, -29.6f)
            leftArch.curveToRelative(4.2f, -19.4f, 17.9f, -35.3f, 38.5f, -44.6f)
            leftArch.curveToRelative(19.0f, -8.6f, 41.9f, -10.6f, 64.5f, -5.7f)
            leftArch.reflectiveCurveToRelative(42.7f, 16.3f, 56.3f, 32.0f)
            leftArch.curveToRelative(14.9f, 17.0f, 20.7f, 37.1f, 16.5f, 56.5f)
            leftArch.lineToRelative(-6.5f, 29.6f)
            leftArch.arcToRelative(16.0f, 16.0f, false, true, -15.6f, 12.6f)
            leftArch.close()
            // Only the builder's node list is handed on. The same trailing arguments are passed
            // for all twelve paths, so the parts differ only in their nodes.
            VectorBuilder.addPath(builder, leftArch.nodes, 0, leftArchFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val leftRingFill = SolidColor(AppKit.colorOf(4278190080L))
            // Some paths are written as raw PathNode lists instead of going through a path
            // builder. The 32 is only the ArrayList's starting capacity, not a limit on nodes.
            val leftRing = ArrayList<Any>(32)
            // Outer contour of the ring. Two relative arcs of radius about 100 go out by (-21.7,
            // -2.3) and back by the opposite amount, so the contour ends at its start, (245.9,
            // 771.3).
            leftRing.add(PathNode.MoveTo(245.9f, 771.3f))
            leftRing.add(PathNode.RelativeArcTo(102.5f, 102.5f, 0.0f, false, true, -21.7f, -2.3f))
            leftRing.add(PathNode.RelativeArcTo(100.7f, 100.7f, 0.0f, true, true, 21.7f, 2.3f))
            // One PathNode.Close instance is shared by every node list below.
            val closeNode = PathNode.Close
            leftRing.add(closeNode)
            // After the close, LineTo starts a second contour at (245.7, 600.9). Its two arcs of
            // radius about 69 step by (67.6, 83.9) and back, which gives a smaller closed loop.
            leftRing.add(PathNode.LineTo(245.7f, 600.9f))
            leftRing.add(PathNode.RelativeArcTo(69.2f, 69.2f, 0.0f, true, false, 67.6f, 83.9f))
            leftRing.add(PathNode.RelativeArcTo(69.3f, 69.3f, 0.0f, false, false, -67.6f, -83.9f))
            leftRing.add(closeNode)
            VectorBuilder.addPath(builder, leftRing, 0, leftRingFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val leftLensFill = SolidColor(AppKit.colorOf(4278190080L))
            // One path with two closed contours: an outer shape made of arcs of radius about 160
            // and, after the moveTo below, an inner one of radius about 130.
            val leftLens = ComposeNodes.startPath(246.0f, 831.8f)
            leftLens.arcToRelative(163.1f, 163.1f, false, true, -34.6f, -3.7f)
            leftLens.curveToRelative(-87.1f, -18.9f, -142.6f, -105.2f, -123.7f, -192.3f)
            leftLens.reflectiveCurveToRelative(105.2f, -142.6f, 192.3f, -123.7f)
            leftLens.reflectiveCurveToRelative(142.6f, 105.2f, 123.7f, 192.3f)
            leftLens.arcToRelative(161.8f, 161.8f, false, true, -157.7f, 127.4f)
            leftLens.close()
            leftLens.moveTo(245.7f, 540.4f)
            leftLens.curveToRelative(-59.7f, 0.0f, -113.5f, 41.6f, -126.7f, 102.2f)
            leftLens.arcToRelative(129.7f, 129.7f, false, false, 253.4f, 55.0f)
            leftLens.curveToRelative(15.2f, -69.9f, -29.3f, -139.0f, -99.2f, -154.2f)
            leftLens.arcToRelative(129.9f, 129.9f, false, false, -27.5f, -2.9f)
            leftLens.close()
            VectorBuilder.addPath(builder, leftLens.nodes, 0, leftLensFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val leftStrapFill = SolidColor(AppKit.colorOf(4278190080L))
            // Strap contour. It climbs with a long line of (21.5, -319.4), bends over the top in
            // curves, and comes down with a line of (-113.0, 299.6) before it returns along its
            // parallel edge.
            val leftStrap = ComposeNodes.startPath(390.9f, 674.3f)
            leftStrap.arcToRelative(16.3f, 16.3f, false, true, -3.3f, -0.3f)
            leftStrap.arcToRelative(16.0f, 16.0f, false, true, -12.6f, -17.1f)
            leftStrap.lineToRelative(21.5f, -319.4f)
            leftStrap.curveToRelative(0.4f, -6.1f, 0.9f, -11.1f, 1.5f, -16.0f)
            leftStrap.curveToRelative(1.2f, -9.0f, -1.1f, -18.5f, -6.7f, -27.6f)
            leftStrap.curveToRelative(-10.7f, -17.3f, -31.6f, -30.8f, -56.0f, -36.1f)
            leftStrap.reflectiveCurveToRelative(-49.1f, -1.7f, -66.0f, 9.6f)
            leftStrap.curveToRelative(-8.8f, 5.9f, -14.9f, 13.6f, -17.5f, 22.3f)
            leftStrap.curveToRelative(-1.4f, 4.7f, -3.1f, 9.5f, -5.2f, 15.2f)
            leftStrap.lineToRelative(-113.0f, 299.6f)
            leftStrap.arcToRelative(16.0f, 16.0f, false, true, -30.7f, -8.9f)
            leftStrap.arcToRelative(15.7f, 15.7f, false, true, 0.6f, -2.2f)
            leftStrap.lineToRelative(113.0f, -299.8f)
            leftStrap.curveToRelative(1.9f, -5.0f, 3.3f, -9.2f, 4.6f, -13.2f)
            leftStrap.curveToRelative(4.8f, -15.8f, 15.3f, -29.5f, 30.4f, -39.6f)
            leftStrap.curveToRelative(24.4f, -16.3f, 57.4f, -21.5f, 90.6f, -14.3f)
            leftStrap.reflectiveCurveToRelative(61.1f, 25.6f, 76.5f, 50.6f)
            leftStrap.curveToRelative(9.5f, 15.4f, 13.4f, 32.3f, 11.2f, 48.6f)
            leftStrap.curveToRelative(-0.6f, 4.1f, -1.0f, 8.5f, -1.3f, 13.9f)
            leftStrap.lineToRelative(-21.4f, 319.7f)
            leftStrap.arcToRelative(15.2f, 15.2f, false, true, -0.3f, 2.2f)
            leftStrap.arcToRelative(16.0f, 16.0f, false, true, -15.6f, 12.7f)
            leftStrap.close()
            VectorBuilder.addPath(builder, leftStrap.nodes, 0, leftStrapFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val rightArchFill = SolidColor(AppKit.colorOf(4278190080L))
            // Right counterpart of leftArch (404.9 + 595.1 = 1000). Its closing arc uses the same
            // radius 16 as the left one.
            val rightArch = ComposeNodes.startPath(595.1f, 301.6f)
            rightArch.arcToRelative(16.0f, 16.0f, false, true, -15.6f, -12.6f)
            rightArch.lineToRelative(-6.4f, -29.6f)
            rightArch.curveToRelative(-4.2f, -19.4f, 1.6f, -39.5f, 16.5f, -56.5f)
            rightArch.curveToRelative(13.7f, -15.7f, 33.7f, -27.0f, 56.3f, -32.0f)
            rightArch.reflectiveCurveToRelative(45.6f, -2.9f, 64.5f, 5.7f)
            rightArch.curveToRelative(20.6f, 9.3f, 34.2f, 25.2f, 38.5f, 44.6f)
            rightArch.lineToRelative(6.4f, 29.6f)
            rightArch.arcToRelative(16.0f, 16.0f, true, true, -31.3f, 6.8f)
            rightArch.lineToRelative(-6.4f, -29.6f)
            rightArch.curveToRelative(-4.5f, -20.7f, -34.2f, -32.5f, -64.9f, -25.9f)
            rightArch.curveToRelative(-16.0f, 3.5f, -29.8f, 11.2f, -39.0f, 21.7f)
            rightArch.curveToRelative(-8.0f, 9.2f, -11.4f, 19.4f, -9.3f, 28.7f)
            rightArch.lineToRelative(6.4f, 29.6f)
            rightArch.arcToRelative(16.0f, 16.0f, false, true, -15.6f, 19.4f)
            rightArch.close()
            VectorBuilder.addPath(builder, rightArch.nodes, 0, rightArchFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val rightRingFill = SolidColor(AppKit.colorOf(4278190080L))
            val rightRing = ArrayList<Any>(32)
            // Right ring, mirroring the left one (245.9 + 754.3 is about 1000). It reuses the
            // shared closeNode after each of its two contours.
            rightRing.add(PathNode.MoveTo(754.3f, 771.3f))
            rightRing.add(PathNode.RelativeArcTo(101.4f, 101.4f, 0.0f, false, true, -98.9f, -79.7f))
            rightRing.add(PathNode.RelativeArcTo(101.2f, 101.2f, 0.0f, true, true, 98.9f, 79.7f))
            rightRing.add(closeNode)
            rightRing.add(PathNode.LineTo(686.7f, 684.8f))
            rightRing.add(PathNode.RelativeArcTo(69.2f, 69.2f, 0.0f, true, false, 53.0f, -82.3f))
            rightRing.add(PathNode.RelativeArcTo(68.8f, 68.8f, 0.0f, false, false, -53.0f, 82.3f))
            rightRing.add(closeNode)
            VectorBuilder.addPath(builder, rightRing, 0, rightRingFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val rightLensFill = SolidColor(AppKit.colorOf(4278190080L))
            val rightLens = ComposeNodes.startPath(754.0f, 831.8f)
            rightLens.arcToRelative(161.9f, 161.9f, false, true, -160.9f, -174.6f)
            rightLens.curveToRelative(0.0f, -0.1f, 0.0f, -0.1f, 0.0f, -0.2f)
            rightLens.arcToRelative(161.7f, 161.7f, false, true, 228.7f, -133.8f)
            rightLens.arcToRelative(163.0f, 163.0f, false, true, 73.7f, 68.1f)
            rightLens.lineToRelative(0.3f, 0.5f)
            rightLens.arcToRelative(161.7f, 161.7f, false, true, -107.2f, 236.3f)
            rightLens.arcToRelative(163.1f, 163.1f, false, true, -34.6f, 3.7f)
            rightLens.close()
            rightLens.moveTo(625.1f, 659.4f)
            rightLens.verticalLineToRelative(0.2f)
            rightLens.arcToRelative(129.7f, 129.7f, false, false, 156.8f, 137.2f)
            rightLens.arcToRelative(129.7f, 129.7f, false, false, 85.8f, -189.8f)
            rightLens.curveToRelative(-0.1f, -0.2f, -0.2f, -0.3f, -0.3f, -0.5f)
            rightLens.arcToRelative(129.7f, 129.7f, false, false, -242.3f, 52.9f)
            rightLens.close()
            VectorBuilder.addPath(builder, rightLens.nodes, 0, rightLensFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val rightStrapFill = SolidColor(AppKit.colorOf(4278190080L))
            val rightStrap = ComposeNodes.startPath(609.1f, 674.3f)
            rightStrap.arcToRelative(16.0f, 16.0f, false, true, -16.0f, -15.1f)
            rightStrap.lineToRelative(-21.5f, -319.5f)
            rightStrap.curveToRelative(-0.4f, -5.4f, -0.8f, -9.8f, -1.3f, -13.8f)
            rightStrap.curveToRelative(-2.2f, -16.4f, 1.7f, -33.2f, 11.2f, -48.7f)
            rightStrap.curveToRelative(15.4f, -24.9f, 43.3f, -43.4f, 76.5f, -50.6f)
            rightStrap.reflectiveCurveToRelative(66.2f, -2.0f, 90.6f, 14.3f)
            rightStrap.curveToRelative(15.1f, 10.1f, 25.5f, 23.8f, 30.3f, 39.5f)
            rightStrap.curveToRelative(1.2f, 4.0f, 2.7f, 8.4f, 4.6f, 13.3f)
            rightStrap.lineToRelative(113.0f, 299.8f)
            rightStrap.arcToRelative(16.0f, 16.0f, true, true, -30.1f, 10.8f)
            rightStrap.lineToRelative(-112.8f, -299.3f)
            rightStrap.curveToRelative(-2.1f, -5.6f, -3.8f, -10.6f, -5.2f, -15.3f)
            rightStrap.curveToRelative(-2.6f, -8.6f, -8.7f, -16.3f, -17.5f, -22.3f)
            rightStrap.curveToRelative(-16.9f, -11.3f, -41.6f, -14.9f, -66.0f, -9.6f)
            rightStrap.reflectiveCurveToRelative(-45.4f, 18.8f, -56.1f, 36.1f)
            rightStrap.curveToRelative(-5.6f, 9.1f, -7.9f, 18.6f, -6.7f, 27.6f)
            rightStrap.curveToRelative(0.6f, 4.7f, 1.1f, 9.8f, 1.5f, 15.9f)
            rightStrap.lineToRelative(21.5f, 319.7f)
            rightStrap.verticalLineToRelative(1.1f)
            rightStrap.arcToRelative(16.0f, 16.0f, false, true, -15.9f, 16.0f)
            rightStrap.close()
            VectorBuilder.addPath(builder, rightStrap.nodes, 0, rightStrapFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val lowerBridgeFill = SolidColor(AppKit.colorOf(4278190080L))
            val lowerBridge = ArrayList<Any>(32)
            // The three bridge bands share one shape: a small radius-16 turn, a very wide arc of
            // radius about 880 across roughly 200 units, another small turn, and a wide arc back.
            // The huge radius keeps the long edges only slightly curved.
            lowerBridge.add(PathNode.MoveTo(603.7f, 593.8f))
            lowerBridge.add(PathNode.RelativeArcTo(16.9f, 16.9f, 0.0f, false, true, -1.9f, -0.1f))
            lowerBridge.add(PathNode.RelativeArcTo(880.2f, 880.2f, 0.0f, false, false, -203.7f, 0.0f))
            lowerBridge.add(PathNode.RelativeArcTo(16.0f, 16.0f, 0.0f, false, true, -3.7f, -31.8f))
            lowerBridge.add(PathNode.RelativeArcTo(912.9f, 912.9f, 0.0f, false, true, 211.1f, 0.0f))
            lowerBridge.add(PathNode.RelativeArcTo(16.0f, 16.0f, 0.0f, false, true, -1.8f, 31.9f))
            lowerBridge.add(closeNode)
            VectorBuilder.addPath(builder, lowerBridge, 0, lowerBridgeFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val upperBridgeFill = SolidColor(AppKit.colorOf(4278190080L))
            val upperBridge = ArrayList<Any>(32)
            // The upper band is narrower, -175.4 across against -203.7 for the lower one, and sits
            // higher, at y 379.6 against 593.8.
            upperBridge.add(PathNode.MoveTo(589.3f, 379.6f))
            upperBridge.add(PathNode.RelativeArcTo(14.9f, 14.9f, 0.0f, false, true, -1.6f, -0.1f))
            upperBridge.add(PathNode.RelativeArcTo(880.0f, 880.0f, 0.0f, false, false, -175.4f, 0.0f))
            upperBridge.add(PathNode.RelativeArcTo(16.0f, 16.0f, 0.0f, false, true, -3.2f, -31.8f))
            upperBridge.add(PathNode.RelativeArcTo(912.6f, 912.6f, 0.0f, false, true, 181.8f, 0.0f))
            upperBridge.add(PathNode.RelativeArcTo(16.0f, 16.0f, 0.0f, false, true, -1.6f, 31.9f))
            upperBridge.add(closeNode)
            VectorBuilder.addPath(builder, upperBridge, 0, upperBridgeFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val middleBridgeFill = SolidColor(AppKit.colorOf(4278190080L))
            val middleBridge = ArrayList<Any>(32)
            // The middle band sits at y 535.0 and spans 195.9 units, between the other two in both
            // height and width.
            middleBridge.add(PathNode.MoveTo(599.8f, 535.0f))
            middleBridge.add(PathNode.RelativeArcTo(15.5f, 15.5f, 0.0f, false, true, -1.8f, -0.1f))
            middleBridge.add(PathNode.RelativeArcTo(880.2f, 880.2f, 0.0f, false, false, -195.9f, 0.0f))
            middleBridge.add(PathNode.RelativeArcTo(16.0f, 16.0f, 0.0f, false, true, -3.6f, -31.8f))
            middleBridge.add(PathNode.RelativeArcTo(911.7f, 911.7f, 0.0f, false, true, 203.0f, 0.0f))
            middleBridge.add(PathNode.RelativeArcTo(16.0f, 16.0f, 0.0f, false, true, -1.8f, 31.9f))
            middleBridge.add(closeNode)
            VectorBuilder.addPath(builder, middleBridge, 0, middleBridgeFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val bridgeDotFill = SolidColor(AppKit.colorOf(4278190080L))
            val bridgeDot = ArrayList<Any>(32)
            // Two radius-16 arcs, the first with the large-arc flag set, go to (603.0, 305.1) and
            // back to the start, closing a small round dot.
            bridgeDot.add(PathNode.MoveTo(587.0f, 321.1f))
            bridgeDot.add(PathNode.RelativeArcTo(16.0f, 16.0f, 0.0f, true, true, 16.0f, -16.0f))
            bridgeDot.add(PathNode.RelativeArcTo(16.0f, 16.0f, 0.0f, false, true, -16.0f, 16.0f))
            bridgeDot.add(closeNode)
            VectorBuilder.addPath(builder, bridgeDot, 0, bridgeDotFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            // The icon is stored before it is returned, so every later call takes the early return
            // at the top of this method.
            val built = builder.build()
            sightSettingCache = built
            return built
        }

        /**
         * True at END_DOCUMENT, or at an END_TAG reported with depth below 1. Any other event
         * returns false. Reading eventType and depth can throw XmlPullParserException.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isAtEndOfDocument(parser: XmlResourceParser): Boolean {
            return parser.eventType == XmlPullParser.END_DOCUMENT || (parser.depth < 1 && parser.eventType == XmlPullParser.END_TAG)
        }

        /** True when the byte can't continue a multi-byte UTF-8 sequence. */
        @JvmStatic
        fun isNotTrailingByte(value: Byte): Boolean {
            // Signed compare. Continuation bytes 0x80..0xBF are -128..-65 as a Kotlin Byte, so
            // 0x80 (-128) and 0xBF (-65) give false, while 0xC0 (-64) and every ASCII byte give
            // true.
            return value > -65
        }

        /**
         * next() is called before the first check, so a parser already sitting on a START_TAG
         * moves past it. The loop stops at the next START_TAG or at END_DOCUMENT, and every other
         * event in between is passed over.
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun skipToStartTag(parser: XmlResourceParser) {
            var eventType: Int = parser.next()
            while (true) {
                if (eventType == XmlPullParser.START_TAG) {
                    break
                } else if (eventType == XmlPullParser.END_DOCUMENT) {
                    break
                }
                eventType = parser.next()
            }

            // Only the END_DOCUMENT exit gets here with another event type. The parser is left at
            // the end of the document when this throws.
            if (eventType != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
        }

        /** Walks the ancestors that carry the pointer hover icon key until [function] returns false. */
        @JvmStatic
        fun forEachHoverIconAncestor(node: PointerIconNode, function: (TraversableNode) -> Boolean) {
            // node.node is the modifier node itself. An unattached node has no tree to walk, so
            // the call fails at once with IllegalStateException.
            val self = node.node
            if (!self.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            // The search starts at the parent entry in the node's own chain, not at the node
            // itself, so the starting node is never passed to function.
            var current: Modifier.Node? = self.parent
            var layoutNode: TreeLayoutNode? = NodeTraversal.requireLayoutNode(node)
            while (layoutNode != null) {
                // head.aggregateChildKindSet lets a whole layout node be skipped when none of its
                // modifier nodes carries the 0x40000 kind bit. Only otherwise is its chain walked
                // parent by parent.
                if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                    while (current != null) {
                        // Only chain entries whose own kindSet has the 0x40000 bit are inspected.
                        // All others are stepped over.
                        if ((current.kindSet and 0x40000) != 0) {
                            var candidate: Modifier.Node? = current
                            var stack: NodeStack? = null
                            while (candidate != null) {
                                var proceed = true
                                if (candidate is TraversableNode) {
                                    // A match needs both the hover-icon traverse key string and
                                    // the same type as node according to NodeClasses.isSameType. A
                                    // traversable node that fails either check neither calls
                                    // function nor stops the walk.
                                    if ("androidx.compose.ui.input.pointer.PointerHoverIcon" == candidate.traverseKey() && NodeClasses.isSameType(node, candidate)) {
                                        proceed = function(candidate)
                                    }
                                    // A false result ends the whole walk at once. Delegates still
                                    // on the stack and every higher layout node are left
                                    // unvisited.
                                    if (!proceed) {
                                        return
                                    }
                                } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                    var delegate: Modifier.Node? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            // The first qualifying delegate replaces candidate
                                            // directly. From the second one on, the first is moved
                                            // onto the stack with the new one, and candidate is
                                            // nulled so a later pop picks them up. Example: if
                                            // delegates A, B and C qualify, candidate becomes A,
                                            // then the stack holds A and B, then A, B and C.
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                // The stack is created lazily with room for 16
                                                // entries. The common case of at most one qualifying
                                                // delegate allocates nothing.
                                                if (stack == null) {
                                                    stack = NodeStack(arrayOfNulls<Modifier.Node>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one qualifying delegate, the loop examines it
                                    // at once as the new candidate. With none or several, it falls
                                    // through to popOrNull for the next entry.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // popOrNull gets a stack that may still be null. The walk of this
                                // chain entry ends when it yields null.
                                candidate = NodeTraversal.popOrNull(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                // Once a layout node's chain is done, the walk moves to the parent layout node and
                // continues from the tail of its chain toward the head through parent links.
                layoutNode = layoutNode.parentNode()
                current = layoutNode?.nodes?.tail
            }
        }

        /** Visits matching descendants of [node]; [function] decides whether to go on, skip a subtree or stop. */
        @JvmStatic
        fun traverseDescendants(node: TraversableNode, function: (TraversableNode) -> TraversableNode.Companion.TraverseDescendantsAction) {
            // An unattached node goes through StateChecks.throwIllegalState here, where the
            // ancestor walks throw IllegalStateException directly.
            val self = (node as Modifier.Node).node
            if (!self.isAttached) {
                StateChecks.throwIllegalState("visitSubtreeIf called on an unattached node")
            }
            // The work stack is seeded with the node's next chain entry or, when the node ends its
            // chain, with the children of its layout node. The starting node itself is never
            // passed to function.
            val stack = NodeStack(arrayOfNulls<Modifier.Node>(16))
            val child = self.child
            if (child == null) {
                NodeTraversal.addLayoutNodeChildren(stack, self)
            } else {
                stack.add(child)
            }
            outer@ while (stack.isNotEmpty()) {
                // Taking the last entry makes the walk depth-first. A branch's layout children are
                // pushed after it is processed and are taken before siblings that were pushed
                // earlier.
                val branch = stack.removeAt(stack.size - 1) as Modifier.Node
                // When the aggregate bit is absent, the branch's chain is not walked, but its
                // layout children are still pushed at the bottom of the loop.
                if ((branch.aggregateChildKindSet and 0x40000) != 0) {
                    var current: Modifier.Node? = branch
                    while (current != null) {
                        if ((current.kindSet and 0x40000) != 0) {
                            var delegateStack: NodeStack? = null
                            var candidate: Modifier.Node? = current
                            while (candidate != null) {
                                if (candidate is TraversableNode) {
                                    val action: TraversableNode.Companion.TraverseDescendantsAction
                                    // Nodes with a different key or type get ContinueTraversal
                                    // without any call to function.
                                    if (node.traverseKey() == candidate.traverseKey() && NodeClasses.isSameType(node, candidate)) {
                                        action = function(candidate)
                                    } else {
                                        action = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                                    }
                                    // CancelTraversal returns at once and leaves the rest of the
                                    // stack unvisited.
                                    if (action == TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal) {
                                        return
                                    }
                                    // SkipSubtreeAndContinueTraversal jumps to the next stack
                                    // entry. The rest of this branch's chain and its layout
                                    // children are not visited, but entries already on the stack
                                    // still are.
                                    if (action == TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                        continue@outer
                                    }
                                } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                    var delegate: Modifier.Node? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (delegateStack == null) {
                                                    delegateStack = NodeStack(arrayOfNulls<Modifier.Node>(16))
                                                }
                                                if (candidate != null) {
                                                    delegateStack.add(candidate)
                                                    candidate = null
                                                }
                                                delegateStack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeTraversal.popOrNull(delegateStack)
                            }
                        }
                        current = current.child
                    }
                }
                // Children are pushed only after the branch's whole chain is done. This is why a
                // skip above has to bypass this line to prune the subtree.
                NodeTraversal.addLayoutNodeChildren(stack, branch)
            }
        }

        @JvmStatic
        fun offerCardFromDto(
            modifier: Modifier?,
            navigator: OfferNavigator,
            wishlistHandler: WishlistHandler,
            dto: SpecialOffersResultDto?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            // Change flags for each parameter are folded into dirty. Each three-bit slot gets 1
            // when unchanged or 2 when changed, unless the caller already supplied bits for it.
            // Example: if navigator differs from the last composition, its 0x70 slot becomes 32
            // instead of 16.
            composerImpl.startRestartGroup(-1570673524)
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(navigator)) 32 else 16
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(wishlistHandler)) 256 else 128
            }
            val flags = if ((changed and 0x1c00) == 0) dirty or (if (composerImpl.changed(dto)) 2048 else 1024) else dirty
            val usedModifier: Modifier?
            if ((flags and 0x16db) == 1170 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val base = Modifier.instance
                // Only the first hotel photo is used. A null or empty list gives null here, which
                // becomes an empty URL before the image is drawn.
                val photoUrl: String? = if (!dto?.hotel?.photos.isNullOrEmpty()) dto?.hotel?.photos?.get(0) else null
                composerImpl.startReplaceGroup(259505386)
                // The wishlist flag is remembered without keys. It is read from dto.isWishlisted,
                // or false when absent, on the first composition only. Later compositions keep the
                // stored MutableState.
                var rememberedWishlist = composerImpl.rememberedValue()
                val empty = Composer.empty
                if (rememberedWishlist === empty) {
                    rememberedWishlist = SnapshotStateFactory.mutableStateOf(dto?.isWishlisted ?: false, LayoutPolicy.structural)
                    composerImpl.updateRememberedValue(rememberedWishlist)
                }
                val wishlistState = rememberedWishlist as MutableState<Any?>
                composerImpl.endGroup(false)
                // The icon is chosen from the current value of the remembered state, so any write
                // to that state swaps between icon_wishlist and icon_wishlisted on recomposition.
                val wishlistIcon = if (!(wishlistState.value as Boolean)) DrawableIds2.icon_wishlist else DrawableIds2.icon_wishlisted
                FormatUtils.formatAmount(dto?.price?.amount?.toInt() ?: 0)
                // Currency falls back to "KES" when the dto or its price has none. Amounts are cut
                // to Int with toInt, so fractions are dropped.
                val currencySymbol = CurrencyUtils.currencySymbol(dto?.price?.currency ?: "KES")
                FormatUtils.roundRating(dto?.hotel?.rating ?: 0.0)
                val cardWidth = 182f
                val guests = dto?.details?.guests ?: 0
                val beds = dto?.details?.beds ?: 0
                val baths = dto?.details?.bath ?: 0
                dto?.hotel?.location?.name
                val startDate = dto?.startDate ?: ""
                val endDate = dto?.endDate ?: ""
                val nights = dto?.nights ?: 0
                val hotelPrice = dto?.hotel?.price?.amount?.toInt() ?: 0
                // The total is nights times the hotel's amount and is not formatted. Example: 3
                // nights and an amount of 4500.9 with symbol S give "S 13500", because 4500.9
                // truncates to 4500.
                val totalPrice = currencySymbol + " " + nights * hotelPrice
                val offerPrice = dto?.price?.amount?.toInt() ?: 0
                // The offer price, unlike the total above, goes through FormatUtils.formatAmount.
                val offerPriceText = currencySymbol + " " + FormatUtils.formatAmount(offerPrice)
                composerImpl.startReplaceGroup(259506379)
                val dtoFlags = flags and 0x1c00
                // The click lambda is rebuilt when navigator's slot reads 32 or dto's slot reads
                // 2048. Otherwise the remembered instance is reused, so the clickable modifier
                // stays equal across compositions.
                val clickInvalid = (if ((flags and 0x70) == 32) 1 else 0) or (if (dtoFlags == 2048) 1 else 0)
                var rememberedClick = composerImpl.rememberedValue()
                if (clickInvalid != 0 || rememberedClick === empty) {
                    rememberedClick = ClickLambda(20, dto, navigator)
                    composerImpl.updateRememberedValue(rememberedClick)
                }
                val onCardClick = rememberedClick as Function0<*>
                composerImpl.endGroup(false)
                // The whole card is 182 wide and clickable. The column emitted below hosts every
                // part of the card.
                val cardModifier = SizeModifiers.width(cardWidth, ModifierExt.clickable(base, onCardClick))
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.top, Alignment.startHorizontal, composerImpl, 0)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composerImpl, cardModifier)
                val nodeConstructor = UiNodeSetters.nodeConstructor
                // Every layout node here is emitted the same way. Start a reusable node, create it
                // when inserting or reuse the existing one, then set the measure policy, local
                // map, key hash and materialized modifier in that order.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = UiNodeSetters.setMeasurePolicy
                ComposeNodes.set(composerImpl, columnPolicy, setPolicy)
                val setLocals = UiNodeSetters.setLocalMap
                ComposeNodes.set(composerImpl, columnLocals, setLocals)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                // The key hash is written only on insert or when the remembered value differs,
                // which avoids a write on every recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    ComposeNodes.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
                }
                val setModifier = UiNodeSetters.setModifier
                ComposeNodes.set(composerImpl, columnModifier, setModifier)
                val topBoxPolicy = BoxPolicies.boxPolicy(Alignment.topStart, false)
                val topBoxHash = composerImpl.compoundKeyHash
                val topBoxLocals = composerImpl.currentLocalMap()
                val topBoxModifier = ModifierMaterializer.materialize(composerImpl, base)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composerImpl, topBoxPolicy, setPolicy)
                ComposeNodes.set(composerImpl, topBoxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != topBoxHash) {
                    ComposeNodes.updateCompositeKeyHash(topBoxHash, composerImpl, topBoxHash, setKeyHash)
                }
                ComposeNodes.set(composerImpl, topBoxModifier, setModifier)
                // The top box, the bottom box and the nights row are opened one after another with
                // no end call between them. So the wishlist image, the remote image and the nights
                // label nest inside each other.
                val wishlistPainter = AppKit.painterResource(wishlistIcon, composerImpl, 0)
                val wishlistLabel = Spacers.stringResource(composerImpl, StringResourceIds.wishlist)
                val horizontalPadding = 12f
                val verticalPadding = 6f
                val iconModifier = SizeModifiers.size(22f,
                    ShapeModifiers.roundedClip(100.0f, PaddingModifiers.paddingSidesWithDefaults(base, horizontalPadding, verticalPadding, horizontalPadding, 0.0f, 8)))
                composerImpl.startReplaceGroup(100110183)
                // The toggle lambda is rebuilt when dto's slot reads 2048 or wishlistHandler's
                // slot reads 256. It is handed the remembered wishlistState together with dto and
                // wishlistHandler.
                val wishlistInvalid = (if (dtoFlags == 2048) 1 else 0) or (if ((flags and 0x380) == 256) 1 else 0)
                var rememberedToggle = composerImpl.rememberedValue()
                if (wishlistInvalid != 0 || rememberedToggle === empty) {
                    rememberedToggle = ActionLambda(wishlistState, dto, wishlistHandler, 16)
                    composerImpl.updateRememberedValue(rememberedToggle)
                }
                val onWishlistClick = rememberedToggle as Function0<*>
                composerImpl.endGroup(false)
                AppKit.image(wishlistPainter, wishlistLabel, ModifierExt.clickable(iconModifier, onWishlistClick), null, null, 0.0f, null, composerImpl, 8, 120)
                val bottomBoxPolicy = BoxPolicies.boxPolicy(Alignment.bottomStart, false)
                val bottomBoxHash = composerImpl.compoundKeyHash
                val bottomBoxLocals = composerImpl.currentLocalMap()
                val bottomBoxModifier = ModifierMaterializer.materialize(composerImpl, base)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composerImpl, bottomBoxPolicy, setPolicy)
                ComposeNodes.set(composerImpl, bottomBoxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != bottomBoxHash) {
                    ComposeNodes.updateCompositeKeyHash(bottomBoxHash, composerImpl, bottomBoxHash, setKeyHash)
                }
                ComposeNodes.set(composerImpl, bottomBoxModifier, setModifier)
                val imageUrl = photoUrl ?: ""
                val imageDescription = StringResourceIds.image
                // The offer photo is drawn 190 by 180 with the theme's image corner. A missing
                // photo passes an empty URL.
                AppKit.remoteImage(0.0f, Dimens.current(composerImpl).imageCorner, 190f, 180f, imageDescription, 221184, 5, composerImpl, null, imageUrl)
                val nightsRowModifier = PaddingModifiers.paddingSidesWithDefaults(base, 0.0f, 0.0f, Dimens.current(composerImpl).spacingMedium, Dimens.current(composerImpl).spacingMedium, 3)
                val nightsRowPolicy = RowPolicies.rowPolicy(Arrangement.start, Alignment.topVertical, composerImpl, 0)
                val nightsRowHash = composerImpl.compoundKeyHash
                val nightsRowLocals = composerImpl.currentLocalMap()
                val nightsRowMaterialized = ModifierMaterializer.materialize(composerImpl, nightsRowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composerImpl, nightsRowPolicy, setPolicy)
                ComposeNodes.set(composerImpl, nightsRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != nightsRowHash) {
                    ComposeNodes.updateCompositeKeyHash(nightsRowHash, composerImpl, nightsRowHash, setKeyHash)
                }
                ComposeNodes.set(composerImpl, nightsRowMaterialized, setModifier)
                val nightsText = "$nights nights"
                // The nights badge is the plain count followed by "nights", for example "3
                // nights", on a pill background with the theme surface colour.
                OfferUi.iconLabel(PaddingModifiers.padding(verticalPadding,
                    androidx.compose.foundation.a.b(ShapeModifiers.roundedClip(10.0f, base), (composerImpl.consume(ThemeLocals.localColors) as AppColors).surface, RoundedShapes.pill)), nightsText,
                    DrawableIds2.moon_stars, 0L, 0L, 0L, 0.0f, 0.0f, composerImpl, 0, 248)
                // Closes the nested nodes opened after the column, so the rating row and the texts
                // below are emitted as further children of the column.
                GroupEnds.endNodes(composerImpl, true, true, true)
                // dto's change bits move from its slot here (0x1c00) to the rating row's second
                // slot (0x70): 2048 shr 6 = 32 for changed, and 1024 shr 6 = 16 for unchanged.
                offerRatingRowDto(null, dto, composerImpl, (flags shr 6) and 0x70)
                ComposeNodes.spacer(composerImpl, SizeModifiers.height(Dimens.current(composerImpl).spacingMedium, base))
                val title = dto?.title ?: ""
                AppKit.text(SizeModifiers.widthIn(base, 0.0f, cardWidth, 1), title, 0L, 0L, null, 0, 1, null, null, 0,
                    0.0f, 0L, 0.0f, composerImpl, 1572864, 0, 8124)
                val guestsText = guests.toString()
                val bathsText = baths.toString()
                OfferUi.roomDetails(0.0f, 0, composerImpl, null, guestsText, beds.toString(), bathsText)
                ComposeNodes.spacer(composerImpl, SizeModifiers.height(Dimens.current(composerImpl).spacingMedium, base))
                PriceUi.priceRow(totalPrice, offerPriceText, null, Dimens.current(composerImpl).spacingLarge, composerImpl, 0, 4)
                ComposeNodes.spacer(composerImpl, SizeModifiers.height(Dimens.current(composerImpl).spacingMedium, base))
                // The validity line reads "* Offer valid from", the start date, "to", the end
                // date. Missing dates leave empty strings in their places.
                val validity = StringHelpers.appendAll(StringBuilder("* Offer valid from ").append(startDate), " to ", endDate)
                AppKit.text(SizeModifiers.widthIn(base, 0.0f, cardWidth, 1), validity, 0L, TextAndSheetUi.sp(13),
                    FontFamilies.familyOf(FontLoaders.font(Fonts.amsi_pro_regular, null, 14)), 0, 3, TextStyles.regularWeight, null, 0, 0.0f, 0L, 0.0f, composerImpl, 14158848, 0,
                    7972)
                composerImpl.endGroup(true)
                usedModifier = base
            }
            // When a restart scope exists, its update block lets this card recompose on its own,
            // passing back the original changed value and the four arguments.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = FourValueUpdate(changed, 19, usedModifier, navigator, wishlistHandler, dto)
            }
        }

        @JvmStatic
        fun offerCard(
            modifier: Modifier?,
            onClick: Function1<*, *>,
            wishlistAction: WishlistAction,
            result: SpecialOffersResult?,
            composer: Composer,
            changed: Int
        ) {
            // offerCard has no skip test, so the whole card is composed every time it runs. Its
            // click and wishlist lambdas are built fresh each time instead of being remembered.
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1785290519)
            val base = Modifier.instance
            val photoUrl: String? = if (!result?.hotel?.photos.isNullOrEmpty()) result?.hotel?.photos?.get(0) else null
            composerImpl.startReplaceGroup(259509287)
            var rememberedWishlist = composerImpl.rememberedValue()
            if (rememberedWishlist === Composer.empty) {
                rememberedWishlist = SnapshotStateFactory.mutableStateOf(result?.isWishlisted ?: false, LayoutPolicy.structural)
                composerImpl.updateRememberedValue(rememberedWishlist)
            }
            val wishlistState = rememberedWishlist as MutableState<Any?>
            composerImpl.endGroup(false)
            val wishlistIcon = if (!(wishlistState.value as Boolean)) DrawableIds2.icon_wishlist else DrawableIds2.icon_wishlisted
            FormatUtils.formatAmount(result?.price?.amount?.toInt() ?: 0)
            val currencySymbol = CurrencyUtils.currencySymbol(result?.price?.currency ?: "KES")
            FormatUtils.roundRating(result?.hotel?.rating ?: 0.0)
            val cardWidth = 182f
            val guests = result?.details?.guests ?: 0
            val beds = result?.details?.beds ?: 0
            val baths = result?.details?.bath ?: 0
            result?.hotel?.location?.name
            val startDate = result?.startDate ?: ""
            val endDate = result?.endDate ?: ""
            val nights = result?.nights ?: 0
            val hotelPrice = result?.hotel?.price?.amount?.toInt() ?: 0
            // Same total as the dto card, computed as hotelPrice * nights, with the same "KES"
            // fallback and Int truncation.
            val totalPrice = currencySymbol + " " + hotelPrice * nights
            val offerPrice = result?.price?.amount?.toInt() ?: 0
            // Built with Concat.join from the symbol, a space and the formatted offer amount.
            val offerPriceText = Concat.join(currencySymbol, " ", FormatUtils.formatAmount(offerPrice))
            val cardModifier = SizeModifiers.width(cardWidth, ModifierExt.clickable(base, ClickLambda(21, result, onClick)))
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.top, Alignment.startHorizontal, composerImpl, 0)
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentLocalMap()
            val columnModifier = ModifierMaterializer.materialize(composerImpl, cardModifier)
            val nodeConstructor = UiNodeSetters.nodeConstructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setPolicy = UiNodeSetters.setMeasurePolicy
            ComposeNodes.set(composerImpl, columnPolicy, setPolicy)
            val setLocals = UiNodeSetters.setLocalMap
            ComposeNodes.set(composerImpl, columnLocals, setLocals)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                ComposeNodes.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
            }
            val setModifier = UiNodeSetters.setModifier
            ComposeNodes.set(composerImpl, columnModifier, setModifier)
            val topBoxPolicy = BoxPolicies.boxPolicy(Alignment.topStart, false)
            val topBoxHash = composerImpl.compoundKeyHash
            val topBoxLocals = composerImpl.currentLocalMap()
            val topBoxModifier = ModifierMaterializer.materialize(composerImpl, base)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composerImpl, topBoxPolicy, setPolicy)
            ComposeNodes.set(composerImpl, topBoxLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != topBoxHash) {
                ComposeNodes.updateCompositeKeyHash(topBoxHash, composerImpl, topBoxHash, setKeyHash)
            }
            ComposeNodes.set(composerImpl, topBoxModifier, setModifier)
            val wishlistPainter = AppKit.painterResource(wishlistIcon, composerImpl, 0)
            val wishlistLabel = Spacers.stringResource(composerImpl, StringResourceIds.wishlist)
            val horizontalPadding = 12f
            val verticalPadding = 6f
            AppKit.image(wishlistPainter, wishlistLabel,
                ModifierExt.clickable(SizeModifiers.size(22f,
                    ShapeModifiers.roundedClip(100.0f, PaddingModifiers.paddingSidesWithDefaults(base, horizontalPadding, verticalPadding, horizontalPadding, 0.0f, 8))),
                    ActionLambda(wishlistState, result, wishlistAction, 17)), null, null, 0.0f, null, composerImpl, 8, 120)
            val bottomBoxPolicy = BoxPolicies.boxPolicy(Alignment.bottomStart, false)
            val bottomBoxHash = composerImpl.compoundKeyHash
            val bottomBoxLocals = composerImpl.currentLocalMap()
            val bottomBoxModifier = ModifierMaterializer.materialize(composerImpl, base)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composerImpl, bottomBoxPolicy, setPolicy)
            ComposeNodes.set(composerImpl, bottomBoxLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != bottomBoxHash) {
                ComposeNodes.updateCompositeKeyHash(bottomBoxHash, composerImpl, bottomBoxHash, setKeyHash)
            }
            ComposeNodes.set(composerImpl, bottomBoxModifier, setModifier)
            val imageUrl = photoUrl ?: ""
            val imageDescription = StringResourceIds.image
            AppKit.remoteImage(0.0f, Dimens.current(composerImpl).imageCorner, 190f, 180f, imageDescription, 221184, 5, composerImpl, null, imageUrl)
            val nightsRowModifier = PaddingModifiers.paddingSidesWithDefaults(base, 0.0f, 0.0f, Dimens.current(composerImpl).spacingMedium, Dimens.current(composerImpl).spacingMedium, 3)
            val nightsRowPolicy = RowPolicies.rowPolicy(Arrangement.start, Alignment.topVertical, composerImpl, 0)
            val nightsRowHash = composerImpl.compoundKeyHash
            val nightsRowLocals = composerImpl.currentLocalMap()
            val nightsRowMaterialized = ModifierMaterializer.materialize(composerImpl, nightsRowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composerImpl, nightsRowPolicy, setPolicy)
            ComposeNodes.set(composerImpl, nightsRowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != nightsRowHash) {
                ComposeNodes.updateCompositeKeyHash(nightsRowHash, composerImpl, nightsRowHash, setKeyHash)
            }
            ComposeNodes.set(composerImpl, nightsRowMaterialized, setModifier)
            val nightsText = "$nights nights"
            OfferUi.iconLabel(PaddingModifiers.padding(verticalPadding,
                androidx.compose.foundation.a.b(ShapeModifiers.roundedClip(10.0f, base), (composerImpl.consume(ThemeLocals.localColors) as AppColors).surface, RoundedShapes.pill)), nightsText, DrawableIds2.moon_stars,
                0L, 0L, 0L, 0.0f, 0.0f, composerImpl, 0, 248)
            GroupEnds.endNodes(composerImpl, true, true, true)
            // The rating row always gets a null modifier and changed 64 here, whatever this card's
            // own flags are.
            offerRatingRow(null, result, composerImpl, 64)
            ComposeNodes.spacer(composerImpl, SizeModifiers.height(Dimens.current(composerImpl).spacingMedium, base))
            val title = result?.title ?: ""
            AppKit.text(SizeModifiers.widthIn(base, 0.0f, cardWidth, 1), title, 0L, 0L, null, 0, 1, null, null, 0, 0.0f,
                0L, 0.0f, composerImpl, 1572864, 0, 8124)
            val guestsText = guests.toString()
            val bathsText = baths.toString()
            OfferUi.roomDetails(0.0f, 0, composerImpl, null, guestsText, beds.toString(), bathsText)
            ComposeNodes.spacer(composerImpl, SizeModifiers.height(Dimens.current(composerImpl).spacingMedium, base))
            PriceUi.priceRow(totalPrice, offerPriceText, null, Dimens.current(composerImpl).spacingLarge, composerImpl, 0, 4)
            ComposeNodes.spacer(composerImpl, SizeModifiers.height(Dimens.current(composerImpl).spacingMedium, base))
            val validity = StringHelpers.appendAll(StringBuilder("* Offer valid from ").append(startDate), " to ", endDate)
            AppKit.text(SizeModifiers.widthIn(base, 0.0f, cardWidth, 1), validity, 0L, TextAndSheetUi.sp(13),
                FontFamilies.familyOf(FontLoaders.font(Fonts.amsi_pro_regular, null, 14)), 0, 3, TextStyles.regularWeight, null, 0, 0.0f, 0L, 0.0f, composerImpl, 14158848, 0,
                7972)
            composerImpl.endGroup(true)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = FourValueUpdate(changed, 20, base, onClick, wishlistAction, result)
            }
        }

        @JvmStatic
        fun permissionResumeObserver(permissionState: PermissionStateHolder, event: Lifecycle.Event, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1770945943)
            var observedEvent = event
            // permissionState's 0xe slot gets 4 when changed or 2 when not, and the event slot is
            // forced to 0x30. Since 0x30 and 0x5b is 16, the test for 18 means permissionState is
            // unchanged (2) plus the forced 16.
            val dirty = (if ((changed and 0xe) == 0) (if (composerImpl.changed(permissionState)) 4 else 2) or changed else changed) or 0x30
            if ((dirty and 0x5b) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // When the body runs, event is replaced by ON_RESUME, and that value is also what
                // the restart block passes back later.
                observedEvent = Lifecycle.Event.ON_RESUME
                composerImpl.startReplaceableGroup(-899069773)
                // The observer is rebuilt only when permissionState's slot reads 4. Otherwise the
                // remembered PermissionObserverLambda, which holds ON_RESUME and the state, is
                // reused.
                val invalid = if ((dirty and 0xe) == 4) 1 else 0
                var rememberedObserver = composerImpl.rememberedValue()
                if (invalid != 0 || rememberedObserver === Composer.empty) {
                    rememberedObserver = PermissionObserverLambda(4, observedEvent, permissionState)
                    composerImpl.updateRememberedValue(rememberedObserver)
                }
                val observer = rememberedObserver as LifecycleObserverCallback
                composerImpl.endGroup(false)
                // The lifecycle comes from LocalLifecycleOwner. The disposable effect is keyed on
                // both lifecycle and observer, so a new owner or a rebuilt observer disposes the
                // old effect and runs PairLambda again.
                val lifecycle = (composerImpl.consume(LocalLifecycleOwner) as LifecycleOwnerRef).lifecycle
                Effects.disposableEffect(lifecycle, observer, PairLambda(10, lifecycle, observer), composerImpl)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TwoValueUpdate(permissionState, observedEvent, changed, 14)
            }
        }

        @JvmStatic
        fun dateRangeSheet(
            modifier: Modifier?,
            onSelectDates: Function1<*, *>,
            onDismiss: Function0<*>,
            sheetState: SheetStateHolder,
            cornerSize: Float,
            isCompact: Boolean,
            allowPastDates: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1185577225)
            var corner = cornerSize
            var compact = isCompact
            var pastDates = allowPastDates
            // Modifier's slot is set to 6 and the corner slot to 0x2000 without any comparison.
            // The two callbacks are compared with changedInstance and sheetState with changed.
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onSelectDates)) 32 else 16
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onDismiss)) 256 else 128
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or if (composerImpl.changed(sheetState)) 2048 else 1024
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or 0x2000
            }
            // defaults bit 0x20 marks isCompact as defaulted, and bit 0x40 does the same for
            // allowPastDates. Defaulted slots are set to 0x30000 and 0x180000, which read as
            // unchanged in the skip test.
            val compactDefault = defaults and 0x20
            if (compactDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or if (composerImpl.changedBoolean(compact)) 131072 else 65536
            }
            val pastDatesDefault = defaults and 0x40
            if (pastDatesDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x380000 and changed) == 0) {
                dirty = dirty or if (composerImpl.changedBoolean(pastDates)) 1048576 else 524288
            }
            val usedModifier: Modifier?
            if ((0x2db6db and dirty) == 599186 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                composerImpl.startDefaults()
                val flags: Int
                // When the lowest bit of changed is set and defaults are still valid, the caller's
                // values are kept. Otherwise the defaults branch below replaces them.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    usedModifier = modifier
                    flags = dirty and 0xe000.inv()
                } else {
                    val base = Modifier.instance
                    // In this branch corner becomes Dimens.spaceSmall whatever cornerSize was
                    // passed. compact becomes true and pastDates false only when their defaults
                    // bits are set.
                    corner = Dimens.spaceSmall
                    flags = dirty and 0xe000.inv()
                    if (compactDefault != 0) {
                        compact = true
                    }
                    if (pastDatesDefault != 0) {
                        pastDates = false
                    }
                    usedModifier = base
                }
                composerImpl.endDefaults()
                // pastDates goes into the SelectableDatesRule handed to the remembered picker
                // state. The two nulls and 31 are passed unchanged.
                val pickerState = DateRangePickers.rememberState(null, null, SelectableDatesRule(pastDates), composerImpl, 31)
                val containerColor = (composerImpl.consume(ThemeLocals.localColors) as AppColors).surface
                // The first two corner arguments get corner and the last two get 0. The final
                // flags move slots: onDismiss from 0x380 to 0xe (256 shr 6 = 4), modifier from 0xe
                // to 0x70 (6 shl 3 = 48), and sheetState from 0x1c00 to 0x380 (2048 shr 3 = 256).
                BottomSheets.modalSheet(onDismiss, usedModifier, sheetState, 0.0f, RoundedShapes.roundedCorners(corner, corner, 0.0f, 0.0f, 12), containerColor, 0L, 0.0f, 0L,
                    AppKit.rememberComposableLambda(71402828, DragHandleLambda(compact, 3), composerImpl), null, null,
                    AppKit.rememberComposableLambda(-1359299956, DateSheetContent(onSelectDates, pickerState, compact), composerImpl), composerImpl,
                    ((flags shr 6) and 0xe) or 0x30000000 or ((flags shl 3) and 0x70) or ((flags shr 3) and 0x380), 384, 3528)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block carries the resolved corner, compact and pastDates values
                // together with the original changed and defaults.
                scope.updateBlock = DateSheetUpdate(usedModifier, onSelectDates, onDismiss, sheetState, corner, compact, pastDates, changed, defaults)
            }
        }

        @JvmStatic
        fun paystackSecuredBadge(modifier: Modifier?, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-585785100)
            var usedModifier = modifier
            val dirty = changed or 6
            // dirty always has bits 1 and 2 set, so (dirty and 0xb) is 2 whenever changed has bits
            // 0 and 3 clear. In that case a skipping composer skips drawing the badge.
            if ((dirty and 0xb) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                usedModifier = Modifier.instance
                // The modifier slot moves from 0xe to the image's 0x380 slot: 6 shl 6 = 384, then
                // ORed with 8.
                AppKit.image(AppKit.painterResource(PaystackDrawables.pstk_secured_by_paystack, composerImpl, 0),
                    Spacers.stringResource(composerImpl, R.string.pstk_component_content_description_payment_secured), usedModifier, null, null, 0.0f, null, composerImpl,
                    ((dirty shl 6) and 0x380) or 8, 120)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ModifierUpdate(usedModifier, changed, 2)
            }
        }

        @JvmStatic
        fun offerRatingRowDto(modifier: Modifier?, dto: SpecialOffersResultDto?, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1676059674)
            val dirty = changed or 6
            val usedModifier: Modifier?
            if (((if ((changed and 0x70) == 0) dirty or (if (composerImpl.changed(dto)) 32 else 16) else dirty) and 0x5b) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val base = Modifier.instance
                // A missing rating goes through FormatUtils.roundRating as 0.0. A missing count
                // becomes 0.
                val rating = FormatUtils.roundRating(dto?.hotel?.rating ?: 0.0)
                val ratingCount = dto?.hotel?.noOfRates ?: 0
                val centerVertically = Alignment.centerVertically
                val rowModifier = SizeModifiers.fillMaxWidth(1.0f,
                    PaddingModifiers.paddingSidesWithDefaults(base, 0.0f, Dimens.current(composerImpl).spacingMedium, 0.0f, 0.0f, 13))
                // The outer row uses spaceBetween, placing the weighted rating group at one end
                // and the location badge at the other.
                val rowPolicy = RowPolicies.rowPolicy(Arrangement.spaceBetween, centerVertically, composerImpl, 54)
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
                val nodeConstructor = UiNodeSetters.nodeConstructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = UiNodeSetters.setMeasurePolicy
                ComposeNodes.set(composerImpl, rowPolicy, setPolicy)
                val setLocals = UiNodeSetters.setLocalMap
                ComposeNodes.set(composerImpl, rowLocals, setLocals)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    ComposeNodes.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setKeyHash)
                }
                val setModifier = UiNodeSetters.setModifier
                ComposeNodes.set(composerImpl, rowMaterialized, setModifier)
                // Weight 1.0 with fill true lets the rating group take the width the location
                // badge leaves free.
                val ratingModifier = RowScopeImpl.instance.weight(base, 1.0f, true)
                val ratingPolicy = RowPolicies.rowPolicy(Arrangement.start, centerVertically, composerImpl, 48)
                val ratingHash = composerImpl.compoundKeyHash
                val ratingLocals = composerImpl.currentLocalMap()
                val ratingMaterialized = ModifierMaterializer.materialize(composerImpl, ratingModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composerImpl, ratingPolicy, setPolicy)
                ComposeNodes.set(composerImpl, ratingLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != ratingHash) {
                    ComposeNodes.updateCompositeKeyHash(ratingHash, composerImpl, ratingHash, setKeyHash)
                }
                ComposeNodes.set(composerImpl, ratingMaterialized, setModifier)
                val ratingText = rating.toString()
                val black = AppColors.black
                AppKit.text(null, ratingText, black, TextAndSheetUi.sp(14), null, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composerImpl, 3072, 0, 8177)
                ComposeNodes.spacer(composerImpl, SizeModifiers.width(Dimens.current(composerImpl).spacingSmall, base))
                IconUi.icon(AppKit.painterResource(DrawableIds2.star, composerImpl, 0), Spacers.stringResource(composerImpl, StringResourceIds.view_rates),
                    PaddingModifiers.paddingSymmetricWithDefaults(SizeModifiers.size(10f, base), 0.0f, 0.0f,
                        3), black, composerImpl, 8, 0)
                ComposeNodes.spacer(composerImpl, SizeModifiers.width(Dimens.current(composerImpl).spacingSmall, base))
                composerImpl.startReplaceGroup(208543261)
                // The count is shown only when it is nonzero, for example 12 as "(12)". The
                // replace group keeps slot positions stable whether or not it is shown.
                if (ratingCount != 0) {
                    AppKit.text(null, StringHelpers.wrap(ratingCount, "(", ")"), 0L, TextAndSheetUi.sp(14), null, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composerImpl,
                        3072, 0, 8181)
                }
                composerImpl.endGroup(false)
                composerImpl.endGroup(true)
                val name = dto?.hotel?.location?.name
                // The location name is passed to FormatUtils.truncate with 10. A missing name
                // gives an empty badge label.
                val locationName = if (name != null) FormatUtils.truncate(10, name) else ""
                OfferUi.iconLabel(PaddingModifiers.padding(6f, androidx.compose.foundation.a.b(base, AppColors.lightGray, RoundedShapes.pill)), locationName, 0,
                    0L, 0L, 0L, 0.0f, 0.0f, composerImpl, 0, 252)
                // This endGroup(true) closes the outer row. The one just before it closes the
                // rating group.
                composerImpl.endGroup(true)
                usedModifier = base
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TwoValueUpdate(usedModifier, dto, changed, 21)
            }
        }

        @JvmStatic
        fun offerRatingRow(modifier: Modifier?, result: SpecialOffersResult?, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1308705819)
            val base = Modifier.instance
            // Same row as offerRatingRowDto, but for a SpecialOffersResult and with no skip test,
            // so its whole body runs each time it is called.
            val rating = FormatUtils.roundRating(result?.hotel?.rating ?: 0.0)
            val ratingCount = result?.hotel?.noOfRates ?: 0
            val centerVertically = Alignment.centerVertically
            val rowModifier = SizeModifiers.fillMaxWidth(1.0f,
                PaddingModifiers.paddingSidesWithDefaults(base, 0.0f, Dimens.current(composerImpl).spacingMedium, 0.0f, 0.0f, 13))
            val rowPolicy = RowPolicies.rowPolicy(Arrangement.spaceBetween, centerVertically, composerImpl, 54)
            val rowHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentLocalMap()
            val rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
            val nodeConstructor = UiNodeSetters.nodeConstructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setPolicy = UiNodeSetters.setMeasurePolicy
            ComposeNodes.set(composerImpl, rowPolicy, setPolicy)
            val setLocals = UiNodeSetters.setLocalMap
            ComposeNodes.set(composerImpl, rowLocals, setLocals)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                ComposeNodes.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setKeyHash)
            }
            val setModifier = UiNodeSetters.setModifier
            ComposeNodes.set(composerImpl, rowMaterialized, setModifier)
            val ratingModifier = RowScopeImpl.instance.weight(base, 1.0f, true)
            val ratingPolicy = RowPolicies.rowPolicy(Arrangement.start, centerVertically, composerImpl, 48)
            val ratingHash = composerImpl.compoundKeyHash
            val ratingLocals = composerImpl.currentLocalMap()
            val ratingMaterialized = ModifierMaterializer.materialize(composerImpl, ratingModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composerImpl, ratingPolicy, setPolicy)
            ComposeNodes.set(composerImpl, ratingLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != ratingHash) {
                ComposeNodes.updateCompositeKeyHash(ratingHash, composerImpl, ratingHash, setKeyHash)
            }
            ComposeNodes.set(composerImpl, ratingMaterialized, setModifier)
            val ratingText = rating.toString()
            val black = AppColors.black
            AppKit.text(null, ratingText, black, TextAndSheetUi.sp(14), null, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composerImpl, 3072, 0, 8177)
            ComposeNodes.spacer(composerImpl, SizeModifiers.width(Dimens.current(composerImpl).spacingSmall, base))
            IconUi.icon(AppKit.painterResource(DrawableIds2.star, composerImpl, 0), Spacers.stringResource(composerImpl, StringResourceIds.view_rates),
                PaddingModifiers.paddingSymmetricWithDefaults(SizeModifiers.size(10f, base), 0.0f, 0.0f, 3),
                black, composerImpl, 8, 0)
            ComposeNodes.spacer(composerImpl, SizeModifiers.width(Dimens.current(composerImpl).spacingSmall, base))
            composerImpl.startReplaceGroup(208544820)
            if (ratingCount != 0) {
                val countText = StringHelpers.wrap(ratingCount, "(", ")")
                val fontSize = TextAndSheetUi.sp(14)
                AppKit.text(null, countText, 0L, fontSize, null, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composerImpl, 3072, 0, 8181)
            }
            composerImpl.endGroup(false)
            composerImpl.endGroup(true)
            val name = result?.hotel?.location?.name
            val locationName = if (name != null) FormatUtils.truncate(10, name) else ""
            OfferUi.iconLabel(PaddingModifiers.padding(6f, androidx.compose.foundation.a.b(base, AppColors.lightGray, RoundedShapes.pill)), locationName, 0, 0L,
                0L, 0L, 0.0f, 0.0f, composerImpl, 0, 252)
            composerImpl.endGroup(true)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TwoValueUpdate(base, result, changed, 22)
            }
        }

        @JvmStatic
        fun messageSheet(
            cornerSize: Float,
            changed: Int,
            composer: Composer,
            modifier: Modifier?,
            sheetState: SheetStateHolder,
            message: String,
            onDismiss: Function0<*>,
            onDone: Function0<*>
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-929847528)
            var corner = cornerSize
            // Slot order differs from parameter order: modifier 0xe, onDismiss 0x70, onDone 0x380,
            // corner 0x1c00, sheetState 0xe000, message 0x70000.
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onDismiss)) 32 else 16
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onDone)) 256 else 128
            }
            if ((changed and 0x1c00) == 0) {
                // The corner slot is forced to 0x400 without comparing cornerSize, so it always
                // reads unchanged.
                dirty = dirty or 0x400
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or if (composerImpl.changed(sheetState)) 16384 else 8192
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or if (composerImpl.changed(message)) 131072 else 65536
            }
            val usedModifier: Modifier?
            if ((0x5b6db and dirty) == 74898 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                composerImpl.startDefaults()
                val flags: Int
                // As in the date sheet, corner becomes Dimens.spaceSmall unless the caller set the
                // lowest changed bit and defaults are still valid.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    usedModifier = modifier
                    flags = dirty and 0x1c00.inv()
                } else {
                    usedModifier = Modifier.instance
                    corner = Dimens.spaceSmall
                    flags = dirty and 0x1c00.inv()
                }
                composerImpl.endDefaults()
                // Slots move for modalSheet: onDismiss from 0x70 to 0xe (32 shr 3 = 4), modifier
                // from 0xe to 0x70 (6 shl 3 = 48), and sheetState from 0xe000 to 0x380 (16384 shr
                // 6 = 256).
                BottomSheets.modalSheet(onDismiss, usedModifier, sheetState, 0.0f, RoundedShapes.roundedCorners(corner, corner, 0.0f, 0.0f, 12),
                    (composerImpl.consume(ThemeLocals.localColors) as AppColors).surface, 0L, 0.0f, 0L,
                    null, null, null, AppKit.rememberComposableLambda(284107291, MessageSheetContent(onDone, message), composerImpl), composerImpl,
                    ((flags shr 3) and 0xe) or ((flags shl 3) and 0x70) or ((flags shr 6) and 0x380), 384, 4040)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block replays the resolved corner, the other arguments and the
                // original changed value.
                scope.updateBlock = MessageSheetUpdate(usedModifier, onDismiss, onDone, corner, sheetState, message, changed)
            }
        }

        /** Packs start and end into one long, start in the high 32 bits. */
        @JvmStatic
        fun packTextRange(start: Int, end: Int): Long {
            // A negative start or end throws IllegalArgumentException with both values in the
            // message. A start larger than end is accepted.
            if (start < 0) {
                val message = "start cannot be negative. [start: $start, end: $end]"
                throw IllegalArgumentException(message)
            }
            if (end < 0) {
                val message = "end cannot be negative. [start: $start, end: $end]"
                throw IllegalArgumentException(message)
            }
            val marker = TextRangeSupport.marker
            // end is masked to its low 32 bits and start is shifted up. Example: start 3 and end 7
            // give 0x0000000300000007, which is 3 * 4294967296 + 7 = 12884901895.
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        /** Decodes a four-byte UTF-8 sequence into a surrogate pair. */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun handleFourBytes(first: Byte, second: Byte, third: Byte, fourth: Byte, chars: CharArray, index: Int) {
            // The input is rejected when any continuation byte lies outside 0x80..0xBF or the lead
            // and second byte test is nonzero. F0 8F gives -113 + 112 = -1 and shr 30 = -1, so the
            // overlong form is rejected. F4 90 gets 0x40000000 from the lead and shr 30 = 1, so a
            // value above U+10FFFF is rejected. F0 9F gives 15 and shr 30 = 0, so it is accepted.
            if (isNotTrailingByte(second) || ((second + 112 + (first.toInt() shl 28)) shr 30) != 0 || isNotTrailingByte(third) || isNotTrailingByte(fourth)) {
                throw InvalidProtocolBufferException.a()
            }
            // Three low bits of the lead and six bits of each continuation byte form the code
            // point. Example: F0 9F 98 80 gives 0x1F600.
            val codePoint = ((first.toInt() and 7) shl 18) or ((second.toInt() and 0x3f) shl 12) or ((third.toInt() and 0x3f) shl 6) or (fourth.toInt() and 0x3f)
            // Two chars are written, at index and index + 1. 55232 is 0xD7C0, that is 0xD800 minus
            // 0x40, which folds in subtracting 0x10000. For 0x1F600: 0x7D + 0xD7C0 = 0xD83D, and
            // 0x200 + 0xDC00 = 0xDE00.
            chars[index] = ((codePoint ushr 10) + 55232).toChar()
            chars[index + 1] = ((codePoint and 0x3ff) + 56320).toChar()
        }

        @JvmStatic
        fun isOneByte(value: Byte): Boolean {
            // Signed bytes 0..127 are single-byte UTF-8 (ASCII). Every byte from 0x80 up is
            // negative as a Kotlin Byte, so it fails this test.
            return value >= 0
        }

        /** Decodes a two-byte UTF-8 sequence. */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun handleTwoBytes(first: Byte, second: Byte, chars: CharArray, index: Int) {
            // A lead below -62 (0xC2) is rejected. That covers 0xC0 and 0xC1, which could only
            // encode values below 0x80, and any continuation byte used as a lead. The second byte
            // must be a continuation byte.
            if (first < -62 || isNotTrailingByte(second)) {
                throw InvalidProtocolBufferException.a()
            }
            // Five low bits of the lead and six bits of the second byte. Example: C3 A9 gives (3
            // shl 6) or 0x29 = 0xE9.
            chars[index] = (((first.toInt() and 0x1f) shl 6) or (second.toInt() and 0x3f)).toChar()
        }

        /** Decodes a three-byte UTF-8 sequence, rejecting overlong forms and surrogates. */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun handleThreeBytes(first: Byte, second: Byte, third: Byte, chars: CharArray, index: Int) {
            // -32 is 0xE0, which needs a second byte of at least 0xA0 to avoid an overlong form.
            // -19 is 0xED, whose second byte must stay below 0xA0, which refuses U+D800..U+DFFF.
            if (isNotTrailingByte(second) || first.toInt() == -32 && second < -96 || first.toInt() == -19 && second >= -96 || isNotTrailingByte(third)) {
                throw InvalidProtocolBufferException.a()
            }
            // Four low bits of the lead, then six bits each. Example: E2 82 AC gives 0x2000 + 0x80
            // + 0x2C = 0x20AC.
            chars[index] = (((first.toInt() and 0xf) shl 12) or ((second.toInt() and 0x3f) shl 6) or (third.toInt() and 0x3f)).toChar()
        }

        @JvmStatic
        fun dateRangePickerContent(
            modifier: Modifier?,
            onApply: Function1<*, *>,
            pickerState: DateRangePickerState,
            isCompact: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-268779542)
            var compact = isCompact
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onApply)) 32 else 16
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or if (composerImpl.changed(pickerState)) 256 else 128
            }
            // defaults bit 8 marks isCompact as defaulted. Its slot is then set to 0xc00, which
            // counts as unchanged, and compact is forced true in the body.
            val compactDefault = defaults and 8
            if (compactDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or if (composerImpl.changedBoolean(compact)) 2048 else 1024
            }
            val usedModifier: Modifier?
            if ((dirty and 0x16db) == 1170 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val base = Modifier.instance
                if (compactDefault != 0) {
                    compact = true
                }
                val fullWidth = SizeModifiers.fillMaxWidth(1.0f, base)
                val padded = PaddingModifiers.padding(Dimens.spaceMedium, fullWidth)
                val colorsLocal = ThemeLocals.localColors
                val background = androidx.compose.foundation.a.b(padded, (composerImpl.consume(colorsLocal) as AppColors).surface, ShapeDefaults.rectangle)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.top, Alignment.startHorizontal, composerImpl, 0)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composerImpl, background)
                val nodeConstructor = UiNodeSetters.nodeConstructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composerImpl, columnPolicy, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.set(composerImpl, columnLocals, UiNodeSetters.setLocalMap)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    ComposeNodes.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
                }
                ComposeNodes.set(composerImpl, columnModifier, UiNodeSetters.setModifier)
                val columnScope = ColumnScopeHolder.instance
                composerImpl.startReplaceGroup(-434445851)
                // The non-compact layout adds a small spacer above the picker. The replace group
                // keeps slots stable whether or not the spacer is emitted.
                if (!compact) {
                    Spacers.smallSpacer(null, composerImpl, 0, 1)
                }
                composerImpl.endGroup(false)
                // The picker gets weight 1.0 and full width inside the column.
                val pickerModifier = SizeModifiers.fillMaxWidth(1.0f, ColumnWeights.weight(1.0f, base))
                val pickerDefaults = DatePickerStyles.instance
                // The first colour argument is the theme surface, and the only other non-zero
                // colour is onSurface at 0.4 alpha.
                val pickerColors = DatePickerStyles.colors((composerImpl.consume(colorsLocal) as AppColors).surface, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    ColorUtils.withAlpha(0.4f, (composerImpl.consume(colorsLocal) as AppColors).onSurface), composerImpl,
                    29360126)
                val headline = DateStaticContent.headline
                usedModifier = base
                // pickerState's slot moves from 0x380 to 0xe (256 shr 6 = 4), then is ORed with
                // 0xc00.
                DateRangePickers.picker(pickerState, pickerModifier, null, headline, null, false, pickerColors, composerImpl, ((dirty shr 6) and 0xe) or 0xc00, 52)
                // Applying is allowed only once the end date lies after the start date.
                val canApply: Boolean
                // Equal start and end millis give false, as does a missing start or end. Example:
                // start 1000 and end 1000 cannot be applied, while start 1000 and end 2000 can.
                if (pickerState.startMillis() != null && pickerState.endMillis() != null) {
                    val end: Long = pickerState.endMillis()!!
                    val start: Long = pickerState.startMillis()!!
                    if (end > start) {
                        canApply = true
                    } else {
                        canApply = false
                    }
                } else {
                    canApply = false
                }
                // AnimatedVisibility shows the apply content only while canApply is true.
                // ApplyDatesLambda is handed pickerState and onApply.
                AppKit.AnimatedVisibility(columnScope, canApply, null, null, null, null,
                    AppKit.rememberComposableLambda(-598342180, ApplyDatesLambda(16, pickerState, onApply), composerImpl), composerImpl, 1572870, 30)
                composerImpl.endGroup(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block stores the resolved compact value together with the original
                // changed and defaults.
                scope.updateBlock = DatePickerUpdate(usedModifier, onApply, pickerState, compact, changed, defaults, 3)
            }
        }

        @JvmStatic
        fun successContent(changed: Int, composer: Composer, modifier: Modifier?, message: String, onDone: Function0<*>) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1205765701)
            var dirty = changed or 6
            // Slots: modifier 0xe is forced to 6, onDone 0x70 is compared with changedInstance,
            // and message 0x380 with changed. 146 = 2 + 16 + 128 means all three read unchanged.
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onDone)) 32 else 16
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or if (composerImpl.changed(message)) 256 else 128
            }
            val usedModifier: Modifier?
            if ((dirty and 0x2db) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val base = Modifier.instance
                val background = androidx.compose.foundation.a.b(base, (composerImpl.consume(ThemeLocals.localColors) as AppColors).surface, ShapeDefaults.rectangle)
                val verticalSpacing = Dimens.spaceMedium
                val padded = PaddingModifiers.paddingSymmetric(background, Dimens.spaceLarge, verticalSpacing)
                val centerHorizontally = Alignment.centerHorizontally
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.top, centerHorizontally, composerImpl, 48)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composerImpl, padded)
                val nodeConstructor = UiNodeSetters.nodeConstructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composerImpl, columnPolicy, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.set(composerImpl, columnLocals, UiNodeSetters.setLocalMap)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    ComposeNodes.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
                }
                ComposeNodes.set(composerImpl, columnModifier, UiNodeSetters.setModifier)
                // The column is horizontally centred, with a large spacer, the success icon, the
                // title "Success", the message, the Done button and a final large spacer, in that
                // order.
                Spacers.largeSpacer(null, composerImpl, 0)
                AppKit.image(AppKit.painterResource(com.app.tripitacaandroidapplication.R.drawable.icon_success, composerImpl, 0), null,
                    SizeModifiers.size(Dimens.iconSize, base), null, null,
                    0.0f, null, composerImpl, 56, 120)
                Spacers.mediumSpacer(null, composerImpl, 0)
                TitleUi.title(0, 48, 29, 0L, composerImpl, null, null,
                    TextStyleCopier.copy((composerImpl.consume(ThemeLocals.localTypography) as AppTypography).headlineStyle, 0L, FontWeights.bold, null, null, 0L, 0, 0L, null, null, 16777213),
                    "Success")
                Spacers.smallSpacer(null, composerImpl, 0, 1)
                // message moves from 0x380 to the body's 0x70 slot (256 shr 3 = 32).
                BodyUi.body(3, (dirty shr 3) and 0x70, 57, 0L, composerImpl, null, null, null, message)
                Spacers.largeSpacer(null, composerImpl, 0)
                val doneLabel = Spacers.stringResource(composerImpl, CommonStrings.done)
                val buttonModifier = SizeModifiers.fillMaxWidth(1.0f, base)
                val buttonHeight = Dimens.buttonHeight
                usedModifier = base
                // onDone moves from 0x70 to the button's 0x1c00 slot (32 shl 6 = 2048), then is
                // ORed with 6.
                ButtonUi.primaryButton(buttonModifier, false, 0L, onDone, doneLabel, 0L, 0L, buttonHeight, composerImpl, ((dirty shl 6) and 0x1c00) or 6, 102)
                Spacers.largeSpacer(null, composerImpl, 0)
                composerImpl.endGroup(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SuccessUpdate(usedModifier, onDone, message, changed, 4)
            }
        }

        /** Clamps both ends of a packed text range to 0..[max]. */
        @JvmStatic
        fun coerceTextRange(max: Int, range: Long): Long {
            val marker = TextRangeSupport.marker
            // Start is read from the high 32 bits and end from the low 32, the layout
            // packTextRange uses.
            val start = (range shr 32).toInt()
            // coerceIn throws IllegalArgumentException when max is below 0, since the range 0..max
            // would then be empty.
            val coercedStart = start.coerceIn(0, max)
            val end = (0xffffffffL and range).toInt()
            val coercedEnd = end.coerceIn(0, max)
            // An in-range range is returned as it is, without repacking. Example: start 2, end 4,
            // max 10 returns range itself, while start 5, end 12, max 10 repacks as (5, 10).
            if (coercedStart == start && coercedEnd == end) {
                return range
            }
            return packTextRange(coercedStart, coercedEnd)
        }

        @JvmStatic
        suspend fun runWith(runner: SuspendRunner, function: Function2<*, *, *>): Any? {
            // Wraps function in a SuspendBlock with null as the second argument and suspends in
            // runner.run, returning whatever that returns.
            return runner.run(SuspendBlock(function, null))
        }

        /** Finds the nearest ancestor whose traverse key equals [key]. */
        @JvmStatic
        fun findAncestorByKey(node: DelegatableModifierNode, key: Any): TraversableNode? {
            // Uses the same ancestor walk as forEachHoverIconAncestor, but without any type check,
            // and returns instead of calling back.
            val self = (node as Modifier.Node).node
            if (!self.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            var current: Modifier.Node? = self.parent
            var layoutNode: TreeLayoutNode? = NodeTraversal.requireLayoutNode(node)
            while (layoutNode != null) {
                if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x40000) != 0) {
                            var candidate: Modifier.Node? = current
                            var stack: NodeStack? = null
                            while (candidate != null) {
                                if (candidate is TraversableNode) {
                                    // Compared with ==, so key's equals decides the match. A
                                    // TraversableNode that fails it is neither opened nor
                                    // returned.
                                    if (key == candidate.traverseKey()) {
                                        return candidate
                                    }
                                } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                    var delegate: Modifier.Node? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeStack(arrayOfNulls<Modifier.Node>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeTraversal.popOrNull(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                layoutNode = layoutNode.parentNode()
                current = layoutNode?.nodes?.tail
            }
            // Reached only after the walk passes the root layout node with no match.
            return null
        }

        /** Finds the nearest ancestor with the same traverse key and type as [node]. */
        @JvmStatic
        fun findAncestorOfSameType(node: TraversableNode): TraversableNode? {
            val self = (node as Modifier.Node).node
            if (!self.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            var current: Modifier.Node? = self.parent
            var layoutNode: TreeLayoutNode? = NodeTraversal.requireLayoutNode(node)
            while (layoutNode != null) {
                if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x40000) != 0) {
                            var candidate: Modifier.Node? = current
                            var stack: NodeStack? = null
                            while (candidate != null) {
                                if (candidate is TraversableNode) {
                                    // Both key equality and NodeClasses.isSameType must hold.
                                    // Because of the walk order, the first hit is the nearest one.
                                    if (node.traverseKey() == candidate.traverseKey() && NodeClasses.isSameType(node, candidate)) {
                                        return candidate
                                    }
                                } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                    var delegate: Modifier.Node? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeStack(arrayOfNulls<Modifier.Node>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeTraversal.popOrNull(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                layoutNode = layoutNode.parentNode()
                current = layoutNode?.nodes?.tail
            }
            return null
        }

        @JvmStatic
        fun ToggleState.isEnabled(): Boolean {
            val enabled: Boolean
            // ToggleOff.instance gives false. A ToggleValue reports its own enabled, and any other
            // ToggleState throws NoWhenBranchMatchedException.
            if (this == ToggleOff.instance) {
                enabled = false
            } else {
                if (this !is ToggleValue) {
                    throw NoWhenBranchMatchedException()
                }
                enabled = this.enabled
            }
            return enabled
        }
    }

    /**
     * activate and deactivate satisfy ActivationListener with empty bodies, so subclasses inherit
     * no-op hooks unless they override them.
     */
    override fun activate() {}

    override fun deactivate() {}
}
