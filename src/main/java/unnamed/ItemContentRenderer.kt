/*
 * Renders one item's content as a composable body that takes a page, a composer and a change mask,
 * picking its layout by type. Type 0 builds a row layout node with vertically centered children
 * spaced by the item gap, holding styled text made from data as a String. Any other type shows a
 * label with the title of data read as a SubExperience.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperience
import unnamed.AppKit as Card
import unnamed.AppKit as FilterUtils

class ItemContentRenderer(
    val data: Any?,
    val type: Int,
    val contentColor: Long
  ) : Function3<Any?, Composer, Int, Unit> {
    override operator fun invoke(
      page: Any?,
      
      
      
      
      composer: Composer,
      
      
      
      
      changed: Int
      
      
      
      
    ) {
        when (type) {
          0 -> {
            // Skips only when the change bits masked by 0x51 equal 16 and the composer reports
            // that it can skip; otherwise the content is emitted again.
            if ((changed and 0x51) == 16 && composer.isSkipping()) {
              composer.skipToGroupEnd()
            } else {
              val alignment = Alignment.centerVertically
              val arrangement = Arrangement.spacedBy(Dimens.current(composer).itemGap)
              val modifier = Modifier.EMPTY
              val policy = RowPolicies.measurePolicy(arrangement, alignment, composer, 48)
              val impl = composer
              val hash = impl.compoundKeyHash
              val locals = impl.currentLocals()
              val materialized = ModifierMaterializer.materialize(composer, modifier)
              val factory = UiNodeSetters.CONSTRUCTOR
              impl.startReusableNode()
              // A new node is created while inserting; during recomposition the existing node is
              // reused instead.
              if (impl.inserting) {
                impl.createNode(factory)
              } else {
                impl.useNode()
              }
              ComposeNodes.update(composer, policy, UiNodeSetters.SET_MEASURE_POLICY)
              ComposeNodes.update(composer, locals, UiNodeSetters.SET_LOCALS)
              val setKeyHash = UiNodeSetters.SET_KEY_HASH
              // The key hash is written only on insertion or when the remembered value differs
              // from it, so unchanged nodes are not updated again.
              if (impl.inserting || impl.rememberedValue() != hash) {
                ComposeNodes.apply(hash, impl, hash, setKeyHash)
              }
              ComposeNodes.update(composer, materialized, UiNodeSetters.SET_MODIFIER)
              // data must be a String on this path; any other non-null value makes the cast throw.
              Card.StyledText(0, 0, 53, contentColor, composer, null, null, null, data as String)
              impl.endNode(true)
            }
          }
          else -> {
            if ((changed and 0x51) == 16 && composer.isSkipping()) {
              composer.skipToGroupEnd()
            } else {
              // A null SubExperience or a null title falls back to the literal "test " text.
              FilterUtils.label(
                null,
                (data as SubExperience?)?.title ?: "test ",
                contentColor,
                0L,
                null,
                0,
                0,
                null,
                null,
                0,
                0f,
                0L,
                0f,
                composer,
                0,
                0,
                8185
              )
            }
          }
        }
    }

}
