package com.mobile.bizo.promotion;

/**
 * Names shared by the promotion config and Promotion.
 */
public class PromotionData {

	/**
	 * How a promotion's dates are read: as UTC, or in the device's own time zone. The name is the
	 * config's "timezone" value and goes into the promotion hash.
	 */
	public enum Timezone {
		UTC("UTC"), LOCAL("LOCAL");

		public final String name;

		Timezone(String name) {
			this.name = name;
		}

		/**
		 * The zone with the given name, or null for an unknown name.
		 */
		public static Timezone fromName(String name) {
			for (Timezone timezone : values()) {
				if (timezone.name.equals(name)) {
					return timezone;
				}
			}
			return null;
		}
	}
}
