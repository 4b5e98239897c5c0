/*
 * Supplies the row count and builds each row's cell; sections default to one.
 */
package corelib.ios

interface UICollectionViewDataSource {
    fun cellForRow(tableView: UICollectionView, indexPath: Int): UICollectionViewCell
    fun numberOfRows(tableView: UICollectionView): Int
    fun numberOfSection(tableView: UICollectionView): Int {
        return 1
    }
}
