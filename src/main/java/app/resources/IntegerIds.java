/*
 * Holds six consecutive literal int resource ids, 2131361792 through 2131361797, each field named
 * after its own value.
 */
package app.resources;

public final class IntegerIds {

	public static final int resourceId2131361792 = 2131361792;

	public static final int resourceId2131361793 = 2131361793;

	public static final int resourceId2131361794 = 2131361794;

	public static final int resourceId2131361795 = 2131361795;

	public static final int resourceId2131361796 = 2131361796;

	public static final int resourceId2131361797 = 2131361797;

	private IntegerIds() {
		super();
	}

}
