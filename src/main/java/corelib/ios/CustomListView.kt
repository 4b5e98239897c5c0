package corelib.ios

import android.content.Context
import android.widget.ListView

/**
 * The ListView inside UITableView.
 */
class CustomListView(context: Context) : ListView(context)
