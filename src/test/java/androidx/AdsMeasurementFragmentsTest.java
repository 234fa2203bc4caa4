/*
 * Robolectric tests for three pieces: ComparisonEvaluator's operators on ScriptValue types,
 * MapCollectionIterator walking and removing map entries, and AdapterLoader when a mediation
 * adapter throws. Each test builds its inputs by hand and checks only the result that can be
 * observed.
 */
package androidx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.ads.zzfcd;
import com.google.android.gms.internal.ads.zzfqc;

import java.lang.reflect.Proxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsMeasurementFragmentsTest {
    /**
     * Runs one binary operation on a fresh EvalContext, with the two operands passed as a list.
     */
    private static ScriptValue compare(String operation, ScriptValue left, ScriptValue right) {
        return new ComparisonEvaluator().apply(operation, new EvalContext(), Arrays.asList(left, right));
    }

    private static void check(boolean expected, String operation, ScriptValue left, ScriptValue right) {
        // The operator name is the assertion message, so a failure names the case.
        assertEquals(operation, expected, compare(operation, left, right).toBooleanValue());
    }

    @Test
    public void comparisonsFollowTheirOperators() {
        NumberValue nan = new NumberValue(Double.NaN);
        // Loose equality converts both sides to numbers: true becomes 1 and "1" becomes 1.
        check(true, "EQUALS", new BooleanValue(true), new StringValue("1"));
        check(true, "EQUALS", new NullValue(), new UndefinedValue());
        // Under loose equality, null equals only null and undefined, so null against 0 is false.
        check(false, "EQUALS", new NullValue(), new NumberValue(0.0));
        // NaN never equals itself, so NOT_EQUALS with NaN on both sides is true.
        check(true, "NOT_EQUALS", nan, nan);
        // The object is converted to its string "[object Object]" before comparing.
        check(true, "EQUALS", new StringValue("[object Object]"), new ObjectValue());
        // Identity equality does no conversion, so the number 1 and the string "1" differ.
        check(false, "IDENTITY_EQUALS", new NumberValue(1.0), new StringValue("1"));
        check(true, "IDENTITY_NOT_EQUALS", new ObjectValue(), new ObjectValue());
        // Two strings compare character by character: "1" sorts before "9", so "10" is less than
        // "9".
        check(true, "LESS_THAN", new StringValue("10"), new StringValue("9"));
        // With a number on one side the string is converted, and 10 < 9 is false.
        check(false, "LESS_THAN", new NumberValue(10.0), new StringValue("9"));
        // -0 and 0 are equal, so neither is less than the other.
        check(false, "LESS_THAN", new NumberValue(-0.0), new NumberValue(0.0));
        check(true, "GREATER_THAN", new StringValue("b"), new StringValue("a"));
        // null converts to 0, and 0 >= 0 holds.
        check(true, "GREATER_THAN_EQUALS", new NullValue(), new NumberValue(0.0));
        // undefined converts to NaN, and every ordering comparison with NaN is false.
        check(false, "LESS_THAN_EQUALS", new UndefinedValue(), new NumberValue(1.0));
        check(false, "GREATER_THAN_EQUALS", nan, new NumberValue(1.0));
    }

    @Test
    public void mapCollectionIteratorWalksEveryKeyAndRemovesItsValues() {
        Map<String, List<Integer>> map = new HashMap<>();
        map.put("a", new ArrayList<>(Arrays.asList(1, 2)));
        map.put("b", new ArrayList<>(Arrays.asList(3, 4, 5)));
        List<Integer> valuesOfB = map.get("b");
        kk6 keys = new kk6();
        keys.a = new zzfqc();
        // Set to 5, the count of all values (2 + 3); after b's three values are removed it must
        // read 2.
        keys.a.totalSize = 5;
        // The iterator hands out each entry's key.
        Iterator it = new MapCollectionIterator(keys, map.entrySet().iterator());
        List<Object> seen = new ArrayList<>();
        while (it.hasNext()) {
            Object key = it.next();
            seen.add(key);
            if (key.equals("b")) {
                // Removing b drops the entry and clears its list. A second remove without a next
                // in between must throw.
                it.remove();
                assertThrows(IllegalStateException.class, it::remove);
            }
        }
        // HashMap order is unspecified, so the keys are sorted before comparing.
        seen.sort(null);
        assertEquals(Arrays.asList("a", "b"), seen);
        assertFalse(map.containsKey("b"));
        // valuesOfB is the very list stored under b, so its size shows it was cleared.
        assertEquals(0, valuesOfB.size());
        assertEquals(2, keys.a.totalSize);
    }

    @Test
    public void anAdapterThatFailsToLoadFailsTheCaller() {
        AdRequestTransaction transaction = new AdRequestTransaction();
        transaction.requestContext = new AdRequestTransaction.Request();
        transaction.requestContext.targeting = new AdTargeting();
        transaction.requestContext.targeting.adFormat = new AdTargeting.Format();
        AdConfiguration configuration = new AdConfiguration();
        configuration.serverParameters = "{}";
        MediationAdapterWrapper wrapper = new MediationAdapterWrapper();
        // A proxy whose every method throws stands in for an adapter that fails to load.
        wrapper.adapter = (AdapterWrapper.Adapter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdapterWrapper.Adapter.class}, (proxy, method, args) -> {
                    throw new IllegalStateException("no fill");
                });
        MediationAdapterHolder holder = new MediationAdapterHolder();
        holder.adapter = wrapper;
        // Runnable::run runs the work on the calling thread, so the failure reaches the caller
        // before loadAdFromAdapter returns.
        AdapterLoader loader = new AdapterLoader(RuntimeEnvironment.getApplication(), Runnable::run, null);
        // The test expects the load to throw a zzfcd.
        assertThrows(zzfcd.class, () -> loader.loadAdFromAdapter(transaction, configuration, holder));
    }
}
