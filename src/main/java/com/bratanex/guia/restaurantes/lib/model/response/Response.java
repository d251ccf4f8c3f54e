/*
 * Holds one JSONObject payload and exposes it read-only through getResponse.
 */
package com.bratanex.guia.restaurantes.lib.model.response;

import org.json.JSONObject;

public class Response {

    private JSONObject mResponse;

    public JSONObject getResponse() {
        return mResponse;
    }
}
