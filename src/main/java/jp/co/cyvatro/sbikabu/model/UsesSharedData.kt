/*
 * Mixin giving implementers a sharedData property that returns the shared SharedData.instance.
 */
package jp.co.cyvatro.sbikabu.model

interface UsesSharedData {
    val sharedData: SharedData
        get() = SharedData.instance
}
