// Stand-in for the AWS API Gateway client factory (com.amazonaws.mobileconnectors.apigateway.ApiClientFactory):
// build() returns a proxy of the annotated interface whose methods send real HTTP requests
// (method and path from @Operation, path/query/header arguments from @Parameter, the one
// unannotated argument as the JSON body, the x-api-key header) and decode the JSON answer with
// Gson into the method's return type. The base address is @Service's endpoint unless the system
// property guia.endpoint is set. Requests are not signed: the credentials provider is kept, never asked.
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiClientFactory {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private String apiKey;
    private String region;
    private AWSCredentialsProvider credentialsProvider;
    private ClientConfiguration clientConfiguration = new ClientConfiguration();

    public ApiClientFactory apiKey(String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public ApiClientFactory credentialsProvider(AWSCredentialsProvider provider) {
        this.credentialsProvider = provider;
        return this;
    }

    /**
     * The region is stored here but nothing in this stub ever reads it, so it has no effect on any
     * request, unlike the SDK, which uses the region when it signs requests.
     */
    public ApiClientFactory region(String region) {
        this.region = region;
        return this;
    }

    public ApiClientFactory clientConfiguration(ClientConfiguration configuration) {
        this.clientConfiguration = configuration;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T build(final Class<T> apiClass) {
        Service service = apiClass.getAnnotation(Service.class);
        final String serviceEndpoint = service != null ? service.endpoint() : "";
        final String key = apiKey;
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(clientConfiguration.getConnectionTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(clientConfiguration.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .build();
        final Gson gson = new Gson();
        return (T) Proxy.newProxyInstance(apiClass.getClassLoader(), new Class<?>[]{apiClass},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals": return proxy == args[0];
                            case "hashCode": return System.identityHashCode(proxy);
                            default: return apiClass.getName() + " client for " + baseUrl(serviceEndpoint);
                        }
                    }
                    return invoke(client, gson, baseUrl(serviceEndpoint), key, method, args != null ? args : new Object[0]);
                });
    }

    /** guia.endpoint (read at each call) when set, else the @Service endpoint. */
    private static String baseUrl(String serviceEndpoint) {
        String configured = System.getProperty("guia.endpoint");
        return configured != null && !configured.isEmpty() ? configured : serviceEndpoint;
    }

    private static Object invoke(OkHttpClient client, Gson gson, String base, String apiKey,
                                 Method method, Object[] args) throws IOException {
        Operation operation = method.getAnnotation(Operation.class);
        if (operation == null) throw new UnsupportedOperationException(method.getName() + " has no @Operation");
        String path = operation.path();
        StringBuilder query = new StringBuilder();
        Request.Builder request = new Request.Builder();
        Object body = null;
        boolean hasBody = false;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            Parameter parameter = null;
            for (Annotation a : annotations[i]) {
                if (a instanceof Parameter) parameter = (Parameter) a;
            }
            if (parameter == null) {
                body = args[i];
                hasBody = true;
                continue;
            }
            Object value = args[i];
            switch (parameter.location()) {
                case "path":
                    path = path.replace("{" + parameter.name() + "}", encode(String.valueOf(value)).replace("+", "%20"));
                    break;
                case "query":
                    if (value != null) {
                        query.append(query.length() == 0 ? '?' : '&')
                                .append(encode(parameter.name())).append('=').append(encode(String.valueOf(value)));
                    }
                    break;
                case "header":
                    if (value != null) request.header(parameter.name(), String.valueOf(value));
                    break;
                default:
                    throw new IllegalArgumentException("Unknown parameter location " + parameter.location());
            }
        }
        String url = base.replaceAll("/+$", "") + (path.startsWith("/") ? "" : "/") + path + query;
        String httpMethod = operation.method().toUpperCase();
        RequestBody requestBody = null;
        if (hasBody || httpMethod.equals("POST") || httpMethod.equals("PUT") || httpMethod.equals("PATCH")) {
            requestBody = RequestBody.create(JSON, hasBody ? gson.toJson(body) : "");
        }
        request.url(url).method(httpMethod, requestBody).header("Accept", "application/json");
        if (apiKey != null) request.header("x-api-key", apiKey);

        int status;
        String text;
        // A connection failure propagates as the IOException itself (the proxy wraps it in an
        // UndeclaredThrowableException, which the app reads as "no network connection").
        try (Response response = client.newCall(request.build()).execute()) {
            status = response.code();
            text = response.body() != null ? response.body().string() : "";
        }
        if (status < 200 || status >= 300) {
            AmazonServiceException e = new AmazonServiceException(errorMessage(text, status));
            e.setStatusCode(status);
            e.setErrorType(AmazonServiceException.ErrorType.Service);
            e.setServiceName(method.getDeclaringClass().getSimpleName());
            throw e;
        }
        Type type = method.getGenericReturnType();
        if (type == void.class || type == Void.class || text.trim().isEmpty()) return null;
        if (type == String.class) return text;
        return gson.fromJson(text, type);
    }

    /** The "message" field of a JSON error answer, else the answer text, else the status. */
    private static String errorMessage(String text, int status) {
        try {
            JsonElement element = new JsonParser().parse(text);
            if (element.isJsonObject() && element.getAsJsonObject().has("message")
                    && element.getAsJsonObject().get("message").isJsonPrimitive()) {
                return element.getAsJsonObject().get("message").getAsString();
            }
        } catch (RuntimeException ignored) {
            // not JSON: the text itself is the message
        }
        return text.trim().isEmpty() ? "HTTP " + status : text;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
