/*
 * Holds a base price and its date, both as strings.
 */
package jp.co.cyvatro.sbikabu.service

class BasePriceData(val price: String, val date: String)
