package com.d6.blocks

import android.content.Context
import android.content.SharedPreferences

/**
 * The player's choices and records, kept in SharedPreferences so that they survive a relaunch.
 */
object Settings {

    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    }

    var mute: Boolean
        get() = preferences.getBoolean("mute", false)
        set(value) = preferences.edit().putBoolean("mute", value).apply()

    var bestScore: Int
        get() = preferences.getInt("best_score", 0)
        set(value) = preferences.edit().putInt("best_score", value).apply()
}
