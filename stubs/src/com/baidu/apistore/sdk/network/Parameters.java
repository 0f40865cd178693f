package com.baidu.apistore.sdk.network;

import java.util.LinkedHashMap;

/**
 * Stand-in for the Baidu ApiStore SDK's request parameters: name/value pairs in the order put.
 */
public class Parameters extends LinkedHashMap<String, String> {
}
