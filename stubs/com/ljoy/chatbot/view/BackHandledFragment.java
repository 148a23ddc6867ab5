// Stand-in for com.ljoy.chatbot.view.BackHandledFragment (help-desk SDK, not served): a page of the
// SDK's screens that can take the back key.
package com.ljoy.chatbot.view;

import androidx.fragment.app.Fragment;

public class BackHandledFragment extends Fragment {
}
