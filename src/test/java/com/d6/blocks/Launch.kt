package com.d6.blocks

import android.app.Activity
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Launches the manifest's launcher activity as the host does, after it created the Application. */
fun launch(): ActivityController<out Activity> {
    val application = RuntimeEnvironment.getApplication()
    val intent = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(activityClass, intent).setup().also { idle() }
}

/** Runs the main looper through the animations that are due within the given time. */
fun idle(millis: Long = 2_000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
