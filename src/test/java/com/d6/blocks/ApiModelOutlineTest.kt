/*
 * Checks under Robolectric that each static helper of ApiModelOutline passes its arguments on to
 * the matching platform or library call, by making the call and reading its effect back. The two
 * class-loader helpers are checked only for keeping the parent they are given. The setters are
 * checked through the property each one sets: on a PjT built from the application context, on
 * BitmapFactory.Options and on an ExoPlayer DefaultTimeBar.
 */
package com.d6.blocks

import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.graphics.Rect
import com.bytedance.adsdk.ugeno.SM.cz.PjT
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.ralnevan.insight.l.ApiModelOutline
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class ApiModelOutlineTest {

    @Test
    fun eachCallForwardsToItsAndroidOrLibraryCall() {
        val context = RuntimeEnvironment.getApplication()
        val parent = javaClass.classLoader

        // The loaders' contents are not examined; only the parent link is asserted.
        assertSame(parent, ApiModelOutline.createDelegateLastClassLoader("", parent).parent)
        assertSame(parent, ApiModelOutline.createInMemoryDexClassLoader(ByteBuffer.allocate(0), parent).parent)

        val text = PjT(context)
        ApiModelOutline.setLineHeight(text, 48)
        assertEquals(48, text.lineHeight)

        val options = BitmapFactory.Options()
        val colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
        ApiModelOutline.setInPreferredColorSpace(options, colorSpace)
        assertSame(colorSpace, options.inPreferredColorSpace)

        val timeBar = DefaultTimeBar(context)
        val rects = listOf(Rect(0, 0, 10, 10))
        ApiModelOutline.setSystemGestureExclusionRects(timeBar, rects)
        assertEquals(rects, timeBar.systemGestureExclusionRects)
    }
}
