// Stand-in for com.ljoy.chatbot.FAQActivity, the help-desk SDK's FAQ screen (not served). It lists
// the stored FAQ sections and FAQs with the part's own rows (FaqItemView); an FAQ opens its page
// from the FAQ server in WebViewActivity.
package com.ljoy.chatbot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.List;

import app.database.model.BaseItem;
import app.evaluation.FaqItemView;
import app.push.mqtt.MqttChatClient;
import chatbot.ui.adapter.ActivityTracker;
import garrimex.storage.FaqDataGateway;

public class FAQActivity extends Activity {
    public LinearLayout list;
    public FaqDataGateway faqs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
        ActivityTracker.setFaqActivity(this);
        faqs = new FaqDataGateway();
        show(faqs.getSections());
    }

    @Override
    protected void onDestroy() {
        if (ActivityTracker.getFaqActivity() == this) {
            ActivityTracker.setFaqActivity(null);
        }
        super.onDestroy();
    }

    public void show(List<? extends BaseItem> items) {
        list.removeAllViews();
        if (items == null) {
            return;
        }
        for (BaseItem item : items) {
            list.addView(new FaqItemView(this, item).createView());
        }
    }

    public void showSectionList(String sectionId) {
        show(faqs.getSectionsByKey(sectionId));
    }

    public void showFaqList(String sectionId) {
        show(faqs.getItemsByKey(sectionId));
    }

    public void showFaqDetail(String faqId) {
        startActivity(new Intent(this, WebViewActivity.class).putExtra("url", MqttChatClient.buildFaqDetailUrl(faqId)));
    }
}
