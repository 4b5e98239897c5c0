/*
 * Declares what a news detail contents view asks for: string records and whether more exist.
 */
package jp.co.cyvatro.sbikabu.view.news

interface NewsDetailContentsViewControllerDelegate {
    fun records(): List<String>
    fun hasNextRecords(): Boolean
}
