/*
 * Gson target for an error reply: the JSON key "error" fills the message that the getter returns.
 */
package com.bratanex.guia.restaurantes.lib.model.response;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    /**
     * The key is mapped explicitly because the field name differs from the JSON key.
     */
    @SerializedName("error")
    private String mErrorMessage;


    public String getErrorMessage() {
        return mErrorMessage;
    }
}
