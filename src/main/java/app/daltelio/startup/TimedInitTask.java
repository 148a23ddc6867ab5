/*
 * Runs the same start-up configuration fetch as a repeatable job, posting always to a fixed init
 * URL. run clears the ready flags, calls initSdk, then scheduleInit. initSdk requests the JSON,
 * retries once on an empty reply, then parses it into fields with parseInitResponse and applies
 * them through startAfterInit. If both attempts are empty or anything throws, only the window
 * thread is started. After a successful parse, a non-zero initPeriod makes scheduleInit repeat the
 * init on the supplied timer through a single shared InitTimerTask.
 */
package app.daltelio.startup;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.json.JSONObject;

import app.support.sdk.config.AppConfig;
import app.push.mqtt.MqttChatClient;
import app.push.mqtt.MqttManager;
import app.push.mqtt.MqttTopic;
import app.faq.task.FaqRefreshTask;
import app.support.sdk.core.task.InitTimerTask;
import app.support.sdk.core.task.WindowTask;
import com.support.sdk.core.AppContext;
import garrimex.storage.ConfigStore;
import garrimex.faq.web.AppUtil;
import garrimex.faq.web.DeviceInfo2;
import garrimex.faq.web.DownloadUtil;
import app.support.sdk.util.InitFlags;
import garrimex.faq.web.MediaUploader;
import garrimex.faq.web.NetworkDiagnosis;
import app.support.sdk.util.ResourceLoader;
import garrimex.faq.web.StringUtils;
import garrimex.faq.web.SdkInfo;
import garrimex.faq.web.PushConfig;
import garrimex.faq.web.ApiRequest;
import garrimex.faq.web.StatisticsReporter;

public class TimedInitTask implements Runnable {

	public Context context;
	/**
	 * Supplied by the caller; when null, no repeating init is scheduled.
	 */
	public Timer timer;
	public Map<String, String> initParams;
	
	public String topic;
	public String faqData;
	public String faqDataForm;
	public String faqYYData;
	public String upload;
	public String showUrl;
	public String point;
	public String serverIp;
	public String svrPort;
	public String apiDomain;
	public String vipChatDomain;
	public String pushServer;
	public String storyAimlFileName;
	public String faqAimlFileName;
	public String storyAiml;
	public String faqAiml;
	public String faqFileName;
	public String operFileName;
	/**
	 * Read once in requestInitData and reused for StatisticsReporter, so device info is gathered
	 * only once per run.
	 */
	public String gameInfo;
	public boolean isSetCrmToken;
	public boolean isOpenPushServer;
	public String cdnUrl;
	/**
	 * Seconds between repeated inits, from the response; 0, the value when the key is absent or
	 * init failed, turns repetition off.
	 */
	public long initPeriod;
	
	public TimedInitTask(Context context, Timer timer) {
		this.context = context;
		this.timer = timer;
	}
	
	@Override
	public void run() {
		try {	
			InitFlags.ready = false;
			AppUtil.initDone = false;
			initSdk();
			// Runs even after a failed init; initPeriod then keeps its previous value, 0 on a
			// fresh instance, so nothing is scheduled.
			scheduleInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public final void startAfterInit() {
		startInitServices();
		loadResources();
	}
	public final void startInitServices(){
		// An empty cdnUrl from the response is replaced before loadResources uses it.
		if(StringUtils.isEmpty(cdnUrl)){
			cdnUrl = "https://cdn.cs.example/Elva";
		}
		applyConfig();
		new Thread(new FaqRefreshTask()).start();
		AppContext.getInstance().refreshSession();
		PushConfig.registerPushIfNeeded();
	}
	public final void applyConfig() {
		if (!StringUtils.isEmpty(apiDomain)) {
			MqttChatClient.setLanguage(apiDomain);
		} else {
			MqttChatClient.setLanguage("cs.example");
		}

		if (!StringUtils.isEmpty(vipChatDomain)) {
			MqttChatClient.reservedHook(vipChatDomain);
		} else {
			MqttChatClient.reservedHook("cs.example");
		}

		MqttTopic.setTopicPrefix(topic);
		MqttChatClient.setFaqUrl(showUrl);
		MqttChatClient.setMqttHost(serverIp);
		// A missing svrport gives "" and parseInt throws; initSdk catches it and starts the window
		// thread.
		MqttChatClient.setMqttPort(Integer.parseInt(svrPort));
		MqttChatClient.setUseDefaultServer(isSetCrmToken);
		MqttChatClient.setFaqKeyword(upload);
		MqttChatClient.setSessionKey(faqData);
		MqttChatClient.setAppKey(faqYYData);
		MqttChatClient.setClientId(faqDataForm);
		MqttChatClient.setToken(point);
		MqttManager.setRunning(isOpenPushServer);
		// pushServer is given as "host:port"
		if (!StringUtils.isEmpty(pushServer)) {
			// Example "push.cs.example:1883" sets host "push.cs.example" and port 1883; a value
			// without a colon sets nothing.
			String[] splits = pushServer.split("\\:");
			if (splits.length >= 2) {
				MqttManager.setClientId(splits[0]);
				MqttManager.setLastStatus(Integer.parseInt(splits[1]));
			}
		}

	}
	
	public final void loadResources() {
		// All four loaders share the base cdnUrl, and the local names come from parseInitResponse.
		ResourceLoader.loadAiml(cdnUrl, faqAimlFileName, storyAiml, faqAiml);
		ResourceLoader.loadFaq(cdnUrl, faqFileName);
		ResourceLoader.loadOperFile(cdnUrl, operFileName);
		ResourceLoader.loadStoryAiml(cdnUrl, storyAimlFileName, storyAiml, faqAiml);
	}

	// The repeating init; each init replaces it, so opening the support again adds no second one.
	private static InitTimerTask initTimerTask;

	// Repeats the init every initPeriod seconds when the server asks for it.
	public final void scheduleInit() {
		// Locks on the class because initTimerTask is static and shared by every instance.
		// Example: initPeriod 300 gives a first run after 300000 ms, then one every 300000 ms.
		synchronized (TimedInitTask.class) {
			if (initPeriod != 0 && timer != null) {
				if (initTimerTask != null) initTimerTask.cancel();
				initTimerTask = new InitTimerTask(context);
				timer.schedule(initTimerTask, initPeriod * 1000, initPeriod * 1000);
			}
		}
	}
	public final void startWindowThread() {
		Runnable windowTask = new WindowTask(context);
		new Thread(windowTask, "窗口一").start();
	}
	public final void parseInitResponse(final JSONObject jsonObject) {
		// The chat host comes only from svrip, with no stored override.
		serverIp = jsonObject.optString("svrip");
		faqData = jsonObject.optString("faqdata");
		faqYYData = jsonObject.optString("faqYYdata");
		faqDataForm = jsonObject.optString("faqdataForm");
		svrPort = jsonObject.optString("svrport");
		upload = jsonObject.optString("upload");
		showUrl = jsonObject.optString("show_url");
		point = jsonObject.optString("point");
		apiDomain = jsonObject.optString("apiDomain");
		vipChatDomain = jsonObject.optString("vipChatDomain");
		faqFileName = jsonObject.optString("faqFileName");
		// Quotes are stripped from the file names before local names and CDN paths are built from
		// them.
		faqFileName = faqFileName.replace("\"", "");
		operFileName = jsonObject.optString("OperFileName");
		operFileName = operFileName.replace("\"", "");
		storyAimlFileName = jsonObject.optString("storyAimlFileName");
		storyAimlFileName = storyAimlFileName.replace("\"", "");
		faqAimlFileName = jsonObject.optString("faqAimlFileName");
		faqAimlFileName = faqAimlFileName.replace("\"", "");
		topic = jsonObject.optString("topic");
		isSetCrmToken=jsonObject.optBoolean("isSetCrmToken");
		
		storyAiml = DownloadUtil.makeLocalFileName(storyAimlFileName, true);
		faqAiml = DownloadUtil.makeLocalFileName(faqAimlFileName, false);
		cdnUrl = jsonObject.optString("cdnUrl");
		// optLong returns 0 for a missing key, which leaves scheduleInit doing nothing.
		initPeriod = jsonObject.optLong("initPeriod");
		NetworkDiagnosis.applyDiagnosisConfig(jsonObject.optString("networkCheckSetting"));
		AppContext.hasUnreadMessage = jsonObject.optBoolean("isUnreadMessage");
		AppContext.unreadMessageTime = jsonObject.optLong("unreadMessageTime");
		AppContext.openUploadLogFile = jsonObject.optBoolean("isOpenUploadLogFile");
		pushServer = jsonObject.optString("pushServer");
		isOpenPushServer = jsonObject.optBoolean("isOpenPushServer");
		
		boolean isUpload = jsonObject.optBoolean("isOpenVideoUpload",false);
		int uploadSize = jsonObject.optInt("videoUploadSizeLimit",0);
		// Tries a second spelling of the size key when the first yields 0.
		if(uploadSize==0){
			uploadSize = jsonObject.optInt("VideoUploadSizeLimit",0);
		}
		MediaUploader.setVideoConfig(isUpload,uploadSize);
	}
	public final String requestInitData(){
		// Kept between calls, so each request overwrites the same keys.
		if (initParams == null) {
			initParams = new HashMap<String, String>();
		}

		AppConfig appConfig = AppContext.getInstance().getAppConfig();
		gameInfo = DeviceInfo2.getDeviceInfoString(context);
		
		initParams.put("appId", appConfig.getAppId());
		initParams.put("appKey", appConfig.getAppKey());
		initParams.put("domain", appConfig.getDomain());
		initParams.put("deviceid", AppContext.getInstance().getDeviceInfo().getDeviceId());
		initParams.put("sdkVersion", SdkInfo.sdkVersion);
		initParams.put("sdkVersionDetail", SdkInfo.sdkVersionDetail);
		initParams.put("gameInfo", gameInfo);
		initParams.put("lan", ConfigStore.getInstance().getLanguage());

		ApiRequest apiRequest = new ApiRequest("https://cs.example/elva/api/init");

		apiRequest.setParams(initParams);
		// The reply is returned as is; initSdk decides how to handle an empty result.
		String jsonStr = apiRequest.execute();
		
		return jsonStr;
	}
	public final void initSdk() {
		try {
			String jsonStr = requestInitData();
			if (TextUtils.isEmpty(jsonStr)) {
				// One retry to the same URL with the same parameters; if that is empty too,
				// parsing is skipped and only the window thread starts.
				ApiRequest apiRequest = new ApiRequest("https://cs.example/elva/api/init");
				System.out.println("Elva sendHttpRequest SDK_INIT_URL_FALLBACK is:https://cs.example/elva/api/init");
				apiRequest.setParams(initParams);
				jsonStr = apiRequest.execute();
				if (TextUtils.isEmpty(jsonStr)) {
					startWindowThread();
					return;
				}
			}
			
			JSONObject jsonObject = new JSONObject(jsonStr);
			System.out.println("Elva sendHttpRequest result:" + jsonStr);
			// Uses the device info string captured for the request.
			StatisticsReporter.parseDeviceInfo(gameInfo);
			parseInitResponse(jsonObject);
			
			startAfterInit();
		} catch (Exception e) {
			e.printStackTrace();
			// An exception from the request, JSON parsing, a port parse or service start-up also
			// ends here, with the window thread started.
			startWindowThread();
		}
	}
}
