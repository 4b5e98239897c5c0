/*
 * Declares an empty view controller class with no members or behavior.
 */
package jp.co.cyvatro.sbikabu.view.money_transfer

class MoneyTransferViewController
