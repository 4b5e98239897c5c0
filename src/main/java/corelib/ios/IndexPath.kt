package corelib.ios

/**
 * A row within a section. position is the flat list position when the table adapter built it;
 * isHeader and isFooter mark the section's header and footer slots (the header sits at row -1).
 */
data class IndexPath(
    val section: Int,
    val row: Int,
    val position: Int? = null,
    val isHeader: Boolean = false,
    val isFooter: Boolean = false
) {
    @JvmName("rowValue")
    fun getRow(): Int = row
}
