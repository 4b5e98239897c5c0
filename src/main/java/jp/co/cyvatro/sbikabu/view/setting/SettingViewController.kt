/*
 * Lets the user edit login, trading, auto-refresh and start-screen settings in a sectioned table,
 * working on a copy that is stored only when OK is pressed. setup() calls reflectSetting, which
 * copies SecureSetting and AppSetting values into settingInfo, and then setData, which builds four
 * sections of cell Info objects whose closures read and write that copy. The table callbacks turn
 * data into header views, row counts, cells and view types chosen by cell class. The OK button
 * checks the input, then saveData copies settingInfo back and the sub screen is removed; Cancel
 * removes it without saving.
 */
package jp.co.cyvatro.sbikabu.view.setting

import android.view.View

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewCell
import corelib.ios.UITableViewDataSource
import corelib.ios.UITableViewDelegate
import corelib.ios.UITableViewAutomaticDimension
import corelib.ios.append
import corelib.ios.count
import corelib.ios.removeAll
import corelib.util.AlertUtils
import corelib.util.isEmpty
import corelib.util.leastNormalMagnitude

import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.FooterTabIndex
import jp.co.cyvatro.sbikabu.databinding.FragmentSettingBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SecureSetting
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.FooterTabViewController
import jp.co.cyvatro.sbikabu.view.common.KabuTableView
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController
import jp.co.cyvatro.sbikabu.view.setting.cells.BaseSettingCell
import jp.co.cyvatro.sbikabu.view.setting.cells.SettingStartScreenCell
import jp.co.cyvatro.sbikabu.view.setting.cells.SettingWithCheckBoxCell
import jp.co.cyvatro.sbikabu.view.setting.cells.SettingWithSliderCell
import jp.co.cyvatro.sbikabu.view.setting.cells.SettingWithTextFieldCell
import jp.co.cyvatro.sbikabu.view.setting.section.SectionSetting

import kotlin.reflect.KClass

/**
 * 設定画面
 */
class SettingViewController : BaseViewController(),
        UITableViewDelegate,
        UITableViewDataSource {
    // 設定画面の情報
    data class SettingInfo(
            var saveUserName: Boolean = false,
            var saveLoginPassword: Boolean = false,
            var autoLogin: Boolean = false,
            var saveTradePassword: Boolean = false,
            var userName: String? = null,
            var loginPassword: String? = null,
            var tradePassword: String? = null,
            var firstDisplayTabIndex: FooterTabIndex = FooterTabIndex.MARKET,
            var autoRefresh: Boolean = false,
            var omitConfirm: Boolean = false,
            var autoRefreshInterval: Int = 0
    )

    // セクションの状態
    data class SectionInfo(
            var title: String,
            var cautionText: String? = null,
            var infos: List<Any>? = null
    )

    // 設定情報
    private var settingInfo = SettingInfo()
    // データ一覧
    var data = mutableListOf<SectionInfo>()

    // 取引画面セクション
    private var transactionSection = 0
    // その他セクション
    private val otherSection = 3

    /**
     * Bound from R.id.table_view; viewDidLoad uses it at once, so reading it before binding throws
     * because it is lateinit.
     */
    @BindView(R.id.table_view)
    lateinit var tableView: KabuTableView

    override fun viewDidLoad() {
        super.viewDidLoad()

        // Hands this controller to the generated FragmentSettingBinding so the layout can reach
        // it; the safe call skips this when bind returns null.
        bind<FragmentSettingBinding>()?.controller = this

        // 初期化
        tableView.setup(this, this)
        // セルの登録
        tableView.registerCellClass(SettingWithCheckBoxCell::class)
        // These four classes are the same four that getItemViewType maps to 0–3 and that
        // getViewTypeCount counts, so adding a cell type means changing all three places.
        tableView.registerCellClass(SettingWithTextFieldCell::class)
        tableView.registerCellClass(SettingWithSliderCell::class)
        tableView.registerCellClass(SettingStartScreenCell::class)

        //セルの大きさ自動調整
        tableView.rowHeight = UITableViewAutomaticDimension
    }

    /**
     * Hides the soft keyboard as the screen stops so a focused text field does not leave it open.
     */
    override fun stop() {
        super.stop()

        // キーボードを閉じる
        closeKeyboard()
    }

    /** 画面表示時の準備 */
    fun setup() {
        // Tracking
        Tracking.setting.send()

        // 設定の反映
        reflectSetting()

        // テーブルビューを先頭にスクロール
        tableView.scrollToTop()
    }

    // キャンセルボタン
    @IBAction
    fun actionCancelButton(sender: View) {
        // Nothing is written here, so edits held in settingInfo are dropped; the next setup()
        // reloads them from the stored settings.
        ViewService.instance.removeSubScreen()
    }

    // OKボタン
    @IBAction
    fun actionOkButton(sender: View) {
        // 入力チェック
        if (settingInfo.saveUserName && settingInfo.userName.isEmpty()) {
            // The checks run in order: user name, login password, trade password. The first one
            // that fails shows its message and returns before saveData, so nothing is saved and
            // the screen stays open. Only a field whose save flag is on can block saving.
            AlertUtils.showErrorNotice(AppMessage.instance["E_0004"])
            return
        }
        if (settingInfo.saveLoginPassword && settingInfo.loginPassword.isEmpty()) {
            AlertUtils.showErrorNotice(AppMessage.instance["E_0005"])
            return
        }
        if (settingInfo.saveTradePassword && settingInfo.tradePassword.isEmpty()) {
            AlertUtils.showErrorNotice(AppMessage.instance["E_0015"])
            return
        }


        // 入力データを保存
        saveData()

        // 設定画面を閉じる
        ViewService.instance.removeSubScreen()
    }

    /**
     * Every dialog opened from this screen, including the start-screen picker in didSelectRow,
     * first hides the keyboard and then goes through the base implementation.
     */
    override fun <T : BaseViewController> addDialog(type: KClass<T>, prepare: ((T) -> Unit)?): T? {
        // キーボードを閉じる
        closeKeyboard()

        return super.addDialog(type, prepare)
    }

    // 設定の反映
    private fun reflectSetting() {
        // 設定の画面クラスにSecureSettingとAppSettingの内容を移す
        val info = settingInfo
        // info is the same object as settingInfo, so these writes change what the cell closures
        // read. autoLogin, firstDisplayTabIndex, autoRefresh, omitConfirm and autoRefreshInterval
        // come from AppSetting and the rest from SecureSetting, matching where saveData writes
        // them.
        info.saveUserName = SecureSetting.instance.saveUserName
        info.saveLoginPassword = SecureSetting.instance.saveLoginPassword
        info.autoLogin = AppSetting.instance.autoLogin
        info.saveTradePassword = SecureSetting.instance.saveTradePassword
        info.userName = SecureSetting.instance.userName
        info.loginPassword = SecureSetting.instance.loginPassword
        info.tradePassword = SecureSetting.instance.tradePassword
        info.firstDisplayTabIndex = AppSetting.instance.firstDisplayTabIndex
        info.autoRefresh = AppSetting.instance.autoRefresh
        info.omitConfirm = AppSetting.instance.omitConfirm
        info.autoRefreshInterval = AppSetting.instance.autoRefreshInterval

        // Rebuilds the sections from the freshly loaded values and reloads the table.
        setData()
    }

    private fun setData() {
        // Clearing first keeps repeated setup() calls from stacking duplicate sections.
        data.removeAll()
        // Each Info holds closures rather than values: getValue and getEnabled read settingInfo
        // whenever a cell asks, and onChangeValue writes into it, so a reload always shows the
        // current edit state.
        data.append(SectionInfo(
                title = "ログイン設定",
                infos = listOf(
                        SettingWithCheckBoxCell.Info(
                                title = "ユーザーネーム自動入力",
                                getValue = { settingInfo.saveUserName },
                                onChangeValue = {
                                    settingInfo.saveUserName = it
                                    if (!it) {
                                        // Turning the flag off (it is false) also turns autoLogin
                                        // off and drops the stored name. reloadData then redraws
                                        // the name field and the auto-login row, whose getEnabled
                                        // depend on this flag.
                                        settingInfo.autoLogin = it
                                        settingInfo.userName = null
                                    }
                                    showMessageAutoLogin()
                                    tableView.reloadData()
                                }
                        ),
                        SettingWithTextFieldCell.Info(
                                title = "ユーザーネーム",
                                hint = "ユーザーネーム",
                                isEncrypted = false,
                                getValue = { settingInfo.userName },
                                getEnabled = { settingInfo.saveUserName },
                                onChangeValue = { settingInfo.userName = it }
                        ),
                        SettingWithCheckBoxCell.Info(
                                title = "ログインパスワード自動入力",
                                getValue = { settingInfo.saveLoginPassword },
                                onChangeValue = {
                                    settingInfo.saveLoginPassword = it
                                    if (!it) {
                                        // Same rule for the login password: clearing its flag
                                        // turns autoLogin off and drops the password before the
                                        // rows that depend on it are redrawn.
                                        settingInfo.autoLogin = it
                                        settingInfo.loginPassword = null
                                    }
                                    showMessageAutoLogin()
                                    tableView.reloadData()
                                }
                        ),
                        SettingWithTextFieldCell.Info(
                                title = "ログインパスワード",
                                hint = "ログインパスワード",
                                isEncrypted = true,
                                getValue = { settingInfo.loginPassword },
                                getEnabled = { settingInfo.saveLoginPassword },
                                onChangeValue = { settingInfo.loginPassword = it }
                        ),
                        SettingWithCheckBoxCell.Info(
                                title = "自動ログイン",
                                getValue = { settingInfo.autoLogin },
                                getEnabled = { settingInfo.saveUserName && settingInfo.saveLoginPassword },
                                onChangeValue = { settingInfo.autoLogin = it }
                        )
                )
        ))
        // The trade password toggle only clears its own password when turned off; it does not
        // touch autoLogin or call showMessageAutoLogin.
        data.append(SectionInfo(
                title = "取引設定",
                infos = listOf(
                        SettingWithCheckBoxCell.Info(
                                title = "取引パスワード自動入力",
                                getValue = { settingInfo.saveTradePassword },
                                onChangeValue = {
                                    settingInfo.saveTradePassword = it
                                    if (!it) {
                                        settingInfo.tradePassword = null
                                    }
                                    tableView.reloadData()
                                }
                        ),
                        SettingWithTextFieldCell.Info(
                                title = "取引パスワード",
                                hint = "入力してください",
                                isEncrypted = true,
                                getValue = { settingInfo.tradePassword },
                                getEnabled = { settingInfo.saveTradePassword },
                                onChangeValue = { settingInfo.tradePassword = it }
                        ),
                        SettingWithCheckBoxCell.Info(
                                title = "注文確認画面を省略",
                                getValue = { settingInfo.omitConfirm },
                                onChangeValue = { settingInfo.omitConfirm = it }
                        )
                )
        ))
        // The slider value is stored as the cell reports it; no clamping is done here.
        data.append(SectionInfo(
                title = "自動更新設定",
                infos = listOf(
                        SettingWithCheckBoxCell.Info(
                                title = "自動更新",
                                getValue = { settingInfo.autoRefresh },
                                onChangeValue = { settingInfo.autoRefresh = it }
                        ),
                        SettingWithSliderCell.Info(
                                title = "更新間隔",
                                getValue = { settingInfo.autoRefreshInterval },
                                onChangeValue = { settingInfo.autoRefreshInterval = it }
                        )
                )
        ))
        // The single row sits at section 3, row 0, which is what didSelectRow matches through
        // otherSection and transactionSection. It has no onChangeValue, so its value changes only
        // through the selection dialog.
        data.append(SectionInfo(
                title = "その他",
                infos = listOf(
                        SettingStartScreenCell.Info(
                                getValue = { settingInfo.firstDisplayTabIndex.text }
                        )
                )
        ))
        // Redraws the table with the rebuilt sections.
        tableView.reloadData()
    }

    /** 入力済みの情報を保存 */
    private fun saveData() {
        // Writes back every value that reflectSetting read, to the same objects. It runs only
        // after actionOkButton's checks pass.
        SecureSetting.instance.saveUserName = settingInfo.saveUserName
        SecureSetting.instance.saveLoginPassword = settingInfo.saveLoginPassword
        SecureSetting.instance.saveTradePassword = settingInfo.saveTradePassword
        SecureSetting.instance.userName = settingInfo.userName
        SecureSetting.instance.loginPassword = settingInfo.loginPassword
        SecureSetting.instance.tradePassword = settingInfo.tradePassword
        AppSetting.instance.autoLogin = settingInfo.autoLogin
        AppSetting.instance.firstDisplayTabIndex = settingInfo.firstDisplayTabIndex
        AppSetting.instance.autoRefreshInterval = settingInfo.autoRefreshInterval
        AppSetting.instance.autoRefresh = settingInfo.autoRefresh
        AppSetting.instance.omitConfirm = settingInfo.omitConfirm
    }

    /** 自動ログインが有効になった場合にメッセージを表示する */
    private fun showMessageAutoLogin() {
        // 自動ログインが有効になった場合はメッセージを表示
        if (settingInfo.saveUserName && settingInfo.saveLoginPassword) {
            // Shown after a login toggle whenever both save flags are on. For example, checking
            // the password flag while the name flag is already on shows it, while unchecking
            // either flag never does.
            AlertUtils.show(
                    title = "ログイン設定",
                    message = AppMessage.instance["I_0003"],
                    okLabel = "閉じる"
            )
        }
    }

    /** キーボードを閉じる */
    private fun closeKeyboard() {
        // Does nothing when no MainActivity instance is available.
        MainActivity.instanceOrNull?.let {
            it.hideSoftwareKeyboard()
        }
    }

    // CellのClass一覧と、各Cellの個数と
    // 描画処理と設定をまとめて行う

    override fun numberOfSection(tableView: UITableView): Int {
        // Four sections after setData, and zero before setup() has run.
        return data.count
    }

    // ヘッダーの設定
    override fun viewForHeaderInSection(tableView: UITableView, section: Int): View {
        // A new SectionSetting header is built on every call. Its title and caution text come from
        // the section, and cautionText is null for all four current sections.
        val context = tableView.context
        val view = SectionSetting(context)
        view.sectionTitle.text = data[section].title
        view.cautionText = data[section].cautionText
        return view
    }

    override fun heightForHeaderInSection(tableView: UITableView, section: Int): Double {
        // Lets the header size itself to its title and caution text.
        return UITableViewAutomaticDimension
    }

    override fun heightForFooterInSection(tableView: UITableView, section: Int): Double {
        // leastNormalMagnitude is the smallest positive normal Double, so footers take up
        // essentially no height.
        return Double.leastNormalMagnitude
    }

    /**
     * Only row transactionSection (0) of section otherSection (3), the start-screen row, reacts to
     * taps; every other tap is ignored.
     */
    override fun didSelectRow(tableView: UITableView, indexPath: IndexPath) {
        if (indexPath.section == otherSection) {
            when (indexPath.row) {
                transactionSection -> {
                    // Guards against a section without rows before the dialog is opened.
                    if (data[indexPath.section].infos != null) {
                        // ダイアログを開く
                        addDialog(SelectionDialogViewController::class) { dialog ->
                            // FooterTabIndexとcellの位置は一致していないのでFooterTabViewControllerから取得
                            val items = FooterTabViewController.tabOrder
                                    .toList()
                                    .sortedBy { (_, value) -> value }
                                    .toMap()
                                    .keys.map { it.text }
                            // items lists the tabOrder keys sorted by their position value, so a
                            // list index equals a tab position. For example, if tabOrder held
                            // {MARKET→2, A→0, B→1}, items would be [A.text, B.text, MARKET.text]
                            // and first would be 2 while MARKET is selected; a tab missing from
                            // tabOrder preselects 0.
                            val first = FooterTabViewController.tabOrder[settingInfo.firstDisplayTabIndex] ?: 0

                            // The chosen position is mapped back to the tab whose tabOrder value
                            // equals it, falling back to MARKET when none matches. Only
                            // settingInfo changes; the choice is stored on OK.
                            dialog.setup("起動画面選択", items, first, callback = { _, position ->
                                settingInfo.firstDisplayTabIndex =
                                        FooterTabViewController.tabOrder.filter { it.value == position }.keys.firstOrNull()
                                                ?: FooterTabIndex.MARKET
                                tableView.reloadData()
                            })
                        }
                    }
                }
            }
        }

    }

    override fun numberOfRows(tableView: UITableView, section: Int): Int {
        val infos = data[section].infos
        // A section whose infos is null shows no rows.
        return infos?.count ?: 0
    }

    override fun cellForRow(tableView: UITableView, indexPath: IndexPath): View {
        // The parameter is shadowed by a cast. If the table is not a KabuTableView, or the row
        // data is missing, the method falls through to the blank cell at the end.
        val tableView = tableView as? KabuTableView
        val infos = data[indexPath.section].infos
        if (tableView != null && infos != null) {
            // Entries that are not BaseCellInfo also end up as the blank cell.
            var cellInfo = infos[indexPath.row] as? BaseSettingCell.BaseCellInfo
            if (cellInfo != null) {
                // The row index and the Info's cellType are passed to registeredCell. The type
                // must be one of the classes registered in viewDidLoad.
                val cell: BaseSettingCell = tableView.registeredCell(indexPath.row, cellInfo.cellType)
                cell.cellInfo = infos[indexPath.row]
                // setEnabled receives true only when the cell type is SettingStartScreenCell, and
                // false for the other three types.
                cell.setEnabled(listOf(SettingStartScreenCell::class).contains(cellInfo.cellType))
                return cell
            }

        }
        // A blank cell on the activity, used when no setting cell could be built.
        return UITableViewCell(activity)
    }

    override fun getViewTypeCount(tableView: UITableView): Int {
        // Matches the four branches, 0–3, in getItemViewType.
        return 4
    }

    override fun getItemViewType(indexPath: IndexPath): Int {
        val infos = data[indexPath.section].infos
        if (infos != null) {
            val cellInfo = infos[indexPath.row] as? BaseSettingCell.BaseCellInfo
            return if (cellInfo != null) {
                // Each registered cell class gets a fixed view type. An unknown class falls back
                // to the data source's default.
                when (cellInfo.cellType) {
                    SettingWithCheckBoxCell::class -> 0
                    SettingWithTextFieldCell::class -> 1
                    SettingWithSliderCell::class -> 2
                    SettingStartScreenCell::class -> 3
                    else -> super<UITableViewDataSource>.getItemViewType(indexPath)
                }
            } else {
                // Rows whose Info is not a BaseCellInfo share type 0 with the checkbox cell.
                0
            }
        } else {
            // A section without infos also reports type 0.
            return 0
        }
    }
}
