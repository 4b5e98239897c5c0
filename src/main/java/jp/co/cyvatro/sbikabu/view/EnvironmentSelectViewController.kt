/*
 * Lets the user pick one entry for each of nine server categories from name-to-URL maps held by
 * AppEnvironment, then applies the picks and opens the launcher screen. Each category keeps its
 * pick as an Int position in ServerSelectSetting. A pulldown button shows the map key at that
 * position, and tapping it opens a selection dialog whose callback stores the new position and
 * redraws every pulldown. actionOkButton reads the same positions against the maps' values: it
 * first picks the environment mode from the chosen MTS name, then copies each URL into
 * AppEnvironment, saves the setting and replaces the root screen.
 */
package jp.co.cyvatro.sbikabu.view

import butterknife.BindView
import corelib.ios.IBAction
import corelib.util.LocalSetting
import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.databinding.FragmentEnvironmentSelectBinding
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.common.PulldownButton
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController
import jp.co.cyvatro.sbikabu.view.launcher.LauncherViewController
import kotlin.math.min

class EnvironmentSelectViewController : BaseViewController() {

    /**
     * One Int per category, stored under a key spelled like the property itself; each value is a
     * position in the insertion order of the matching AppEnvironment map, not a URL.
     */
    class ServerSelectSetting : LocalSetting() {

        var appConfigSelectedIndex: Int
            get() = getInt("appConfigSelectedIndex")
            set(value) = setInt("appConfigSelectedIndex", value)

        var mtsSelectedIndex: Int
            get() = getInt("mtsSelectedIndex")
            set(value) = setInt("mtsSelectedIndex", value)

        var kairosSelectedIndex: Int
            get() = getInt("kairosSelectedIndex")
            set(value) = setInt("kairosSelectedIndex", value)

        var izanagiSelectedIndex: Int
            get() = getInt("izanagiSelectedIndex")
            set(value) = setInt("izanagiSelectedIndex", value)

        var themeSelectSelectedIndex: Int
            get() = getInt("themeSelectSelectedIndex")
            set(value) = setInt("themeSelectSelectedIndex", value)

        var ifisSelectedIndex: Int
            get() = getInt("ifisSelectedIndex")
            set(value) = setInt("ifisSelectedIndex", value)

        var incentiveSelectedIndex: Int
            get() = getInt("incentiveSelectedIndex")
            set(value) = setInt("incentiveSelectedIndex", value)

        var themePerformanceSelectedIndex: Int
            get() = getInt("themePerformanceSelectedIndex")
            set(value) = setInt("themePerformanceSelectedIndex", value)

        var chartfolioSelectedIndex: Int
            get() = getInt("chartfolioSelectedIndex")
            set(value) = setInt("chartfolioSelectedIndex", value)
    }

    /**
     * A single instance shared by the title display, every dialog callback and the OK action, so a
     * pick made in a dialog is what actionOkButton later reads.
     */
    val setting = ServerSelectSetting()

    /**
     * These pulldowns are lateinit, so reading one before ButterKnife binds it throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.app_config_pull_down)
    lateinit var appConfigPulldown: PulldownButton

    @BindView(R.id.mts_pull_down)
    lateinit var mtsPulldown: PulldownButton

    @BindView(R.id.kairos_pull_down)
    lateinit var kairosPulldown: PulldownButton

    @BindView(R.id.izanagi_pull_down)
    lateinit var izanagiPulldown: PulldownButton

    @BindView(R.id.theme_pull_down)
    lateinit var themeSelectPulldown: PulldownButton

    @BindView(R.id.ifis_pull_down)
    lateinit var ifisPulldown: PulldownButton

    @BindView(R.id.incentive_pull_down)
    lateinit var incentivePulldown: PulldownButton

    @BindView(R.id.theme_performance_pull_down)
    lateinit var themePerformancePulldown: PulldownButton

    @BindView(R.id.chartfolio_pull_down)
    lateinit var chartfolioPulldown: PulldownButton

    // ------------------------------------------------------------------------
    // region life cycle

    override fun viewDidLoad() {
        super.viewDidLoad()
        // The safe call skips setting the controller when bind returns null, and the method still
        // goes on to draw the titles.
        bind<FragmentEnvironmentSelectBinding>()?.controller = this
        // Titles are filled from the stored positions as soon as the view loads, so previous picks
        // show without any tap.
        updatePullDowns()
    }

    /**
     * Rewrites all nine titles, not just the changed one, which lets every dialog callback end
     * with this single call.
     */
    private fun updatePullDowns() {
        setTitle(appConfigPulldown, setting.appConfigSelectedIndex, environment.appConfigs)
        setTitle(mtsPulldown, setting.mtsSelectedIndex, environment.mtsHosts)
        setTitle(kairosPulldown, setting.kairosSelectedIndex, environment.kairosHosts)
        setTitle(izanagiPulldown, setting.izanagiSelectedIndex, environment.izanagiHosts)
        setTitle(themeSelectPulldown, setting.themeSelectSelectedIndex, environment.themeSelectURLs)
        setTitle(ifisPulldown, setting.ifisSelectedIndex, environment.ifisURLs)
        setTitle(
            incentivePulldown,
            setting.incentiveSelectedIndex,
            environment.incentivesHosts
        )
        setTitle(
            themePerformancePulldown,
            setting.themePerformanceSelectedIndex,
            environment.themePerformanceURLs
        )
        setTitle(
            chartfolioPulldown,
            setting.chartfolioSelectedIndex,
            environment.chartfolioURLs
        )
    }

    private fun setTitle(
        pullDown: PulldownButton,
        index: Int,
        servers: LinkedHashMap<String, String>
    ) {
        // Caps the position at the last entry. For example, a stored 5 against a 3-entry map gives
        // min(5, 2) = 2, so the third key is shown.
        val i = min(index, servers.size - 1)
        // keys.toList() follows LinkedHashMap insertion order, so position i here names the same
        // entry as values.toList()[i] in actionOkButton.
        pullDown.title = servers.keys.toList()[i]
    }

    @Suppress("UNUSED_PARAMETER")
    @IBAction
    fun actionOkButton(sender: Any) {
        // Only the MTS pick decides the mode, and it is matched by its display key, not its URL.
        val envName = environment.mtsHosts.keys.toList()[setting.mtsSelectedIndex]
        // Exact string equality: any of these three names switches to production and to Eversafe
        // production.
        if (envName == "本番" || envName == "みなし" || envName == "内部確認") {
            environment.toProduction()
            environment.toEversafeProduction()
        } else {
            // Any other name containing "D-Hyperm" anywhere, for example "D-Hyperm2", selects
            // Eversafe dev; everything else falls to the multi mode.
            if (envName.contains("D-Hyperm")) {
                // 開発サーバ
                environment.toEversafeDev()
            } else {
                environment.toEversafeMulti()
            }
        }

        // The mode calls above run before these assignments. Each URL is read at the same position
        // whose key the matching pulldown displays.
        environment.appConfigURL = environment.appConfigs.values.toList()[setting.appConfigSelectedIndex]
        environment.defaultMtsBaseURL = environment.mtsHosts.values.toList()[setting.mtsSelectedIndex]
        // Both properties start with the same MTS URL here; only mtsBaseURL is assigned again from
        // the default.
        environment.mtsBaseURL = environment.defaultMtsBaseURL
        environment.kairosBaseURL = environment.kairosHosts.values.toList()[setting.kairosSelectedIndex]
        environment.izanagiBaseURL = environment.izanagiHosts.values.toList()[setting.izanagiSelectedIndex]

        environment.themeSelectURL = environment.themeSelectURLs.values.toList()[setting.themeSelectSelectedIndex]
        environment.ifisURL = environment.ifisURLs.values.toList()[setting.ifisSelectedIndex]
        environment.incentivesBaseURL = environment.incentivesHosts.values.toList()[setting.incentiveSelectedIndex]
        environment.themePerformanceURL =
            environment.themePerformanceURLs.values.toList()[setting.themePerformanceSelectedIndex]
        environment.chartfolioURL =
            environment.chartfolioURLs.values.toList()[setting.chartfolioSelectedIndex]

        // The setting is saved only here, after every position has been read; the dialog callbacks
        // only assign properties.
        setting.save()

        // Leaves this screen by making LauncherViewController the root screen. Nothing in this
        // method runs after it.
        ViewService.instance.setRootScreen(LauncherViewController::class)
    }

    // ------------------------------------------------------------------------
    // region public

    @Suppress("UNUSED_PARAMETER")
    @IBAction
    fun actionAppConfigPullDown(sender: Any) {
        // The dialog lists the keys in insertion order, so the index its callback returns is the
        // same position that setTitle and actionOkButton use.
        val servers = AppEnvironment.instance.appConfigs.keys
        // addDialog may return null, and the safe call then skips setup, so no dialog appears and
        // the stored position is unchanged.
        val vc = addDialog(SelectionDialogViewController::class)
        vc?.setup(
            "Select server",
            servers.toList(),
            setting.appConfigSelectedIndex
        ) { _, index ->
            setting.appConfigSelectedIndex = index
            // Redraws all titles so the tapped pulldown shows the newly picked key.
            updatePullDowns()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @IBAction
    fun actionMTSPullDown(sender: Any) {
        // environment is a getter returning AppEnvironment.instance on each access, so this reads
        // the same maps as the handlers that name AppEnvironment.instance directly.
        val servers = environment.mtsHosts.keys
        val vc = addDialog(SelectionDialogViewController::class)
        vc?.setup(
            "Select server",
            servers.toList(),
            setting.mtsSelectedIndex
        ) { _, index ->
            setting.mtsSelectedIndex = index
            updatePullDowns()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @IBAction
    fun actionKairosPullDown(sender: Any) {
        val servers = AppEnvironment.instance.kairosHosts.keys
        val vc = addDialog(SelectionDialogViewController::class)
        vc?.setup(
            "Select server",
            servers.toList(),
            setting.kairosSelectedIndex
        ) { _, index ->
            setting.kairosSelectedIndex = index
            updatePullDowns()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @IBAction
    fun actionIzanagiPullDown(sender: Any) {
        val servers = AppEnvironment.instance.izanagiHosts.keys
        val vc = addDialog(SelectionDialogViewController::class)
        vc?.setup(
            "Select server",
            servers.toList(),
            setting.izanagiSelectedIndex
        ) { _, index ->
            setting.izanagiSelectedIndex = index
            updatePullDowns()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @IBAction
    fun actionThemePullDown(sender: Any) {
        val servers = AppEnvironment.instance.themeSelectURLs.keys
        val vc = addDialog(SelectionDialogViewController::class)
        vc?.setup(
            "Select server",
            servers.toList(),
            setting.themeSelectSelectedIndex
        ) { _, index ->
            setting.themeSelectSelectedIndex = index
            updatePullDowns()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @IBAction
    fun actionIFISPulldown(sender: Any) {
        val servers = AppEnvironment.instance.ifisURLs.keys
        val vc = addDialog(SelectionDialogViewController::class)
        vc?.setup(
            "Select server",
            servers.toList(),
            setting.ifisSelectedIndex
        ) { _, index ->
            setting.ifisSelectedIndex = index
            updatePullDowns()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @IBAction
    fun actionIncentivePulldown(sender: Any) {
        val servers = AppEnvironment.instance.incentivesHosts.keys
        val vc = addDialog(SelectionDialogViewController::class)
        vc?.setup(
            "Select server",
            servers.toList(),
            setting.incentiveSelectedIndex
        ) { _, index ->
            setting.incentiveSelectedIndex = index
            updatePullDowns()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @IBAction
    fun actionThemeInvestmentHistoryPulldown(sender: Any) {
        val servers = AppEnvironment.instance.themePerformanceURLs.keys
        val vc = addDialog(SelectionDialogViewController::class)
        vc?.setup(
            "Select server",
            servers.toList(),
            setting.themePerformanceSelectedIndex
        ) { _, index ->
            setting.themePerformanceSelectedIndex = index
            updatePullDowns()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @IBAction
    fun actionChartfolioPulldown(sender: Any) {
        // Like the other handlers, the only difference is which map and which setting property are
        // used. A new category needs a map, a property, a pulldown and lines in updatePullDowns
        // and actionOkButton.
        val servers = environment.chartfolioURLs.keys
        val vc = addDialog(SelectionDialogViewController::class)
        vc?.setup(
            "Select server",
            servers.toList(),
            setting.chartfolioSelectedIndex
        ) { _, index ->
            setting.chartfolioSelectedIndex = index
            // The change stays in this controller's setting until actionOkButton saves it. Leaving
            // the screen another way never reaches that save call.
            updatePullDowns()
        }
    }

    // endregion
    // ------------------------------------------------------------------------

    private val environment: AppEnvironment
        get() = AppEnvironment.instance
}
