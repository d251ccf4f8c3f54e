/*
 * Runs calls against the ApiGRLambdaClient proxy on a background thread and hands the outcome to a
 * callback on the main thread. init stores the proxy once. doRequest wraps a function and a
 * callback from the caller in a new GRAsyncTask and executes it. The task reads GRApp's online
 * flag first, so GRApp.init must also have run. It then applies the function and turns any
 * exception into a GRException, and each finished request calls either onError or onSuccess, never
 * both.
 */
package com.bratanex.guia.restaurantes.lib.model.data.remote;

import android.os.AsyncTask;

import com.amazonaws.AmazonServiceException;
import com.bratanex.guia.restaurantes.lib.model.GRApp;
import com.bratanex.guia.restaurantes.lib.model.exception.ApiClientException;
import com.bratanex.guia.restaurantes.lib.model.exception.GRException;
import com.bratanex.guia.restaurantes.lib.utils.Function;

public class ApiClient {

    private static final String TAG = ApiClient.class.getSimpleName();

    private static ApiClient mInstance;

    private final ApiGRLambdaClient mApiGRLambdaClient;

    private ApiClient ( final ApiGRLambdaClient apiGRLambdaClient ) {
        mApiGRLambdaClient = apiGRLambdaClient;
    }

    private static void checkInitialized ( ) {
        if ( mInstance == null )
            throw new RuntimeException ( TAG + " must be initialized before using" );
    }

    /**
     * Throws on a second call, so the stored proxy cannot be replaced later.
     */
    public static void init ( final ApiGRLambdaClient apiGRLambdaClient ) {
        if ( mInstance != null )
            throw new RuntimeException ( TAG + " already initialized" );

        mInstance = new ApiClient ( apiGRLambdaClient );
    }

    /**
     * Throws before any task is created if init has not run. A Void-returning operation reaches
     * onSuccess with null.
     */
    public static <T> void doRequest ( final Function<ApiGRLambdaClient, T> function,
                                       final ApiClientCallback<T> callback ) {
        checkInitialized ();
        new GRAsyncTask<> ( mInstance.mApiGRLambdaClient, function, callback )
                .execute ( ( Void ) null );
    }

    private static class GRAsyncTask<T> extends AsyncTask<Void, Void, Void> {

        private final ApiGRLambdaClient mApiGRLambdaClient;
        private final Function<ApiGRLambdaClient, T> mFunction;
        private final ApiClientCallback<T> mCallback;

        /**
         * Written in doInBackground and read in onPostExecute. Only a non-null value selects the
         * error branch, so a null mResult still counts as success.
         */
        private GRException mGRException = null;
        private T mResult = null;

        GRAsyncTask ( final ApiGRLambdaClient apiGRLambdaClient,
                      final Function<ApiGRLambdaClient, T> function,
                      final ApiClientCallback<T> callback ) {
            mApiGRLambdaClient = apiGRLambdaClient;
            mFunction = function;
            mCallback = callback;
        }

        @Override
        protected Void doInBackground ( Void... params ) {
            if ( GRApp.isOnline () ) {
                try {
                    mResult = mFunction.apply ( mApiGRLambdaClient );
                } catch ( Exception e ) {
                    e.printStackTrace ();
                    // Service errors raised as AmazonServiceException are converted by
                    // ApiClientException.create so their details are kept. Any other exception is
                    // wrapped as a plain GRException.
                    if ( e instanceof AmazonServiceException )
                        mGRException = ApiClientException.create ( ( AmazonServiceException ) e );
                    else
                        mGRException = new GRException ( e );
                }
            } else {
                // When offline, the function is never invoked and the callback gets a
                // NO_NETWORK_CONNECTION error.
                mGRException = new GRException ( GRException.ErrorType.NO_NETWORK_CONNECTION, "" );
            }

            return null;
        }

        @Override
        protected void onPostExecute ( Void aVoid ) {
            super.onPostExecute ( aVoid );
            if ( mGRException != null )
                mCallback.onError ( mGRException );
            else
                mCallback.onSuccess ( mResult );
        }
    }
}
