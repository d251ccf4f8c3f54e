package com.bratanex.guia.restaurantes.utils;

import com.bratanex.guia.restaurantes.lib.BuildConfig;

/**
 * Keys and addresses of the services the app talks to. The keys are placeholders: fill them in
 * for a real deployment.
 */
public class ConstantsMeth {

    /**
     * Base address of the backend; the system property "guia.endpoint" overrides the built one
     * (runs and tests point it at the local replacement backend).
     */
    public static String getEndpointUrl() {
        String endpoint = System.getProperty("guia.endpoint");
        return endpoint != null && !endpoint.isEmpty() ? endpoint : BuildConfig.ENDPOINT;
    }

    /**
     * Value of the API gateway's x-api-key header.
     */
    public static String getApiKey() {
        return "YOUR_API_GATEWAY_KEY";
    }

    public static String getMixpanelToken() {
        return "YOUR_MIXPANEL_TOKEN";
    }

    public static String getGigyaApikey() {
        return "YOUR_GIGYA_API_KEY";
    }

    public static String getGigyaUserkey() {
        return "YOUR_GIGYA_USER_KEY";
    }

    public static String getGigyaSecretkey() {
        return "YOUR_GIGYA_SECRET_KEY";
    }

    /**
     * Base address of the sign-in service's European REST endpoint, ending with a slash; the system
     * property "gigya.endpoint" overrides it (runs and tests point it at the local replacement backend).
     */
    public static String getGigyaEurope() {
        String endpoint = System.getProperty("gigya.endpoint");
        return endpoint != null && !endpoint.isEmpty() ? endpoint : "https://accounts.eu1.gigya.com/";
    }

    public static String getMapboxToken() {
        return "pk.YOUR_MAPBOX_ACCESS_TOKEN";
    }

    public static String getSafetynetApikey() {
        return "YOUR_SAFETYNET_API_KEY";
    }
}
