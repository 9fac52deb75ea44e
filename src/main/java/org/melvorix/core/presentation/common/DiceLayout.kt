package org.melvorix.core.presentation.common

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import java.util.Random

/**
 * A table the dice of a throw land on. Each die is placed by translation from the layout's top
 * left corner.
 */
open class DiceLayout(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle) {

    private val random = Random()

    private val points = mutableListOf<Point>()

    /** Forgets the places of the last throw. */
    fun reset() {
        points.clear()
    }

    /**
     * Where [count] dice land: one die in each of [count] equal columns across the width, at a
     * random height in the middle half, so that no two dice overlap.
     */
    fun generateCoordinates(count: Int): List<Point> {
        reset()
        if (count <= 0) return points
        val column = width / count
        repeat(count) { index ->
            val x = index * column + column / 4
            val y = height / 4 + random.nextInt(height / 4 + 1)
            points.add(Point(x, y))
        }
        return points
    }
}

/**
 * One die: shows the face of its value, taken from the face drawables it is given (the first for
 * one, the sixth for six).
 */
class DiceImageView(context: Context) : AppCompatImageView(context) {

    private var drawableIds: List<Int> = emptyList()

    fun setDrawableIds(ids: List<Int>) {
        drawableIds = ids
    }

    /** The face the dealer's die shows before it is thrown. */
    fun setDealerDice(value: Int) = setN(value)

    /** Shows the face of [value]; a value with no face drawable leaves the die empty. */
    fun setN(value: Int) {
        drawableIds.getOrNull(value - 1)?.let(::setImageResource) ?: setImageDrawable(null)
    }
}
