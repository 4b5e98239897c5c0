/*
 * Tracks the protection module's lifecycle and relays its events to a subscriber. initialize()
 * resets status, reads the config map and builds components, then runs Eversafe.freeze either at
 * once (LITE) or after a policy download and a BypassChecker verdict; asyncInit's result either
 * starts registration or goes to breakInit, while InitTimer reports a timeout. Handler events come
 * back through changeStatus, setSessionInfo, threatsFound and sessionError, which update the
 * shared session, error and state fields before calling the subscriber. start, stop, destroy,
 * launch and relaunch lock on this instance. systemExit records an activity that killMySelf later
 * checks before the process ends.
 */
package kr.co.zalvevik.eversafe;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

import kr.co.zalvevik.eversafe.bypass.BypassBundle;
import kr.co.zalvevik.eversafe.bypass.BypassChecker;
import kr.co.zalvevik.eversafe.bypass.BypassDeviceInfo;
import kr.co.zalvevik.eversafe.bypass.BypassPolicyDownloader;
import kr.co.zalvevik.eversafe.config.EversafeAdditionalMap;
import kr.co.zalvevik.eversafe.diagonose.DiagnoseCache;
import kr.co.zalvevik.eversafe.diagonose.DiagnoseResult;
import kr.co.zalvevik.eversafe.log.EversafeLog;
import kr.co.zalvevik.eversafe.messages.DefaultMessage;
import kr.co.zalvevik.eversafe.messages.MessageConverter;
import kr.co.zalvevik.eversafe.subscriber.EversafeSubscriber;
import kr.co.zalvevik.eversafe.subscriber.EversafeSubscriber.EversafeState;
import kr.co.zalvevik.eversafe.subscriber.impl.DefaultEversafeSubscriberImpl;
import kr.co.zalvevik.eversafe.ui.EversafeNotification;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 * Manages the state of the Eversafe module for the application.
 * </pre>
 * 
 */
public final class EversafeContext {
	/**
	 * Watchdog started next to each asyncInit: it polls every 100 ms for up to Initialize_Timeout
	 * (5000 ms, so at most about 50 polls) and posts a session error through the handler if
	 * neither success nor an error has appeared by then.
	 */
	class InitTimer implements Runnable {

		/**
		 * A recorded error counts as finished, so after breakInit the timer stops quietly instead
		 * of adding a second error message.
		 */
		boolean isInitialized() {
			return (isInitialized || isError());
		}

		@Override
		public void run() {
			long tmsec = System.currentTimeMillis();
			while (!isInitialized() && System.currentTimeMillis() - tmsec < Initialize_Timeout) {
				// An interrupt is swallowed and polling simply continues until the deadline.
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
				}
			}
			if (!isInitialized()) {
				Message msg = eversafeHandler.obtainMessage(EversafeHandler.EventMessageType.MESSAGE_SESSION_ERROR, "#01-902 Failed initialize module, Please run the app again.");
				eversafeHandler.sendMessage(msg);
			}
		}
	}
	/**
	 * Lower bound for maintenanceSec, enforced by setMaintenanceSec and passed to unregister by
	 * stop().
	 */
	private static final int Default_MaintenanceSec = 600;
	private static final int Initialize_Timeout = 5 * 1000;
	public static final String CharEncode = "UTF8";
	private static final String TAG = EversafeContext.class.getSimpleName();
	private String appId;
	/**
	 * These three flags are reset to false by initStatus at the start of every initialize() run.
	 */
	private boolean basic;
	private boolean diagnosed;
	private boolean forceE2e;
	
	public void setBasic(boolean basic) {
		this.basic = basic;
	}

	public void setDiagnosed(boolean diagnosed) {
		this.diagnosed = diagnosed;
	}

	/**
	 * Posted by killMySelf 400 ms after a first kill; it repeats the kill three more times 400 ms
	 * apart, then calls System.exit(0), about 1.2 s after it starts.
	 */
	class KillChecker implements Runnable {

		Activity activity;

		public KillChecker(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void run() {
			for (int i = 0; i < 3; i++) {
				EversafeLog.i(TAG, "not yet exit");
				killBackgroundProcesses(activity);
				try {
					Thread.sleep(400);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			EversafeLog.i(TAG, "System exit!!");
			System.exit(0);
		}
	}
	
	private String moduleVersion;
	
	/**
	 * Becomes true only when systemExit's delayed runnable runs, not when systemExit is called.
	 */
	private boolean systemExited;
	/**
	 * Volatile because initialize, the AsyncTask callback, bypassCheck and changeStatus write it
	 * from different threads.
	 */
	private volatile EversafeSubscriber.EversafeState currentState = EversafeSubscriber.EversafeState.e_READY;
	
	public boolean isSystemExited() {
		return systemExited;
	}
	
	
	/**
	 * Only set in the non-LITE path of initialize, so it stays null in LITE mode.
	 */
	private volatile BypassDeviceInfo mDeviceInfo = null;
	private final Eversafe eversafe = new Eversafe();
	private volatile Context applicationContext = null;
	/**
	 * True only after freeze succeeds in asyncInit; cleared by destroy. start and stop do nothing
	 * while it is false.
	 */
	private volatile boolean isInitialized = false;
	private volatile boolean isRunning = false;
	private volatile RegistrationCode registrationCode = null;

	private volatile Application application = null;

	private MessageConverter messageConverter = null;

	private volatile EversafeSubscriber subscriber = null;
	
	private EversafeAdditionalMap eversafeAdditionalMap = null;
	EversafeAdditionalMap getEversafeAdditionalMap() {
		return eversafeAdditionalMap;
	}
	private volatile String versionName = null;
	private volatile String versionCode = null;
	private EversafeError eversafeError = new EversafeError();
	private DiagnoseCache diagnoseCache = new DiagnoseCache();
	
	private EversafeSession eversafeSession = new EversafeSession();

	/**
	 * Emergency modes are turned into TRY_WAKEUP_MODE by start() and wakeupEversafe(); relaunch
	 * resets to NORMAL_MODE.
	 */
	private volatile Mode currentMode = Mode.NORMAL_MODE;
	/**
	 * Set by exchangeKey and cleared by initCryptoContext; null also means end-to-end is forced.
	 */
	private String latestCryptoContext = null;

	private int maintenanceSec = Default_MaintenanceSec;
	private EversafeNotification eversafeNotification = null;

	private final EversafeHandler eversafeHandler;

	/**
	 * The application context is resolved before the handler is built; if the reflective lookup
	 * throws, no context object is created.
	 */
	EversafeContext() throws Exception {
		// loading Application Context instance
		loadApplicationContext();
		eversafeHandler = new EversafeHandler(this);
	}

	/**
	 * Needs initialize() to have built messageConverter, since the toast text comes from it.
	 */
	protected void showEversafe(Activity activity) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View layout = inflater.inflate(R.layout.es_toast, (ViewGroup) activity.findViewById(R.id.es_toast_layout));
		TextView text = (TextView) layout.findViewById(R.id.text);
		text.setText(messageConverter.getResourceStringReflectMecro(DefaultMessage.ES_TOAST));
		Toast toast = new Toast(getApplicationContext());
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}

	protected void systemExit(final Activity activity) {
		systemExit(activity, 100);
	}

	/**
	 * Remembers the activity so killMySelf can match it, tears the module down at once, then after
	 * delay ms sends the task back and opens the home screen with NO_HISTORY and CLEAR_TOP.
	 */
	protected void systemExit(final Activity activity , int delay) {
		this.exitActivity =activity;
		destroy();
		eversafeHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				systemExited = true;
				activity.moveTaskToBack(true);
				Intent startMain = new Intent(Intent.ACTION_MAIN);
				startMain.addCategory(Intent.CATEGORY_HOME);
				startMain.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(startMain);
			}
		}, delay);
	}

	private Activity exitActivity = null;
	/**
	 * Acts only when called with the same activity instance given to systemExit (a reference
	 * comparison); other activities are ignored.
	 */
	void killMySelf(Activity activity) {
		EversafeLog.i(TAG, "system exitActivity ");
		if (exitActivity != null) {
			if (activity == exitActivity) {
				killBackgroundProcesses(activity);
				eversafeHandler.postDelayed(new KillChecker(activity), 400);
			}
		} else {
			EversafeLog.w(TAG, "system exitActivity is null");
		}
	}

	void killBackgroundProcesses(Activity activity) {
		ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
		am.killBackgroundProcesses(activity.getPackageName());
	}

	protected Context getApplicationContext() {
		return applicationContext;
	}

	protected final EversafeSession getEversafeSession() {
		return eversafeSession;
	}

	/**
	 * Null or empty input is ignored. The session changes only when the new token's level is above
	 * 1 or it has no token string; a session id change is reported before the token change.
	 */
	final void setSessionInfo(String sessionInfo) {

		if (sessionInfo == null || sessionInfo.isEmpty()) {
			return;
		}
		EversafeLog.i(TAG, "set Session Info : " + sessionInfo);
		EversafeToken newToken = new EversafeToken(sessionInfo);

		if (newToken.getLevel() > 1 || newToken.getToken() == null) {
			// check changed sessionId
			if (eversafeSession.changeSessionId()) {
				// sessionId is changed...
				subscriber.onEversafeSessionIdChanged(eversafeSession.getSessionId());
			}
			// sessionToken
			eversafeSession.setEversafeToken(newToken);
			subscriber.onEversafeSessionTokenChanged(newToken.getToken());
		}
	}

	/**
	 * Clears the session, marks error type 82 and unregisters before the subscriber hears about
	 * it. The default subscriber gets the localized message only; a custom one also gets the error
	 * code's detail.
	 */
	final void sessionError(String details) {
		eversafeSession.clear();
		eversafeError.setErrorType(82);
		destroy();
		String msg = messageConverter.convertSessionErrorMessage(details);
		eversafeError.setDetails(details);

		if (subscriber instanceof DefaultEversafeSubscriberImpl) {
			subscriber.onEversafeError(msg);
		} else {
			subscriber.onEversafeError(eversafeError.getCode().getDetail(), msg);
		}

	}

	/**
	 * Error type 84 with teardown first. Null details yield one localized "unknown" threat; a JSON
	 * array yields one threat per element, so two objects give two threats; an empty array yields
	 * one generic threat. Malformed JSON is swallowed, leaving any threats parsed so far and
	 * skipping message conversion.
	 */
	final void threatsFound(String details) {
		eversafeSession.clear();
		eversafeError.setErrorType(84);
		ArrayList<EversafeThreat> eversafeThreats = new ArrayList<EversafeThreat>();
		destroy();
		if (details == null) {
			String defaultMsg = messageConverter.getResourceString(DefaultMessage.ES_UNKOWN);
			EversafeThreat eversafeThreat = new EversafeThreat("unknown", defaultMsg);
			eversafeThreats.add(eversafeThreat);
		} else {
			try {
				JSONArray jsonArray = new JSONArray(details);
				EversafeThreat eversafeThreat;
				if (jsonArray.length() > 0) {
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObject = jsonArray.getJSONObject(i);
						eversafeThreat = new EversafeThreat(jsonObject);
						eversafeThreats.add(eversafeThreat);
					}
				} else {
					eversafeThreat = new EversafeThreat("unknown", "Unknown Threat Found.");
					eversafeThreats.add(eversafeThreat);
				}
				// i18n conversion
				messageConverter.convertThreatsMessage(eversafeThreats);
			} catch (JSONException e) {
			}
		}
		// The subscriber is called before the threats are stored on eversafeError.
		subscriber.onEversafeThreatFound(eversafeThreats);
		eversafeError.setThreats(eversafeThreats);
	}

	final void sessionWarn(String details) {
		subscriber.onEversafeWarning(details);
	}

	/**
	 * isLaunchMode is 1 after initConfig with autoLaunch on, or after any launch() call.
	 */
	final boolean isLaunching() {
		return eversafe.isLaunchMode == 1;
	}

	final MessageConverter getMessageConverter() {
		return messageConverter;
	}

	/**
	 * Re-evaluates the first cached diagnosis against the current policy. A non-empty threat log
	 * is posted as MESSAGE_THREATS_FOUND and true is returned; an empty cache or empty log returns
	 * false.
	 */
	final boolean checkDiagnoseByLast() {
		DiagnoseResult cache = diagnoseCache.getFirst();
		if (cache == null) {
			return false;
		}
		String threatsLog = EversafeThreat.createThreats(cache.getScanResult(), EversafeUtils.getPolicy(this));
		if (threatsLog != null && !threatsLog.isEmpty()) {
			EversafeLog.i(TAG, "force diagnosis Threat ! :  " + threatsLog);
			Message msg = eversafeHandler.obtainMessage(EversafeHandler.EventMessageType.MESSAGE_THREATS_FOUND, threatsLog);
			eversafeHandler.sendMessage(msg);
			return true;
		}

		return false;
	}

	final EversafeSubscriber.EversafeState getCurrentState() {
		return currentState;
	}

	/**
	 * Reads the current Application through the static AppGlobals.getInitialApplication by
	 * reflection; a missing class or method, or a result that is not an Application, makes this
	 * throw.
	 */
	final void loadApplicationContext() throws Exception {
		Class<?> cls;
		Object obj;
		Method meth;
		cls = Class.forName("android.app.AppGlobals");
		meth = cls.getMethod("getInitialApplication");
		obj = meth.invoke(null);
		application = (Application) obj;
		applicationContext = application.getApplicationContext();
	}

	/**
	 * Null is ignored, so an existing subscriber, such as the default one made by initComponents,
	 * stays in place.
	 */
	final void setEversafeSubscriber(EversafeSubscriber subscriber) {
		if (subscriber != null) {
			this.subscriber = subscriber;
			EversafeLog.i(TAG, "exchange eversafeSubscriber");
		}
	}
	
	/**
	 * Proceeds when the state is READY or TERMINATED or the module is not initialized, except
	 * while already INITIALING. Otherwise it reports INITIALIZED to the subscriber and returns.
	 * initConfig must come before initComponents, which reads the config map it creates.
	 */
	final void initialize(String url, String appKey, Map<String, Object> config) {
		try{
			synchronized (this) {
				Log.d(TAG,"Context initialize currentState : "+currentState);
				if (currentState == EversafeState.e_READY || currentState == EversafeState.e_TERMINATED || !isInitialized) {
					if (currentState == EversafeState.e_INITIALING) {
						EversafeLog.w(TAG, "initializing...");
						return;
					}else{
						currentState = EversafeState.e_INITIALING;
					}
				} else {
					if(currentState != EversafeSubscriber.EversafeState.e_INITIALING){
						subscriber.onEversafeStateChanged(EversafeState.e_INITIALIZED);
					}			
					EversafeLog.w(TAG, "initialize() is already called");
					return;
				}
				initStatus(); // init status
				initConfig(url, appKey, config); // set Config
				initComponents();
				// LITE runs freeze directly with the timeout watchdog; other modes first download
				// the policy, and the downloader's callback (mResponse) continues in bypassCheck.
				if( EversafeLibrary.mode == EversafeLibrary.Mode.LITE ){
					new asyncInit().execute(eversafe);
					new Thread(new InitTimer()).start();
				}
				else{
					mDeviceInfo = new BypassDeviceInfo(applicationContext);
					BypassPolicyDownloader mDownloader = new BypassPolicyDownloader(applicationContext, url, appKey, config, 2000,mResponse);
					mDownloader.execute();
				}
			}
		}catch (Exception e){
			// A failure rolls the state back to READY so that a later initialize() call can start
			// over.
			if (currentState == EversafeState.e_INITIALING) {
				currentState = EversafeState.e_READY;
			}
			Log.w(TAG, "Eversafe Initialize Error" ,e);
		}
	}
	
	
	BypassPolicyDownloader.BypassPolicyDownloaderResponse mResponse = new BypassPolicyDownloader.BypassPolicyDownloaderResponse() {
		@Override
		public void processFinish(BypassBundle result)
		{
			EversafeLog.d(TAG, "BypassPolicyDownloader: " + result.getDownloadResult());
			bypassCheck(result);
		}
		

	};
	
	/**
	 * If BypassChecker says bypass, the state becomes e_BYPASS and the subscriber is told; freeze
	 * never runs, so isInitialized stays false and start() stays a no-op. Otherwise freeze runs
	 * with the timeout watchdog.
	 */
	final void bypassCheck(BypassBundle result){
		try {	
			BypassChecker mChecker = new BypassChecker();

			boolean bypassBuildCheck = mChecker.BypassCheck(applicationContext, mDeviceInfo);
			
			
			if( bypassBuildCheck == true ){
				currentState = EversafeState.e_BYPASS;
				subscriber.onEversafeStateChanged(currentState);	
				EversafeLog.d(TAG, "BYPASS MODE!");
			}
			else{
				EversafeLog.d(TAG, "EVERSAFE MODE!");
				// On API 11 and up, the thread-pool executor keeps freeze from queuing behind
				// other AsyncTasks on the serial executor.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					new asyncInit().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, eversafe);
				} else {
					new asyncInit().execute(eversafe);
				}
				new Thread(new InitTimer()).start();
			}
		}catch (Exception e){
			Log.w(TAG, "Eversafe Initialize check Error", e);
		}
	}
	
	private EversafeLifecycleCallbacks lifecycleCallbacks = null;

	/**
	 * The default subscriber is created only if none was set; the lifecycle callbacks are
	 * registered once per context and kept across later initialize() calls.
	 */
	private void initComponents() throws Exception {

		messageConverter = new MessageConverter(applicationContext, eversafeAdditionalMap.getLocalLang());
		// init default message subscriber
		if (subscriber == null) {
			boolean exit = this.eversafeAdditionalMap.getExitApp();
			subscriber = new DefaultEversafeSubscriberImpl(applicationContext, exit);
		}
		
		// set applicationLifeCycleCallbacks
		if (lifecycleCallbacks == null) {
			lifecycleCallbacks = new EversafeLifecycleCallbacks(this);
			application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
		}
	}

	/**
	 * freeze runs in the background; onPostExecute runs on the main thread. It sets isInitialized
	 * before start(), because start() returns early without it, and writes the metadata before
	 * start() registers.
	 */
	private class asyncInit extends AsyncTask<Eversafe, Integer, Boolean> {
		@Override
		protected Boolean doInBackground(Eversafe... params) {
			// A null argument counts as a failed freeze, which leads to breakInit.
			if (params == null) {
				return false;
			}
			return params[0].freeze(getApplicationContext());
		}

		@Override
		protected void onPostExecute(Boolean result) {
			EversafeLog.w(TAG, "init freeze result : " + result);
			isInitialized = result;
			if (!isInitialized) {
				breakInit();
				return;
			}

			currentState = EversafeSubscriber.EversafeState.e_INITIALIZED;

			showNotificationBar();

			setMetaData();

			start();
		}
	}

	/**
	 * autoLaunch sets isLaunchMode to 1, while autoStart sets isLocalMode to 0 (the inverse). In
	 * STANDARD mode baseUrl becomes url plus "/" plus the registration code bytes in URL-safe
	 * Base64 without line wraps.
	 */
	private void initConfig(String url, String appKey, Map<String, Object> param) throws Exception {

		if (param != null) {
			eversafeAdditionalMap = new EversafeAdditionalMap(param);
		} else {
			eversafeAdditionalMap = new EversafeAdditionalMap();
		}
		eversafe.connectTimeout = eversafeAdditionalMap.getConnectTimeout();
		eversafe.readTimeout = eversafeAdditionalMap.getReadTimeout();
		versionName = eversafeAdditionalMap.getVersionName();
		versionCode = eversafeAdditionalMap.getVersionCode();

		if (eversafeAdditionalMap.getAutoLaunch()) {
			eversafe.isLaunchMode = 1;
		} else {
			eversafe.isLaunchMode = 0;
		}

		if (eversafeAdditionalMap.getAutoStart()) {
			eversafe.isLocalMode = 0;
		} else {
			eversafe.isLocalMode = 1;
		}

		registrationCode = new RegistrationCode(applicationContext, versionName, versionCode, appKey);

		if (EversafeLibrary.mode == EversafeLibrary.Mode.STANDARD) {
			StringBuffer sb = new StringBuffer(url).append("/").append(Base64.encodeToString(getRegistrationCode().getCode(), Base64.NO_WRAP | Base64.URL_SAFE));
			eversafe.baseUrl = sb.toString();
		}
	}

	private void initStatus() {
		basic = false;
		diagnosed = false;
		forceE2e = false;
		eversafeSession.clear();
		eversafeError.clear();
	}

	final void initCryptoContext() {
		latestCryptoContext = null;
	}

	/**
	 * Does nothing in LITE mode. It always clears the session and returns to NORMAL_MODE, but only
	 * asks the native side to relaunch when no error is recorded.
	 */
	final void relaunch() {
		if( EversafeLibrary.mode == EversafeLibrary.Mode.LITE){
			EversafeLog.d(TAG, "Not Supported Method : stop");
			return;
		}
		synchronized (this) {
			eversafeSession.clear();
			currentMode = Mode.NORMAL_MODE;
			if (!isError()) {
				eversafe.relaunch();
			}
		}
	}

	final boolean isBasic() {
		return basic;
	}


	final boolean isDiagnosed() {
		return diagnosed;
	}

	final boolean isForceE2e() {
		return forceE2e;
	}

	/**
	 * Any exception is turned into null, so callers must treat null as failure; decrypt below
	 * works the same way.
	 */
	final byte[] encrypt(byte[] input, String cryptoContext) {
		try {
			byte[] ret = null;
			ret = eversafe.encrypt(cryptoContext, input);
			return ret;
		} catch (Exception e) {
			return null;
		}
	}

	final byte[] decrypt(byte[] input, String cryptoContext) {
		try {
			byte[] ret = null;
			ret = eversafe.decrypt(cryptoContext, input);
			return ret;
		} catch (Exception e) {
			return null;
		}
	}

	final String getCryptoContext() {
		return latestCryptoContext;
	}

	/**
	 * Does nothing in LITE mode, after an error, or when the helper status is not Active.
	 * registrationCode is rechecked under the lock before request_mode is marked LAH.
	 */
	final void launch() {
		
		if( EversafeLibrary.mode == EversafeLibrary.Mode.LITE){
			EversafeLog.d(TAG, "Not Supported Method : launch");
			return;
		}
	
		if (eversafeError.isError() || EversafeHelper.EversafeStatus.value(this) != EversafeHelper.EversafeStatus.Active) {
			return;
		}

		synchronized (this) {
			if (registrationCode == null) {
				return;
			}
			setUserMetaData("request_mode", "LAH");
			eversafe.isLaunchMode = 1;
			eversafe.launch();
		}
	}

	final Mode getCurrentMode() {
		return currentMode;
	}

	protected final void option(Object config) {
		eversafe.option(config);
	}


	/**
	 * Clamps to the default: 300 becomes 600, and 900 stays 900.
	 */
	final void setMaintenanceSec(int sec) {
		if (sec < Default_MaintenanceSec) {
			this.maintenanceSec = Default_MaintenanceSec;
		} else {
			this.maintenanceSec = sec;
		}
	}

	/**
	 * Skips when not initialized, already running with autoStart on, or in error. Without
	 * autoStart each call registers again; emergency modes become TRY_WAKEUP_MODE first.
	 */
	final void start() {
		synchronized (this) {
			if (!isInitialized) {
				return;
			}
			if (isRunning && eversafeAdditionalMap.getAutoStart()) {
				return;
			}

			if (eversafeError.isError()) {
				return;
			}

			if (currentMode == Mode.EMERGENCY_MODE || currentMode == Mode.TIMEOUT_EMERGENCY_MODE) {
				currentMode = Mode.TRY_WAKEUP_MODE;
			}
			setUserMetaData("request_api", "STR");
			eversafe.register(eversafeHandler);
			isRunning = true;
		}
	}

	/**
	 * Unregisters with maintenanceSec when running, or whenever autoStart is off even if not
	 * running.
	 */
	final void stop() {
		synchronized (this) {
			if (!isInitialized) {
				return;
			}
			if (isRunning || !eversafeAdditionalMap.getAutoStart()) {
				setUserMetaData("request_api", "STO");
				eversafe.unregister(maintenanceSec);
				isRunning = false;
			}
		}
	}

	/**
	 * Unlike stop(), it passes -1 to unregister, and it also runs when the helper status is Active
	 * even if isInitialized is already false.
	 */
	final void destroy() {
		synchronized (this) {
			if (isInitialized || EversafeHelper.EversafeStatus.value(this) == EversafeHelper.EversafeStatus.Active) {
				EversafeLog.d(TAG, "destroy");
				eversafe.unregister(-1);
				isRunning = false;
				isInitialized = false;
				eversafeSession.clear();
			}
		}
	}

	/**
	 * A null context sets forceE2e to true; any non-null one clears it.
	 */
	final void exchangeKey(String cryptoContext) {
		if (cryptoContext == null) {
			forceE2e = true;
		} else {
			forceE2e = false;
		}
		EversafeLog.i(TAG, "isForceE2e" + forceE2e);
		this.latestCryptoContext = cryptoContext;
	}

	
	
	/**
	 * Marks error type 82. If there is no subscriber, it makes the default one and sends the
	 * one-argument error; otherwise it sends code "INTERNAL". Needs messageConverter from
	 * initComponents.
	 */
	private final void breakInit() {
		this.setBasic(false);
		this.setDiagnosed(false);
		
		eversafeError.setErrorType(82);
		String msg = messageConverter.getResourceString(DefaultMessage.ES_MODULE_ERROR);
		if (subscriber == null) {
			boolean exit = this.eversafeAdditionalMap.getExitApp();
			subscriber = new DefaultEversafeSubscriberImpl(applicationContext, exit);
			subscriber.onEversafeError(msg);
		} else {
			subscriber.onEversafeError("INTERNAL", msg);
		}
		eversafeError.setDetails(msg);
		
		this.closeEversafeNotification();
	}

	private void closeEversafeNotification() {
		if (eversafeAdditionalMap.isEsNoti() && eversafeNotification != null) {
			eversafeNotification.closeNotificationBar();
		}
	}

	/**
	 * The shutdown hook closes the notification when the process shuts down; every successful
	 * initialization adds another hook.
	 */
	private void showNotificationBar() {
		if (eversafeAdditionalMap.isEsNoti()) {
			
			eversafeNotification = new EversafeNotification(applicationContext, messageConverter);
			eversafeNotification.showNotificationBar();
			Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
				@Override
				public void run() {
					eversafeNotification.closeNotificationBar();
				}
			}));
		}
	}
	
	/**
	 * Wakes the module only when the network is reported unavailable.
	 */
	final void wakeUpEversafeByNetworkState() {
		boolean isNetworkEnabled = EversafeNetworkManager.isNetworkAvailable(applicationContext);
		if (!isNetworkEnabled) {
			EversafeLog.i(TAG, "isNeworkEnabled : false");
			wakeupEversafe();
		}
	}

	/**
	 * Emergency modes switch to TRY_WAKEUP_MODE with a try count of 2. Otherwise, an existing
	 * token whose string is set and has expired gets a try count of 1; in every other case nothing
	 * changes.
	 */
	void wakeupEversafe() {
		if (currentMode == Mode.EMERGENCY_MODE || currentMode == Mode.TIMEOUT_EMERGENCY_MODE) {
			EversafeLog.i(TAG, "checkAndSetWakeupTrycnt");
			currentMode = Mode.TRY_WAKEUP_MODE;
			final int TRY_ONEHOUR_COUNT = 2;
			eversafe.setWakeupTryCount(TRY_ONEHOUR_COUNT);
		} else if (eversafeSession.getEversafeToken() != null) {
			if (getEversafeSession().getEversafeToken().getToken() != null) {
				if (getEversafeSession().getEversafeToken().hasExpired()) {
					final int TRY_FIVEMIN_COUNT = 1;
					eversafe.setWakeupTryCount(TRY_FIVEMIN_COUNT);
				}
			}
		}
	}

	/**
	 * Unknown codes are ignored. INITIALIZED and LAUNCHED clear the basic flag; TERMINATED also
	 * clears the session, closes the notification and unregisters. The subscriber is told only
	 * after the local state is updated.
	 */
	final void changeStatus(int code) {
		EversafeState newStatus = EversafeHandler.stateByMessage(code);
		if (newStatus == null) {
			return;
		}
		currentState = newStatus;
		if (newStatus == EversafeSubscriber.EversafeState.e_INITIALIZED || newStatus == EversafeSubscriber.EversafeState.e_LAUNCHED) {
			this.setBasic(false);
		} else if (newStatus == EversafeSubscriber.EversafeState.e_TERMINATED) {
			eversafeSession.clear();
			this.setBasic(false);
			closeEversafeNotification();
			destroy();
		}
		subscriber.onEversafeStateChanged(newStatus);
	}

	RegistrationCode getRegistrationCode() {
		return registrationCode;
	}

	boolean isError() {
		return eversafeError.isError();
	}

	EversafeError getError() {
		return eversafeError;
	}

	boolean isAddTokenInfo() {
		return eversafeAdditionalMap.getAddTokenInfo();
	}

	/**
	 * Null or empty versions are ignored, keeping the previous value.
	 */
	void setModuleVersion(String moduleVersion) {
		if (moduleVersion != null && !moduleVersion.isEmpty()) {
			this.moduleVersion = moduleVersion;
		}
	}

	final String getModuleVersion() {
		return moduleVersion;
	}

	final void addDiagnoseResult(DiagnoseResult result) {
		diagnoseCache.push(result);
	}

	final void setMode(Mode setMode) {
		EversafeLog.i(TAG, "change Mode : " + setMode);
		currentMode = setMode;
	}

	final void setDeciedSessionId(String sessionId) {
		eversafeSession.setDeciedSessionId(sessionId);
	}

	/**
	 * Stores config flags as the strings "true" or "false", records init_time, and sets
	 * request_mode to LAH or APP from autoLaunch.
	 */
	private void setMetaData() {
			
	if (versionName != null) {
		eversafe.setSharedData("versionName", versionName);
	}
	if (versionCode != null) {
		eversafe.setSharedData("versionCode", versionCode);
	}
	eversafe.setSharedData("phoneNum", Boolean.toString(eversafeAdditionalMap.getPhoneNum()));
	
	setUserMetaData("init_time", null);
	if (eversafeAdditionalMap.getAutoLaunch()) {
		setUserMetaData("request_mode", "LAH");
	} else {
		setUserMetaData("request_mode", "APP");
	}
	
	eversafe.setSharedData("blkdg", Boolean.toString(eversafeAdditionalMap.getBlkdg()));
	eversafe.setSharedData("modulePath", Boolean.toString(eversafeAdditionalMap.getModulePath()));
	eversafe.setSharedData("debug", Boolean.toString(eversafeAdditionalMap.getDebug()));
	eversafe.setSharedData("osForgery", Boolean.toString(eversafeAdditionalMap.getOSForgery()));
	eversafe.setSharedData("adb", Boolean.toString(eversafeAdditionalMap.getADB()));
	eversafe.setSharedData("proxy", Boolean.toString(eversafeAdditionalMap.getProxy()));
	eversafe.setSharedData("emulate", Boolean.toString(eversafeAdditionalMap.isEmulate()));
	eversafe.setSharedData("paused", Boolean.toString(eversafeAdditionalMap.isPaused()));
}
	

	
	
	/**
	 * Returns null when the key is absent; malformed JSON is logged and also gives null.
	 */
	public JSONObject getSharedData(String key)	{
		JSONObject UserMeta = null;
		String sharedData = eversafe.getSharedData(key);
		if( sharedData == null ) return null;
		try {
			UserMeta = new JSONObject(sharedData);
		} catch (JSONException e) {
			EversafeLog.e(TAG, "getSharedData : " + e.toString());
		}
		return UserMeta;

	}
	
	
	public String getSharedDataString(String key){
		return eversafe.getSharedData(key);
	}

	/**
	 * Reads the UserMeta JSON, changes one key and writes it back. Time keys ignore value and
	 * store the current milliseconds divided by 1000, so 12,999 ms gives 12. Unrecognised keys
	 * leave the object unchanged, but it is still written back.
	 */
	void setUserMetaData(String key,String value) {
		JSONObject UserMeta = getSharedData("UserMeta");
		try {
			if( UserMeta == null ) {
				UserMeta = new JSONObject();
			}
			
			if( key.equals("init_time")|| key.equals("start_request_time") || key.equals("end_request_time")){
				UserMeta.put(key, new Timestamp(System.currentTimeMillis()).getTime()/1000);	
			}else if(key.equals("request_mode")||key.equals("request_api")){
				UserMeta.put(key, value);	
			}else if (key.equals("error")){
				UserMeta.put("error",value);
			}

			eversafe.setSharedData("UserMeta", UserMeta.toString());
		} catch (JSONException e) {
			EversafeLog.e(TAG, "setUserMetaData : " + e.toString());
		}
	}
	
	
	
	
	public BypassDeviceInfo getBypassDeviceInfo(){
		return mDeviceInfo;
	}
	
	/**
	 * Numeric codes run 0 to 3 in declaration order.
	 */
	enum Mode {
		EMERGENCY_MODE(0), TIMEOUT_EMERGENCY_MODE(1), NORMAL_MODE(2), TRY_WAKEUP_MODE(3);

		public final int code;

		private Mode(int code) {
			this.code = code;
		}
	}

	
}
