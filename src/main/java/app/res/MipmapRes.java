/*
 * Holds eight int constants whose suffixes match DrawableRes, plus resId19. As literal static
 * finals, each is copied into calling code at compile time.
 */
package app.res;

public final class MipmapRes
{
	public static final int resId02 = 2130837506;
	public static final int resId05 = 2130837524;
	public static final int resId09 = 2130837528;
	public static final int resId14 = 2130837523;
	public static final int resId19 = 2130837529;
	public static final int resId24 = 2130837505;
	public static final int resId25 = 2130837521;
	public static final int resId33 = 2130837522;
}
