package androidx;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter extends nm9 {
    public static final om9 FACTORY = new dq9();

    public final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    public SqlDateTypeAdapter(dq9 factory) {
    }

    @Override
    public Object a(oq9 reader) throws IOException {
        Date date;
        if (reader.Z() == JsonToken.NULL) {
            reader.V();
            date = null;
        } else {
            String text = reader.X();
            try {
                synchronized (this) {
                    date = new Date(this.dateFormat.parse(text).getTime());
                }
            } catch (ParseException e) {
                throw new JsonSyntaxException(ms0.R(reader, ms0.z("Failed parsing '", text, "' as SQL Date; at path ")), e);
            }
        }
        return date;
    }

    @Override
    public void b(pq9 writer, Object value) throws IOException {
        String formatted;
        Date date = (Date) value;
        if (date == null) {
            writer.D();
            return;
        }
        synchronized (this) {
            formatted = this.dateFormat.format(date);
        }
        writer.S(formatted);
    }
}
