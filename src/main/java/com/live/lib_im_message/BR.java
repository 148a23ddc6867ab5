package com.live.lib_im_message;

/**
 * Ids of the binding variables of the IM library's layouts. The app's build numbers every
 * module's variables together, so each id is the one com.altalix.whom.BR gives the same name.
 */
public class BR {
  public static final int _all = 0;

  public static final int avatar = 3;

  public static final int discoverMsg = 10;

  public static final int username = 22;
}
