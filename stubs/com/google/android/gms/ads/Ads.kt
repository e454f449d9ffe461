// Stand-in for the ad service's client classes, which are not rebuilt here: only the members that
// the app calls, and no network. A banner shows a plain placeholder once loaded; an interstitial
// fills at once and shows a plain full-screen placeholder that the user closes by a tap or Back.
package com.google.android.gms.ads

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

abstract class AdListener {
    open fun onAdClosed() {}
}

class AdView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    fun loadAd(request: AdRequest) {
        text = "Ad"
        setBackgroundColor(Color.LTGRAY)
    }
}

class InterstitialAd(private val context: Context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var isLoaded = false
        private set

    fun loadAd(request: AdRequest) {
        isLoaded = true
    }

    fun show() {
        isLoaded = false
        val ad = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        ad.setContentView(TextView(ad.context).apply {
            text = "Ad: tap to close"
            setOnClickListener { ad.dismiss() }
        })
        ad.setOnDismissListener { adListener?.onAdClosed() }
        ad.show()
    }
}
