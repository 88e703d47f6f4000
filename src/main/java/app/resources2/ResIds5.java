package app.resources2;

/**
 * Every field is a static final int set from a literal, so javac copies the value into each class
 * that reads it. A changed number here reaches those classes only after they are recompiled as
 * well.
 */
public final class ResIds5 {
    public static final int resId1 = 2131296408;
    public static final int resId2 = 2131297031;
    public static final int resId3 = 2131296363;
    public static final int resId4 = 2131296664;
    public static final int resId5 = 2131297002;
    public static final int resId6 = 2131296995;
    public static final int resId7 = 2131296889;
    public static final int resId8 = 2131296854;
    public static final int resId9 = 2131296393;
    public static final int resId10 = 2131296831;
    public static final int resId11 = 2131296994;
    public static final int resId12 = 2131297040;
    public static final int resId13 = 2131296598;
    public static final int resId14 = 2131296996;
    public static final int resId15 = 2131297020;
    public static final int resId16 = 2131297038;
    public static final int resId17 = 2131297061;
    public static final int resId18 = 2131296877;
    public static final int resId19 = 2131296671;
    /**
     * The values 2131296403 through 2131296408 form an unbroken run spread across resId20,
     * resId35, resId51, resId31, resId48 and resId1. Sorting the fields by value therefore gives
     * an order unrelated to their names.
     */
    public static final int resId20 = 2131296403;
    public static final int resId21 = 2131296490;
    public static final int resId22 = 2131296818;
    public static final int resId23 = 2131296861;
    public static final int resId24 = 2131296997;
    public static final int resId25 = 2131296410;
    public static final int resId26 = 2131297032;
    public static final int resId27 = 2131296392;
    public static final int resId28 = 2131297060;
    public static final int resId29 = 2131297021;
    public static final int resId30 = 2131296830;
    public static final int resId31 = 2131296406;
    public static final int resId32 = 2131296497;
    public static final int resId33 = 2131296855;
    public static final int resId34 = 2131297109;
    public static final int resId35 = 2131296404;
    public static final int resId36 = 2131296856;
    public static final int resId37 = 2131296452;
    public static final int resId38 = 2131296795;
    public static final int resId39 = 2131297110;
    public static final int resId40 = 2131296528;
    public static final int resId41 = 2131296362;
    public static final int resId42 = 2131296375;
    public static final int resId43 = 2131296922;
    public static final int resId44 = 2131296439;
    public static final int resId45 = 2131296890;
    public static final int resId46 = 2131296680;
    public static final int resId47 = 2131297113;
    public static final int resId48 = 2131296407;
    public static final int resId49 = 2131296597;
    public static final int resId50 = 2131296759;
    public static final int resId51 = 2131296405;
    public static final int resId52 = 2131296596;
    public static final int resId53 = 2131296376;
    public static final int resId54 = 2131296860;
    public static final int resId55 = 2131296817;
    public static final int resId56 = 2131296819;
}
