/*
 * Holds six int constants that reuse AttrRes suffixes but hold different values. The numbering
 * skips suffixes, so there is no resId01 here.
 */
package app.res;

public final class DimenRes
{
	public static final int resId02 = 2131099889;
	public static final int resId05 = 2131099941;
	public static final int resId14 = 2131099938;
	public static final int resId24 = 2131099796;
	public static final int resId25 = 2131099914;
	public static final int resId33 = 2131099937;
}
