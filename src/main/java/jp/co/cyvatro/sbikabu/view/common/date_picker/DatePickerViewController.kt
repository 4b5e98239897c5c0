/*
 * Lets the user step a date up or down by year, month or day, and shows it as separate year, month
 * and day labels with Japanese suffixes. Each step goes through limitDate, which keeps the old
 * date whenever the result falls before minDate or after maxDate. Completing passes the date and
 * its yyyy/MM/dd text to onComplete, then asks the owner to remove the dialog. The labels must be
 * bound before date is assigned, because its setter writes to them.
 */
package jp.co.cyvatro.sbikabu.view.common.date_picker

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ui.SmartLabel
import corelib.util.dayAdded
import corelib.util.didSet
import corelib.util.monthAdded
import corelib.util.string
import corelib.util.yearAdded

import java.text.SimpleDateFormat
import java.util.Date

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.databinding.FragmentDatePickerBinding
import jp.co.cyvatro.sbikabu.view.BaseViewController

/**
 * Date Picker Dialog Controller
 */
class DatePickerViewController : BaseViewController() {
    // ------------------------------------------------------------------
    // Properties
    // ------------------------------------------------------------------

    @BindView(R.id.year_label)
    lateinit var yearLabel: SmartLabel
    @BindView(R.id.month_label)
    lateinit var monthLabel: SmartLabel
    @BindView(R.id.day_label)
    lateinit var dayLabel: SmartLabel

    /**
     * One pattern is shared by dateText and by the minDate default, so both read and write the
     * same text form.
     */
    private val textFormat = "yyyy/MM/dd"

    /**
     * The default is year 1, which leaves the lower bound practically open. Setting it to null
     * turns off the lower check entirely.
     */
    var minDate: Date? = SimpleDateFormat(textFormat).parse("0001/01/01")

    /**
     * Defaults to the moment the controller is created, so any step past that moment is refused.
     */
    var maxDate: Date = Date()

    var dateText: String
        get() = date.string(textFormat)
        set(value) {
            // Parses with the same pattern and assigns date, which refreshes the labels. The
            // minDate and maxDate bounds are not checked here.
            date = SimpleDateFormat(textFormat).parse(value) ?: Date()
        }

    var onComplete: ((Date, String) -> Unit)? = null

    var date: Date by didSet(Date()) {
        updateLabel()
    }

    /**
     * Each part is formatted on its own; for a March date, monthLabel shows 03月.
     */
    private fun updateLabel() {
        yearLabel.text = date.string("yyyy") + "年"
        monthLabel.text = date.string("MM") + "月"
        dayLabel.text = date.string("dd") + "日"
    }

    // ------------------------------------------------------------------
    // Lifecycle
    // ------------------------------------------------------------------

    override fun viewDidLoad() {
        super.viewDidLoad()
        val binding: FragmentDatePickerBinding? = bind()
        binding?.controller = this
    }

    // ------------------------------------------------------------------
    // Button Actions
    // ------------------------------------------------------------------

    @IBAction
    @SuppressWarnings("UnusedParameters")
    fun actionCompleteButton(sender: Any) {
        onComplete?.invoke(date, dateText)
        // Does nothing if there is no owner, but onComplete has already run by then.
        owner?.removeDialog()
    }

    @IBAction
    @SuppressWarnings("UnusedParameters")
    fun actionYearPlus(sender: Any) {
        // If maxDate is the current time and the date is less than a year before it, adding a year
        // overshoots, so limitDate returns the unchanged date.
        date = date.yearAdded(1).limitDate()
        updateLabel()
    }

    @IBAction
    @SuppressWarnings("UnusedParameters")
    fun actionYearMinus(sender: Any) {
        date = date.yearAdded(-1).limitDate()
        updateLabel()
    }

    @IBAction
    @SuppressWarnings("UnusedParameters")
    fun actionMonthPlus(sender: Any) {
        date = date.monthAdded(1).limitDate()
        updateLabel()
    }

    @IBAction
    @SuppressWarnings("UnusedParameters")
    fun actionMonthMinus(sender: Any) {
        date = date.monthAdded(-1).limitDate()
        updateLabel()
    }

    @IBAction
    @SuppressWarnings("UnusedParameters")
    fun actionDayPlus(sender: Any) {
        date = date.dayAdded(1).limitDate()
        updateLabel()
    }

    @IBAction
    @SuppressWarnings("UnusedParameters")
    fun actionDayMinus(sender: Any) {
        date = date.dayAdded(-1).limitDate()
        updateLabel()
    }

    /**
     * Rejects rather than clamps: an out-of-range result falls back to the controller's current
     * date, not to the bound. For example, with minDate on the 10th and the date on the 11th, one
     * day-minus step reaches the 10th and the next is refused, so the date stays on the 10th.
     */
    private fun Date.limitDate(): Date {
        var date = this
        minDate?.let {
            if (date < it) {
                date = this@DatePickerViewController.date
            }
        }
        if (maxDate < date) {
            date = this@DatePickerViewController.date
        }
        return date
    }
}
