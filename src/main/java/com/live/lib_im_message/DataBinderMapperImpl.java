/*
 * Lets the data binding framework build bindings for the IM library's layouts. getDataBinder takes
 * a layout id and a root view and returns the matching *BindingImpl, provided the view's tag is
 * the expected one. getLayoutId goes the other way, from a tag string back to its layout id.
 * convertBrIdToString gives a binding variable id its name. All three tables are filled in static
 * initializers and only read afterwards, so every instance shares them. collectDependencies lists
 * the androidx base adapters mapper as this mapper's one dependency.
 */
package com.live.lib_im_message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.lib_im_message.databinding.ItemConvBindingImpl;
import com.live.lib_im_message.databinding.ItemDynamicEmojiBindingImpl;
import com.live.lib_im_message.databinding.ItemDynamicEmojiPagerBindingImpl;
import com.live.lib_im_message.databinding.ItemMessageContentBindingImpl;
import com.live.lib_im_message.databinding.ItemMessageDiscoverBindingImpl;
import com.live.lib_im_message.databinding.ItemOfficialMsgBindingImpl;
import com.live.lib_im_message.databinding.ItemSelectedUserBindingImpl;
import com.live.lib_im_message.databinding.LayoutForwardMsgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the IM library's binding layouts to their binding classes, in the way the app's
 * com.altalix.whom.DataBinderMapperImpl does for its own: R.layout id to a local id, then the
 * root view's "layout/<name>_0" tag to the binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves
   * 0 free to mean "not one of these layouts".
   */
  private static final int LAYOUT_ITEMCONV = 1;
  private static final int LAYOUT_ITEMDYNAMICEMOJI = 2;
  private static final int LAYOUT_ITEMDYNAMICEMOJIPAGER = 3;
  private static final int LAYOUT_ITEMMESSAGECONTENT = 4;
  private static final int LAYOUT_ITEMMESSAGEDISCOVER = 5;
  private static final int LAYOUT_ITEMOFFICIALMSG = 6;
  private static final int LAYOUT_ITEMSELECTEDUSER = 7;
  private static final int LAYOUT_LAYOUTFORWARDMSG = 8;

  /**
   * Keys are R.layout ids and values are the local numbers above, with one slot for each of the
   * eight layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conv, LAYOUT_ITEMCONV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_emoji, LAYOUT_ITEMDYNAMICEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_emoji_pager, LAYOUT_ITEMDYNAMICEMOJIPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_content, LAYOUT_ITEMMESSAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_discover, LAYOUT_ITEMMESSAGEDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_official_msg, LAYOUT_ITEMOFFICIALMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_user, LAYOUT_ITEMSELECTEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_forward_msg, LAYOUT_LAYOUTFORWARDMSG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0 here, skips the switch, and reaches the final
    // return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // For a known layout, a root view with no tag throws instead of returning null.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
      case LAYOUT_ITEMCONV:
        // The tag must match exactly, including the _0 suffix. A root tagged "layout/item_conv_1",
        // or one from any other layout, reaches the IllegalArgumentException below.
        if ("layout/item_conv_0".equals(tag)) {
          return new ItemConvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conv is invalid. Received: " + tag);
      case LAYOUT_ITEMDYNAMICEMOJI:
        if ("layout/item_dynamic_emoji_0".equals(tag)) {
          return new ItemDynamicEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_emoji is invalid. Received: " + tag);
      case LAYOUT_ITEMDYNAMICEMOJIPAGER:
        if ("layout/item_dynamic_emoji_pager_0".equals(tag)) {
          return new ItemDynamicEmojiPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_emoji_pager is invalid. Received: " + tag);
      case LAYOUT_ITEMMESSAGECONTENT:
        if ("layout/item_message_content_0".equals(tag)) {
          return new ItemMessageContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_content is invalid. Received: " + tag);
      case LAYOUT_ITEMMESSAGEDISCOVER:
        if ("layout/item_message_discover_0".equals(tag)) {
          return new ItemMessageDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_discover is invalid. Received: " + tag);
      case LAYOUT_ITEMOFFICIALMSG:
        if ("layout/item_official_msg_0".equals(tag)) {
          return new ItemOfficialMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_msg is invalid. Received: " + tag);
      case LAYOUT_ITEMSELECTEDUSER:
        if ("layout/item_selected_user_0".equals(tag)) {
          return new ItemSelectedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_user is invalid. Received: " + tag);
      case LAYOUT_LAYOUTFORWARDMSG:
        if ("layout/layout_forward_msg_0".equals(tag)) {
          return new LayoutForwardMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_forward_msg is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For several root views, a null or empty array returns null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked, and a null tag throws. A tagged
    // known layout still gets null from this method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Looks up the layout id by tag string. An unknown tag gives null from the HashMap, which is
    // reported as 0. For example, "layout/item_conv_0" gives R.layout.item_conv, while
    // "layout/foo_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the variable's name, or null for any id outside the four keys. For example,
    // BR.avatar (3) gives "avatar" and 7 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1, since the base adapters mapper is the only dependency listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested holder class, this table is built on the first call to convertBrIdToString, not
   * when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.avatar, "avatar");
      sKeys.put(BR.discoverMsg, "discoverMsg");
      sKeys.put(BR.username, "username");
    }
  }

  /**
   * Uses the same on-first-use holder for getLayoutId. Its eight keys are exactly the tags
   * getDataBinder accepts, each mapped back to its layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/item_conv_0", R.layout.item_conv);
      sKeys.put("layout/item_dynamic_emoji_0", R.layout.item_dynamic_emoji);
      sKeys.put("layout/item_dynamic_emoji_pager_0", R.layout.item_dynamic_emoji_pager);
      sKeys.put("layout/item_message_content_0", R.layout.item_message_content);
      sKeys.put("layout/item_message_discover_0", R.layout.item_message_discover);
      sKeys.put("layout/item_official_msg_0", R.layout.item_official_msg);
      sKeys.put("layout/item_selected_user_0", R.layout.item_selected_user);
      sKeys.put("layout/layout_forward_msg_0", R.layout.layout_forward_msg);
    }
  }
}
