package unnamed

/**
 * Because checked is a var, changing it after the item is put in a hash set or map key changes its
 * hash and the entry can no longer be found.
 */
data class ExperienceTypeItem( val key:Int, val title: String, var checked: Boolean ){

    // Hash and text form follow the order title, checked, key.
    override fun hashCode(): Int = (title.hashCode() * 31 + checked.hashCode()) * 31 + key.hashCode()

    override fun toString(): String = "ExperienceType(title=$title, checked=$checked, key=$key)"

    companion object {
        /**
         * Builds a new item instead of mutating checked, so lists holding the old item see a
         * distinct instance after a toggle.
         */
        @JvmStatic
        fun withChecked(item: ExperienceTypeItem, checked: Boolean) = ExperienceTypeItem(item.key,item.title, checked)
    }
}
