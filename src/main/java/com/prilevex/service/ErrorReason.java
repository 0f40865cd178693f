package com.prilevex.service;

/**
 * Why a ServiceResponse did not complete; None when it did.
 */
public enum ErrorReason {
	None, Network, InquireDenied, Timeout, Abort, Http, Encode, Decode
}
