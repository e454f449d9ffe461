/*
 * Robolectric tests that start the app's activities, click their buttons and check three things:
 * the screen or link each click opens, which banners loaded, and when a full-screen interstitial
 * dialog appears. A click drains the main looper before the test reads the next started intent.
 * Every test that shows an interstitial closes it before the next click.
 */
package com.example.live.myach

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Resolves the class by name and runs create, start and resume; a name that does not resolve
     * to an Activity subclass throws.
     */
    private fun start(name: String): Activity =
        Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java)).setup().get()

    private fun Activity.click(id: Int): Intent {
        findViewById<View>(id).performClick()
        // Idling runs work posted during the click, so the started intent and any dialog exist
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(this).nextStartedActivity
    }

    /**
     * getIdentifier returns 0 for an unknown name, so a misspelled button or banner name fails at
     * findViewById.
     */
    private fun Activity.id(name: String) = resources.getIdentifier(name, "id", packageName)

    /**
     * A banner passes only after loadAd has run, because that call sets the text "Ad".
     */
    private fun Activity.assertBanners(vararg names: String) =
        names.forEach { assertEquals(it, "Ad", findViewById<AdView>(id(it)).text.toString()) }

    /**
     * InterstitialAd.show() creates the only dialogs here, so this returns the most recent
     * interstitial, or null if none has appeared yet.
     */
    private fun ad() = ShadowDialog.getLatestDialog()

    private fun close() {
        ad().dismiss()
        // Dismissing triggers the ad listener's onAdClosed, and idling lets any reload it starts
        // finish before the next click.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun launcherShowsBannerAndRequestsInterstitial() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0)
        // single() throws unless exactly one activity in this package handles the launcher intent.
        val main = start(launcher.single().activityInfo.name)
        assertTrue(main is MainActivity)
        main.assertBanners("bnr3")
        // The field is private, so reflection reads the interstitial that MainActivity built.
        val field = MainActivity::class.java.getDeclaredField("mInterstitialAd").apply { isAccessible = true }
        assertEquals(main.getString(R.string.Inter), (field.get(main) as InterstitialAd).adUnitId)
    }

    @Test
    fun startYoutubeAndDropboxOpenTheirScreenThenShowTheInterstitial() {
        // Each pair gets a fresh MainActivity, so every click meets a freshly loaded interstitial.
        for ((button, screen) in listOf(R.id.start_app to Home::class, R.id.get_app2 to p11::class, R.id.get_app to p10::class)) {
            val main = start(MainActivity::class.java.name)
            assertEquals(screen.java.name, main.click(button).component!!.className)
            assertTrue(ad().isShowing)
            close()
        }
    }

    @Test
    fun clickWhileNoInterstitialIsLoadedOpensScreenOnlyAndClosingLoadsTheNext() {
        val main = start(MainActivity::class.java.name)
        main.click(R.id.start_app)
        val first = ad()
        ShadowLog.clear()
        // The first show cleared isLoaded, so this click must only navigate and log, leaving the
        // old dialog latest.
        assertEquals(Home::class.java.name, main.click(R.id.start_app).component!!.className)
        assertSame(first, ad())
        assertTrue(ShadowLog.getLogsForTag("TAG").any { it.msg == "The interstitial wasn't loaded yet." })
        close()
        // A new dialog can appear here only if loadAd ran again after close set off onAdClosed.
        main.click(R.id.start_app)
        assertNotSame(first, ad())
        assertTrue(ad().isShowing)
    }

    @Test
    fun rateOpensStoreLinkWithoutInterstitial() {
        val intent = start(MainActivity::class.java.name).click(R.id.rate_app)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.placeholder", intent.dataString)
        // Null means no dialog was shown at any point in this test.
        assertNull(ad())
    }

    @Test
    fun homeButtonsOpenPagesAndOddOnesShowTheInterstitial() {
        val home = start(Home::class.java.name)
        home.assertBanners("bnr1")
        for (i in 1..9) {
            val before = ad()
            assertEquals("com.example.live.myach.p$i", home.click(home.id("btn$i")).component!!.className)
            // For i = 3, 3 % 2 == 1, so a new showing dialog is expected. For i = 4 the check
            // expects false, so the latest dialog must stay the one closed earlier.
            assertEquals("btn$i", i % 2 == 1, ad() !== before && ad().isShowing)
            if (i % 2 == 1) close()
        }
    }

    @Test
    fun pagesLoadBothBanners() {
        for (i in 1..9) start("com.example.live.myach.p$i").assertBanners("bnr1", "bnr2")
    }

    @Test
    fun helpAndVideoScreensOpenTheirLinks() {
        val help = start(p10::class.java.name)
        help.assertBanners("bnr1", "bnr2")
        assertEquals("http://help.example/howto", help.click(R.id.Hownow).dataString)
        val videos = start(p11::class.java.name)
        videos.assertBanners("bnr1", "bnr2")
        assertEquals("https://www.youtube.com/watch?v=XXXXXXXXXXX", videos.click(R.id.Hownow).dataString)
        val channel = videos.click(R.id.subst)
        assertEquals(Intent.ACTION_VIEW, channel.action)
        assertEquals("https://www.youtube.com/channel/UCXXXXXXXXXXXXXXXXXXXXXX", channel.dataString)
    }
}
