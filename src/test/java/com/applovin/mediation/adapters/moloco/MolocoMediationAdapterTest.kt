/*
 * Checks native loads on Robolectric, with the test class itself acting as the MAX listener. Each
 * loaded title or error is appended to results in call order. The test compares results right
 * after the loop, so it relies on every load finishing before loadNativeAd returns.
 */
package com.applovin.mediation.adapters.moloco

import android.app.Activity

import com.applovin.mediation.adapter.listeners.MaxAdapterError
import com.applovin.mediation.adapter.listeners.MaxNativeAd
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener
import com.applovin.mediation.adapters.moloco.MolocoMediationAdapter.NativeAdTemplate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MolocoMediationAdapterTest : MaxNativeAdAdapterListener {
    private val results = mutableListOf<Any>()

    override fun onNativeAdLoaded(ad: MaxNativeAd) { results += ad.title }

    override fun onNativeAdLoadFailed(error: MaxAdapterError) { results += error }

    @Test
    fun loadsNativeAdsAsMaxDoes() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        // Covers a custom-mode load, an official-mode load and a blank unit id, which is expected
        // to fail.
        for ((officialMode, adUnitId) in listOf(false to "a", true to "b", false to " ")) {
            MolocoMediationAdapter(officialMode).loadNativeAd(adUnitId, NativeAdTemplate.MEDIUM, activity, this)
        }
        // The expected titles follow loadAndShow's pattern: format, unit id, mediation type, then
        // bid token. The custom load expects a null token. The official load expects the
        // activity's package name, which is the token getBidToken returns.
        val loaded = listOf("Native a CUSTOM_MAX null", "Native b MAX_OFFICIAL org.robolectric.default")
        // The failure comes last because the blank unit id is the last case in the loop.
        assertEquals(loaded + MaxAdapterError.INVALID_CONFIGURATION, results)
    }
}
