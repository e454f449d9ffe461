/*
 * Shows a screen with one image button that hands an external help page to the system via
 * ACTION_VIEW. Two banners, bnr1 and bnr2, are loaded in onCreate from one request.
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

class p10 : AppCompatActivity() {

    lateinit var mAdView : AdView
    lateinit var mAdView2 : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_p10)


        // The Intent leaves the choice of handling app to the system. startActivity throws
        // ActivityNotFoundException if no app can open the URI.
        val howNowListener = View.OnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://help.example/howto")
            )
            startActivity(intent)
        }

            val help = findViewById<ImageButton>(R.id.Hownow)
            help.setOnClickListener(howNowListener)

        // These lookups come after setContentView because findViewById only finds views once the
        // layout is inflated. The lateinit fields are filled here.
        mAdView2 = findViewById(R.id.bnr2)
        mAdView = findViewById(R.id.bnr1)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        mAdView2.loadAd(adRequest)
    }


}
