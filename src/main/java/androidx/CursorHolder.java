/*
 * Wraps one SQLCipher cursor over the shared database and replaces it on each query. Both query
 * methods leave the new cursor on its first row, and close releases and clears it.
 */
package androidx;

import app.telrivex.utils.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.sqlcipher.Cursor;

/**
 * Utility Class for Cursors' handling
 */
public class CursorHolder {
    /**
     * Replaced by every query without closing the earlier cursor, so callers should call close
     * first.
     */
    public Cursor cursor;

    /**
     * Closes the Cursor and nullifies it
     */
    public void close() {
        if (cursor != null) {
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        // Cleared even when the cursor was already closed, so later calls see null.
        cursor = null;
    }

    /**
     * Moves the Cursor to the first item
     */
    public Cursor moveToFirst() {
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    /**
     * Query Cursor with Keywords
     */
    public void queryWithKeywords(Constants.Table table, String typed, Constants.Filter filter, Constants.Order order) {

        String WTH = " WHERE ";
        String AND = " AND ";

        // The replace inserts ", DATE" before FROM, so the row holds seven named columns plus
        // DATE.
        String strSQL = String.format(Locale.US,
                "SELECT _id, NOME, SEGMENTO, CIDADE, UF, IMAGEM, keywords_app FROM %s ".replace(" FROM", ", DATE FROM"),
                table);
        String append = WTH;
        StringBuilder sql = new StringBuilder(strSQL);
        List<String> args = new ArrayList<>();

        if (typed!= null && !typed.isEmpty()) {
            // The base SELECT has no WHERE clause, so the first condition gets WHERE.
            if (sql.indexOf(WTH) >= 0)
                append = AND;
            sql.append(append);
            // Each space-separated word adds one AND-joined LIKE condition. For example, "red car"
            // gives keywords_app LIKE ? AND keywords_app LIKE ? with %red% and %car% after
            // normalizing. Two spaces in a row give an empty word, whose pattern %% matches any
            // non-null keywords.
            String[] words = typed.split(" ");

            for (int i = 0; i < words.length; i++) {
                sql.append("keywords_app").append(" LIKE ?");
                args.add("%" + SearchText.normalize(words[i]) + "%");
                if (i < words.length - 1) {
                    sql.append(AND);
                }
            }
        }

        // The order label is added as raw text after ORDER BY, not as a bound argument.
        strSQL = new StringBuilder(sql.append(" ORDER BY ").append(order.getLabel())).toString();

        // The collected arguments bind to the ? placeholders in order; with no typed text the
        // array is empty.
        this.cursor = Constants.database.rawQuery(strSQL, args.toArray(new String[0]));

        if (cursor != null) {
            cursor.moveToFirst();
        }
    }

    /**
     * Queries a row by its id
     */
    public void queryById(Constants.Table table, int id) {
        // Unlike the keyword query, this uses the enum's name() and puts the id straight into the
        // SQL.
        String sql = String.format(Locale.US, "SELECT * FROM %s WHERE _id = %d", table.name(), Integer.valueOf(id));
        this.cursor = Constants.database.rawQuery(sql, new String[0]);

        if (cursor != null) {
            cursor.moveToFirst();
        }
    }
}
