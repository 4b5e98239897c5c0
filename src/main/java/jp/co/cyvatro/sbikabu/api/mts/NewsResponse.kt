/*
 * Holds the news rows NewsAPI parses, as raw nullable strings, and formats a row's time for
 * display.
 */
package jp.co.cyvatro.sbikabu.api.mts

import unnamed.Formatter

class NewsResponse : MTSResponse() {
    var records: MutableList<Record> = mutableListOf()

    class Record {
        var pnac: String? = null
        var storyDate: String? = null
        var storyTime: String? = null
        var procDate: String? = null
        var takeTime: String? = null
        var bcastText: String? = null
        var seq: String? = null

        // Date and time go on one line in landscape and on two lines otherwise. The placeholders
        // --/-- and --:-- are passed to Formatter.nullValue for the date and time.
        fun displayTimeStr(isLandscape: Boolean): String {
            val date = Formatter.nullValue(procDate, "--/--")
            val time = Formatter.nullValue(takeTime, "--:--")

            return StringBuilder().append(date)
                    .append(if (isLandscape) ' ' else '\n').append(time).toString()
        }
    }
}
