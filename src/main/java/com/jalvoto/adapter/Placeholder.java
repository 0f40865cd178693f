/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.jalvoto.adapter;

class Placeholder {
}
