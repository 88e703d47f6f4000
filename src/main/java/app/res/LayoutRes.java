/*
 * Holds seventeen int constants whose suffixes are a subset of AttrRes's. Each value is inlined
 * into callers at compile time.
 */
package app.res;

public final class LayoutRes
{
	/**
	 * resId01 is 2131493014 here but 2130969104 in AttrRes, so a field has to be read through its
	 * own class.
	 */
	public static final int resId01 = 2131493014;
	public static final int resId02 = 2131492970;
	public static final int resId05 = 2131492998;
	public static final int resId09 = 2131493000;
	public static final int resId10 = 2131493025;
	public static final int resId13 = 2131493016;
	public static final int resId14 = 2131492997;
	public static final int resId16 = 2131493011;
	public static final int resId17 = 2131493026;
	public static final int resId19 = 2131493001;
	public static final int resId21 = 2131493020;
	public static final int resId24 = 2131492969;
	public static final int resId25 = 2131492971;
	public static final int resId26 = 2131493019;
	public static final int resId28 = 2131493012;
	public static final int resId31 = 2131493002;
	public static final int resId33 = 2131492996;
}
