package imaging

import android.graphics.Bitmap
import kotlin.math.max
import kotlin.math.roundToInt

object BitmapBlur {

    /**
     * A blurred copy of [bitmap]: first scaled by [scale] (0 or less keeps its size), then each
     * pixel averaged with its neighbours up to [radius] pixels away, across and then down.
     */
    fun blur(bitmap: Bitmap, radius: Int, scale: Float): Bitmap {
        val source = if (scale > 0f) {
            Bitmap.createScaledBitmap(bitmap, max(1, (bitmap.width * scale).roundToInt()), max(1, (bitmap.height * scale).roundToInt()), true)
        } else {
            bitmap
        }
        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        val across = boxBlur(pixels, width, height, radius, 1, width)
        val down = boxBlur(across, height, width, radius, width, 1)
        return Bitmap.createBitmap(down, width, height, Bitmap.Config.ARGB_8888)
    }

    /** Averages each line of [count] lines of [length] pixels, [step] apart in a line and [lineStep] between lines. */
    private fun boxBlur(pixels: IntArray, length: Int, count: Int, radius: Int, step: Int, lineStep: Int): IntArray {
        val out = IntArray(pixels.size)
        for (line in 0 until count) {
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                for (j in max(0, i - radius)..minOf(length - 1, i + radius)) {
                    val p = pixels[line * lineStep + j * step]
                    a += p ushr 24; r += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF; n++
                }
                out[line * lineStep + i * step] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
        return out
    }
}
