// Stand-in for the Gigya socialize SDK's GSResponse: the error code, message and details of an
// answer, and its data (the whole answer object, error fields included, as the SDK gives it).
package com.gigya.socialize;

public class GSResponse {

    private final String method;
    private final int errorCode;
    private final String errorMessage;
    private final String errorDetails;
    private final GSObject data;

    public GSResponse(String method, int errorCode, String errorMessage, String errorDetails, GSObject data) {
        this.method = method;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetails = errorDetails;
        this.data = data != null ? data : new GSObject();
        this.data.put("errorCode", errorCode);
        this.data.put("statusCode", errorCode == 0 ? 200 : errorCode / 1000);
        if (errorMessage != null) this.data.put("errorMessage", errorMessage);
        if (errorDetails != null) this.data.put("errorDetails", errorDetails);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** Never null: an empty text when the answer carries no details. */
    public String getErrorDetails() {
        return errorDetails != null ? errorDetails : "";
    }

    public GSObject getData() {
        return data;
    }

    public String getString(String key, String defaultValue) {
        return data.getString(key, defaultValue);
    }

    @Override
    public String toString() {
        return method + " " + data.toJsonString();
    }
}
