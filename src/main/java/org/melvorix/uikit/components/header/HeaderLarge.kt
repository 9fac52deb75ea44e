/*
 * Large header that shows an optional icon, a title drawn by the view itself, an optional tag and
 * badge, and a button, with the row mirrored in right-to-left layout. The title is not a child
 * view. onMeasure works out the width left after the visible children, picks the regular or the
 * smaller shrink paint, builds a StaticLayout of at most two ellipsized lines and stores
 * textWidth, contentOffset and textOffsetX. onLayout places the icon, tag and badge from those
 * fields, and dispatchDraw paints the stored layout over the children, so measure must run before
 * layout and draw. Height is fixed to the icon size.
 */
package org.melvorix.uikit.components.header

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import kotlin.math.max
import androidx.core.widget.ImageViewCompat
import org.melvorix.uikit.utils.applyTextStyle
import org.melvorix.uikit.utils.createStaticLayout
import org.melvorix.uikit.utils.expandTouchArea
import org.melvorix.uikit.utils.getColorStateListCompat
import org.melvorix.uikit.utils.getTextValue
import org.melvorix.uikit.utils.toLayoutText
import app.binding.HeaderLargeBinding
import uikitcore.DimenIds
import uikitcore.StyleableIds
import uikitcore.TextStyleIds
import uikitcore.UiKitComponent
import androidx.appcompat.content.res.AppCompatResources

@UiKitComponent
class HeaderLarge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), HeaderComponent {

    /**
     * Lazy, but init touches it first, so inflation still happens during construction.
     */
    private val binding: HeaderLargeBinding by lazy {
        HeaderLargeBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Used as the view's fixed measured height in onMeasure.
     */
    private val iconSize = resources.getDimensionPixelSize(
        DimenIds.size_40,
    )

    private val iconSpacing = resources.getDimensionPixelSize(
        DimenIds.space_8,
    )

    private val tagSpacing = resources.getDimensionPixelSize(
        DimenIds.space_6,
    )

    private val buttonSpacing = resources.getDimensionPixelSize(
        DimenIds.space_8,
    )

    private val titlePaint = TextPaint().apply {
        applyTextStyle(context, TextStyleIds.TextStyle_Title_Bold_M_TextPrimary)
        isAntiAlias = true
    }

    /**
     * Used when the regular title overflows; text_12 is set after the style, so it replaces any
     * size the style gives.
     */
    private val shrinkTitlePaint = TextPaint().apply {
        applyTextStyle(context, TextStyleIds.TextStyle_Title_Bold_M_Shrink_TextPrimary)
        textSize = resources.getDimension(DimenIds.text_12)
        isAntiAlias = true
    }

    /**
     * Rebuilt on every measure and drawn in dispatchDraw; it stays null until the first measure.
     */
    private var layout: StaticLayout? = null
    private var title: String = ""
    private var titleColor: ColorStateList? = null
    /**
     * Width given to the title layout; onLayout uses it to place the tag and badge beside the
     * title.
     */
    private var textWidth: Int = 0
    /**
     * The title's edge next to the icon: its left edge in LTR and its right edge in RTL.
     */
    private var contentOffset: Int = 0
    /**
     * The x coordinate the title is drawn from, which is always its left edge.
     */
    private var textOffsetX: Float = 0f

    init {
        // Passes no default style attribute and no default style resource, unlike Header.
        val a = context.obtainStyledAttributes(
            attrs,
            StyleableIds.HeaderLarge,
            0,
            0,
        )

        val icon = a.getDrawable(StyleableIds.HeaderLarge_icon)
        setIcon(icon)

        val iconTint = a.getColorStateListCompat(context, StyleableIds.HeaderLarge_iconTint)
        // Tint is applied only when the attribute is present, so a missing one keeps the icon's
        // current tint.
        if (iconTint != null) {
            setIconTint(iconTint)
        }

        val titleText = a.getTextValue(context, StyleableIds.HeaderLarge_title)
        setTitle(titleText)

        val titleTextColor = a.getColorStateListCompat(context, StyleableIds.HeaderLarge_titleTextColor)
        setTitleColor(titleTextColor)

        val buttonText = a.getTextValue(context, StyleableIds.HeaderLarge_buttonText)
        setButtonText(buttonText)

        val buttonIcon = a.getDrawable(StyleableIds.HeaderLarge_buttonIcon)
        setButtonIcon(buttonIcon)

        val tagText = a.getTextValue(context, StyleableIds.HeaderLarge_tagText)
        setTagText(tagText)

        val showBadge = a.getBoolean(StyleableIds.HeaderLarge_showBadge, false)
        // The badge stays hidden unless showBadge is true.
        setBadgeVisible(showBadge)

        a.recycle()

        binding.tag.apply {
            expandTouchArea(this, this@HeaderLarge, DimenIds.space_8, DimenIds.space_10)
        }
    }

    /**
     * LTR: icon at the start padding; tag placed one tagSpacing after the title, badge one
     * tagSpacing after the tag; all vertically centered.
     */
    private fun layoutStartViews() {
        binding.let { v ->
            val y = measuredHeight / 2
            v.icon.let { child ->
                if (child.isVisible) {
                    // The icon starts at paddingStart. It is centred on y using integer halves:
                    // height 40 gives y 20, and an icon 23 tall gets top 9 and bottom 31, so it
                    // ends up one pixel shorter.
                    val left = paddingStart
                    child.layout(
                        left, y - (child.measuredHeight / 2),
                        left + child.measuredWidth, y + (child.measuredHeight / 2)
                    )
                }
            }
            v.tag.let { child ->
                if (child.isVisible) {
                    // The title spans contentOffset to contentOffset + textWidth, so the tag
                    // starts one tagSpacing after it; for example, offset 64, width 120 and
                    // spacing 6 give left 190.
                    val left = contentOffset + textWidth + tagSpacing
                    child.layout(
                        left, y - (child.measuredHeight / 2),
                        left + child.measuredWidth, y + (child.measuredHeight / 2)
                    )
                }
            }
            v.badge.let { child ->
                if (child.isVisible) {
                    // The badge steps past the tag and another tagSpacing only when the tag is
                    // visible; otherwise it takes the tag's position.
                    val tagSpace = if (v.tag.isVisible) v.tag.measuredWidth + tagSpacing else 0
                    val left = contentOffset + textWidth + tagSpacing + tagSpace
                    child.layout(
                        left, y - (child.measuredHeight / 2),
                        left + child.measuredWidth, y + (child.measuredHeight / 2)
                    )
                }
            }
        }
    }

    /**
     * Mirror of layoutStartViews for RTL: positions count leftward, and contentOffset marks the
     * title's right edge.
     */
    private fun layoutEndViews() {
        binding.let { v ->
            val y = measuredHeight / 2
            v.icon.let { child ->
                if (child.isVisible) {
                    // In RTL paddingStart resolves to the right padding, so the icon ends that far
                    // from the right edge.
                    val right = measuredWidth - paddingStart - child.measuredWidth
                    child.layout(
                        right, y - (child.measuredHeight / 2),
                        right + child.measuredWidth, y + (child.measuredHeight / 2)
                    )
                }
            }
            v.tag.let { child ->
                if (child.isVisible) {
                    // The tag ends one tagSpacing left of the title's left edge; for example,
                    // offset 296, width 120, spacing 6 and a tag 50 wide give left 120.
                    val right = contentOffset - textWidth - tagSpacing - child.measuredWidth
                    child.layout(
                        right, y - (child.measuredHeight / 2),
                        right + child.measuredWidth, y + (child.measuredHeight / 2)
                    )
                }
            }
            v.badge.let { child ->
                if (child.isVisible) {
                    val tagSpace = if (v.tag.isVisible) v.tag.measuredWidth + tagSpacing else 0
                    // The badge sits further left, past the tag and its spacing when the tag is
                    // visible.
                    val right = contentOffset - textWidth - tagSpacing - tagSpace - child.measuredWidth
                    child.layout(
                        right, y - (child.measuredHeight / 2),
                        right + child.measuredWidth, y + (child.measuredHeight / 2)
                    )
                }
            }
        }
    }

    fun setIconTint(color: Int) {
        setIconTint(ColorStateList.valueOf(color))
    }

    fun setTitleColor(color: Int) {
        setTitleColor(ColorStateList.valueOf(color))
    }

    fun setTitleColor(titleTextColor: ColorStateList?) {
        titleColor = titleTextColor
        // Only the list's default colour reaches the two paints, and a null list leaves both paint
        // colours unchanged.
        titleTextColor?.defaultColor?.let { titlePaint.color = it; shrinkTitlePaint.color = it }
        invalidate()
    }

    fun setIconTint(tint: ColorStateList?) {
        ImageViewCompat.setImageTintList(binding.icon, tint)
    }

    fun setTitle(text: CharSequence?) {
        // Null becomes an empty title. requestLayout is needed because the title's width and
        // layout are built in onMeasure, and invalidate repaints it.
        title = text?.toString() ?: ""
        requestLayout()
        invalidate()
    }

    fun setTitle(resId: Int) {
        setTitle(context.getString(resId))
    }

    fun getTitleText(): String = title

    fun setIcon(drawable: Drawable?) {
        binding.icon.apply {
            setImageDrawable(drawable)
            // Hiding the icon also drops its width and iconSpacing from the title's available
            // space and offset at the next measure.
            isVisible = drawable != null
        }
    }

    fun setIcon(resId: Int) {
        setIcon(AppCompatResources.getDrawable(context, resId))
    }

    fun setTagClickListener(listener: OnClickListener?) {
        binding.tag.setOnClickListener(listener)
    }

    fun setButtonClickListener(listener: OnClickListener?) {
        binding.button.setOnClickListener(listener)
    }

    /**
     * Set button icon from drawable object
     */
    fun setButtonIcon(drawable: Drawable?) {
        binding.button.setIcon(drawable)
    }

    /**
     * Set button icon from resourceId
     */
    fun setButtonIcon(resourceId: Int) {
        binding.button.setIconResource(resourceId)
    }

    /**
     * Set text for tag
     */
    fun setTagText(text: CharSequence?) {
        binding.tag.apply {
            setText(text)
            // Null or empty text makes the tag GONE, which the tagSpace checks in measure and
            // layout rely on.
            isGone = text.isNullOrEmpty()
        }
    }

    fun setBadgeVisible(enable: Boolean) {
        binding.badge.isVisible = enable
    }

    /**
     * Set text for tag from string resourceId
     */
    fun setTagText(resId: Int) {
        setTagText(context.getString(resId))
    }

    /**
     * Set text for button
     */
    fun setButtonText(text: CharSequence?) {
        binding.button.apply {
            setText(text)
            // Visibility follows the text only, so a button given just an icon stays hidden.
            isGone = text.isNullOrEmpty()
        }
    }

    /**
     * Set text to button from string resourceId
     */
    fun setButtonText(resId: Int) {
        setButtonText(context.getString(resId))
    }

    fun setTagStyle(idx: Int) {
        binding.tag.setStyle(idx)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children draw first, so the title is painted over them. It is centred vertically by half
        // the spare height: view height 40 and a layout 34 tall give a top offset of 3.
        super.dispatchDraw(canvas)
        layout?.let { l ->
            canvas.save()
            canvas.translate(textOffsetX, ((height - l.height) * 0.5f))
            l.draw(canvas)
            canvas.restore()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // FrameLayout places every child first; the icon, tag and badge are then placed again by
        // hand, and the button keeps FrameLayout's placement.
        super.onLayout(changed, left, top, right, bottom)
        when (layoutDirection) {
            View.LAYOUT_DIRECTION_RTL -> layoutEndViews()
            else -> layoutStartViews()
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // FrameLayout measures the children first so their measured widths are ready below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        binding.let { v ->
            val iconSpace = if (v.icon.isVisible) iconSpacing + v.icon.measuredWidth else 0
            val tagSpace = if (v.tag.isVisible) tagSpacing + v.tag.measuredWidth else 0
            val badgeSpace = if (v.badge.isVisible) tagSpacing + v.badge.measuredWidth else 0
            val buttonSpace = if (v.button.isVisible) buttonSpacing + v.button.measuredWidth else 0

            val offset = paddingStart + paddingEnd
            // Width left for the title after the visible children, their spacings and both
            // paddings, clamped at 0. For example, width 360, icon 40+8, tag 50+6, button 80+8 and
            // padding 16+16 leave 136.
            val availableLen = max(measuredWidth - iconSpace - tagSpace - badgeSpace - buttonSpace - offset, 0)

            val textLength = titlePaint.measureText(title)
            val shrinkLength = shrinkTitlePaint.measureText(title)

            // When neither paint fits, the title takes all available width and is ellipsized
            textWidth = when {
                textLength > availableLen && shrinkLength > availableLen -> availableLen
                // For example, with 136 available, a regular length of 150 and a shrink length of
                // 120 give 120, while a regular length of 130 fits and gives 130.
                textLength > availableLen && shrinkLength < availableLen -> shrinkLength.toInt()
                else -> textLength.toInt()
            }

            // The paint choice follows the same overflow test as the width above; up to two lines,
            // and text that still does not fit is cut with an ellipsis at the end.
            layout = createStaticLayout(
                toLayoutText(title),
                if (textLength > availableLen) shrinkTitlePaint else titlePaint,
                textWidth,
                maxLines = 2,
                includePad = false,
                ellipsize = TextUtils.TruncateAt.END,
                alignment = Layout.Alignment.ALIGN_NORMAL,
            )

            val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
            if (isRtl) {
                // In RTL the offset is measured in from the right past the icon; for example,
                // width 360, icon 40, spacing 8 and padding 16 give 296.
                contentOffset = if (v.icon.isVisible) {
                    measuredWidth - v.icon.measuredWidth - iconSpacing - paddingStart
                } else {
                    measuredWidth - paddingStart
                }
            } else {
                // In LTR, for example, icon 40, spacing 8 and padding 16 give a title left edge of
                // 64.
                contentOffset = if (v.icon.isVisible) {
                    v.icon.measuredWidth + iconSpacing + paddingStart
                } else {
                    paddingStart
                }
            }
            // In RTL the drawing starts at contentOffset minus textWidth, so the title's right
            // edge lands on contentOffset.
            textOffsetX = (if (isRtl) contentOffset - textWidth else contentOffset).toFloat()

            // Height is set to iconSize whatever the height spec says; the width keeps what
            // FrameLayout measured.
            setMeasuredDimension(measuredWidth, iconSize)
        }
    }

    companion object
}
