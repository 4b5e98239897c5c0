/*
 * Pairs an upper price bound with a stride, both kept as strings.
 */
package jp.co.cyvatro.sbikabu.model

data class PriceStep(val upperPrice: String, val stride: String)
