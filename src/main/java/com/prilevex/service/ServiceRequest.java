/*
 * Carries one call to a ServiceEndpoint from its checks to the callback. request refuses a busy
 * exclusive endpoint, checks the network and may ask for confirmation on paid networks. send then
 * builds the URL and either hands a trailing File argument to an UploadTask or starts
 * RequestTimer, the wait box and a RequestTask. executeSync builds and sends the HTTP request with
 * its body, headers and cookies. Download results, network refusals and aborts reach the caller
 * through deliver, which clears the callback after use.
 */
package com.prilevex.service;

import android.util.Log;

import com.prilevex.download.UploadTask;
import com.prilevex.service.encode.BodyEncoder;
import com.prilevex.task2.TaskScheduler;
import com.prilevex.tools.NetworkHelper;
import com.prilevex.tools.NetworkType;
import com.prilevex.tools.StringUtils;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

class ServiceRequest {

    boolean aborted;

    ServiceEndpoint config;

    /**
     * Set by request and cleared by deliver, so later deliveries reach no callback.
     */
    Callback callback;

    /**
     * Kept so that abort can cancel the request in flight; it is null until executeSync builds it.
     */
    private CustomMethodRequest httpRequest;

    private RequestHeaders headers;

    Class<?> responseType;

    //储存包含avatar的参数字符串
    private String avatarJson = "";

    public ServiceRequest(ServiceEndpoint config) {
        this.config = config;
    }

    /**
     * 构建服务响应对象
     */
    ServiceResponse buildResponse(int statusCode, Exception exception, String errorMessage) {
        ServiceResponse response = new ServiceResponse();
        response.success = true;
        response.setCompleted(exception == null);
        response.setStatusCode(statusCode);
        if (exception == null) {
            response.setErrorReason(ErrorReason.None);
        } else if (exception instanceof DecodingException) {
            response.setErrorReason(ErrorReason.Decode);
        } else {
            response.setErrorReason(ErrorReason.Http);
        }
        response.setBody(config.resolveMessage(response, errorMessage));
        return response;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    void deliver(ServiceResponse response, Object data) {
        if (!response.isCompleted() && config.isShowError() && response.getBody() != null) {
            ResourceLoader.getErrorHandler().showTip(response.getBody());
        }

        if (callback instanceof TypedResultCallback) {
            ((TypedResultCallback) callback).onResult(response, data);
        } else if (callback instanceof ResultCallback) {
            ((ResultCallback) callback).onResult(response);
        }

        // Clearing here turns any later delivery into a no-op for the caller, for example when a
        // download result arrives after an abort.
        callback = null;
    }

    private void downloadFile(String url, Object... args) {
        // The last argument is the target File, and responseType is handed to the task.
        UploadTask task = new UploadTask(responseType, url, (File) (args[args.length - 1]));
        if (callback != null) {
            task.setSuccessCallback(new SuccessTask(this, task));
            task.setCancelCallback(new FailureTask(this, task));
        }
        TaskScheduler.getSharedScheduler().submit(task);
    }

    /**
     * Returns true without checking when the endpoint disables network checks. With no network it
     * uses the no-network text. With a type outside the endpoint's set, for example Global when
     * Network is "wifi", it uses the mismatch text. In either failure case it delivers a Network
     * error response and returns false.
     */
    private boolean checkNetwork(NetworkType networkType) {
        if (!config.isCheckNetwork()) {
            return true;
        }
        String message;
        if (networkType == NetworkType.NoNetwork) {
            message = config.getNoNetworkMessage();
        } else if (!config.getNetworkTypes().contains(networkType)) {
            message = config.getNetworkMismatchMessage();
        } else {
            message = null;
        }
        if (message != null) {
            ServiceResponse response = new ServiceResponse();
            response.setErrorReason(ErrorReason.Network);
            response.setBody(message);
            deliver(response, null);
            return false;
        } else {
            return true;
        }
    }

    /**
     * For POST, an argument whose text contains {"avatar, ignoring case, is replaced by "{}" in
     * the copy used for the URL and is kept in avatarJson, so the avatar payload stays out of the
     * query. That copy is used only when some argument's text contains "avatar".
     */
    void send(Callback callback, Object... args) {
        String url;
        if ("POST".equals(config.getMethod())) {
            Object[] newParams = new Object[args == null ? 0 : args.length];
            StringBuilder parametersStr = new StringBuilder();
            if (newParams != null) {
                for (int i = 0; i < args.length; i++) {
                    String item = "" + args[i];
                    parametersStr.append(item.trim() + ",");
                    if (item != null && item.toLowerCase().contains("{\"avatar")) {//上传base64的Avatar
                        newParams[i] = "{}";
                        avatarJson = (String) args[i];
                    } else {
                        newParams[i] = args[i];
                    }
                }
            }
            if (parametersStr.toString().toLowerCase().contains("avatar"))
                url = config.buildUrl(newParams, ResourceLoader.isEnumAsInteger(), ResourceLoader.getDateParser());
            else
                url = config.buildUrl(args, ResourceLoader.isEnumAsInteger(), ResourceLoader.getDateParser());
        } else {
            url = config.buildUrl(args, ResourceLoader.isEnumAsInteger(), ResourceLoader.getDateParser());
        }
        boolean isDownlodFile = false;
        // A File as the last argument selects the download path instead of a normal HTTP request.
        if (args != null && args.length > 0 && args[args.length - 1] instanceof File) {
            isDownlodFile = true;
        }
        if (isDownlodFile) {
            downloadFile(url, args);
        } else {
            StringBuilder parametersStr = new StringBuilder();
            for (int i = 0; i < args.length; i++) {
                parametersStr.append(("" + args[i]).trim() + ",");
            }
            if (parametersStr.length() > 0)
                parametersStr = parametersStr.deleteCharAt(parametersStr.length() - 1);
            Log.i("url:::", url);
            Log.i("parameters:::", parametersStr.toString());
            executeAsync(url, args);
        }
    }


    /**
     * The wait box shows the endpoint's message, and abort later dismisses it. request consults
     * RequestTimer.isActive() to refuse exclusive calls.
     */
    private void executeAsync(String url, Object... args) {
        RequestTimer.schedule(this);
        if (config.isShowWaitBox()) {
            ResourceLoader.getErrorHandler().showMessage(config.getMessage());
        }
        new RequestTask(this, url, args).execute();
    }

    static void closeEntity(HttpEntity entity) {
        try {
            if (entity != null && entity.isStreaming()) {
                InputStream in = entity.getContent();
                if (in != null)
                    in.close();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * A new DefaultHttpClient is made for every call, and the request is stored in httpRequest
     * before it executes so that abort can reach it.
     */
    final HttpResponse executeSync(String url, Object... args) {
        try {
            if (args == null)
                args = new Object[0];
            HttpClient client = new DefaultHttpClient();

            httpRequest = new CustomMethodRequest(url);
            httpRequest.setMethod(config.getMethod());

            if (config.isPost()) {

                String[] paramNames = config.getParamNames();
                if (paramNames == null)
                    paramNames = new String[0];

                // Arguments after the first paramCount are body values. With Parameters
                // "id/user,pass" and arguments 7, "bob", "pw", the query gets id=7 and the body
                // map is user=bob, pass=pw. Body values beyond paramNames are dropped, and fewer
                // values than paramNames throws.
                Object[] paramValues = new Object[args.length - config.getParamCount()];
                for (int i = 0; i <= paramValues.length - 1; i++) {
                    paramValues[i] = args[config.getParamCount() + i];
                }
                Object bodyObject;
                BodyEncoder encoder = ResourceLoader.getEncoder();
                // Set before the configured headers are applied, so a configured header with the
                // same name replaces it.
                if (encoder.contentTypeHeader() != null)
                    httpRequest.setHeader("content-type", encoder.contentTypeHeader());
                // A lone "~" name sends the first body value itself instead of a name-to-value
                // map.
                if (paramNames.length == 1 && StringUtils.isEqual(paramNames[0], "~")) {
                    bodyObject = paramValues[0];
                } else {
                    HashMap<String, Object> parameters = new HashMap<String, Object>();
                    for (int i = 0; i <= paramNames.length - 1; i++) {
                        parameters.put(paramNames[i], paramValues[i]);
                    }
                    bodyObject = parameters;
                }

                // 序列化请求体
                String bodyContent;
                try {
                    bodyContent = encoder.serialize(bodyObject);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new EncodingException();
                }

                Log.v("Dandelion Http", "http body:");
                Log.v("Dandelion Http", bodyContent);

                StringBuilder parametersStr = new StringBuilder();
                if (args != null) {
                    for (int i = 0; i < args.length; i++) {
                        parametersStr.append(("" + args[i]).trim() + ",");
                    }
                }

                if (parametersStr.toString().toLowerCase().contains("avatar")) {//上传base64的Avatar
                    httpRequest.setEntity(new StringEntity(bodyContent, ResourceLoader.getEncoder().getCharset()));
                } else {
                    httpRequest.setEntity(new StringEntity(bodyContent, ResourceLoader.getEncoder().getCharset()));
                }
            }

            ResourceLoader.getHandlers().logHeaders("global header");
            if (headers != null)
                headers.logHeaders("request header");

            // Global headers are applied before per-request ones, so a per-request header wins
            // when names clash.
            ResourceLoader.getHandlers().applyHeaders(httpRequest);
            if (headers != null)
                headers.applyHeaders(httpRequest);
            // When a CookieJar is set, it follows the endpoint's logging flag and is applied last,
            // after all headers.
            if (cookieInterceptor != null) {
                cookieInterceptor.setDebug(config.isLoggingEnabled());
                cookieInterceptor.apply(httpRequest);
            }

            return client.execute(httpRequest);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public ServiceEndpoint getConfig() {
        return config;
    }

    /**
     * <p>添加Cookie</p>
     */
    private CookieJar cookieInterceptor;

    /**
     * 发起请求
     */
    public void request(Callback callback, Object... args) {
        // An exclusive endpoint returns silently, with no callback, while RequestTimer is active.
        if (config.isExclusive() && RequestTimer.isActive()) {
            return;
        }

        // The callback is stored before the network check because that check delivers its failure
        // through it.
        this.callback = callback;

        NetworkType networkType = NetworkHelper.currentNetworkType();
        if (!checkNetwork(networkType)) {
            return;
        }
        // Network2G and Global count as paid. The request then continues only through the
        // ConfirmRequest, which holds the callback and args.
        if ((networkType == NetworkType.Network2G || networkType == NetworkType.Global)
                && config.isCheckPayedNetwork()) {
            DialogListener listener = new ConfirmRequest(this, callback, args);
            ResourceLoader.getErrorHandler().showConfirmDialog(config.getPayedNetworkMessage(), listener);
        } else {
            send(callback, args);
        }
    }

    public void setResponseType(Class<?> responseType) {
        this.responseType = responseType;
    }

    /**
     * The per-request header set is created lazily and enabled at once, because a new
     * RequestHeaders starts disabled.
     */
    public void addHeader(String headerName, String headerValue) {
        if (headers == null) {
            headers = new RequestHeaders();
            headers.setEnabled(true);
        }
        headers.addHeader(headerName, headerValue);
    }

    /**
     * killByUser picks Abort, and otherwise Timeout is used. Any HTTP request in flight is aborted
     * and the wait box is dismissed before the response is delivered.
     */
    public void abort(boolean killByUser) {
        aborted = true;

        if (httpRequest != null)
            httpRequest.abort();

        ResourceLoader.getErrorHandler().dismissWaitBox();

        ServiceResponse response = new ServiceResponse();
        response.setErrorReason(killByUser ? ErrorReason.Abort : ErrorReason.Timeout);
        deliver(response, null);
    }

    /**
     * 不声明地重新抛出受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at call sites, so any Throwable escapes undeclared.
        // The RuntimeException return type lets callers write throw rethrow(e), so the compiler
        // sees that branch end.
        throw (T) thrown;
    }

}
