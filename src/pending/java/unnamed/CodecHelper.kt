/*
 * Gathers several unrelated helper implementations in one class: fixed capability answers for
 * media codecs, a pass-through to the platform codec list, factories for key agreements and tree
 * sets, and a reader that turns two JSON percentages into a scaled pair. The companion holds
 * prebuilt shared instances and static helpers. These validate event names against a cache of
 * accepted names, remove an entry from a persistent ordered set held in a state flow, and map a
 * level number to a bitrate. The instance methods share no state with each other.
 */
package unnamed

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import com.facebook.FacebookException
import com.paystack.android.core.api.core.exceptions.SdkNotInitializedException
import java.security.Provider
import java.util.Locale
import java.util.TreeSet
import javax.crypto.KeyAgreement

class CodecHelper : CodecListSource, KeyframeSource, InstanceFactory, KeyAgreementProvider, CacheStore {

    override fun getMinScaleFactor(): Float = 0f

    override fun getScaleFactor(): Float = 1f

    override fun isTunneledPlaybackSupported(): Boolean = false

    override fun isBitrateSupported(value: Float): Boolean = throw IllegalStateException("not implemented")

    override fun isFrameRateSupported(value: Float): Boolean = false

    override val isEmpty: Boolean
        get() = true

    override val performancePoints: PerformancePoints
        get() = throw IllegalStateException("not implemented")

    override fun getCodecInfoAt(index: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(index)

    override val codecCount: Int
        get() = MediaCodecList.getCodecCount()

    override fun isFormatSupported(mimeType: String?, codecCapabilities: MediaCodecInfo.CodecCapabilities?): Boolean = false

    /**
     * This returns true only for the secure-playback feature with video/avc, and the codec
     * capabilities are ignored. A null feature or mime type yields false because the literal is on
     * the left of the comparison.
     */
    override fun isSecurePlaybackSupported(feature: String?, mimeType: String?, codecCapabilities: MediaCodecInfo.CodecCapabilities?): Boolean = "secure-playback" == feature && "video/avc" == mimeType

    /**
     * With a null provider, the default provider lookup is used. KeyAgreement.getInstance throws
     * when the algorithm is unavailable.
     */
    override fun createKeyAgreement(algorithm: String, provider: Provider?): Any = if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)

    override fun newTreeSet(): Any = TreeSet<Any>()

    /**
     * When peek reports token 1, the two numbers are read inside an array; otherwise they are read
     * bare. Each number is a percentage of scale, so with scale 2 an input of [50, 25] gives
     * ScalePair(1.0, 0.5).
     */
    override fun readPercentPair(reader: JsonTokenReader, scale: Float): Any {
        val isArray = reader.peek() == 1
        if (isArray) {
            reader.beginArray()
        }
        val x = reader.nextDouble().toFloat()
        val x2 = reader.nextDouble().toFloat()
        // Values beyond the first two are skipped, so endArray is reached at the array's closing
        // position.
        while (reader.hasNext()) {
            reader.skipValue()
        }
        if (isArray) {
            reader.endArray()
        }
        return ScalePair(x / 100.0f * scale, scale * (x2 / 100.0f))
    }

    /**
     * Reads the shared SdkComponents instance under this object's lock and throws
     * SdkNotInitializedException when none is set.
     */
    fun getSdkInstance(): SdkComponents {
        synchronized(this) {
            return SdkComponents.instance ?: throw SdkNotInitializedException()
        }
    }

    companion object {

        @JvmField
        val primaryInstance = CodecHelper()

        @JvmField
        val secondaryInstance = CodecHelper()

        @JvmField
        val tertiaryInstance = CodecHelper()

        @JvmField
        val helper = SharedHelper()

        @JvmField
        var sharedInstance: CodecHelper? = null

        /**
         * Null, empty or over-40-character names are rejected before anything else; a name of
         * exactly 40 characters passes. A name already in the cache skips the regex, and a newly
         * matching name is added to the cache.
         */
        @JvmStatic
        fun validateEventName(name: String?) {
            val hashSet = EventNames.validatedIdentifiers
            if (name == null || name.isEmpty() || name.length > 40) {
                val displayName = name ?: "<None Provided>"
                throw FacebookException(
                    String.format(
                        Locale.ROOT,
                        "Identifier '%s' must be less than %d characters",
                        displayName,
                        40
                    )
                )
            }
            // The lookup and the later add each take the set's lock separately rather than holding
            // it across the regex check.
            val contains =
                synchronized(hashSet) { hashSet.contains(name) }
            if (!contains) {
                // The first character must be a letter, digit or underscore, and later ones may
                // also be spaces or hyphens. So "my event" passes and "-event" throws.
                if (!Regex("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$").matches(name)) {
                    throw FacebookException(
                        String.format(
                            "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                            name
                        )
                    )
                } else synchronized(hashSet) { hashSet.add(name) }
            }
        }

        // Removes the entry from the registry's ordered set and relinks its neighbours.
        @JvmStatic
        fun unlinkEntry(entry: LinkedEntry?) {
            // Each pass rebuilds from a fresh snapshot and retries until compareAndSet succeeds.
            // If the entry is absent, updated stays the same object and the loop ends without
            // writing.
            do {
                val stateFlow = EntryRegistry.entries
                val current = stateFlow.value
                var updated = current as PersistentOrderedSet
                var map = updated.hashMap
                val links = map[entry]
                if (links != null) {
                    val node = map.node
                    // When removal yields a new node, the map is rebuilt with its size reduced by
                    // one, or becomes the empty map if no node remains.
                    val newNode = node.remove(entry.hashCode(), entry, 0)
                    if (node !== newNode) {
                        map = if (newNode == null) PersistentHashMap.EMPTY else PersistentHashMap(newNode, map.size - 1)
                    }
                    val endOfChain = EndOfChain.INSTANCE
                    var previous = links.previous
                    val next = links.next
                    // EndOfChain marks a missing neighbour, and each real neighbour is relinked
                    // past the removed entry. For example, removing B from A-B-C makes A's next C
                    // and C's previous A.
                    if (previous !== endOfChain) {
                        val previousLinks = map[previous]!!
                        map = map.put(previous, Links(previousLinks.previous, next))
                    }
                    if (next !== endOfChain) {
                        val nextLinks = map[next]!!
                        map = map.put(next, Links(previous, nextLinks.next))
                    }
                    // If the entry was first, its next becomes the first element; if it was last,
                    // its previous becomes the last. Otherwise the set keeps its existing ends.
                    val first = if (previous !== endOfChain) updated.firstElement else next
                    if (next !== endOfChain) {
                        previous = updated.lastElement
                    }
                    updated = PersistentOrderedSet(first, previous, map)
                }
            } while (current !== updated && !stateFlow.compareAndSet(current, updated))
        }

        /**
         * Returns a fixed bitrate per listed level, so level 8 gives 2250000. Unlisted levels,
         * such as 13 or 19, throw IllegalArgumentException.
         */
        @JvmStatic
        fun getMaxBitrateForLevel(level: Int): Int {
            return when (level) {
                5 -> 80000
                6 -> 768000
                7 -> 192000
                8 -> 2250000
                9 -> 40000
                10 -> 100000
                11 -> 16000
                12 -> 7000
                14 -> 3062500
                15 -> 8000
                16 -> 256000
                17 -> 336000
                18 -> 768000
                20 -> 63750
                30 -> 2250000
                else -> throw IllegalArgumentException()
            }
        }
    }

}
