package com.ralnevan.insight.l;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import com.bytedance.adsdk.ugeno.SM.cz.PjT;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import dalvik.system.DelegateLastClassLoader;
import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Each method forwards its arguments unchanged to one constructor, setter or field, and none
 * checks for null.
 */
public final class ApiModelOutline {
    /**
     * Unlike the usual parent-first order, this loader searches its own path before the given
     * parent.
     */
    public static DelegateLastClassLoader createDelegateLastClassLoader(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void setLineHeight(PjT view, int lineHeight) {
        view.setLineHeight(lineHeight);
    }

    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * The buffer's remaining bytes are read as dex code, and classes not found there resolve
     * through the given parent.
     */
    public static InMemoryDexClassLoader createInMemoryDexClassLoader(ByteBuffer byteBuffer, ClassLoader parent) {
        return new InMemoryDexClassLoader(byteBuffer, parent);
    }

    public static void setSystemGestureExclusionRects(DefaultTimeBar defaultTimeBar, List rects) {
        defaultTimeBar.setSystemGestureExclusionRects(rects);
    }

    public static void placeholder() {
    }

    public static void placeholder2() {
    }
}
