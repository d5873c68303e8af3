package com.d6.blocks.view

import android.content.Context
import android.view.View
import com.d6.blocks.R

/**
 * One cell of the board or of a tray figure.
 */
class CellView(context: Context) : View(context) {

    /** The drawable of the block's colour; null while the cell is empty. */
    var block: Int? = null
        set(value) {
            field = value
            refresh()
        }

    /** Set on a tray figure's cells while the figure fits nowhere on the board. */
    var lock = false
        set(value) {
            field = value
            refresh()
        }

    /** block_allowed or block_prohibited while a dragged figure is over this board cell. */
    var mark: Int? = null
        set(value) {
            field = value
            refresh()
        }

    val isEmpty: Boolean
        get() = block == null

    init {
        refresh()
    }

    /** Empties the cell at once; it flashes block_destroy before it shows empty. */
    fun destroy() {
        block = null
        setBackgroundResource(R.drawable.block_destroy)
        postDelayed(::refresh, 150)
    }

    private fun refresh() {
        setBackgroundResource(mark ?: if (lock) R.drawable.block_lock else block ?: R.drawable.block_bg)
    }

    companion object {
        val blocks = listOf(
            R.drawable.block_1,
            R.drawable.block_2,
            R.drawable.block_3,
            R.drawable.block_4,
            R.drawable.block_5
        )
    }
}
