// Stand-in for the Appodeal ad SDK, which can't be had here; it is not the SDK and loads no ads from
// anywhere. initialize marks the ad types it is given loaded; the banner is a plain view, the
// interstitial a plain dialog, and a shown rewarded video reports itself watched to its end.
package com.appodeal.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

interface RewardedVideoCallbacks {
    fun onRewardedVideoFinished(amount: Double, name: String?)
}

object Appodeal {
    const val INTERSTITIAL = 1
    const val BANNER_VIEW = 2
    const val REWARDED_VIDEO = 4

    private var loadedTypes = 0
    private var bannerView: View? = null
    private var rewardedVideoCallbacks: RewardedVideoCallbacks? = null

    fun initialize(context: Context, appKey: String, adTypes: Int) {
        loadedTypes = adTypes
    }

    fun isLoaded(adType: Int) = (loadedTypes and adType) == adType

    fun getBannerView(context: Context): View = TextView(context).apply {
        text = "Ad"
        visibility = View.GONE
        bannerView = this
    }

    fun setRewardedVideoCallbacks(callbacks: RewardedVideoCallbacks?) {
        rewardedVideoCallbacks = callbacks
    }

    fun show(activity: Activity, adType: Int): Boolean {
        if (!isLoaded(adType)) {
            return false
        }
        when (adType) {
            BANNER_VIEW -> bannerView?.visibility = View.VISIBLE
            INTERSTITIAL -> Dialog(activity).apply {
                setContentView(TextView(activity).apply { text = "Interstitial ad" })
            }.show()
            REWARDED_VIDEO -> rewardedVideoCallbacks?.onRewardedVideoFinished(1.0, "continue")
        }
        return true
    }

    fun hide(activity: Activity, adType: Int) {
        if (adType == BANNER_VIEW) {
            bannerView?.visibility = View.GONE
        }
    }

    fun destroy(adType: Int) {
        if (adType == BANNER_VIEW) {
            (bannerView?.parent as? ViewGroup)?.removeView(bannerView)
            bannerView = null
        }
    }
}
