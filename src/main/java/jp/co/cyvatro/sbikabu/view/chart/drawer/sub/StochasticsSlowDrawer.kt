/*
 * Declares the class StochasticsSlowDrawer with no base type and no members.
 */
package jp.co.cyvatro.sbikabu.view.chart.drawer.sub

class StochasticsSlowDrawer
