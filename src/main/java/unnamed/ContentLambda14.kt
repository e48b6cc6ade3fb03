/*
 * Restart lambda that holds every argument of AcceptOfferScreen.LabeledButton, so the composer can
 * re-run it with the same values. It ignores the Int it receives, forwards defaults as they are,
 * and passes changed OR 1 through ChangedFlags.update.
 */
package unnamed

class ContentLambda14(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val backgroundColor: Long,
    private val onClick: () -> Unit,
    private val text: String,
    private val borderColor: Long,
    private val textColor: Long,
    private val cornerRadius: Float,
    private val changed: Int,
    private val defaults: Int,
): (Composer, Int)->Unit{
  // Calls the button again with the captured arguments
   override fun   invoke(composer: Composer, ignored: Int) =AcceptOfferScreen.LabeledButton(modifier,enabled,backgroundColor,onClick,text,borderColor,textColor,cornerRadius,composer,ChangedFlags.update(changed or 1),defaults)
}
