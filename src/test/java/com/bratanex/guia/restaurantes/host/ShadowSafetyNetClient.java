package com.bratanex.guia.restaurantes.host;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host has no Google Play services. Through an application context the real client fails the
 * attestation with API_NOT_CONNECTED; through an activity it waits for a resolution dialog that
 * this host never shows. This host shadow gives the same failure on both paths.
 */
@Implements(SafetyNetClient.class)
public class ShadowSafetyNetClient {

    @Implementation
    protected Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                "SafetyNet.API is not available on this device.")));
    }
}
