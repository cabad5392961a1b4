package keyreorder

/**
 * One key of the developer key-reorder grid: the button's white icon and its short name.
 */
data class KeyItem(
    val iconRes: Int,
    val name: String,
)
