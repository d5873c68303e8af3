package com.d6.blocks

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the game under Robolectric, its host here, and prints the texts that the start screen
 * shows (README: mvn test -Dtest=StartScreen). Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen {

    @Test
    fun start() {
        val root = launch().get().window.decorView
        println("Start screen: " + visibleTexts(root).joinToString(" | "))
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown || view.alpha == 0f -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
