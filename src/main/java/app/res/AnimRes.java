/*
 * Holds two int constants that javac inlines into callers at compile time.
 */
package app.res;

public final class AnimRes
{
	public static final int resId02 = 2131361813;
	public static final int resId24 = 2131361794;
}
