/*
 * Holds sixteen int constants whose suffixes match LayoutRes, except that resId17 is absent here.
 */
package app.res;

public final class StringRes
{
	/**
	 * Every value is an int literal, so an edit above 2147483647 is rejected by the compiler
	 * instead of wrapping around.
	 */
	public static final int resId01 = 2131820719;
	public static final int resId02 = 2131820613;
	public static final int resId05 = 2131820640;
	public static final int resId09 = 2131820641;
	public static final int resId10 = 2131820725;
	public static final int resId13 = 2131820720;
	public static final int resId14 = 2131820617;
	public static final int resId16 = 2131820700;
	public static final int resId19 = 2131820689;
	public static final int resId21 = 2131820722;
	public static final int resId24 = 2131820610;
	public static final int resId25 = 2131820614;
	public static final int resId26 = 2131820721;
	public static final int resId28 = 2131820705;
	public static final int resId31 = 2131820694;
	public static final int resId33 = 2131820615;
}
