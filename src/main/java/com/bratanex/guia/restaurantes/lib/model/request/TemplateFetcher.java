/*
 * Sends the same extended-info request as ResourcesFetcher.getExtendedResource for a resource id.
 * Both callback methods have empty bodies, so neither the reply nor an error reaches the listener
 * or any storage.
 */
package com.bratanex.guia.restaurantes.lib.model.request;

import com.bratanex.guia.restaurantes.lib.components.StartingDataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClient;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClientCallback;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiGRLambdaClient;
import com.bratanex.guia.restaurantes.lib.model.exception.GRException;
import com.bratanex.guia.restaurantes.lib.utils.Function;

import java.util.Map;

public class TemplateFetcher {

    public static void getExtendedResource(final String idResource, final StartingDataRetrievingListener listener) {

        // The function only picks the extendedInfo endpoint for the given id, and
        // ApiClient.doRequest runs it and routes the result to the callback.
        ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(ApiGRLambdaClient api) {
                return api.extendedInfo(idResource);
            }
        }, new ApiClientCallback<Map<String, Object>>() {

            @Override
            public void onSuccess(Map<String, Object> result) {
            }

            @Override
            public void onError(GRException exception) {
            }
        });
    }
}
