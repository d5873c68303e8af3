package com.d6.blocks.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The playfield: as tall as it is wide, so that its eight columns and eight rows of cells are square.
 */
class RectLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
