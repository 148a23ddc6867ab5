package com.altalix.whom;

/**
 * Ids of the binding variables of this module's layouts, as DataBinderMapperImpl.InnerBrLookup
 * lists them: 0 is "_all", the names follow in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int anchor = 1;

  public static final int anchorInfo = 2;

  public static final int avatar = 3;

  public static final int comment = 4;

  public static final int conversation = 5;

  public static final int count = 6;

  public static final int cover = 7;

  public static final int coverUrl = 8;

  public static final int discover = 9;

  public static final int discoverMsg = 10;

  public static final int firstIabSku = 11;

  public static final int giftIconUrl = 12;

  public static final int iabSku = 13;

  public static final int info = 14;

  public static final int isFollowed = 15;

  public static final int item = 16;

  public static final int listener = 17;

  public static final int mediaInfo = 18;

  public static final int payChannel = 19;

  public static final int topic = 20;

  public static final int user = 21;

  public static final int username = 22;
}
