/*
 * Sends usage statistics for FAQ and chat features over HTTP in two ways. postStatistics sends a
 * form on the caller's thread to the address from createRequest. Before sending, addCommonParams
 * merges in app, user and device fields, including the shared deviceInfo map that parseDeviceInfo
 * fills. The other report methods each start a new thread that posts a JSON body to an sdktrack
 * path on the host from MqttChatClient.getLanguage(), or on a default host when that is empty.
 * Failures on either path are only printed, never retried or returned.
 */
package garrimex.faq.web;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.support.sdk.core.AppContext;
import app.push.mqtt.MqttChatClient;
import garrimex.storage.ConfigStore;

public class StatisticsReporter {

	/**
	 * Shared static state, filled by parseDeviceInfo and copied into every form post. It starts
	 * empty, so posts made before parsing carry no device fields.
	 */
	public static Map<String, String> deviceInfo = new HashMap<>();

	/**
	 * Changes and returns the caller's map. deviceInfo goes in first, so the fixed fields written
	 * after it win on any key clash, and they also overwrite caller keys with the same name.
	 */
	public static Map<String, String> addCommonParams(Map<String, String> params) {
		params.putAll(deviceInfo);
		AppContext appContext = AppContext.getInstance();
		params.put("appId", appContext.getAppInfo().getAppId());
		params.put("platform", "android");
		params.put("sdk_version", SdkInfo.sdkVersion);
		params.put("sdkVersionDetail", SdkInfo.sdkVersionDetail);
		params.put("language", ConfigStore.getInstance().getLanguage());
		params.put("deviceid", appContext.getDeviceInfo().getDeviceId());
		params.put("parseRegisterId", appContext.getUserInfo().getParseRegisterId());
		params.put("server_id", appContext.getUserInfo().getServerId());
		params.put("user_id", appContext.getUserInfo().getUserId());
		params.put("application_version", appContext.getAppInfo().getApplicationVersion());
		return params;
	}

	/**
	 * Uses the value from MqttChatClient.getToken() as the request address, falling back to a
	 * built-in default when it is empty; returns null only if the address is still empty.
	 */
	public static ApiRequest createRequest() {
		String tokenName = MqttChatClient.getToken();
		if(StringUtils.isEmpty(tokenName)) {
			tokenName = "https://support.example/elva/api/point";
		}
		if(TextUtils.isEmpty(tokenName)) {
			return null;
		}
		ApiRequest request = new ApiRequest(tokenName);
		return request;
	}

	/**
	 * The caller gets no result, and the thread ends after one post; num is sent as the type
	 * field, with platform as the number 2.
	 */
	public static void reportFaqOperationUse(final int num) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String domail = MqttChatClient.getLanguage();
					if(StringUtils.isEmpty(domail)){
						domail = "support.example";
					}
					JSONObject params = new JSONObject();
					AppContext context = AppContext.getInstance();
					params.put("type", num);
					params.put("appId", context.getAppInfo().getAppId());
					params.put("platform", 2);
					params.put("language", ConfigStore.getInstance().getLanguage());
					params.put("sdkVersion", SdkInfo.sdkVersion);
					params.put("sdkVersionDetail", SdkInfo.sdkVersionDetail);
					params.put("playerId", context.getUserInfo().getUserId());
					params.put("deviceId", context.getDeviceInfo().getDeviceId());

					StringBuilder sb = new StringBuilder();
					sb.append("https://");
					sb.append(domail);
					sb.append("/elva/api/sdktrack/list");
					LogBuffer.e("Elva", "statisticsFaqOrOpUseNum req:" + params + "req:" + sb.toString());
					ApiRequest request = new ApiRequest(sb.toString());

					request.post(params);
					LogBuffer.e("Elva", "statisticsFaqOrOpUseNum result:" + request.getResult());
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
	
	/**
	 * Does nothing for null params or when no request can be built; otherwise the network call
	 * runs on the calling thread.
	 */
	public static void postStatistics(Map<String, String> params) {
		if (params == null) {
			return;
		}
		ApiRequest request = createRequest();
		if (request == null) {
			return;
		}
		try {
			params = addCommonParams(params);
			request.postForm(params);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * HARDWARE and OTHER are both read before any put, so if either is missing nothing is stored.
	 * A missing key inside them stops the copy partway; e.g. without OS_Version the first three
	 * fields stay.
	 */
	public static void parseDeviceInfo(String jsonStr) {
		try {
			JSONObject jsonObj = new JSONObject(jsonStr);
			JSONObject hardWareObj = jsonObj.getJSONObject("HARDWARE");
			JSONObject otherObj = jsonObj.getJSONObject("OTHER");

			deviceInfo.put("country_code", otherObj.getString("Country_Code"));
			deviceInfo.put("device_model", hardWareObj.getString("Device_Model"));
			deviceInfo.put("network_type", otherObj.getString("Network_Type"));
			deviceInfo.put("os_version", otherObj.getString("OS_Version"));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends type1 "4", while reportFaqShow sends "13"; otherwise the two are identical and go
	 * through the form path with source as type2.
	 */
	public static void reportFaqClick(String faqId, String source) {
		Map<String, String> params = new HashMap<>();
		params.put("id", faqId);
		params.put("type1", "4");
		params.put("type2", source);
		StatisticsReporter.postStatistics(params);
	}
	
	public static void reportFaqShow(String faqId, String source) {
		Map<String, String> params = new HashMap<>();
		params.put("id", faqId);
		params.put("type1", "13");
		params.put("type2", source);
		StatisticsReporter.postStatistics(params);
	}
	
	/**
	 * Posts to the detail path with the id under publishId; source is always sent, even when it is
	 * 0.
	 */
	public static void reportFaqReaded(final int faqId, final int type, final int source) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String domail = MqttChatClient.getLanguage();
					if(StringUtils.isEmpty(domail)){
						domail = "support.example";
					}
					JSONObject params = new JSONObject();
					AppContext context = AppContext.getInstance();
					params.put("publishId",faqId);
					params.put("type", type);
					params.put("source",source);
					params.put("appId", context.getAppInfo().getAppId());
					params.put("platform", 2);
					params.put("language", ConfigStore.getInstance().getLanguage());
					params.put("sdkVersion", SdkInfo.sdkVersion);
					params.put("sdkVersionDetail", SdkInfo.sdkVersionDetail);
					params.put("playerId", context.getUserInfo().getUserId());
					params.put("deviceId", context.getDeviceInfo().getDeviceId());

					StringBuilder sb = new StringBuilder();
					sb.append("https://");
					sb.append(domail);
					sb.append("/elva/api/sdktrack/detail");
					LogBuffer.e("Elva", "statisticsFaqReadedNum req:" + params + "req:" + sb.toString());
					ApiRequest request = new ApiRequest(sb.toString());

					request.post(params);
					LogBuffer.e("Elva", "statisticsFaqReadedNum result:" + request.getResult());
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Same as reportFaqReaded, but the id goes under Id and a source of 0 is left out of the body.
	 */
	public static void reportFaqReadedById(final int id, final int type, final int source) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String domail = MqttChatClient.getLanguage();
					if(StringUtils.isEmpty(domail)){
						domail = "support.example";
					}
					JSONObject params = new JSONObject();
					AppContext context = AppContext.getInstance();
					params.put("Id",id);
					params.put("type", type);
					if (0 != source){
						params.put("source",source);
					}
					params.put("appId", context.getAppInfo().getAppId());
					params.put("platform", 2);
					params.put("language", ConfigStore.getInstance().getLanguage());
					params.put("sdkVersion", SdkInfo.sdkVersion);
					params.put("sdkVersionDetail", SdkInfo.sdkVersionDetail);
					params.put("playerId", context.getUserInfo().getUserId());
					params.put("deviceId", context.getDeviceInfo().getDeviceId());

					StringBuilder sb = new StringBuilder();
					sb.append("https://");
					sb.append(domail);
					sb.append("/elva/api/sdktrack/detail");
					LogBuffer.e("Elva", "statisticsFaqReadedNum req:" + params + "req:" + sb.toString());
					ApiRequest request = new ApiRequest(sb.toString());

					request.post(params);
					LogBuffer.e("Elva", "statisticsFaqReadedNum result:" + request.getResult());
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * details must be JSON object text; if it does not parse, the exception is caught and nothing
	 * is sent. Unlike the other JSON reports, no language, platform or player fields are added.
	 */
	public static void reportSimilarMatch(final String action, final String details) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String domail = MqttChatClient.getLanguage();
					if(StringUtils.isEmpty(domail)){
						domail = "support.example";
					}
					JSONObject params = new JSONObject();
					AppContext context = AppContext.getInstance();
					params.put("appId", context.getAppInfo().getAppId());
					params.put("deviceId", context.getDeviceInfo().getDeviceId());
					params.put("sdkVersion", SdkInfo.sdkVersion);
					params.put("sdkVersionDetail", SdkInfo.sdkVersionDetail);
					params.put("action",action);
					params.put("message",new JSONObject(details));

					StringBuilder sb = new StringBuilder();
					sb.append("https://");
					sb.append(domail);
					sb.append("/elva/api/sdktrack/SimilarAnswerStats");
					LogBuffer.e("Elva", "statisticsIsSimilarMatchNum req:" + params + "req:" + sb.toString());
					ApiRequest request = new ApiRequest(sb.toString());

					request.post(params);
					LogBuffer.e("Elva", "statisticsIsSimilarMatchNum result:" + request.getResult());
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
}
