/*
 * Fetches the SDK's start-up configuration from a server and applies it. run clears the ready
 * flags, starts the window thread and calls initSdk. initSdk gets JSON from requestInitData,
 * copies it into this object's fields and some static state with parseInitResponse, then calls
 * startAfterInit. startAfterInit pushes those fields into the MQTT client classes, starts FAQ
 * refresh, session refresh and push registration, and loads resource files from the CDN. The
 * fields are written only by parseInitResponse, so it must run before applyConfig and
 * loadResources. An empty response or any exception ends in posting the current activity on the
 * EventBus.
 */
package app.daltelio.startup;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.support.sdk.config.AppConfig;
import app.push.mqtt.MqttChatClient;
import app.push.mqtt.MqttManager;
import app.push.mqtt.MqttTopic;
import app.faq.task.FaqRefreshTask;
import app.support.sdk.core.task.WindowTask;
import com.support.sdk.core.AppContext;
import com.support.sdk.core.EventBus;
import garrimex.storage.ConfigStore;
import garrimex.faq.web.AppUtil;
import chatbot.ui.adapter.ActivityTracker;
import garrimex.faq.web.DeviceInfo2;
import garrimex.faq.web.DownloadUtil;
import app.support.sdk.util.InitFlags;
import garrimex.faq.web.MediaUploader;
import garrimex.faq.web.NetworkDiagnosis;
import app.support.sdk.util.ResourceLoader;
import garrimex.faq.web.StringUtils;
import garrimex.faq.web.PushTokenManager;
import garrimex.faq.web.SdkInfo;
import garrimex.faq.web.PushConfig;
import garrimex.faq.web.Prefs;
import garrimex.faq.web.ApiRequest;
import garrimex.faq.web.StatisticsReporter;

public class InitTask implements Runnable {

	public Context context;
	/**
	 * Created on first use in requestInitData and kept, so a later call overwrites the same keys
	 * rather than starting a new map.
	 */
	public Map<String, String> initParams;
	
	/**
	 * Filled by parseInitResponse and read by applyConfig and loadResources; before parsing they
	 * are null.
	 */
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
	public boolean isSetCrmToken;
	public boolean isOpenPushServer;
	public String cdnUrl;
	
	public InitTask(Context context) {
		this.context = context;
	}
	
	@Override
	public void run() {
		try {
			// Captures the push token state before the init flags are cleared.
			InitFlags.pushReady = PushTokenManager.getInstance().isReady();
			InitFlags.ready = false;
			AppUtil.initDone = false;
			// Started before the request, so the window task runs whether or not init succeeds.
			startWindowThread();
			initSdk();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public final void startAfterInit() {
		// Services run before resources because startInitServices may replace an empty cdnUrl, and
		// loadResources uses that value.
		startInitServices();
		loadResources();
	}
	public final void startInitServices(){
		if(StringUtils.isEmpty(cdnUrl)){
			cdnUrl = "https://cdn.cs.example/Elva";
		}
		applyConfig();
		new Thread(new FaqRefreshTask()).start();
		AppContext.getInstance().refreshSession();
		PushConfig.registerPushIfNeeded();
	}
	public final void applyConfig() {
		// An empty apiDomain or vipChatDomain from the response falls back to the service domain.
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
		// optString gives "" for a missing svrport, and parseInt then throws
		// NumberFormatException; initSdk catches it and posts the current activity.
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
			// Example "push.cs.example:1883" gives host "push.cs.example" and port 1883; a value
			// without a colon sets nothing, and a non-numeric port throws.
			String[] splits = pushServer.split("\\:");
			if (splits.length >= 2) {
				MqttManager.setClientId(splits[0]);
				MqttManager.setLastStatus(Integer.parseInt(splits[1]));
			}
		}

	}
	
	public final void loadResources() {
		// Each loader gets the same base cdnUrl; storyAiml and faqAiml are the local names made in
		// parseInitResponse.
		ResourceLoader.loadAiml(cdnUrl, faqAimlFileName, storyAiml, faqAiml);
		ResourceLoader.loadFaq(cdnUrl, faqFileName);
		ResourceLoader.loadOperFile(cdnUrl, operFileName);
		ResourceLoader.loadStoryAiml(cdnUrl, storyAimlFileName, storyAiml, faqAiml);
	}
	
	public final void startWindowThread() {
		Runnable windowTask = new WindowTask(context);
		new Thread(windowTask, "窗口一").start();
	}
	public final String requestInitData() {
		StringBuilder req = new StringBuilder();
		String fallbackUrl = AppContext.getInstance().getFallbackUrl();
		System.out.println("Elva SendRequestNewTask fallbackUrl is:" + fallbackUrl);
		String jsonStr = "";
		if (!StringUtils.isEmpty(fallbackUrl)&&isServiceHost(fallbackUrl)) {
			
			String sdk_init_url = String.format("https://%s/elva/api/init", fallbackUrl);
			System.out.println("Elva SendRequestNewTask fallbackUrl is:"+sdk_init_url);
			ApiRequest apiRequest = new ApiRequest(sdk_init_url);
			if (initParams == null) {
				initParams = new HashMap<String, String>();
			}
			AppConfig appConfig = AppContext.getInstance().getAppConfig();
			String appId = appConfig.getAppId();
			initParams.put("appId", appId);
			initParams.put("appKey", appConfig.getAppKey());
			initParams.put("domain", appConfig.getDomain());
			initParams.put("deviceid", AppContext.getInstance().getDeviceInfo().getDeviceId());
			initParams.put("sdkVersion", SdkInfo.sdkVersion);
			initParams.put("sdkVersionDetail", SdkInfo.sdkVersionDetail);
			initParams.put("gameInfo", DeviceInfo2.getDeviceInfoString(context));
			initParams.put("lan", ConfigStore.getInstance().getLanguage());
			
			apiRequest.setParams(initParams);
			jsonStr = apiRequest.execute();
	
		} 
		// Reached when the POST was skipped or returned nothing. Example with appId "a1" and
		// language "en": "<base>?appId=a1&lan=en&sdkVersion=…&sdkVersionDetail=…", values appended
		// as they are.
		if(StringUtils.isEmpty(jsonStr)){
			AppConfig appConfig = AppContext.getInstance().getAppConfig();
			String appId = appConfig.getAppId();
			// A stored request URL takes priority over the default GET base.
			String req_url_init=Prefs.getString("set_init_req_url");
			if (! StringUtils.isEmpty(req_url_init)) {
				req.append(req_url_init);
			} else {
				req.append("https://cs.example/elva/api/initget");
			}
			req.append("?appId=").append(appId);
			req.append("&lan=").append(ConfigStore.getInstance().getLanguage());
			req.append("&sdkVersion=").append(SdkInfo.sdkVersion);
			req.append("&sdkVersionDetail=").append(SdkInfo.sdkVersionDetail);

			System.out.println("Elva SendRequestNewTask req:" + req.toString());

			jsonStr = ApiRequest.get(req.toString());
		}
		return jsonStr;
	}
	public final void parseInitResponse(final JSONObject jsonObject) {
		// A stored chat domain takes priority over the server's svrip.
		serverIp = Prefs.getString("set_chat_domain");
		if (StringUtils.isEmpty(serverIp)) {
			serverIp = jsonObject.optString("svrip");
		}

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
		// Double quotes are stripped from every file name before it is used to build local names
		// and CDN paths.
		faqFileName = faqFileName.replace("\"", "");
		operFileName = jsonObject.optString("OperFileName");
		operFileName = operFileName.replace("\"", "");
		storyAimlFileName = jsonObject.optString("storyAimlFileName");
		storyAimlFileName = storyAimlFileName.replace("\"", "");
		faqAimlFileName = jsonObject.optString("faqAimlFileName");
		faqAimlFileName = faqAimlFileName.replace("\"", "");
		topic = jsonObject.optString("topic");
		isSetCrmToken=jsonObject.optBoolean("isSetCrmToken");
		
		// Local names are derived from the stripped names; the boolean is true for the story file
		// and false for the FAQ file.
		storyAiml = DownloadUtil.makeLocalFileName(storyAimlFileName, true);
		faqAiml = DownloadUtil.makeLocalFileName(faqAimlFileName, false);
		cdnUrl = jsonObject.optString("cdnUrl");
		NetworkDiagnosis.applyDiagnosisConfig(jsonObject.optString("networkCheckSetting"));
		AppContext.hasUnreadMessage = jsonObject.optBoolean("isUnreadMessage");
		AppContext.unreadMessageTime = jsonObject.optLong("unreadMessageTime");
		AppContext.openUploadLogFile = jsonObject.optBoolean("isOpenUploadLogFile");
		pushServer = jsonObject.optString("pushServer");
		isOpenPushServer = jsonObject.optBoolean("isOpenPushServer");
		
		boolean isUpload = jsonObject.optBoolean("isOpenVideoUpload",false);
		int uploadSize = jsonObject.optInt("videoUploadSizeLimit",0);
		// The size limit is read under two key spellings; 0 from the first means try the second,
		// and with both absent the limit stays 0.
		if(uploadSize==0){
			uploadSize = jsonObject.optInt("VideoUploadSizeLimit",0);
		}
		MediaUploader.setVideoConfig(isUpload,uploadSize);
	}
	public final void initSdk() {
		try {
			
			String jsonStr = requestInitData();
			
			// Without a response nothing is parsed or started; only the current activity is
			// posted.
			if (TextUtils.isEmpty(jsonStr)) {
					EventBus.getInstance().post(ActivityTracker.getCurrentActivity());
					return;
			}
			
			JSONObject jsonObject = new JSONObject(jsonStr);
			System.out.println("Elva SendRequestNewTask result:" + jsonStr);
			// Device info is read again here rather than reused from the request parameters.
			StatisticsReporter.parseDeviceInfo(DeviceInfo2.getDeviceInfoString(context));
			parseInitResponse(jsonObject);
			
			startAfterInit();
			
		} catch (Exception e) {
			EventBus.getInstance().post(ActivityTracker.getCurrentActivity());
			e.printStackTrace();
		}
	}
	// True when the host is the service domain or one of its subdomains.
	public static boolean isServiceHost(String urlStr) {
		// Compares the last 10 characters with "cs.example" and needs the string to be exactly
		// that or have a '.' just before it. Example: "api.cs.example" is true; "xcs.example" is
		// false because the preceding char is 'x'; "cs.example/x" is false because only the end is
		// checked.
		if (!StringUtils.isEmpty(urlStr) && urlStr.length() >= 10) {
			String hostStr = urlStr.substring(urlStr.length() - 10);
			if (!StringUtils.isEmpty(hostStr)&&hostStr.equals("cs.example")&&(urlStr.length() == 10 || urlStr.charAt(urlStr.length() - 11) == '.')) {
				return true;
			}
		}
		return false;
	}
}
