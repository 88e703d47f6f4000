/*
 * Holds thirty-six public int constants, resId01 through resId36 with no gaps. Each is static
 * final with a literal value, which makes it a compile-time constant, so javac copies the value
 * into every class that reads it.
 */
package app.res;

public final class AttrRes
{
	/**
	 * A changed value here reaches callers only after they are recompiled, because their bytecode
	 * holds the copied number rather than a field read.
	 */
	public static final int resId01 = 2130969104;
	public static final int resId02 = 2130968641;
	public static final int resId03 = 2130969583;
	public static final int resId04 = 2130969960;
	public static final int resId05 = 2130969043;
	public static final int resId06 = 2130969959;
	public static final int resId07 = 2130969571;
	public static final int resId08 = 2130969586;
	public static final int resId09 = 2130969058;
	public static final int resId10 = 2130969242;
	public static final int resId11 = 2130969956;
	public static final int resId12 = 2130970095;
	public static final int resId13 = 2130969107;
	public static final int resId14 = 2130969030;
	public static final int resId15 = 2130969958;
	public static final int resId16 = 2130969100;
	public static final int resId17 = 2130969272;
	public static final int resId18 = 2130970024;
	public static final int resId19 = 2130969091;
	public static final int resId20 = 2130970045;
	public static final int resId21 = 2130969241;
	public static final int resId22 = 2130969669;
	public static final int resId23 = 2130969398;
	/**
	 * Every other class in this package has a resId24, but the values differ: it is 2130968626
	 * here and 2131361794 in AnimRes.
	 */
	public static final int resId24 = 2130968626;
	public static final int resId25 = 2130968648;
	public static final int resId26 = 2130969239;
	public static final int resId27 = 2130969588;
	public static final int resId28 = 2130969101;
	public static final int resId29 = 2130969570;
	public static final int resId30 = 2130969589;
	public static final int resId31 = 2130969092;
	public static final int resId32 = 2130969565;
	public static final int resId33 = 2130968969;
	public static final int resId34 = 2130970056;
	public static final int resId35 = 2130969748;
	public static final int resId36 = 2130969957;
}
