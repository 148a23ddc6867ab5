#!/usr/bin/env python3
"""Writes the binding classes that the databinding compiler would have generated for the layouts
whose classes the first commit lacks, from the spec table below (the views and variables that
their callers use). Run from the repository root: python3 tools/bindgen.py

Layout contract of each generated class (for the layout XML):
- the root carries android:tag="layout/<name>_0" and is never one of the named views;
- a named view `field:Type` carries android:id="@+id/<field>" (or the id written after `=`);
- a view with no field (`_name:Type`) carries android:tag="binding_N", N as the Impl's
  constructor reads it.
"""
import os
import re

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'java')
APP, LIB = 'com.altalix.whom', 'com.live.lib_im_message'

T = {
    'V': 'android.view.View', 'TV': 'android.widget.TextView', 'IV': 'android.widget.ImageView',
    'BTN': 'android.widget.Button', 'ET': 'android.widget.EditText', 'SP': 'android.widget.Space',
    'LL': 'android.widget.LinearLayout', 'FL': 'android.widget.FrameLayout',
    'RB': 'android.widget.RadioButton', 'ACTV': 'androidx.appcompat.widget.AppCompatTextView',
    'CL': 'androidx.constraintlayout.widget.ConstraintLayout',
    'GL': 'androidx.constraintlayout.widget.Guideline',
    'RV': 'androidx.recyclerview.widget.RecyclerView', 'VP2': 'androidx.viewpager2.widget.ViewPager2',
    'SRL': 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout',
    'LAV': 'com.airbnb.lottie.LottieAnimationView', 'RIV': 'com.makeramen.roundedimageview.RoundedImageView',
    'MB': 'com.google.android.material.button.MaterialButton',
    'ABL': 'com.google.android.material.appbar.AppBarLayout',
    'SWM': 'com.google.android.material.switchmaterial.SwitchMaterial',
    'PV': 'com.google.android.exoplayer2.ui.PlayerView', 'SDV': 'com.facebook.drawee.view.SimpleDraweeView', 'SVGA': 'com.opensource.svgaplayer.SVGAImageView',
    'NTB': 'com.altalix.whom.ui.customviews.NavigationTitleBar',
    'SVL': 'com.altalix.whom.ui.customviews.StateViewLayout',
    'IND': 'com.altalix.whom.ui.customviews.IndicatorView',
    'TTV': 'com.altalix.whom.ui.customviews.TurntableView',
    'FRV': 'com.altalix.whom.ui.customviews.FloatRechargeView',
    'NBV': 'com.altalix.whom.ui.customviews.NavigationBarView',
    'PLV': 'com.altalix.whom.ui.customviews.PhoneLabelView',
    'TQV': 'com.altalix.whom.ui.customviews.TrumpetQueueView',
    'APRV': 'com.altalix.whom.ui.customviews.layoutmanager.AutoPlayRecyclerView',
}
VARS = {
    'listener': 'android.view.View.OnClickListener', 'anchorInfo': 'com.altalix.whom.data.model.anchor.AnchorInfo',
    'user': 'com.altalix.whom.data.model.user.User', 'firstIabSku': 'com.altalix.whom.data.model.pay.IabSkuEntity',
    'avatar': 'java.lang.String', 'username': 'java.lang.String',
}
AVATAR, COVER, MINE_AVATAR = 2131231679, 2131231676, 2131231681  # placeholders as the other Impls pin them


def S(cls, views='', listener='', binds=None, pkg=APP, base=None):
    return dict(cls=cls, views=views, pkg=pkg, listener=listener, binds=binds or {}, base=base)


# Binding, views (field:Type[=id], _name:Type for a tagged view), listener targets, variable bindings.
# `text V E`, `img V E PLACEHOLDER [blur]`, `load V E` (IM library); `?x.getY()` is a null-safe read of x.
SPEC = [
    S('DialogBlock', 'btnBlock:MB btnCancel:MB ivAvatar:RIV'),
    S('DialogBottleEnd', 'btnCancel:MB btnEndRound:BTN ivClose:IV tvContent:TV'),
    S('DialogBottleTips', 'btnGotIt:BTN ivClose:IV tvTip1:TV tvTip2:TV tvTip3:TV'),
    S('DialogBottleUpgrade', 'btnUpgrade:BTN ivClose:IV tvContinueMatch:TV'),
    S('DialogFollowAction', 'btnTop:MB btnUnfollow:BTN'),
    S('DialogGiftList', 'btnRecharge:BTN rvGifts:RV tvCoins:TV'),
    S('DialogGiftLive', 'btnSendGift:MB _avatar:RIV _name:TV', binds={'anchorInfo': [
        f'img @avatar ?anchorInfo.getAvatar() {AVATAR}', 'text @name ?anchorInfo.getUserName()']}),
    S('DialogSelectCountry', 'rvTabs:RV'),
    S('DialogSelectMedia', 'btnCancel:MB btnContinue:MB rvMedias:RV'),
    S('DialogVideoPreview', 'ivClose:IV ivReport:IV playerView:PV spaceHeader:SP'),
    S('DialogVouchers', 'rvVouchers:RV'),
    S('DialogWatchReward', 'ivLight:IV tvContinue:TV tvEarnedGems:TV tvRewardChance:TV tvRewardGemsCount:TV'),
    S('DialogWelcomeGift', 'btnStartMatch:BTN ivClose:IV tvCoinCount:TV tvWelcomeTips:TV'),
    S('FragmentAboutUs', 'navTitleBar:NTB tvPrivacyPolicy:TV tvRateUs:TV tvTermsOfUse:TV tvVersion:TV',
      'tvPrivacyPolicy tvRateUs tvTermsOfUse'),
    S('FragmentChat', 'flContainer:FL'),
    S('FragmentCoinStore', 'btnCoins:BTN btnFirstPrice:BTN clFirstContainer:CL navTitleBar:NTB rvCoinProducts:RV '
      'tvCountdown:TV _firstCoins:TV', binds={'firstIabSku': [
          'text this.btnFirstPrice ?firstIabSku.getFormatPrice()',
          'text @firstCoins firstIabSku == null ? null : String.valueOf(firstIabSku.getCounts())']}),
    S('FragmentComment', 'btnFollow:V=btn_follow clReplayContainer:CL ivClose:IV=iv_close navTitleBar:NTB '
      'rvDiscoverDetail:RV tvComment:TV=tv_comment tvReplyTo:TV', 'tvComment btnFollow ivClose'),
    S('FragmentEditProfile', 'ivAvatar:RIV ivCameraEdit:IV llAboutContainer:LL llAgeContainer:LL '
      'llGenderContainer:LL llNameContainer:LL navTitleBar:NTB tvAge:ACTV _name:TV _gender:TV _about:TV',
      'ivAvatar ivCameraEdit llNameContainer llGenderContainer llAgeContainer llAboutContainer', {'user': [
          f'img this.ivAvatar ?user.getAvatar() {MINE_AVATAR}', 'text @name ?user.getUserName()',
          'text @gender app.ui.UserDisplayKt.getGenderText(user)', 'text this.tvAge app.ui.UserDisplayKt.ageText(user)',
          'text @about ?user.getAbout()']}),
    S('FragmentEndRound', 'btnThrownAgain:BTN btnToHomepage:BTN ivHeartBreak:IV navTitleBar:NTB rvAvatar:RV '
      'tvDiscoveredCount:TV tvLikeReceiveCount:TV tvLikes:TV tvMutualLikesCount:TV tvNoRightTips:TV',
      'btnThrownAgain btnToHomepage'),
    S('FragmentFirstEditProfile'),
    S('FragmentLogin', 'ivAgreeLogin:IV llDescriptionContainer:LL tvDescriptionLogin:TV tvFacebookLogin:TV '
      'tvGoogleLogin:TV tvIdLogin:TV', 'tvFacebookLogin tvGoogleLogin tvIdLogin ivAgreeLogin'),
    S('FragmentLuckySpin', 'ivPoint:IV navTitleBar:NTB turnTableView:TTV tvRules:TV tvSpinsCount:TV',
      'tvRules tvSpinsCount ivPoint'),
    S('FragmentMain', 'floatRechargeView:FRV navBarView:NBV tvBottle:TV=tv_bottle vp2Main:VP2', 'tvBottle'),
    S('FragmentMatchCall', 'ivAnchorAvatar:RIV ivAnswer:IV ivCover:IV ivHangup:IV ivMyAvatar:IV labelView:PLV '
      'lottieAnswer:LAV lottieConnect:LAV tvConnect:TV tvFree:TV tvMatchTips:TV', 'ivHangup ivAnswer'),
    S('FragmentMatchNormal', 'btnCall:MB btnContinueMatching:BTN btnSendMessage:BTN ivCover:IV tvMatchTips:TV',
      'btnCall btnSendMessage btnContinueMatching'),
    S('FragmentMatchSuccess', 'flContainer:FL'),
    S('FragmentMedia', 'navTitleBarMedia:NTB vp2Media:VP2'),
    S('FragmentMediaInfo', 'clAlbumContainerDetail:CL clVideoContainerDetail:CL rvAlbumsDetail:RV '
      'rvVideoDetail:RV stateView:SVL tvMoreAlbumDetail:TV tvMoreVideoDetail:TV', 'tvMoreAlbumDetail tvMoreVideoDetail'),
    S('FragmentMessage', 'appBarLayout:ABL ivClear:IV rvConversation:RV stateView:SVL swipeLayout:SRL tvChats:TV '
      'tvFollowing:TV tvFreeCoins:TV tvOfficial:TV tvVideoHistory:TV',
      'ivClear tvVideoHistory tvFollowing tvOfficial tvFreeCoins'),
    S('FragmentSearch', 'btnCancel:MB etInput:ET headSpace:SP ivDelete:IV rvAnchorSearch:RV rvHistorySearch:RV '
      'stateView:SVL'),
    S('FragmentSettings', 'btnDelete:MB btnLogout:BTN navTitleBar:NTB tvAboutUs:TV tvBlacklist:TV tvFaq:TV '
      'tvFeedback:TV tvRestorePurchase:TV', 'tvRestorePurchase tvBlacklist tvFaq tvFeedback tvAboutUs btnLogout btnDelete'),
    S('FragmentSplash'),
    S('FragmentTopic', 'navTitleBar:NTB rvMoment:RV stateView:SVL swipeLayout:SRL'),
    S('FragmentVideoDetail', 'clUnlockContainer:CL ivCoverMedia:IV playerView:PV '
      'tvFindPartnerCheckoutMore:TV=tv_find_partner_checkout_more', 'tvFindPartnerCheckoutMore'),
    S('FragmentVip', 'indicatorView:IND ivBack:IV llProductContainer:LL lottieContinue:LAV rvBanner:APRV',
      'ivBack lottieContinue'),
    S('FragmentVoucher', 'navTitleBar:NTB rvVouchers:RV stateView:SVL swipeLayout:SRL'),
    S('ItemSearchHistory', 'ivDelete:IV tvSearchId:TV'),
    S('ItemSystemChatMsg', 'tvContent:TV'),
    S('ItemTab', 'clItemContainer:CL ivFlag:RIV ivSearch:IV ivVip:IV tvCountry:TV'),
    S('ItemTabDiscover'),
    S('ItemTopic', 'ivCover:RIV tvTitle:TV'),
    S('RatingDialog'),
    S('TabLiveGiftCustom'),
    S('ViewAnimateGift', 'ivAnimView:SDV svgaAnimView:SVGA trumpetQueueView:TQV'),
    S('ViewAskRechargeLive', 'btnSend:MB tvRecharge:ACTV'),
    S('ViewChatRechargeVipBanner'),
    S('ViewFloatRecharge', 'tvCountdown:TV'),
    S('ViewLiveEnd', 'clLiveInfoContainer:CL ivClose:IV lottieLoading:LAV rvLiveRecommend:RV tvFollow:TV '
      'tvLiveAudiences:TV tvLiveDuration:TV _avatar:RIV _name:TV', binds={'anchorInfo': [
          f'img @avatar ?anchorInfo.getAvatar() {AVATAR}', 'text @name ?anchorInfo.getUserName()']}),
    S('ViewLiveLabel'),
    S('ViewLiveState', 'lottieLiveLeave:LAV tvLeaveTips:TV'),
    S('ViewLiveUnlock', 'btnUnlock:BTN clContainer:CL ivUnlockIcon:IV tvUnlockTips:TV tvUnlockTitle:TV viewProgress:V'),
    # Base class in the tree (fragment_mine: only the Impl is, so its base is written from the Impl).
    S('FragmentMine', 'clCoinContainer:CL clLuckSpin:CL clVipContainer:CL guidelineEnd:GL guidelineHalf:GL '
      'ivArrow:IV ivAvatar:RIV ivBanner:IV ivEdit:IV ivLogo:IV ivVipCrown:IV ivVipLabel:IV llCoinsContainer:LL '
      'llFuncContainer:LL lottieCoin:LAV lottieParticle:LAV swipeLayout:SRL switchDisturb:SWM tvAccountInfo:TV '
      'tvBecomeVip:ACTV tvCoinTitle:TV tvCoins:TV tvCustomerService:TV tvFreeCoins:TV tvId:TV tvLuckSpin:ACTV '
      'tvName:TV tvNotDisturb:TV tvSetting:TV tvVouchers:TV', binds={'listener': [], 'user': []}, base='write'),
    # Only the base class is in the tree: the Impl follows its constructor.
    S('DialogFirstRecharge', base='read', binds={'firstIabSku': [
        'text this.btnPrice ?firstIabSku.getFormatPrice()',
        'text this.tvCoinCount firstIabSku == null ? null : String.valueOf(firstIabSku.getCounts())',
        'text this.tvRewardCount firstIabSku == null ? null : String.valueOf(firstIabSku.getRewardCounts())',
        'text this.tvDiscount firstIabSku == null ? null : app.live.gift.DisplayHelper.formatPercent(firstIabSku.getDiscount())']}),
    S('DialogRewardLuckyResult', base='read'),
    S('FragmentCalling', base='read', listener='ivHangup', binds={'anchorInfo': [
        f'img this.ivAvatar ?anchorInfo.getAvatar() {AVATAR}',
        'text this.tvNameAndAge app.ui.UserDisplayKt.displayNameWithAge(anchorInfo)']}),
    # The fragment tells its clicks apart by these ids (RobotCallingFragment.onClick).
    S('FragmentRobotCalling', 'btnFollow:=btn_follow ivSwitchCamera:=btn_flip_camera ivReportLive:=btn_report '
      'ivExitLive:=btn_close tvTypeMessageLive:=btn_input ivEmojiLive:=btn_pop_up_live_panel ivCoinLive:=btn_recharge '
      'ivGiftLive:=btn_open_gift_panel ivCover:=btn_touch_close_live_panel', base='read',
      listener='btnFollow ivSwitchCamera ivReportLive ivExitLive tvTypeMessageLive ivEmojiLive ivCoinLive ivGiftLive ivCover',
      binds={'anchorInfo': [
          f'img this.ivAvatar ?anchorInfo.getAvatar() {AVATAR}', f'img this.ivCover ?anchorInfo.getCoverUrl() {COVER} blur',
          'text this.tvNameAndAge app.ui.UserDisplayKt.displayNameWithAge(anchorInfo)',
          'text this.tvCountry ?anchorInfo.getCountry()']}),
    S('ItemRvGiftPager', base='read'),
    S('LayoutGiftRankingPopup', base='read'),
    S('ViewChatInput', base='read'),
    # IM library
    S('ItemConv', 'rbSelected:RB _avatar:RIV _username:TV', pkg=LIB, binds={
        'avatar': ['load @avatar avatar'], 'username': ['text @username username']}),
    S('ItemDynamicEmoji', 'lottieEmoji:LAV=ll_dynamic_emoji_root', pkg=LIB),
    S('ItemDynamicEmojiPager', 'rvDynamicEmoji:RV', pkg=LIB),
    S('LayoutForwardMsg', 'ivBack:IV rvConvList:RV rvSelected:RV tvSwitchSelect:TV', pkg=LIB),
    S('ItemSelectedUser', '_avatar:RIV', pkg=LIB, base='read', binds={'avatar': ['load @avatar avatar']}),
]


def snake(cls):
    return re.sub(r'(?<=[a-z0-9])([A-Z0-9])', r'_\1', cls).lower()


def short(fqn):
    return fqn.rsplit('.', 1)[1]


def cap(s):
    return s[0].upper() + s[1:]


def read_base(path):
    """(field, fqn type) in constructor order, and the @Bindable variables, of a base class in the tree."""
    src = open(path).read()
    imports = {short(i): i for i in re.findall(r'^import ([\w.]+);', src, re.M)}
    ctor = re.search(r'\(Object _bindingComponent,\s*View _root,\s*int _localFieldCount(.*?)\)', src, re.S).group(1)
    fields = []
    for typ, name in re.findall(r'([\w.]+)\s+(\w+)\s*(?:,|$)', ctor.strip(', \n')):
        fqn = typ if '.' in typ else imports.get(typ, 'android.view.' + typ if typ == 'View' else typ)
        fields.append((name, fqn))
    variables = re.findall(r'@Bindable\s+public\s+[\w.]+\s+m(\w+);', src)
    return fields, [v[0].lower() + v[1:] for v in variables]


def java_expr(e):
    m = re.fullmatch(r'\?(\w+)\.(\w+\(\))', e)
    return f'{m.group(1)} == null ? null : {m.group(1)}.{m.group(2)}' if m else e


def header(pkg, imports):
    return f'package {pkg}.databinding;\n\n' + ''.join(f'import {i};\n' for i in sorted(set(imports))) + '\n'


def write_base(s, fields, variables, layout):
    cls = s['cls'] + 'Binding'
    imports = ['android.view.LayoutInflater', 'android.view.View', 'android.view.ViewGroup',
               'androidx.annotation.NonNull', 'androidx.annotation.Nullable', 'androidx.databinding.DataBindingUtil',
               'androidx.databinding.ViewDataBinding', s['pkg'] + '.R'] + [t for _, t in fields]
    if variables:
        imports.append('androidx.databinding.Bindable')
    imports += [VARS[v] for v in variables if not VARS[v].startswith(('java.lang.', 'android.view.View.'))]
    vt = lambda v: short(VARS[v]) if not VARS[v].startswith('android.view.View.') else 'View.OnClickListener'
    out = [header(s['pkg'], imports),
           f'/**\n * Binding for R.layout.{layout}: the views and variables that its callers use.\n */\n',
           f'public abstract class {cls} extends ViewDataBinding {{\n']
    for name, t in fields:
        out.append(f'  @NonNull\n  public final {short(t)} {name};\n\n')
    for v in variables:
        out.append(f'  @Bindable\n  protected {vt(v)} m{cap(v)};\n\n')
    params = ''.join(f',\n      {short(t)} {n}' for n, t in fields)
    out.append(f'  protected {cls}(Object _bindingComponent, View _root, int _localFieldCount{params}) {{\n'
               '    super(_bindingComponent, _root, _localFieldCount);\n')
    out += [f'    this.{n} = {n};\n' for n, _ in fields]
    out.append('  }\n')
    for v in variables:
        out.append(f'\n  public abstract void set{cap(v)}(@Nullable {vt(v)} {v});\n\n'
                   f'  @Nullable\n  public {vt(v)} get{cap(v)}() {{\n    return m{cap(v)};\n  }}\n')
    out.append(f'''
  @NonNull
  public static {cls} inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {{
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }}

  @NonNull
  @Deprecated
  public static {cls} inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {{
    return ViewDataBinding.<{cls}>inflateInternal(inflater, R.layout.{layout}, root, attachToRoot, component);
  }}

  @NonNull
  public static {cls} inflate(@NonNull LayoutInflater inflater) {{
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }}

  @NonNull
  @Deprecated
  public static {cls} inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {{
    return ViewDataBinding.<{cls}>inflateInternal(inflater, R.layout.{layout}, null, false, component);
  }}

  public static {cls} bind(@NonNull View view) {{
    return bind(view, DataBindingUtil.getDefaultComponent());
  }}

  @Deprecated
  public static {cls} bind(@NonNull View view, @Nullable Object component) {{
    return ({cls})bind(component, view, R.layout.{layout});
  }}
}}
''')
    return ''.join(out)


def write_impl(s, fields, tagged, ids, variables, layout):
    cls = s['cls'] + 'BindingImpl'
    slot = {name: i + 1 for i, (name, _) in enumerate(tagged)}
    for i, (name, _) in enumerate(fields):
        slot[name] = len(tagged) + 1 + i
    size = len(tagged) + len(fields) + 1
    allbit = 1 << len(variables)
    imports = ['android.util.SparseIntArray', 'android.view.View', 'androidx.annotation.NonNull',
               'androidx.annotation.Nullable', 'androidx.databinding.DataBindingComponent',
               'androidx.databinding.ViewDataBinding', s['pkg'] + '.R']
    if variables:
        imports.append(s['pkg'] + '.BR')
    tags = ', '.join(f'binding_{slot[n]} {short(t)} ({n})' for n, t in tagged)
    out = [header(s['pkg'], imports), f'/**\n * Root tag "layout/{layout}_0"'
           + (f'; views without a field: {tags}' if tags else '') + '.\n */\n',
           f'public class {cls} extends {s["cls"]}Binding {{\n\n'
           '  @Nullable\n  private static final ViewDataBinding.IncludedLayouts sIncludes = null;\n'
           '  @Nullable\n  private static final SparseIntArray sViewsWithIds;\n  static {\n'
           + ('    sViewsWithIds = new SparseIntArray();\n' if fields else '    sViewsWithIds = null;\n')]
    out += [f'    sViewsWithIds.put(R.id.{ids.get(n, n)}, {slot[n]});\n' for n, _ in fields]
    out.append('  }\n  @NonNull\n  private final View mboundView0;\n')
    out += [f'  @NonNull\n  private final {t} mboundView{slot[n]};\n' for n, t in tagged]
    out.append(f'''  private long mDirtyFlags = -1L;

  public {cls}(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {{
    this(bindingComponent, root, mapBindings(bindingComponent, root, {size}, sIncludes, sViewsWithIds));
  }}

  private {cls}(DataBindingComponent bindingComponent, View root, Object[] bindings) {{
    super(bindingComponent, root, 0''')
    out += [f'\n        , ({t}) bindings[{slot[n]}]' for n, t in fields]
    out.append(');\n    this.mboundView0 = (View) bindings[0];\n    this.mboundView0.setTag(null);\n')
    for n, t in tagged:
        out.append(f'    this.mboundView{slot[n]} = ({t}) bindings[{slot[n]}];\n'
                   f'    this.mboundView{slot[n]}.setTag(null);\n')
    out.append(f'''    setRootTag(root);
    invalidateAll();
  }}

  @Override
  public void invalidateAll() {{
    synchronized(this) {{
      mDirtyFlags = 0x{allbit:x}L;
    }}
    requestRebind();
  }}

  @Override
  public boolean hasPendingBindings() {{
    synchronized(this) {{
      return mDirtyFlags != 0;
    }}
  }}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {{
    boolean variableSet = true;
''')
    for i, v in enumerate(variables):
        out.append(f'    {"else " if i else ""}if (BR.{v} == variableId) {{\n'
                   f'      set{cap(v)}(({VARS[v]}) variable);\n    }}\n')
    out.append('    else {\n      variableSet = false;\n    }\n    return variableSet;\n  }\n'
               if variables else '    return variableSet;\n  }\n')
    for i, v in enumerate(variables):
        out.append(f'''
  @Override
  public void set{cap(v)}(@Nullable {VARS[v]} {cap(v)}) {{
    this.m{cap(v)} = {cap(v)};
    synchronized(this) {{
      mDirtyFlags |= 0x{1 << i:x}L;
    }}
    notifyPropertyChanged(BR.{v});
    super.requestRebind();
  }}
''')
    out.append('''
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
''')
    view = lambda v: f'this.mboundView{slot[v[1:]]}' if v.startswith('@') else v
    for i, v in enumerate(variables):
        out.append(f'    {VARS[v]} {v} = m{cap(v)};\n')
    for i, v in enumerate(variables):
        lines = []
        if v == 'listener':
            lines = [f'this.{n}.setOnClickListener(listener);' for n in s['listener'].split()]
        for b in s['binds'].get(v, []):
            op, target, rest = b.split(' ', 2)
            target = view(target)
            if op == 'text':
                lines.append(f'androidx.databinding.adapters.TextViewBindingAdapter.setText({target}, {java_expr(rest)});')
            elif op == 'load':
                lines.append(f'com.live.message.util.ViewDataBindingExt.load$lib_im_message_release({target}, {rest}, null, null);')
            else:
                e, ph, *blur = rest.rsplit(' ', 2) if rest.endswith(' blur') else rest.rsplit(' ', 1)
                lines.append(f'app.ui.BindingAdaptersKt.bindImageUrl({target}, {java_expr(e)}, androidx.appcompat.'
                             f'content.res.AppCompatResources.getDrawable({target}.getContext(), {ph}), '
                             f'{"java.lang.Boolean.TRUE" if blur else "null"});')
        if lines:
            out.append(f'    if ((dirtyFlags & 0x{(1 << i) | allbit:x}L) != 0) {{\n'
                       + ''.join(f'      {l}\n' for l in lines) + '    }\n')
    out.append('  }\n}\n')
    return ''.join(out)


def main():
    for s in SPEC:
        layout = snake(s['cls'])
        d = os.path.join(ROOT, *s['pkg'].split('.'), 'databinding')
        entries = [e.split(':') for e in s['views'].split()]
        ids = {n: t.split('=')[1] for n, t in entries if '=' in t}
        tagged = [(n[1:], T[t]) for n, t in entries if n.startswith('_')]
        if s['base'] == 'read':
            fields, variables = read_base(os.path.join(d, s['cls'] + 'Binding.java'))
        else:
            fields = sorted((n, T[t.split('=')[0]]) for n, t in entries if not n.startswith('_'))
            variables = (['listener'] if s['listener'] else []) + list(s['binds'])
            with open(os.path.join(d, s['cls'] + 'Binding.java'), 'w') as f:
                f.write(write_base(s, fields, variables, layout))
        if s['base'] == 'write':
            continue  # the Impl is in the tree
        with open(os.path.join(d, s['cls'] + 'BindingImpl.java'), 'w') as f:
            f.write(write_impl(s, fields, tagged, ids, variables, layout))


if __name__ == '__main__':
    main()
