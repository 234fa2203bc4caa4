/*
 * Registers each adapter, factory or creator on its own GsonBuilder and checks reads and writes
 * through that Gson. Enums use SerializedName values with alternates, SQL dates round trip and
 * give a descriptive parse error, and the text null reads as a null URL. StringBuilder goes
 * through SingleTypeAdapterFactory, Double refuses NaN, sets come back as TreeSet, and a generic
 * array type matches Gson's own.
 */
package androidx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

/** Gson's adapter fragments read and write their types through a Gson built with them. */
public class GsonAdaptersTest {
    /**
     * LOW is written and read as lo; HIGH is written as hi and read from either hi or high.
     */
    enum Level {
        @SerializedName("lo") LOW,
        @SerializedName(value = "hi", alternate = {"high"}) HIGH
    }

    @Test
    public void enumUsesSerializedNamesAndAlternates() {
        // Writing uses the SerializedName value; reading accepts that value or any alternate.
        Gson gson = new GsonBuilder().registerTypeAdapter(Level.class, new EnumTypeAdapter<>(Level.class)).create();
        assertEquals("\"hi\"", gson.toJson(Level.HIGH));
        assertEquals(Level.LOW, gson.fromJson("\"lo\"", Level.class));
        assertEquals(Level.HIGH, gson.fromJson("\"high\"", Level.class));
    }

    @Test
    public void sqlDateRoundTripsAndReportsBadText() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(SqlDateTypeAdapter.FACTORY).create();
        java.sql.Date date = java.sql.Date.valueOf("2020-01-02");
        // Only the round trip is checked: reading the adapter's own output gives back an equal
        // date, whatever the text form.
        assertEquals(date, gson.fromJson(gson.toJson(date), java.sql.Date.class));
        try {
            gson.fromJson("\"soon\"", java.sql.Date.class);
            fail();
        } catch (JsonSyntaxException e) {
            // The message names the bad text and the JSON path where it occurred, which is $ for a
            // top-level value.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Failed parsing 'soon' as SQL Date; at path $"));
        }
    }

    @Test
    public void urlReadsTheWordNullAsNull() throws Exception {
        Gson gson = new GsonBuilder().registerTypeAdapter(URL.class, new UrlTypeAdapter()).create();
        assertEquals("/a/b.json", gson.fromJson("\"http://127.0.0.1:8089/a/b.json\"", URL.class).getPath());
        // The quoted word null reads as a null URL, while other text is parsed as a URL.
        assertNull(gson.fromJson("\"null\"", URL.class));
        assertEquals("\"http://127.0.0.1/x\"", gson.toJson(new URL("http://127.0.0.1/x")));
    }

    @Test
    public void stringBuilderThroughSingleTypeFactory() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new SingleTypeAdapterFactory(StringBuilder.class, new StringBuilderAdapter())).create();
        assertEquals("ab", gson.fromJson("\"ab\"", StringBuilder.class).toString());
        assertEquals("\"cd\"", gson.toJson(new StringBuilder("cd")));
    }

    @Test
    public void doubleRejectsNaNEvenWhenGsonWouldAllowIt() {
        // serializeSpecialFloatingPointValues would let Gson write NaN, but the registered
        // DoubleTypeAdapter handles the boxed Double and throws IllegalArgumentException.
        Gson gson = new GsonBuilder().serializeSpecialFloatingPointValues()
                .registerTypeAdapter(Double.class, new DoubleTypeAdapter(null)).create();
        assertEquals("1.5", gson.toJson(1.5));
        assertEquals(2.5, gson.fromJson("2.5", Double.class), 0);
        try {
            gson.toJson(Double.NaN);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void treeSetFactoryGivesSortedSets() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Set.class, (InstanceCreator<Object>) type -> new TreeSetFactory(null).construct()).create();
        Set<Integer> set = gson.fromJson("[3,1,2]", new TypeToken<Set<Integer>>() {}.getType());
        assertTrue(set instanceof TreeSet);
        assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(set.toArray()));
    }

    @Test
    public void genericArrayTypeKeepsItsComponentType() {
        Type listOfInts = TypeToken.getParameterized(List.class, Integer.class).getType();
        Type arrayType = new GenericArrayTypeImpl(listOfInts);
        // Equal to Gson's own array type for the same component, so Gson treats the two as the
        // same type when it compares them.
        assertEquals(arrayType, $Gson$Types.arrayOf(listOfInts));
        // toString gives the component's full type name followed by [].
        assertEquals("java.util.List<java.lang.Integer>[]", arrayType.toString());
        // Gson builds the array from the type alone; element 1 is the list [2, 3] read with
        // Integer elements.
        List<?>[] lists = new Gson().fromJson("[[1],[2,3]]", arrayType);
        assertEquals(Arrays.asList(2, 3), lists[1]);
    }
}
