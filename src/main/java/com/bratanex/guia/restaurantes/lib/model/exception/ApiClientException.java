package com.bratanex.guia.restaurantes.lib.model.exception;

import android.util.Log;

import com.amazonaws.AmazonServiceException;

/**
 * This exception is used to translate AmazonServiceException thrown by Api clients, that is,
 * when an invocation from a client reach the Service but the service returns an error.
 * <p>
 * Exceptions of this type contain information of the AmazonServiceException:
 * the error message and the status code.
 */
public class ApiClientException extends GRException {


    /**
     * Status code taken from the service response that raised this error.
     */
    private final int mStatusCode;

    private ApiClientException(final String errorMessage, final int statusCode) {
        super(ErrorType.SERVICE_ERROR, errorMessage);
        mStatusCode = statusCode;
    }

    /**
     * Copies the service's error message and HTTP status code into a SERVICE_ERROR exception,
     * logging the message first.
     */
    public static ApiClientException create(final AmazonServiceException e) {
        Log.e("****","API CLIENT EXCEPTION:"+e.getErrorMessage());
        return new ApiClientException(e.getErrorMessage(), e.getStatusCode());
    }

    public int getStatusCode() {
        return mStatusCode;
    }

}
