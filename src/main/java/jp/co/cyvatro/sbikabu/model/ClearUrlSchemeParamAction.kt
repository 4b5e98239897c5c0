/*
 * Callable singleton that clears the URL scheme parameters held in SharedData whenever it is
 * invoked.
 */
package jp.co.cyvatro.sbikabu.model

/**
 * URLスキームパラメータをクリアするだけの内部クラス
 */
internal object ClearUrlSchemeParamAction : () -> Unit {
    override fun invoke() {
        SharedData.instance.clearUrlSchemeParam()
    }
}
