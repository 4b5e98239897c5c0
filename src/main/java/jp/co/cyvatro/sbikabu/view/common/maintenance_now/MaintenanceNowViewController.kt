/*
 * Declares an empty class with no members or behavior.
 */
package jp.co.cyvatro.sbikabu.view.common.maintenance_now

class MaintenanceNowViewController
