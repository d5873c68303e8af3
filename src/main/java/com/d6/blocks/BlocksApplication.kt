package com.d6.blocks

import android.app.Application
import com.appodeal.ads.Appodeal
import com.d6.blocks.managers.SoundManager

/**
 * The start: hands Settings and SoundManager their Context and initializes the ads before
 * MainActivity is created.
 */
class BlocksApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Settings.init(this)
        SoundManager.init(this)
        Appodeal.initialize(
            this,
            BuildConfig.ad_appodeal,
            Appodeal.BANNER_VIEW or Appodeal.INTERSTITIAL or Appodeal.REWARDED_VIDEO
        )
    }
}
