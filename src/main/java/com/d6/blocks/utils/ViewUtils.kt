package com.d6.blocks.utils

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.TextView

fun View.onClick(action: () -> Unit) = setOnClickListener { action() }

fun View.setScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}

fun ViewPropertyAnimator.scale(scale: Float): ViewPropertyAnimator = scaleX(scale).scaleY(scale)

fun TextView.setFormatTextScore(score: Int) {
    text = "%,d".format(score)
}

/** Counts the text of view from one score to the other. */
fun animateScoreChange(view: TextView, from: Int, to: Int) {
    ValueAnimator.ofInt(from, to).apply {
        duration = 500
        addUpdateListener { view.setFormatTextScore(it.animatedValue as Int) }
        start()
    }
}

/** The view's top left corner in raw screen coordinates, as touch events give them. */
fun View.getAbsolutePosition(): Pair<Float, Float> {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location[0].toFloat() to location[1].toFloat()
}
