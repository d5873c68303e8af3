/*
 * Runs an 8x8 block puzzle in one portrait activity. It moves between start, field, pause and
 * game-over overlays by changing visibility and fading alpha. The board is a fixed grid of
 * reusable CellView objects, and up to three draggable pieces wait in slots below it. Dragging a
 * piece marks target cells through checkAllowed, and releasing it calls installBlocks. A
 * successful drop goes to finishStep, which clears and scores full lines, refills the slots once
 * all three are used, and ends the game when no piece fits. A footer banner, an interstitial after
 * every second game and a rewarded continue run alongside.
 */
package com.d6.blocks

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.appodeal.ads.Appodeal
import com.d6.blocks.databinding.ActivityMainBinding
import com.d6.blocks.managers.SoundManager
import com.d6.blocks.managers.rewardedCallbacks
import com.d6.blocks.utils.animateScoreChange
import com.d6.blocks.utils.checkAllowed
import com.d6.blocks.utils.findAvailablePosition
import com.d6.blocks.utils.findFilledLines
import com.d6.blocks.utils.getAbsolutePosition
import com.d6.blocks.utils.installBlocks
import com.d6.blocks.utils.onClick
import com.d6.blocks.utils.scale
import com.d6.blocks.utils.setFormatTextScore
import com.d6.blocks.utils.setScale
import com.d6.blocks.view.CellView
import kotlin.random.Random

class MainActivity : AppCompatActivity() {

    /**
     * Score of the running game, shown on the field. It is reset only through putScore(0).
     */
    private var currentScore = 0
    /**
     * Loaded from Settings.bestScore at each start, and raised and saved by putScore.
     */
    private var bestScore = 0

    /**
     * Pieces rest in their slots at two thirds of board size and grow to full size while dragged,
     * so their cells line up with the grid.
     */
    private val smallScale = 0.66666667f

    /**
     * Counts finished games so onGameFinal can show an interstitial on every even count.
     */
    private var currentAdInterval: Int = 0

    private lateinit var binding: ActivityMainBinding

    /**
     * Width of one board cell in pixels, set in onGameStart once the playfield has been measured;
     * it is 0 before then.
     */
    private var cellSize = 0

    /**
     * Indexed as cells[x][y], the first index being the column, as createGrid positions them. The
     * same 64 views are reused across games.
     */
    private lateinit var cells: List<List<CellView>>

    /**
     * One slot per piece, each holding a column-major grid with null holes. A null slot means the
     * piece was placed, or no pieces exist yet.
     */
    private var figures: MutableList<List<List<CellView?>>?> = MutableList(3) { null }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back acts on the topmost overlay. Game-over is checked before pause, and on the plain
        // field Back opens the pause overlay.
        onBackPressedDispatcher.addCallback(this) {
            when {
                binding.gameStart.root.isVisible -> {
                    finish()
                }
                // Leaves game over for the start screen: the score goes to 0, the field fades out
                // and its filled cells are cleared, then the overlay fades and onGameCreate runs.
                binding.gameOver.root.isVisible -> {
                    putScore(0)
                    binding.gameField.root.animate()
                        .alpha(0f)
                        .setDuration(200)
                        .withEndAction {
                            cells.flatten().forEach {
                                if (!it.isEmpty) {
                                    it.destroy()
                                }
                            }
                        }
                        .start()
                    binding.gameOver.root.animate()
                        .alpha(0f)
                        .setDuration(200)
                        .withEndAction {
                            onGameCreate()
                        }
                        .start()

                }
                binding.gamePause.root.isVisible -> {
                    onGamePauseContinue()
                }
                else -> {
                    onGamePause()
                }
            }
        }

        cells = List(8) { List(8) { CellView(this) } }

        // The overlay roots get empty click handlers, so a tap on their background does nothing
        // itself.
        binding.gameStart.root.onClick {}
        binding.gameStart.startButton.onClick { onGameStart() }
        binding.gameStart.songButton.onClick { changeMute() }

        binding.gameField.pause.onClick { onGamePause() }

        binding.gamePause.root.onClick {}
        binding.gamePause.exitButton.onClick { onGamePauseExit() }
        binding.gamePause.continueButton.onClick { onGamePauseContinue() }
        binding.gamePause.songButton.onClick { changeMute() }

        binding.gameOver.root.onClick {}
        binding.gameOver.continueButton.onClick { onGameOverContinue() }
        binding.gameOver.restartButton.onClick { onGameOverRestart() }

        // Also plays the unlock sound, so one plays when the activity is created.
        updateMuteView()

        onGameCreate()

        binding.gameField.footer.removeAllViews()

        // The banner lives in the footer for the whole activity; onResume shows it, onPause hides
        // it and onDestroy destroys it.
        val banner = Appodeal.getBannerView(this)
        binding.gameField.footer.addView(banner, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

    }

    override fun onResume() {
        super.onResume()
        Appodeal.show(this, Appodeal.BANNER_VIEW)
    }

    override fun onPause() {
        Appodeal.hide(this, Appodeal.BANNER_VIEW)
        super.onPause()
    }

    override fun onDestroy() {
        Appodeal.destroy(Appodeal.BANNER_VIEW)
        super.onDestroy()
    }

    private fun updateMuteView() {
        // Both song buttons share one label: ON while unmuted, OFF while muted.
        val text = "Song: ${if (Settings.mute) "OFF" else "ON"}"
        binding.gamePause.songButton.text = text
        binding.gameStart.songButton.text = text
        SoundManager.playUnlock()
    }

    private fun changeMute() {
        Settings.mute = !Settings.mute
        updateMuteView()
    }

    /**
     * Shows only the start screen, then staggers the fade-ins: the root at once, the logo after
     * 300 ms, and the two buttons after 800 and 1000 ms.
     */
    private fun onGameCreate() {
        binding.gameField.root.isGone = true
        binding.gamePause.root.isGone = true
        binding.gameOver.root.isGone = true
        binding.gameStart.root.isVisible = true

        binding.gameStart.root.alpha = 0f
        binding.gameStart.root.animate()
            .alpha(1f)
            .setDuration(200)
            .start()

        binding.gameStart.logo.alpha = 0f
        binding.gameStart.logo.setScale(0f)
        binding.gameStart.logo.animate()
            .alpha(1f)
            .scale(1f)
            .setStartDelay(300)
            .setDuration(400)
            .start()

        listOf(
            binding.gameStart.startButton,
            binding.gameStart.songButton
        ).forEachIndexed { index, button ->
            button.alpha = 0f
            button.setScale(0f)
            button.animate()
                .alpha(1f)
                .scale(1f)
                .setStartDelay(800L + 200L * index)
                .setDuration(200)
                .start()
        }
    }

    /**
     * Opens the field without resetting the score. Every exit path calls putScore(0) before
     * returning to the start screen.
     */
    private fun onGameStart() {
        SoundManager.playStart()
        binding.gameStart.root.isGone = true
        binding.gameField.root.isVisible = true
        binding.gamePause.root.isGone = true
        binding.gameOver.root.isGone = true

        binding.gameField.root.animate()
            .alpha(1f)
            .setDuration(200)
            .start()

        binding.gameField.currentScore.setFormatTextScore(currentScore)

        bestScore = Settings.bestScore
        binding.gameField.bestScore.setFormatTextScore(bestScore)

        // The playfield width is known only after layout, so the grid is built in a post. The
        // pieces are built in a nested post, after cellSize is set.
        binding.gameField.playfield.post {
            cellSize = binding.gameField.playfield.width / 8

            createGrid()

            binding.gameField.baseFigures.post {
                createFigures()
            }
        }
    }

    /**
     * The pause overlay covers the field without stopping anything. Its three buttons appear 600,
     * 800 and 1000 ms after it starts to fade in.
     */
    private fun onGamePause() {
        SoundManager.playUnlock()
        binding.gamePause.root.isVisible = true

        binding.gamePause.root.alpha = 0f
        binding.gamePause.root.animate()
            .alpha(1f)
            .setDuration(200)
            .start()

        binding.gamePause.pauseTitle.alpha = 0f
        binding.gamePause.pauseTitle.animate()
            .alpha(1f)
            .setStartDelay(200L)
            .setDuration(300)
            .start()

        listOf(
            binding.gamePause.exitButton,
            binding.gamePause.continueButton,
            binding.gamePause.songButton
        ).forEachIndexed { index, button ->
            button.alpha = 0f
            button.setScale(0f)
            button.animate()
                .alpha(1f)
                .scale(1f)
                .setStartDelay(600L + 200L * index)
                .setDuration(200)
                .start()
        }
    }

    /**
     * Clears the board and the piece canvases, then returns to the start screen once the overlay
     * has faded.
     */
    private fun onGamePauseExit() {
        putScore(0)
        cells.flatten().forEach {
            if (!it.isEmpty) {
                it.destroy()
            }
        }
        binding.gameField.screen.removeAllViews()
        binding.gamePause.root.animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction {
                binding.gamePause.root.isGone = true
                onGameCreate()
            }
            .start()
    }

    /**
     * Only fades the overlay out, since the field underneath was never changed.
     */
    private fun onGamePauseContinue() {
        binding.gamePause.root.animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction {
                binding.gamePause.root.isGone = true
                SoundManager.playReward()
            }
            .start()
    }

    /**
     * The final score counts up from 0 once the overlay is fully visible. The continue button and
     * ad icon are shown only when a rewarded video is already loaded.
     */
    private fun onGameOver() {
        SoundManager.playGameOver()

        binding.gameOver.bestScore.setFormatTextScore(bestScore)
        binding.gameOver.currentScore.setFormatTextScore(0)

        binding.gameOver.root.isVisible = true
        binding.gameOver.root.alpha = 0f
        binding.gameOver.root.animate()
            .alpha(1f)
            .setDuration(200)
            .withEndAction {
                animateScoreChange(binding.gameOver.currentScore, 0, currentScore)
            }
            .start()

        binding.gameOver.restartButton.alpha = 0f
        binding.gameOver.restartButton.setScale(0f)
        binding.gameOver.restartButton.animate()
            .alpha(1f)
            .scale(1f)
            .setStartDelay(800)
            .setDuration(200)
            .start()

        binding.gameOver.continueButton.isVisible = Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)
        binding.gameOver.adIcon.isVisible = Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)

        if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {

            binding.gameOver.continueButton.alpha = 0f
            binding.gameOver.continueButton.setScale(0f)
            binding.gameOver.continueButton.animate()
                .alpha(1f)
                .scale(1f)
                .setStartDelay(1_000)
                .setDuration(200)
                .start()

            binding.gameOver.adIcon.alpha = 0f
            binding.gameOver.adIcon.setScale(0f)
            binding.gameOver.adIcon.animate()
                .alpha(1f)
                .scale(1f)
                .setStartDelay(1_200)
                .setDuration(200)
                .start()

        }

    }

    /**
     * The lambda passed to rewardedCallbacks holds the reward: the overlay closes and four board
     * lines are emptied.
     */
    private fun onGameOverContinue() {
        Appodeal.rewardedCallbacks(this) {
            // Clears four consecutive rows or columns starting at a random line
            val startLine = Random.nextInt(0, 4)
            val clearColumns = Random.nextBoolean()
            binding.gameOver.root.animate()
                .alpha(0f)
                .setDuration(200)
                .withEndAction {
                    binding.gameOver.root.isGone = true
                    for (i in startLine until startLine + 4)
                        for (j in 0 until 8) {
                            // With the first index as column, this clears columns i or rows i.
                            val cell = if (clearColumns) cells[i][j] else cells[j][i]
                            if (!cell.isEmpty) {
                                cell.destroy()
                            }
                        }
                    // Recomputes which pieces are locked. If the cleared lines still leave no
                    // piece a place, the game ends again at once.
                    checkAllFiguresPlaced(cells)
                    SoundManager.playBoom()
                }
                .start()
        }
    }

    /**
     * Starts a new game on the same field: the score goes to 0, the board is emptied and three new
     * pieces replace the old ones.
     */
    private fun onGameOverRestart() {
        putScore(0)
        cells.flatten().forEach {
            if (!it.isEmpty) {
                it.destroy()
            }
        }
        createFigures()
        binding.gameOver.root.animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction {
                binding.gameOver.root.isGone = true
            }
            .start()
        SoundManager.playBoom()
    }

    /**
     * Animates the shown score from the old value to the new one. The best score only ever rises,
     * so putScore(0) never lowers it.
     */
    private fun putScore(score: Int) {
        animateScoreChange(binding.gameField.currentScore, currentScore, score)

        currentScore = score
        val lastBestScore = bestScore
        if (currentScore > bestScore) {
            bestScore = currentScore
            Settings.bestScore = bestScore
            animateScoreChange(binding.gameField.bestScore, lastBestScore, bestScore)
        }
    }

    private fun addScore(score: Int) {
        // Integer division in two steps. One line gives 8 cells × 1 = 8, so +10; two lines give 16
        // × 2 = 32, so +40; three give 24 × 3 = 72, so +90.
        val add = 10 * (score / 8)
        putScore(currentScore + add)
    }

    /**
     * numBlock is the count of cleared cells, eight per line, so the score grows with the square
     * of the line count.
     */
    private fun setScore(numBlock: Int) {
        val numLines = numBlock / 8
        val score = numBlock * numLines
        addScore(score)
    }

    /**
     * Lays out the shared cells in an 8x8 grid at cellSize steps. paddingCellSize is 0, so each
     * cell is exactly cellSize square.
     */
    private fun createGrid() {
        // The same CellView instances are added again on each start, and Android's addView throws
        // if a child still has a parent, so the old children go first.
        binding.gameField.playfield.removeAllViews()
        val paddingCellSize = 0f
        val size = (cellSize - 2 * paddingCellSize).toInt()
        cells.forEachIndexed { x, list ->
            list.forEachIndexed { y, cell ->
                if (!cell.isEmpty) {
                    cell.destroy()
                }
                val lp = LayoutParams(size, size)
                cell.x = x * cellSize + paddingCellSize
                cell.y = y * cellSize + paddingCellSize
                cell.layoutParams = lp

                binding.gameField.playfield.addView(cell)
            }
        }
    }

    /**
     * Replaces all three pieces. It picks three different entries of CellView.blocks as colors, so
     * the list needs at least three entries.
     */
    private fun createFigures() {
        binding.gameField.screen.removeAllViews()

        val idsPalette = CellView.blocks.shuffled().take(3)
        var (sx, sy) = binding.gameField.baseFigures.getAbsolutePosition()

        figures.forEachIndexed { index, _ ->
            val canvasX = sx + binding.gameField.baseFigures.paddingLeft
            val canvasY = sy + binding.gameField.baseFigures.paddingTop
            // Puts slot centers at 1/6, 3/6 and 5/6 of the slot area's width; at 600 px wide that
            // is 100, 300 and 500.
            val canvasW = binding.gameField.baseFigures.width / 6 * (1 + index * 2)
            val canvasH = binding.gameField.baseFigures.height / 2
            // Each canvas is half the playfield, which is four cells each way at full scale. It is
            // centered on its slot point and grows from scale 0 to smallScale.
            val figureW = binding.gameField.playfield.width / 2
            val figureH = binding.gameField.playfield.height / 2

            val canvas = FrameLayout(this)
            val lpField = LayoutParams(figureW, figureH)
            canvas.x = canvasX + canvasW - figureW / 2
            canvas.y = canvasY + canvasH - figureH / 2

            canvas.layoutParams = lpField
            canvas.setScale(0f)
            binding.gameField.screen.addView(canvas)
            canvas.animate().scale(smallScale).start()

            val figure = customCells.random()
            val color = idsPalette[index]
            // Piece cells are inset by 2.5% of cellSize on each side; with cellSize 80 that is 2
            // px, leaving 76 px cells on an 80 px pitch.
            val paddingCellSize = cellSize * 0.025f
            val smallCellSize = (cellSize - 2f * paddingCellSize).toInt()

            // A shape entry of 1 becomes a colored cell, and any other value becomes null to keep
            // the shape's holes. The first shape index is x, as on the board.
            figures[index] = figure.value.mapIndexed { x, column ->
                column.mapIndexed(fun(y, value): CellView? {
                    if (value != 1) {
                        return null
                    }

                    val cell = CellView(this)
                    cell.block = color

                    // The indent centers the shape in the canvas. A 3-wide shape with cellSize 80
                    // in a 320 px canvas gets (320 − 240) / 2 = 40 px on each side.
                    val amountX = cellSize * figure.value.size
                    val amountY = cellSize * figure.value[x].size

                    val indentX = (figureW - amountX) / 2
                    val indentY = (figureH - amountY) / 2

                    val lp = LayoutParams(smallCellSize, smallCellSize)
                    cell.x = indentX + x * cellSize + paddingCellSize
                    cell.y = indentY + y * cellSize + paddingCellSize
                    cell.layoutParams = lp
                    return cell
                })
            }

            figures[index]!!.flatten().filterNotNull().forEach {
                canvas.addView(it)
            }

            // The resting position, captured once, is where a rejected or cancelled drag snaps
            // back to.
            val x = canvas.x
            val y = canvas.y

            canvas.setOnTouchListener { view, event ->
                when (event.action) {
                    // Centers the canvas on the finger, lifts it a third of its height above, and
                    // restores full scale to match the board.
                    MotionEvent.ACTION_DOWN -> {
                        val posX = event.rawX - view.width / 2
                        val posY = event.rawY - view.height / 2
                        view.animate()
                            .x(posX)
                            .y(posY - view.height / 3)
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(100)
                            .start()
                    }
                    // A duration of 0 makes the canvas follow the finger directly, and
                    // checkAllowed re-marks the target cells on every move.
                    MotionEvent.ACTION_MOVE -> {
                        val posX = event.rawX - view.width / 2
                        val posY = event.rawY - view.height / 2
                        view.animate()
                            .x(posX)
                            .y(posY - view.height / 3)
                            .setDuration(0)
                            .start()
                        val forms = figures[index]!!.flatten().filterNotNull()
                        checkAllowed(cells, forms)
                    }
                    MotionEvent.ACTION_UP -> {
                        val forms = figures[index]!!.flatten().filterNotNull()
                        val installed = installBlocks(cells, forms)
                        if (installed) {
                            // The slot is emptied before finishStep runs, because removeFigure
                            // refills when all three slots are null.
                            figures[index] = null
                            finishStep(canvas)
                        } else {
                            view.animate()
                                .x(x)
                                .y(y)
                                .scaleX(smallScale)
                                .scaleY(smallScale)
                                .setDuration(200)
                                .start()
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        // A gesture taken by the system drops nothing: clear the marks, snap back.
                        cells.flatten().forEach { it.mark = null }
                        view.animate()
                            .x(x)
                            .y(y)
                            .scaleX(smallScale)
                            .scaleY(smallScale)
                            .setDuration(200)
                            .start()
                    }
                    else -> {
                        // Other actions are reported as unhandled.
                        return@setOnTouchListener false
                    }
                }
                true
            }
        }

    }

    /**
     * Lines are cleared before the fit check, so freed space counts. Three or more lines (24 or
     * more cells) play the great sound.
     */
    private fun finishStep(figure: View) {
        // Runs before checkAllFiguresPlaced. When the last piece is placed, this refills the
        // slots, so the check never sees an empty list.
        removeFigure(figure)
        val fills = findFilledLines(cells)
        if (fills.isNotEmpty()) {
            val flatFills = fills.flatten()
            setScore(flatFills.size)
            if (flatFills.size / 8 >= 3) {
                SoundManager.playGreat()
            } else {
                SoundManager.playReward()
            }
            flatFills.forEach { cell ->
                cell.destroy()
            }
        } else {
            SoundManager.playTap()
        }
        checkAllFiguresPlaced(cells)
    }

    private fun removeFigure(figure: View) {
        binding.gameField.screen.removeView(figure)
        if (figures.all { it == null }) {
            createFigures()
        }
    }

    /**
     * Every piece is tested and has its lock set before the result is combined. On an empty list,
     * all() returns true, which would end the game.
     */
    private fun checkAllFiguresPlaced(cells: List<List<CellView>>) {
        // Locks every figure that no longer fits; the game ends when none fits
        val noneFits = figures
            .filterNotNull()
            .map { figure ->
                val isStuck = !findAvailablePosition(cells, figure)
                figure.flatten().filterNotNull().forEach {
                    it.lock = isStuck
                }
                isStuck
            }
            .all {
                it
            }

        if (noneFits) {
            onGameFinal()
        }
    }

    /**
     * Each game end counts, including ends after a rewarded continue. The interstitial shows on
     * the 2nd, 4th and later even ends, and only if one is already loaded.
     */
    private fun onGameFinal() {
        currentAdInterval += 1
        if (currentAdInterval % 2 == 0 && Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            Appodeal.show(this, Appodeal.INTERSTITIAL)
        }
        onGameOver()
    }
}
