/*
 * Mixin giving implementers a secureSetting property that returns the shared
 * SecureSetting.instance.
 */
package jp.co.cyvatro.sbikabu.model

interface UsesSecureSetting {
    val secureSetting: SecureSetting
        get() = SecureSetting.instance
}
