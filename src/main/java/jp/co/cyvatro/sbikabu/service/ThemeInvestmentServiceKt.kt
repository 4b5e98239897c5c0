/*
 * Declares an empty class with no members.
 */
package jp.co.cyvatro.sbikabu.service

class ThemeInvestmentServiceKt {

}
