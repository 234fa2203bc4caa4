/*
 * Holds app-wide state in static fields: the SQLCipher database handle, the media player service
 * and a countdown timer. It also holds enums that name tables, filters and sort orders.
 */
package app.telrivex.utils;

import android.os.CountDownTimer;

import app.telrivex.service.media.MediaPlayerService;

import net.sqlcipher.database.SQLiteDatabase;

public abstract class Constants {
    /**
     * These static fields stay null until assigned elsewhere, so readers must check them for null.
     */
    public static SQLiteDatabase database;
    public static MediaPlayerService mediaPlayerService;
    public static CountDownTimer countDownTimer;

    public enum Table {
        recentes, favoritos, tbl_score, radios
    }

    public enum Filter {
        AMFM, FM, AM, WEB, SEGMENT, COUNTRY, CITY, DEFAULT
    }

    public enum Order {
    /**
     * Each label is an ORDER BY fragment; for example, NAME_DESC gives "NOME DESC".
     */
    NAME_ASC("NOME ASC"), NAME_DESC("NOME DESC"), CITY_ASC("CIDADE ASC"), CITY_DESC("CIDADE DESC"), DATE_ASC("DATE ASC"), DATE_DESC("DATE DESC");

        private final String label;
        Order(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    };
}
