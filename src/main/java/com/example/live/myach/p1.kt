/*
 * Shows a screen whose layout holds two banner views, bnr1 and bnr2. Both are loaded in onCreate
 * from a single shared AdRequest.
 */
package com.example.live.myach

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class p1 : AppCompatActivity() {

    lateinit var mAdView : AdView
    lateinit var mAdView2 : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_p1)

        mAdView = findViewById(R.id.bnr1)
        mAdView2 = findViewById(R.id.bnr2)
        // A single default request object is built once and passed to both banners' loadAd calls.
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        mAdView2.loadAd(adRequest)




    }
}
