/*
 * Shows a list of BaseItem entries, building a new FaqItemView for each row. Every row is disabled
 * and gets its own view type, so the list never hands one row's view to another.
 */
package chatbot.ui.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import app.evaluation.FaqItemView;
import app.database.model.BaseItem;

public class MultiTypeAdapter extends BaseAdapter {

    public List<? extends BaseItem> items;
    public Context context;

    public MultiTypeAdapter(Context context, List<? extends BaseItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean isEnabled(int position){
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Always reports non-empty, even with zero items, so an empty view set on the list is never
     * shown.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Observers are not stored, so notifyDataSetChanged reaches no list view.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }

    /**
     * convertView is ignored, and each call builds a new view from the item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseItem item = items.get(position);

        FaqItemView viewBuilder = new FaqItemView(context, item);

        return viewBuilder.createView();
    }

    // every position has its own view type
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Matches getItemViewType, which gives one type per position. The count therefore equals the
     * item count (never less than one), so every position is a valid type.
     */
    @Override
    public int getViewTypeCount() {
        return Math.max(1, items.size());
    }
}
