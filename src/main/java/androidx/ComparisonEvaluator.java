/*
 * Evaluates the eight comparison operations: both operands are evaluated, then passed to loose
 * equality, to strict equality from Evaluations, or to a less-than test. Greater-than forms reuse
 * the less-than helpers with the operands swapped, and each inequality negates the matching
 * equality, so the comparison rules live only in looseEquals, lessThan and lessThanOrEqual.
 */
package androidx;

import com.google.android.gms.internal.measurement.zzbl;

import java.util.List;

public final class ComparisonEvaluator extends OperationEvaluator {
    public ComparisonEvaluator() {
        this.supportedOperations.add(zzbl.EQUALS);
        this.supportedOperations.add(zzbl.GREATER_THAN);
        this.supportedOperations.add(zzbl.GREATER_THAN_EQUALS);
        this.supportedOperations.add(zzbl.IDENTITY_EQUALS);
        this.supportedOperations.add(zzbl.IDENTITY_NOT_EQUALS);
        this.supportedOperations.add(zzbl.LESS_THAN);
        this.supportedOperations.add(zzbl.LESS_THAN_EQUALS);
        this.supportedOperations.add(zzbl.NOT_EQUALS);
    }

    /**
     * Loose equality with type coercion. Values of the same class are compared directly. For
     * values of different classes, undefined and null match only each other; other pairs are
     * converted and the method recurses on the converted pair until both sides share a class or no
     * rule applies, which gives false.
     */
    public static boolean looseEquals(ScriptValue first, ScriptValue second) {
        if (first.getClass().equals(second.getClass())) {
            // Two undefined or two null values skip this block and reach the final return true.
            if (!(first instanceof UndefinedValue) && !(first instanceof NullValue)) {
                if (first instanceof NumberValue) {
                    // A NaN operand makes the result false.
                    return (Double.isNaN(first.toNumber().doubleValue()) || Double.isNaN(second.toNumber().doubleValue())) ? false : first.toNumber().doubleValue() == second.toNumber().doubleValue();
                } else {
                    if (first instanceof StringValue) {
                        return first.toStringValue().equals(second.toStringValue());
                    }
                    if (first instanceof BooleanValue) {
                        return first.toBooleanValue().equals(second.toBooleanValue());
                    }
                    // Any other same-class values, such as objects, are equal only when they are
                    // the same instance.
                    return first == second;
                }
            }
        } else if (((first instanceof UndefinedValue) || (first instanceof NullValue)) && ((second instanceof UndefinedValue) || (second instanceof NullValue))) {
            return true;
        } else {
            // A number against a string converts the string with toNumber, then compares the two
            // as numbers.
            if ((first instanceof NumberValue) && (second instanceof StringValue)) {
                return looseEquals(first, new NumberValue(second.toNumber()));
            }
            if ((first instanceof StringValue) && (second instanceof NumberValue)) {
                return looseEquals(new NumberValue(first.toNumber()), second);
            }
            // A boolean on either side is turned into a number first, and the comparison starts
            // over with the converted value.
            if (first instanceof BooleanValue) {
                return looseEquals(new NumberValue(first.toNumber()), second);
            }
            if (second instanceof BooleanValue) {
                return looseEquals(first, new NumberValue(second.toNumber()));
            }
            // An object against a string or a number is compared by its string form; this rule and
            // the next one cover both operand orders.
            if (((first instanceof StringValue) || (first instanceof NumberValue)) && (second instanceof ObjectValue)) {
                return looseEquals(first, new StringValue(second.toStringValue()));
            }
            // Any other mixed pair, such as an object against undefined, is unequal.
            if (!(first instanceof ObjectValue) || !((second instanceof StringValue) || (second instanceof NumberValue))) {
                return false;
            }
            return looseEquals(new StringValue(first.toStringValue()), second);
        }
        return true;
    }

    public static boolean lessThan(ScriptValue first, ScriptValue second) {
        if (first instanceof ObjectValue) {
            first = new StringValue(first.toStringValue());
        }
        if (second instanceof ObjectValue) {
            second = new StringValue(second.toStringValue());
        }
        if ((first instanceof StringValue) && (second instanceof StringValue)) {
            // Two strings compare with String.compareTo, code unit by code unit, so "10" is less
            // than "9".
            return first.toStringValue().compareTo(second.toStringValue()) < 0;
        } else {
            // Otherwise both sides go through toNumber, so a string against a number is compared
            // numerically.
            double doubleValue = first.toNumber().doubleValue();
            double doubleValue2 = second.toNumber().doubleValue();
            // NaN on either side gives false, and so does a pair of zeros: Double.compare ranks
            // -0.0 below 0.0, and this check keeps that pair from counting as less.
            if ((Double.isNaN(doubleValue) || Double.isNaN(doubleValue2)) || (doubleValue == 0.0d && doubleValue2 == 0.0d)) {
                return false;
            }
            if (doubleValue == 0.0d && doubleValue2 == 0.0d) {
                return false;
            }
            return Double.compare(doubleValue, doubleValue2) < 0;
        }
    }

    /**
     * Computed as not (second < first), after the same conversion of objects to strings.
     */
    public static boolean lessThanOrEqual(ScriptValue first, ScriptValue second) {
        if (first instanceof ObjectValue) {
            first = new StringValue(first.toStringValue());
        }
        if (second instanceof ObjectValue) {
            second = new StringValue(second.toStringValue());
        }
        if ((first instanceof StringValue) && (second instanceof StringValue)) {
            return !lessThan(second, first);
        }
        // Needed because lessThan returns false for NaN, which the negation below would turn into
        // true; a NaN operand must give false here as well.
        if (Double.isNaN(first.toNumber().doubleValue()) || Double.isNaN(second.toNumber().doubleValue())) {
            return false;
        }
        return !lessThan(second, first);
    }

    @Override
    public final ScriptValue apply(String operationName, EvalContext context, List list) {
        // The argument list is checked against a count of two before any operand is evaluated.
        Evaluations.checkArgCount(Evaluations.toOperation(operationName).name(), 2, list);
        // The left operand is evaluated before the right one.
        ScriptValue left = context.evaluate((ScriptValue) list.get(0));
        ScriptValue right = context.evaluate((ScriptValue) list.get(1));
        boolean comparison;
        boolean result;
        // The cases are ordinals of the operation enum. Branches that call lessThan or
        // lessThanOrEqual with the right operand first give the greater-than forms, and the
        // branches that negate a result give the inequalities.
        switch (Evaluations.toOperation(operationName).ordinal()) {
            case 23:
                comparison = looseEquals(left, right);
                result = comparison;
                break;
            case 48:
                comparison = looseEquals(left, right);
                result = !comparison;
                break;
            case 42:
                comparison = lessThan(left, right);
                result = comparison;
                break;
            case 43:
                comparison = lessThanOrEqual(left, right);
                result = comparison;
                break;
            case 37:
                comparison = lessThan(right, left);
                result = comparison;
                break;
            case 38:
                comparison = lessThanOrEqual(right, left);
                result = comparison;
                break;
            case 39:
                comparison = Evaluations.strictEquals(left, right);
                result = comparison;
                break;
            case 40:
                comparison = Evaluations.strictEquals(left, right);
                result = !comparison;
                break;
            default:
                rejectOperation(operationName);
                throw null;
        }
        return result ? ScriptValue.TRUE_VALUE : ScriptValue.FALSE_VALUE;
    }
}
