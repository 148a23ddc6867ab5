/*
 * Maps Android layout resource ids to the binding classes that wrap inflated views, so a tagged
 * root view can be turned into a ViewDataBinding. A static SparseIntArray first converts a
 * resource id into a dense local number from 1 to 178. getDataBinder then splits that number into
 * blocks of 50 and hands it to one of four helper methods, each of which checks the root view's
 * tag string before constructing the matching binding. Two nested tables answer the reverse
 * questions: a tag string back to its resource id, and a small integer id back to a name string.
 * All tables are filled once during class initialization and only read afterwards.
 */
package com.altalix.whom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altalix.whom.databinding.ActivityMainBindingImpl;
import com.altalix.whom.databinding.AdUnifiedAnchorDetailBindingImpl;
import com.altalix.whom.databinding.AdUnifiedMomentBindingImpl;
import com.altalix.whom.databinding.DialogAccountInfoBindingImpl;
import com.altalix.whom.databinding.DialogAccountLoginBindingImpl;
import com.altalix.whom.databinding.DialogAnchorInfoLiveBindingImpl;
import com.altalix.whom.databinding.DialogBlockBindingImpl;
import com.altalix.whom.databinding.DialogBottleEndBindingImpl;
import com.altalix.whom.databinding.DialogBottleTipsBindingImpl;
import com.altalix.whom.databinding.DialogBottleUpgradeBindingImpl;
import com.altalix.whom.databinding.DialogCallEndBindingImpl;
import com.altalix.whom.databinding.DialogChatInputBindingImpl;
import com.altalix.whom.databinding.DialogChooseGenderBindingImpl;
import com.altalix.whom.databinding.DialogContinueVideoBindingImpl;
import com.altalix.whom.databinding.DialogCoversationActionBindingImpl;
import com.altalix.whom.databinding.DialogDeleteAccountBindingImpl;
import com.altalix.whom.databinding.DialogDeletePostBindingImpl;
import com.altalix.whom.databinding.DialogDisturbBindingImpl;
import com.altalix.whom.databinding.DialogFirstRechargeBindingImpl;
import com.altalix.whom.databinding.DialogFollowActionBindingImpl;
import com.altalix.whom.databinding.DialogGiftListBindingImpl;
import com.altalix.whom.databinding.DialogGiftLiveBindingImpl;
import com.altalix.whom.databinding.DialogIncomingCallBindingImpl;
import com.altalix.whom.databinding.DialogInsufficientBindingImpl;
import com.altalix.whom.databinding.DialogLiveCoinStoreBindingImpl;
import com.altalix.whom.databinding.DialogLiveGiftHintPopupBindingImpl;
import com.altalix.whom.databinding.DialogLiveGiftListBindingImpl;
import com.altalix.whom.databinding.DialogLogoutBindingImpl;
import com.altalix.whom.databinding.DialogLuckyRulesBindingImpl;
import com.altalix.whom.databinding.DialogMoreActionBindingImpl;
import com.altalix.whom.databinding.DialogPermissionBindingImpl;
import com.altalix.whom.databinding.DialogPublishSuccessBindingImpl;
import com.altalix.whom.databinding.DialogQuitPayingBindingImpl;
import com.altalix.whom.databinding.DialogRechargeVipBindingImpl;
import com.altalix.whom.databinding.DialogRecordBindingImpl;
import com.altalix.whom.databinding.DialogReportBindingImpl;
import com.altalix.whom.databinding.DialogReqiureGiftBindingImpl;
import com.altalix.whom.databinding.DialogRewardLuckyResultBindingImpl;
import com.altalix.whom.databinding.DialogSelectCountryBindingImpl;
import com.altalix.whom.databinding.DialogSelectMediaBindingImpl;
import com.altalix.whom.databinding.DialogVideoPreviewBindingImpl;
import com.altalix.whom.databinding.DialogVouchersBindingImpl;
import com.altalix.whom.databinding.DialogWatchRewardBindingImpl;
import com.altalix.whom.databinding.DialogWelcomeGiftBindingImpl;
import com.altalix.whom.databinding.FragmentAboutUsBindingImpl;
import com.altalix.whom.databinding.FragmentAnchorCallingBindingImpl;
import com.altalix.whom.databinding.FragmentAnchorCategoryBindingImpl;
import com.altalix.whom.databinding.FragmentAnchorChatBindingImpl;
import com.altalix.whom.databinding.FragmentAnchorDetailBindingImpl;
import com.altalix.whom.databinding.FragmentBaseWebviewBindingImpl;
import com.altalix.whom.databinding.FragmentBlackListBindingImpl;
import com.altalix.whom.databinding.FragmentBottleBindingImpl;
import com.altalix.whom.databinding.FragmentCallEndInsufficientCoinBindingImpl;
import com.altalix.whom.databinding.FragmentCallHistoryBindingImpl;
import com.altalix.whom.databinding.FragmentCallingBindingImpl;
import com.altalix.whom.databinding.FragmentChatBindingImpl;
import com.altalix.whom.databinding.FragmentCoinStoreBindingImpl;
import com.altalix.whom.databinding.FragmentCommentBindingImpl;
import com.altalix.whom.databinding.FragmentEditProfileBindingImpl;
import com.altalix.whom.databinding.FragmentEndRoundBindingImpl;
import com.altalix.whom.databinding.FragmentFirstEditProfileBindingImpl;
import com.altalix.whom.databinding.FragmentFollowingBindingImpl;
import com.altalix.whom.databinding.FragmentFollowingMessageBindingImpl;
import com.altalix.whom.databinding.FragmentFreeCoinsBindingImpl;
import com.altalix.whom.databinding.FragmentHomeBindingImpl;
import com.altalix.whom.databinding.FragmentIncomingCallBindingImpl;
import com.altalix.whom.databinding.FragmentInputTextBindingImpl;
import com.altalix.whom.databinding.FragmentLiveActionBindingImpl;
import com.altalix.whom.databinding.FragmentLiveAnchorBindingImpl;
import com.altalix.whom.databinding.FragmentLiveBindingImpl;
import com.altalix.whom.databinding.FragmentLiveEmptyBindingImpl;
import com.altalix.whom.databinding.FragmentLiveHomeBindingImpl;
import com.altalix.whom.databinding.FragmentLiveStreamBindingImpl;
import com.altalix.whom.databinding.FragmentLoginBindingImpl;
import com.altalix.whom.databinding.FragmentLuckySpinBindingImpl;
import com.altalix.whom.databinding.FragmentMainBindingImpl;
import com.altalix.whom.databinding.FragmentMatchCallBindingImpl;
import com.altalix.whom.databinding.FragmentMatchNormalBindingImpl;
import com.altalix.whom.databinding.FragmentMatchSuccessBindingImpl;
import com.altalix.whom.databinding.FragmentMediaBindingImpl;
import com.altalix.whom.databinding.FragmentMediaInfoBindingImpl;
import com.altalix.whom.databinding.FragmentMessageBindingImpl;
import com.altalix.whom.databinding.FragmentMineBindingImpl;
import com.altalix.whom.databinding.FragmentMomentAnchorBindingImpl;
import com.altalix.whom.databinding.FragmentMomentBindingImpl;
import com.altalix.whom.databinding.FragmentMomentDetailBindingImpl;
import com.altalix.whom.databinding.FragmentMyPostBindingImpl;
import com.altalix.whom.databinding.FragmentOfficialBindingImpl;
import com.altalix.whom.databinding.FragmentPayChannelBindingImpl;
import com.altalix.whom.databinding.FragmentPhotoDetailBindingImpl;
import com.altalix.whom.databinding.FragmentPickBottleBindingImpl;
import com.altalix.whom.databinding.FragmentPublishBindingImpl;
import com.altalix.whom.databinding.FragmentReceiveCallBindingImpl;
import com.altalix.whom.databinding.FragmentRecordBindingImpl;
import com.altalix.whom.databinding.FragmentRobotCallingBindingImpl;
import com.altalix.whom.databinding.FragmentSearchBindingImpl;
import com.altalix.whom.databinding.FragmentSettingsBindingImpl;
import com.altalix.whom.databinding.FragmentSplashBindingImpl;
import com.altalix.whom.databinding.FragmentTopicBindingImpl;
import com.altalix.whom.databinding.FragmentVideoDetailBindingImpl;
import com.altalix.whom.databinding.FragmentVipBindingImpl;
import com.altalix.whom.databinding.FragmentVoucherBindingImpl;
import com.altalix.whom.databinding.ItemAnchorAvatarBindingImpl;
import com.altalix.whom.databinding.ItemAnchorBindingImpl;
import com.altalix.whom.databinding.ItemAnchorSearchBindingImpl;
import com.altalix.whom.databinding.ItemBannerDiscoverBindingImpl;
import com.altalix.whom.databinding.ItemBannerVipBindingImpl;
import com.altalix.whom.databinding.ItemBlockUserBindingImpl;
import com.altalix.whom.databinding.ItemCallHistoryBindingImpl;
import com.altalix.whom.databinding.ItemChatMsgBindingImpl;
import com.altalix.whom.databinding.ItemCoinFirstInsufficientBindingImpl;
import com.altalix.whom.databinding.ItemCoinInsufficientBindingImpl;
import com.altalix.whom.databinding.ItemCommentBindingImpl;
import com.altalix.whom.databinding.ItemConversationBindingImpl;
import com.altalix.whom.databinding.ItemDiscoverBindingImpl;
import com.altalix.whom.databinding.ItemFollowingLeftBindingImpl;
import com.altalix.whom.databinding.ItemFollowingRightBindingImpl;
import com.altalix.whom.databinding.ItemGiftBindingImpl;
import com.altalix.whom.databinding.ItemGiftCountBindingImpl;
import com.altalix.whom.databinding.ItemGiftLiveBindingImpl;
import com.altalix.whom.databinding.ItemGiftPagerBindingImpl;
import com.altalix.whom.databinding.ItemGiftRankingBindingImpl;
import com.altalix.whom.databinding.ItemInfoDetailBindingImpl;
import com.altalix.whom.databinding.ItemLiveAnchorBindingImpl;
import com.altalix.whom.databinding.ItemLiveCoinBindingImpl;
import com.altalix.whom.databinding.ItemLiveEndRecommendBindingImpl;
import com.altalix.whom.databinding.ItemLiveMsgBindingImpl;
import com.altalix.whom.databinding.ItemMediaDetailBindingImpl;
import com.altalix.whom.databinding.ItemMediaSelectBindingImpl;
import com.altalix.whom.databinding.ItemMessageAnchorInfoBindingImpl;
import com.altalix.whom.databinding.ItemMessageAskRechargeBindingImpl;
import com.altalix.whom.databinding.ItemMessageFollowingBindingImpl;
import com.altalix.whom.databinding.ItemMessageRequestGiftBindingImpl;
import com.altalix.whom.databinding.ItemMomentMediaBindingImpl;
import com.altalix.whom.databinding.ItemMyPostBindingImpl;
import com.altalix.whom.databinding.ItemNativeAdChatBindingImpl;
import com.altalix.whom.databinding.ItemNativeAdConversationBindingImpl;
import com.altalix.whom.databinding.ItemNativeAdMomentBindingImpl;
import com.altalix.whom.databinding.ItemPayMethodBindingImpl;
import com.altalix.whom.databinding.ItemPaymentBindingImpl;
import com.altalix.whom.databinding.ItemPermissionStatusBindingImpl;
import com.altalix.whom.databinding.ItemPicturePublishBindingImpl;
import com.altalix.whom.databinding.ItemProductCoinStoreBindingImpl;
import com.altalix.whom.databinding.ItemRecordGroupBindingImpl;
import com.altalix.whom.databinding.ItemRewardAdConversationBindingImpl;
import com.altalix.whom.databinding.ItemRulesBindingImpl;
import com.altalix.whom.databinding.ItemRvGiftPagerBindingImpl;
import com.altalix.whom.databinding.ItemSearchHistoryBindingImpl;
import com.altalix.whom.databinding.ItemSystemChatMsgBindingImpl;
import com.altalix.whom.databinding.ItemTabBindingImpl;
import com.altalix.whom.databinding.ItemTabDiscoverBindingImpl;
import com.altalix.whom.databinding.ItemTopicBindingImpl;
import com.altalix.whom.databinding.ItemTopicPublishBindingImpl;
import com.altalix.whom.databinding.ItemVipBannerDialogBindingImpl;
import com.altalix.whom.databinding.ItemVoucherBindingImpl;
import com.altalix.whom.databinding.ItemVoucherChannelBindingImpl;
import com.altalix.whom.databinding.LayoutGiftRankingPopupBindingImpl;
import com.altalix.whom.databinding.RatingDialogBindingImpl;
import com.altalix.whom.databinding.TabLiveGiftCustomBindingImpl;
import com.altalix.whom.databinding.ViewAnimateGiftBindingImpl;
import com.altalix.whom.databinding.ViewAskRechargeLiveBindingImpl;
import com.altalix.whom.databinding.ViewBottleBindingImpl;
import com.altalix.whom.databinding.ViewBottlesMatchBindingImpl;
import com.altalix.whom.databinding.ViewCallFloatBindingImpl;
import com.altalix.whom.databinding.ViewChatInputBindingImpl;
import com.altalix.whom.databinding.ViewChatRechargeVipBannerBindingImpl;
import com.altalix.whom.databinding.ViewFloatRechargeBindingImpl;
import com.altalix.whom.databinding.ViewLiveEndBindingImpl;
import com.altalix.whom.databinding.ViewLiveLabelBindingImpl;
import com.altalix.whom.databinding.ViewLiveStateBindingImpl;
import com.altalix.whom.databinding.ViewLiveUnlockBindingImpl;
import com.altalix.whom.databinding.ViewNavigationBarBindingImpl;
import com.altalix.whom.databinding.ViewNavigationTitleBarBindingImpl;
import com.altalix.whom.databinding.ViewPurchaseItemBindingImpl;
import com.altalix.whom.databinding.ViewReceiveBottleBindingImpl;
import com.altalix.whom.databinding.ViewStateBindingImpl;
import com.altalix.whom.databinding.ViewTrumpetQueueBindingImpl;
import com.altalix.whom.databinding.ViewVipProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method here answers an unknown layout id with null or 0 rather than an exception. Only a
 * layout found in the table whose root view carries a missing or wrong tag makes a method throw.
 * The class keeps no instance state: each instance answers identically from the static tables, so
 * creating several instances costs nothing beyond the objects themselves.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers begin at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as "not one of ours"; no layout may ever be given 0. With the helper
   * split (n - 1) / 50, this first id gives (1 - 1) / 50 = 0 and lands in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ADUNIFIEDANCHORDETAIL = 2;

  private static final int LAYOUT_ADUNIFIEDMOMENT = 3;

  /**
   * The dialog_ layouts take the numbers 4 to 44, so all of them fall inside the first block and
   * are resolved by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGACCOUNTINFO = 4;

  private static final int LAYOUT_DIALOGACCOUNTLOGIN = 5;

  private static final int LAYOUT_DIALOGANCHORINFOLIVE = 6;

  private static final int LAYOUT_DIALOGBLOCK = 7;

  private static final int LAYOUT_DIALOGBOTTLEEND = 8;

  private static final int LAYOUT_DIALOGBOTTLETIPS = 9;

  private static final int LAYOUT_DIALOGBOTTLEUPGRADE = 10;

  private static final int LAYOUT_DIALOGCALLEND = 11;

  private static final int LAYOUT_DIALOGCHATINPUT = 12;

  private static final int LAYOUT_DIALOGCHOOSEGENDER = 13;

  private static final int LAYOUT_DIALOGCONTINUEVIDEO = 14;

  private static final int LAYOUT_DIALOGCOVERSATIONACTION = 15;

  private static final int LAYOUT_DIALOGDELETEACCOUNT = 16;

  private static final int LAYOUT_DIALOGDELETEPOST = 17;

  private static final int LAYOUT_DIALOGDISTURB = 18;

  private static final int LAYOUT_DIALOGFIRSTRECHARGE = 19;

  private static final int LAYOUT_DIALOGFOLLOWACTION = 20;

  private static final int LAYOUT_DIALOGGIFTLIST = 21;

  private static final int LAYOUT_DIALOGGIFTLIVE = 22;

  private static final int LAYOUT_DIALOGINCOMINGCALL = 23;

  private static final int LAYOUT_DIALOGINSUFFICIENT = 24;

  private static final int LAYOUT_DIALOGLIVECOINSTORE = 25;

  private static final int LAYOUT_DIALOGLIVEGIFTHINTPOPUP = 26;

  private static final int LAYOUT_DIALOGLIVEGIFTLIST = 27;

  private static final int LAYOUT_DIALOGLOGOUT = 28;

  private static final int LAYOUT_DIALOGLUCKYRULES = 29;

  private static final int LAYOUT_DIALOGMOREACTION = 30;

  private static final int LAYOUT_DIALOGPERMISSION = 31;

  private static final int LAYOUT_DIALOGPUBLISHSUCCESS = 32;

  private static final int LAYOUT_DIALOGQUITPAYING = 33;

  private static final int LAYOUT_DIALOGRECHARGEVIP = 34;

  private static final int LAYOUT_DIALOGRECORD = 35;

  private static final int LAYOUT_DIALOGREPORT = 36;

  /**
   * The spelling REQIURE matches the layout file dialog_reqiure_gift, its tag string and its
   * binding class. Renaming any one of these without the others breaks either the tag comparison
   * or the lookup entry.
   */
  private static final int LAYOUT_DIALOGREQIUREGIFT = 37;

  private static final int LAYOUT_DIALOGREWARDLUCKYRESULT = 38;

  private static final int LAYOUT_DIALOGSELECTCOUNTRY = 39;

  private static final int LAYOUT_DIALOGSELECTMEDIA = 40;

  private static final int LAYOUT_DIALOGVIDEOPREVIEW = 41;

  private static final int LAYOUT_DIALOGVOUCHERS = 42;

  private static final int LAYOUT_DIALOGWATCHREWARD = 43;

  private static final int LAYOUT_DIALOGWELCOMEGIFT = 44;

  /**
   * The fragment_ layouts take the numbers 45 to 102, so they straddle the first three blocks: 45
   * to 50 in the first helper, 51 to 100 in the second, and 101 and 102 in the third.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 45;

  private static final int LAYOUT_FRAGMENTANCHORCALLING = 46;

  private static final int LAYOUT_FRAGMENTANCHORCATEGORY = 47;

  private static final int LAYOUT_FRAGMENTANCHORCHAT = 48;

  private static final int LAYOUT_FRAGMENTANCHORDETAIL = 49;

  /**
   * 50 is the highest number the first helper handles: (50 - 1) / 50 = 0. The numbers follow the
   * ascending order of layout file names. If a layout whose name sorts earlier is added, this one
   * shifts to 51, and its case must then move to internalGetViewDataBinding1. Otherwise
   * getDataBinder routes it to a helper that has no case for it, and the result is null.
   */
  private static final int LAYOUT_FRAGMENTBASEWEBVIEW = 50;

  /**
   * 51 starts the second block: (51 - 1) / 50 = 1, so fragment_black_list is resolved by
   * internalGetViewDataBinding1, not by the first helper.
   */
  private static final int LAYOUT_FRAGMENTBLACKLIST = 51;

  private static final int LAYOUT_FRAGMENTBOTTLE = 52;

  private static final int LAYOUT_FRAGMENTCALLENDINSUFFICIENTCOIN = 53;

  private static final int LAYOUT_FRAGMENTCALLHISTORY = 54;

  private static final int LAYOUT_FRAGMENTCALLING = 55;

  private static final int LAYOUT_FRAGMENTCHAT = 56;

  private static final int LAYOUT_FRAGMENTCOINSTORE = 57;

  private static final int LAYOUT_FRAGMENTCOMMENT = 58;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 59;

  private static final int LAYOUT_FRAGMENTENDROUND = 60;

  private static final int LAYOUT_FRAGMENTFIRSTEDITPROFILE = 61;

  private static final int LAYOUT_FRAGMENTFOLLOWING = 62;

  private static final int LAYOUT_FRAGMENTFOLLOWINGMESSAGE = 63;

  private static final int LAYOUT_FRAGMENTFREECOINS = 64;

  private static final int LAYOUT_FRAGMENTHOME = 65;

  private static final int LAYOUT_FRAGMENTINCOMINGCALL = 66;

  private static final int LAYOUT_FRAGMENTINPUTTEXT = 67;

  /**
   * fragment_live takes 68 and fragment_live_action takes 69 because the shorter file name sorts
   * first. The numbering follows the file names, not the order of the imports or of the binding
   * class names, which would place the action layout first.
   */
  private static final int LAYOUT_FRAGMENTLIVE = 68;

  private static final int LAYOUT_FRAGMENTLIVEACTION = 69;

  private static final int LAYOUT_FRAGMENTLIVEANCHOR = 70;

  private static final int LAYOUT_FRAGMENTLIVEEMPTY = 71;

  private static final int LAYOUT_FRAGMENTLIVEHOME = 72;

  private static final int LAYOUT_FRAGMENTLIVESTREAM = 73;

  private static final int LAYOUT_FRAGMENTLOGIN = 74;

  private static final int LAYOUT_FRAGMENTLUCKYSPIN = 75;

  private static final int LAYOUT_FRAGMENTMAIN = 76;

  private static final int LAYOUT_FRAGMENTMATCHCALL = 77;

  private static final int LAYOUT_FRAGMENTMATCHNORMAL = 78;

  private static final int LAYOUT_FRAGMENTMATCHSUCCESS = 79;

  private static final int LAYOUT_FRAGMENTMEDIA = 80;

  private static final int LAYOUT_FRAGMENTMEDIAINFO = 81;

  private static final int LAYOUT_FRAGMENTMESSAGE = 82;

  private static final int LAYOUT_FRAGMENTMINE = 83;

  private static final int LAYOUT_FRAGMENTMOMENT = 84;

  private static final int LAYOUT_FRAGMENTMOMENTANCHOR = 85;

  private static final int LAYOUT_FRAGMENTMOMENTDETAIL = 86;

  private static final int LAYOUT_FRAGMENTMYPOST = 87;

  private static final int LAYOUT_FRAGMENTOFFICIAL = 88;

  private static final int LAYOUT_FRAGMENTPAYCHANNEL = 89;

  private static final int LAYOUT_FRAGMENTPHOTODETAIL = 90;

  private static final int LAYOUT_FRAGMENTPICKBOTTLE = 91;

  private static final int LAYOUT_FRAGMENTPUBLISH = 92;

  private static final int LAYOUT_FRAGMENTRECEIVECALL = 93;

  private static final int LAYOUT_FRAGMENTRECORD = 94;

  private static final int LAYOUT_FRAGMENTROBOTCALLING = 95;

  private static final int LAYOUT_FRAGMENTSEARCH = 96;

  private static final int LAYOUT_FRAGMENTSETTINGS = 97;

  private static final int LAYOUT_FRAGMENTSPLASH = 98;

  private static final int LAYOUT_FRAGMENTTOPIC = 99;

  /**
   * 100 is the last number of the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTVIDEODETAIL = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2. So fragment_vip goes to
   * internalGetViewDataBinding2, while fragment_video_detail, one number lower, stays in the
   * second helper.
   */
  private static final int LAYOUT_FRAGMENTVIP = 101;

  private static final int LAYOUT_FRAGMENTVOUCHER = 102;

  /**
   * The item_ layouts take the numbers 103 to 156, spanning the third block up to 150 and the
   * fourth from 151. Keeping a family of similar rows together therefore does not keep them in one
   * helper.
   */
  private static final int LAYOUT_ITEMANCHOR = 103;

  private static final int LAYOUT_ITEMANCHORAVATAR = 104;

  private static final int LAYOUT_ITEMANCHORSEARCH = 105;

  private static final int LAYOUT_ITEMBANNERDISCOVER = 106;

  private static final int LAYOUT_ITEMBANNERVIP = 107;

  private static final int LAYOUT_ITEMBLOCKUSER = 108;

  private static final int LAYOUT_ITEMCALLHISTORY = 109;

  private static final int LAYOUT_ITEMCHATMSG = 110;

  private static final int LAYOUT_ITEMCOINFIRSTINSUFFICIENT = 111;

  private static final int LAYOUT_ITEMCOININSUFFICIENT = 112;

  private static final int LAYOUT_ITEMCOMMENT = 113;

  private static final int LAYOUT_ITEMCONVERSATION = 114;

  private static final int LAYOUT_ITEMDISCOVER = 115;

  private static final int LAYOUT_ITEMFOLLOWINGLEFT = 116;

  private static final int LAYOUT_ITEMFOLLOWINGRIGHT = 117;

  private static final int LAYOUT_ITEMGIFT = 118;

  private static final int LAYOUT_ITEMGIFTCOUNT = 119;

  private static final int LAYOUT_ITEMGIFTLIVE = 120;

  private static final int LAYOUT_ITEMGIFTPAGER = 121;

  private static final int LAYOUT_ITEMGIFTRANKING = 122;

  private static final int LAYOUT_ITEMINFODETAIL = 123;

  private static final int LAYOUT_ITEMLIVEANCHOR = 124;

  private static final int LAYOUT_ITEMLIVECOIN = 125;

  private static final int LAYOUT_ITEMLIVEENDRECOMMEND = 126;

  private static final int LAYOUT_ITEMLIVEMSG = 127;

  private static final int LAYOUT_ITEMMEDIADETAIL = 128;

  private static final int LAYOUT_ITEMMEDIASELECT = 129;

  private static final int LAYOUT_ITEMMESSAGEANCHORINFO = 130;

  private static final int LAYOUT_ITEMMESSAGEASKRECHARGE = 131;

  private static final int LAYOUT_ITEMMESSAGEFOLLOWING = 132;

  private static final int LAYOUT_ITEMMESSAGEREQUESTGIFT = 133;

  private static final int LAYOUT_ITEMMOMENTMEDIA = 134;

  private static final int LAYOUT_ITEMMYPOST = 135;

  private static final int LAYOUT_ITEMNATIVEADCHAT = 136;

  private static final int LAYOUT_ITEMNATIVEADCONVERSATION = 137;

  private static final int LAYOUT_ITEMNATIVEADMOMENT = 138;

  /**
   * item_pay_method takes 139, ahead of item_payment at 140, because the underscore after "pay"
   * compares lower than the letter m.
   */
  private static final int LAYOUT_ITEMPAYMETHOD = 139;

  private static final int LAYOUT_ITEMPAYMENT = 140;

  private static final int LAYOUT_ITEMPERMISSIONSTATUS = 141;

  private static final int LAYOUT_ITEMPICTUREPUBLISH = 142;

  private static final int LAYOUT_ITEMPRODUCTCOINSTORE = 143;

  private static final int LAYOUT_ITEMRECORDGROUP = 144;

  private static final int LAYOUT_ITEMREWARDADCONVERSATION = 145;

  private static final int LAYOUT_ITEMRULES = 146;

  private static final int LAYOUT_ITEMRVGIFTPAGER = 147;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 148;

  private static final int LAYOUT_ITEMSYSTEMCHATMSG = 149;

  /**
   * 150 closes the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMTAB = 150;

  /**
   * 151 opens the fourth and last block: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMTABDISCOVER = 151;

  private static final int LAYOUT_ITEMTOPIC = 152;

  private static final int LAYOUT_ITEMTOPICPUBLISH = 153;

  private static final int LAYOUT_ITEMVIPBANNERDIALOG = 154;

  private static final int LAYOUT_ITEMVOUCHER = 155;

  private static final int LAYOUT_ITEMVOUCHERCHANNEL = 156;

  /**
   * The three layouts numbered 157, 158 and 159 carry none of the dialog_, fragment_, item_ or
   * view_ prefixes, yet they take their places in the same name order between item_ and view_.
   */
  private static final int LAYOUT_LAYOUTGIFTRANKINGPOPUP = 157;

  private static final int LAYOUT_RATINGDIALOG = 158;

  private static final int LAYOUT_TABLIVEGIFTCUSTOM = 159;

  /**
   * The view_ layouts take the numbers 160 to 178, all inside the fourth block handled by
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWANIMATEGIFT = 160;

  private static final int LAYOUT_VIEWASKRECHARGELIVE = 161;

  private static final int LAYOUT_VIEWBOTTLE = 162;

  private static final int LAYOUT_VIEWBOTTLESMATCH = 163;

  private static final int LAYOUT_VIEWCALLFLOAT = 164;

  private static final int LAYOUT_VIEWCHATINPUT = 165;

  private static final int LAYOUT_VIEWCHATRECHARGEVIPBANNER = 166;

  private static final int LAYOUT_VIEWFLOATRECHARGE = 167;

  private static final int LAYOUT_VIEWLIVEEND = 168;

  private static final int LAYOUT_VIEWLIVELABEL = 169;

  private static final int LAYOUT_VIEWLIVESTATE = 170;

  private static final int LAYOUT_VIEWLIVEUNLOCK = 171;

  private static final int LAYOUT_VIEWNAVIGATIONBAR = 172;

  private static final int LAYOUT_VIEWNAVIGATIONTITLEBAR = 173;

  private static final int LAYOUT_VIEWPURCHASEITEM = 174;

  private static final int LAYOUT_VIEWRECEIVEBOTTLE = 175;

  private static final int LAYOUT_VIEWSTATE = 176;

  private static final int LAYOUT_VIEWTRUMPETQUEUE = 177;

  /**
   * 178 is the highest number and also the entry count, and the SparseIntArray below and the
   * HashMap in InnerLayoutIdLookup are sized to it. (178 - 1) / 50 = 3 is the last case in
   * getDataBinder's switch. A layout numbered 201 or more would give 4, which that switch has no
   * case for, so it would return null until a fifth helper and case were added.
   */
  private static final int LAYOUT_VIEWVIPPRODUCT = 178;

  /**
   * Translates an R.layout resource id into the dense local number above. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so the order of the puts below does not affect
   * lookups, and a resource id with no entry comes back as 0. The initial capacity of 178 equals
   * the number of entries, so filling it never grows the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(178);

  static {
    // Each put pairs a resource id with its local number, and every constant above must appear
    // exactly once here. A constant with no put can never be reached from getDataBinder. A second
    // put for the same resource id would overwrite the first, leaving one binding class
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unified_anchor_detail, LAYOUT_ADUNIFIEDANCHORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unified_moment, LAYOUT_ADUNIFIEDMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_info, LAYOUT_DIALOGACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_login, LAYOUT_DIALOGACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_anchor_info_live, LAYOUT_DIALOGANCHORINFOLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_block, LAYOUT_DIALOGBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottle_end, LAYOUT_DIALOGBOTTLEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottle_tips, LAYOUT_DIALOGBOTTLETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottle_upgrade, LAYOUT_DIALOGBOTTLEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_end, LAYOUT_DIALOGCALLEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_input, LAYOUT_DIALOGCHATINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_gender, LAYOUT_DIALOGCHOOSEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_continue_video, LAYOUT_DIALOGCONTINUEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coversation_action, LAYOUT_DIALOGCOVERSATIONACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account, LAYOUT_DIALOGDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_post, LAYOUT_DIALOGDELETEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disturb, LAYOUT_DIALOGDISTURB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_recharge, LAYOUT_DIALOGFIRSTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_follow_action, LAYOUT_DIALOGFOLLOWACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_list, LAYOUT_DIALOGGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_live, LAYOUT_DIALOGGIFTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_incoming_call, LAYOUT_DIALOGINCOMINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insufficient, LAYOUT_DIALOGINSUFFICIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_coin_store, LAYOUT_DIALOGLIVECOINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_gift_hint_popup, LAYOUT_DIALOGLIVEGIFTHINTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_gift_list, LAYOUT_DIALOGLIVEGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_rules, LAYOUT_DIALOGLUCKYRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_action, LAYOUT_DIALOGMOREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish_success, LAYOUT_DIALOGPUBLISHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quit_paying, LAYOUT_DIALOGQUITPAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_vip, LAYOUT_DIALOGRECHARGEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record, LAYOUT_DIALOGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reqiure_gift, LAYOUT_DIALOGREQIUREGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_lucky_result, LAYOUT_DIALOGREWARDLUCKYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_country, LAYOUT_DIALOGSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_media, LAYOUT_DIALOGSELECTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_preview, LAYOUT_DIALOGVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vouchers, LAYOUT_DIALOGVOUCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_watch_reward, LAYOUT_DIALOGWATCHREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welcome_gift, LAYOUT_DIALOGWELCOMEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_calling, LAYOUT_FRAGMENTANCHORCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_category, LAYOUT_FRAGMENTANCHORCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_chat, LAYOUT_FRAGMENTANCHORCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_detail, LAYOUT_FRAGMENTANCHORDETAIL);
    // fragment_base_webview is put with 50, the last number the first helper covers. The next put
    // is the first one that getDataBinder routes to a different helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_webview, LAYOUT_FRAGMENTBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_black_list, LAYOUT_FRAGMENTBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottle, LAYOUT_FRAGMENTBOTTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_end_insufficient_coin, LAYOUT_FRAGMENTCALLENDINSUFFICIENTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_history, LAYOUT_FRAGMENTCALLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calling, LAYOUT_FRAGMENTCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_store, LAYOUT_FRAGMENTCOINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_end_round, LAYOUT_FRAGMENTENDROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_edit_profile, LAYOUT_FRAGMENTFIRSTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_following, LAYOUT_FRAGMENTFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_following_message, LAYOUT_FRAGMENTFOLLOWINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_coins, LAYOUT_FRAGMENTFREECOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incoming_call, LAYOUT_FRAGMENTINCOMINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_text, LAYOUT_FRAGMENTINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_action, LAYOUT_FRAGMENTLIVEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_anchor, LAYOUT_FRAGMENTLIVEANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_empty, LAYOUT_FRAGMENTLIVEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_home, LAYOUT_FRAGMENTLIVEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_stream, LAYOUT_FRAGMENTLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lucky_spin, LAYOUT_FRAGMENTLUCKYSPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_call, LAYOUT_FRAGMENTMATCHCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_normal, LAYOUT_FRAGMENTMATCHNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_success, LAYOUT_FRAGMENTMATCHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media, LAYOUT_FRAGMENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_info, LAYOUT_FRAGMENTMEDIAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moment, LAYOUT_FRAGMENTMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moment_anchor, LAYOUT_FRAGMENTMOMENTANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moment_detail, LAYOUT_FRAGMENTMOMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_post, LAYOUT_FRAGMENTMYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_official, LAYOUT_FRAGMENTOFFICIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_channel, LAYOUT_FRAGMENTPAYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_detail, LAYOUT_FRAGMENTPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_bottle, LAYOUT_FRAGMENTPICKBOTTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish, LAYOUT_FRAGMENTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive_call, LAYOUT_FRAGMENTRECEIVECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_robot_calling, LAYOUT_FRAGMENTROBOTCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail, LAYOUT_FRAGMENTVIDEODETAIL);
    // fragment_vip, mapped to 101, is the first layout handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher, LAYOUT_FRAGMENTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor, LAYOUT_ITEMANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_avatar, LAYOUT_ITEMANCHORAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_search, LAYOUT_ITEMANCHORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_discover, LAYOUT_ITEMBANNERDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_vip, LAYOUT_ITEMBANNERVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_user, LAYOUT_ITEMBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_history, LAYOUT_ITEMCALLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg, LAYOUT_ITEMCHATMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_first_insufficient, LAYOUT_ITEMCOINFIRSTINSUFFICIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_insufficient, LAYOUT_ITEMCOININSUFFICIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover, LAYOUT_ITEMDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_following_left, LAYOUT_ITEMFOLLOWINGLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_following_right, LAYOUT_ITEMFOLLOWINGRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_count, LAYOUT_ITEMGIFTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_live, LAYOUT_ITEMGIFTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_pager, LAYOUT_ITEMGIFTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_ranking, LAYOUT_ITEMGIFTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_detail, LAYOUT_ITEMINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_anchor, LAYOUT_ITEMLIVEANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_coin, LAYOUT_ITEMLIVECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_end_recommend, LAYOUT_ITEMLIVEENDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_msg, LAYOUT_ITEMLIVEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_detail, LAYOUT_ITEMMEDIADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_select, LAYOUT_ITEMMEDIASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_anchor_info, LAYOUT_ITEMMESSAGEANCHORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_ask_recharge, LAYOUT_ITEMMESSAGEASKRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_following, LAYOUT_ITEMMESSAGEFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_request_gift, LAYOUT_ITEMMESSAGEREQUESTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_media, LAYOUT_ITEMMOMENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_post, LAYOUT_ITEMMYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ad_chat, LAYOUT_ITEMNATIVEADCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ad_conversation, LAYOUT_ITEMNATIVEADCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ad_moment, LAYOUT_ITEMNATIVEADMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_method, LAYOUT_ITEMPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment, LAYOUT_ITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission_status, LAYOUT_ITEMPERMISSIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_publish, LAYOUT_ITEMPICTUREPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_coin_store, LAYOUT_ITEMPRODUCTCOINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_group, LAYOUT_ITEMRECORDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_ad_conversation, LAYOUT_ITEMREWARDADCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rules, LAYOUT_ITEMRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_gift_pager, LAYOUT_ITEMRVGIFTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_chat_msg, LAYOUT_ITEMSYSTEMCHATMSG);
    // item_tab, mapped to 150, is the last layout handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab, LAYOUT_ITEMTAB);
    // item_tab_discover, mapped to 151, is the first layout handled by
    // internalGetViewDataBinding3, even though its name extends item_tab.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_discover, LAYOUT_ITEMTABDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_publish, LAYOUT_ITEMTOPICPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_banner_dialog, LAYOUT_ITEMVIPBANNERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_channel, LAYOUT_ITEMVOUCHERCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_ranking_popup, LAYOUT_LAYOUTGIFTRANKINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_dialog, LAYOUT_RATINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_live_gift_custom, LAYOUT_TABLIVEGIFTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_animate_gift, LAYOUT_VIEWANIMATEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_recharge_live, LAYOUT_VIEWASKRECHARGELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottle, LAYOUT_VIEWBOTTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottles_match, LAYOUT_VIEWBOTTLESMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_float, LAYOUT_VIEWCALLFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_input, LAYOUT_VIEWCHATINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_recharge_vip_banner, LAYOUT_VIEWCHATRECHARGEVIPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_float_recharge, LAYOUT_VIEWFLOATRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_end, LAYOUT_VIEWLIVEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_label, LAYOUT_VIEWLIVELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_state, LAYOUT_VIEWLIVESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_unlock, LAYOUT_VIEWLIVEUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation_bar, LAYOUT_VIEWNAVIGATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation_title_bar, LAYOUT_VIEWNAVIGATIONTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_purchase_item, LAYOUT_VIEWPURCHASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_receive_bottle, LAYOUT_VIEWRECEIVEBOTTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_state, LAYOUT_VIEWSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_trumpet_queue, LAYOUT_VIEWTRUMPETQUEUE);
    // The last put carries 178. After this block the table holds 178 keys, one per local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vip_product, LAYOUT_VIEWVIPPRODUCT);
  }

  /**
   * Returns further mappers for layouts and ids this one does not cover: the base adapters mapper
   * from the data binding library, and the mappers of two other packages. A fresh list holding new
   * mapper instances is built on each call; nothing here caches it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, so the list never grows while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.live.lib_im_message.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view. The resource id becomes a local number, the number picks a helper
   * in blocks of 50, and the helper checks the view's tag before constructing the binding. For
   * example, R.layout.fragment_home maps to 65, and (65 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 builds FragmentHomeBindingImpl if the tag is exactly
   * "layout/fragment_home_0". The component argument is passed through unchanged to the binding
   * constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table yields 0 here, which the next check turns into a null result
    // rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper. A result of 0 means the layout is not in the
    // table, and the method falls through to return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts outside the table are
      // never inspected.
      final Object tag = view.getTag();
      // A layout that has a binding here always needs the root view tag. A missing tag is reported
      // at once, instead of reaching a helper whose equals check would give a less specific
      // message.
      if(tag == null) {
        // The message does not say which layout was requested, because layoutId is not included in
        // it.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split over helper methods in blocks of 50; local ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Local numbers run from 1 to 178, so methodIndex is always 0 to 3 and each case below is
      // reachable. A fifth case would be needed only if the numbering passed 200.
      switch(methodIndex) {
        case 0: {
          // Local numbers 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Local numbers 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Local numbers 101 to 150.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Local numbers 151 to 178. This block has room for 22 more before 200 is passed.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids not in the table. With the current numbering a known id never gets
    // here: the switch above covers every methodIndex it can produce, and each helper either
    // returns or throws for its own range.
    return null;
  }

  /**
   * Reverse of the tag check: given a root view tag string such as "layout/item_tab_0", it returns
   * R.layout.item_tab. An unknown or null tag finds no HashMap entry and yields 0, the same "not
   * ours" value the forward lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes first because unboxing a missing Integer into the int return value
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a small integer id in InnerBrLookup; for example, 17 gives
   * "listener" and 0 gives "_all". Ids outside 0 to 22 have no entry, SparseArray.get returns null
   * for them, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No fallback is applied here, unlike the 0 that getLayoutId substitutes, so callers must
    // handle a null name.
    return tmpVal;
  }

  /**
   * Multi-view form of getDataBinder, taking an array of root views instead of one. For known
   * layouts it validates the input and the first view's tag. No case here constructs a binding
   * from several views, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] below is never
    // read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload, giving 0 for an unknown resource id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      // As in the single-view form, a known layout whose first view has no tag throws
      // RuntimeException. A known layout with a tagged first view falls through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and for known layouts whose first view has a tag, since no
    // layout in the table is matched in multi-view form.
    return null;
  }

  /**
   * Handles local numbers 1 to 50, from activity_main to fragment_base_webview. Each case compares
   * the tag with one exact string. On a match it builds the binding class named after the layout
   * in CamelCase with a BindingImpl suffix, from component and view. Any other tag throws
   * IllegalArgumentException naming the layout and the tag received. Because String.equals is
   * false for any non-String object, a tag of another type also throws.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder only passes a number from 1 to 50 here, so one of the cases below always
    // matches, and the outcome is either a new binding or an exception.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // The tag must match character for character, including the "layout/" prefix and the "_0"
        // suffix. The same string is the key for R.layout.activity_main in InnerLayoutIdLookup, so
        // the two must be changed together.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // The tag cannot be null here, since getDataBinder already rejected that, so the message
        // always shows an actual tag value. One case that reaches it is a view inflated from one
        // layout being passed in with another layout's id.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ADUNIFIEDANCHORDETAIL: {
        if ("layout/ad_unified_anchor_detail_0".equals(tag)) {
          return new AdUnifiedAnchorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_unified_anchor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ADUNIFIEDMOMENT: {
        if ("layout/ad_unified_moment_0".equals(tag)) {
          return new AdUnifiedMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_unified_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCOUNTINFO: {
        if ("layout/dialog_account_info_0".equals(tag)) {
          return new DialogAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCOUNTLOGIN: {
        if ("layout/dialog_account_login_0".equals(tag)) {
          return new DialogAccountLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANCHORINFOLIVE: {
        if ("layout/dialog_anchor_info_live_0".equals(tag)) {
          return new DialogAnchorInfoLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_info_live is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLOCK: {
        if ("layout/dialog_block_0".equals(tag)) {
          return new DialogBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_block is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTLEEND: {
        if ("layout/dialog_bottle_end_0".equals(tag)) {
          return new DialogBottleEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottle_end is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTLETIPS: {
        if ("layout/dialog_bottle_tips_0".equals(tag)) {
          return new DialogBottleTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottle_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTLEUPGRADE: {
        if ("layout/dialog_bottle_upgrade_0".equals(tag)) {
          return new DialogBottleUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottle_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALLEND: {
        if ("layout/dialog_call_end_0".equals(tag)) {
          return new DialogCallEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call_end is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATINPUT: {
        if ("layout/dialog_chat_input_0".equals(tag)) {
          return new DialogChatInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEGENDER: {
        if ("layout/dialog_choose_gender_0".equals(tag)) {
          return new DialogChooseGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTINUEVIDEO: {
        if ("layout/dialog_continue_video_0".equals(tag)) {
          return new DialogContinueVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_continue_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOVERSATIONACTION: {
        if ("layout/dialog_coversation_action_0".equals(tag)) {
          return new DialogCoversationActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coversation_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEACCOUNT: {
        if ("layout/dialog_delete_account_0".equals(tag)) {
          return new DialogDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEPOST: {
        if ("layout/dialog_delete_post_0".equals(tag)) {
          return new DialogDeletePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_post is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDISTURB: {
        if ("layout/dialog_disturb_0".equals(tag)) {
          return new DialogDisturbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disturb is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIRSTRECHARGE: {
        if ("layout/dialog_first_recharge_0".equals(tag)) {
          return new DialogFirstRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFOLLOWACTION: {
        if ("layout/dialog_follow_action_0".equals(tag)) {
          return new DialogFollowActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_follow_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIFTLIST: {
        if ("layout/dialog_gift_list_0".equals(tag)) {
          return new DialogGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIFTLIVE: {
        if ("layout/dialog_gift_live_0".equals(tag)) {
          return new DialogGiftLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_live is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINCOMINGCALL: {
        if ("layout/dialog_incoming_call_0".equals(tag)) {
          return new DialogIncomingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_incoming_call is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINSUFFICIENT: {
        if ("layout/dialog_insufficient_0".equals(tag)) {
          return new DialogInsufficientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_insufficient is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVECOINSTORE: {
        if ("layout/dialog_live_coin_store_0".equals(tag)) {
          return new DialogLiveCoinStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_coin_store is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEGIFTHINTPOPUP: {
        if ("layout/dialog_live_gift_hint_popup_0".equals(tag)) {
          return new DialogLiveGiftHintPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_gift_hint_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEGIFTLIST: {
        if ("layout/dialog_live_gift_list_0".equals(tag)) {
          return new DialogLiveGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKYRULES: {
        if ("layout/dialog_lucky_rules_0".equals(tag)) {
          return new DialogLuckyRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMOREACTION: {
        if ("layout/dialog_more_action_0".equals(tag)) {
          return new DialogMoreActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSION: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPUBLISHSUCCESS: {
        if ("layout/dialog_publish_success_0".equals(tag)) {
          return new DialogPublishSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUITPAYING: {
        if ("layout/dialog_quit_paying_0".equals(tag)) {
          return new DialogQuitPayingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quit_paying is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECHARGEVIP: {
        if ("layout/dialog_recharge_vip_0".equals(tag)) {
          return new DialogRechargeVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECORD: {
        if ("layout/dialog_record_0".equals(tag)) {
          return new DialogRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORT: {
        if ("layout/dialog_report_0".equals(tag)) {
          return new DialogReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREQIUREGIFT: {
        if ("layout/dialog_reqiure_gift_0".equals(tag)) {
          return new DialogReqiureGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reqiure_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREWARDLUCKYRESULT: {
        if ("layout/dialog_reward_lucky_result_0".equals(tag)) {
          return new DialogRewardLuckyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_lucky_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTCOUNTRY: {
        if ("layout/dialog_select_country_0".equals(tag)) {
          return new DialogSelectCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_country is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTMEDIA: {
        if ("layout/dialog_select_media_0".equals(tag)) {
          return new DialogSelectMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_media is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOPREVIEW: {
        if ("layout/dialog_video_preview_0".equals(tag)) {
          return new DialogVideoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOUCHERS: {
        if ("layout/dialog_vouchers_0".equals(tag)) {
          return new DialogVouchersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vouchers is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWATCHREWARD: {
        if ("layout/dialog_watch_reward_0".equals(tag)) {
          return new DialogWatchRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_watch_reward is invalid. Received: " + tag);
      }
      // dialog_welcome_gift, at 44, is the last dialog_ layout. The fragment layouts that follow
      // start at 45 in this same helper, so the block boundaries do not line up with the name
      // prefixes.
      case  LAYOUT_DIALOGWELCOMEGIFT: {
        if ("layout/dialog_welcome_gift_0".equals(tag)) {
          return new DialogWelcomeGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welcome_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTUS: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new FragmentAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANCHORCALLING: {
        if ("layout/fragment_anchor_calling_0".equals(tag)) {
          return new FragmentAnchorCallingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anchor_calling is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANCHORCATEGORY: {
        if ("layout/fragment_anchor_category_0".equals(tag)) {
          return new FragmentAnchorCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anchor_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANCHORCHAT: {
        if ("layout/fragment_anchor_chat_0".equals(tag)) {
          return new FragmentAnchorChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anchor_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANCHORDETAIL: {
        if ("layout/fragment_anchor_detail_0".equals(tag)) {
          return new FragmentAnchorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anchor_detail is invalid. Received: " + tag);
      }
      // fragment_base_webview is 50, the top of this block. The next layout in name order,
      // fragment_black_list, is 51 and is handled by internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTBASEWEBVIEW: {
        if ("layout/fragment_base_webview_0".equals(tag)) {
          return new FragmentBaseWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_webview is invalid. Received: " + tag);
      }
    }
    // Only reachable if a number outside 1 to 50 is passed in, which getDataBinder does not do
    // with the current numbering.
    return null;
  }

  /**
   * Handles local numbers 51 to 100, from fragment_black_list to fragment_video_detail, all of
   * them fragment_ layouts. The exact-tag rule is the same as in the first helper: a matching tag
   * builds the layout's binding, and any other tag throws IllegalArgumentException carrying the
   * received tag.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 51 is the lowest number routed here: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTBLACKLIST: {
        if ("layout/fragment_black_list_0".equals(tag)) {
          return new FragmentBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTLE: {
        if ("layout/fragment_bottle_0".equals(tag)) {
          return new FragmentBottleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottle is invalid. Received: " + tag);
      }
      // fragment_call_end_insufficient_coin is 53. It sorts before fragment_call_history (54)
      // because "e" precedes "h", and before fragment_calling (55) because the underscore after
      // "call" compares lower than "i".
      case  LAYOUT_FRAGMENTCALLENDINSUFFICIENTCOIN: {
        if ("layout/fragment_call_end_insufficient_coin_0".equals(tag)) {
          return new FragmentCallEndInsufficientCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_end_insufficient_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLHISTORY: {
        if ("layout/fragment_call_history_0".equals(tag)) {
          return new FragmentCallHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLING: {
        if ("layout/fragment_calling_0".equals(tag)) {
          return new FragmentCallingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calling is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOINSTORE: {
        if ("layout/fragment_coin_store_0".equals(tag)) {
          return new FragmentCoinStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENT: {
        if ("layout/fragment_comment_0".equals(tag)) {
          return new FragmentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENDROUND: {
        if ("layout/fragment_end_round_0".equals(tag)) {
          return new FragmentEndRoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_end_round is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRSTEDITPROFILE: {
        if ("layout/fragment_first_edit_profile_0".equals(tag)) {
          return new FragmentFirstEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWING: {
        if ("layout/fragment_following_0".equals(tag)) {
          return new FragmentFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_following is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWINGMESSAGE: {
        if ("layout/fragment_following_message_0".equals(tag)) {
          return new FragmentFollowingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_following_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREECOINS: {
        if ("layout/fragment_free_coins_0".equals(tag)) {
          return new FragmentFreeCoinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_coins is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINCOMINGCALL: {
        if ("layout/fragment_incoming_call_0".equals(tag)) {
          return new FragmentIncomingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_incoming_call is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTTEXT: {
        if ("layout/fragment_input_text_0".equals(tag)) {
          return new FragmentInputTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_text is invalid. Received: " + tag);
      }
      // fragment_live is 68, one below fragment_live_action, because the shorter name sorts first.
      // Both still fall in this helper: (68 - 1) / 50 = 1 and (69 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTLIVE: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEACTION: {
        if ("layout/fragment_live_action_0".equals(tag)) {
          return new FragmentLiveActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_action is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEANCHOR: {
        if ("layout/fragment_live_anchor_0".equals(tag)) {
          return new FragmentLiveAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEEMPTY: {
        if ("layout/fragment_live_empty_0".equals(tag)) {
          return new FragmentLiveEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEHOME: {
        if ("layout/fragment_live_home_0".equals(tag)) {
          return new FragmentLiveHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVESTREAM: {
        if ("layout/fragment_live_stream_0".equals(tag)) {
          return new FragmentLiveStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLUCKYSPIN: {
        if ("layout/fragment_lucky_spin_0".equals(tag)) {
          return new FragmentLuckySpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lucky_spin is invalid. Received: " + tag);
      }
      // fragment_main is 76: (76 - 1) / 50 = 1. A tag such as "layout/fragment_main_0" coming from
      // a different root view is still accepted, because only the string is compared, not the
      // view's origin.
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHCALL: {
        if ("layout/fragment_match_call_0".equals(tag)) {
          return new FragmentMatchCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_call is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHNORMAL: {
        if ("layout/fragment_match_normal_0".equals(tag)) {
          return new FragmentMatchNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHSUCCESS: {
        if ("layout/fragment_match_success_0".equals(tag)) {
          return new FragmentMatchSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIA: {
        if ("layout/fragment_media_0".equals(tag)) {
          return new FragmentMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIAINFO: {
        if ("layout/fragment_media_info_0".equals(tag)) {
          return new FragmentMediaInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOMENT: {
        if ("layout/fragment_moment_0".equals(tag)) {
          return new FragmentMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOMENTANCHOR: {
        if ("layout/fragment_moment_anchor_0".equals(tag)) {
          return new FragmentMomentAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moment_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOMENTDETAIL: {
        if ("layout/fragment_moment_detail_0".equals(tag)) {
          return new FragmentMomentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPOST: {
        if ("layout/fragment_my_post_0".equals(tag)) {
          return new FragmentMyPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFICIAL: {
        if ("layout/fragment_official_0".equals(tag)) {
          return new FragmentOfficialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_official is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYCHANNEL: {
        if ("layout/fragment_pay_channel_0".equals(tag)) {
          return new FragmentPayChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTODETAIL: {
        if ("layout/fragment_photo_detail_0".equals(tag)) {
          return new FragmentPhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKBOTTLE: {
        if ("layout/fragment_pick_bottle_0".equals(tag)) {
          return new FragmentPickBottleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_bottle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLISH: {
        if ("layout/fragment_publish_0".equals(tag)) {
          return new FragmentPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVECALL: {
        if ("layout/fragment_receive_call_0".equals(tag)) {
          return new FragmentReceiveCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receive_call is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORD: {
        if ("layout/fragment_record_0".equals(tag)) {
          return new FragmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROBOTCALLING: {
        if ("layout/fragment_robot_calling_0".equals(tag)) {
          return new FragmentRobotCallingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_robot_calling is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPIC: {
        if ("layout/fragment_topic_0".equals(tag)) {
          return new FragmentTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
      }
      // fragment_video_detail is 100, the top of this block: (100 - 1) / 50 = 1. fragment_vip,
      // next in name order at 101, is in internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTVIDEODETAIL: {
        if ("layout/fragment_video_detail_0".equals(tag)) {
          return new FragmentVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
      }
    }
    // Only reachable for a number outside 51 to 100, which getDataBinder does not pass with the
    // current numbering.
    return null;
  }

  /**
   * Handles local numbers 101 to 150: the last two fragment layouts, followed by item layouts from
   * item_anchor to item_tab. The same exact-tag rule applies, with IllegalArgumentException for
   * any tag that does not match its case.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 101 is the lowest number routed here: (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTVIP: {
        if ("layout/fragment_vip_0".equals(tag)) {
          return new FragmentVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOUCHER: {
        if ("layout/fragment_voucher_0".equals(tag)) {
          return new FragmentVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher is invalid. Received: " + tag);
      }
      // item_anchor is 103 and item_anchor_avatar is 104 because the shorter name sorts first,
      // although their imports list the avatar class first.
      case  LAYOUT_ITEMANCHOR: {
        if ("layout/item_anchor_0".equals(tag)) {
          return new ItemAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANCHORAVATAR: {
        if ("layout/item_anchor_avatar_0".equals(tag)) {
          return new ItemAnchorAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANCHORSEARCH: {
        if ("layout/item_anchor_search_0".equals(tag)) {
          return new ItemAnchorSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERDISCOVER: {
        if ("layout/item_banner_discover_0".equals(tag)) {
          return new ItemBannerDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERVIP: {
        if ("layout/item_banner_vip_0".equals(tag)) {
          return new ItemBannerVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOCKUSER: {
        if ("layout/item_block_user_0".equals(tag)) {
          return new ItemBlockUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_block_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLHISTORY: {
        if ("layout/item_call_history_0".equals(tag)) {
          return new ItemCallHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_history is invalid. Received: " + tag);
      }
      // item_chat_msg is 110: (110 - 1) / 50 = 2, so only this helper can build
      // ItemChatMsgBindingImpl.
      case  LAYOUT_ITEMCHATMSG: {
        if ("layout/item_chat_msg_0".equals(tag)) {
          return new ItemChatMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINFIRSTINSUFFICIENT: {
        if ("layout/item_coin_first_insufficient_0".equals(tag)) {
          return new ItemCoinFirstInsufficientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_first_insufficient is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOININSUFFICIENT: {
        if ("layout/item_coin_insufficient_0".equals(tag)) {
          return new ItemCoinInsufficientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_insufficient is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERSATION: {
        if ("layout/item_conversation_0".equals(tag)) {
          return new ItemConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVER: {
        if ("layout/item_discover_0".equals(tag)) {
          return new ItemDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWINGLEFT: {
        if ("layout/item_following_left_0".equals(tag)) {
          return new ItemFollowingLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_following_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWINGRIGHT: {
        if ("layout/item_following_right_0".equals(tag)) {
          return new ItemFollowingRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_following_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFT: {
        if ("layout/item_gift_0".equals(tag)) {
          return new ItemGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTCOUNT: {
        if ("layout/item_gift_count_0".equals(tag)) {
          return new ItemGiftCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTLIVE: {
        if ("layout/item_gift_live_0".equals(tag)) {
          return new ItemGiftLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTPAGER: {
        if ("layout/item_gift_pager_0".equals(tag)) {
          return new ItemGiftPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTRANKING: {
        if ("layout/item_gift_ranking_0".equals(tag)) {
          return new ItemGiftRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFODETAIL: {
        if ("layout/item_info_detail_0".equals(tag)) {
          return new ItemInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEANCHOR: {
        if ("layout/item_live_anchor_0".equals(tag)) {
          return new ItemLiveAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVECOIN: {
        if ("layout/item_live_coin_0".equals(tag)) {
          return new ItemLiveCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEENDRECOMMEND: {
        if ("layout/item_live_end_recommend_0".equals(tag)) {
          return new ItemLiveEndRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_end_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEMSG: {
        if ("layout/item_live_msg_0".equals(tag)) {
          return new ItemLiveMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIADETAIL: {
        if ("layout/item_media_detail_0".equals(tag)) {
          return new ItemMediaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIASELECT: {
        if ("layout/item_media_select_0".equals(tag)) {
          return new ItemMediaSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEANCHORINFO: {
        if ("layout/item_message_anchor_info_0".equals(tag)) {
          return new ItemMessageAnchorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_anchor_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEASKRECHARGE: {
        if ("layout/item_message_ask_recharge_0".equals(tag)) {
          return new ItemMessageAskRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_ask_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEFOLLOWING: {
        if ("layout/item_message_following_0".equals(tag)) {
          return new ItemMessageFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_following is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEREQUESTGIFT: {
        if ("layout/item_message_request_gift_0".equals(tag)) {
          return new ItemMessageRequestGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_request_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOMENTMEDIA: {
        if ("layout/item_moment_media_0".equals(tag)) {
          return new ItemMomentMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPOST: {
        if ("layout/item_my_post_0".equals(tag)) {
          return new ItemMyPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNATIVEADCHAT: {
        if ("layout/item_native_ad_chat_0".equals(tag)) {
          return new ItemNativeAdChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_native_ad_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNATIVEADCONVERSATION: {
        if ("layout/item_native_ad_conversation_0".equals(tag)) {
          return new ItemNativeAdConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_native_ad_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNATIVEADMOMENT: {
        if ("layout/item_native_ad_moment_0".equals(tag)) {
          return new ItemNativeAdMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_native_ad_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMETHOD: {
        if ("layout/item_pay_method_0".equals(tag)) {
          return new ItemPayMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_method is invalid. Received: " + tag);
      }
      // item_payment is 140, one above item_pay_method, because the underscore in pay_method sorts
      // before the letter m. Both stay in this block.
      case  LAYOUT_ITEMPAYMENT: {
        if ("layout/item_payment_0".equals(tag)) {
          return new ItemPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERMISSIONSTATUS: {
        if ("layout/item_permission_status_0".equals(tag)) {
          return new ItemPermissionStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_permission_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICTUREPUBLISH: {
        if ("layout/item_picture_publish_0".equals(tag)) {
          return new ItemPicturePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTCOINSTORE: {
        if ("layout/item_product_coin_store_0".equals(tag)) {
          return new ItemProductCoinStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_coin_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDGROUP: {
        if ("layout/item_record_group_0".equals(tag)) {
          return new ItemRecordGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDADCONVERSATION: {
        if ("layout/item_reward_ad_conversation_0".equals(tag)) {
          return new ItemRewardAdConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_ad_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRULES: {
        if ("layout/item_rules_0".equals(tag)) {
          return new ItemRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVGIFTPAGER: {
        if ("layout/item_rv_gift_pager_0".equals(tag)) {
          return new ItemRvGiftPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_gift_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSTEMCHATMSG: {
        if ("layout/item_system_chat_msg_0".equals(tag)) {
          return new ItemSystemChatMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_chat_msg is invalid. Received: " + tag);
      }
      // item_tab is 150, the top of this block. item_tab_discover, at 151, moves to
      // internalGetViewDataBinding3 even though the two names share a prefix.
      case  LAYOUT_ITEMTAB: {
        if ("layout/item_tab_0".equals(tag)) {
          return new ItemTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
      }
    }
    // Only reachable for a number outside 101 to 150, which getDataBinder does not pass with the
    // current numbering.
    return null;
  }

  /**
   * Handles local numbers 151 to 178, a partial block of 28 layouts: the last item layouts, three
   * unprefixed ones, and every view_ layout. It has room for 22 more before a fifth helper and a
   * new case in getDataBinder would be needed.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 151 is the lowest number routed here: (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMTABDISCOVER: {
        if ("layout/item_tab_discover_0".equals(tag)) {
          return new ItemTabDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPIC: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICPUBLISH: {
        if ("layout/item_topic_publish_0".equals(tag)) {
          return new ItemTopicPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPBANNERDIALOG: {
        if ("layout/item_vip_banner_dialog_0".equals(tag)) {
          return new ItemVipBannerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_banner_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHER: {
        if ("layout/item_voucher_0".equals(tag)) {
          return new ItemVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHERCHANNEL: {
        if ("layout/item_voucher_channel_0".equals(tag)) {
          return new ItemVoucherChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTRANKINGPOPUP: {
        if ("layout/layout_gift_ranking_popup_0".equals(tag)) {
          return new LayoutGiftRankingPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_ranking_popup is invalid. Received: " + tag);
      }
      // rating_dialog is 158 and is placed by its file name among the r names, not next to the
      // dialog_ layouts in the first helper.
      case  LAYOUT_RATINGDIALOG: {
        if ("layout/rating_dialog_0".equals(tag)) {
          return new RatingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLIVEGIFTCUSTOM: {
        if ("layout/tab_live_gift_custom_0".equals(tag)) {
          return new TabLiveGiftCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_live_gift_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWANIMATEGIFT: {
        if ("layout/view_animate_gift_0".equals(tag)) {
          return new ViewAnimateGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_animate_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWASKRECHARGELIVE: {
        if ("layout/view_ask_recharge_live_0".equals(tag)) {
          return new ViewAskRechargeLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ask_recharge_live is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTLE: {
        if ("layout/view_bottle_0".equals(tag)) {
          return new ViewBottleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottle is invalid. Received: " + tag);
      }
      // view_bottles_match is 163, directly after view_bottle at 162, because the shorter name
      // sorts first.
      case  LAYOUT_VIEWBOTTLESMATCH: {
        if ("layout/view_bottles_match_0".equals(tag)) {
          return new ViewBottlesMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottles_match is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALLFLOAT: {
        if ("layout/view_call_float_0".equals(tag)) {
          return new ViewCallFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_call_float is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHATINPUT: {
        if ("layout/view_chat_input_0".equals(tag)) {
          return new ViewChatInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHATRECHARGEVIPBANNER: {
        if ("layout/view_chat_recharge_vip_banner_0".equals(tag)) {
          return new ViewChatRechargeVipBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_recharge_vip_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLOATRECHARGE: {
        if ("layout/view_float_recharge_0".equals(tag)) {
          return new ViewFloatRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_float_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVEEND: {
        if ("layout/view_live_end_0".equals(tag)) {
          return new ViewLiveEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_end is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVELABEL: {
        if ("layout/view_live_label_0".equals(tag)) {
          return new ViewLiveLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_label is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVESTATE: {
        if ("layout/view_live_state_0".equals(tag)) {
          return new ViewLiveStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVEUNLOCK: {
        if ("layout/view_live_unlock_0".equals(tag)) {
          return new ViewLiveUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_unlock is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNAVIGATIONBAR: {
        if ("layout/view_navigation_bar_0".equals(tag)) {
          return new ViewNavigationBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_navigation_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNAVIGATIONTITLEBAR: {
        if ("layout/view_navigation_title_bar_0".equals(tag)) {
          return new ViewNavigationTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_navigation_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPURCHASEITEM: {
        if ("layout/view_purchase_item_0".equals(tag)) {
          return new ViewPurchaseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_purchase_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECEIVEBOTTLE: {
        if ("layout/view_receive_bottle_0".equals(tag)) {
          return new ViewReceiveBottleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_receive_bottle is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTATE: {
        if ("layout/view_state_0".equals(tag)) {
          return new ViewStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRUMPETQUEUE: {
        if ("layout/view_trumpet_queue_0".equals(tag)) {
          return new ViewTrumpetQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_trumpet_queue is invalid. Received: " + tag);
      }
      // view_vip_product is 178, the highest number: (178 - 1) / 50 = 3.
      case  LAYOUT_VIEWVIPPRODUCT: {
        if ("layout/view_vip_product_0".equals(tag)) {
          return new ViewVipProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vip_product is invalid. Received: " + tag);
      }
    }
    // Only reachable for a number outside 151 to 178, which getDataBinder does not pass with the
    // current numbering.
    return null;
  }

  /**
   * Table behind convertBrIdToString, pairing small integer ids with name strings. It is filled
   * once in the static block and read by key. It is public and static, so other code can read it
   * directly without an instance of the mapper.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 23 matches the ids 0 to 22 put below, so the sparse array does not grow while being
     * filled.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is paired with "_all", so a caller asking for 0 gets that string, not null.
      sKeys.put(0, "_all");
      sKeys.put(1, "anchor");
      sKeys.put(2, "anchorInfo");
      sKeys.put(3, "avatar");
      sKeys.put(4, "comment");
      sKeys.put(5, "conversation");
      sKeys.put(6, "count");
      sKeys.put(7, "cover");
      sKeys.put(8, "coverUrl");
      sKeys.put(9, "discover");
      sKeys.put(10, "discoverMsg");
      sKeys.put(11, "firstIabSku");
      sKeys.put(12, "giftIconUrl");
      sKeys.put(13, "iabSku");
      sKeys.put(14, "info");
      sKeys.put(15, "isFollowed");
      sKeys.put(16, "item");
      sKeys.put(17, "listener");
      sKeys.put(18, "mediaInfo");
      sKeys.put(19, "payChannel");
      sKeys.put(20, "topic");
      sKeys.put(21, "user");
      // 22 is the highest id. convertBrIdToString returns null from 23 upward and for any negative
      // id.
      sKeys.put(22, "username");
    }
  }

  /**
   * Table behind getLayoutId, pairing each root view tag string with its R.layout id. Its keys are
   * the same strings the helper methods compare tags against. So for every layout, a tag accepted
   * by getDataBinder maps back here to the resource id that selects it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 178 makes HashMap allocate a table of 256 buckets, the next power of two,
     * with a resize threshold of 256 × 0.75 = 192. The 178 entries fit without a rehash, and 14
     * more could be added before one happens.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(178);

    static {
      // Keys use the form "layout/", then the file name, then "_0". A tag lacking the suffix, such
      // as "layout/activity_main", finds nothing, and getLayoutId returns 0.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/ad_unified_anchor_detail_0", R.layout.ad_unified_anchor_detail);
      sKeys.put("layout/ad_unified_moment_0", R.layout.ad_unified_moment);
      sKeys.put("layout/dialog_account_info_0", R.layout.dialog_account_info);
      sKeys.put("layout/dialog_account_login_0", R.layout.dialog_account_login);
      sKeys.put("layout/dialog_anchor_info_live_0", R.layout.dialog_anchor_info_live);
      sKeys.put("layout/dialog_block_0", R.layout.dialog_block);
      sKeys.put("layout/dialog_bottle_end_0", R.layout.dialog_bottle_end);
      sKeys.put("layout/dialog_bottle_tips_0", R.layout.dialog_bottle_tips);
      sKeys.put("layout/dialog_bottle_upgrade_0", R.layout.dialog_bottle_upgrade);
      sKeys.put("layout/dialog_call_end_0", R.layout.dialog_call_end);
      sKeys.put("layout/dialog_chat_input_0", R.layout.dialog_chat_input);
      sKeys.put("layout/dialog_choose_gender_0", R.layout.dialog_choose_gender);
      sKeys.put("layout/dialog_continue_video_0", R.layout.dialog_continue_video);
      sKeys.put("layout/dialog_coversation_action_0", R.layout.dialog_coversation_action);
      sKeys.put("layout/dialog_delete_account_0", R.layout.dialog_delete_account);
      sKeys.put("layout/dialog_delete_post_0", R.layout.dialog_delete_post);
      sKeys.put("layout/dialog_disturb_0", R.layout.dialog_disturb);
      sKeys.put("layout/dialog_first_recharge_0", R.layout.dialog_first_recharge);
      sKeys.put("layout/dialog_follow_action_0", R.layout.dialog_follow_action);
      sKeys.put("layout/dialog_gift_list_0", R.layout.dialog_gift_list);
      sKeys.put("layout/dialog_gift_live_0", R.layout.dialog_gift_live);
      sKeys.put("layout/dialog_incoming_call_0", R.layout.dialog_incoming_call);
      sKeys.put("layout/dialog_insufficient_0", R.layout.dialog_insufficient);
      sKeys.put("layout/dialog_live_coin_store_0", R.layout.dialog_live_coin_store);
      sKeys.put("layout/dialog_live_gift_hint_popup_0", R.layout.dialog_live_gift_hint_popup);
      sKeys.put("layout/dialog_live_gift_list_0", R.layout.dialog_live_gift_list);
      sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
      sKeys.put("layout/dialog_lucky_rules_0", R.layout.dialog_lucky_rules);
      sKeys.put("layout/dialog_more_action_0", R.layout.dialog_more_action);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_publish_success_0", R.layout.dialog_publish_success);
      sKeys.put("layout/dialog_quit_paying_0", R.layout.dialog_quit_paying);
      sKeys.put("layout/dialog_recharge_vip_0", R.layout.dialog_recharge_vip);
      sKeys.put("layout/dialog_record_0", R.layout.dialog_record);
      sKeys.put("layout/dialog_report_0", R.layout.dialog_report);
      sKeys.put("layout/dialog_reqiure_gift_0", R.layout.dialog_reqiure_gift);
      sKeys.put("layout/dialog_reward_lucky_result_0", R.layout.dialog_reward_lucky_result);
      sKeys.put("layout/dialog_select_country_0", R.layout.dialog_select_country);
      sKeys.put("layout/dialog_select_media_0", R.layout.dialog_select_media);
      sKeys.put("layout/dialog_video_preview_0", R.layout.dialog_video_preview);
      sKeys.put("layout/dialog_vouchers_0", R.layout.dialog_vouchers);
      sKeys.put("layout/dialog_watch_reward_0", R.layout.dialog_watch_reward);
      sKeys.put("layout/dialog_welcome_gift_0", R.layout.dialog_welcome_gift);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_anchor_calling_0", R.layout.fragment_anchor_calling);
      sKeys.put("layout/fragment_anchor_category_0", R.layout.fragment_anchor_category);
      sKeys.put("layout/fragment_anchor_chat_0", R.layout.fragment_anchor_chat);
      sKeys.put("layout/fragment_anchor_detail_0", R.layout.fragment_anchor_detail);
      sKeys.put("layout/fragment_base_webview_0", R.layout.fragment_base_webview);
      sKeys.put("layout/fragment_black_list_0", R.layout.fragment_black_list);
      sKeys.put("layout/fragment_bottle_0", R.layout.fragment_bottle);
      sKeys.put("layout/fragment_call_end_insufficient_coin_0", R.layout.fragment_call_end_insufficient_coin);
      sKeys.put("layout/fragment_call_history_0", R.layout.fragment_call_history);
      sKeys.put("layout/fragment_calling_0", R.layout.fragment_calling);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_coin_store_0", R.layout.fragment_coin_store);
      sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_end_round_0", R.layout.fragment_end_round);
      sKeys.put("layout/fragment_first_edit_profile_0", R.layout.fragment_first_edit_profile);
      sKeys.put("layout/fragment_following_0", R.layout.fragment_following);
      sKeys.put("layout/fragment_following_message_0", R.layout.fragment_following_message);
      sKeys.put("layout/fragment_free_coins_0", R.layout.fragment_free_coins);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_incoming_call_0", R.layout.fragment_incoming_call);
      sKeys.put("layout/fragment_input_text_0", R.layout.fragment_input_text);
      sKeys.put("layout/fragment_live_0", R.layout.fragment_live);
      sKeys.put("layout/fragment_live_action_0", R.layout.fragment_live_action);
      sKeys.put("layout/fragment_live_anchor_0", R.layout.fragment_live_anchor);
      sKeys.put("layout/fragment_live_empty_0", R.layout.fragment_live_empty);
      sKeys.put("layout/fragment_live_home_0", R.layout.fragment_live_home);
      sKeys.put("layout/fragment_live_stream_0", R.layout.fragment_live_stream);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_lucky_spin_0", R.layout.fragment_lucky_spin);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_match_call_0", R.layout.fragment_match_call);
      sKeys.put("layout/fragment_match_normal_0", R.layout.fragment_match_normal);
      sKeys.put("layout/fragment_match_success_0", R.layout.fragment_match_success);
      sKeys.put("layout/fragment_media_0", R.layout.fragment_media);
      sKeys.put("layout/fragment_media_info_0", R.layout.fragment_media_info);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_moment_0", R.layout.fragment_moment);
      sKeys.put("layout/fragment_moment_anchor_0", R.layout.fragment_moment_anchor);
      sKeys.put("layout/fragment_moment_detail_0", R.layout.fragment_moment_detail);
      sKeys.put("layout/fragment_my_post_0", R.layout.fragment_my_post);
      sKeys.put("layout/fragment_official_0", R.layout.fragment_official);
      sKeys.put("layout/fragment_pay_channel_0", R.layout.fragment_pay_channel);
      sKeys.put("layout/fragment_photo_detail_0", R.layout.fragment_photo_detail);
      sKeys.put("layout/fragment_pick_bottle_0", R.layout.fragment_pick_bottle);
      sKeys.put("layout/fragment_publish_0", R.layout.fragment_publish);
      sKeys.put("layout/fragment_receive_call_0", R.layout.fragment_receive_call);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/fragment_robot_calling_0", R.layout.fragment_robot_calling);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_topic_0", R.layout.fragment_topic);
      sKeys.put("layout/fragment_video_detail_0", R.layout.fragment_video_detail);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/fragment_voucher_0", R.layout.fragment_voucher);
      sKeys.put("layout/item_anchor_0", R.layout.item_anchor);
      sKeys.put("layout/item_anchor_avatar_0", R.layout.item_anchor_avatar);
      sKeys.put("layout/item_anchor_search_0", R.layout.item_anchor_search);
      sKeys.put("layout/item_banner_discover_0", R.layout.item_banner_discover);
      sKeys.put("layout/item_banner_vip_0", R.layout.item_banner_vip);
      sKeys.put("layout/item_block_user_0", R.layout.item_block_user);
      sKeys.put("layout/item_call_history_0", R.layout.item_call_history);
      sKeys.put("layout/item_chat_msg_0", R.layout.item_chat_msg);
      sKeys.put("layout/item_coin_first_insufficient_0", R.layout.item_coin_first_insufficient);
      sKeys.put("layout/item_coin_insufficient_0", R.layout.item_coin_insufficient);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_conversation_0", R.layout.item_conversation);
      sKeys.put("layout/item_discover_0", R.layout.item_discover);
      sKeys.put("layout/item_following_left_0", R.layout.item_following_left);
      sKeys.put("layout/item_following_right_0", R.layout.item_following_right);
      sKeys.put("layout/item_gift_0", R.layout.item_gift);
      sKeys.put("layout/item_gift_count_0", R.layout.item_gift_count);
      sKeys.put("layout/item_gift_live_0", R.layout.item_gift_live);
      sKeys.put("layout/item_gift_pager_0", R.layout.item_gift_pager);
      sKeys.put("layout/item_gift_ranking_0", R.layout.item_gift_ranking);
      sKeys.put("layout/item_info_detail_0", R.layout.item_info_detail);
      sKeys.put("layout/item_live_anchor_0", R.layout.item_live_anchor);
      sKeys.put("layout/item_live_coin_0", R.layout.item_live_coin);
      sKeys.put("layout/item_live_end_recommend_0", R.layout.item_live_end_recommend);
      sKeys.put("layout/item_live_msg_0", R.layout.item_live_msg);
      sKeys.put("layout/item_media_detail_0", R.layout.item_media_detail);
      sKeys.put("layout/item_media_select_0", R.layout.item_media_select);
      sKeys.put("layout/item_message_anchor_info_0", R.layout.item_message_anchor_info);
      sKeys.put("layout/item_message_ask_recharge_0", R.layout.item_message_ask_recharge);
      sKeys.put("layout/item_message_following_0", R.layout.item_message_following);
      sKeys.put("layout/item_message_request_gift_0", R.layout.item_message_request_gift);
      sKeys.put("layout/item_moment_media_0", R.layout.item_moment_media);
      sKeys.put("layout/item_my_post_0", R.layout.item_my_post);
      sKeys.put("layout/item_native_ad_chat_0", R.layout.item_native_ad_chat);
      sKeys.put("layout/item_native_ad_conversation_0", R.layout.item_native_ad_conversation);
      sKeys.put("layout/item_native_ad_moment_0", R.layout.item_native_ad_moment);
      sKeys.put("layout/item_pay_method_0", R.layout.item_pay_method);
      sKeys.put("layout/item_payment_0", R.layout.item_payment);
      sKeys.put("layout/item_permission_status_0", R.layout.item_permission_status);
      sKeys.put("layout/item_picture_publish_0", R.layout.item_picture_publish);
      sKeys.put("layout/item_product_coin_store_0", R.layout.item_product_coin_store);
      sKeys.put("layout/item_record_group_0", R.layout.item_record_group);
      sKeys.put("layout/item_reward_ad_conversation_0", R.layout.item_reward_ad_conversation);
      sKeys.put("layout/item_rules_0", R.layout.item_rules);
      sKeys.put("layout/item_rv_gift_pager_0", R.layout.item_rv_gift_pager);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_system_chat_msg_0", R.layout.item_system_chat_msg);
      sKeys.put("layout/item_tab_0", R.layout.item_tab);
      sKeys.put("layout/item_tab_discover_0", R.layout.item_tab_discover);
      sKeys.put("layout/item_topic_0", R.layout.item_topic);
      sKeys.put("layout/item_topic_publish_0", R.layout.item_topic_publish);
      sKeys.put("layout/item_vip_banner_dialog_0", R.layout.item_vip_banner_dialog);
      sKeys.put("layout/item_voucher_0", R.layout.item_voucher);
      sKeys.put("layout/item_voucher_channel_0", R.layout.item_voucher_channel);
      sKeys.put("layout/layout_gift_ranking_popup_0", R.layout.layout_gift_ranking_popup);
      sKeys.put("layout/rating_dialog_0", R.layout.rating_dialog);
      sKeys.put("layout/tab_live_gift_custom_0", R.layout.tab_live_gift_custom);
      sKeys.put("layout/view_animate_gift_0", R.layout.view_animate_gift);
      sKeys.put("layout/view_ask_recharge_live_0", R.layout.view_ask_recharge_live);
      sKeys.put("layout/view_bottle_0", R.layout.view_bottle);
      sKeys.put("layout/view_bottles_match_0", R.layout.view_bottles_match);
      sKeys.put("layout/view_call_float_0", R.layout.view_call_float);
      sKeys.put("layout/view_chat_input_0", R.layout.view_chat_input);
      sKeys.put("layout/view_chat_recharge_vip_banner_0", R.layout.view_chat_recharge_vip_banner);
      sKeys.put("layout/view_float_recharge_0", R.layout.view_float_recharge);
      sKeys.put("layout/view_live_end_0", R.layout.view_live_end);
      sKeys.put("layout/view_live_label_0", R.layout.view_live_label);
      sKeys.put("layout/view_live_state_0", R.layout.view_live_state);
      sKeys.put("layout/view_live_unlock_0", R.layout.view_live_unlock);
      sKeys.put("layout/view_navigation_bar_0", R.layout.view_navigation_bar);
      sKeys.put("layout/view_navigation_title_bar_0", R.layout.view_navigation_title_bar);
      sKeys.put("layout/view_purchase_item_0", R.layout.view_purchase_item);
      sKeys.put("layout/view_receive_bottle_0", R.layout.view_receive_bottle);
      sKeys.put("layout/view_state_0", R.layout.view_state);
      sKeys.put("layout/view_trumpet_queue_0", R.layout.view_trumpet_queue);
      // Last of the 178 entries. Every key here needs a matching case in one of the helper methods
      // and a put in INTERNAL_LAYOUT_ID_LOOKUP; otherwise the forward and reverse lookups
      // disagree.
      sKeys.put("layout/view_vip_product_0", R.layout.view_vip_product);
    }
  }
}
