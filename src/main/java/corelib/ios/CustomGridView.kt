package corelib.ios

import android.content.Context
import android.widget.GridView

/**
 * The GridView inside UICollectionView.
 */
class CustomGridView(context: Context) : GridView(context)
