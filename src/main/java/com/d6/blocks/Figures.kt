package com.d6.blocks

/**
 * The figure shapes a tray slot can hold. In each grid the outer index is the column and 1 marks a
 * block; none is wider or taller than four cells, the size of the tray canvas.
 */
val customCells = mapOf(
    "dot" to listOf(listOf(1)),
    "line2v" to listOf(listOf(1, 1)),
    "line2h" to listOf(listOf(1), listOf(1)),
    "line3v" to listOf(listOf(1, 1, 1)),
    "line3h" to listOf(listOf(1), listOf(1), listOf(1)),
    "line4v" to listOf(listOf(1, 1, 1, 1)),
    "line4h" to listOf(listOf(1), listOf(1), listOf(1), listOf(1)),
    "square2" to listOf(listOf(1, 1), listOf(1, 1)),
    "square3" to listOf(listOf(1, 1, 1), listOf(1, 1, 1), listOf(1, 1, 1)),
    "corner" to listOf(listOf(1, 1), listOf(1, 0)),
    "cornerBig" to listOf(listOf(1, 1, 1), listOf(0, 0, 1), listOf(0, 0, 1)),
    "l" to listOf(listOf(1, 1, 1), listOf(0, 0, 1)),
    "j" to listOf(listOf(1, 1, 1), listOf(1, 0, 0)),
    "t" to listOf(listOf(1, 0), listOf(1, 1), listOf(1, 0)),
    "s" to listOf(listOf(0, 1), listOf(1, 1), listOf(1, 0)),
    "z" to listOf(listOf(1, 0), listOf(1, 1), listOf(0, 1)),
).entries
