/*
 * Holds twenty-one int constants that are compiled into callers as constant expressions. Their
 * suffixes cover all of StringRes's, plus resId07, resId17, resId23, resId29 and resId32.
 */
package app.res;

/**
 * Marking the class final blocks subclassing, and every member is static, so no instance is ever
 * needed to read a value.
 */
public final class StyleRes
{
	public static final int resId01 = 2131886752;
	public static final int resId02 = 2131886330;
	public static final int resId05 = 2131886707;
	public static final int resId07 = 2131886834;
	public static final int resId09 = 2131886709;
	public static final int resId10 = 2131886765;
	public static final int resId13 = 2131886758;
	public static final int resId14 = 2131886705;
	public static final int resId16 = 2131886732;
	public static final int resId17 = 2131886768;
	public static final int resId19 = 2131886714;
	public static final int resId21 = 2131886764;
	public static final int resId23 = 2131886772;
	public static final int resId24 = 2131886321;
	public static final int resId25 = 2131886410;
	public static final int resId26 = 2131886754;
	public static final int resId28 = 2131886740;
	public static final int resId29 = 2131886829;
	public static final int resId31 = 2131886715;
	public static final int resId32 = 2131886773;
	public static final int resId33 = 2131886639;
}
