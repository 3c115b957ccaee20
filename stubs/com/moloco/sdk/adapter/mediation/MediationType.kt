// Stand-in for the Moloco SDK.
package com.moloco.sdk.adapter.mediation

enum class MediationType { MAX_OFFICIAL, CUSTOM_MAX }
