/*
 * Shows a screen with two image buttons, and each one hands an external video URI to the system
 * through ACTION_VIEW. Hownow opens a single video, and subst opens a channel page. onCreate also
 * loads two banners, bnr1 and bnr2, from one shared request.
 */
package com.example.live.myach

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageButton

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class p11 : AppCompatActivity() {



    lateinit var mAdView : AdView
    lateinit var mAdView2 : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_p11)


        // Although it shares its name with the listener in p10, this listener opens a video link
        // rather than a help page.
        val howNowListener = View.OnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/watch?v=XXXXXXXXXXX")
            )
            startActivity(intent)
        }
        // Opens the channel URI the same way. An ActivityNotFoundException is possible if no
        // installed app handles it.
        val subListener = View.OnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/channel/UCXXXXXXXXXXXXXXXXXXXXXX")
            )
            startActivity(intent)

        }


        val help = findViewById<ImageButton>(R.id.Hownow)
        help.setOnClickListener(howNowListener)
        // The subst button gets the channel listener, and Hownow gets the single-video one.
        val sub = findViewById<ImageButton>(R.id.subst)
        sub.setOnClickListener(subListener)


        // Both banners receive the same request object. bnr2 is loaded before bnr1.
        mAdView2 = findViewById(R.id.bnr2)
        mAdView = findViewById(R.id.bnr1)
        val adRequest = AdRequest.Builder().build()
        mAdView2.loadAd(adRequest)
        mAdView.loadAd(adRequest)



    }


}
