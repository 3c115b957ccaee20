// Stand-in for the Moloco SDK, a plain ad service that fills every load.
package com.moloco.sdk.publisher

import android.content.Context

import com.moloco.sdk.adapter.mediation.MediationType

enum class AdFormatType {
    NATIVE;

    fun toTitlecase() = name[0] + name.substring(1).lowercase()
}

class MolocoAdError {
    enum class ErrorType { SDK_INVALID_CONFIGURATION }

    class AdCreateError
}

class NativeAdForMediation {
    var title = ""
}

class NativeAdAdapter {
    fun loadAndShow(
        adUnitId: String,
        adFormatType: AdFormatType,
        ad: NativeAdForMediation,
        context: Context,
        listener: (MolocoAdError.ErrorType?) -> Unit,
        mediationType: MediationType,
        bidToken: String? = null
    ) {
        ad.title = "${adFormatType.toTitlecase()} $adUnitId $mediationType $bidToken"
        listener(null)
    }
}

object Moloco {
    fun getBidToken(context: Context, callback: (String, MolocoAdError.ErrorType?) -> Unit) =
        callback(context.packageName, null)

    fun createNativeAdForMediation(
        adUnitId: String,
        callback: (NativeAdForMediation?, MolocoAdError.AdCreateError?) -> Unit
    ) = if (adUnitId.isBlank()) callback(null, MolocoAdError.AdCreateError()) else callback(NativeAdForMediation(), null)
}
