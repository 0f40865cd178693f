/*
 * Declares a package-private class with no fields or methods.
 */
package com.jalvoto.adapter;

class EmptyHolder2 {
}
