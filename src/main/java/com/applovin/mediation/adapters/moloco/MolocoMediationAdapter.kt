/*
 * Connects a MAX native-ad listener to Moloco. loadNativeAd asks Moloco to create a native ad for
 * the unit id and hands it a NativeAdLoadLambda carrying the listener, this adapter, the activity,
 * the id, the NATIVE format and the template. createNativeAdLoadListener builds the callback that
 * reports a finished load to the listener, and toMaxErrorCode turns Moloco's error types into
 * MAX's. The nativeAdAdapter field belongs to the instance, so every load made through one adapter
 * shares it.
 */
package com.applovin.mediation.adapters.moloco

import android.app.Activity

import com.applovin.mediation.adapter.listeners.MaxAdapterError
import com.applovin.mediation.adapter.listeners.MaxNativeAd
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener
import com.fenvonix.bomber.man.bomb.action.game.BuildConfig
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.Moloco
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.NativeAdAdapter
import com.moloco.sdk.publisher.NativeAdForMediation

/**
 * MAX's adapter for Moloco: it asks Moloco for native ads and reports each load to MAX.
 */
class MolocoMediationAdapter(val officialMode: Boolean) {
    enum class NativeAdTemplate { SMALL, MEDIUM }

    class Logger(val TAG: String, val isDebugBuild: Boolean)

    val logger = Logger("MolocoMediationAdapter", BuildConfig.DEBUG)
    val nativeAdAdapter = NativeAdAdapter()

    fun loadNativeAd(
        adUnitId: String,
        template: NativeAdTemplate,
        activity: Activity,
        listener: MaxNativeAdAdapterListener
    ) = Moloco.createNativeAdForMediation(
        adUnitId,
        NativeAdLoadLambda(listener, this, activity, adUnitId, AdFormatType.NATIVE, template)
    )

    /**
     * Only error and nativeAd shape the result. A null error reports the ad as loaded, with the
     * title read when the callback runs, not when it is built. Any error is reported as a failed
     * load.
     */
    fun createNativeAdLoadListener(
        activity: Activity,
        adFormatType: AdFormatType,
        listener: MaxNativeAdAdapterListener,
        template: NativeAdTemplate,
        nativeAd: NativeAdForMediation
    ) = { error: MolocoAdError.ErrorType? ->
        if (error != null) listener.onNativeAdLoadFailed(toMaxErrorCode(error))
        else listener.onNativeAdLoaded(MaxNativeAd(nativeAd.title))
    }

    companion object {
        /**
         * Because this when is an expression, it must cover every ErrorType. A new Moloco error
         * type stops compilation until it gets a MAX code here.
         */
        fun toMaxErrorCode(errorType: MolocoAdError.ErrorType) = when (errorType) {
            MolocoAdError.ErrorType.SDK_INVALID_CONFIGURATION -> MaxAdapterError.INVALID_CONFIGURATION
        }
    }
}
