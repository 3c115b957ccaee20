/*
 * Acts as the callback that receives the result of creating a Moloco native ad and starts loading
 * it for a MAX native ad request. A missing ad is reported to the MAX listener as a failure.
 * Otherwise the owner adapter's officialMode picks the path: fetch a bid token first and load as
 * MAX_OFFICIAL, or load straight away as CUSTOM_MAX.
 */
package com.applovin.mediation.adapters.moloco

import android.app.Activity

import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener
import com.moloco.sdk.adapter.mediation.MediationType
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.Moloco
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.NativeAdForMediation

/**
 * Implemented as a function type so an instance can be passed directly where a creation callback
 * is expected. Every value the load needs is captured at construction.
 */
internal class NativeAdLoadLambda(
    private val listener: MaxNativeAdAdapterListener,
    private val owner: MolocoMediationAdapter,
    private val activity: Activity,
    private val adUnitId: String,
    private val adFormatType: AdFormatType,
    private val template: MolocoMediationAdapter.NativeAdTemplate
) : (NativeAdForMediation?, MolocoAdError.AdCreateError?) -> Unit {
    override fun invoke(nativeAd: NativeAdForMediation?, e: MolocoAdError.AdCreateError?) {
        // A null ad always maps to SDK_INVALID_CONFIGURATION, whatever e holds.
        if (nativeAd == null) {
            listener.onNativeAdLoadFailed(
                MolocoMediationAdapter.toMaxErrorCode(MolocoAdError.ErrorType.SDK_INVALID_CONFIGURATION)
            )
            // Returning here lets the code below treat nativeAd as non-null.
            return
        }

        if (owner.officialMode) {
            // The token arrives asynchronously, so the load starts only inside this callback.
            Moloco.getBidToken(activity) { bidToken, error ->
                if (error != null) {
                    val logger = owner.logger
                    MolocoLogger.adapter(
                        logger.TAG,
                        logger.isDebugBuild,
                        "${adFormatType.toTitlecase()} Fetched bidToken with error: $error"
                    )
                    // A token error ends the request, and no load is attempted.
                    listener.onNativeAdLoadFailed(MolocoMediationAdapter.toMaxErrorCode(error))
                } else {
                    owner.nativeAdAdapter.loadAndShow(
                        adUnitId,
                        adFormatType,
                        nativeAd,
                        activity,
                        owner.createNativeAdLoadListener(
                            activity,
                            adFormatType,
                            listener,
                            template,
                            nativeAd
                        ),
                        MediationType.MAX_OFFICIAL,
                        bidToken
                    )
                }
            }
        } else {
            // This path sends no bid token.
            owner.nativeAdAdapter.loadAndShow(
                adUnitId,
                adFormatType,
                nativeAd,
                activity,
                owner.createNativeAdLoadListener(
                    activity,
                    adFormatType,
                    listener,
                    template,
                    nativeAd
                ),
                MediationType.CUSTOM_MAX
            )
        }
    }
}
