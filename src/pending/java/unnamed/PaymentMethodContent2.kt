/*
 * Composable body for choosing a payment method. It emits a layout node holding a heading text,
 * then three options (pay bill, buy goods, mobile number) separated by spacers. The branch for i =
 * 0 and the other branch emit the same tree but use different group keys and pass different
 * variant numbers to the click actions. Each click action is created once inside its own replace
 * group, stored with updateRememberedValue and reused on recomposition, so it keeps the state
 * holders it captured at first composition.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * All three click actions are built from the five state holders, and i picks the branch inside
 * invoke.
 */
class PaymentMethodContent2(
    val modifier: Modifier,
    val stateHolder1: MutableState<Any?>,
    val stateHolder2: MutableState<Any?>,
    val stateHolder3: MutableState<Any?>,
    val stateHolder4: MutableState<Any?>,
    val stateHolder5: MutableState<Any?>,
    val i: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * second is the active Composer; third is read as an Int.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // rememberedValue returns this value when a slot holds nothing yet, and each action slot
        // below is compared against it.
        val empty = Composer.empty
        when (i) {
            0 -> {
                val composer = second as Composer
                (third as Number).toInt()
                val w = 16f
                // Applies padding of 16 through the second side parameter. The same 16 is reused
                // later as the height of the first spacer.
                val modifier2 = PaddingModifiers.paddingSidesWithDefaults(modifier, 0f, w, 0f,

                    0f, 13)
                val measurePolicy = LayoutDefaults.rememberLayoutDefault(AlignmentDefaults.top,
                    SdkInitializer.LARGE_BIAS_NEG, composer, 0)
                val impl = composer as Composer
                // The compound key hash and the local map are read before the node starts, so they
                // can be written onto the new or reused node.
                val cI = impl.compoundKeyHash
                val o = impl.currentLocalMap()
                val component = AppKit.materializeModifier(composer, modifier2)
                ComposeCore.companion.javaClass
                val factory = UiNodeSetters.constructor

                // A node is created only while new content is being inserted. On recomposition the
                // existing node is reused, and the setters below update it.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.set(composer, o, UiNodeSetters.setLocalMap)
                val setBlock = UiNodeSetters.setCompositeKeyHash
                // The key hash is written when inserting, or when the remembered value differs
                // from the current hash.
                if (impl.inserting || impl.rememberedValue() != cI) {
                    ComposeNodes.applyKeyHash(cI, impl, cI, setBlock)
                }
                ComposeNodes.set(composer, component, UiNodeSetters.setModifier)
                AppKit.text(null, StringResources.choose_a_payment_method, 0L, 0L,
                    LayoutUtils.fontFamilyOf(Fonts.font(FontResources.poppins_regular, null, 14)), 0, 0, 0f, null,
                    null, 0, composer, 0, 0, 2029)
                ComposeNodes.spacer(composer, SizeModifiers.height(w, modifier))
                // Each replace group holds one remembered action, and its start must be paired
                // with the end(false) that follows.
                impl.startReplaceGroup(-551142866)
                var payBill = impl.rememberedValue()
                // The action is created only on first composition. Later passes take the stored
                // instance even if different state holders are supplied.
                if (payBill == empty) {
                    payBill = PaymentOptionAction(stateHolder1, stateHolder2, stateHolder3, 0)
                    impl.updateRememberedValue(payBill)
                }
                val payBillAction = payBill as () -> Unit
                impl.end(false)
                PaymentOptions.option(null, payBillAction, 0L, StringResources.pay_bill, 0L, composer, 48, 21)
                ComposeNodes.spacer(composer, SizeModifiers.height(28f, modifier))
                impl.startReplaceGroup(-551142548)
                var buyGoods = impl.rememberedValue()
                if (buyGoods == empty) {
                    buyGoods = ResetFlagsLambda(stateHolder4, stateHolder1, stateHolder2, stateHolder3, 0)
                    impl.updateRememberedValue(buyGoods)
                }
                val buyGoodsAction = buyGoods as () -> Unit
                impl.end(false)
                PaymentOptions.option(null, buyGoodsAction, 0L, StringResources.buy_goods, 0L, composer, 48, 21)
                ComposeNodes.spacer(composer, SizeModifiers.height(28f, modifier))
                impl.startReplaceGroup(-551142148)
                var mobileNumber = impl.rememberedValue()
                if (mobileNumber == empty) {
                    mobileNumber = ResetFlagsAction(stateHolder5, stateHolder1, stateHolder2, stateHolder4,
                        stateHolder3, 0)
                    impl.updateRememberedValue(mobileNumber)
                }
                val action = mobileNumber as () -> Unit
                impl.end(false)
                PaymentOptions.option(null, action, 0L, StringResources.mobile_number, 0L, composer, 48, 21)
                // Closes the layout node opened by startReusableNode, which ends the column of
                // heading and options.
                impl.end(true)
                return Unit
            }
            else -> {
                // Builds the same tree as branch 0, but pay bill gets variant 7, and buy goods and
                // mobile number get variant 1.
                val composer = second as Composer
                (third as Number).toInt()
                val w = 16f
                val modifier2 = PaddingModifiers.paddingSidesWithDefaults(modifier, 0f, w, 0f, 0f, 13)
                val measurePolicy = LayoutDefaults.rememberLayoutDefault(AlignmentDefaults.top,
                    SdkInitializer.LARGE_BIAS_NEG, composer, 0)
                val impl = composer as Composer
                val cI = impl.compoundKeyHash
                val o = impl.currentLocalMap()
                val component = AppKit.materializeModifier(composer, modifier2)
                ComposeCore.companion.javaClass
                val factory = UiNodeSetters.constructor

                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.set(composer, o, UiNodeSetters.setLocalMap)
                val setBlock = UiNodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != cI) {
                    ComposeNodes.applyKeyHash(cI, impl, cI, setBlock)
                }
                ComposeNodes.set(composer, component, UiNodeSetters.setModifier)
                AppKit.text(null, StringResources.choose_a_payment_method, 0L, 0L,
                    LayoutUtils.fontFamilyOf(Fonts.font(FontResources.poppins_regular, null, 14)), 0, 0, 0f, null,
                    null, 0, composer, 0, 0, 2029)
                ComposeNodes.spacer(composer, SizeModifiers.height(w, modifier))
                // This group key and the two that follow differ from those in branch 0, so each
                // branch keeps its own remembered actions.
                impl
                    .startReplaceGroup(-130187547)
                var payBill = impl.rememberedValue()
                if (payBill == empty) {
                    payBill = PaymentOptionAction(stateHolder1, stateHolder2, stateHolder3, 7)
                    impl.updateRememberedValue(payBill)
                }
                val payBillAction = payBill as () -> Unit
                impl.end(false)
                PaymentOptions.option(null, payBillAction, 0L, StringResources.pay_bill, 0L, composer, 48, 21)
                ComposeNodes.spacer(composer, SizeModifiers.height(28f,
                    modifier))
                impl.startReplaceGroup(-130187229)
                var buyGoods = impl.rememberedValue()
                if (buyGoods == empty) {
                    buyGoods = ResetFlagsLambda(
                        stateHolder4,
                        stateHolder1,
                        stateHolder2,
                        stateHolder3,
                        1
                    )
                    impl.updateRememberedValue(buyGoods)
                }
                val buyGoodsAction = buyGoods as () -> Unit
                impl.end(false)
                PaymentOptions.option(null, buyGoodsAction, 0L, StringResources.buy_goods, 0L, composer, 48, 21)
                ComposeNodes.spacer(composer, SizeModifiers.height(28f,
                    modifier))
                impl.startReplaceGroup(-130186829)
                var mobileNumber = impl.rememberedValue()
                if (mobileNumber == empty) {
                    mobileNumber = ResetFlagsAction(
                        stateHolder5,
                        stateHolder1,
                        stateHolder2,
                        stateHolder4,
                        stateHolder3,
                        1
                    )
                    impl.updateRememberedValue(mobileNumber)
                }
                val action = mobileNumber as () -> Unit
                impl.end(false)
                PaymentOptions.option(null, action, 0L, StringResources.mobile_number, 0L, composer, 48, 21)
                // Closes the node for this branch, matching its startReusableNode.
                impl.end(true)
                return Unit
            }
        }
    }
}
