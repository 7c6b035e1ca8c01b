/*
 * Drives the home dashboard as the view half of a presenter pair: input from the navigation
 * drawer, buttons, swipeable pagers and the toolbar menu is forwarded to HomePresenter, and the
 * presenter calls back through the HomeView methods to fill the screen or open other screens
 * through navigator. Dashboard data arrives in setDashBoard, which feeds the reservation and news
 * pager adapters, the deposit labels and the notification badge. Feature flags read from the
 * presenter decide which drawer items and buttons are shown and given click handlers. The badge
 * view exists only after onCreateOptionsMenu runs, and every resume asks Play for an app update.
 */
package com.brariro.android.ui.activity;

import android.Manifest;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;

import com.brariro.android.databinding.ActivityHomeBinding;
import com.brariro.android.databinding.HomeActionButtonsBodyBinding;
import com.brariro.android.databinding.HomeNewsBodyBinding;
import com.brariro.android.databinding.HomeReservationBodyBinding;
import com.brariro.android.entity.DashBoard;
import com.brariro.android.entity.base.Reservation;
import com.brariro.android.entity.club.NewStoryEntity;
import com.brariro.android.entity.myAccount.DepositEntity;
import com.brariro.android.entity.reservations.MyReservationEntity;
import com.brariro.android.entity.substitute.SubstituteEntity;
import com.brariro.android.presenter.HomePresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.ui.adapter.pager.LastNewsPagerAdapter;
import com.brariro.android.ui.adapter.pager.ReservationPagerAdapter;
import com.brariro.android.ui.utils.appreview.AppReviewUtil;
import com.brariro.android.ui.utils.listener.OnSwipeTouchListener;
import com.brariro.android.utils.ButtonUtil;
import com.brariro.android.utils.UserUtil;
import com.brariro.android.utils.VersionsUtil;
import com.brariro.android.utils.format.CurrencyFormatter;
import com.brariro.android.utils.format.DateFormatter;
import com.brariro.android.view.HomeView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.jakewharton.rxbinding.support.design.widget.RxNavigationView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import timber.log.Timber;

public class HomeActivity extends BaseActivity<HomePresenter, ActivityHomeBinding> implements HomeView
{
	/**
	 * Bridges the drawer layout and the action bar home button; it is created in
	 * initNavigationDrawer, so the lifecycle callbacks below check it for null before use.
	 */
	protected ActionBarDrawerToggle drawerToggle;

	/**
	 * Injected presenter instance; initInjector copies it into the base presenter field, which the
	 * rest of the class uses.
	 */
	@Inject
	HomePresenter homePresenter;

	/**
	 * Adapter for the reservations pager; setDashBoard replaces its items and its click stream is
	 * routed to presenter.handleReservationClick.
	 */
	@Inject
	ReservationPagerAdapter reservationPagerAdapter;

	/**
	 * Adapter for the news pager; besides setDashBoard filling it, the swipe listener's tap
	 * handler reads its items directly to find the story under the current page.
	 */
	@Inject
	LastNewsPagerAdapter lastNewsPagerAdapter;

	/**
	 * Short handles into the home body's included layouts, set in initBinding and used by the
	 * button, reservation and news code below.
	 */
	private HomeActionButtonsBodyBinding buttons;
	private HomeReservationBodyBinding reservations;
	private HomeNewsBodyBinding news;
	/**
	 * Custom action view of the notifications menu item, inflated in onCreateOptionsMenu; it stays
	 * null until the menu is created, and initNotifications does nothing while it is null.
	 */
	private View actionNotificationItemView;
	/**
	 * Play in-app update client, created in onCreate and queried on every onResume.
	 */
	private AppUpdateManager appUpdateManager;

	@Override
	public void initInjector()
	{
		// Injection must run first so homePresenter is filled before it is assigned to presenter
		// and attached to this view.
		activityComponent.inject(this);
		presenter = homePresenter;
		presenter.attachView(this);
	}

	@Override
	protected ActivityHomeBinding getViewBinding()
	{
		return ActivityHomeBinding.inflate(getLayoutInflater());
	}

	@Override
	protected void initBinding()
	{
		super.initBinding();
		buttons = binding.homeBody.homeLayoutButtons;
		reservations = binding.homeBody.homeCardReservations;
		news = binding.homeBody.homeCardNews;
	}

	@Override
	protected int statusBarSpacerColor()
	{
		return R.color.colorHomeStatusBar;
	}

	@Override
	protected void initActionBar()
	{
		super.initActionBar();
		// use the home toolbar as the action bar
		setSupportActionBar(toolbar = findViewById(R.id.toolbar_home));
		if (toolbar != null)
		{
			actionBar = getSupportActionBar();
			if (actionBar != null)
			{
				initActionBarButtons();
			}
		}
	}

	/**
	 * Creates the drawer toggle, hides drawer items by feature flag, routes drawer item selections
	 * to presenter handlers and ties the drawer lock to the progress state.
	 */
	protected void initNavigationDrawer()
	{
		drawerToggle = new ActionBarDrawerToggle(this,
												 binding.drawerLayout,
												 R.string.menu_open,
												 R.string.menu_close);
		binding.drawerLayout.addDrawerListener(drawerToggle);

		initVisibilityOfItems();

		// set navigation click listener
		RxNavigationView.itemSelections(binding.navigationView.navigationView)
						.subscribe(item -> {
							// Each listed id maps to one presenter handler; an id not listed
							// matches no branch, and only the drawer-closing step below runs.
							int id = item.getItemId();
							if (id == R.id.action_show_my_profile)
							{
								presenter.handleMyProfileClick();
							}
							else if (id == R.id.action_show_my_account)
							{
								presenter.handleMyAccountClick();
							}
							else if (id == R.id.action_show_my_qr)
							{
								presenter.handleMyQRClick();
							}
							else if (id == R.id.action_show_reservations)
							{
								presenter.handleMyReservationsClick();
							}
							else if (id == R.id.action_show_notifications)
							{
								presenter.handleNotificationsClick();
							}
							else if (id == R.id.action_show_contact)
							{
								presenter.handleContactClick();
							}
							else if (id == R.id.action_logout)
							{
								presenter.handleLogoutClick();
							}
							else if (id == R.id.action_show_help)
							{
								presenter.handleHelpClick();
							}
							else if (id == R.id.action_show_members_section)
							{
								presenter.handleMembersSectionClick();
							}
							else if (id == R.id.action_show_price_list)
							{
								presenter.handlePriceListClick();
							}
							else if (id == R.id.action_show_faq)
							{
								presenter.handleFAQClick();
							}
							else if (id == R.id.action_show_gdpr)
							{
								presenter.handleGDPRClick();
							}
							else if (id == R.id.action_show_terms)
							{
								presenter.handleTermsClick();
							}

							// After any selection the drawer is closed if still open; the null
							// check skips this when binding is null at the time the event arrives.
							if (binding != null)
							{
								if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
								{
									binding.drawerLayout.closeDrawer(GravityCompat.START);
								}
							}
						});

		onProgressStateChanged()
				.subscribe(states -> {
					// The values 0 and 1 are DrawerLayout's unlocked and locked-closed modes, so
					// the drawer cannot be opened while any progress state other than IDLE is
					// active.
					if (binding != null)
					{
						// lock the drawer while not idle
						binding.drawerLayout.setDrawerLockMode(states.equals(BaseActivity.States.IDLE) ? 0 : 1);
					}
				});
	}

	@Override
	public void initViews()
	{
		// Wires every section of the home screen before the review flag below is checked, so the
		// feedback dialog opens over a fully set-up screen.
		initNavigationDrawer();
		initReservations();
		initNewReservationComponents();
		initLastNews();
		initActionButtons();
		initDepositButton();
		initQRAnimation();

		// The flag travels in the launching intent wrapped with Parceler and is unwrapped back
		// into a boolean.
		boolean shouldShow = Parcels.unwrap(getIntent().getParcelableExtra("should_show_app_review"));
		if (shouldShow)
		{
			AppReviewUtil.showFeedbackDialog(this);
		}
	}

	@Override
	protected void load()
	{
		super.load();
		// The presenter answers these requests through setDashBoard and setUserName.
		presenter.loadDashBoard();
		presenter.loadUserNameAndSurname();
	}

	@Override
	public void onBackPressed()
	{
		// Back first closes an open drawer and performs the normal back action only when the
		// drawer is closed.
		if (binding != null && binding.drawerLayout.isDrawerOpen(GravityCompat.START))
		{
			binding.drawerLayout.closeDrawer(GravityCompat.START);
		}
		else
		{
			super.onBackPressed();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);

		// Pass any configuration change to the drawer toggle
		if (drawerToggle != null)
		{
			drawerToggle.onConfigurationChanged(newConfig);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Created here so it exists before onResume, the first caller of checkForAppUpdate.
		appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
		presenter.loadPushKey();

		// POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so the
		// request is made only on those versions and only while it is not granted; 101 is the
		// request code handed to the permission result.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
			ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
		{
			ActivityCompat.requestPermissions(this,
											  new String[]{Manifest.permission.POST_NOTIFICATIONS},
											  101);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_home, menu);
		MenuItem notificationsInfoItem = menu.findItem(R.id.action_notifications_info);

		// Inflated with a null parent so it can become the item's action view; an action view
		// receives its own clicks, so the listener forwards them to onOptionsItemSelected as if
		// the item itself were tapped.
		actionNotificationItemView = getLayoutInflater().inflate(R.layout.menu_item_home_push_badge, null);
		notificationsInfoItem.setActionView(actionNotificationItemView);
		actionNotificationItemView.setOnClickListener(v -> onOptionsItemSelected(notificationsInfoItem));
		// The badge item is visible only when push notifications are enabled, matching the
		// drawer's notifications item.
		notificationsInfoItem.setVisible(presenter.arePushNotificationsEnabled());

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == android.R.id.home)
		{
			// The up/home button opens or closes the drawer through drawerToggle.
			return drawerToggle.onOptionsItemSelected(item);
		}
		if (id == R.id.action_notifications_info)
		{
			navigator.navigateToNotifications();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState)
	{
		super.onPostCreate(savedInstanceState);

		// Sync the toggle state after onRestoreInstanceState has occurred.
		if (drawerToggle != null)
		{
			drawerToggle.syncState();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		checkForAppUpdate();
	}

	/**
	 * Skips the check when VersionsUtil.isFirstGreaterThanSecond reports 2.4.3 as greater than the
	 * installed versionName, for example 2.4.0, and also when reading or comparing the version
	 * throws, since any exception returns silently; with 2.5.0 installed the check proceeds. The
	 * update flow is started with immediate options and request code 111, and a failure to launch
	 * it is only logged.
	 */
	private void checkForAppUpdate()
	{
		try
		{
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			String version = pInfo.versionName;

			if (VersionsUtil.isFirstGreaterThanSecond("2.4.3", version))
			{
				// versions older than 2.4.3 skip the in-app update check
				return;
			}
		}
		catch (Exception e)
		{
			return;
		}

		// The listener runs asynchronously once the info query succeeds; only a success listener
		// is registered, so a failed query does nothing.
		appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
			boolean updateAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
			// The flow starts when an update is available and Play allows either the flexible or
			// the immediate update type.
			boolean updateIsAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) ||
								 appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);

			if (updateAvailable && updateIsAllowed)
			{
				try
				{
					appUpdateManager.startUpdateFlowForResult(appUpdateInfo, this, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), 111);
				}
				catch (IntentSender.SendIntentException e)
				{
					Timber.d("Error while trying to update");
				}
			}
		});
	}

	/**
	 * When the presenter hides reservation creation, the create button and every part of the
	 * reservations card are set to GONE so they take no space; otherwise their layout visibility
	 * is left as it is.
	 */
	private void initNewReservationComponents()
	{
		if (homePresenter.isReservationButtonHidden())
		{
			buttons.homeCreateReservationButton.setVisibility(View.GONE);
			reservations.homeMyReservations.setVisibility(View.GONE);
			reservations.calendarIcon.setVisibility(View.GONE);
			reservations.homeMyReservationsViewPager.setVisibility(View.GONE);
		}
	}

	/**
	 * Swipes and taps are detected on the pager's parent: a left swipe steps to the next item, a
	 * right swipe to the previous one, and a tap opens the story at the current index; the
	 * adapter's own click stream also opens stories.
	 */
	private void initLastNews()
	{
		//add swipe listener to parent background, not to view pager
		((View) news.homeLastNewsViewPager
				.getParent()).setOnTouchListener(new OnSwipeTouchListener(this)
		{
			@Override
			public void onSwipeLeft()
			{
				//change current item of view pager
				news.homeLastNewsViewPager
						.getViewPager()
						.setCurrentItem(news.homeLastNewsViewPager
												.getViewPager()
												.getCurrentItem() + 1);
			}

			@Override
			public void onSwipeRight()
			{
				//change current item of view pager
				news.homeLastNewsViewPager
						.getViewPager()
						.setCurrentItem(news.homeLastNewsViewPager
												.getViewPager()
												.getCurrentItem() - 1);
			}

			@Override
			public void onClick()
			{
				// The empty check keeps get(currentItem) from failing before any stories are
				// loaded; with three stories and the pager on item 2, the third story is opened.
				if (!lastNewsPagerAdapter
						.getItems()
						.isEmpty())
				{
					presenter.handleNewsStoryClick(lastNewsPagerAdapter
														   .getItems()
														   .get(news.homeLastNewsViewPager
																		.getViewPager()
																		.getCurrentItem()));
				}
			}
		});

		// Title the pager widget shows when it has no items.
		news.homeLastNewsViewPager
				.setTitle(getString(R.string.dash_board_no_news));
		news.homeLastNewsViewPager
				.setAdapter(lastNewsPagerAdapter);
		news.homeLastNewsViewPager
				.setColorToEmptyTitleAndSubtitle(ContextCompat.getColor(news.homeLastNewsViewPager
																													  .getContext(), R.color.colorTextHomeItems));
		lastNewsPagerAdapter
				.getClickObservable()
				.subscribe(e -> presenter.handleNewsStoryClick((NewStoryEntity) e));
	}

	/**
	 * Same swipe handling as the news pager but without a tap handler; reservation taps come only
	 * from the adapter's click stream, cast to Reservation.
	 */
	private void initReservations()
	{
		//add swipe listener to parent background, not to view pager
		((View) reservations.homeMyReservationsViewPager
				.getParent()).setOnTouchListener(new OnSwipeTouchListener(this)
		{
			@Override
			public void onSwipeLeft()
			{
				//change current item of view pager
				reservations.homeMyReservationsViewPager
						.getViewPager()
						.setCurrentItem(reservations.homeMyReservationsViewPager
												.getViewPager()
												.getCurrentItem() + 1);
			}

			@Override
			public void onSwipeRight()
			{
				//change current item of view pager
				reservations.homeMyReservationsViewPager
						.getViewPager()
						.setCurrentItem(reservations.homeMyReservationsViewPager
												.getViewPager()
												.getCurrentItem() - 1);
			}
		});

		reservations.homeMyReservationsViewPager
				.setTitle(getString(R.string.dash_board_no_reservations));
		reservations.homeMyReservationsViewPager
				.setAdapter(reservationPagerAdapter);
		reservations.homeMyReservationsViewPager
				.setColorToEmptyTitleAndSubtitle(ContextCompat.getColor(news.homeLastNewsViewPager
																												.getContext(), R.color.colorTextHomeItems));
		reservationPagerAdapter
				.getClickObservable()
				.subscribe(e -> presenter
						.handleReservationClick((Reservation) e));
	}

	private void initActionButtons()
	{
		// The create-reservation button is always subscribed here; whether it is shown is decided
		// in initNewReservationComponents.
		RxView.clicks(buttons.homeCreateReservationButton)
				  .subscribe(e -> presenter.handleCreateReservationButtonClick());

		boolean areQRCodesEnabled = presenter.isQRCodesEnabled();

		// QR and voucher click handlers are attached only when their feature is enabled, and
		// visibility follows the same flag, so a hidden button has no handler.
		if (areQRCodesEnabled)
		{
			RxView.clicks(binding.homeBody.homeQrButton)
					  .subscribe(e -> presenter.handleMyQRClick());
		}
		ButtonUtil.setButtonVisible(binding.homeBody.homeQrButton, areQRCodesEnabled);

		//initialize payments and show buttons for buying season ticket/membership/voucher
		presenter.initSeasonTicketPaymentButton();
		// The season ticket and membership buttons get their visibility and clicks in
		// showAddSeasonTicketButton and showAddMembershipButton rather than here.
		presenter.initMembershipPaymentButton();

		boolean isVoucherPaymentEnabled = presenter.isVoucherPaymentEnabled();
		if (isVoucherPaymentEnabled)
		{
			RxView.clicks(buttons.homeBuyVoucher)
					  .subscribe(e -> presenter.handleBuyVoucherClick());
		}
		ButtonUtil.setButtonVisible(buttons.homeBuyVoucher, isVoucherPaymentEnabled);
	}

	private void initDepositButton()
	{
		// All three conditions must hold: the logged user has no promo credit, e-payments are
		// enabled and deposits are payable by e-payment; if any fails the buy-deposit button is
		// hidden and gets no click handler.
		boolean isEPaymentsAllowedToPayDeposit = !UserUtil.loggedHasPromoCredit()
									&& presenter.areEpaymentsEnabled()
									&& presenter.isDepositPayableByEpaymentEnabled();

		if (isEPaymentsAllowedToPayDeposit)
		{
			RxView.clicks(buttons.homeBuyDeposit)
					  .subscribe(e -> presenter.handleBuyDepositClick());
		}
		ButtonUtil.setButtonVisible(buttons.homeBuyDeposit, isEPaymentsAllowedToPayDeposit);
	}

	/**
	 * A null or empty deposit list hides both labels and clears the amount text. Otherwise only
	 * the first deposit is shown: its amount formatted with its currency code, and either the
	 * valid-to label followed by the formatted validTo date or the unlimited label when validTo is
	 * null.
	 */
	private void initDepositFields(DashBoard dashBoard)
	{
		List<DepositEntity> depositList = dashBoard.deposit;
		if (depositList == null || depositList.isEmpty())
		{
			buttons.homeDepositLabel.setText(null);
			buttons.homeDepositLabel.setVisibility(View.GONE);
			buttons.homeDepositValidityLabel.setVisibility(View.GONE);
		}
		else
		{
			buttons.homeDepositLabel.setVisibility(View.VISIBLE);
			buttons.homeDepositValidityLabel.setVisibility(View.VISIBLE);
			DepositEntity dashBoardDeposit = depositList.get(0); // we are still showing only first represented deposit

			buttons.homeDepositLabel.setText(CurrencyFormatter.format(dashBoardDeposit.amount, dashBoardDeposit.currencyCode));

			if (dashBoardDeposit.validTo != null)
			{
				buttons.homeDepositValidityLabel.setText(
						String.format("%s %s", getString(R.string.deposit_valid_to_home_label), DateFormatter.format(dashBoardDeposit.validTo))
				);
			}
			else
			{
				buttons.homeDepositValidityLabel.setText(getString(R.string.deposit_valid_unlimited_home_label));
			}
		}
	}

	private void initVisibilityOfItems()
	{
		// Each drawer item is shown or hidden from its own presenter flag.
		Menu navMenu = binding.navigationView.navigationView.getMenu();
		//hide items which are not allowed in this version of app
		navMenu.findItem(R.id.action_show_notifications).setVisible(presenter.arePushNotificationsEnabled());
		navMenu.findItem(R.id.action_show_my_qr).setVisible(presenter.isQRCodesEnabled());
		navMenu.findItem(R.id.action_show_help).setVisible(presenter.isHelpEnabled());
		navMenu.findItem(R.id.action_show_terms).setVisible(presenter.isTermsEnabled());
		navMenu.findItem(R.id.action_show_price_list).setVisible(presenter.isPriceListEnabled());
		navMenu.findItem(R.id.action_show_faq).setVisible(presenter.isFAQEnabled());
		navMenu.findItem(R.id.action_show_gdpr).setVisible(presenter.isGDPREnabled());

		//hide/show members section item (can have custom name)
		MenuItem navMembersItem = navMenu.findItem(R.id.action_show_members_section);
		// The members item starts hidden and is shown only when the section is enabled; a null or
		// empty custom title leaves the menu's own title in place.
		navMembersItem.setVisible(false);
		if (presenter.isMembersSectionEnabled())
		{
			navMembersItem.setVisible(true);
			String title = presenter.getMembersSectionTitle();
			if (title != null && !title.isEmpty())
			{
				navMembersItem.setTitle(title);
			}
		}
	}

	/**
	 * Updates the toolbar badge: zero hides it, one to four show the exact count and larger counts
	 * show 5+, so 3 shows 3 and 12 shows 5+. It returns early when the options menu does not exist
	 * yet, so a count delivered before then is not displayed.
	 */
	private void initNotifications(int unreadPushNotifications)
	{
		if (actionNotificationItemView == null){
			return;
		}

		TextView badgeTextView = actionNotificationItemView.findViewById(R.id.badge_text_view);
		if (unreadPushNotifications == 0)
		{
			badgeTextView.setVisibility(View.GONE);
		}
		else
		{
			badgeTextView.setVisibility(View.VISIBLE);

			if (unreadPushNotifications <= 4)
			{
				badgeTextView.setText(String.valueOf(unreadPushNotifications));
			}
			else
			{
				badgeTextView.setText("5+");
			}
		}
	}

	/**
	 * Collapses and expands the QR button as the home scroll view moves. Near the top, with
	 * scrollY below 30, a button with empty text is widened from 62 to 135 and receives its label
	 * only when the animation finishes; further down, a labeled button loses its text first and is
	 * then narrowed from 135 to 62. Empty or non-empty text acts as the collapsed or expanded
	 * state, which keeps the animation from restarting on every scroll event.
	 */
	private void initQRAnimation()
	{
		binding.homeBody.homeScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
			if (binding.homeBody.homeScrollView.getScrollY() < 30)
			{
				if (binding.homeBody.homeQrButton.getText() == null ||
					binding.homeBody.homeQrButton.getText().toString().isEmpty())
				{
					ButtonUtil.animateButtonWidth(binding.homeBody.homeQrButton, 62, 135, 400, getResources(),
												  () -> binding.homeBody.homeQrButton.setText(getString(R.string.qr_code_label)));
				}
			}
			else
			{
				if (binding.homeBody.homeQrButton.getText() != null &&
					!binding.homeBody.homeQrButton.getText().toString().isEmpty())
				{
					binding.homeBody.homeQrButton.setText(null);
					ButtonUtil.animateButtonWidth(binding.homeBody.homeQrButton, 135, 62, 400, getResources(), null);
				}
			}
		});
	}

	@Override
	public String getCanceledReservationError()
	{
		return getString(R.string.reservation_was_canceled);
	}

	@Override
	public void setDashBoard(DashBoard dashBoard)
	{
		// Applies one dashboard result: replaces the items of both pager adapters, then refreshes
		// the deposit labels and the notification badge.
		reservationPagerAdapter.setItems(dashBoard.reservationList);
		lastNewsPagerAdapter.setItems(dashBoard.newsStoryList);
		initDepositFields(dashBoard);
		initNotifications(dashBoard.unreadPushNotifications);
	}

	@Override
	public void showActivities()
	{
		navigator.navigateToActivitiesList();
	}

	@Override
	public void showNotifications()
	{
		navigator.navigateToNotifications();
	}

	@Override
	public void showNewsStory(NewStoryEntity newStory)
	{
		navigator.navigateToNewsStoryDetail(newStory);
	}

	@Override
	public void showReservationDetail(MyReservationEntity reservationEntity)
	{
		navigator.navigateToReservationDetail(reservationEntity);
	}

	@Override
	public void showSubstituteDetail(SubstituteEntity substituteEntity)
	{
		navigator.navigateToSubstituteDetail(substituteEntity);
	}

	@Override
	public void showMyReservations()
	{
		navigator.navigateToMyReservations();
	}

	@Override
	public void showMyQR()
	{
		navigator.navigateToQrActivity(false);
	}

	@Override
	public void showMyProfile()
	{
		navigator.navigateToMyProfile();
	}

	@Override
	public void showMyAccount()
	{
		navigator.navigateToMyAccount();
	}

	@Override
	public void showContactInformation()
	{
		navigator.navigateToContact();
	}

	@Override
	public void showHelp()
	{
		navigator.navigateToHelp();
	}

	@Override
	public void showPriceList()
	{
		navigator.navigateToPriceList();
	}

	@Override
	public void showTermsAndConditions()
	{
		navigator.navigateToTermsAndConditions(null, null, null, 4);
	}

	@Override
	public void showFAQ()
	{
		navigator.navigateToFAQ();
	}

	@Override
	public void showGDPR()
	{
		navigator.navigateToGDPR(null, 2);
	}

	@Override
	public void showMembersSection()
	{
		navigator.navigateToMembersSection();
	}

	@Override
	public void showBuyVoucher()
	{
		navigator.navigateToVoucherForm();
	}

	@Override
	public void showAddSeasonTicketButton(boolean allowedCreation)
	{
		// Visibility follows allowedCreation, and a click handler that forwards to the presenter
		// is attached only when creation is allowed.
		ButtonUtil.setButtonVisible(buttons.homeBuySeasonTicket, allowedCreation);
		if (allowedCreation)
		{
			RxView.clicks(buttons.homeBuySeasonTicket)
					  .subscribe(e -> presenter.handleBuySeasonTicketClick());
		}
	}

	@Override
	public void showAddMembershipButton(boolean allowedCreation)
	{
		// Same rule as the season ticket button, applied to the membership button.
		ButtonUtil.setButtonVisible(buttons.homeBuyMembership, allowedCreation);
		if (allowedCreation)
		{
			RxView.clicks(buttons.homeBuyMembership)
					  .subscribe(e -> presenter.handleBuyMembershipClick());
		}
	}

	@Override
	public void showBuyDeposit()
	{
		navigator.navigateToPaymentActivity(null);
	}

	@Override
	public void showBuySeasonTicket()
	{
		navigator.navigateToSeasonTicketForm();
	}

	@Override
	public void showBuyMembership()
	{
		navigator.navigateToMembershipForm();
	}

	@Override
	public void setUserName(String userNameAndSurname)
	{
		// The user name label sits in the navigation drawer's first header view, at index 0.
		TextView tv = ((TextView) binding.navigationView.navigationView
				.getHeaderView(0)
				.findViewById(R.id.user_name_surname));

		tv.setText(userNameAndSurname);
	}
}
