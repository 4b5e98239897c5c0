/*
 * Runs a board tutorial that shows one image per step from tutorialImageList under a message
 * label, and it must be bound in viewDidLoad before setup is called. Setup resets the step to 0,
 * shows the first image and stores the completion callback. Each background tap moves to the next
 * image. A tap past the last image resets the controller, runs completion and calls the owner's
 * removeDialog.
 */
package jp.co.cyvatro.sbikabu.view.tutorial

import android.view.View
import android.widget.ImageView

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.setImage
import corelib.ui.SmartLabel

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.databinding.FragmentBoardTutorialBinding
import jp.co.cyvatro.sbikabu.view.BaseViewController

/**
 * ボードチュートリアル.
 */
class BoardTutorialViewController : BaseViewController() {
    
    var completion: (() -> Unit)? = null

    @BindView(R.id.top_message_label)
    lateinit var topMessageLabel: SmartLabel

    @BindView(R.id.tutorial_image_view)
    lateinit var tutorialImageView: ImageView
    
    var tutorialStep: Int = 0

    private val tutorialImageList = listOf(
        R.drawable.tutorial_board1,
        R.drawable.tutorial_board2)

    //region ViewController

    override fun viewDidLoad() {
        super.viewDidLoad()
        val b = this.bind() as FragmentBoardTutorialBinding?
        b?.controller = this
        clear()
    }
    
    //endregion
    
    //region Custom Method
    
    fun setup(completion: (() -> Unit)?) {
        // Clearing first puts tutorialStep back to 0, so indexing the list below always starts at
        // the first image.
        clear()
        topMessageLabel.text = AppMessage.instance["I_0023"]
        tutorialImageView.setImage(tutorialImageList[tutorialStep])
        this.completion = completion
    }

    @IBAction
    fun actionBackgroundButton(sender: View) {
        tutorialStep += 1
        // With two images, the first tap sets step 1 and shows the second image. The next tap sets
        // step 2, which fails this check and ends the tutorial.
        if (tutorialStep < tutorialImageList.size) {
            tutorialImageView.setImage(tutorialImageList[tutorialStep])
        } else {
            // The step is reset before completion runs, so a reused controller starts again at the
            // first image.
            clear()
            completion?.invoke()
            owner?.removeDialog()
        }
    }
    
    fun clear() {
        tutorialStep = 0
        topMessageLabel.text = null
        tutorialImageView.setImage(null)
    }
    
    //endregion
    
}
