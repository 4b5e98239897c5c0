/*
 * Receives the logical page index whenever the pager's current page changes.
 */
package corelib.ui

interface JugglingScrollViewDelegate {
    fun pageDidSet(pageIndex: Int)
}
