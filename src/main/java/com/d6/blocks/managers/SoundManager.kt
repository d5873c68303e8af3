package com.d6.blocks.managers

import android.content.Context
import android.media.SoundPool
import com.d6.blocks.Settings
import java.io.File

/**
 * The game's short sounds, from assets/sounds; none is played while Settings.mute is on.
 */
object SoundManager {

    lateinit var soundPool: SoundPool
        private set
    private val soundIds = mutableMapOf<String, Int>()

    fun init(context: Context) {
        soundPool = SoundPool.Builder().setMaxStreams(4).build()
        for (name in listOf("start", "tap", "reward", "great", "boom", "game_over", "unlock")) {
            // SoundPool loads from a file path, so each asset is copied to the cache first.
            val file = File(context.cacheDir, "$name.wav")
            context.assets.open("sounds/$name.wav").use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            soundIds[name] = soundPool.load(file.path, 1)
        }
    }

    private fun play(name: String) {
        if (!Settings.mute) {
            soundPool.play(soundIds.getValue(name), 1f, 1f, 1, 0, 1f)
        }
    }

    fun playStart() = play("start")

    fun playTap() = play("tap")

    fun playReward() = play("reward")

    fun playGreat() = play("great")

    fun playBoom() = play("boom")

    fun playGameOver() = play("game_over")

    fun playUnlock() = play("unlock")
}
