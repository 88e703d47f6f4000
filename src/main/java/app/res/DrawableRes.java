/*
 * Holds seven inlined int constants. Their suffixes match DimenRes, plus resId09, which DimenRes
 * lacks.
 */
package app.res;

public final class DrawableRes
{
	public static final int resId02 = 2131230885;
	public static final int resId05 = 2131230898;
	public static final int resId09 = 2131230904;
	public static final int resId14 = 2131230896;
	public static final int resId24 = 2131230838;
	public static final int resId25 = 2131230887;
	public static final int resId33 = 2131230895;
}
