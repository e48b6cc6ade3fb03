package unnamed

import androidx.compose.runtime.Composer

// Restart lambda that re-invokes showLetterBadge on recomposition.
internal fun showLetterBadgeRestart(
    letter: Char,
    isSelected: Boolean,
    style: TextStyle,
    shape: Shape,
    color: Long,
    border: Modifier?,
    size: OtpCellColors?,
    changed: Int
): (Composer, Int) -> Unit = { composer, _ ->
    showLetterBadge(letter, isSelected, style, shape, color, border, size, composer, updateChangedFlags(changed or 1))
}
