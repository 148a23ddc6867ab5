/*
 * Shows an FAQ page or a given web address in a popup that fills the screen and hosts a WebView.
 * The steps run in order through initialize: initViews picks the host activity, reports a read
 * statistic, inflates the layout and sizes the container. Then configureWebView and
 * configureSettings prepare the WebView, loadContent picks what to load, setupRomMargins adjusts
 * the side margins, and showPopup displays the result. Callers steer the load through the static
 * fields faqId, url, postData, loadType, displayMode and anchorView, which are read during
 * initialize. Closing the popup runs clearWebViewData, which destroys the WebView and drops the
 * singleton.
 */
package garrimex.faq.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import chatbot.ui.adapter.ActivityTracker;
import app.database.model.FaqItem;
import app.push.mqtt.MqttChatClient;
import garrimex.storage.FaqDataGateway;
import garrimex.storage.SectionGateway;

public class FaqWebDialog {
    /**
     * Created lazily by getInstance and reset to null by clearWebViewData, so the next getInstance
     * after a teardown returns a new object.
     */
    public static FaqWebDialog instance;
    public View customView;
    public static PopupWindow popupWindow;
    /**
     * A non-empty value switches loadContent into FAQ mode; initViews parses it with
     * Integer.valueOf, so a non-numeric id throws NumberFormatException.
     */
    public static String faqId;
    public Activity activity;
    public WebView webView;
    public LinearLayout contentLayout;
    public LinearLayout closeButton;
    public LinearLayout netErrorLayout;
    public TextView retryButton;
    /**
     * Kept from onShowCustomView so that exitCustomView can report back to the page when
     * full-screen mode ends.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * loadFaq reads from this gateway unless the source type is "FromOP", in which case it uses
     * opFaqSource.
     */
    public FaqDataGateway faqSource;
    public SectionGateway opFaqSource;

    public FrameLayout customViewContainer;
    public RelativeLayout webContainer;
    public RelativeLayout contentWrapper;
    /**
     * -1 is MATCH_PARENT in both directions; this one params object is shared by the full-screen
     * container and the page view placed inside it.
     */
    public static final FrameLayout.LayoutParams matchParams = new FrameLayout.LayoutParams(-1, -1);
    /**
     * Must be set before showPopup, which reads its on-screen position and passes it to
     * showAtLocation; dismissPopup rebuilds the dialog only while it is non-null.
     */
    public static View anchorView;
    /**
     * Set by setupRomMargins to a value from 0 to 4, and used by both margin methods to choose a
     * branch.
     */
    public static int romType;
    /**
     * A value of 1 makes loadUrl2 send a POST with postData as the body; any other value loads
     * with GET.
     */
    public static int loadType;
    public static String url = "";
    /**
     * The meaning depends on loadContent's branch: raw HTML when url is empty, the POST body when
     * url is set, or the FAQ source type when faqId is set.
     */
    public static String postData = "";
    public ProgressBar progressBar;
    public static boolean marginsEnabled = false;
    /**
     * Values 1 to 4 choose the statistics call in initViews; any other value reports nothing.
     */
    public static int displayMode;
    /**
     * Static handle to the layout whose margins applyMarginsByRotation changes; its parent must
     * give it LinearLayout.LayoutParams, because the margin methods cast to that type.
     */
    public static RelativeLayout webviewRoot;

    public static FaqWebDialog getInstance() {
        if (instance == null) {
            instance = new FaqWebDialog();
        }
        return instance;
    }

    /**
     * Needs initViews to have run first, since it uses webView, progressBar and activity.
     */
    public final void configureWebView() {
        this.webView.setWebChromeClient(new FaqWebDialog.ChromeClient());
        this.webView.setDownloadListener(new FaqDownloadListener(this.activity));
        this.webView.requestFocus();
        this.webView.setBackgroundColor(Color.WHITE);
        // Starts hidden; ChromeClient shows it again while page progress is below 60.
        if (this.progressBar.getVisibility() != View.GONE) {
            this.progressBar.setVisibility(View.GONE);
        }
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String urlString) {
                AppUtil.logUrl(urlString);
                // A URL with no scheme parses to a null scheme, which matches neither test. Such a
                // URL, like tel: or mailto:, is therefore handed to another app.
                String scheme = Uri.parse(urlString).getScheme();
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    try {
                        // When no app handles the intent, the exception is only printed and the
                        // URL is still consumed, so the WebView never tries to load it.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlString)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // http and https links are loaded in this same WebView, and true is returned
                // because the load has already been started here.
                webView.loadUrl(urlString);
                return true;
            }
        });
    }

    public final void initViews() {
        // The fragment's activity takes priority; the chat activity is used only when no chat
        // fragment is registered.
        if (ActivityTracker.getChatFragment() != null) {
            activity = ActivityTracker.getChatFragment().getLifecycleActivity();
        } else {
            activity = ActivityTracker.getChatActivity();
        }
        LocaleHelper.clearResources();

        // Example: displayMode 2 with faqId "15" reports (15, 1, 2) through reportFaqReadedById;
        // mode 4 uses reportFaqReaded instead.
        if (!StringUtils.isEmpty(faqId)) {
            switch (displayMode) {
                case 2:
                    StatisticsReporter.reportFaqReadedById(Integer.valueOf(faqId), 1, 2);
                    break;
                case 3:
                    StatisticsReporter.reportFaqReadedById(Integer.valueOf(faqId), 2, 0);
                    break;
                case 1:
                    StatisticsReporter.reportFaqReadedById(Integer.valueOf(faqId), 1, 1);
                    break;
                case 4:
                    StatisticsReporter.reportFaqReaded(Integer.valueOf(faqId), 1, 2);
                    break;
            }
        }

        faqSource = new FaqDataGateway();
        opFaqSource = new SectionGateway();
        // This sets hardware acceleration on the whole host window, not just on the popup.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Layout and view ids are looked up by name at runtime. Inflating with a null root means
        // the root's layout params from the XML are not applied here.
        this.contentLayout = (LinearLayout) LayoutInflater.from(this.activity).inflate(LocaleHelper.getLayoutId(this.activity, "garrimex_bot_faq_webview"), null);
        webviewRoot=contentLayout.findViewById(LocaleHelper.getResourceId(activity,"id", "garrimex_rl_bot_faq_web_layout"));

        this.closeButton = (LinearLayout) this.contentLayout.findViewById(LocaleHelper.getResourceId(this.activity, "id", "garrimex_ll_bot_faq_web_close"));
        this.netErrorLayout = (LinearLayout) this.contentLayout.findViewById(LocaleHelper.getResourceId(this.activity, "id", "garrimex_ll_bot_faq_web_net_err"));
        this.retryButton = (TextView) this.contentLayout.findViewById(LocaleHelper.getResourceId(this.activity, "id", "garrimex_tv_bot_faq_web_net_retry"));
        this.webContainer = this.contentLayout.findViewById(LocaleHelper.getResourceId(this.activity, "id", "garrimex_rl_bot_faq_web"));
        this.contentWrapper = this.contentLayout.findViewById(LocaleHelper.getResourceId(this.activity, "id", "garrimex_rl_bot_faq_webview"));
        this.webView = this.contentLayout.findViewById(LocaleHelper.getResourceId(this.activity, "id", "garrimex_bot_faq_web_main"));
        this.progressBar = this.contentLayout.findViewById(LocaleHelper.getResourceId(this.activity, "id", "garrimex_bot_faq_progressbar"));
        // Retry checks the network again before reloading, so while offline it only shows a toast.
        this.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkNetworkAndLoad();
            }
        });
        // Has to run after webContainer has been found above, because it replaces that view's
        // layout params.
        resizeWebContainer();
    }

    /**
     * Routes the page's full-screen video requests and its load progress back to the enclosing
     * dialog.
     */
    public class ChromeClient extends WebChromeClient {
        public ChromeClient() {
        }

        @Override
        public void onShowCustomView(final View view, final CustomViewCallback callback) {
            addCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            exitCustomView();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Example: progress 40 shows the spinner, and progress 60 or more hides it; visibility
            // is changed only when it differs from the target.
            if (60 <= newProgress) {
                if (View.GONE != FaqWebDialog.this.progressBar.getVisibility()) {
                    FaqWebDialog.this.progressBar.setVisibility(View.GONE);
                }
            } else if (FaqWebDialog.this.progressBar.getVisibility() != View.VISIBLE) {
                FaqWebDialog.this.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Black full-screen host added to the window's decor view while the page shows a custom view,
     * such as video.
     */
    public static class FullScreenContainer extends FrameLayout {
        public FullScreenContainer(Context context) {
            super(context);
            this.setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Consuming every touch keeps touches from falling through to the views beneath the
            // full-screen layer.
            return true;
        }
    }

    /**
     * Leaves the full-screen custom view shown by the web page.
     */
    public final void exitCustomView() {

        // Does nothing if no custom view is showing. Otherwise the container is removed from the
        // decor first, and only then is the page told the view is hidden.
        if (this.customView == null) {
            return;
        }
        // The platform's decor view is a FrameLayout, which is why the cast holds.
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        decor.removeView(this.customViewContainer);
        this.customViewContainer = null;
        this.customView = null;
        this.customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void configureSettings() {
        // Needs initViews to have run first, because it reads this.webView and this.activity.
        WebSettings settings = this.webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, http subresources on an https page are blocked.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Pages are always fetched from the network and the HTTP cache is ignored.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setPluginState(WebSettings.PluginState.ON);
        // The extra token is appended straight onto the default user agent string, with no
        // separating space.
        settings.setUserAgentString(settings.getUserAgentString() + "Rong/2.0");
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(false);
        settings.setAppCacheEnabled(true);//应用可以有缓存
        settings.setAppCachePath(this.activity.getDir("cache", Context.MODE_PRIVATE).getPath());
        settings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // File access itself stays on, but scripts in file: pages cannot read other files or
            // other origins.
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        settings.setDomStorageEnabled(true); // 打开本地缓存提供JS调用
        // 8 * 1024 * 1024 bytes, which is 8 MiB.
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        settings.setAppCachePath(this.activity.getCacheDir().getAbsolutePath());
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Below KitKat the database path is given explicitly under the app's data directory.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            settings.setDatabasePath("/data/data/" + this.activity.getPackageName() + "/databases/");
        }
    }


    /**
     * Deletes the WebView database files, then tears down and destroys the WebView. Afterwards
     * webView is null, so this object must not be used to load again; initialize builds a new
     * WebView.
     */
    public final void clearWebViewData() {
        try {
            activity.deleteDatabase("webview.db");
            activity.deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.webView != null) {
            this.webView.clearSslPreferences();
            this.webView.clearDisappearingChildren();
            this.webView.clearAnimation();
            this.webView.clearView();

            // 若清理记录，则无法获取上一页面，h5无法回退到上一页面
            this.webView.clearHistory();
            this.webView.clearCache(true);
            // 自动填充的缓存，很多信息暂存于手机本地
            this.webView.clearFormData();
            this.webView.removeAllViews();
            this.webView.freeMemory();
            // Swaps in an empty document so the page content is replaced before destroy is called.
            this.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            this.webView.destroy();
            this.webView = null;
            // The singleton is reset only when a WebView existed. When this runs a second time,
            // only the database deletion is repeated.
            instance = null;
        }
    }

    public final void showContentArea() {
        // The counterpart of showNetError: exactly one of the error layout and the content wrapper
        // is visible at a time.
        this.netErrorLayout.setVisibility(View.GONE);
        this.contentWrapper.setVisibility(View.VISIBLE);

    }

    public final void loadFaq(String id, String fromType) {
        FaqItem faqsItem;
        // Calling equals on fromType throws if it is null; loadContent always passes either
        // postData or "".
        if (fromType.equals("FromOP")) {
            faqsItem = opFaqSource.getItem(id);
        } else {
            faqsItem = faqSource.getItem(id);
        }
        showFaqItem(faqsItem);
    }

    /**
     * Wraps the view supplied by the page in a FullScreenContainer over the whole decor view and
     * keeps the callback for exitCustomView.
     */
    public final void addCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        activity.getWindow().getDecorView();
        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        this.customViewContainer = new FullScreenContainer(activity);
        this.customViewContainer.addView(view, matchParams);
        decorView.addView(this.customViewContainer, matchParams);
        this.customView = view;
        this.customViewCallback = callback;
    }

    public final void loadUrl2(final String url, final String postData, final int type) {
        // The load is posted to the UI thread, so the caller may be on any thread that has this
        // activity.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A POST skips the network check, so an offline POST does not show the error
                // layout.
                if (1 == type) {
                    // getBytes uses the platform default charset.
                    FaqWebDialog.this.webView.postUrl(url, postData.getBytes());
                } else {
                    // For a GET, an offline device gets the error layout and no load; an online
                    // one gets the content area and then the load.
                    if (!AppUtil.isNetworkAvailable(FaqWebDialog.this.activity)) {
                        showNetError();
                    } else {
                        showContentArea();
                        FaqWebDialog.this.webView.loadUrl(url);
                    }
                }
            }
        });
    }


    public final void showPopup() {
        // Sized to the full display width and height. This assigns the static field, so getPopup
        // sees this window.
        this.popupWindow = new PopupWindow(anchorView,
                this.activity.getWindowManager().getDefaultDisplay().getWidth(),
                this.activity.getWindowManager().getDefaultDisplay().getHeight());
        // A background drawable is set so that touches outside the popup and the back key can
        // dismiss it.
        this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setContentView(this.contentLayout);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // The y offset is the negative of the anchor's top on screen; an anchor at y = 300 gives
        // -300.
        this.popupWindow.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);
        // Every dismissal, including one from dismissPopup, tears down the WebView through
        // clearWebViewData.
        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (FaqWebDialog.this.popupWindow != null) {
                    FaqWebDialog.this.popupWindow.dismiss();
                    clearWebViewData();
                }
            }
        });
        // The close button dismisses the popup, which also fires the dismiss listener, so
        // clearWebViewData can run twice.
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FaqWebDialog.this.popupWindow != null) {
                    FaqWebDialog.this.popupWindow.dismiss();
                    clearWebViewData();
                }
            }
        });
    }

    /**
     * Chooses the source from the static fields. With url empty and postData set, postData is
     * rendered as HTML. Otherwise a set faqId loads the FAQ, with postData as its source type. If
     * neither applies, url with postData goes through loadUrl2 using loadType, and url alone loads
     * with GET.
     */
    public final void loadContent() {

        if (StringUtils.isEmpty(url) && !StringUtils.isEmpty(postData)) {
            // Example: "<div style='height:500px'>" becomes "<div style='height:0'>" before
            // rendering; all matching occurrences are replaced.
            this.webView.loadDataWithBaseURL(null, postData.replace("height:500px", "height:0"), "text/html", "utf-8", null);
            return;
        }

        if (!StringUtils.isEmpty(faqId)) {
            if (!StringUtils.isEmpty(postData))
                loadFaq(faqId, postData);
            else
                loadFaq(faqId, "");
        } else {
            if (!StringUtils.isEmpty(url) && !StringUtils.isEmpty(postData)) {
                loadUrl2(url, postData, loadType);
                return;
            }

            loadUrl2(url, "", 0);
        }
    }

    /**
     * Shows a toast when offline; otherwise shows the content area and reloads through
     * loadContent.
     */
    public final void checkNetworkAndLoad() {
        if (!AppUtil.isNetworkAvailable(this.activity)) {
            Toast.makeText(this.activity, this.activity.getString(LocaleHelper.getResourceId(this.activity, "string", "garrimex_net_desc")), Toast.LENGTH_SHORT).show();
        } else {
            showContentArea();
            loadContent();
        }
    }

    /**
     * The order matters: views must exist before configuration, webviewRoot before the margins,
     * and contentLayout before showPopup.
     */
    public final void initialize() {
        initViews();
        configureWebView();
        configureSettings();
        loadContent();
        setupRomMargins();
        showPopup();
    }

    public final void setupRomMargins() {
        // Manufacturer strings are compared exactly and are case-sensitive. An unmatched maker
        // below API 28 leaves romType and marginsEnabled at their previous static values.
        String manufacturer = RomScreenUtil.getManufacturer();
        if ("vivo".equals(manufacturer)) {
            romType   = 1;
            marginsEnabled = RomScreenUtil.needsVivoMargin(activity);
        }else if ("HUAWEI".equals(manufacturer) || "HONOR".equals(manufacturer)) {
            romType   = 2;
            marginsEnabled = RomScreenUtil.needsHuaweiMargin(activity);
        }else if ("OPPO".equals(manufacturer)) {
            romType   = 3;
            marginsEnabled = RomScreenUtil.needsOppoMargin(activity);
        }else if ("Xiaomi".equals(manufacturer)) {
            romType   = 4;
            marginsEnabled = RomScreenUtil.needsXiaomiMargin(activity);
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            romType   = 0;
            marginsEnabled = RomScreenUtil.needsDefaultMargin(activity);
        }
        applyMarginsByRotation(activity,marginsEnabled, romType, webviewRoot);
    }

    public final void showFaqItem(FaqItem faqsItem) {
        // The item's section id string itself is rendered as HTML, with the same height rewrite
        // used in loadContent.
        if (faqsItem != null && !TextUtils.isEmpty(faqsItem.getSectionId())) {
            this.webView.loadDataWithBaseURL(null, faqsItem.getSectionId().replace("height:500px", "height:0"), "text/html", "utf-8", null);
        } else {
            // Falls back to url when it is set, or else to a URL built from faqId, and loads it
            // with GET.
            String faqUrl = "";
            if (!StringUtils.isEmpty(this.url)) {
                faqUrl = this.url;
            } else {
                faqUrl = MqttChatClient.buildFaqDetailUrl(this.faqId);
            }

            loadUrl2(faqUrl, "", 0);
        }
    }

    public void dismissPopup() {

        // Acts only while the popup is showing. Because dismiss destroys the WebView, initialize
        // rebuilds everything and shows a new popup, and then the margins are applied again.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();

            if (anchorView != null) {
                initialize();
                applyMarginsByRotation(activity,marginsEnabled, romType, webviewRoot);
            }
        }
    }

    // 根据屏幕旋转状态选择不同的处理方式
    public static void applyMarginsByRotation(Activity activity,Boolean marginsEnables, int romType, ViewGroup container) {
        // A rotation of 180, or 0 returned for a null activity, is handled as follows: 180 changes
        // nothing, and 0 resets the margins.
        int rotation = getScreenRotation(activity);
        if (rotation == 0){
            resetMargins(marginsEnables, romType, container); // 重置边距
        }else if (rotation == 90) {
            applyLandscapeMargins(activity,marginsEnables,romType, container);
        }else if (rotation == 270) {
            applyLandscapeMargins(activity,marginsEnables,romType, container);
        }

    }

    // 重置边距
    public static void resetMargins(Boolean marginsEnables, int type, ViewGroup container) {
        // Nothing happens unless margins are enabled. Each branch zeroes the top, left and right
        // margins and leaves the bottom unchanged. A type outside 0 to 4 does nothing.
        if(marginsEnables) {
            switch (type) {
                case 0: // 默认
                    // The cast throws ClassCastException if the container's parent is not a
                    // LinearLayout.
                    LinearLayout.LayoutParams defaultParams = (LinearLayout.LayoutParams) container.getLayoutParams();
                    defaultParams.topMargin = 0 ;
                    defaultParams.leftMargin = 0;
                    defaultParams.rightMargin = 0;
                    container.setLayoutParams(defaultParams);
                    break;
                case 1: // vivo
                    LinearLayout.LayoutParams vivoParams = (LinearLayout.LayoutParams) container.getLayoutParams();
                    // 设置边距
                    vivoParams.topMargin = 0;
                    vivoParams.leftMargin = 0;
                    vivoParams.rightMargin = 0;
                    // 应用边距
                    container.setLayoutParams(vivoParams);
                    break;
                case 2: // HUAWEI / HONOR
                    LinearLayout.LayoutParams huaweiParams = (LinearLayout.LayoutParams) container.getLayoutParams();
                    // 设置边距
                    huaweiParams.topMargin = 0;
                    huaweiParams.leftMargin = 0;
                    huaweiParams.rightMargin = 0;
                    // 应用边距
                    container.setLayoutParams(huaweiParams);
                    break;
                case 3: // OPPO
                    LinearLayout.LayoutParams oppoParams = (LinearLayout.LayoutParams) container.getLayoutParams();
                    oppoParams.topMargin = 0;
                    oppoParams.leftMargin = 0;
                    oppoParams.rightMargin = 0;
                    // 应用边距
                    container.setLayoutParams(oppoParams);
                    break;
                case 4: // Xiaomi
                    LinearLayout.LayoutParams xiaomiParams = (LinearLayout.LayoutParams) container.getLayoutParams();
                    xiaomiParams.topMargin = 0;
                    xiaomiParams.leftMargin = 0;
                    xiaomiParams.rightMargin = 0;
                    // 应用边距
                    container.setLayoutParams(xiaomiParams);
                    break;
            }
        }
    }

    // 应用横屏处理
    public static void applyLandscapeMargins(Activity activity,Boolean marginsEnables, int type, ViewGroup container) {
        // Nothing happens unless margins are enabled. Each branch zeroes the top and bottom
        // margins and sets the sides; a type outside 0 to 4 changes nothing.
        if(marginsEnables) {
            switch (type) {
                case 0: // 默认
                    int[] margins = RomScreenUtil.getLandscapeMargins(activity);
                    LinearLayout.LayoutParams defaultParams = (LinearLayout.LayoutParams) container.getLayoutParams();
                    defaultParams.topMargin = 0;
                    // The same value, taken from index 1 of the helper's array, is used for both
                    // sides.
                    defaultParams.leftMargin = margins[1];
                    defaultParams.rightMargin = margins[1];
                    defaultParams.bottomMargin = 0;
                    container.setLayoutParams(defaultParams);
                    break;
                case 1: // vivo
                    LinearLayout.LayoutParams vivoParams = (LinearLayout.LayoutParams) container.getLayoutParams();
                    vivoParams.topMargin = 0;
                    // The left margin is 32 dp converted to pixels, while the right margin is a
                    // raw 120 px, so the gap between them depends on screen density.
                    vivoParams.leftMargin = ScreenUtil.dpToPx(activity, 32);
                    vivoParams.rightMargin = 120;
                    vivoParams.bottomMargin = 0;
                    container.setLayoutParams(vivoParams);
                    break;
                case 2: // HUAWEI / HONOR
                    int[] huaweiMargins = RomScreenUtil.getRotatedMargins(activity);
                    LinearLayout.LayoutParams huaweiParams = (LinearLayout.LayoutParams) container.getLayoutParams();
                    huaweiParams.topMargin = 0;
                    huaweiParams.leftMargin = huaweiMargins[1];
                    huaweiParams.rightMargin = huaweiMargins[1];
                    huaweiParams.bottomMargin = 0; // 底部边距
                    container.setLayoutParams(huaweiParams);
                    break;
                case 3: // OPPO
                    LinearLayout.LayoutParams oppoParams = (LinearLayout.LayoutParams) container.getLayoutParams();
                    oppoParams.topMargin = 0;
                    // A raw 80 px on both sides, not scaled by density.
                    oppoParams.leftMargin = 80;
                    oppoParams.rightMargin = 80;
                    oppoParams.bottomMargin = 0;
                    container.setLayoutParams(oppoParams);
                    break;
                case 4: // Xiaomi
                    int xiaomiMargin = RomScreenUtil.getSideMargin(activity);
                    LinearLayout.LayoutParams xiaomiParams = (LinearLayout.LayoutParams) container.getLayoutParams();
                    xiaomiParams.topMargin = 0;
                    xiaomiParams.leftMargin = xiaomiMargin;
                    xiaomiParams.rightMargin = xiaomiMargin;
                    xiaomiParams.bottomMargin = 0; // 底部边距
                    container.setLayoutParams(xiaomiParams);
                    break;
            }
        }

    }

    public static PopupWindow getPopup(){
        // Returns null until showPopup has run for the first time.
        return  popupWindow;
    }

    /**
     * Replaces the container's layout params entirely, so any rules it had from the XML are
     * dropped. Example: a 2000 px tall screen gives 1400 px in portrait and 1200 px in landscape.
     */
    public final void resizeWebContainer(){
        int screenHeight = ScreenUtil.getScreenHeight(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        boolean isLandscapeMode = ScreenUtil.isLandscape(activity);
        if (isLandscapeMode) {
            // 横屏模式：屏幕高度的60%
            params.height = (int)(screenHeight * 0.6);

        } else {
            // 竖屏模式：屏幕高度的70%
            params.height = (int)(screenHeight * 0.7);

        }
        // 让布局底部对齐父容器底部，也就是靠近屏幕底部
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        webContainer.setLayoutParams(params);
    }
    public final void showNetError() {
        // Hides the page area and shows the retry layout, whose button calls checkNetworkAndLoad.
        this.netErrorLayout.setVisibility(View.VISIBLE);
        this.contentWrapper.setVisibility(View.GONE);
    }

    // 屏幕旋转角度
    public static int getScreenRotation(Activity activity) {
        // A null activity counts as rotation 0, which applyMarginsByRotation treats as a margin
        // reset.
        if (activity == null) return 0;

        int rotation = activity.getWindowManager()
                .getDefaultDisplay()
                .getRotation();

        // Converts the Surface rotation constants to degrees; any unknown value maps to 0.
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

}
