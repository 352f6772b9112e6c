/*
 * Binds news messages to express_item rows. submit replaces the whole list with one Row per
 * ListItem and redraws it. onBindViewHolder fills the message text, the date and an optional
 * quote, and a tap on a quote hands the quoted position to the ViewCallback given at construction.
 */
package app.list;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennolix.informer.R;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ViewCallback;
import model.ListItem;

/**
 * The news list: one row per channel-1 message in the chosen language, with the quoted message of a
 * reply; tapping a quote hands its position in the list (cite "pos::text", 1 = newest) to the listener.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    /** A list entry; type 0 is a message row carrying the message's id. */
    public static final class Row {
        public final int type;
        public final Integer id;
        public final ListItem item;

        /**
         * Each row copies the item's id and is always of type 0.
         */
        Row(ListItem item) {
            this.type = 0;
            this.id = item.id;
            this.item = item;
        }
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView message;
        final TextView date;
        final TextView quote;

        Holder(View view) {
            super(view);
            message = view.findViewById(R.id.message);
            date = view.findViewById(R.id.date);
            quote = view.findViewById(R.id.quote);
        }
    }

    public final List<Row> items = new ArrayList<>();
    private final String lang;
    private final ViewCallback listener;

    public ItemAdapter(String lang, ViewCallback listener) {
        this.lang = lang;
        this.listener = listener;
    }

    /**
     * Clears and refills the rows in the given order, then redraws every row; an empty list
     * empties the view.
     */
    public void submit(List<ListItem> messages) {
        items.clear();
        for (ListItem message : messages) {
            items.add(new Row(message));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.express_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ListItem item = items.get(position).item;
        // Only the language code "uk" shows msg; every other code shows msg_f.
        holder.message.setText(lang.equals("uk") ? item.msg : item.msg_f);
        // The date is stored in seconds; multiplying by 1000L in long arithmetic keeps a value
        // such as 1700000000 from overflowing int.
        holder.date.setText(DateUtils.formatDateTime(holder.itemView.getContext(), item.date * 1000L,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        // Holders are reused, so a row without a quote must hide the quote view and drop the click
        // listener left by an earlier row.
        if (item.cite == null) {
            holder.quote.setVisibility(View.GONE);
            holder.quote.setOnClickListener(null);
            return;
        }
        // The limit of 2 keeps any later "::" in the text: "3::a::b" gives position 3 and text
        // "a::b".
        String[] cite = item.cite.split("::", 2);
        holder.quote.setVisibility(View.VISIBLE);
        holder.quote.setText(cite[1]);
        // In that example the listener receives 3, which ViewCallback's scroll branch turns into
        // adapter position 2.
        holder.quote.setOnClickListener(view -> listener.invoke(Integer.parseInt(cite[0])));
    }
}
