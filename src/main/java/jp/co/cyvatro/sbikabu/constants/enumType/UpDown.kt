package jp.co.cyvatro.sbikabu.constants.enumType

/** 現在値の増減 */
enum class UpDown {
    /** 上げ認識した場合 */
    up,

    /** 下げ認識した場合 */
    down,

    /** 値動きなし */
    stay;
}
