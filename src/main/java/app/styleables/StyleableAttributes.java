/*
 * Holds constant tables only: int position constants and many int arrays of attribute ids, with no
 * methods. The position constants are zero-based offsets into these arrays, so indexFour, for
 * example, selects the fifth id of whichever array it is used with. Every array lists its ids in
 * strictly ascending order, so no id repeats within one array. Several arrays share ids or even
 * whole contents, yet each field is its own array object. final fixes only the field's reference,
 * so an element written through one reader is seen by every other reader of that field.
 */
package app.styleables;

/**
 * Styleable attribute id arrays and the attribute indexes used with them.
 */
public final class StyleableAttributes {
    /**
     * The position constants are not declared in numeric order. Each is valid for an array only
     * when it is smaller than that array's length.
     */
    public static final int indexZero = 0;
    public static final int indexFour = 4;
    public static final int indexThree = 3;
    public static final int indexSix = 6;
    /**
     * indexTen needs an array of at least 11 ids. largeAttrSetA, attrSetO, attrSetP, attrSetR,
     * attrSetX, attrSetAd, attrSetAi, attrSetAm, attrSetAn and attrSetAo meet that.
     */
    public static final int indexTen = 10;
    public static final int indexOne = 1;
    /**
     * indexTwelve needs at least 13 ids, so it is in range only for largeAttrSetA (29), attrSetO
     * (22), attrSetP (127), attrSetR (13), attrSetAd (23), attrSetAi (17), attrSetAm (14),
     * attrSetAn (16) and attrSetAo (30).
     */
    public static final int indexTwelve = 12;
    /**
     * Single-id arrays such as this one accept only indexZero. Any other position constant throws
     * ArrayIndexOutOfBoundsException on an element read.
     */
    public static final int[] singleAttrId = new int[]{
            2130969386
    };
    /**
     * 29 ascending ids. Inserting or removing one shifts the position of every id after it, which
     * changes what each index constant selects in this array.
     */
    public static final int[] largeAttrSetA = new int[]{
            2130968655,
            2130968662,
            2130968663,
            2130969124,
            2130969125,
            2130969126,
            2130969127,
            2130969128,
            2130969129,
            2130969172,
            2130969198,
            2130969199,
            2130969240,
            2130969350,
            2130969357,
            2130969363,
            2130969364,
            2130969369,
            2130969388,
            2130969407,
            2130969535,
            2130969664,
            2130969724,
            2130969731,
            2130969732,
            2130969968,
            2130969972,
            2130970080,
            2130970092
    };
    /**
     * androidAttrA and androidAttrB each hold exactly one id, so position 0 is their only valid
     * position.
     */
    public static final int[] androidAttrA = new int[]{
            16842931
    };
    public static final int[] androidAttrB = new int[]{
            16843071
    };
    /**
     * Zero length: no position constant is in range for it, any element read throws
     * ArrayIndexOutOfBoundsException, and a loop over it runs zero times.
     */
    public static final int[] emptyAttrSet = new int[]{};
    /**
     * Five of these six ids also appear in largeAttrSetA, but the same index does not always
     * select the same id in both arrays. Position 1 holds 2130968662 in both arrays, while
     * position 2 holds 2130969080 here and 2130968663 in largeAttrSetA.
     */
    public static final int[] attrSetF = new int[]{
            2130968655,
            2130968662,
            2130969080,
            2130969350,
            2130969972,
            2130970092
    };
    public static final int[] attrSetG = new int[]{
            2130969261,
            2130969394
    };
    /**
     * 16842994 sits at position 0 here and at position 1 in attrSetAr.
     */
    public static final int[] attrSetH = new int[]{
            16842994,
            2130968994,
            2130968995,
            2130969524,
            2130969525,
            2130969660,
            2130969856,
            2130969858
    };
    /**
     * Same six ids, in the same order, as attrSetAk, but held in a separate array object, so
     * writing an element of one leaves the other unchanged.
     */
    public static final int[] attrSetI = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };
    /**
     * 16843161 sits at position 1 here but at position 0 in both attrSetK and attrSetAl.
     */
    public static final int[] attrSetJ = new int[]{
            16842960,
            16843161
    };
    public static final int[] attrSetK = new int[]{
            16843161,
            16843849,
            16843850,
            16843851
    };
    public static final int[] attrSetL = new int[]{
            16843033,
            2130969876,
            2130970078,
            2130970079
    };
    public static final int[] attrSetM = new int[]{
            16843074,
            2130970070,
            2130970071,
            2130970072
    };
    public static final int[] attrSetN = new int[]{
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };
    /**
     * 22 ids. 2130969312, 2130969321, 2130970012 and 2130970046 sit at positions 16, 17, 20 and 21
     * here, but at positions 12 to 15 in attrSetAn, so one index does not reach the same id in
     * both arrays.
     */
    public static final int[] attrSetO = new int[]{
            16842804,
            2130968649,
            2130968650,
            2130968651,
            2130968652,
            2130968653,
            2130969207,
            2130969208,
            2130969209,
            2130969210,
            2130969212,
            2130969213,
            2130969214,
            2130969215,
            2130969243,
            2130969286,
            2130969312,
            2130969321,
            2130969432,
            2130969517,
            2130970012,
            2130970046
    };
    /**
     * At 127 ids this is the largest table. Every position constant, up to indexTwelve, is in
     * range for it.
     */
    public static final int[] attrSetP = new int[]{
            16842839,
            16842926,
            2130968586,
            2130968587,
            2130968588,
            2130968589,
            2130968590,
            2130968591,
            2130968592,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968607,
            2130968608,
            2130968609,
            2130968610,
            2130968611,
            2130968612,
            2130968613,
            2130968614,
            2130968615,
            2130968616,
            2130968617,
            2130968618,
            2130968622,
            2130968624,
            2130968625,
            2130968626,
            2130968627,
            2130968648,
            2130968965,
            2130968987,
            2130968988,
            2130968989,
            2130968990,
            2130968991,
            2130968996,
            2130968997,
            2130969030,
            2130969039,
            2130969088,
            2130969089,
            2130969090,
            2130969091,
            2130969092,
            2130969093,
            2130969094,
            2130969101,
            2130969102,
            2130969108,
            2130969139,
            2130969194,
            2130969195,
            2130969196,
            2130969200,
            2130969202,
            2130969217,
            2130969218,
            2130969237,
            2130969238,
            2130969239,
            2130969363,
            2130969380,
            2130969520,
            2130969521,
            2130969522,
            2130969523,
            2130969526,
            2130969527,
            2130969528,
            2130969529,
            2130969530,
            2130969531,
            2130969532,
            2130969533,
            2130969534,
            2130969692,
            2130969693,
            2130969694,
            2130969723,
            2130969725,
            2130969748,
            2130969750,
            2130969751,
            2130969752,
            2130969831,
            2130969832,
            2130969834,
            2130969835,
            2130969868,
            2130969869,
            2130969979,
            2130970023,
            2130970025,
            2130970026,
            2130970027,
            2130970029,
            2130970030,
            2130970031,
            2130970032,
            2130970040,
            2130970041,
            2130970094,
            2130970095,
            2130970096,
            2130970097,
            2130970145,
            2130970170,
            2130970171,
            2130970172,
            2130970173,
            2130970174,
            2130970175,
            2130970176,
            2130970177,
            2130970178,
            2130970179
    };
    public static final int[] attrSetQ = new int[]{
            2130968632
    };
    /**
     * 13 ids, so positions 0 through 12 are valid and indexTwelve selects the last id, 2130970169.
     */
    public static final int[] attrSetR = new int[]{
            2130968634,
            2130968635,
            2130968961,
            2130969192,
            2130969395,
            2130969510,
            2130969511,
            2130969707,
            2130969708,
            2130969709,
            2130969710,
            2130969711,
            2130970169
    };
    /**
     * 16843173 is the first id here and also the first in attrSetY, so indexZero selects it in
     * both arrays.
     */
    public static final int[] attrSetS = new int[]{
            16843173,
            16843551,
            16844359,
            2130968633,
            2130969426
    };
    public static final int[] attrSetT = new int[]{
            16843015,
            2130968992,
            2130968998,
            2130968999
    };
    public static final int[] attrSetU = new int[]{
            2130968644,
            2130968645,
            2130968691,
            2130969087,
            2130969211,
            2130969328,
            2130969867,
            2130970058
    };
    /**
     * Seven consecutive ids, so the id at position p is 2130969313 + p. For example, indexSix
     * gives 2130969313 + 6 = 2130969319, the last one.
     */
    public static final int[] attrSetV = new int[]{
            2130969313,
            2130969314,
            2130969315,
            2130969316,
            2130969317,
            2130969318,
            2130969319
    };
    /**
     * 10 ids, so the last valid position is 9, holding 2130970121. indexTen lies one past the end.
     */
    public static final int[] attrSetW = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969311,
            2130969320,
            2130969321,
            2130969322,
            2130970121
    };
    /**
     * 12 ids, positions 0 to 11: indexTen selects 16844050 here, while indexTwelve is out of
     * range.
     */
    public static final int[] attrSetX = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
    public static final int[] attrSetY = new int[]{
            16843173,
            16844052
    };
    public static final int[] attrSetZ = new int[]{
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130969199,
            2130969201,
            2130969607,
            2130969852
    };
    public static final int[] attrSetAa = new int[]{
            16842931,
            16842996,
            16842997,
            16843137
    };
    public static final int[] attrSetAb = new int[]{
            16843436,
            16843437
    };
    /**
     * 16842766 and 16842960 are at positions 0 and 1 here. In attrSetAd they move to positions 1
     * and 2 because 16842754 comes first.
     */
    public static final int[] attrSetAc = new int[]{
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };
    /**
     * 23 ids. The leading 16842754 shifts the ids shared with attrSetAc by one place, and 16843156
     * shifts by two, from position 2 there to 4 here.
     */
    public static final int[] attrSetAd = new int[]{
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968599,
            2130968619,
            2130968621,
            2130968636,
            2130969123,
            2130969375,
            2130969376,
            2130969672,
            2130969850,
            2130970099
    };
    public static final int[] attrSetAe = new int[]{
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969729,
            2130969966
    };
    /**
     * 16843126 sits at position 0 here and at position 1 in attrSetAj.
     */
    public static final int[] attrSetAf = new int[]{
            16843126,
            16843465,
            2130969682
    };
    public static final int[] attrSetAg = new int[]{
            2130969955
    };
    public static final int[] attrSetAh = new int[]{
            2130969684,
            2130969690
    };
    public static final int[] attrSetAi = new int[]{
            16842970,
            16843039,
            16843296,
            16843364,
            2130969073,
            2130969114,
            2130969186,
            2130969331,
            2130969377,
            2130969433,
            2130969745,
            2130969746,
            2130969829,
            2130969830,
            2130969967,
            2130969976,
            2130970151
    };
    /**
     * 2130969724 is the last id here, at position 4. It also appears in largeAttrSetA at position
     * 22 and in attrSetAo at position 17.
     */
    public static final int[] attrSetAj = new int[]{
            16842930,
            16843126,
            16843131,
            16843362,
            2130969724
    };
    public static final int[] attrSetAk = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };
    /**
     * Its only id, 16843161, is also the first id of attrSetK, so indexZero reads the same value
     * from both arrays.
     */
    public static final int[] attrSetAl = new int[]{
            16843161
    };
    public static final int[] attrSetAm = new int[]{
            16843044,
            16843045,
            16843074,
            2130969855,
            2130969870,
            2130969977,
            2130969978,
            2130969980,
            2130970064,
            2130970065,
            2130970066,
            2130970103,
            2130970110,
            2130970111
    };
    /**
     * 16 ids, so indexTwelve selects 2130969312, one of the four ids shared with attrSetO.
     */
    public static final int[] attrSetAn = new int[]{
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969312,
            2130969321,
            2130970012,
            2130970046
    };
    /**
     * 30 ids, the most after attrSetP. 2130969124 through 2130969129 sit at positions 5 to 10
     * here, and the same run sits at positions 3 to 8 in largeAttrSetA.
     */
    public static final int[] attrSetAo = new int[]{
            16842927,
            16843072,
            2130968993,
            2130969081,
            2130969082,
            2130969124,
            2130969125,
            2130969126,
            2130969127,
            2130969128,
            2130969129,
            2130969535,
            2130969536,
            2130969594,
            2130969608,
            2130969661,
            2130969662,
            2130969724,
            2130969968,
            2130969970,
            2130969971,
            2130970080,
            2130970084,
            2130970085,
            2130970086,
            2130970087,
            2130970088,
            2130970089,
            2130970090,
            2130970091
    };
    public static final int[] attrSetAp = new int[]{
            16842752,
            16842970,
            2130969686,
            2130969689,
            2130970056
    };
    public static final int[] attrSetAq = new int[]{
            16842964,
            2130968664,
            2130968665
    };
    /**
     * 16842960 opens this array and also appears in attrSetJ, attrSetAc and attrSetAd. It is at
     * position 0 here and in attrSetJ and attrSetAc, but at position 2 in attrSetAd.
     */
    public static final int[] attrSetAr = new int[]{
            16842960,
            16842994,
            16842995
    };
}
