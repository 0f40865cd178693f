package com.prilevex.service;

/**
 * The response body could not be deserialized into the response type.
 */
public class DecodingException extends RuntimeException {
}
