/*
 * Chooses the error text for a response. Encode and decode failures get the endpoint's configured
 * texts, other cases get the caller's text when it counts as short, and anything else gets the
 * endpoint's fallback text.
 */
package com.prilevex.service;

import com.prilevex.tools.StringUtils;

public class ErrorMessageResolver {
    /**
     * 判断是否是有效字符串
     */
    private boolean isShortMessage(String message) {
        // A message longer than 200 characters, such as one of 201, is not short, so the fallback
        // text is used instead.
        if (StringUtils.isEmpty(message) || message.length() > 200)
            return false;
        return true;
    }

    /**
     * 选择错误提示信息
     *
     * @param response       请求的服务响应
     * @param defaultMessage 默认错误提示信息
     */
    public String pickMessage(ServiceResponse response, ServiceEndpoint serviceConfig, String defaultMessage) {
        if (response.getErrorReason() == ErrorReason.Encode) {
            return serviceConfig.getEncodeErrorMessage();
        } else if (response.getErrorReason() == ErrorReason.Decode) {
            return serviceConfig.getDecodeErrorMessage();
        } else if (!isShortMessage(defaultMessage)) {
            return serviceConfig.getFallbackMessage();
        } else {
            return defaultMessage;
        }
    }
}
