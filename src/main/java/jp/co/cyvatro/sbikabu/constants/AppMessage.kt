/*
 * Supplies the app's user-facing message text from one fixed key-to-text table, and builds error
 * text for MTS result codes. Callers read a message with the index operator, as in
 * AppMessage["E_0002"]. An unknown key gives a fallback string instead of an exception.
 * mtsErrorMessage matches a result code against the raw values of MTSResponse.ResultStatus, picks
 * the table message for the matched status, and appends the code in square brackets. The table is
 * a private read-only map built when the object is initialized, so the singleton keeps no state
 * that changes between calls.
 */
package jp.co.cyvatro.sbikabu.constants

import jp.co.cyvatro.sbikabu.api.mts.MTSResponse

/**
 * アプリ内メッセージ
 */
object AppMessage {
    /**
     * Returns the singleton itself, so callers that expect an instance accessor can use it.
     */
    val instance: AppMessage get() = this
    @JvmName("instanceOf") fun getInstance() = this

    /**
     * Looks up the exact key in messageTable. A missing key yields readable text rather than null,
     * so callers always get a String. For example, get("E_0037") returns "No message for key
     * E_0037" because that key is not in the table.
     */
    operator fun get(key: String) = messageTable[key] ?: "No message for key $key"

    /**
     * MTS関連エラーメッセージ
     */
    fun mtsErrorMessage(resultCode: String?): String {
        // The generic E_0001 text is the default. It is used when the code is null, when it
        // matches no status, and for statuses that have no specific message.
        val message = get("E_0001")
        // Scans every ResultStatus constant in declaration order and compares its rawValue with
        // resultCode. firstOrNull gives null when nothing matches, and if two constants shared a
        // raw value, the earlier one would win.
        val status = MTSResponse.ResultStatus.values().firstOrNull {
            it.rawValue == resultCode
        }

        // Status-specific text is chosen only when a code was supplied and it matched a known
        // status; every other case takes the generic branch below.
        if (resultCode != null && status != null) {
            // Each matched status maps to one table key, and the result of the when becomes the
            // message body.
            val msg = when (status) {
                // The three server error statuses share the generic E_0001 text with unmatched
                // codes.
                MTSResponse.ResultStatus.SERVER_ERROR_1,
                MTSResponse.ResultStatus.SERVER_ERROR_2,
                MTSResponse.ResultStatus.SERVER_ERROR_3,
                -> get("E_0001")
                MTSResponse.ResultStatus.PIN_ERROR -> get("E_0007")
                MTSResponse.ResultStatus.NO_DATA -> get("E_0025")
                MTSResponse.ResultStatus.NO_PRODUCT -> get("E_0008")
                // The five MOIRA statuses each map to their own key, E_0031 through E_0035.
                MTSResponse.ResultStatus.MOIRA_NO_SESSION -> get("E_0031")
                MTSResponse.ResultStatus.MOIRA_EXCEPTION -> get("E_0032")
                MTSResponse.ResultStatus.MOIRA_NO_PARAMETER -> get("E_0033")
                MTSResponse.ResultStatus.MOIRA_NO_CONFIG -> get("E_0034")
                MTSResponse.ResultStatus.MOIRA_TIMEOUT -> get("E_0035")
                else -> message
            }
            // The raw code is always appended so it can be read alongside the text. If resultCode
            // equals PIN_ERROR's raw value, shown here as c, the result is the E_0007 text
            // followed by " [c]".
            return "$msg [${resultCode ?: ""}]"
        } else {
            // For an unmatched code such as "999", the result is the E_0001 text followed by "
            // [999]". For a null code it ends with " []", because null is replaced by an empty
            // string.
            return "$message [${resultCode ?: ""}]"
        }
    }

    /**
     * Keys starting with E_ hold error texts and keys starting with I_ hold notices and
     * confirmation prompts. The numbering has gaps, so a skipped key falls back through the index
     * operator. Some texts contain \n line breaks that are returned unchanged to the caller.
     */
    private val messageTable = mapOf(
            "E_0001" to "現在アクセスが不安定な状況となっております。大変ご迷惑をお掛けいたしておりますが、時間をおいて再度本アプリへのログインをお試しいただくか、または、パソコンから株式取引サイトやAcme Traderへのアクセスをお試しくださいますようお願いいたします。",
            "E_0002" to "通信に失敗しました。電波状態の良いところで再度ご確認ください。",
            "E_0003" to "一定の時間（60分）ご利用されなかったため、自動でログアウトいたしました。再度アクセスして下さい。",
            "E_0004" to "ユーザーネームが入力されていません。",
            "E_0005" to "ログインパスワードが入力されていません。",
            "E_0006" to "ユーザーネーム・ログインパスワードが正しくありません。お手数ですがご確認のうえ、再度ご入力ください。",
            "E_0007" to "取引パスワードが違います。",
            "E_0008" to "該当の銘柄が存在しません。",
            "E_0009" to "現在、お客様からのご依頼により株アプリのログインを制限しております。制限を解除いただくには、お手数ですがカスタマーサービスセンター（00-0000-0000）までご連絡ください。",
            "E_0010" to "本アプリでは1,000件以上の保有証券明細は表示できません。大変お手数をお掛けいたしますが、AcmeWebサイト（PC）にてご確認をお願いいたします。",
            "E_0011" to "本アプリでは1,000件以上の保有証券明細は表示できません。「一括表示」画面にてご確認可能かお試しください。",
            "E_0012" to "株数が入力されていません。",
            "E_0013" to "価格が入力されていません。",
            "E_0014" to "逆指値執行条件が入力されていません。",
            "E_0015" to "取引パスワードが入力されていません。",
            "E_0016" to "本アプリでは1,000件以上の信用建玉明細は表示できません。大変お手数をお掛けいたしますが、AcmeWebサイト（PC）にてご確認をお願いいたします。",
            "E_0017" to "本アプリでは1,000件以上の信用建玉明細は表示できません。「一括表示」画面にてご確認可能かお試しください。",
            "E_0018" to "銘柄名または銘柄コードが入力されていません。",
            "E_0019" to "売却可能な保有株式がありません。",
            "E_0020" to "登録銘柄リストの同期に失敗しました。最新の登録銘柄リストを表示するためには、再度ログインしてください。",
            "E_0021" to "対象銘柄はありません。入力内容を変更の上、再度検索してください。",
            "E_0022" to "本アプリでは1,000件以上の注文照会は表示できません。大変お手数をお掛けいたしますが、AcmeWebサイト（PC）にてご確認をお願いいたします。",
            "E_0023" to "本アプリでは1,000件以上の未約定一覧は表示できません。大変お手数をお掛けいたしますが、AcmeWebサイト（PC）にてご確認をお願いいたします。",
            "E_0024" to "本アプリでは1,000件以上の当日約定一覧は表示できません。大変お手数をお掛けいたしますが、AcmeWebサイト（PC）にてご確認をお願いいたします。",
            "E_0025" to "データがありません。",
            "E_0026" to "返済可能な信用買建玉がありません。",
            "E_0027" to "返済可能な信用売建玉がありません。",
            "E_0028" to "登録銘柄リスト名を入力してください。",
            "E_0029" to "該当する銘柄が多いため全銘柄を表示できません。",
            "E_0030" to "気配値の取得で想定外のエラーが発生しました。",
            "E_0031" to "セッションタイムアウトが発生しました。",
            "E_0032" to "予期せぬエラーが発生しました。",
            "E_0033" to "必須入力パラメタが設定されていません。",
            "E_0034" to "設定情報が取得できませんでした。",
            "E_0035" to "接続、または、読込タイムアウトが発生が発生しました。",
            "E_0036" to "注文受付処理にてタイムアウトが発生しました。既にご注文が発注されている可能性がありますので、お手数ですが注文照会画面にてご確認ください。",
            "E_0038" to "現引可能な保有建玉がありません。",
            "E_0039" to "現渡可能な保有建玉がありません。",
            "E_0040" to "入力可能な注文株数の上限を超えています。",
            "E_0041" to "登録銘柄リストの更新に失敗しました。最新の登録銘柄リストに同期をいたします。",
            "E_0042" to "登録銘柄リストの同期に失敗しました。最新の登録銘柄リストを表示するためには、再度ログインしてください。",
            "E_0043" to "選択された指標はチャート表示できません。",
            "E_0044" to "選択された銘柄はPTS市場で取り扱うことができません。",
            "E_0045" to "信用取引区分が選択されていません。",
            "E_0046" to "選択された内容が誤っています。もう一度選択してください。",
            "E_0047" to "注文株数が誤っております。株数を半角数字にて正しく入力してください。",
            "E_0048" to "現在の買付余力では、テーマ構成銘柄一式を発注できない可能性がございます。\n訂正する場合は、注文入力画面に戻り、株数の変更を行ってください。",
            "E_0049" to "現在のNISA投資可能枠では、テーマ構成銘柄一式を発注できない可能性がございます。\n訂正する場合は、注文入力画面に戻り、株数の変更を行ってください。",
            "E_0050" to "検索エラーが発生しました。",
            "E_0051" to "対象データがありません。",
            "E_0052" to "条件に一致する明細がありません。",
            "E_0053" to "登録銘柄の取得に失敗しました。登録銘柄機能はご利用できません。",
            "E_0054" to "登録銘柄リストが登録されていませんので、リスト作成の編集ボタンより、登録銘柄リストを作成してください。",
            "E_0055" to "ご登録銘柄数の上限は50件です。通知設定を追加する場合は、通知設定画面でいずれかの銘柄を削除し、追加してください。",
            "E_0056" to "ご登録銘柄数の上限は50件です。追加する場合は、いずれかの銘柄を削除し、追加してください。",
            "E_0057" to "既に登録済みの銘柄です。",
            "E_0058" to "該当する銘柄がありません。",
            "E_0059" to "銘柄が登録されていませんので、右上の編集アイコンより銘柄を追加してください。",
            "E_0060" to "OCO1/価格が入力されていません。",
            "E_0061" to "OCO2/逆指値執行条件が入力されていません。",
            "E_0062" to "OCO2/価格が入力されていません。",
            "E_0063" to "IFD2/価格が入力されていません。",
            "E_0064" to "IFD2/逆指値執行条件が入力されていません。",
            "E_0065" to "株数の入力が不正です。",
            "E_0066" to "価格の入力が不正です。",
            "E_0067" to "逆指値執行条件の入力が不正です。",
            "E_0068" to "OCO1/価格の入力が不正です。",
            "E_0069" to "OCO2/逆指値執行条件の入力が不正です。",
            "E_0070" to "OCO2/価格の入力が不正です。",
            "E_0071" to "IFD2/価格の入力が不正です。",
            "E_0072" to "IFD2/逆指値執行条件の入力が不正です。",
            "E_0073" to "目標値が入力されていません。",
            "E_0074" to "パスワードの再設定をお願いしております。お手数をおかけしますが、ウェブサイトより再設定の手続きをお願いいたします。",
            "E_0075" to "エラーが発生しました。しばらく時間を空けてから再度お試しください。",
            "E_0076" to "新しく登録を行うと、これまで使用していたFIDO(スマホ認証)はご利用いただけなくなります。\n よろしいですか？",
            "E_0077" to "FIDO(スマホ認証)でログインしました。",
            "E_0078" to "まだFIDO(スマホ認証)が、完了しておりません。認証を完了させ、再度お試しください。",
            "E_0079" to "エラーが発生しました。お手数ですが、ログインからやり直してください。",
            "I_0001" to "当該銘柄はHYPER空売り対象銘柄です。信用取引区分の設定を「日計り」にセットした場合は、HYPER空売りのお取引となります。",
            "I_0002" to "優先市場に変更しました。",
            "I_0003" to "パスワードの保存機能をオンにする場合は、端末のパスコードロック機能のご利用をおすすめします。",
            "I_0004" to "登録銘柄リストを削除します。よろしいですか？",
            "I_0005" to "登録銘柄を削除します。よろしいですか？",
            "I_0006" to "板注文における各種設定をお願いいたします。なお、設定内容は随時ご変更いただけます。",
            "I_0007" to "信用口座が開設されましたので、設定画面で「信用建玉返済順序」を設定ください。",
            "I_0008" to "ウェブサイトへ移動します。\nよろしいですか？",
            "I_0009" to "登録銘柄の置き換えが完了しました。",
            "I_0010" to "SOR判定によりPTSに発注される場合には、最良気配指値または指値で発注いたします。",
            "I_0011" to "\n平素は格別のご高配を賜り、厚く御礼申し上げます。現在、システムメンテナンス作業のため、サービスを停止させていただきます。作業状況によってはサービス停止時間が変更される可能性がございますので、あらかじめご了承のほど、お願いいたします。\nお客様にはご迷惑をおかけし大変申し訳ございませんが、何卒ご理解のほどよろしくお願い申し上げます。\n",
            "I_0012" to "新しいバージョンのアプリがリリースされました。Play ストアでアプリをアップデートしてからお使いください。",
            "I_0013" to "通知設定を更新しました。",
            "I_0014" to "当社では優先市場でのみ注文が可能です。",
            "I_0016" to "主要指標の並び替えができます。",
            "I_0017" to "タップすることで表示項目の切り替えができます。",
            "I_0018" to "表示させる指標をカスタマイズすることができます。",
            "I_0019" to "基準値が翌日基準の値に更新されたため、騰落チャートを表示できません。",
            "I_0020" to "変更をすべてキャンセルします。\nよろしいですか？",
            "I_0021" to "編集内容をキャンセルいたしました。",
            "I_0022" to "編集内容の反映が完了いたしました。",
            "I_0023" to "気配値の表示方法が新しくなりました。",
            "I_0030" to "通知設定を更新しました。",
            "I_0031" to "スピード注文における各種設定をお願いいたします。なお、設定内容は随時ご変更いただけます。",
            "I_0032" to "注文ボタンをロックしました。",
            "I_0033" to "注文ボタンを解除しました。"
    )
}
