/*
 * Draws a translucent circle behind the icon of the selected bottom-navigation item. While the
 * view is attached, a pre-draw listener invalidates it whenever the selected id differs from the
 * one last drawn. dispatchDraw records that id, finds the selected item's first visible ImageView,
 * maps its bounds into this view's coordinates and paints the circle before the children. The
 * circle colour is fixed when the view is constructed.
 */
package com.valtanix.farmitra.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarMenuView

/**
 * A BottomNavigationView that draws a filled circle behind the icon of the selected item.
 */
class BottomNavigationCircles @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.bottomNavigationStyle
) : BottomNavigationView(context, attrs, defStyleAttr) {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = circleColor(context)
    }
    /**
     * Extends the radius 6 dp past half the icon's larger side; at density 2 this adds 12 px.
     */
    private val circlePadding = 6f * resources.displayMetrics.density
    private val iconRect = Rect()
    /**
     * NO_ID until the first draw, so the first pre-draw with a selected item triggers a redraw.
     */
    private var drawnItemId = View.NO_ID

    // Selection changes redraw only the item views; redraw this view too, so the circle follows.
    private val selectionWatcher = ViewTreeObserver.OnPreDrawListener {
        if (selectedItemId != drawnItemId) invalidate()
        // Returning true lets the current frame draw.
        true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(selectionWatcher)
    }

    override fun onDetachedFromWindow() {
        // Removed before super, so the tree observer stops holding this view once it is detached.
        viewTreeObserver.removeOnPreDrawListener(selectionWatcher)
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Drawn before the children, so the icon lies on top of the circle.
        drawnItemId = selectedItemId
        selectedIcon()?.let { icon ->
            iconRect.set(0, 0, icon.width, icon.height)
            offsetDescendantRectToMyCoords(icon, iconRect)
            // A 24x24 px icon at density 2 gives 12 + 12 = 24 px.
            val radius = maxOf(iconRect.width(), iconRect.height()) / 2f + circlePadding
            canvas.drawCircle(iconRect.exactCenterX(), iconRect.exactCenterY(), radius, circlePaint)
        }
        super.dispatchDraw(canvas)
    }

    private fun selectedIcon(): ImageView? {
        val menuView = menuView as? NavigationBarMenuView ?: return null
        val itemView = menuView.findItemView(selectedItemId) ?: return null
        // A hidden item gets no circle.
        if (itemView.visibility != View.VISIBLE) return null
        return findIcon(itemView)
    }

    /**
     * Depth-first search in child order; returns the first visible ImageView, or null.
     */
    private fun findIcon(group: ViewGroup): ImageView? {
        for (i in 0 until group.childCount) {
            when (val child = group.getChildAt(i)) {
                is ImageView -> if (child.visibility == View.VISIBLE) return child
                is ViewGroup -> findIcon(child)?.let { return it }
            }
        }
        return null
    }

    /** The theme's accent colour at a quarter opacity. */
    private fun circleColor(context: Context): Int {
        val value = TypedValue()
        // Only a colour-typed value is used; any other type, such as a file reference, falls back
        // to gray.
        val accent = if (context.theme.resolveAttribute(android.R.attr.colorAccent, value, true) &&
            value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
        ) {
            value.data
        } else {
            Color.GRAY
        }
        return Color.argb(64, Color.red(accent), Color.green(accent), Color.blue(accent))
    }
}
