/*
 * Supplies FAQ titles to a list view, highlighting each row's title for the current search
 * keyword. setItems replaces the list contents and notifies the view, and getView binds rows
 * through a cached holder.
 */
package u2db0.u2d4a.u2d4b.faq;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.database.model.FaqItem;
import garrimex.faq.web.LocaleHelper;
import garrimex.faq.web.StringUtils;

public class FaqListAdapter extends BaseAdapter {

    public List<FaqItem> items  = new ArrayList();
    public         Context context;
    /**
     * Static, so the keyword is shared by every adapter instance and applies to rows bound after
     * it changes.
     */
    public static String  highlightKeyword = "";

    public FaqListAdapter(Context context) {
        this.context = context;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View v = convertView;
        if (v == null) {
            holder = new ViewHolder();
            // The layout and text view are looked up by resource name at run time. The holder
            // stored in the tag spares further findViewById calls when a row view is recycled.
            v = LayoutInflater.from(this.context).inflate(LocaleHelper.getLayoutId(this.context, "garrimex_alertlistviewitem_view"), null);
            holder.textView = (TextView) v.findViewById(LocaleHelper.getResourceId(this.context, "id", "garrimex_tv_alert_faq_item"));
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        SpannableString spannableString = StringUtils.highlight(((FaqItem) this.items.get(position)).getTitle(), highlightKeyword);
        holder.textView.setText(spannableString);
        return v;
    }

    public void setItems(List<FaqItem> newItems) {
        // A null or empty list is ignored, so the previous items stay shown rather than the list
        // being cleared.
        if (newItems != null && newItems.size() > 0) {
            this.items.clear();
            this.items.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder {
        public TextView textView;
    }
}
