/*
 * Reports whether the device has an active, connected network by asking the Android connectivity
 * service; a missing service or no active network both count as offline.
 */
package garrimex.faq.web;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {

	public Context context;
	
	public NetworkChecker(Context context) {
		this.context = context;
	}
	
	public boolean isNetworkConnected() {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = null;
		if (connectivity != null) {
			info = connectivity.getActiveNetworkInfo();
		}

		if (info != null && info.isConnected()) {
			return true;
		}
	
		return false;
	}
}
