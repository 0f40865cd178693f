package com.prilevex;

public class Tempo {

	/**
	 * The instance of the tempo usually used.
	 * 
	 * @return
	 */
	public static Tempo getInstance() {
		// Lazy creation with no locking; the factor is always 0.5.
		if (instance == null) {
			instance = new Tempo(0.5f);
		}
		return instance;
	}

	private static Tempo instance;

	private float factor;

	private Tempo(float Factor) {
		super();

		this.factor = Factor;
	}

	/**
	 * Compute a duration by the given origin value and the target value.
	 * 
	 * @param originValue
	 * @param targetValue
	 * @return
	 */
	public Duration computeDuration(float originValue, float targetValue) {
		// Duration is the factor times the distance: with factor 0.5, going from 100 to 300 gives
		// 100 ms.
		return Duration.fromMillis(factor * Math.abs(originValue - targetValue));
	}

}
