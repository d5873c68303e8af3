package com.d6.blocks.managers

import android.app.Activity
import com.appodeal.ads.Appodeal
import com.appodeal.ads.RewardedVideoCallbacks

/**
 * Shows the rewarded video; onReward runs once it has been watched to its end.
 */
fun Appodeal.rewardedCallbacks(activity: Activity, onReward: () -> Unit) {
    setRewardedVideoCallbacks(object : RewardedVideoCallbacks {
        override fun onRewardedVideoFinished(amount: Double, name: String?) = onReward()
    })
    show(activity, Appodeal.REWARDED_VIDEO)
}
