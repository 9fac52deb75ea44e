package org.melvorix.uikit.components.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import org.welvavan.app.R

/**
 * A loading placeholder: a rounded block in the placeholder colour with a lighter band sweeping
 * across it while the view is attached, unless stopped by [stopShimmer].
 */
class ShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val baseColor = ContextCompat.getColor(context, R.color.uikit_shimmer)
    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = baseColor }
    private val bandPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val radius = resources.getDimension(R.dimen.space_8)
    private var progress = 0f
    private var shimmering = true

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = SHIMMER_DURATION_MS
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
    }

    fun startShimmer() {
        shimmering = true
        if (isAttachedToWindow && !animator.isStarted) animator.start()
    }

    /** Holds the band where it is until [startShimmer]. */
    fun stopShimmer() {
        shimmering = false
        animator.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (shimmering) animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, basePaint)
        // The band runs from one width left of the view to its right edge.
        val start = (progress * 2 - 1) * width
        val light = ColorUtils.blendARGB(baseColor, 0xFFFFFFFF.toInt(), 0.5f)
        bandPaint.shader = LinearGradient(
            start, 0f, start + width, 0f,
            intArrayOf(baseColor, light, baseColor), null, Shader.TileMode.CLAMP,
        )
        canvas.drawRoundRect(rect, radius, radius, bandPaint)
    }

    private companion object {
        const val SHIMMER_DURATION_MS = 1200L
    }
}
