/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. For a message with data,
 * onMessageReceived runs a chain of independent checks. A go-url key rebroadcasts the notification
 * text. Messages from the syst, news and express topics parse a "##"-separated message field and
 * update shared preferences or the express table. A urihash key stores the hash and queues a
 * one-time init job, and an alarmcode key schedules or cancels alerts. A message with no data but
 * with a notification is only rebroadcast, while onNewToken clears the stored region
 * subscriptions, subscribes to the three topics and queues the init job with the new token.
 */
package com.rennolix.informer;

import kotlin.jvm.internal.Intrinsics;

import K0.Constraints;
import K0.DataBuilder;
import K0.OneTimeWorkRequest;
import K0.OneTimeWorkRequestBuilder;

import L0.WorkManagerImpl;

import P3.StringsKt;

import R0.AlarmMessageParser;

import app.express.EditorHelper;

import T0.ExpressHelper;
import T0.WorkSpec;

import U0.NetworkRequestCompat;

import Y3.CommonUtils;

import dao.ExpressDao;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.util.Log;

import model.ListItem;

import com.rennolix.informer.workers.ExpressWorkers$InitTask;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import m3.RemoteMessage;
import m3.RemoteNotification;

import q0.RoomDatabase;
import q0.RoomSQLiteQuery;

import v0.SupportSQLiteStatement;

import x3.Pair;

import kotlin.collections.CollectionsKt;
import y3.MapsKt;

public final class FirebaseService extends FirebaseMessagingService {
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // The checks below are not exclusive, so one message can match several. For example, a
        // syst message that also carries urihash first stores the hash from its config string, and
        // the later urihash branch then overwrites it with the key's value.
        Map data = remoteMessage.getData();
        if (!data.isEmpty()) {
            Log.d("FIREBASE", "Message data payload: " + remoteMessage.getData());
            String from = remoteMessage.getFrom();
            // When the message has no notification block, the broadcast carries a null title and
            // body. go-url is always read from the data map.
            if (remoteMessage.getData().containsKey("go-url")) {
                Intent putExtra = new Intent().setAction("[informer].action.FNC").putExtra("title", remoteMessage.getNotification() != null ? (String) remoteMessage.getNotification().title : null).putExtra("body", remoteMessage.getNotification() != null ? (String) remoteMessage.getNotification().body : null);
                Map data2 = remoteMessage.getData();
                Intent putExtra2 = putExtra.putExtra("go-url", (String) MapsKt.getValue("go-url", data2));
                sendBroadcast(putExtra2);
            }
            // A syst message is expected as "expressconfig##<server>::<hash>". checkNotNull throws
            // when the message value is null, and a first part of expressconfig with no "##" after
            // it throws at parts.get(1).
            if (Intrinsics.areEqual(from, "/topics/syst")) {
                Map data3 = remoteMessage.getData();
                String str = (String) MapsKt.getValue("message", data3);
                Intrinsics.checkNotNull(str);
                List parts = StringsKt.split(str, new String[]{"##"});
                if (Intrinsics.areEqual(parts.get(0), "expressconfig")) {
                    // For "expressconfig##srv::h1", parts is [expressconfig, srv::h1] and config
                    // becomes [srv, h1], so expressserver is set to srv and urihash to h1.
                    List config = StringsKt.split((CharSequence) parts.get(1), new String[]{"::"});
                    _Application.preferences.edit().putString("expressserver", (String) config.get(0)).putString("urihash", (String) config.get(1)).apply();
                }
            }
            if (remoteMessage.getData().containsKey("urihash")) {
                SharedPreferences.Editor editor = _Application.preferences.edit();
                Map data4 = remoteMessage.getData();
                // commit writes synchronously, so the new urihash and its timestamp are stored
                // before the init job carrying the same hash is queued.
                editor.putString("urihash", (String) MapsKt.getValue("urihash", data4)).putLong("lastUrihashUpdate", System.currentTimeMillis()).commit();
                // Builds a one-time request for ExpressWorkers$InitTask. The request's input is
                // built from the pair whose key is urihash and whose value is the pushed hash, and
                // the request is tagged expressInitWithUriHash.
                OneTimeWorkRequestBuilder oneTimeWorkRequestBuilder = new OneTimeWorkRequestBuilder(0, ExpressWorkers$InitTask.class);
                Pair[] pairArr = new Pair[1];
                Map data5 = remoteMessage.getData();
                pairArr[0] = new Pair("urihash", MapsKt.getValue("urihash", data5));
                DataBuilder dataBuilder = new DataBuilder(0);
                dataBuilder.f(pairArr[0].second, (String) pairArr[0].first);
                ((WorkSpec) oneTimeWorkRequestBuilder.workSpec).input = dataBuilder.e();
                ((LinkedHashSet) oneTimeWorkRequestBuilder.tags).add("expressInitWithUriHash");
                ((WorkSpec) oneTimeWorkRequestBuilder.workSpec).constraints = new Constraints(new NetworkRequestCompat(null), 2, false, false, false, false, -1L, -1L, CollectionsKt.toSet(new LinkedHashSet()));
                OneTimeWorkRequest workRequest = (OneTimeWorkRequest) oneTimeWorkRequestBuilder.build();
                Context applicationContext = getApplicationContext();
                // The request is queued under the name expressInitWithUriHash with mode 2, the
                // same call shape that onNewToken uses for expressInit.
                WorkManagerImpl.getInstance(applicationContext).e("expressInitWithUriHash", 2, workRequest);
            }
            // A news message of the form "urihash##<hash>" replaces the stored hash and stamps
            // lastUrihashUpdate. Any other first part is ignored.
            if (Intrinsics.areEqual(from, "/topics/news")) {
                Map data6 = remoteMessage.getData();
                String str2 = (String) MapsKt.getValue("message", data6);
                Intrinsics.checkNotNull(str2);
                List parts = StringsKt.split(str2, new String[]{"##"});
                if (Intrinsics.areEqual(parts.get(0), "urihash")) {
                    _Application.preferences.edit().putString("urihash", (String) parts.get(1)).putLong("lastUrihashUpdate", System.currentTimeMillis()).apply();
                }
            }
            if (Intrinsics.areEqual(from, "/topics/express")) {
                Map data7 = remoteMessage.getData();
                String str3 = (String) MapsKt.getValue("message", data7);
                Intrinsics.checkNotNull(str3);
                // Only the second "##" segment is used, split on "::", so "x##new::abc" gives
                // [new, abc]. The first segment is never checked, and a message without "##"
                // throws here.
                List parts = StringsKt.split((CharSequence) StringsKt.split(str3, new String[]{"##"}).get(1), new String[]{"::"});
                if (Intrinsics.areEqual(parts.get(0), "new")) {
                    // For new, the guid is looked up with an inline Room query. Only whether a row
                    // exists decides what happens next.
                    ExpressDao expressDao = _Application.database.expressDao();
                    String guid = (String) parts.get(1);
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM express where guid = ?", 1);
                    query.i(guid, 1);
                    RoomDatabase roomDatabase = (RoomDatabase) expressDao.db;
                    // This is Room's guard against running this blocking query inside a suspending
                    // transaction.
                    roomDatabase.assertNotSuspendingTransaction();
                    Cursor cursor = roomDatabase.query(query, null);
                    ListItem listItem;
                    try {
                        int idIndex = CommonUtils.getColumnIndexOrThrow(cursor, "id");
                        int msgIndex = CommonUtils.getColumnIndexOrThrow(cursor, "msg");
                        int msgFIndex = CommonUtils.getColumnIndexOrThrow(cursor, "msg_f");
                        int msgIdIndex = CommonUtils.getColumnIndexOrThrow(cursor, "msg_id");
                        int replyIdIndex = CommonUtils.getColumnIndexOrThrow(cursor, "reply_id");
                        int channelIndex = CommonUtils.getColumnIndexOrThrow(cursor, "channel");
                        int dateIndex = CommonUtils.getColumnIndexOrThrow(cursor, "date");
                        int guidIndex = CommonUtils.getColumnIndexOrThrow(cursor, "guid");
                        int readIndex = CommonUtils.getColumnIndexOrThrow(cursor, "read");
                        int extraIndex = CommonUtils.getColumnIndexOrThrow(cursor, "extra");
                        int citeIndex = CommonUtils.getColumnIndexOrThrow(cursor, "cite");
                        // Only the first matching row is read. The whole ListItem is built even
                        // though only its nullness is used below.
                        if (cursor.moveToFirst()) {
                            Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                            String msg = cursor.getString(msgIndex);
                            String msgF = cursor.getString(msgFIndex);
                            int msgId = cursor.getInt(msgIdIndex);
                            int replyId = cursor.getInt(replyIdIndex);
                            int channel = cursor.getInt(channelIndex);
                            int date = cursor.getInt(dateIndex);
                            String itemGuid = cursor.getString(guidIndex);
                            int read = cursor.getInt(readIndex);
                            String extra = cursor.isNull(extraIndex) ? null : cursor.getString(extraIndex);
                            String cite = cursor.isNull(citeIndex) ? null : cursor.getString(citeIndex);
                            listItem = new ListItem(id, msg, msgF, msgId, replyId, channel, date, itemGuid, read, extra, cite);
                        } else {
                            listItem = null;
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    // An unknown guid sets isNewExpress and resets lastExpressPulling to 0. A guid
                    // that is already stored changes nothing.
                    if (listItem == null) {
                        _Application.preferences.edit().putBoolean("isNewExpress", true).putLong("lastExpressPulling", 0L).apply();
                    }
                }
                // del expects "del::<a>::<b>" with both values numeric. A missing part throws
                // IndexOutOfBoundsException and a non-numeric one throws NumberFormatException.
                // For "x##del::12::7" the statement is bound with 12 and then 7.
                if (Intrinsics.areEqual(parts.get(0), "del")) {
                    ExpressDao expressDao = _Application.database.expressDao();
                    int parseInt = Integer.parseInt((String) parts.get(1));
                    int parseInt2 = Integer.parseInt((String) parts.get(2));
                    RoomDatabase roomDatabase = (RoomDatabase) expressDao.db;
                    roomDatabase.assertNotSuspendingTransaction();
                    // The shared delete statement is taken from its helper and must go back to it.
                    // The outer finally releases it even when binding or the transaction fails.
                    ExpressHelper expressHelper = expressDao.deleteStatement;
                    SupportSQLiteStatement acquire = expressHelper.acquire();
                    acquire.bindLong(1, parseInt);
                    acquire.bindLong(2, parseInt2);
                    try {
                        // setTransactionSuccessful is skipped when executeUpdateDelete throws, so
                        // endTransaction then rolls the delete back.
                        roomDatabase.beginTransaction();
                        try {
                            acquire.executeUpdateDelete();
                            roomDatabase.setTransactionSuccessful();
                        } finally {
                            roomDatabase.endTransaction();
                        }
                    } finally {
                        expressHelper.release(acquire);
                    }
                }
            }
            if (remoteMessage.getData().containsKey("alarmcode")) {
                Context context;
                // When lang is en (the default is uk), a context with an English configuration is
                // passed to AlarmMessageParser. Locale.setDefault also changes the process-wide
                // default locale.
                if (Intrinsics.areEqual(_Application.preferences.getString("lang", "uk"), "en")) {
                    Context applicationContext2 = getApplicationContext();
                    Locale locale = new Locale("en");
                    Locale.setDefault(locale);
                    Configuration configuration = applicationContext2.getResources().getConfiguration();
                    configuration.setLocale(locale);
                    configuration.setLayoutDirection(locale);
                    context = applicationContext2.createConfigurationContext(configuration);
                } else {
                    context = getApplicationContext();
                }
                Map data8 = remoteMessage.getData();
                Object value = MapsKt.getValue("alarmcode", data8);
                String str4 = (String) value;
                Intrinsics.checkNotNull(context);
                // The parser's messages map is read by key. The alert and cancel entries each hold
                // the string fields id, content and time.
                LinkedHashMap messages = (LinkedHashMap) new AlarmMessageParser(context, str4).messages;
                // Nothing is scheduled or cancelled unless is_notify is true, and its default is
                // false.
                if (_Application.preferences.getBoolean("is_notify", false)) {
                    if (_Application.isRegistered(context)) {
                        // Registered devices get an unsubs topic task queued before the alert
                        // entries are handled.
                        EditorHelper.enqueueTopicSubscriptionTask(context, "unsubs", true, false);
                    }
                    Map map = (Map) messages.get("alert");
                    if (map != null) {
                        String str5 = (String) map.get("id");
                        // id must be present and numeric. A missing id becomes null and
                        // checkNotNull throws. content and time are required as well, and time is
                        // parsed as a long.
                        Integer valueOf = str5 != null ? Integer.valueOf(Integer.parseInt(str5)) : null;
                        Intrinsics.checkNotNull(valueOf);
                        int intValue = valueOf.intValue();
                        Object obj2 = map.get("content");
                        Intrinsics.checkNotNull(obj2);
                        String str6 = (String) obj2;
                        Object obj3 = map.get("time");
                        Intrinsics.checkNotNull(obj3);
                        // For an alert with id "5", content "x" and time "1700", this calls
                        // scheduleAlert(context, "x", 5, 1700L).
                        _Application.scheduleAlert(context, str6, intValue, Long.parseLong((String) obj3));
                    }
                    Map map2 = (Map) messages.get("cancel");
                    if (map2 != null) {
                        String str7 = (String) map2.get("id");
                        Integer valueOf2 = str7 != null ? Integer.valueOf(Integer.parseInt(str7)) : null;
                        Intrinsics.checkNotNull(valueOf2);
                        int intValue2 = valueOf2.intValue();
                        Object obj4 = map2.get("content");
                        Intrinsics.checkNotNull(obj4);
                        String str8 = (String) obj4;
                        Object obj5 = map2.get("time");
                        Intrinsics.checkNotNull(obj5);
                        // cancel uses the same field rules as alert but calls cancelAlert. A
                        // message can carry both, and then the alert is scheduled before the
                        // cancel runs.
                        _Application.cancelAlert(context, str8, intValue2, Long.parseLong((String) obj5));
                    }
                }
            }
        } else if (remoteMessage.getNotification() != null) {
            // This path is reached only when the data map is empty. Title and body are rebroadcast
            // with the same action, without go-url.
            Intent putExtra3 = new Intent().setAction("[informer].action.FNC");
            RemoteNotification notification = remoteMessage.getNotification();
            Intrinsics.checkNotNull(notification);
            Intent putExtra4 = putExtra3.putExtra("title", (String) notification.title);
            RemoteNotification notification2 = remoteMessage.getNotification();
            Intrinsics.checkNotNull(notification2);
            Intent putExtra5 = putExtra4.putExtra("body", (String) notification2.body);
            sendBroadcast(putExtra5);
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String token) {
        FirebaseMessaging messaging = CommonUtils.getFirebaseMessaging();
        // putStringSet with null removes regions_subscribed, so the stored region list is cleared
        // synchronously whenever the token changes.
        _Application.preferences.edit().putStringSet("regions_subscribed", null).commit();
        Context applicationContext = getApplicationContext();
        // Only a device that is not registered and has is_notify set to true queues a sync
        // subscription task with flag 4.
        if (!_Application.isRegistered(applicationContext)) {
            if (_Application.preferences.getBoolean("is_notify", false)) {
                Context applicationContext2 = getApplicationContext();
                EditorHelper.enqueueTopicSubscriptionTaskWithFlags(4, applicationContext2, "sync");
            }
        }
        // The topics are subscribed again on every token refresh. They are the ones
        // onMessageReceived compares as /topics/express, /topics/news and /topics/syst.
        messaging.subscribeToTopic("express");
        messaging.subscribeToTopic("news");
        messaging.subscribeToTopic("syst");
        // This is the same request shape as the urihash path, but its input pair is firebasetoken
        // with the new token, and it is tagged and named expressInit.
        OneTimeWorkRequestBuilder oneTimeWorkRequestBuilder = new OneTimeWorkRequestBuilder(0, ExpressWorkers$InitTask.class);
        Pair[] pairArr = {new Pair("firebasetoken", token)};
        DataBuilder dataBuilder = new DataBuilder(0);
        dataBuilder.f(pairArr[0].second, (String) pairArr[0].first);
        ((WorkSpec) oneTimeWorkRequestBuilder.workSpec).input = dataBuilder.e();
        ((LinkedHashSet) oneTimeWorkRequestBuilder.tags).add("expressInit");
        ((WorkSpec) oneTimeWorkRequestBuilder.workSpec).constraints = new Constraints(new NetworkRequestCompat(null), 2, false, false, false, false, -1L, -1L, CollectionsKt.toSet(new LinkedHashSet()));
        OneTimeWorkRequest workRequest = (OneTimeWorkRequest) oneTimeWorkRequestBuilder.build();
        Context applicationContext3 = getApplicationContext();
        WorkManagerImpl.getInstance(applicationContext3).e("expressInit", 2, workRequest);
        Log.d("FIREBASE", "Refreshed token");
    }
}
