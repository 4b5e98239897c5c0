/*
 * A distinct response type for the IFD correction check that reuses the correction response fields
 * unchanged.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

class OrderIFDConfirmCorrectResponse : OrderConfirmCorrectResponse()
