/*
 * Provides an ImageView that shows a fixed progress drawable and starts spinning it as soon as it
 * is constructed.
 */
package cards.baranka.presentation.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.Animation.RELATIVE_TO_SELF
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

import cards.baranka.R

/**
 * The length of one full turn in milliseconds. It is converted to Long when set as the animation
 * duration.
 */
private const val ROTATE_ANIMATION_DURATION = 800
private const val IMAGE_RESOURCE_ID = R.drawable.progress_icon_200

// Turns without end; an animation advances only while its view is shown.
class LoadingSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    init {
        setImageResource(IMAGE_RESOURCE_ID)
        // Pivots at 0.5 relative to the view's own size put the centre of rotation in the middle.
        // The linear interpolator keeps the speed constant across the 0 to 360 degree turn, so the
        // infinite repeats join without a visible pause.
        startAnimation(RotateAnimation(0f, 360f, RELATIVE_TO_SELF, 0.5f, RELATIVE_TO_SELF, 0.5f).apply {
            duration = ROTATE_ANIMATION_DURATION.toLong()
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        })
    }
}
