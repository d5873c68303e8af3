package com.d6.blocks.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The tray under the playfield; MainActivity places the three figures over it.
 */
class BaseFiguresLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
