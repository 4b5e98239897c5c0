/*
 * Shows the anti-virus state on a screen built in code: a header with subject and description, a
 * ViewFlipper holding threat, virus and white-list lists, and a footer with a toolbar that
 * switches between the virus and white pages, plus product text. While resumed, incomingHandler is
 * registered with EversafeHelper. Each message carries a JSONObject that becomes a VirusEntity and
 * is added to or removed from the adapter named by its collection, with the entities map tracking
 * rows by id. An intent "type" of "loss" or "osThreat" switches to the threat page and shows a
 * non-cancelable alert that leads to uninstalling or exiting. The static isMobidoo value decides
 * which toolbar buttons and footer texts exist.
 */
package kr.co.zalvevik.eversafe.antivirus;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.HashMap;
import java.util.Iterator;

import kr.co.zalvevik.eversafe.EversafeHelper;
import kr.co.zalvevik.eversafe.antivirus.VirusEntity.CollectionName;
import kr.co.zalvevik.eversafe.antivirus.VirusEntity.Method;
import kr.co.zalvevik.eversafe.messages.MessageConverter;

import org.json.JSONObject;

/**
 * Anti-virus status dashboard activity.
 */
public class EversafeDashboardActivity extends Activity {

	private static final String THREAT_DETECTION_NAME = "EVERSAFE";

	/**
	 * Each index is the ViewFlipper child position where newInstanceView adds the matching list:
	 * threat 0, virus 1, white 2; e_undefined marks that no page is chosen.
	 */
	public enum ChildPageType {
		e_undefined(-1, null, null),
		e_threat(0, null, null),
		e_virus(1, "진단 내역", "검출된 유해요소입니다."),
		e_white(2, "허용된 항목", "사용자가 이 기기에서 실행하도록 허용한 항목입니다.");

		public final int index;
		public final String subject, description;

		private ChildPageType(int index, String subject, String description) {
			this.index = index;
			this.subject = subject;
			this.description = description;
		}

		/**
		 * Linear search over values; any index without a match, such as 5, yields e_undefined.
		 */
		public static ChildPageType get(int index) {
			for (ChildPageType type: values()) {
				if (type.index == index) {
					return type;
				}
			}

			return e_undefined;
		}
	}

	private static final String LOSS_DEVICE_PRODUCT_NAME = "EVERSAFE";
	private static final String PRODUCT_NAME = "EVERSAFE";
	private static final String COPYRIGHT = "© Example Corp. All rights Reserved.";

	/**
	 * Static, so it is shared by every instance; the right toolbar button is created only when it
	 * is 0 at build time.
	 */
	private static int isMobidoo;

	/**
	 * Static so it outlives an instance; onCreate resets it, and showAlertDlg sets it so that no
	 * alert is shown once exit has begun.
	 */
	private static boolean systemExit = false;

	/**
	 * Keyed by CollectionName values; filled in newInstanceView with the adapters the three lists
	 * are bound to.
	 */
	private final HashMap<String, VirusEntityArrayAdapter> collections = new HashMap<String, VirusEntityArrayAdapter>();
	/**
	 * Keyed by VirusEntity id, so the existing row can be found when the same name is added again
	 * or deleted.
	 */
	private final HashMap<String, VirusEntity> entities = new HashMap<String, VirusEntity>();

	private ViewFlipper viewFlipper;
	private TextView subject, description;
	private LinearLayout toolbar;
	private MessageConverter messageConverter;

	private Button toolbar_leftButton, toolbar_rightButton;

	private String action;

	private Intent intent;

	/**
	 * Set to 1 once a loss alert is shown; from then on the back button reshows that alert.
	 */
	private int is_loss_device = 0;
	/**
	 * -1 means no page is chosen yet; incomingHandler switches to the virus page on the first
	 * message while it stays -1.
	 */
	protected int childPageIndex = -1;

	protected boolean isVirusForceMode = false;

	public static boolean isSysteExit(){
		return systemExit;
	}

	/**
	 * @description helper function
	 */
	protected void changeDisplayedChild(int childPageIndex) {
		// An unknown index resolves to e_undefined, so childPageIndex becomes -1 and the default
		// case hides header and toolbar.
		final ChildPageType type = ChildPageType.get(childPageIndex);
		this.childPageIndex = type.index;
		viewFlipper.setDisplayedChild(type.index);

		// update subject
		switch (type) {
		// The threat page hides the header texts and toolbar, leaving only the list and footer.
		case e_threat: {
			subject.setVisibility(View.GONE);
			description.setVisibility(View.GONE);
			toolbar.setVisibility(View.GONE);
		} break;
		case e_virus: {
			subject.setVisibility(View.VISIBLE);
			description.setVisibility(View.VISIBLE);
			toolbar.setVisibility(View.VISIBLE);

			subject.setText(messageConverter.convertAVSubject(type));
			description.setText(messageConverter.convertAVDescription(type));

			// The button for the page being shown is disabled and the other one enabled, so the
			// toolbar acts as a two-way switch.
			toolbar_leftButton.setVisibility(View.VISIBLE);
			toolbar_leftButton.setText(messageConverter.convertAVSubject(ChildPageType.e_virus));
			toolbar_leftButton.setOnClickListener(toolbarOnClickListener);
			toolbar_leftButton.setTag(ChildPageType.e_virus);
			// With isMobidoo 1 the right button was never created, so the case ends here and the
			// left button is the only one, left enabled.
			if (isMobidoo == 1){
				toolbar_leftButton.setEnabled(true);
				break;
			}
			toolbar_leftButton.setEnabled(false);

			toolbar_rightButton.setVisibility(View.VISIBLE);
			toolbar_rightButton.setText(messageConverter.convertAVSubject(ChildPageType.e_white));
			toolbar_rightButton.setOnClickListener(toolbarOnClickListener);
			toolbar_rightButton.setTag(ChildPageType.e_white);
			toolbar_rightButton.setEnabled(true);
		} break;
		case e_white: {
			subject.setVisibility(View.VISIBLE);
			description.setVisibility(View.VISIBLE);
			toolbar.setVisibility(View.VISIBLE);

			subject.setText(messageConverter.convertAVSubject(type));
			description.setText(messageConverter.convertAVDescription(type));

			toolbar_leftButton.setVisibility(View.VISIBLE);
			toolbar_leftButton.setText(messageConverter.convertAVSubject(ChildPageType.e_virus));
			toolbar_leftButton.setOnClickListener(toolbarOnClickListener);
			toolbar_leftButton.setTag(ChildPageType.e_virus);
			toolbar_leftButton.setEnabled(true);
			// Guarded like the button's creation, since toolbar_rightButton exists only when
			// isMobidoo was 0 at build time.
			if (isMobidoo == 0) {
				toolbar_rightButton.setVisibility(View.VISIBLE);
				toolbar_rightButton.setText(messageConverter.convertAVSubject(ChildPageType.e_white));
				toolbar_rightButton.setOnClickListener(toolbarOnClickListener);
				toolbar_rightButton.setTag(ChildPageType.e_white);
				toolbar_rightButton.setEnabled(false);
			}
		} break;
		default: {
			subject.setVisibility(View.GONE);
			description.setVisibility(View.GONE);
			toolbar.setVisibility(View.GONE);
		} break;
		} // switch(type)

	} // changeDisplayedChild

	public void showAlertDlg(String type)
	{
		// Re-read on each call, so after onNewIntent replaces the intent its extras are the ones
		// used.
		intent = getIntent();

		// A non-null type, as onBackPressed passes, overrides the intent's "type" extra.
		if(type == null)
			action = intent.getStringExtra("type");
		else
			action = type;

		if(action == null)
			return;

		// Only "loss" and "osThreat" act; any other type is only stored in action.
		if(action != null && (action.equals("loss") || action.equals("osThreat")))
		{
			AlertDialog.Builder lossDeviceDlgBuilder = new AlertDialog.Builder(this);

			childPageIndex = ChildPageType.e_threat.index;
			changeDisplayedChild(childPageIndex);

			if (action.equals("loss"))
			{
				// Makes onBackPressed reshow this dialog, so back cannot leave the lost-device
				// state.
				is_loss_device = 1;
				lossDeviceDlgBuilder.setTitle("분실기기").setIcon(android.R.drawable.ic_dialog_alert);
				lossDeviceDlgBuilder.setMessage(intent.getStringExtra("message"))
				.setCancelable(false)  
				.setPositiveButton("삭제", 
						new DialogInterface.OnClickListener()
						{
					public void onClick(DialogInterface dialog, int whichButton)
					{
						dialog.cancel();

						// uninstall this
						Uri packageURI = Uri.parse("package:" + getApplicationContext().getPackageName());
						// ACTION_DELETE with this app's own package URI asks the system to start
						// uninstalling this app.
						Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
						uninstallIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
						startActivity(uninstallIntent);
					}
						}
				);
			}
			else
			{
				// The message "killme" exits at once without a dialog; setting systemExit makes
				// the check below skip showing the builder.
				if(intent.getStringExtra("message").equals("killme")) {  // To terminate the app
					moveTaskToBack(true);
					systemExit = true;
					EversafeHelper.getInstance().systemExit(EversafeDashboardActivity.this, 10);
				}
				else {
					lossDeviceDlgBuilder.setTitle("Eversafe").setIcon(android.R.drawable.ic_dialog_alert);
					lossDeviceDlgBuilder.setMessage( intent.getStringExtra("message"))
					.setCancelable(false) 
					.setPositiveButton("종료", 
							new DialogInterface.OnClickListener()
							{
						public void onClick(DialogInterface dialog, int whichButton)
						{
							dialog.cancel();
							moveTaskToBack(true);
							EversafeHelper.getInstance().systemExit(EversafeDashboardActivity.this);
						}
							}
					);
				}
			}

			// Skipped once exit has begun, which is also the "killme" case where the builder was
			// never filled.
			if(!systemExit){
				lossDeviceDlgBuilder.create().show();
			}
		}	
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The static flag may still be true from an earlier instance that began exiting, so it is
		// reset here.
		systemExit = false;

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Must be set before newInstanceView, which reads the "message" extra to choose the
		// background.
		intent = getIntent();

		setContentView(newInstanceView());

		// Fetched after the view is built; it must be set before any switch to the virus or white
		// page, since both take their texts from it.
		messageConverter = EversafeHelper.getInstance().getMessageConverter();


		showAlertDlg(null);

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if(intent != null)
		{
			// setIntent makes getIntent in showAlertDlg return this new intent rather than the one
			// the activity started with.
			setIntent(intent);
			showAlertDlg(null);
		}			
	}

	private final Handler incomingHandler = new Handler(new Handler.Callback() {
		// msg.obj must be a JSONObject; a failed cast or any other exception is swallowed and the
		// message is still reported as handled.
		public boolean handleMessage(Message msg) {
			try {
				final VirusEntity entity = new VirusEntity((JSONObject) msg.obj);
				final String method = entity.getMethod();
				final String collectionName = entity.getCollectionName();

				// The first message while no page is chosen brings up the virus list.
				if (childPageIndex == -1) {
					changeDisplayedChild(ChildPageType.e_virus.index);
				}

				VirusEntityArrayAdapter adapter;
				
				// add on the virus collection clears force mode and add_force sets it for any
				// collection; both then insert the entity.
				if (Method.ADD.equals(method) || Method.ADD_FORCE.equals(method)) {
					if (Method.ADD.equals(method)) {
						if (CollectionName.e_virus.equals(collectionName)) {
							isVirusForceMode = false;
						}
					} else if (Method.ADD_FORCE.equals(method)) {
						isVirusForceMode = true;
					}
					
					adapter = collections.get(collectionName);
					if (adapter == null) {
						adapter = new VirusEntityArrayAdapter(EversafeDashboardActivity.this);
					}
					// Keyed by the id derived from the name. A second add of the same name
					// replaces both the map entry and the earlier row in the adapter.
					final VirusEntity previous = entities.put(entity.getId(), entity);
					if (previous != null) {
						adapter.remove(previous);
					}
					adapter.add(entity);
					adapter.notifyDataSetChanged();
				}
				else if(Method.DELETE.equals(method) || Method.UNINSTALL.equals(method))	{					
					// delete and uninstall remove a row only if its id came in an earlier add;
					// show and other methods leave the lists unchanged.
					adapter = collections.get(collectionName);
					if(adapter == null) {
						adapter = new VirusEntityArrayAdapter(EversafeDashboardActivity.this);
					}
					if(entities.containsKey(entity.getId())) {
						adapter.remove(entities.remove(entity.getId()));
						adapter.notifyDataSetChanged();
					}
				}
			} catch (final Exception e) { }

			return true;
		}
	});

	@Override
	protected void onResume() {
		// Lists and id map are emptied before the handler is registered, so after a resume they
		// hold only entities from messages that arrive afterwards.
		clearCollections();
		EversafeHelper.getInstance().option(incomingHandler);
		
		super.onResume();
	}

	@Override
	protected void onPause() {
		// Passing null unregisters the handler, so no list updates arrive while paused.
		EversafeHelper.getInstance().option((Handler)null);
		
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		// A lost device cannot be left with back; the alert comes up again.
		if(is_loss_device == 1) {
			showAlertDlg("loss");
		}
		else {
			// full mobidoo
			if (isMobidoo == 1){

				// In the mobidoo case the activity finishes, the home screen is started, and
				// System.exit(0) ends the whole process.
				moveTaskToBack(true);
				finish();

				// Ending state. (Note: To navigate to the home screen and shut down mobidoo)

				Intent killIntent = new Intent(Intent.ACTION_MAIN);
				killIntent.addCategory(Intent.CATEGORY_HOME);
				killIntent.setFlags( Intent.FLAG_ACTIVITY_NO_HISTORY
										| Intent.FLAG_ACTIVITY_CLEAR_TOP );

				startActivity(killIntent);
				System.exit(0);
			}
			else {
				// Otherwise the task only moves to the background and the activity stays alive.
				moveTaskToBack(true);
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	private final View.OnClickListener toolbarOnClickListener = new View.OnClickListener() {
		public void onClick(View view) {
			try {
				// changeDisplayedChild sets each tag to the page its button leads to; any other
				// tag is ignored.
				final Object tag = view.getTag();
				
				if (tag instanceof ChildPageType) {
					ChildPageType type = (ChildPageType)tag;
				
					switch (type) {
					case e_virus: {
						changeDisplayedChild(type.index);
					} break;
					case e_white: {
						changeDisplayedChild(type.index);
					} break;
					} // switch (type)
				}
			} catch (final Exception e) { }
		}
	};

	/**
	 * Adapters stay in collections because the lists are bound to them; only their rows are
	 * removed.
	 */
	private final void clearCollections() {
		entities.clear();
		
		// all entries are cleared.
		VirusEntityArrayAdapter adapter;
		for (Iterator<VirusEntityArrayAdapter> it = collections.values().iterator(); it.hasNext();) {
			adapter = it.next();
			adapter.clear();
			adapter.notifyDataSetChanged();
		}
	}

	private View.OnClickListener entityOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			Object obj;
			// Rows tagged with a VirusEntity send that entity's JSON to EversafeHelper through the
			// JSONObject overload of option.
			if ((obj = view.getTag()) instanceof VirusEntity) {
				VirusEntity entity = (VirusEntity)obj;
				EversafeHelper.getInstance().option(entity.asJson());
			}
		}
	};
	
	/**
	 * Builds the whole view tree; the order of addView calls on viewFlipper fixes the child
	 * indexes that ChildPageType relies on.
	 */
	private final View newInstanceView() {
		// create collections
		final VirusEntityArrayAdapter virusEntities = new VirusEntityArrayAdapter(this, entityOnClickListener);
		final VirusEntityArrayAdapter whiteEntities = new VirusEntityArrayAdapter(this, entityOnClickListener);
		final VirusEntityArrayAdapter threatEntities = new VirusEntityArrayAdapter(this, entityOnClickListener);

		// These keys match the collection_name values that incoming entity JSON carries.
		collections.put(CollectionName.e_virus, virusEntities);
		collections.put(CollectionName.e_white, whiteEntities);
		collections.put(CollectionName.e_threat, threatEntities);

		// Density scales dp to pixels: at density 2.0, dpi*10 gives 20 pixels of padding.
		final float dpi = getResources().getDisplayMetrics().density;

		final RelativeLayout view = new RelativeLayout(this);
		// A "killme" message, which exits without a dialog, gives the root a transparent
		// background (color 0); any other start gives it blue.
		view.setLayoutParams(new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));

		/// 1.Background of color
		if (intent.getStringExtra("message") != null && intent.getStringExtra("message").equals("killme"))
			view.setBackgroundColor(0);
		else
			view.setBackgroundColor(Color.rgb( 106, 148, 205 ));
			
		

		final RelativeLayout.LayoutParams subjectLayoutParams = 
				new RelativeLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, 
						LayoutParams.WRAP_CONTENT);
		final RelativeLayout.LayoutParams detectionTimeLayoutParams = 
				new RelativeLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, 
						LayoutParams.WRAP_CONTENT);
		final RelativeLayout.LayoutParams listViewLayoutParams = 
				new RelativeLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, 
						LayoutParams.MATCH_PARENT);

		/// 2.Header
		final LinearLayout header = new LinearLayout(this);
		// Ids 1 and 2 are what the flipper's BELOW and ABOVE rules refer to, placing the lists
		// between header and footer.
		header.setId(1);
		subjectLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1);
		header.setLayoutParams(subjectLayoutParams);
		header.setPadding(
				(int)(dpi*10), (int)(dpi*10), (int)(dpi*10), (int)(dpi*10));
		header.setOrientation(LinearLayout.VERTICAL);

		this.subject = new TextView(this);
		this.subject.setTextColor(Color.WHITE);
		this.subject.setPaintFlags(this.subject.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);

		this.subject.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
		header.addView(this.subject);

		this.description = new TextView(this);
		this.description.setTextColor(Color.WHITE);
		this.description.setPaintFlags(this.description.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
		header.addView(this.description);

		view.addView(header);


		/// 3.Footer

		final LinearLayout footer = new LinearLayout(this);
		footer.setId(2);
		detectionTimeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
		footer.setLayoutParams(detectionTimeLayoutParams);
		footer.setPadding((int)(dpi*10), (int)(dpi*10), (int)(dpi*10), (int)(dpi*10));
		footer.setOrientation(LinearLayout.VERTICAL);
		footer.setBackgroundColor(Color.BLACK);

		// add toolbar
		this.toolbar = new LinearLayout(this);

		LinearLayout.LayoutParams ll_params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, 
				LinearLayout.LayoutParams.WRAP_CONTENT);
		ll_params.gravity = Gravity.CENTER;
		this.toolbar.setLayoutParams(ll_params);
		this.toolbar.setPadding((int)(dpi*10), (int)(dpi*5), (int)(dpi*10), (int)(dpi*5));
		this.toolbar.setOrientation(LinearLayout.HORIZONTAL);

		toolbar_leftButton = new Button(this);
		this.toolbar.addView(toolbar_leftButton);

		// The right button is created only here; changeDisplayedChild checks isMobidoo before
		// touching it.
		if (isMobidoo == 0) {
			toolbar_rightButton = new Button(this);
			this.toolbar.addView(toolbar_rightButton);
		}

		footer.addView(this.toolbar);

		// add copyright
		if (isMobidoo == 1) {
			TextView copyrightTextView = new TextView(this);
			copyrightTextView.setText("Anti-Virus is running...");
			copyrightTextView.setTextSize(9);
			copyrightTextView.setTextColor(Color.LTGRAY);
			footer.addView(copyrightTextView);
		}
		else {
			// -- add product name
			TextView productNameTextView = new TextView(this);

			// action is set by showAlertDlg, which onCreate calls only after this view has been
			// built.
			if (action != null && action.equals("loss")){

				productNameTextView.setText( LOSS_DEVICE_PRODUCT_NAME );
			}
			else if (action != null && action.equals("osThreat")) {
				productNameTextView.setText( LOSS_DEVICE_PRODUCT_NAME );
			}
			else {
				productNameTextView.setText( PRODUCT_NAME );
			}

			productNameTextView.setTextSize(18);
			productNameTextView.setTextColor(Color.WHITE);		
			productNameTextView.setPaintFlags(productNameTextView.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
			footer.addView(productNameTextView);

			TextView productVersionTextView = new TextView(this);
			productVersionTextView.setText("제품 버전: 3.2.5");
			productVersionTextView.setTextSize(9);
			productVersionTextView.setTextColor(Color.LTGRAY);
			footer.addView(productVersionTextView);

			// -- add copyright
			TextView copyrightTextView = new TextView(this);
			copyrightTextView.setText(COPYRIGHT);
			copyrightTextView.setTextSize(9); 
			copyrightTextView.setTextColor(Color.LTGRAY);
			footer.addView(copyrightTextView);
		}
		view.addView(footer);

		/// 4.Body

		this.viewFlipper = new ViewFlipper(this);
		// Header and footer are placed already, so the flipper fills the space between them.
		listViewLayoutParams.addRule(RelativeLayout.BELOW, header.getId());
		listViewLayoutParams.addRule(RelativeLayout.ABOVE, footer.getId());
		this.viewFlipper.setLayoutParams(listViewLayoutParams);

		// private - threat
		final ListView threatListView = new ListView(this);
		threatListView.setAdapter(threatEntities);
		threatListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 
				LayoutParams.MATCH_PARENT);
		lp2.leftMargin = (int) (dpi*10);
		lp2.rightMargin = (int) (dpi*10);
		threatListView.setLayoutParams(lp2);
		// divider-height
		threatListView.setDividerHeight((int)(dpi*2));		
		// scroll-bar
		threatListView.setScrollBarStyle(ListView.SCROLLBARS_OUTSIDE_OVERLAY);
		// Added first, so the threat list is child 0.
		viewFlipper.addView(threatListView);

		// private - virus
		final ListView virusListView = new ListView(this);
		virusListView.setAdapter(virusEntities);
		virusListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		lp2 = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 
				LayoutParams.MATCH_PARENT);
		lp2.leftMargin = (int) (dpi*10);
		lp2.rightMargin = (int) (dpi*10);
		virusListView.setLayoutParams(lp2);
		// divider-height
		virusListView.setDividerHeight((int)(dpi*2));		
		// scroll-bar
		virusListView.setScrollBarStyle(ListView.SCROLLBARS_OUTSIDE_OVERLAY);
		// Child 1, matching ChildPageType.e_virus.
		viewFlipper.addView(virusListView);

		// private - white
		final ListView whiteListView = new ListView(this);
		whiteListView.setAdapter(whiteEntities);
		whiteListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		lp2 = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		lp2.leftMargin = (int) (dpi*10);
		lp2.rightMargin = (int) (dpi*10);
		whiteListView.setLayoutParams(lp2);
		// divider-height
		whiteListView.setDividerHeight((int)(dpi*2));		
		// scroll-bar
		whiteListView.setScrollBarStyle(ListView.SCROLLBARS_OUTSIDE_OVERLAY);
		// Child 2, matching ChildPageType.e_white.
		viewFlipper.addView(whiteListView);


		view.addView(viewFlipper);

		return view;
	}
}
