/*
 * Checks whether a server host can be reached, in two ways. isConnectPing opens a TCP socket to
 * port 80 with a 1200 ms connect timeout. isDnsPing resolves the host on a background AsyncTask
 * while the calling thread polls a DnsListener every 100 ms for up to 1200 ms, so the caller is
 * blocked for up to about that long; it then maps the result to NetworkStateFromDns. Static
 * helpers report whether Wi-Fi or a mobile network is present, and whether the active network is
 * connected.
 */
package kr.co.zalvevik.eversafe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EversafeNetworkManager {

	/**
	 * <pre>
	 * 서버와 통신이 가능한지 체크(Network Socket check)
	 *
	 * Enabled		: 서버와 통신 가능한 상태
	 * Unrest		: 서버와 통신 장애 상태
	 * Disabled		: 서버와 통신 미사용
	 * </pre>
	 */
	enum NetworkStateFromDns {
		Enabled,
		Disabled,
		Unrest;

		/**
		 * Enum constants are singletons, so valueOfIp overwrites this shared field and getIp
		 * returns the last IP stored on that constant by any caller.
		 */
		private String ip = null;

		public final String getIp() {
			return ip;
		}

		/**
		 * null, meaning the lookup timed out, maps to Unrest. "-1", meaning the lookup threw, maps
		 * to Disabled. Any other address string maps to Enabled.
		 */
		static final NetworkStateFromDns valueOfIp(String ip) {
			NetworkStateFromDns value;
			if (ip == null) {
				value = Unrest;
			} else if (ip.equals("-1")) {
				value = Disabled;
			} else {
				value = Enabled;
			}
			value.ip = ip;
			return value;
		}
	};

	/**
	 * <pre>
	 * DNS 조회 결과를 동기화하고, 타임아웃 이후의 결과는 무시함
	 * </pre>
	 */
	final class DnsListener {
		/**
		 * Set by whichever comes first, a result or a timeout; after that, later onIp calls are
		 * ignored, so only one outcome is kept.
		 */
		private boolean dispose = false;
		private String ip = null;

		final synchronized void onIp(final String ip) {
			if (dispose)
				return;
			dispose = true;
			this.ip = ip;
		}

		final String getIp() {
			return ip;
		}

		/**
		 * Marks the listener disposed so that a lookup finishing after the wait loop cannot store
		 * an IP.
		 */
		final synchronized void setTimeout() {
			dispose = true;
		}
	}

	/**
	 * <pre>
	 * java.net.InetAddress.clearDnsCache()를 리플렉션으로 호출
	 * </pre>
	 */

	private final void clearDnsList() {
		try {
			// Finds clearDnsCache by name and invokes it with a null receiver as a static method;
			// if it is missing or fails, the exception is swallowed and the lookup goes on with
			// the cache as it is.
			Method[] methods = InetAddress.class.getDeclaredMethods();
			for (int i = 0; i < methods.length; ++i) {
				Method meth = methods[i];
				if (meth.getName().equals("clearDnsCache")) {
					meth.invoke(null);
					break;
				}
			}
		} catch (Exception e) {
		}
	}

	private final void getIP(final DnsListener dnsListener, final String host) {
		// Used only as the wait-loop limit, in milliseconds; the lookup itself has no timeout of
		// its own.
		final int TIMEOUT = 1200;
		AsyncTask<Void, String, String> task = new AsyncTask<Void, String, String>() {
			@Override
			protected String doInBackground(Void... params) {
				try {
					// Clearing first means that InetAddress's cached entries are not used for this
					// lookup.
					clearDnsList();
					InetAddress address = InetAddress.getByName(host);
					dnsListener.onIp(address.getHostAddress());
					return address.getHostAddress();
				} catch (Exception e) {
					// Every lookup failure reports "-1", which valueOfIp turns into Disabled.
					dnsListener.onIp("-1");
					return "-1";
				}
			}
		};

		// On API 11 and above the task gets its own pool instead of the default executor; shutdown
		// lets the submitted task finish and then releases the threads.
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			final ExecutorService exec = Executors.newFixedThreadPool(5);
			task.executeOnExecutor(exec, new Void[0]);
			exec.shutdown();
		} else {
			task.execute(new Void[0]);
		}
		
		final long startPingCheck = System.currentTimeMillis();
		// Ends as soon as the listener is disposed or 1200 ms have passed. For example, a lookup
		// that answers after 300 ms ends the loop after at most about 400 ms.
		while ((!dnsListener.dispose)
				&& ((System.currentTimeMillis() - startPingCheck) < TIMEOUT)) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
		}

		// A null IP after the loop means no result came in time. setTimeout stops a late result
		// from being stored, and cancel(true) interrupts the task.
		if (dnsListener.getIp() == null) {
			dnsListener.setTimeout();
			task.cancel(true);
		}
	}

	public final NetworkStateFromDns isConnectPing(final String host) {
		final Socket socket = new Socket();
		NetworkStateFromDns networkStateFormSocket = null;
		try {
			// connect either succeeds or throws, so reaching the next line means the socket is
			// connected.
			socket.connect(new InetSocketAddress(host, 80), 1200);
			if (socket.isConnected())
				networkStateFormSocket = NetworkStateFromDns.Enabled;
			socket.close();
		} 
		catch (UnknownHostException e) {
			networkStateFormSocket = NetworkStateFromDns.Disabled;
		}
		catch (Exception e) {
			// The null check keeps Enabled when only close throws after a successful connect.
			if (networkStateFormSocket == null)
				networkStateFormSocket = NetworkStateFromDns.Unrest;
		}
		return networkStateFormSocket;
	}

	/**
	 * <pre>
	 * 해당 dns에 접속이 되는지 확인
	 * 해당 dns에 접속이 비정상= NetworkStateFromDns.Unrest
	 * 해당 dns에 접속이 안됨= NetworkStateFromDns.Disabled
	 * 해당 dns에 접속이 정상= NetworkStateFromDns.Enabled)
	 * </pre>
	 *
	 * @param host
	 *               - 호스트명
	 * @return 상태
	 */
	public final synchronized NetworkStateFromDns isDnsPing(final String host) {
		// Synchronized, so the lookups from one manager run one at a time.
		final DnsListener dnsListener = new DnsListener();
		kr.co.zalvevik.eversafe.EversafeNetworkManager.this.getIP(dnsListener,
				host);
		return NetworkStateFromDns.valueOfIp(dnsListener.getIp());
	}

	/**
	 * Reports whether the Wi-Fi radio is switched on, not whether it is connected; a missing
	 * manager or any exception counts as true.
	 */
	private static final boolean isWifiEnabled(final Context context) {
		try {
			final WifiManager manager = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			if (manager == null)
				return true;
			
			return manager.isWifiEnabled(); 
		} catch (Exception e) {
			return true;
		}
	}

	
	/**
	 * On Lollipop and above, true if any TYPE_MOBILE network has non-null extra info other than
	 * "IMS" and is not DISCONNECTED. Older versions only check the single TYPE_MOBILE info. A
	 * missing manager or any exception counts as true.
	 */
	private static final boolean isMobileNetworkEnabled(final Context context) {
		try {
			final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (manager == null)
				return true;
			
			if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
				final Network[] nets = manager.getAllNetworks();
				if(nets != null && nets.length > 0){
					for(final Network net : nets) {
						NetworkInfo info = manager.getNetworkInfo(net);
						if(info != null && info.getType() == ConnectivityManager.TYPE_MOBILE) {
							final String extraText = info.getExtraInfo();
							if(extraText != null && !extraText.equals("IMS") && info.getState() != State.DISCONNECTED)
								return true;
						}
					}
				}
			}else
			{
				final NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
				if(info == null)
					return false;
                if(info.getState() != State.DISCONNECTED)
                	return true;
			}
				
			return false;
		} catch (Exception e) {
			return true;
		}
	}

	/**
	 * <pre>
	 * 네트워크 사용 가능 상태 여부.(TRUE = 네트워크 사용 가능 상태)
	 * 네트워크 사용 가능 상태의 경우는  WIFI has 또는 has Cellular.
	 * Cellular network :(2G,3G,4G)
	 * </pre>
	 */
	public static final boolean isNetworkAvailable(final Context context) {
		// Wi-Fi is checked first, so the mobile check runs only when Wi-Fi is off.
		if (isWifiEnabled(context))
			return true;
		else if (isMobileNetworkEnabled(context))
				return true;
        else
        	return false;
	}
	/**
	 * Unlike isNetworkAvailable, this is true only when the active network is actually connected.
	 */
	public static final boolean isActiveNetworkConnected(final Context context) {
		// No null check on the manager here, unlike the two private helpers.
		final ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo activenet = connectMgr.getActiveNetworkInfo ();
		return ((activenet != null) && (activenet.isConnected()));  
	}
}
