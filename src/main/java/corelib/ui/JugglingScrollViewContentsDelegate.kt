/*
 * Tells a page controller its logical index and the foreground index.
 */
package corelib.ui

interface JugglingScrollViewContentsDelegate {
    fun pageDidSet(pageIndex: Int, foregroundIndex: Int)
}
