/*
 * Plays MainActivity under Robolectric through its real views: buttons get performClick, tray
 * figures get hand-built MotionEvents and back goes through the OnBackPressedDispatcher. After
 * each step the main looper is idled, so animations have finished before anything is read. The
 * board, the tray and the sounds are read back from the view tree and from Robolectric's shadow of
 * SoundManager's pool. The helpers stack: touch underlies drag and drop, and reachGameOver joins
 * fill, covered and drop to build a board on which the remaining figures fit nowhere.
 */
package com.d6.blocks

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.d6.blocks.managers.SoundManager
import com.d6.blocks.utils.getAbsolutePosition
import com.d6.blocks.view.CellView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class GameTest {

    private lateinit var controller: ActivityController<out Activity>
    /**
     * A getter rather than a stored value, because a test may replace controller with a relaunched
     * activity.
     */
    private val activity get() = controller.get() as MainActivity

    @Before
    fun launchGame() {
        controller = launch()
    }

    /**
     * The !! makes a missing overlay or view fail the test at once, not at a later assertion.
     */
    private fun overlay(id: Int): View = activity.findViewById<View>(id)!!

    private fun <T : View> find(overlayId: Int, id: Int): T = overlay(overlayId).findViewById<T>(id)!!

    private fun text(overlayId: Int, id: Int) = find<TextView>(overlayId, id).text.toString()

    private fun click(overlayId: Int, id: Int) {
        find<View>(overlayId, id).performClick()
        idle()
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    private fun startGame() = click(R.id.game_start, R.id.start_button)

    private fun board(): List<List<CellView>> {
        val playfield = find<ViewGroup>(R.id.game_field, R.id.playfield)
        // Cells sit in the playfield in column-major order, child x * 8 + y being cells[x][y];
        // child 13, for example, is column 1, row 5.
        return List(8) { x -> List(8) { y -> playfield.getChildAt(x * 8 + y) as CellView } }
    }

    private fun tray(): List<ViewGroup> {
        val screen = find<ViewGroup>(R.id.game_field, R.id.screen)
        // Each child of screen is one tray figure; a placed figure leaves this group, so the list
        // shrinks with each drop.
        return List(screen.childCount) { screen.getChildAt(it) as ViewGroup }
    }

    private fun figureCells(figure: ViewGroup) = List(figure.childCount) { figure.getChildAt(it) as CellView }

    /**
     * SoundManager loaded every sound from its copy in cacheDir, so the shadow pool is asked by
     * that path.
     */
    private fun played(sound: String) =
        shadowOf(SoundManager.soundPool).wasPathPlayed(File(activity.cacheDir, "$sound.wav").path)

    /** The board cells that a figure covers once its canvas corner lies on board cell (x, y). */
    private fun covered(figure: ViewGroup, x: Int, y: Int): List<CellView> {
        // A figure cell's x and y are its offsets inside the figure, so dividing by a board cell's
        // width counts whole cells: a figure cell at x = 2 * size, with the corner on board cell
        // (4, 4), covers column 6.
        val size = board()[0][0].width
        return figureCells(figure).map {
            board()[x + (it.x / size).roundToInt()][y + (it.y / size).roundToInt()]
        }
    }

    private fun touch(figure: View, action: Int, x: Int, y: Int) {
        val (left, top) = find<View>(R.id.game_field, R.id.screen).getAbsolutePosition()
        val (cornerX, cornerY) = board()[x][y].getAbsolutePosition()
        // The figure follows the finger, centred under it and lifted by a third of its height.
        val rawX = cornerX - left + figure.width / 2f
        // figure.height / 3 is integer division, so a 200 pixel figure is lifted by 66 pixels; the
        // added offsets put the figure's canvas corner on cell (x, y).
        val rawY = cornerY - top + figure.height / 2f + figure.height / 3
        val event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, rawX, rawY, 0)
        figure.dispatchTouchEvent(event)
        idle()
    }

    private fun drag(figure: View, x: Int, y: Int) {
        touch(figure, MotionEvent.ACTION_DOWN, x, y)
        // The move carries the figure over the board and sets the marks; with no up, the figure
        // stays lifted, so tests can read those marks.
        touch(figure, MotionEvent.ACTION_MOVE, x, y)
    }

    private fun drop(figure: View, x: Int, y: Int) {
        drag(figure, x, y)
        touch(figure, MotionEvent.ACTION_UP, x, y)
    }

    /**
     * Sets blocks directly, outside the game's placement, so no line is cleared and no score is
     * counted until a later drop checks the board.
     */
    private fun fill(cells: List<CellView>) = cells.forEach { it.block = CellView.blocks[0] }

    /** Deals the tray again (pause, Exit, Start) until no figure of it is a single cell, which fits any hole. */
    private fun dealWithoutDots() {
        // At most 50 deals; if a single-cell figure still remains, it returns anyway.
        repeat(50) {
            if (tray().none { it.childCount == 1 }) return
            find<View>(R.id.game_field, R.id.pause).performClick()
            idle()
            click(R.id.game_pause, R.id.exit_button)
            startGame()
        }
    }

    /** Scores 40 by clearing rows 6 and 7, then fills the board but for isolated holes: game over. */
    private fun reachGameOver() {
        // The start screen is still up right after launch, but after a restart the game is already
        // running, so Start is clicked only when needed.
        if (overlay(R.id.game_start).visibility == View.VISIBLE) startGame()
        dealWithoutDots()
        fill(board().map { it[6] } + board().map { it[7] })
        // Rows 6 and 7 are full, and the first figure, dropped at (0, 0), reaches at most row 3,
        // so the drop clears exactly those two rows: 2 × 2 × 10 = 40.
        drop(tray()[0], 0, 0)
        val figure = tray()[0]
        // The kept holes are the cells the next figure covers from (4, 4), which lie within
        // columns and rows 4 to 7, plus the diagonals (0, 4) to (3, 7) and (4, 0) to (7, 3). Each
        // row and column keeps one diagonal hole, so the drop completes no line, and the lone
        // diagonal holes take no figure of two or more cells.
        val keep = covered(figure, 4, 4) + (0 until 4).flatMap { listOf(board()[it][it + 4], board()[it + 4][it]) }
        fill(board().flatten() - keep.toSet())
        drop(figure, 4, 4)
    }

    @Test
    fun launchShowsTheStartScreenAndTheBannerFollowsTheActivity() {
        assertTrue(activity.application is BlocksApplication)
        assertEquals(View.VISIBLE, overlay(R.id.game_start).visibility)
        assertEquals(1f, overlay(R.id.game_start).alpha)
        assertEquals(View.GONE, overlay(R.id.game_field).visibility)
        assertEquals("Song: ON", text(R.id.game_start, R.id.song_button))

        val banner = find<ViewGroup>(R.id.game_field, R.id.footer).getChildAt(0)
        assertEquals(View.VISIBLE, banner.visibility)
        controller.pause()
        assertEquals(View.GONE, banner.visibility)
        controller.resume()
        assertEquals(View.VISIBLE, banner.visibility)
        controller.pause().stop().destroy()
        assertNull(banner.parent)
    }

    @Test
    fun songButtonsMuteTheSoundAndTheChoiceSurvivesARelaunch() {
        click(R.id.game_start, R.id.song_button)
        assertTrue(Settings.mute)
        assertEquals("Song: OFF", text(R.id.game_start, R.id.song_button))
        assertEquals("Song: OFF", text(R.id.game_pause, R.id.song_button))
        startGame()
        assertFalse(played("start"))

        controller.pause().stop().destroy()
        // Settings is pointed at the application's preferences again before the relaunch, so the
        // stored mute value is read back.
        Settings.init(RuntimeEnvironment.getApplication())
        controller = launch()
        assertEquals("Song: OFF", text(R.id.game_start, R.id.song_button))

        startGame()
        find<View>(R.id.game_field, R.id.pause).performClick()
        click(R.id.game_pause, R.id.song_button)
        assertFalse(Settings.mute)
        assertEquals("Song: ON", text(R.id.game_start, R.id.song_button))
        assertTrue(played("unlock"))
    }

    @Test
    fun startShowsAnEmptyBoardTheScoresAndThreeFigures() {
        Settings.bestScore = 120
        startGame()
        assertEquals(View.GONE, overlay(R.id.game_start).visibility)
        val playfield = find<View>(R.id.game_field, R.id.playfield)
        assertEquals(playfield.width, playfield.height)
        // Each cell is an eighth of the square playfield, width / 8 in integer division.
        assertTrue(board().flatten().all { it.isEmpty && it.width == playfield.width / 8 })
        assertEquals("0", text(R.id.game_field, R.id.current_score))
        assertEquals("120", text(R.id.game_field, R.id.best_score))
        // single throws unless all cells of a figure share one colour; the three figures must then
        // differ in colour.
        val colours = tray().map { figure -> figureCells(figure).map { it.block }.distinct().single() }
        assertEquals(3, colours.distinct().size)
        assertTrue(played("start"))
    }

    @Test
    fun aDraggedFigureMarksTheCellsUnderItAndFillsThemWhereItFits() {
        startGame()
        val figure = tray()[0]
        val colour = figureCells(figure)[0].block
        drag(figure, 4, 4)
        // The first drag marks cells around (4, 4), and the second must clear them, since
        // checkAllowed resets every mark before marking.
        drag(figure, 0, 0)
        val under = covered(figure, 0, 0)
        assertTrue(under.all { it.mark == R.drawable.block_allowed })
        assertTrue((board().flatten() - under.toSet()).all { it.mark == null })

        touch(figure, MotionEvent.ACTION_UP, 0, 0)
        assertTrue(under.all { it.block == colour && it.mark == null })
        assertEquals(under.size, board().flatten().count { !it.isEmpty })
        assertNull(figure.parent)
        assertEquals(2, tray().size)
    }

    @Test
    fun aFigureThatDoesNotFitIsProhibitedAndSnapsBack() {
        startGame()
        val figure = tray()[0]
        val home = figure.x to figure.y
        fill(board().flatten())
        drag(figure, 0, 0)
        assertTrue(covered(figure, 0, 0).all { it.mark == R.drawable.block_prohibited })

        touch(figure, MotionEvent.ACTION_UP, 0, 0)
        assertEquals(home, figure.x to figure.y)
        assertEquals(0.6667f, figure.scaleX, 0.001f)
        assertSame(tray()[0], figure)
        // installBlocks clears the marks before the fit check, so a refused drop leaves no marks
        // and changes no block.
        assertTrue(board().flatten().all { it.block == CellView.blocks[0] && it.mark == null })
    }

    @Test
    fun fullLinesClearAtOnceAndScoreBySquareOfTheirCount() {
        startGame()
        var figure = tray()[0]
        var column = board().first { it.contains(covered(figure, 0, 0)[0]) }
        // Filling the rest of the column under the figure's first cell makes the drop complete
        // exactly one line, worth 10.
        fill(column - covered(figure, 0, 0).toSet())
        drop(figure, 0, 0)
        assertTrue(column.all { it.isEmpty })
        assertEquals("10", text(R.id.game_field, R.id.current_score))
        assertFalse(played("great"))

        figure = tray()[0]
        column = board().first { it.contains(covered(figure, 4, 0)[0]) }
        val rows = board().map { it[6] } + board().map { it[7] }
        // Rows 6 and 7 are full before the drop, because the figure at (4, 0) stays above row 4.
        // They clear together with the column the drop completes: 3 × 3 × 10 = 90, so the score
        // goes from 10 to 100.
        fill(column + rows - covered(figure, 4, 0).toSet())
        drop(figure, 4, 0)
        assertTrue((column + rows).all { it.isEmpty })
        assertEquals("100", text(R.id.game_field, R.id.current_score))
        assertEquals("100", text(R.id.game_field, R.id.best_score))
        assertEquals(100, Settings.bestScore)
        assertTrue(played("great"))
    }

    @Test
    fun theTrayRefillsOnceAllThreeFiguresArePlaced() {
        startGame()
        val first = tray()
        // Corners (0, 0), (4, 0) and (0, 4) are four cells apart, so figures at most four cells
        // wide never overlap.
        drop(first[0], 0, 0)
        drop(first[1], 4, 0)
        assertEquals(1, tray().size)
        drop(first[2], 0, 4)
        assertEquals(3, tray().size)
        assertTrue(tray().none { it in first })
    }

    @Test
    fun figuresThatFitNowhereLockAndEndTheGame() {
        reachGameOver()
        assertTrue(figureCells(tray()[0]).all { it.lock })
        assertEquals(View.VISIBLE, overlay(R.id.game_over).visibility)
        assertEquals("40", text(R.id.game_over, R.id.current_score))
        assertEquals("40", text(R.id.game_over, R.id.best_score))
        assertEquals(View.VISIBLE, find<View>(R.id.game_over, R.id.continue_button).visibility)
        assertTrue(played("game_over"))
    }

    @Test
    fun everySecondGameOverShowsAnInterstitial() {
        reachGameOver()
        assertNull(ShadowDialog.getLatestDialog())
        click(R.id.game_over, R.id.restart_button)
        reachGameOver()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun restartEmptiesTheBoardAndDealsNewFigures() {
        reachGameOver()
        val old = tray()
        click(R.id.game_over, R.id.restart_button)
        assertEquals(View.GONE, overlay(R.id.game_over).visibility)
        assertEquals("0", text(R.id.game_field, R.id.current_score))
        assertTrue(board().flatten().all { it.isEmpty })
        assertEquals(3, tray().size)
        assertTrue(tray().none { it in old })
    }

    @Test
    fun continueAfterTheRewardClearsFourAdjacentLines() {
        reachGameOver()
        click(R.id.game_over, R.id.continue_button)
        assertEquals(View.GONE, overlay(R.id.game_over).visibility)
        val rows = List(8) { y -> board().map { it[y] } }
        // Some run of four adjacent columns or rows, starting at index 0 to 4, must be wholly
        // empty.
        assertTrue((0..4).any { i ->
            listOf(board(), rows).any { lines -> lines.subList(i, i + 4).all { line -> line.all { it.isEmpty } } }
        })
        assertTrue(figureCells(tray()[0]).none { it.lock })
    }

    @Test
    fun pauseContinuesTheSameBoardOrExitsToTheStartScreen() {
        startGame()
        drop(tray()[0], 0, 0)
        val filled = board().flatten().filter { !it.isEmpty }
        find<View>(R.id.game_field, R.id.pause).performClick()
        idle()
        assertEquals(View.VISIBLE, overlay(R.id.game_pause).visibility)
        click(R.id.game_pause, R.id.continue_button)
        assertEquals(View.GONE, overlay(R.id.game_pause).visibility)

        back()
        assertEquals(View.VISIBLE, overlay(R.id.game_pause).visibility)
        back()
        assertEquals(View.GONE, overlay(R.id.game_pause).visibility)
        assertEquals(filled, board().flatten().filter { !it.isEmpty })

        back()
        click(R.id.game_pause, R.id.exit_button)
        assertEquals(View.VISIBLE, overlay(R.id.game_start).visibility)
        assertTrue(board().flatten().all { it.isEmpty })
        assertEquals("0", text(R.id.game_field, R.id.current_score))
    }

    @Test
    fun backOnGameOverReturnsToTheStartAndANewGameStartsAtZero() {
        reachGameOver()
        back()
        assertEquals(View.VISIBLE, overlay(R.id.game_start).visibility)
        startGame()
        assertEquals("0", text(R.id.game_field, R.id.current_score))
        assertTrue(board().flatten().all { it.isEmpty })
    }

    @Test
    fun backOnTheStartScreenClosesTheApp() {
        // With only the start screen up, back finishes the activity.
        back()
        assertTrue(activity.isFinishing)
    }
}
