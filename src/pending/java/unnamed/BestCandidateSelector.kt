/*
 * Picks between two viewport hints. A newer generation always wins and an older one always loses.
 * When generations are equal, the candidate replaces currentBest only if Spacers.needsRelayout
 * returns true for the given LoadType; otherwise currentBest is kept.
 */
package unnamed

import androidx.paging.LoadType

class BestCandidateSelector(
    private val comparator: LoadType
) {

    fun select(
        candidate: GenerationalViewportHint,
        currentBest: GenerationalViewportHint
    ): GenerationalViewportHint =
        when {
            candidate.generationId > currentBest.generationId ->
                candidate

            candidate.generationId < currentBest.generationId ->
                currentBest

            else ->
                if (Spacers.needsRelayout(candidate.hint, currentBest.hint, comparator)) {
                    candidate
                } else {
                    currentBest
                }
        }
}
