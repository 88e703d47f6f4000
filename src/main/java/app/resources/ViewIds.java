/*
 * Lists int constants that other code can name instead of writing raw numbers; each field holds a
 * literal equal to the digits in its name, no two share a value, and they run in ascending order
 * from first to last.
 */
package app.resources;

/**
 * Final and with no declared constructor, the class still gets Java's implicit public no-argument
 * constructor, but an instance carries no state since every field is static.
 */
public final class ViewIds {
    /**
     * Each field is static, final and set from a literal, so it is a compile-time constant: Java
     * copies the number into every class that reads it, and a changed value reaches those classes
     * only after they are recompiled.
     */
    public static final int resId2131296342 = 2131296342;
    public static final int resId2131296353 = 2131296353;
    public static final int resId2131296365 = 2131296365;
    public static final int resId2131296367 = 2131296367;
    public static final int resId2131296379 = 2131296379;
    public static final int resId2131296380 = 2131296380;
    public static final int resId2131296381 = 2131296381;
    public static final int resId2131296384 = 2131296384;
    public static final int resId2131296385 = 2131296385;
    public static final int resId2131296386 = 2131296386;
    public static final int resId2131296391 = 2131296391;
    /**
     * As constant expressions these fields can serve as case labels in a switch, which works only
     * while values stay distinct, as they are now, since duplicate labels in one switch fail to
     * compile.
     */
    public static final int resId2131296398 = 2131296398;
    public static final int resId2131296399 = 2131296399;
    public static final int resId2131296400 = 2131296400;
    public static final int resId2131296409 = 2131296409;
    public static final int resId2131296453 = 2131296453;
    public static final int resId2131296468 = 2131296468;
    /**
     * The values are not contiguous, so stepping between constants by adding one lands on numbers
     * no field holds: 2131296468 + 1 = 2131296469, while the next field is 2131296476; the ten
     * values from here to 2131296485 happen to be consecutive.
     */
    public static final int resId2131296476 = 2131296476;
    public static final int resId2131296477 = 2131296477;
    public static final int resId2131296478 = 2131296478;
    public static final int resId2131296479 = 2131296479;
    public static final int resId2131296480 = 2131296480;
    public static final int resId2131296481 = 2131296481;
    public static final int resId2131296482 = 2131296482;
    public static final int resId2131296483 = 2131296483;
    public static final int resId2131296484 = 2131296484;
    public static final int resId2131296485 = 2131296485;
    public static final int resId2131296487 = 2131296487;
    public static final int resId2131296496 = 2131296496;
    public static final int resId2131296515 = 2131296515;
    public static final int resId2131296516 = 2131296516;
    public static final int resId2131296526 = 2131296526;
    public static final int resId2131296533 = 2131296533;
    public static final int resId2131296551 = 2131296551;
    public static final int resId2131296554 = 2131296554;
    public static final int resId2131296558 = 2131296558;
    public static final int resId2131296593 = 2131296593;
    public static final int resId2131296594 = 2131296594;
    public static final int resId2131296596 = 2131296596;
    public static final int resId2131296599 = 2131296599;
    public static final int resId2131296622 = 2131296622;
    public static final int resId2131296624 = 2131296624;
    public static final int resId2131296625 = 2131296625;
    public static final int resId2131296626 = 2131296626;
    public static final int resId2131296627 = 2131296627;
    public static final int resId2131296628 = 2131296628;
    public static final int resId2131296630 = 2131296630;
    public static final int resId2131296631 = 2131296631;
    public static final int resId2131296659 = 2131296659;
    public static final int resId2131296665 = 2131296665;
    public static final int resId2131296669 = 2131296669;
    public static final int resId2131296673 = 2131296673;
    /**
     * Name and value are tied only by spelling: editing a literal without renaming its field
     * leaves the name showing the wrong number, and renaming a field breaks every reference to it
     * at compile time.
     */
    public static final int resId2131296778 = 2131296778;
    public static final int resId2131296788 = 2131296788;
    public static final int resId2131296808 = 2131296808;
    public static final int resId2131296809 = 2131296809;
    public static final int resId2131296813 = 2131296813;
    public static final int resId2131296817 = 2131296817;
    public static final int resId2131296818 = 2131296818;
    public static final int resId2131296819 = 2131296819;
    public static final int resId2131296843 = 2131296843;
    public static final int resId2131296848 = 2131296848;
    public static final int resId2131296849 = 2131296849;
    public static final int resId2131296851 = 2131296851;
    public static final int resId2131296864 = 2131296864;
    public static final int resId2131296893 = 2131296893;
    public static final int resId2131296894 = 2131296894;
    public static final int resId2131296896 = 2131296896;
    public static final int resId2131296897 = 2131296897;
    public static final int resId2131296898 = 2131296898;
    public static final int resId2131296899 = 2131296899;
    public static final int resId2131296923 = 2131296923;
    public static final int resId2131296924 = 2131296924;
    public static final int resId2131296925 = 2131296925;
    public static final int resId2131296926 = 2131296926;
    public static final int resId2131296950 = 2131296950;
    public static final int resId2131296961 = 2131296961;
    public static final int resId2131296962 = 2131296962;
    public static final int resId2131296963 = 2131296963;
    public static final int resId2131296964 = 2131296964;
    public static final int resId2131297004 = 2131297004;
    public static final int resId2131297008 = 2131297008;
    public static final int resId2131297030 = 2131297030;
    public static final int resId2131297036 = 2131297036;
    public static final int resId2131297064 = 2131297064;
    public static final int resId2131297079 = 2131297079;
    public static final int resId2131297080 = 2131297080;
    public static final int resId2131297091 = 2131297091;
    public static final int resId2131297099 = 2131297099;
    /**
     * This largest value, 2131297100, still fits below Integer.MAX_VALUE of 2147483647 and stays
     * last to keep the list ascending, but adding two constants overflows: 2131296342 + 2131297100
     * wraps to -32373854.
     */
    public static final int resId2131297100 = 2131297100;
}
