/*
 * Presents a menu of nine buttons, each starting its own activity, along with a banner ad and one
 * shared interstitial ad. onCreate loads the banner, creates the interstitial, attaches a listener
 * that reloads it whenever it closes, and requests the first load. Every click listener reads the
 * same mInterstitialAd field. Buttons btn1, btn3, btn5, btn7 and btn9 start their activity and
 * then show the interstitial if one is loaded. Buttons btn2, btn4, btn6 and btn8 only start their
 * activity.
 */
package com.example.live.myach

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.View
import android.widget.Button

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

class Home : AppCompatActivity() {

    lateinit var mAdView : AdView
    /**
     * Created in onCreate before any listener can run. Because it is lateinit, reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mInterstitialAd: InterstitialAd



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home)



        mAdView = findViewById(R.id.bnr1)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // The ad unit ID has to be set before the first loadAd call in requestNewInterstitial.
        mInterstitialAd = InterstitialAd(this)
        // set the ad unit ID
        mInterstitialAd.adUnitId = getString(R.string.Inter)

        // A loaded interstitial is shown only once, so reloading on close keeps one ready for the
        // next ad-showing button tap.
        mInterstitialAd.adListener = object: AdListener() {
            override fun onAdClosed() {
                requestNewInterstitial()
            }
        }
        // Starts the first load. Until it finishes, isLoaded stays false and taps only log.
        requestNewInterstitial()

        val PA_listener1 = View.OnClickListener {
            val intent = Intent(this, p1::class.java)
            startActivity(intent)
            // The activity is started first and the ad is shown over it. If no ad has loaded, a
            // debug line is logged and navigation goes ahead without waiting.
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.")
            }
        }
        // This listener, like the others for btn4, btn6 and btn8, navigates without checking or
        // showing the interstitial.
        val FM_listener = View.OnClickListener {
            val intent = Intent(this, p2::class.java)
            startActivity(intent)
        }
        val HC_listener = View.OnClickListener {
            val intent = Intent(this, p3::class.java)
            startActivity(intent)
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.")
            }
        }
        val PEO_listener = View.OnClickListener {
            val intent = Intent(this, p4::class.java)
            startActivity(intent)
        }
        val MS_listener = View.OnClickListener {
            val intent = Intent(this, p5::class.java)
            startActivity(intent)
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.")
            }
        }
        val MR_listener= View.OnClickListener {
            val intent = Intent(this, p6::class.java)
            startActivity(intent)
        }
        val BC_listener = View.OnClickListener {
            val intent = Intent(this, p7::class.java)
            startActivity(intent)
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.")
            }
        }
        val CE_listener = View.OnClickListener {
            val intent = Intent(this, p8::class.java)
            startActivity(intent)
        }
        val CT_listener = View.OnClickListener {
            val intent = Intent(this, p9::class.java)
            startActivity(intent)
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.")
            }
        }


        // btn1 through btn9 are wired to p1 through p9 in order, so the ad-showing listeners land
        // on the odd-numbered buttons.
        findViewById<Button>(R.id.btn1).setOnClickListener(PA_listener1)
        findViewById<Button>(R.id.btn2).setOnClickListener(FM_listener)
        findViewById<Button>(R.id.btn3).setOnClickListener(HC_listener)
        findViewById<Button>(R.id.btn4).setOnClickListener(PEO_listener)
        findViewById<Button>(R.id.btn5).setOnClickListener(MS_listener)
        findViewById<Button>(R.id.btn6).setOnClickListener(MR_listener)
        findViewById<Button>(R.id.btn7).setOnClickListener(BC_listener)
        findViewById<Button>(R.id.btn8).setOnClickListener(CE_listener)
        findViewById<Button>(R.id.btn9).setOnClickListener(CT_listener)
    }
    /**
     * Builds a fresh default request on each call. It runs once from onCreate and again from
     * onAdClosed after each shown ad.
     */
    private fun requestNewInterstitial() {
        val adRequest = AdRequest.Builder().build()

        mInterstitialAd.loadAd(adRequest)
    }
}
