package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Appearance of a one-time-password input cell: shape, colors, border and text styles.
 */
public data class OhTeePeeCellConfiguration(
  /** The shape of the cell. */
  public val shape: Shape,
  /** The background color of the cell. */
  public val backgroundColor: Color,
  /** The border color of the cell. */
  public val borderColor: Color,
  /** The border width of the cell. */
  public val borderWidth: Dp,
  /** The text style for the cell. */
  public val textStyle: TextStyle,
  /** The text style for placeholder cells. */
  public val placeHolderTextStyle: TextStyle,
) {
  /**
   * Lists all six properties in declaration order, matching the form of a generated data class
   * string.
   */
  public override fun toString(): String{
  return "OhTeePeeCellConfiguration(shape=$shape, backgroundColor=$backgroundColor, borderColor=$borderColor, borderWidth=$borderWidth, textStyle=$textStyle, placeHolderTextStyle=$placeHolderTextStyle)"
  }
}
