/*
 * Places five groups of p97 items into an o97 scope through o97.d, group by group in constructor
 * order. Each group gets its own pair of offsets, taken from the constructor values.
 */
package unnamed

class ItemPlacer(
    val startItems: ArrayList<p97>,
    val topItems: ArrayList<p97>,
    val middleItems: ArrayList<p97>,
    val endItems: ArrayList<p97>,
    val bottomItems: ArrayList<p97>,
    val startOffset: Int,
    val totalHeight: Int,
    val bottomInset: Int,
    val gapSize: Int?,
    val arrangement: cf2?,
    val trailingGap: Int?,
) : (o97) -> Unit {

    override fun invoke(scope: o97) {
        startItems.forEach { screenplay ->
            o97.d(scope, screenplay, 0, startOffset)
        }
        topItems.forEach { screenplay ->
            o97.d(scope, screenplay, 0, 0)
        }
        middleItems.forEach { screenplay ->
            o97.d(scope, screenplay, 0, totalHeight - bottomInset)
        }
        // A null gapSize counts as 0. For example, totalHeight 800 with no gap gives 800.
        endItems.forEach { screenplay ->
            o97.d(scope, screenplay, 0, totalHeight - (gapSize ?: 0))
        }
        // Bottom items take arrangement.a as their first offset, or 0 when arrangement is null.
        // For example, totalHeight 800 and trailingGap 56 give 744.
        bottomItems.forEach { screenplay ->
            o97.d(
                scope,
                screenplay,
                arrangement?.a ?: 0,
                totalHeight - (trailingGap ?: 0)
            )
        }
    }
}
