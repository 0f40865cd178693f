package com.prilevex.eventing;

/**
 * The direction DirectionDetector decides on for a move; Detecting until a threshold is crossed,
 * Invalid when none could be decided.
 */
public enum MoveDirection {
	Detecting, Invalid, Left, Right, Up, Down
}
