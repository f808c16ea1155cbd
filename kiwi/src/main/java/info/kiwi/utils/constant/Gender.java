/*
 * Maps gender labels to a two-value enum: each Type carries a one-letter key and three text
 * labels, and thus looks up a string against all four.
 */
package info.kiwi.utils.constant;

public class Gender {

	public enum Type {

		MALE("M", "男", "man", "male"),

		FEMALE("F", "女", "woman", "female");

		private String key;

		private String valcn;

		private String valen;

		private String valEn;

		private Type(String key, String valcn, String valen, String valEn) {
			this.key = key;

			this.valcn = valcn;

			this.valen = valen;

			this.valEn = valEn;

		}

		public String key() {
			return key;
		}

		public String valcn() {
			return valcn;
		}

		public String valen() {
			return valen;
		}

		public String valEN() {
			return valEn;
		}
	}

	/**
	 * Compares valcn exactly but key, valen and valEn ignoring case, and returns the first Type
	 * that matches, or null; e.g. "m" and "MALE" both give MALE; a null val throws
	 * NullPointerException.
	 */
	public static Type thus(String val) {
		for (Type gender : Type.values()) {
			if (val.equals(gender.valcn)
					|| val.equalsIgnoreCase(gender.key)
					|| val.equalsIgnoreCase(gender.valen)
					|| val.equalsIgnoreCase(gender.valEn))
				return gender;
		}
		return null;
	}

}
