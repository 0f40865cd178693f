package com.prilevex.facade;

/**
 * An empty placeholder class.
 */
public class EmptyA {
}
