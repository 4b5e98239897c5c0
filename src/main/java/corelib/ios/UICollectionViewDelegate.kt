/*
 * Optional callbacks for UICollectionView; every method has a default body, so implementers
 * override only what they need. Header and footer heights default to Double.leastNormalMagnitude,
 * and header and footer views default to a new SmartConstraintLayout.
 */
package corelib.ios

import android.view.View
import corelib.ui.SmartConstraintLayout
import corelib.util.leastNormalMagnitude

interface UICollectionViewDelegate {
    fun didSelectRow(collectionView: UICollectionView, indexPath: Int) {
    }

    /**
     * Receives the first visible position plus the visible count, one past the last visible row.
     */
    fun willDisplayCell(indexPath: Int) {
    }

    fun heightForHeaderInSection(collectionView: UICollectionView, section: Int): Double {
        return Double.leastNormalMagnitude
    }

    fun heightForFooterInSection(collectionView: UICollectionView, section: Int): Double {
        return Double.leastNormalMagnitude
    }

    fun viewForHeaderInSection(collectionView: UICollectionView, section: Int): View? {
        return SmartConstraintLayout(collectionView.context)
    }

    fun viewForFooterInSection(collectionView: UICollectionView, section: Int): View? {
        return SmartConstraintLayout(collectionView.context)
    }
}
