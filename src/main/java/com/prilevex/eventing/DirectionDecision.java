package com.prilevex.eventing;

/**
 * A handler's answer to a detected move: Discard refuses it, Accept takes it, Sieze claims it over
 * other handlers.
 */
public enum DirectionDecision {
	Discard, Accept, Sieze
}
