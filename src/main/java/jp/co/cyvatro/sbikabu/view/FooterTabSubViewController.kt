/*
 * Contract for classes that expose a no-argument setup() entry point.
 */
package jp.co.cyvatro.sbikabu.view

interface FooterTabSubViewController {
    fun setup()
}
