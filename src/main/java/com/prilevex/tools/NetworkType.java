package com.prilevex.tools;

/**
 * Kind of the current connection as NetworkHelper reports it. Network2G and Global (3G or faster
 * mobile) count as paid networks.
 */
public enum NetworkType {
	NoNetwork, Wifi, Network2G, Global, Cable, Unknown
}
