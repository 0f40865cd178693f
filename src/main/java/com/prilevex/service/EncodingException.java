package com.prilevex.service;

/**
 * The request body could not be serialized.
 */
public class EncodingException extends RuntimeException {
}
