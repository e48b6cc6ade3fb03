/*
 * Defers one of two large checkout composables, renderContent or renderSection, until composition.
 * Each constructor stores its arguments and a selector value. invoke reads the selector, casts the
 * shared slot fields back to the types that constructor stored, and forwards everything along with
 * the saved changed values.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

// The slot fields hold different argument types depending on which constructor was used.
class CheckoutContentLambda2 : (Composer, Int) -> Unit {
    /**
     * 0 comes from the first constructor and 1 from the second. invoke sends 0 to renderContent
     * and every other value to renderSection.
     */
    val selector: Int

    val modifier: Modifier
    val onBack: Function0<*>
    val onSelect: Function1<*, *>
    /**
     * Under selector 0 this holds onOpen (Function1); under selector 1 it holds a SectionInput.
     */
    val firstSlot: Any
    val onEdit: Function1<*, *>
    val onDelete: Function1<*, *>
    val onPay: Function0<*>
    val onLoad: Function0<*>
    val enabled: Boolean
    val visible: Boolean
    /**
     * Under selector 0 this holds onClose (Function1); under selector 1 it holds a SectionValue.
     */
    val secondSlot: Any
    val onChange: Function1<*, *>
    val onValue: Function1<*, *>
    val onError: Function1<*, *>
    val onSubmit: Function2<*, *, *>
    val user: UserDetails
    val onSearch: Function1<*, *>
    val onFilter: Function1<*, *>
    val onRetry: Function0<*>
    val onCancel: Function0<*>
    /**
     * Under selector 0 this holds onConfirm (Function2); under selector 1 it holds onDismiss
     * (Function0).
     */
    val thirdSlot: Function<*>
    val onToggle: Function1<*, *>
    /**
     * Under selector 0 this holds a ContentInput; under selector 1 it holds the extra
     * SectionValue.
     */
    val fourthSlot: Any
    /**
     * Under selector 0 this holds a ContentController; under selector 1 it holds onClose
     * (Function0).
     */
    val fifthSlot: Any
    /**
     * These four values are saved from the caller and passed back unchanged when invoke runs,
     * apart from the adjustment made there.
     */
    val changed: Int
    val changed1: Int
    val changed2: Int
    val changed3: Int

    /**
     * Builds the renderContent variant. onConfirm, contentInput, contentController, onOpen and
     * onClose go into the generic slots, and invoke later reads them back in renderContent's
     * parameter order.
     */
    constructor(modifier: Modifier, onSelect: Function1<*, *>, onBack: Function0<*>, onPay: Function0<*>, onLoad: Function0<*>, enabled: Boolean, onRetry: Function0<*>, onSubmit: Function2<*, *, *>, onEdit: Function1<*, *>, onDelete: Function1<*, *>, onConfirm: Function2<*, *, *>, user: UserDetails, onChange: Function1<*, *>, onValue: Function1<*, *>, contentInput: ContentInput, contentController: ContentController, onError: Function1<*, *>, onSearch: Function1<*, *>, onFilter: Function1<*, *>, visible: Boolean, onCancel: Function0<*>, onToggle: Function1<*, *>, onOpen: Function1<*, *>, onClose: Function1<*, *>, changed: Int, changed1: Int, changed2: Int, changed3: Int) {
        this.selector = 0
        this.modifier = modifier
        this.onSelect = onSelect
        this.onBack = onBack
        this.onPay = onPay
        this.onLoad = onLoad
        this.enabled = enabled
        this.onRetry = onRetry
        this.onSubmit = onSubmit
        this.onEdit = onEdit
        this.onDelete = onDelete
        this.thirdSlot = onConfirm
        this.user = user
        this.onChange = onChange
        this.onValue = onValue
        this.fourthSlot = contentInput
        this.fifthSlot = contentController
        this.onError = onError
        this.onSearch = onSearch
        this.onFilter = onFilter
        this.visible = visible
        this.onCancel = onCancel
        this.onToggle = onToggle
        this.firstSlot = onOpen
        this.secondSlot = onClose
        this.changed = changed
        this.changed1 = changed1
        this.changed2 = changed2
        this.changed3 = changed3
    }

    /**
     * Builds the renderSection variant. sectionInput, sectionValue, onDismiss, extraValue and
     * onClose go into the generic slots that invoke casts for renderSection.
     */
    constructor(modifier: Modifier, onBack: Function0<*>, onSelect: Function1<*, *>, sectionInput: SectionInput, onEdit: Function1<*, *>, onDelete: Function1<*, *>, onPay: Function0<*>, onLoad: Function0<*>, enabled: Boolean, visible: Boolean, sectionValue: SectionValue, onChange: Function1<*, *>, onValue: Function1<*, *>, onError: Function1<*, *>, onSubmit: Function2<*, *, *>, user: UserDetails, onSearch: Function1<*, *>, onFilter: Function1<*, *>, onRetry: Function0<*>, onCancel: Function0<*>, onDismiss: Function0<*>, onToggle: Function1<*, *>, extraValue: SectionValue, onClose: Function0<*>, changed: Int, changed1: Int, changed2: Int, changed3: Int) {
        this.selector = 1
        this.modifier = modifier
        this.onBack = onBack
        this.onSelect = onSelect
        this.firstSlot = sectionInput
        this.onEdit = onEdit
        this.onDelete = onDelete
        this.onPay = onPay
        this.onLoad = onLoad
        this.enabled = enabled
        this.visible = visible
        this.secondSlot = sectionValue
        this.onChange = onChange
        this.onValue = onValue
        this.onError = onError
        this.onSubmit = onSubmit
        this.user = user
        this.onSearch = onSearch
        this.onFilter = onFilter
        this.onRetry = onRetry
        this.onCancel = onCancel
        this.thirdSlot = onDismiss
        this.onToggle = onToggle
        this.fourthSlot = extraValue
        this.fifthSlot = onClose
        this.changed = changed
        this.changed1 = changed1
        this.changed2 = changed2
        this.changed3 = changed3
    }

    /**
     * Every cast in a branch must match the types stored by the constructor that set the selector.
     * A mismatched pairing throws ClassCastException at composition.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (this.selector) {
            0 -> {
                    // changed is ORed with 1, which sets its lowest bit, before mixBits. changed1
                    // and changed2 go through mixBits as they are, and changed3 is passed raw.
                    LayoutUtils.renderContent(this.modifier, this.onSelect, this.onBack, this.onPay, this.onLoad, this.enabled, this.onRetry, this.onSubmit, this.onEdit, this.onDelete, this.thirdSlot as Function2<*, *, *>, this.user, this.onChange, this.onValue, this.fourthSlot as ContentInput, this.fifthSlot as ContentController, this.onError, this.onSearch, this.onFilter, this.visible, this.onCancel, this.onToggle, this.firstSlot as Function1<*, *>, this.secondSlot as Function1<*, *>, composer, ChangedFlags.mixBits(this.changed or 1), ChangedFlags.mixBits(this.changed1), ChangedFlags.mixBits(this.changed2), this.changed3)
            }
            else -> {
                    // This uses the same flag handling as the selector 0 branch, with each slot
                    // cast to the type the second constructor stored.
                    LayoutUtils.renderSection(this.modifier, this.onBack, this.onSelect, this.firstSlot as SectionInput, this.onEdit, this.onDelete, this.onPay, this.onLoad, this.enabled, this.visible, this.secondSlot as SectionValue, this.onChange, this.onValue, this.onError, this.onSubmit, this.user, this.onSearch, this.onFilter, this.onRetry, this.onCancel, this.thirdSlot as Function0<*>, this.onToggle, this.fourthSlot as SectionValue, this.fifthSlot as Function0<*>, composer, ChangedFlags.mixBits(this.changed or 1), ChangedFlags.mixBits(this.changed1), ChangedFlags.mixBits(this.changed2), this.changed3)
            }
        }
    }
}
