// Stand-in for com.ljoy.chatbot.op.ListFragment, the help-desk SDK's FAQ list page (not served):
// a chosen FAQ opens in the FAQ screen.
package com.ljoy.chatbot.op;

import androidx.fragment.app.Fragment;

import com.ljoy.chatbot.FAQActivity;

import chatbot.ui.adapter.ActivityTracker;

public class ListFragment extends Fragment {

    public void displayFaq(String faqId) {
        FAQActivity faqActivity = ActivityTracker.getFaqActivity();
        if (faqActivity != null) {
            faqActivity.showFaqDetail(faqId);
        }
    }
}
