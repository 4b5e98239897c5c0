package jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail

// 行のタイプ
enum class RowType {
    normal, // 通常の行
    /**
     * Default type for rows built by the value-and-gradient constructor.
     */
    title  // 大見出しになるやつ
}
