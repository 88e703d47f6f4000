/*
 * Groups nine int constants, each named after its own literal value and listed in ascending order,
 * so a new one can be placed by its number.
 */
package app.resources;

public final class ImageResIds {
    public static final int resId2131230810 = 2131230810;
    public static final int resId2131230826 = 2131230826;
    public static final int resId2131230833 = 2131230833;
    public static final int resId2131230920 = 2131230920;
    public static final int resId2131230922 = 2131230922;
    public static final int resId2131230937 = 2131230937;
    public static final int resId2131230938 = 2131230938;
    public static final int resId2131230962 = 2131230962;
    public static final int resId2131230988 = 2131230988;
}
