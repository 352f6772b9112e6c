/*
 * Runs the region-topics worker directly through TestListenableWorkerBuilder with a mode ("sync"
 * or "unsubs") and an impactPref flag, then compares the topic set and the stored preferences. The
 * topics are the FirebaseMessaging instance's set, which the worker changes by subscribing and
 * unsubscribing, and which is emptied before each test. "regions" holds the chosen region ids and
 * "regions_subscribed" the ids last subscribed; sync reconciles the topics with the chosen ids.
 */
package com.rennolix.informer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.google.firebase.messaging.FirebaseMessaging;
import com.rennolix.informer.workers.OtherWorkers$SubsUnsubsTopicRegsTask;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The region-topics worker: FCM topics "reg<id>" and "regs" follow the chosen regions. */
@RunWith(RobolectricTestRunner.class)
public class RegionTopicsWorkerTest {
    /**
     * The field is bound to the instance's set once, so setUp clears it in place rather than
     * replacing it.
     */
    private final Set<String> topics = FirebaseMessaging.getInstance().topics;

    @Before
    public void setUp() {
        topics.clear();
    }

    private static Set<String> set(String... items) {
        return new HashSet<>(Arrays.asList(items));
    }

    /**
     * startWork returns a future, which is waited on for up to five seconds.
     */
    private static ListenableWorker.Result run(String mode, boolean impactPref) throws Exception {
        return TestListenableWorkerBuilder.from(RuntimeEnvironment.getApplication(), OtherWorkers$SubsUnsubsTopicRegsTask.class)
                .setInputData(new Data.Builder().putString("mode", mode).putBoolean("impactPref", impactPref).build())
                .build().startWork().get(5, TimeUnit.SECONDS);
    }

    /**
     * commit makes the values visible before the worker reads them; a null set removes the key.
     */
    private static void store(Set<String> subscribed, Set<String> chosen) {
        _Application.preferences.edit().putStringSet("regions_subscribed", subscribed)
                .putStringSet("regions", chosen).commit();
    }

    @Test
    public void syncSubscribesAddedRegionsAndUnsubscribesRemovedOnes() throws Exception {
        // Saved {2, 3} and chosen {1, 2}.
        topics.addAll(set("reg2", "reg3", "regs"));
        store(set("2", "3"), set("1", "2"));

        assertEquals(ListenableWorker.Result.success(), run("sync", false));

        // 3 was dropped, so reg3 is unsubscribed, and 1 was added, so reg1 is subscribed; reg2 is
        // untouched, and regs stays because a region is still chosen.
        assertEquals(set("reg1", "reg2", "regs"), topics);
        // After sync the saved set equals the chosen one.
        assertEquals(set("1", "2"), _Application.preferences.getStringSet("regions_subscribed", null));
    }

    @Test
    public void regsFollowsWhetherAnyRegionIsChosen() throws Exception {
        // No saved set counts as nothing subscribed, so region 5 and regs are both subscribed.
        store(null, set("5"));
        run("sync", false);
        assertEquals(set("reg5", "regs"), topics);

        // With nothing chosen, reg5 and regs both go, and an empty set rather than null is saved.
        store(set("5"), set());
        run("sync", false);
        assertEquals(set(), topics);
        assertEquals(set(), _Application.preferences.getStringSet("regions_subscribed", null));
    }

    @Test
    public void unsubsLeavesEverySavedRegionAndRegsAndCanTurnNotificationsOff() throws Exception {
        // "express" is not a region topic and survives unsubs.
        topics.addAll(set("reg1", "reg2", "regs", "express"));
        store(set("1", "2"), set("1", "2"));
        _Application.preferences.edit().putBoolean("is_notify", true).commit();

        // impactPref true also switches is_notify off.
        assertEquals(ListenableWorker.Result.success(), run("unsubs", true));

        assertEquals(set("express"), topics);
        // unsubs removes the saved set entirely.
        assertNull(_Application.preferences.getStringSet("regions_subscribed", null));
        assertFalse(_Application.preferences.getBoolean("is_notify", true));
    }

    @Test
    public void withNothingToChangeTheWorkSucceedsWithoutTopicCalls() throws Exception {
        // Equal saved and chosen sets: success, and the topics stay as they are.
        topics.addAll(set("reg2", "regs"));
        store(set("2"), set("2"));
        assertEquals(ListenableWorker.Result.success(), run("sync", false));

        // unsubs with no saved set still succeeds and leaves reg2 and regs, since it acts only on
        // what was saved.
        store(null, set("2"));
        assertEquals(ListenableWorker.Result.success(), run("unsubs", false));

        assertEquals(set("reg2", "regs"), topics);
    }
}
