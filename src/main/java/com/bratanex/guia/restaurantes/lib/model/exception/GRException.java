/*
 * Gives the app one checked exception type that carries an ErrorType category plus a message kept
 * in its own field, either set directly or derived from another exception. The single-argument
 * constructor sorts a caught exception into a category, while subclasses such as the API client
 * exception pass a fixed category through the two-argument constructor.
 */
package com.bratanex.guia.restaurantes.lib.model.exception;

import com.amazonaws.AmazonClientException;

import java.io.IOException;
import java.lang.reflect.UndeclaredThrowableException;

public class GRException extends Exception {


    private final ErrorType mErrorType;
    private final String mErrorMessage;

    public GRException(final ErrorType errorType, final String errorMessage) {
        mErrorType = errorType;
        mErrorMessage = errorMessage;
    }

    /**
     * Order of the checks matters: AmazonClientException and UndeclaredThrowableException are both
     * RuntimeExceptions, so testing RuntimeException first would rethrow them instead of
     * classifying them. Any other unchecked exception is rethrown wrapped in a new
     * RuntimeException, and no GRException is built.
     */
    public GRException(final Exception exception) {
        if(exception instanceof AmazonClientException)
            mErrorType = ErrorType.SERVER_ERROR;
        else if (exception instanceof UndeclaredThrowableException
                && exception.getCause() instanceof IOException)
            mErrorType = ErrorType.NO_NETWORK_CONNECTION;
        else if (exception instanceof RuntimeException)
            throw new RuntimeException(exception);
        else
            mErrorType = ErrorType.UNKNOWN_ERROR;

        // For a network failure the message comes from the wrapped IOException, not from the
        // UndeclaredThrowableException around it.
        mErrorMessage = mErrorType == ErrorType.NO_NETWORK_CONNECTION
                ? exception.getCause().getMessage()
                : exception.getMessage();
    }

    public ErrorType getErrorType() {
        return mErrorType;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    /**
     * USER_ERROR is never chosen by the translating constructor; it can only be set through the
     * two-argument constructor.
     */
    public enum ErrorType {
        NO_NETWORK_CONNECTION,
        USER_ERROR,
        SERVICE_ERROR,
        SERVER_ERROR,
        UNKNOWN_ERROR;
    }
}
