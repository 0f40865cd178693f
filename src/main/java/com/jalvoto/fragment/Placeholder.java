/*
 * Empty package-private class with no members.
 */
package com.jalvoto.fragment;

class Placeholder {
}
