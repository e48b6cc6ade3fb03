/*
 * Wraps one of two banner composables as a two-argument Compose lambda. Kind 0 calls banner and
 * kind 1 calls compactBanner, each with the same stored modifier, width, texts and flags. The
 * constructor that built an instance alone decides its kind.
 */
package unnamed

import kotlin.jvm.functions.Function2

class SectionLambda : Function2<Any?, Any?, Any?> {
    private val kind: Int
    private val modifier: Modifier
    private val width: Float
    private val title: String?
    private val subtitle: String?
    private val body: String?
    private val flags: Int

    /**
     * Chosen when width is the second argument; sets kind 0, so invoke draws the full banner.
     */
    constructor(
        modifier: Modifier,
        width: Float,
        title: String?,
        subtitle: String?,
        body: String?,
        flags: Int
    ) {
        kind = 0
        this.modifier = modifier
        this.width = width
        this.title = title
        this.subtitle = subtitle
        this.body = body
        this.flags = flags
    }

    /**
     * Takes the same parameter types as the first constructor in another order, with width fifth.
     * Kotlin picks between them by argument position, and this one sets kind 1 for the compact
     * banner, so swapping arguments changes which banner appears.
     */
    constructor(
        modifier: Modifier,
        title: String?,
        subtitle: String?,
        body: String?,
        width: Float,
        flags: Int
    ) {
        kind = 1
        this.modifier = modifier
        this.title = title
        this.subtitle = subtitle
        this.body = body
        this.width = width
        this.flags = flags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Both branches set the lowest flag bit before updateFlags.
                val updatedFlags = TripCartComposables.updateFlags(flags or 1)
                BannerComposables.banner(
                    width,
                    updatedFlags,
                    composer,
                    modifier,
                    title,
                    subtitle,
                    body
                )
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val updatedFlags = TripCartComposables.updateFlags(flags or 1)
                BannerComposables.compactBanner(
                    width,
                    updatedFlags,
                    composer,
                    modifier,
                    title,
                    subtitle,
                    body
                )
                return Unit
            }
        }
    }
}
