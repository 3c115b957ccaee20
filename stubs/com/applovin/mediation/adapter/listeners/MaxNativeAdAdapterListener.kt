// Stand-in for the AppLovin MAX SDK.
package com.applovin.mediation.adapter.listeners

enum class MaxAdapterError { INVALID_CONFIGURATION }

class MaxNativeAd(val title: String)

interface MaxNativeAdAdapterListener {
    fun onNativeAdLoaded(ad: MaxNativeAd)
    fun onNativeAdLoadFailed(error: MaxAdapterError)
}
