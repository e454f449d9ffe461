/*
 * Shows a screen with two banners, bnr2 and bnr1, both loaded in onCreate from one shared
 * AdRequest.
 */
package com.example.live.myach

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class p2 : AppCompatActivity() {

    lateinit var mAdView : AdView
    lateinit var mAdView2 : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_p2)

        // Lookups must follow setContentView. Called earlier, findViewById gives null, and
        // assigning that to the non-null AdView field fails at runtime.
        mAdView2 = findViewById(R.id.bnr2)
        mAdView = findViewById(R.id.bnr1)
        val adRequest = AdRequest.Builder().build()
        mAdView2.loadAd(adRequest)
        mAdView.loadAd(adRequest)

    }
}
