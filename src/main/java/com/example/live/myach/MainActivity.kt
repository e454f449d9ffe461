/*
 * Shows four image buttons with the same banner-plus-interstitial pattern that Home uses. onCreate
 * loads the banner, creates one interstitial whose close callback reloads it, and requests the
 * first load. The start button opens Home, and the two other activity buttons open p11 and p10;
 * each of these shows the interstitial afterwards when one is ready. The rate button hands an
 * external store page to the system through ACTION_VIEW and never shows the ad.
 */
package com.example.live.myach

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.View
import android.widget.ImageButton

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

class MainActivity : AppCompatActivity() {
    lateinit var mAdView3 : AdView
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Load banner ad
        mAdView3 = findViewById(R.id.bnr3)
        val adRequest = AdRequest.Builder().build()
        mAdView3.loadAd(adRequest)


        // One interstitial is shared by three listeners, so whichever of them is tapped first
        // after a load uses it up.
        mInterstitialAd = InterstitialAd(this)
        // set the ad unit ID
        mInterstitialAd.adUnitId = getString(R.string.Inter)



        // Reloading on close replaces the ad that was just shown, so later taps can show another
        // one.
        mInterstitialAd.adListener = object: AdListener() {
            override fun onAdClosed() {
                requestNewInterstitial()

            }
        }
        requestNewInterstitial()


        val StartListener = View.OnClickListener {
            val intent = Intent(this, Home::class.java)
            startActivity(intent)
            // Home is started first. If no ad has finished loading, only a debug line is logged,
            // and navigation is not held back.
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.")
            }
        }
        // The system resolves ACTION_VIEW to whatever app can open the URI. No ad is shown here.
        // If no app can handle the URI, startActivity throws ActivityNotFoundException.
        val RateListener = View.OnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.placeholder"))
            startActivity(intent)
        }
        val YoutubeListener = View.OnClickListener {
            val intent = Intent(this, p11::class.java)
            startActivity(intent)
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.")
            }
        }
        val DropboxListener = View.OnClickListener {
            val intent = Intent(this, p10::class.java)

            startActivity(intent)
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.")
            }

        }
        // The view IDs do not follow the listener order: get_app2 opens p11 and get_app opens p10.
        val start = findViewById<ImageButton>(R.id.start_app)
        start.setOnClickListener(StartListener)
        val rate = findViewById<ImageButton>(R.id.rate_app)
        rate.setOnClickListener(RateListener)
        val youtube = findViewById<ImageButton>(R.id.get_app2)
        youtube.setOnClickListener(YoutubeListener)
        val dropbox = findViewById<ImageButton>(R.id.get_app)
        dropbox.setOnClickListener(DropboxListener)
    }


    /**
     * Builds a fresh request on each call. It runs from onCreate and from onAdClosed.
     */
    private fun requestNewInterstitial() {
        val adRequest = AdRequest.Builder().build()

        mInterstitialAd.loadAd(adRequest)
    }
}
