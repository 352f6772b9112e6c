/*
 * The main screen: a three-page ViewPager2 joined to a TabLayout by hand, with a "!" badge on the
 * third tab driven by a preference-backed LiveData. onCreate also attaches in-app update and
 * review observers to the lifecycle, and an openMap intent opens the second page. onStart
 * recreates the activity once after the is_fetched_rc flag is set, and onStop attaches a listener
 * to the remote-config holder's a() task. onResume ends the process when a given package is
 * installed.
 */
package com.rennolix.informer;

import B0.TaskSuccessListener;

import C2.AppComponent;
import C2.ComponentBuilder;
import C2.ComponentImpl;
import C2.SingletonHolder;

import G0.AdapterChangeObserver;

import kotlin.jvm.internal.Intrinsics;

import K0.TabIconProvider;

import L0.ResultRegistry;

import android.content.pm.PackageManager;

import V1.TaskExecutors;

import V3.TabBadgeUpdater;

import app.update.ActivityHolder;
import X0.BaseActivity;

import activityresult.ResultLauncher;
import app.update.InAppUpdateManager;
import app.update.ObserverWrapper;
import app.update.PageSelectedListener;
import X0.PreferenceStateLiveData;
import app.update.ReviewPromptObserver;

import Y0.PagerAdapter;

import com.google.android.material.badge.BadgeDrawable;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import b0.ResultContract;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import com.google.android.material.tabs.TabLayout.Tab;
import x2.TabLayoutMediator;
import x2.TabLayoutOnPageChangeCallback;

public final class MainActivity extends BaseActivity {
    /**
     * The pager is null before onCreate and after onDestroy, which is why setSwipeEnabled and the
     * openMap jump check it.
     */
    public ViewPager2 pager;
    /**
     * Keeps the update manager built in onCreate reachable for the life of the activity; onDestroy
     * clears it.
     */
    public InAppUpdateManager pendingRequest;
    /**
     * Built at construction, so _Application.preferences must already be usable when the activity
     * is instantiated.
     */
    public final PreferenceStateLiveData stateLiveData;

    public MainActivity() {
        this.stateLiveData = new PreferenceStateLiveData(_Application.preferences);
    }

    /**
     * Only the exact string "on" enables swiping. Any other value, such as "off" or "", disables
     * it, and a null argument throws at equals.
     */
    public final void setSwipeEnabled(String str) {
        if (str.equals("on")) {
            ViewPager2 viewPager2 = this.pager;
            if (viewPager2 != null) {
                viewPager2.setUserInputEnabled(true);
                return;
            }
            return;
        }
        ViewPager2 viewPager22 = this.pager;
        if (viewPager22 != null) {
            viewPager22.setUserInputEnabled(false);
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        View findViewById = findViewById(R.id.coordinator_layout);
        android15insets(findViewById);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        this.pager = (ViewPager2) findViewById(R.id.pager);
        final PageSelectedListener tabSelectedListener = new PageSelectedListener(this, 0);
        // addOnTabSelectedListener keeps the listener from being added twice, which would fire it
        // twice per selection.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        ViewPager2 viewPager2 = this.pager;
        Intrinsics.checkNotNull(viewPager2);
        // The adapter must be set before the attach steps below, which throw when getAdapter
        // returns null.
        viewPager2.setAdapter(new PagerAdapter(this));
        ViewPager2 viewPager22 = this.pager;
        Intrinsics.checkNotNull(viewPager22);
        // The tab icons are listed in page order.
        final TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager22, new TabIconProvider(this, 2, new Integer[]{Integer.valueOf(R.drawable.item_board), Integer.valueOf(R.drawable.item_map), Integer.valueOf(R.drawable.item_news)}));
        // These lines attach the mediator inline. e is checked and then set so that a second
        // attach throws, and d takes the pager's adapter.
        if (tabLayoutMediator.e) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        RecyclerView.Adapter adapter = viewPager22.getAdapter();
        tabLayoutMediator.d = adapter;
        if (adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayoutMediator.e = true;
        // This gives two-way sync: page changes move the tab indicator, and tab selections move
        // the pager through pagerTabListener.
        TabLayoutOnPageChangeCallback onPageChangeCallback = new TabLayoutOnPageChangeCallback(tabLayout);
        viewPager22.registerOnPageChangeCallback(onPageChangeCallback);
        final PageSelectedListener pagerTabListener = new PageSelectedListener(viewPager22, 1);
        tabLayout.addOnTabSelectedListener(pagerTabListener);
        AdapterChangeObserver adapterObserver = new AdapterChangeObserver(2, tabLayoutMediator);
        tabLayoutMediator.d.registerAdapterDataObserver(adapterObserver);
        tabLayoutMediator.a();
        tabLayout.setScrollPosition(viewPager22.getCurrentItem(), 0.0F, true, true);
        // checkNotNull throws if there is no tab at index 2.
        Tab tab = tabLayout.getTabAt(2);
        Intrinsics.checkNotNull(tab);
        BadgeDrawable badge = tab.getOrCreateBadge();
        // The text is set only when it differs from the badge's current text.
        if (!TextUtils.equals(badge.getText(), "!")) {
            badge.setText("!");
        }
        // The offsets are the same with and without text, so the badge keeps its position when its
        // text changes.
        badge.setHorizontalOffsetWithoutText(5);
        badge.setHorizontalOffsetWithText(5);
        badge.setVerticalOffsetWithoutText(10);
        badge.setVerticalOffsetWithText(10);
        // The activity is the LiveData owner, so the updater runs only while the activity is at
        // least started and is removed when it is destroyed.
        LiveData liveData = this.stateLiveData;
        TabBadgeUpdater updater = new TabBadgeUpdater(badge, tabLayout, this, 1);
        liveData.observe(this, new ObserverWrapper(0, updater));
        ActivityHolder updateHolder = new ActivityHolder(this);
        InAppUpdateManager updateManager = new InAppUpdateManager();
        updateManager.activity = this;
        updateManager.holder = updateHolder;
        Context applicationContext = getApplicationContext();
        AppComponent component;
        // Builds the process-wide AppComponent lazily under the class lock, so concurrent first
        // calls create only one. The application context is preferred so the singleton keeps no
        // reference to the activity.
        synchronized (SingletonHolder.class) {
            if (SingletonHolder.instance == null) {
                Context appContext = applicationContext.getApplicationContext();
                Context context = appContext != null ? appContext : applicationContext;
                ComponentBuilder builder = new ComponentBuilder(context, '\0');
                SingletonHolder.instance = new AppComponent(builder);
            }
            component = SingletonHolder.instance;
        }
        ComponentImpl manager = (ComponentImpl) component.managerProvider.get();
        updateManager.appUpdateManager = manager;
        // The update manager receives appUpdateManager before it is added as a lifecycle observer,
        // so its callbacks find it set.
        getLifecycle().addObserver(updateManager);
        ResultContract contract = new ResultContract(4);
        ResultRegistry callback = new ResultRegistry(4, updateManager);
        // registerForActivityResult has to be called before the activity reaches the started
        // state, which is why the launcher is created here in onCreate.
        updateManager.updateLauncher = new ResultLauncher(registerForActivityResult(contract, callback));
        this.pendingRequest = updateManager;
        ActivityHolder reviewHolder = new ActivityHolder(this);
        ReviewPromptObserver reviewPromptObserver = new ReviewPromptObserver();
        reviewPromptObserver.context = this;
        reviewPromptObserver.holder = reviewHolder;
        getLifecycle().addObserver(reviewPromptObserver);
        Intent intent = getIntent();
        // An openMap intent opens page 1. The action is cleared so that a recreate, such as the
        // one in onStart, keeps the user's current page instead of jumping again.
        if (Intrinsics.areEqual(intent.getAction(), "openMap")) {
            intent.setAction(null);
            ViewPager2 viewPager23 = this.pager;
            if (viewPager23 != null) {
                viewPager23.setCurrentItem(1);
            }
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        this.pendingRequest = null;
        this.pager = null;
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onResume() {
        super.onResume();
        // Quit when the HTTP Toolkit app is installed
        PackageInfo packageInfo = null;
        // From API 33 on, the PackageInfoFlags overload is used; older levels take an int flag.
        try {
            packageInfo = Build.VERSION.SDK_INT >= 33
                    ? getPackageManager().getPackageInfo("tech.httptoolkit.android.v1", PackageManager.PackageInfoFlags.of(0))
                    : getPackageManager().getPackageInfo("tech.httptoolkit.android.v1", 0);
        } catch (Exception ignored) {
        }
        // getPackageInfo throws NameNotFoundException when the package is absent. The catch then
        // leaves packageInfo null and the activity continues.
        if (packageInfo != null) {
            // System.exit does not return, so the throw after it is never reached in practice.
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onStart() {
        super.onStart();
        // The flag is cleared before recreate, so the onStart that runs after the recreate does
        // not recreate the activity again.
        if (_Application.preferences.getBoolean("is_fetched_rc", false)) {
            _Application.preferences.edit().putBoolean("is_fetched_rc", false).apply();
            recreate();
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onStop() {
        super.onStop();
        // Every stop attaches TaskSuccessListener(18) to the holder's a() task, and it runs on the
        // main thread.
        _Application.remoteConfigHolder().a().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new TaskSuccessListener(18));
    }
}
