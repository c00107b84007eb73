/*
 * Holds 39 fixed int arrays, ARRAY_1 to ARRAY_39, each listing its ids in strictly ascending
 * order. Alongside them are int constants named ARRAY_N_INDEX_K, whose value is always K, a
 * position inside ARRAY_N. An entry is read as ARRAY_N[ARRAY_N_INDEX_K], so the link between a
 * constant and its array lives only in the shared name; for example ARRAY_4[ARRAY_4_INDEX_2] is
 * 2130969119. There are no methods and no required call order. The arrays are built once when the
 * class is initialised, and the index constants are fixed at compile time.
 */
package app.resources;

/**
 * Attribute id arrays, together with the index of each entry inside its array.
 */
public final class ResourceIds {
    /**
     * Like every ARRAY_N_INDEX_K field, this is a static final int set from a literal, so the Java
     * compiler copies the value 2 into each class that reads it, and a changed value reaches a
     * caller only after that caller is recompiled. ARRAY_4 has twelve entries with a constant for
     * each of positions 0 to 11; ARRAY_4[2] is 2130969119.
     */
    public static final int ARRAY_4_INDEX_2 = 2;

    /**
     * Selects ARRAY_6[28], which holds 2130968784.
     */
    public static final int ARRAY_6_INDEX_28 = 28;

    /**
     * Selects ARRAY_20[8], which is 2130969138; ARRAY_20 has ten entries and constants for all of
     * positions 0 to 9.
     */
    public static final int ARRAY_20_INDEX_8 = 8;

    /**
     * Fields are declared interleaved across arrays rather than grouped by array. Declaration
     * order has no effect on any value, so a constant can be moved within the class without
     * changing what it selects. ARRAY_31[2] is 2130968847.
     */
    public static final int ARRAY_31_INDEX_2 = 2;

    public static final int ARRAY_36_INDEX_1 = 1;

    public static final int ARRAY_38_INDEX_37 = 37;

    public static final int ARRAY_4_INDEX_3 = 3;

    public static final int ARRAY_6_INDEX_29 = 29;

    /**
     * ARRAY_14 has three entries, and together with ARRAY_14_INDEX_1 and ARRAY_14_INDEX_2 every
     * position is covered; position 0 holds 16843017.
     */
    public static final int ARRAY_14_INDEX_0 = 0;

    public static final int ARRAY_20_INDEX_9 = 9;

    public static final int ARRAY_31_INDEX_3 = 3;

    public static final int ARRAY_36_INDEX_2 = 2;

    public static final int ARRAY_38_INDEX_38 = 38;

    public static final int ARRAY_4_INDEX_4 = 4;

    public static final int ARRAY_6_INDEX_30 = 30;

    public static final int ARRAY_14_INDEX_1 = 1;

    public static final int ARRAY_31_INDEX_4 = 4;

    public static final int ARRAY_36_INDEX_3 = 3;

    public static final int ARRAY_38_INDEX_39 = 39;

    public static final int ARRAY_4_INDEX_5 = 5;

    public static final int ARRAY_6_INDEX_31 = 31;

    public static final int ARRAY_14_INDEX_2 = 2;

    /**
     * ARRAY_21 and ARRAY_22 hold the same two values, so this constant and ARRAY_22_INDEX_0 both
     * select 2130968717, even though they index different arrays.
     */
    public static final int ARRAY_21_INDEX_0 = 0;

    public static final int ARRAY_31_INDEX_5 = 5;

    public static final int ARRAY_36_INDEX_4 = 4;

    public static final int ARRAY_38_INDEX_40 = 40;

    public static final int ARRAY_4_INDEX_6 = 6;

    public static final int ARRAY_6_INDEX_32 = 32;

    public static final int ARRAY_21_INDEX_1 = 1;

    public static final int ARRAY_31_INDEX_6 = 6;

    public static final int ARRAY_36_INDEX_5 = 5;

    public static final int ARRAY_38_INDEX_41 = 41;

    public static final int ARRAY_4_INDEX_7 = 7;

    public static final int ARRAY_6_INDEX_33 = 33;

    /**
     * ARRAY_15 matches positions 8 to 10 of ARRAY_3, so this constant picks the same value,
     * 2130969332, that ARRAY_3_INDEX_8 picks in ARRAY_3.
     */
    public static final int ARRAY_15_INDEX_0 = 0;

    public static final int ARRAY_31_INDEX_7 = 7;

    public static final int ARRAY_36_INDEX_6 = 6;

    public static final int ARRAY_38_INDEX_42 = 42;

    public static final int ARRAY_4_INDEX_8 = 8;

    public static final int ARRAY_6_INDEX_34 = 34;

    public static final int ARRAY_15_INDEX_1 = 1;

    public static final int ARRAY_22_INDEX_0 = 0;

    public static final int ARRAY_31_INDEX_8 = 8;

    public static final int ARRAY_36_INDEX_7 = 7;

    public static final int ARRAY_38_INDEX_43 = 43;

    public static final int ARRAY_4_INDEX_9 = 9;

    public static final int ARRAY_6_INDEX_35 = 35;

    public static final int ARRAY_15_INDEX_2 = 2;

    public static final int ARRAY_22_INDEX_1 = 1;

    public static final int ARRAY_31_INDEX_9 = 9;

    public static final int ARRAY_36_INDEX_8 = 8;

    public static final int ARRAY_38_INDEX_44 = 44;

    public static final int ARRAY_4_INDEX_10 = 10;

    public static final int ARRAY_6_INDEX_36 = 36;

    /**
     * ARRAY_36 has sixteen entries, but its constants cover only positions 0 to 10, 12 and 14.
     * Positions 11, 13 and 15 hold 16844165, 2130969010 and 2130969596, and these can be read only
     * with a literal index.
     */
    public static final int ARRAY_36_INDEX_9 = 9;

    public static final int ARRAY_38_INDEX_45 = 45;

    public static final int ARRAY_4_INDEX_11 = 11;

    public static final int ARRAY_6_INDEX_37 = 37;

    public static final int ARRAY_16_INDEX_0 = 0;

    public static final int ARRAY_23_INDEX_0 = 0;

    /**
     * ARRAY_32 has eight entries, all covered by constants. Its position 0 value, 16843039, is
     * also ARRAY_6[4] and ARRAY_27[2].
     */
    public static final int ARRAY_32_INDEX_0 = 0;

    public static final int ARRAY_36_INDEX_10 = 10;

    public static final int ARRAY_38_INDEX_46 = 46;

    /**
     * ARRAY_6 has constants for positions 37 and 39 but none for 38, which holds 2130969434;
     * ARRAY_6[39] is 2130969442.
     */
    public static final int ARRAY_6_INDEX_39 = 39;

    public static final int ARRAY_23_INDEX_1 = 1;

    public static final int ARRAY_32_INDEX_1 = 1;

    public static final int ARRAY_36_INDEX_12 = 12;

    public static final int ARRAY_38_INDEX_47 = 47;

    public static final int ARRAY_5_INDEX_0 = 0;

    public static final int ARRAY_6_INDEX_40 = 40;

    public static final int ARRAY_17_INDEX_0 = 0;

    public static final int ARRAY_32_INDEX_2 = 2;

    public static final int ARRAY_36_INDEX_14 = 14;

    public static final int ARRAY_38_INDEX_48 = 48;

    public static final int ARRAY_5_INDEX_1 = 1;

    public static final int ARRAY_6_INDEX_41 = 41;

    public static final int ARRAY_17_INDEX_1 = 1;

    public static final int ARRAY_24_INDEX_0 = 0;

    public static final int ARRAY_32_INDEX_3 = 3;

    public static final int ARRAY_38_INDEX_49 = 49;

    public static final int ARRAY_5_INDEX_2 = 2;

    public static final int ARRAY_17_INDEX_2 = 2;

    public static final int ARRAY_24_INDEX_1 = 1;

    public static final int ARRAY_32_INDEX_4 = 4;

    public static final int ARRAY_37_INDEX_0 = 0;

    public static final int ARRAY_38_INDEX_50 = 50;

    public static final int ARRAY_5_INDEX_3 = 3;

    public static final int ARRAY_7_INDEX_0 = 0;

    public static final int ARRAY_17_INDEX_3 = 3;

    public static final int ARRAY_24_INDEX_2 = 2;

    public static final int ARRAY_32_INDEX_5 = 5;

    public static final int ARRAY_38_INDEX_51 = 51;

    public static final int ARRAY_5_INDEX_4 = 4;

    public static final int ARRAY_7_INDEX_1 = 1;

    public static final int ARRAY_17_INDEX_4 = 4;

    public static final int ARRAY_32_INDEX_6 = 6;

    /**
     * ARRAY_38 is the largest array, with 63 entries at positions 0 to 62; position 0 holds
     * 16842766.
     */
    public static final int ARRAY_38_INDEX_0 = 0;

    public static final int ARRAY_38_INDEX_52 = 52;

    public static final int ARRAY_5_INDEX_5 = 5;

    public static final int ARRAY_7_INDEX_2 = 2;

    public static final int ARRAY_17_INDEX_5 = 5;

    public static final int ARRAY_25_INDEX_0 = 0;

    public static final int ARRAY_32_INDEX_7 = 7;

    public static final int ARRAY_38_INDEX_1 = 1;

    /**
     * ARRAY_38 constants jump from 52 to 55. Positions 53 and 54 hold 2130969431 and 2130969434,
     * the two values that make up ARRAY_23, and have no constant of their own. ARRAY_38[55] is
     * 2130969475.
     */
    public static final int ARRAY_38_INDEX_55 = 55;

    public static final int ARRAY_5_INDEX_6 = 6;

    public static final int ARRAY_7_INDEX_3 = 3;

    public static final int ARRAY_17_INDEX_6 = 6;

    public static final int ARRAY_25_INDEX_1 = 1;

    public static final int ARRAY_38_INDEX_2 = 2;

    public static final int ARRAY_38_INDEX_56 = 56;

    public static final int ARRAY_5_INDEX_7 = 7;

    public static final int ARRAY_7_INDEX_4 = 4;

    public static final int ARRAY_17_INDEX_7 = 7;

    public static final int ARRAY_25_INDEX_2 = 2;

    public static final int ARRAY_33_INDEX_0 = 0;

    public static final int ARRAY_38_INDEX_3 = 3;

    public static final int ARRAY_38_INDEX_57 = 57;

    public static final int ARRAY_5_INDEX_8 = 8;

    public static final int ARRAY_7_INDEX_5 = 5;

    public static final int ARRAY_17_INDEX_8 = 8;

    public static final int ARRAY_38_INDEX_4 = 4;

    public static final int ARRAY_38_INDEX_58 = 58;

    public static final int ARRAY_5_INDEX_9 = 9;

    public static final int ARRAY_7_INDEX_6 = 6;

    public static final int ARRAY_17_INDEX_9 = 9;

    public static final int ARRAY_26_INDEX_0 = 0;

    public static final int ARRAY_34_INDEX_0 = 0;

    public static final int ARRAY_38_INDEX_5 = 5;

    public static final int ARRAY_38_INDEX_59 = 59;

    public static final int ARRAY_5_INDEX_10 = 10;

    public static final int ARRAY_17_INDEX_10 = 10;

    public static final int ARRAY_34_INDEX_1 = 1;

    public static final int ARRAY_38_INDEX_6 = 6;

    public static final int ARRAY_38_INDEX_60 = 60;

    /**
     * ARRAY_5 has thirteen entries but constants only for positions 0 to 11. ARRAY_5[11] is
     * 2130969431, and position 12, which holds 2130969434, has no constant.
     */
    public static final int ARRAY_5_INDEX_11 = 11;

    public static final int ARRAY_8_INDEX_0 = 0;

    public static final int ARRAY_17_INDEX_11 = 11;

    public static final int ARRAY_27_INDEX_0 = 0;

    public static final int ARRAY_34_INDEX_2 = 2;

    public static final int ARRAY_38_INDEX_7 = 7;

    public static final int ARRAY_38_INDEX_61 = 61;

    public static final int ARRAY_8_INDEX_1 = 1;

    public static final int ARRAY_17_INDEX_12 = 12;

    public static final int ARRAY_27_INDEX_1 = 1;

    public static final int ARRAY_38_INDEX_8 = 8;

    public static final int ARRAY_38_INDEX_62 = 62;

    public static final int ARRAY_6_INDEX_0 = 0;

    public static final int ARRAY_17_INDEX_13 = 13;

    public static final int ARRAY_27_INDEX_2 = 2;

    public static final int ARRAY_35_INDEX_0 = 0;

    public static final int ARRAY_38_INDEX_9 = 9;

    public static final int ARRAY_6_INDEX_1 = 1;

    public static final int ARRAY_9_INDEX_0 = 0;

    public static final int ARRAY_17_INDEX_14 = 14;

    public static final int ARRAY_27_INDEX_3 = 3;

    public static final int ARRAY_35_INDEX_1 = 1;

    public static final int ARRAY_38_INDEX_10 = 10;

    public static final int ARRAY_39_INDEX_0 = 0;

    public static final int ARRAY_6_INDEX_2 = 2;

    public static final int ARRAY_9_INDEX_1 = 1;

    public static final int ARRAY_17_INDEX_15 = 15;

    public static final int ARRAY_27_INDEX_4 = 4;

    public static final int ARRAY_35_INDEX_2 = 2;

    public static final int ARRAY_38_INDEX_11 = 11;

    public static final int ARRAY_39_INDEX_1 = 1;

    /**
     * ARRAY_1 has two entries, and this constant together with ARRAY_1_INDEX_1 covers both.
     */
    public static final int ARRAY_1_INDEX_0 = 0;

    public static final int ARRAY_6_INDEX_3 = 3;

    public static final int ARRAY_9_INDEX_2 = 2;

    public static final int ARRAY_17_INDEX_16 = 16;

    public static final int ARRAY_27_INDEX_5 = 5;

    public static final int ARRAY_35_INDEX_3 = 3;

    public static final int ARRAY_38_INDEX_12 = 12;

    public static final int ARRAY_39_INDEX_2 = 2;

    public static final int ARRAY_1_INDEX_1 = 1;

    public static final int ARRAY_6_INDEX_4 = 4;

    /**
     * ARRAY_17 constants run from 0 to 16 and resume at 19, because positions 17 and 18 hold the
     * ARRAY_23 pair. ARRAY_17[19] is 2130969519, and ARRAY_17[20], the last entry, is 2130969520.
     */
    public static final int ARRAY_17_INDEX_19 = 19;

    public static final int ARRAY_27_INDEX_6 = 6;

    public static final int ARRAY_35_INDEX_4 = 4;

    public static final int ARRAY_38_INDEX_13 = 13;

    public static final int ARRAY_6_INDEX_5 = 5;

    public static final int ARRAY_10_INDEX_0 = 0;

    public static final int ARRAY_17_INDEX_20 = 20;

    public static final int ARRAY_27_INDEX_7 = 7;

    public static final int ARRAY_35_INDEX_5 = 5;

    public static final int ARRAY_38_INDEX_14 = 14;

    public static final int ARRAY_2_INDEX_0 = 0;

    public static final int ARRAY_6_INDEX_6 = 6;

    public static final int ARRAY_10_INDEX_1 = 1;

    public static final int ARRAY_27_INDEX_8 = 8;

    public static final int ARRAY_35_INDEX_6 = 6;

    public static final int ARRAY_38_INDEX_15 = 15;

    public static final int ARRAY_2_INDEX_1 = 1;

    public static final int ARRAY_6_INDEX_7 = 7;

    public static final int ARRAY_18_INDEX_0 = 0;

    public static final int ARRAY_27_INDEX_9 = 9;

    public static final int ARRAY_35_INDEX_7 = 7;

    public static final int ARRAY_38_INDEX_16 = 16;

    public static final int ARRAY_2_INDEX_2 = 2;

    public static final int ARRAY_6_INDEX_8 = 8;

    public static final int ARRAY_11_INDEX_0 = 0;

    public static final int ARRAY_18_INDEX_1 = 1;

    public static final int ARRAY_27_INDEX_10 = 10;

    public static final int ARRAY_35_INDEX_8 = 8;

    public static final int ARRAY_38_INDEX_17 = 17;

    public static final int ARRAY_2_INDEX_3 = 3;

    public static final int ARRAY_6_INDEX_9 = 9;

    public static final int ARRAY_11_INDEX_1 = 1;

    public static final int ARRAY_18_INDEX_2 = 2;

    public static final int ARRAY_27_INDEX_11 = 11;

    public static final int ARRAY_35_INDEX_9 = 9;

    public static final int ARRAY_38_INDEX_18 = 18;

    public static final int ARRAY_2_INDEX_4 = 4;

    public static final int ARRAY_6_INDEX_10 = 10;

    public static final int ARRAY_11_INDEX_2 = 2;

    public static final int ARRAY_27_INDEX_12 = 12;

    public static final int ARRAY_35_INDEX_10 = 10;

    public static final int ARRAY_38_INDEX_19 = 19;

    public static final int ARRAY_2_INDEX_5 = 5;

    public static final int ARRAY_6_INDEX_11 = 11;

    public static final int ARRAY_11_INDEX_3 = 3;

    /**
     * ARRAY_19 has no constant for position 0 (16843277) or position 5 (2130969320). This one
     * selects ARRAY_19[1], which is 2130968876.
     */
    public static final int ARRAY_19_INDEX_1 = 1;

    public static final int ARRAY_27_INDEX_13 = 13;

    public static final int ARRAY_35_INDEX_11 = 11;

    public static final int ARRAY_38_INDEX_20 = 20;

    public static final int ARRAY_2_INDEX_6 = 6;

    public static final int ARRAY_6_INDEX_12 = 12;

    public static final int ARRAY_11_INDEX_4 = 4;

    public static final int ARRAY_19_INDEX_2 = 2;

    public static final int ARRAY_27_INDEX_14 = 14;

    public static final int ARRAY_35_INDEX_12 = 12;

    public static final int ARRAY_38_INDEX_21 = 21;

    public static final int ARRAY_6_INDEX_13 = 13;

    public static final int ARRAY_11_INDEX_5 = 5;

    public static final int ARRAY_19_INDEX_3 = 3;

    public static final int ARRAY_27_INDEX_15 = 15;

    public static final int ARRAY_35_INDEX_13 = 13;

    public static final int ARRAY_38_INDEX_22 = 22;

    public static final int ARRAY_3_INDEX_0 = 0;

    public static final int ARRAY_6_INDEX_14 = 14;

    public static final int ARRAY_11_INDEX_6 = 6;

    public static final int ARRAY_19_INDEX_4 = 4;

    public static final int ARRAY_27_INDEX_16 = 16;

    public static final int ARRAY_35_INDEX_14 = 14;

    public static final int ARRAY_38_INDEX_23 = 23;

    public static final int ARRAY_3_INDEX_1 = 1;

    public static final int ARRAY_6_INDEX_15 = 15;

    public static final int ARRAY_11_INDEX_7 = 7;

    /**
     * Resumes after ARRAY_19_INDEX_4, passing over position 5; ARRAY_19[6] is 2130969385.
     */
    public static final int ARRAY_19_INDEX_6 = 6;

    public static final int ARRAY_27_INDEX_17 = 17;

    public static final int ARRAY_35_INDEX_15 = 15;

    public static final int ARRAY_38_INDEX_24 = 24;

    public static final int ARRAY_3_INDEX_2 = 2;

    public static final int ARRAY_6_INDEX_16 = 16;

    public static final int ARRAY_11_INDEX_8 = 8;

    public static final int ARRAY_19_INDEX_7 = 7;

    public static final int ARRAY_27_INDEX_18 = 18;

    public static final int ARRAY_35_INDEX_16 = 16;

    public static final int ARRAY_38_INDEX_25 = 25;

    public static final int ARRAY_3_INDEX_3 = 3;

    public static final int ARRAY_6_INDEX_17 = 17;

    public static final int ARRAY_11_INDEX_9 = 9;

    public static final int ARRAY_19_INDEX_8 = 8;

    public static final int ARRAY_27_INDEX_19 = 19;

    public static final int ARRAY_35_INDEX_17 = 17;

    public static final int ARRAY_38_INDEX_26 = 26;

    public static final int ARRAY_3_INDEX_4 = 4;

    public static final int ARRAY_6_INDEX_18 = 18;

    public static final int ARRAY_11_INDEX_10 = 10;

    public static final int ARRAY_19_INDEX_9 = 9;

    /**
     * ARRAY_27 has twenty-three entries, and its constants stop here at position 20, which holds
     * 2130969291. Positions 21 and 22 hold the ARRAY_23 pair.
     */
    public static final int ARRAY_27_INDEX_20 = 20;

    public static final int ARRAY_35_INDEX_18 = 18;

    public static final int ARRAY_38_INDEX_27 = 27;

    public static final int ARRAY_3_INDEX_5 = 5;

    public static final int ARRAY_6_INDEX_19 = 19;

    public static final int ARRAY_11_INDEX_11 = 11;

    public static final int ARRAY_35_INDEX_19 = 19;

    public static final int ARRAY_38_INDEX_28 = 28;

    public static final int ARRAY_3_INDEX_6 = 6;

    public static final int ARRAY_6_INDEX_20 = 20;

    public static final int ARRAY_11_INDEX_12 = 12;

    public static final int ARRAY_20_INDEX_0 = 0;

    public static final int ARRAY_28_INDEX_0 = 0;

    public static final int ARRAY_35_INDEX_20 = 20;

    public static final int ARRAY_38_INDEX_29 = 29;

    public static final int ARRAY_3_INDEX_7 = 7;

    public static final int ARRAY_6_INDEX_21 = 21;

    /**
     * ARRAY_11 constants pass over positions 13 and 14, which hold the ARRAY_23 pair. ARRAY_11[15]
     * is 2130969442, and ARRAY_11[16], the last of its seventeen entries, is 2130969677.
     */
    public static final int ARRAY_11_INDEX_15 = 15;

    public static final int ARRAY_20_INDEX_1 = 1;

    public static final int ARRAY_35_INDEX_21 = 21;

    public static final int ARRAY_38_INDEX_30 = 30;

    public static final int ARRAY_3_INDEX_8 = 8;

    public static final int ARRAY_6_INDEX_22 = 22;

    public static final int ARRAY_11_INDEX_16 = 16;

    public static final int ARRAY_20_INDEX_2 = 2;

    public static final int ARRAY_29_INDEX_0 = 0;

    public static final int ARRAY_35_INDEX_22 = 22;

    public static final int ARRAY_38_INDEX_31 = 31;

    public static final int ARRAY_3_INDEX_9 = 9;

    public static final int ARRAY_6_INDEX_23 = 23;

    public static final int ARRAY_20_INDEX_3 = 3;

    public static final int ARRAY_35_INDEX_23 = 23;

    public static final int ARRAY_38_INDEX_32 = 32;

    public static final int ARRAY_3_INDEX_10 = 10;

    public static final int ARRAY_6_INDEX_24 = 24;

    public static final int ARRAY_12_INDEX_0 = 0;

    public static final int ARRAY_20_INDEX_4 = 4;

    public static final int ARRAY_30_INDEX_0 = 0;

    public static final int ARRAY_35_INDEX_24 = 24;

    public static final int ARRAY_38_INDEX_33 = 33;

    public static final int ARRAY_6_INDEX_25 = 25;

    public static final int ARRAY_20_INDEX_5 = 5;

    public static final int ARRAY_35_INDEX_25 = 25;

    public static final int ARRAY_38_INDEX_34 = 34;

    public static final int ARRAY_4_INDEX_0 = 0;

    public static final int ARRAY_6_INDEX_26 = 26;

    public static final int ARRAY_13_INDEX_0 = 0;

    public static final int ARRAY_20_INDEX_6 = 6;

    /**
     * ARRAY_31 has ten entries with a constant for every position from 0 to 9; position 0 holds
     * 2130968845.
     */
    public static final int ARRAY_31_INDEX_0 = 0;

    public static final int ARRAY_38_INDEX_35 = 35;

    public static final int ARRAY_4_INDEX_1 = 1;

    public static final int ARRAY_6_INDEX_27 = 27;

    public static final int ARRAY_13_INDEX_1 = 1;

    public static final int ARRAY_20_INDEX_7 = 7;

    public static final int ARRAY_31_INDEX_1 = 1;

    public static final int ARRAY_36_INDEX_0 = 0;

    /**
     * The last of the index constants; ARRAY_38[36] is 2130969033.
     */
    public static final int ARRAY_38_INDEX_36 = 36;

    /**
     * Each array lists its values in strictly ascending order, so java.util.Arrays.binarySearch
     * can recover a position: searching ARRAY_1 for 2130969222 returns 1, which equals
     * ARRAY_1_INDEX_1. Inserting or removing a value shifts every later position, and each
     * ARRAY_N_INDEX_K above that point must then be renumbered to keep selecting the same entry.
     */
    public static final int[] ARRAY_1 = new int[] {
         2130969221, 2130969222, };

    public static final int[] ARRAY_2 = new int[] {
         2130968653, 2130968663, 2130968665, 2130969048, 2130969283, 2130969321, 2130969685, };

    /**
     * The last three entries, 2130969332, 2130969334 and 2130969335 at positions 8 to 10, are
     * exactly the contents of ARRAY_15, in the same order.
     */
    public static final int[] ARRAY_3 = new int[] {
         2130968661, 2130968926, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130969038,
         2130969332, 2130969334, 2130969335, };

    public static final int[] ARRAY_4 = new int[] {
         2130968661, 2130968926, 2130969119, 2130969122, 2130969124, 2130969125, 2130969128, 2130969140,
         2130969141, 2130969142, 2130969150, 2130969291, };

    public static final int[] ARRAY_5 = new int[] {
         16843840, 2130968661, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968680,
         2130968681, 2130968682, 2130969023, 2130969431, 2130969434, };

    /**
     * Forty-two entries at positions 0 to 41. The first seven are below 2130968740 and the rest
     * are at or above it, which keeps the whole array ascending.
     */
    public static final int[] ARRAY_6 = new int[] {
         16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968740, 2130968741,
         2130968744, 2130968745, 2130968747, 2130968748, 2130968749, 2130968751, 2130968752, 2130968753,
         2130968754, 2130968755, 2130968756, 2130968757, 2130968762, 2130968763, 2130968764, 2130968766,
         2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968937,
         2130969036, 2130969051, 2130969055, 2130969400, 2130969431, 2130969434, 2130969442, 2130969593,
         2130969597, };

    public static final int[] ARRAY_7 = new int[] {
         2130968739, 2130968758, 2130968759, 2130968760, 2130969429, 2130969458, 2130969459, };

    public static final int[] ARRAY_8 = new int[] {
         2130968777, 2130968780, };

    public static final int[] ARRAY_9 = new int[] {
         2130968778, 2130969275, 2130969430, };

    /**
     * ARRAY_12 holds a single value equal to ARRAY_10[0], so ARRAY_12_INDEX_0 and ARRAY_10_INDEX_0
     * select the same id from their own arrays.
     */
    public static final int[] ARRAY_10 = new int[] {
         2130968672, 2130968673, };

    public static final int[] ARRAY_11 = new int[] {
         16842766, 2130968661, 2130968662, 2130968686, 2130968926, 2130968937, 2130968964, 2130968965,
         2130969036, 2130969049, 2130969285, 2130969375, 2130969400, 2130969431, 2130969434, 2130969442,
         2130969677, };

    public static final int[] ARRAY_12 = new int[] {
         2130968672, };

    public static final int[] ARRAY_13 = new int[] {
         2130969136, 2130969229, };

    public static final int[] ARRAY_14 = new int[] {
         16843017, 16843264, 2130969018, };

    public static final int[] ARRAY_15 = new int[] {
         2130969332, 2130969334, 2130969335, };

    public static final int[] ARRAY_16 = new int[] {
         16843296, };

    public static final int[] ARRAY_17 = new int[] {
         16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968661, 2130968662, 2130968850,
         2130968926, 2130969050, 2130969052, 2130969053, 2130969054, 2130969056, 2130969057, 2130969400,
         2130969431, 2130969434, 2130969519, 2130969520, };

    public static final int[] ARRAY_18 = new int[] {
         2130968738, 2130969429, 2130969459, };

    public static final int[] ARRAY_19 = new int[] {
         16843277, 2130968876, 2130968877, 2130968878, 2130968879, 2130969320, 2130969385, 2130969713,
         2130969714, 2130969715, };

    public static final int[] ARRAY_20 = new int[] {
         16843191, 16843192, 16843193, 16843194, 2130969120, 2130969129, 2130969130, 2130969137,
         2130969138, 2130969142, };

    /**
     * Has the same contents as ARRAY_22 but is a separate array object. A reference comparison
     * between the two is therefore false, while java.util.Arrays.equals reports them equal.
     */
    public static final int[] ARRAY_21 = new int[] {
         2130968717, 2130969678, };

    public static final int[] ARRAY_22 = new int[] {
         2130968717, 2130969678, };

    /**
     * Its two values, 2130969431 then 2130969434, also appear as adjacent entries in ARRAY_5,
     * ARRAY_6, ARRAY_11, ARRAY_17, ARRAY_27 and ARRAY_38; in ARRAY_38 they sit at positions 53 and
     * 54.
     */
    public static final int[] ARRAY_23 = new int[] {
         2130969431, 2130969434, };

    public static final int[] ARRAY_24 = new int[] {
         16843958, 16844159, 2130969227, };

    public static final int[] ARRAY_25 = new int[] {
         16842804, 16844159, 2130969227, };

    public static final int[] ARRAY_26 = new int[] {
         2130969315, };

    /**
     * Twenty-three entries, with constants for positions 0 to 20 only.
     */
    public static final int[] ARRAY_27 = new int[] {
         16842964, 16842973, 16843039, 2130968926, 2130969029, 2130969119, 2130969121, 2130969123,
         2130969124, 2130969125, 2130969126, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133,
         2130969134, 2130969135, 2130969139, 2130969142, 2130969291, 2130969431, 2130969434, };

    /**
     * Its only value equals ARRAY_9[1].
     */
    public static final int[] ARRAY_28 = new int[] {
         2130969275, };

    public static final int[] ARRAY_29 = new int[] {
         2130969073, };

    public static final int[] ARRAY_30 = new int[] {
         2130968679, };

    public static final int[] ARRAY_31 = new int[] {
         2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968851, 2130968852, 2130968853,
         2130968854, 2130968855, };

    public static final int[] ARRAY_32 = new int[] {
         16843039, 2130968610, 2130968634, 2130968658, 2130968661, 2130968662, 2130968926, 2130969281, };

    /**
     * Its only value equals the second entry of both ARRAY_21 and ARRAY_22.
     */
    public static final int[] ARRAY_33 = new int[] {
         2130969678, };

    public static final int[] ARRAY_34 = new int[] {
         16842754, 16842994, 16843087, };

    /**
     * Twenty-six entries with a constant for every position from 0 to 25; ARRAY_35_INDEX_25
     * selects 2130969563.
     */
    public static final int[] ARRAY_35 = new int[] {
         2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544,
         2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552,
         2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969561,
         2130969562, 2130969563, };

    /**
     * Sixteen entries, of which the first twelve are below 2130969001.
     */
    public static final int[] ARRAY_36 = new int[] {
         16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
         16843108, 16843692, 16844165, 2130969001, 2130969010, 2130969568, 2130969596, };

    public static final int[] ARRAY_37 = new int[] {
         2130969594, };

    /**
     * Sixty-three entries, listed eight to a row except for a final row of seven, so position 8r +
     * c is column c of row r, both counted from zero. For example, position 37 is row 4, column 5,
     * which holds 2130969034, the value ARRAY_38_INDEX_37 selects.
     */
    public static final int[] ARRAY_38 = new int[] {
         16842766, 16842906, 16843088, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696,
         2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968856, 2130968857,
         2130968858, 2130968859, 2130968860, 2130968861, 2130968929, 2130968930, 2130968931, 2130968932,
         2130968933, 2130968934, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944,
         2130968945, 2130968949, 2130969031, 2130969032, 2130969033, 2130969034, 2130969042, 2130969043,
         2130969044, 2130969045, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969360,
         2130969361, 2130969362, 2130969371, 2130969372, 2130969373, 2130969431, 2130969434, 2130969475,
         2130969476, 2130969477, 2130969478, 2130969479, 2130969527, 2130969528, 2130969529, };

    /**
     * Three entries, each with a constant; 16842804 at position 0 is also ARRAY_6[0] and
     * ARRAY_25[0].
     */
    public static final int[] ARRAY_39 = new int[] {
         16842804, 2130968935, 2130968936, };
}
