// Stand-in: measurement internal.
package com.google.android.gms.internal.measurement;

/**
 * Script operations. Only the comparisons are named here; each keeps the ordinal that
 * ComparisonEvaluator switches on, and the other constants hold their places.
 */
public enum zzbl {
    OP_0, OP_1, OP_2, OP_3, OP_4, OP_5, OP_6, OP_7, OP_8, OP_9, OP_10, OP_11, OP_12, OP_13, OP_14,
    OP_15, OP_16, OP_17, OP_18, OP_19, OP_20, OP_21, OP_22, EQUALS, OP_24, OP_25, OP_26, OP_27,
    OP_28, OP_29, OP_30, OP_31, OP_32, OP_33, OP_34, OP_35, OP_36, GREATER_THAN,
    GREATER_THAN_EQUALS, IDENTITY_EQUALS, IDENTITY_NOT_EQUALS, OP_41, LESS_THAN, LESS_THAN_EQUALS,
    OP_44, OP_45, OP_46, OP_47, NOT_EQUALS
}
