/*
 * Empty message type, produced by filters and passed to listeners.
 */
package com.prilevex.messaging;

public class Message2 {

}
