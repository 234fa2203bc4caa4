/*
 * RecyclerView adapter that fills each row from a database cursor with name, segment, "city /
 * state" and a logo loaded by Glide from a fixed base URL plus the row's IMAGEM value. Columns are
 * looked up by name, so an absent column shows as empty text. A tap on a row is reported by its
 * adapter position to an optional listener.
 */
package androidx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.telrivex.R;

import net.sqlcipher.Cursor;

public class RadioListAdapter extends CursorRecyclerAdapter {

    public final String baseUrl;

    /**
     * Starts with no cursor, so no rows appear until one is supplied. baseUrl is fixed here, so a
     * later change to ApiConfig does not reach this adapter.
     */
    public RadioListAdapter(){
        super(null);
        ApiConfig config = ApiConfig.getInstance();
        // baseUrl below is whatever getBaseUrl returns after this source is set, followed by
        // "radios/lg/"; each row's image name is appended to it.
        config.setSource("SDRzSUFBQUFBQUFBQ3N2TVRVeFB6U3NHQU84MDVVa0hBQUFB");
        this.baseUrl = config.getBaseUrl()+ "radios/lg/";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, Cursor cursor) {

        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        final ViewHolder holder = (ViewHolder) viewHolder;

        try {

            // getColumnValue reads the inherited cursor field, not the cursor argument of this
            // method.
            holder.titleView.setText(getColumnValue("NOME"));
            holder.categoryView.setText(getColumnValue("SEGMENTO"));
            // With CIDADE "Recife" and UF "PE" the subtitle reads "Recife / PE"; an absent column
            // leaves its side empty.
            holder.subtitleView.setText(getColumnValue("CIDADE") + " / " + getColumnValue("UF"));

            String img = getColumnValue("IMAGEM");

            // The same drawable serves as placeholder while loading and as the image when loading
            // fails.
            Glide.with(holder.imageView.getContext())
                    .load(baseUrl+img)
                    .placeholder(R.drawable.image)
                    .error(R.drawable.image)
                    .into(holder.imageView);

        } catch (Exception e) {

        }
    }

    /**
     * Returns "" when getColumnIndex reports -1 for the name, so an absent column never reaches
     * getColumnIndexOrThrow and its exception.
     */
    public final String getColumnValue(String fieldName){
        String value = "";
        if(cursor.getColumnIndex(fieldName) > -1)
            value = cursor.getString(cursor.getColumnIndexOrThrow(fieldName));

        return value;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Set from outside; while it is null, row taps do nothing.
     */
    public OnItemClickListener listener;


    /**
     * Inner class, so each click reads the adapter's current listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleView, subtitleView, categoryView;
        public ImageView imageView;

        public ViewHolder(final View view) {
            super(view);
            // The whole row view is the click target.
            view.setOnClickListener(this);

            titleView = (TextView) view.findViewById(R.id.title);
            subtitleView = (TextView) view.findViewById(R.id.subtitle);
            categoryView = (TextView) view.findViewById(R.id.category);
            imageView = (ImageView) view.findViewById(R.id.image);



        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is
                // updating, and the listener receives it as is.
                listener.onItemClick(getAdapterPosition());
            }
        }
    }

}
