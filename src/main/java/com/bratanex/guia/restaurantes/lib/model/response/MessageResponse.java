/*
 * Gson target for a success reply: the JSON key "success" fills the message that getMessage
 * returns.
 */
package com.bratanex.guia.restaurantes.lib.model.response;

import com.google.gson.annotations.SerializedName;

public class MessageResponse  {

    /**
     * The annotation ties the JSON key "success" to this differently named field.
     */
    @SerializedName("success")
    private String mSuccessMessage;

    public String getMessage() {
        return mSuccessMessage;
    }
}
