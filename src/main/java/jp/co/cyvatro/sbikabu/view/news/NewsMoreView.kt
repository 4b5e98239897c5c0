/*
 * Provides a load-more indicator that inflates its own layout and spins an image while loading.
 * Every constructor inflates and binds, so loadMoreImageView is ready whichever path builds the
 * view. stopAnimating only acts on an animation that startAnimating has already created.
 */
package jp.co.cyvatro.sbikabu.view.news

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ui.SmartConstraintLayout

import jp.co.cyvatro.sbikabu.R

class NewsMoreView : SmartConstraintLayout {

    constructor(context: Context) : super(context) {
        // Inflating with attach set to true adds the layout as children of this view, and binding
        // the returned root fills loadMoreImageView.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.load_more_view, this, true))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.load_more_view, this, true))
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.load_more_view, this, true))
    }

    @BindView(R.id.loadmore_imageview)
    lateinit var loadMoreImageView: ImageView

    /**
     * Stays null until startAnimating runs, so an earlier stopAnimating call does nothing.
     */
    var rotation: Animation? = null

    fun startAnimating() {
        // A new animation is loaded on every start, replacing the one stopAnimating will cancel.
        rotation = AnimationUtils.loadAnimation(context, R.anim.loadmore_rotate_anim)
        loadMoreImageView.startAnimation(rotation)
    }

    fun stopAnimating() {
        rotation?.let {
            it.cancel()
            it.reset()
        }
    }
}
