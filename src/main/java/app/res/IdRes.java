/*
 * Holds forty-two int constants, resId01 to resId42. They are not declared in numeric order, since
 * resId37 to resId42 sit among lower suffixes. The order carries no meaning, because each field is
 * read by name and inlined as a compile-time constant.
 */
package app.res;

public final class IdRes
{
	public static final int resId01 = 2131296705;
	public static final int resId02 = 2131296428;
	public static final int resId03 = 2131296737;
	/**
	 * resId37 through resId42 go beyond resId36, the highest suffix in AttrRes, so no AttrRes
	 * field shares these names.
	 */
	public static final int resId37 = 2131297018;
	public static final int resId38 = 2131297014;
	public static final int resId04 = 2131296859;
	public static final int resId05 = 2131296697;
	public static final int resId06 = 2131296755;
	public static final int resId39 = 2131297017;
	public static final int resId07 = 2131296736;
	public static final int resId40 = 2131297013;
	public static final int resId08 = 2131296738;
	public static final int resId09 = 2131296698;
	public static final int resId10 = 2131296729;
	public static final int resId11 = 2131296745;
	/**
	 * These are constant expressions, so they can be compared with == or used as switch case
	 * labels. Two equal labels in one switch would fail to compile.
	 */
	public static final int resId12 = 2131297006;
	public static final int resId13 = 2131296707;
	public static final int resId14 = 2131296474;
	public static final int resId15 = 2131296751;
	public static final int resId16 = 2131296702;
	public static final int resId17 = 2131296730;
	public static final int resId18 = 2131296901;
	public static final int resId19 = 2131296699;
	public static final int resId20 = 2131296917;
	public static final int resId21 = 2131296727;
	public static final int resId22 = 2131296743;
	public static final int resId23 = 2131296731;
	public static final int resId24 = 2131296402;
	public static final int resId25 = 2131296441;
	public static final int resId41 = 2131297016;
	public static final int resId26 = 2131296715;
	public static final int resId42 = 2131297015;
	public static final int resId27 = 2131296739;
	public static final int resId28 = 2131296704;
	public static final int resId29 = 2131296735;
	public static final int resId30 = 2131296742;
	public static final int resId31 = 2131296701;
	public static final int resId32 = 2131296732;
	public static final int resId33 = 2131296473;
	public static final int resId34 = 2131296918;
	public static final int resId35 = 2131296744;
	public static final int resId36 = 2131296749;
}
