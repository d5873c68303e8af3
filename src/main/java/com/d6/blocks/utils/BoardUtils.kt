package com.d6.blocks.utils

import com.d6.blocks.R
import com.d6.blocks.view.CellView
import kotlin.math.roundToInt

// The board is cells[x][y]: the outer index is the column.

/** The board cell nearest under each cell of a dragged figure, or null where one is off the board. */
private fun cellsUnder(cells: List<List<CellView>>, forms: List<CellView>): List<CellView?> {
    val (left, top) = cells[0][0].getAbsolutePosition()
    val size = cells[0][0].width.toFloat()
    return forms.map {
        val (x, y) = it.getAbsolutePosition()
        cells.getOrNull(((x - left) / size).roundToInt())?.getOrNull(((y - top) / size).roundToInt())
    }
}

private fun fits(under: List<CellView?>) = under.all { it != null && it.isEmpty }

/** Marks the board cells under a dragged figure allowed when all of it lands on empty cells. */
fun checkAllowed(cells: List<List<CellView>>, forms: List<CellView>) {
    val under = cellsUnder(cells, forms)
    val mark = if (fits(under)) R.drawable.block_allowed else R.drawable.block_prohibited
    cells.flatten().forEach { it.mark = null }
    under.forEach { it?.mark = mark }
}

/** Puts a released figure's blocks on the board cells under it, if every one of them is empty. */
fun installBlocks(cells: List<List<CellView>>, forms: List<CellView>): Boolean {
    val under = cellsUnder(cells, forms)
    cells.flatten().forEach { it.mark = null }
    if (!fits(under)) {
        return false
    }
    under.forEachIndexed { index, cell -> cell!!.block = forms[index].block }
    return true
}

/** Each full column and each full row, as its eight cells. */
fun findFilledLines(cells: List<List<CellView>>): List<List<CellView>> {
    val rows = cells[0].indices.map { y -> cells.map { it[y] } }
    return (cells + rows).filter { line -> line.none { it.isEmpty } }
}

/** Whether the figure, a grid with null where it has no block, fits anywhere on the board. */
fun findAvailablePosition(cells: List<List<CellView>>, figure: List<List<CellView?>>): Boolean =
    cells.indices.any { left ->
        cells[0].indices.any { top ->
            figure.withIndex().all { (x, column) ->
                column.withIndex().all { (y, cell) ->
                    cell == null || cells.getOrNull(left + x)?.getOrNull(top + y)?.isEmpty == true
                }
            }
        }
    }
