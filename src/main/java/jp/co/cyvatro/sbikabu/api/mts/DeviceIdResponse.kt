/*
 * Adds no fields; DeviceIdAPI gets only what MTSResponse itself provides.
 */
package jp.co.cyvatro.sbikabu.api.mts

class DeviceIdResponse : MTSResponse()
