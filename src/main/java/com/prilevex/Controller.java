/*
 * Declares the start, stop and reset calls a controller must provide.
 */
package com.prilevex;

public interface Controller {
	public void start();

	public void stop();

	public void reset();
}
