package com.prilevex;

/**
 * Supplies the table classes and the raw resource id of the service rules.
 */
public interface TypeListProvider {
	public int getRulesRawId();

	public Class<?>[] getClasses();
}
