/*
 * Alert notification settings screen built from settings_preferences. It reacts to preference
 * changes only between onResume and onPause: turning is_notify off enqueues an unsubscribe task,
 * while turning it on, changing regions or granting the permission starts FirebaseService when
 * POST_NOTIFICATIONS is held. onResume also fills the alert and cancel preferences from the
 * current notification channels, using nManager set in onCreate.
 */
package app.alerts.ui

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.rennolix.informer.AlertPreference
import com.rennolix.informer.FirebaseService
import com.rennolix.informer.R
import com.rennolix.informer._Application
import app.express.EditorHelper

class SettingsFragment: PreferenceFragmentCompat(),
    SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.settings_preferences, rootKey)
        }

        private lateinit var nManager: NotificationManager
        /**
         * Set on every onStop so the next onStart rebuilds the preference screen from XML, e.g.
         * after the user returns from the system channel settings opened below.
         */
        private var awaitingSettingsReturn = false
        /**
         * Registered as a field initializer because AndroidX requires result launchers to be
         * registered before the fragment is started; a denial does nothing here.
         */
        private val permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted -> if (granted) notificationSetup.invoke() }
        val notificationSetup = {
            if (ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS) == 0) {
                requireActivity().startService(Intent(requireContext(),
                    FirebaseService::class.java))
            }
        }



        override fun onPause() {
            super.onPause()
            _Application.preferences.unregisterOnSharedPreferenceChangeListener(this)
        }

        override fun onResume() {
            super.onResume()
            _Application.preferences.registerOnSharedPreferenceChangeListener(this)
            // Channel id suffix: a stored nchannel of 0 or none gives "alert"/"cancel", while 3
            // gives "alert3"/"cancel3".
            val sfx: String = with(_Application.preferences.getInt("nchannel", 0)){
                if (this != 0) this.toString() else ""
            }
            val alertChannel = nManager.run { getNotificationChannel("alert$sfx") }
            val cancelChannel = nManager.run { getNotificationChannel("cancel$sfx") }
            // Channel sound titles become the preference summaries.
            val alertTitle = RingtoneManager.getRingtone(activity, alertChannel.sound).getTitle(activity)
            val cancelTitle = RingtoneManager.getRingtone(activity, cancelChannel.sound).getTitle(activity)

            val alarms = findPreference<AlertPreference>("alert_settings")
            val cancelPreference = findPreference<AlertPreference>("cancel_settings")
            // Opens the system settings page of that one channel for this package, where the user
            // can change its sound.
            alarms?.intent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
                .putExtra("android.provider.extra.APP_PACKAGE", requireActivity().packageName)
                .putExtra("android.provider.extra.CHANNEL_ID", "alert$sfx")
            cancelPreference?.intent =  Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
                .putExtra("android.provider.extra.APP_PACKAGE", requireActivity().packageName)
                .putExtra("android.provider.extra.CHANNEL_ID", "cancel$sfx")
            alarms?.summary = getString(R.string.sound_tag) + ": $alertTitle"
            cancelPreference?.summary = getString(R.string.sound_tag) + ": $cancelTitle"
            alarms?.clickListener = View.OnClickListener { view ->

            }
            cancelPreference?.clickListener = View.OnClickListener { view ->

            }
            // On API 33 and above a switch left on without POST_NOTIFICATIONS is turned off, so
            // the screen does not show notifications enabled while the permission is missing.
            with(findPreference<SwitchPreferenceCompat>("is_notify")){
                if (Build.VERSION.SDK_INT >= 33){
                    if (ContextCompat.checkSelfPermission(requireContext(),
                            Manifest.permission.POST_NOTIFICATIONS) != 0) {
                        if (this?.isChecked == true) this.isChecked = false
                    }
                }
            }

        }


        override fun onStart() {
            super.onStart()
            if (awaitingSettingsReturn){
                onCreatePreferences(null, null)
                awaitingSettingsReturn = false
            }
        }

        override fun onStop() {
            super.onStop()
            awaitingSettingsReturn = true
        }

        override fun onSharedPreferenceChanged(p0: SharedPreferences?, p1: String?) {

            if (p1 == "lang" ) activity?.recreate()

            if (p1 == "is_notify") {

                // getBoolean defaults to false, so a missing value is treated as off and
                // unsubscribes; 12 and "unsubs" are passed to EditorHelper as they stand.
                if (p0?.getBoolean(p1, false) == false) EditorHelper.enqueueTopicSubscriptionTaskWithFlags(12, requireActivity().applicationContext, "unsubs")
                if (p0?.getBoolean(p1, false) == true) {
                    // The inner else requests the permission on API 33+ when it is missing; the
                    // outer else covers older APIs, where setup runs directly.
                    if (Build.VERSION.SDK_INT >= 33) if (ContextCompat.checkSelfPermission(requireContext(),
                            Manifest.permission.POST_NOTIFICATIONS) == 0) {
                        notificationSetup.invoke()
                    }else{
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }else{
                        notificationSetup.invoke()
                    }

                }

            }
            if (p1 == "regions") {
                // A region change reruns setup, which starts the service again if the permission
                // is held.
                notificationSetup.invoke()
            }
            if (p1 == "theme") {
                _Application.applyThemePreference()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        // Runs before onResume in the fragment lifecycle, so the lateinit nManager is ready there.
        nManager = activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

}
