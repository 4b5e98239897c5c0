package jp.co.cyvatro.sbikabu.api

/**
 * {"android": {"image": 画像URL, "link": 遷移先URL}}
 */
class BannerConfigResponse {
    var android: BannerConfig? = null

    class BannerConfig {
        var image: String? = null
        var link: String? = null
    }
}
