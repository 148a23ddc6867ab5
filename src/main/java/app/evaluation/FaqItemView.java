/*
 * Builds one row of the FAQ list for either a section or a single FAQ, inflating a layout into a
 * new LinearLayout and showing the item's title. The title is highlighted with the static
 * searchKeyword when that is non-empty. The row's click handler gets the current FAQ activity and
 * opens a section list, a FAQ list or a FAQ detail, depending on the item's type.
 */
package app.evaluation;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ljoy.chatbot.FAQActivity;

import java.util.Locale;

import app.database.model.BaseItem;
import app.database.model.BasicItem;
import app.database.model.FaqItem;
import chatbot.ui.adapter.ActivityTracker;
import garrimex.faq.web.LocaleHelper;
import garrimex.faq.web.StringUtils;

/**
 * FAQ页面的FAQItem，布局文件为aihelp_faq_list.xml
 */
public class FaqItemView {
    /**
     * 搜索的关键字
     */
    public static String searchKeyword = "";
    
    public Context context;
    public BaseItem faqItem;
    
    /**
     * 构造内容View
     * @param context 上下文
     * @param faqItem FAQ或者是Section
     */
    public FaqItemView(Context context, BaseItem faqItem) {
    	this.context = context;
    	this.faqItem = faqItem;
    }
    
    public LinearLayout createView() {

    	// Resource ids are looked up by name at run time, so these layout and view names must
    	// exist in the app's resources; inflate attaches the layout to rootView.
    	int resId = LocaleHelper.getResourceId(context, "layout", "garrimex_faq_list");
		LinearLayout rootView = new LinearLayout(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if(inflater != null) {
			inflater.inflate(resId, rootView, true);
		}
    	RelativeLayout faqListRl = (RelativeLayout) rootView.findViewById(LocaleHelper.getResourceId(context, "id", "garrimex_faq_list_rl"));
    	TextView listTv = (TextView) rootView.findViewById(LocaleHelper.getResourceId(context, "id", "garrimex_faq_list_tv"));
    	// searchKeyword is static and shared by every row, so its value at creation time decides
    	// highlighting until it is set back to empty.
    	if (!StringUtils.isEmpty(searchKeyword)) {
    		listTv.setText(StringUtils.highlight(faqItem.getTitle(), searchKeyword));
    	} else {
    		listTv.setText(faqItem.getTitle());
    	}
    	//阿拉伯语时文字右对齐
    	if("ar".equals(Locale.getDefault().getLanguage().trim())) {
    		listTv.setGravity(Gravity.RIGHT);
    	}
    	faqListRl.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 拿到faq界面Activity
				FAQActivity faqActivity = ActivityTracker.getFaqActivity();
				// If no FAQ activity is tracked, or the item is neither a BasicItem nor a FaqItem,
				// the click does nothing.
				if(faqActivity != null) {
		            if (FaqItemView.this.faqItem instanceof BasicItem) {
		                // section
		                BasicItem section = (BasicItem) faqItem;
		                // An enabled section opens its child section list, while a disabled one
		                // opens its FAQ list directly; both are keyed by the section id.
		                if(section.isEnabled()) {
		                	Log.e("Elva", "ParentSection: " + section.getTitle());
		                	faqActivity.showSectionList(section.getId());
		                } else {
		                	faqActivity.showFaqList(section.getId());
		                }
		            } else if (FaqItemView.this.faqItem instanceof FaqItem) {
		                // 点击FAQ
		                FaqItem faq = (FaqItem) FaqItemView.this.faqItem;
		                Log.e("Elva", "faqId: " + faq.getFaqId());
		                faqActivity.showFaqDetail(faq.getFaqId());
		            }
				}
			}
		});
		return rootView;
    }

}
