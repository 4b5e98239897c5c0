/*
 * Shows one walkthrough page image, using a drawable resource id that the parent screen sets
 * before this view loads.
 */
package jp.co.cyvatro.sbikabu.view.walkThrough

import butterknife.BindView

import corelib.ios.UIImageView

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.BaseViewController

class WalkThroughContentsViewController : BaseViewController() {

    var imageName: Int? = null


    @BindView(R.id.imageView)
    lateinit var imageView: UIImageView

    override fun viewDidLoad() {
        super.viewDidLoad()
        // A null id leaves the image view untouched.
        imageName?.let { imageView.setImage(it) }
    }
}
