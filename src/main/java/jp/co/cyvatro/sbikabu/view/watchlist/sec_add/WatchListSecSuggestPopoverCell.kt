/*
 * Declares WatchListSecSuggestPopoverCell as an empty class with no members.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.sec_add

class WatchListSecSuggestPopoverCell
