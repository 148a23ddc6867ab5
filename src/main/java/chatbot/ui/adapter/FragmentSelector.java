/*
 * Receives the fragment that is now selected.
 */
package chatbot.ui.adapter;

import com.ljoy.chatbot.view.BackHandledFragment;

public interface FragmentSelector {

    void setSelectedFragment(BackHandledFragment selectedFragment);
}
