/*
 * Lists the FAQ items of one section, loaded once in the constructor by looking up the section id
 * through a SectionGateway. Each row shows a title, a date read from the item's content field, and
 * an optional image loaded through Universal Image Loader with memory and disk caching. Recycled
 * rows keep their child views in a ViewHolder stored as the view tag. A tap on a row asks the
 * owning ListFragment to show that FAQ by its id.
 */
package chatbot.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ljoy.chatbot.op.ListFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.database.model.FaqItem;
import garrimex.storage.SectionGateway;
import garrimex.faq.web.LocaleHelper;
import garrimex.faq.web.StringUtils;

public class FaqListAdapter extends BaseAdapter {

    public Context context;
    public List<FaqItem> faqs;
    public ListFragment fragment;

    /**
     * The items are fetched only here, so later changes to the section are not seen by this
     * adapter. The lookup result may be null, and getCount then reports zero rows.
     */
    public FaqListAdapter(Context mContext, String sectionId, ListFragment fragment) {
        this.context = mContext;
        this.fragment = fragment;
        SectionGateway sectionGateway = new SectionGateway();
        faqs = sectionGateway.getItemsByKey(sectionId);
    }

    @Override
    public int getCount() {
        if (faqs != null) {
            return faqs.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return faqs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        
    	// A null list yields no view at all. With getCount at zero, a list view asks for no rows.
    	if (faqs==null) {
    		return null;
    	}
    	
        ViewHolder holder;

        View view = convertView;
        // Only a new view is inflated and searched. A recycled convertView already carries its
        // holder, set as its tag below.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(LocaleHelper.getLayoutId(context, "garrimex_op_list_item_layout"), null);
            holder.itemLayout = (LinearLayout) view.findViewById(LocaleHelper.getResourceId(view.getContext(), "id", "garrimex_ll_op_listview_item"));
            holder.titleView = (TextView) view.findViewById(LocaleHelper.getResourceId(view.getContext(), "id", "garrimex_elva_card_title"));
            holder.dateView = (TextView) view.findViewById(LocaleHelper.getResourceId(view.getContext(), "id", "garrimex_elva_card_date"));
            holder.imageView = (ImageView) view.findViewById(LocaleHelper.getResourceId(view.getContext(), "id", "garrimex_elva_card_img"));
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.titleView.setText(faqs.get(position).getTitle());
        // The content field is read as a millisecond timestamp; for example "0" formats as
        // 1970-01-01 when the default zone is UTC. Non-numeric content makes Long.parseLong throw
        // NumberFormatException.
        if(!StringUtils.isEmpty(faqs.get(position).getContent())) {
            holder.dateView.setText(formatDate(Long.parseLong(faqs.get(position).getContent())));
        } else {
            // Clearing the text is needed because a recycled row would otherwise keep the previous
            // item's date.
            holder.dateView.setText("");
        }

        final String image_url = faqs.get(position).getImageUrl();
        if(!StringUtils.isEmpty(faqs.get(position).getImageUrl())) {
            if (!TextUtils.isEmpty(image_url)) {
                try {
                    DisplayImageOptions options;
                    options = new DisplayImageOptions.Builder().cacheInMemory(true)
                            .cacheOnDisk(true).build();
                    ImageLoader.getInstance().displayImage(image_url, holder.imageView, options, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if(!StringUtils.isEmpty(faqs.get(position).getContent())) {
                holder.dateView.setText(formatDate(Long.parseLong(faqs.get(position).getContent())));
            }
        } else {
            // With no URL, any pending load into this recycled image view is cancelled and the
            // image is cleared, so an earlier row's picture cannot appear here. cancelDisplayTask
            // is only called once the loader has been initialised.
            if (ImageLoader.getInstance().isInited()) {
                ImageLoader.getInstance().cancelDisplayTask(holder.imageView);
            }
            holder.imageView.setImageDrawable(null);
        }

        // A new listener is attached on every bind, so a recycled row opens the FAQ at its current
        // position rather than the one it first showed.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment != null)
                    fragment.displayFaq(faqs.get(position).getFaqId());
            }
        });
        return view;
    }

    public static class ViewHolder {
        public LinearLayout itemLayout;
        public TextView titleView;
        public TextView dateView;
        public ImageView imageView;
    }

    /**
     * Uses the device's default time zone. A new SimpleDateFormat is made on each call, since that
     * class is not thread-safe.
     */
    public static String formatDate(long date) {
        Date d = new Date(date);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(d);
    }
}
