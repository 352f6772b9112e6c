/*
 * Implements several factory, supplier and logging interfaces, with a type code choosing what
 * get() and getFlagValue() return. logCompressedProfile and logResultCode write to the
 * "ProfileInstaller" log tag. createInstance builds a DefaultOpenHelper from an OpenHelperConfig,
 * and create hands the component source to AnalyticsConnectorRegistrar. getSummary gives an
 * EditTextPreference its text or a fallback string, and getPackageSignatures reads a package's
 * signatures.
 */
package app.express;

import android.animation.ValueAnimator;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Log;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.G3;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.l4;
import com.google.android.gms.internal.measurement.m4;
import com.google.android.gms.internal.measurement.o4;
import com.google.android.gms.internal.measurement.t4;
import com.google.android.gms.internal.measurement.v4;
import com.google.android.gms.internal.measurement.w4;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.z3_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import container.ComponentSource;
import defaults.SecondaryInstance;
import diagnostics.ResultLogger;
import factory.InstanceCreator;
import framework.DefaultOpenHelper;
import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;
import sqlite.OpenHelperFactory;
import summary.SummaryProvider;
import supplier.StringSupplier;
import variants.Variant;

import java.io.Serializable;

public class ProfileInstallReceiver implements ValueSupplier, InstanceCreator, SummaryProvider, ResultLogger, StringSupplier, OpenHelperFactory {
    public static ProfileInstallReceiver instance1;
    public static ProfileInstallReceiver instance2;
    public final int type;

    public ProfileInstallReceiver(int type) {
        this.type = type;
    }

    /**
     * Always uses type 23, which matches no case in either switch, so both get() and
     * getFlagValue() take their default branches.
     */
    public ProfileInstallReceiver(int[] states, ValueAnimator animator) {
        this.type = 23;
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public boolean isSequenceValid(CharSequence keyValue) {
        return false;
    }

    @Override
    public OpenHelper createInstance(OpenHelperConfig config) {
        // Passes the config's context, name, callback and both flags to DefaultOpenHelper in that
        // order.
        return new DefaultOpenHelper(config.context, config.name, config.callback, config.primaryFlag, config.secondaryFlag);
    }

    @Override
    public void logResultCode(int i, Serializable th) {
        // Codes without a case (0, 9, or any code above 11) log an empty message at debug level.
        String str = "";
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;

        }
        // Only codes 6, 7 and 8 log at error level with th cast to Throwable; a non-Throwable
        // value there throws ClassCastException. Every other code logs at debug level without th.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) th);
            return;
        }
        Log.d("ProfileInstaller", str);
    }

    @Override
    public Object create(ComponentSource source) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(source);
    }

    @Override
    public Object get() {
        // Type 24 returns the shared SecondaryInstance.INSTANCE; every other code returns a new
        // Variant(0).
        switch (this.type) {
            case 24:
                return SecondaryInstance.INSTANCE;
            default:
                return new Variant(0);
        }
    }

    /**
     * Throws PackageManager.NameNotFoundException when no installed package has the given name.
     */
    public Signature[] getPackageSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // A null or empty text shows the string resource instead of a blank summary.
        if (TextUtils.isEmpty((CharSequence) editTextPreference.getText())) {
            return editTextPreference.getContext().getString(2131820740);
        }
        return editTextPreference.getText();
    }

    @Override
    public Object getFlagValue() {
        // Follows the same fetch, cast and getClass() pattern as EditorHelper.getFlagValue. Cases
        // 7 and 11 narrow a Long to int, and a null value there throws NullPointerException on
        // unboxing.
        switch (this.type) {
            case 0: {
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                return (String) h3_2.G.a();
            }
            case 1: {
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                return (String) h3_2.j.a();
            }
            case 2: {
                ((o4) (l4) m4.l.get()).getClass();
                Boolean flag = (Boolean) o4.c.a();
                flag.getClass();
                return flag;
            }
            case 3: {
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                return (String) h3_2.f.a();
            }
            case 4: {
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                Boolean flag = (Boolean) h3_2.c.a();
                flag.getClass();
                return flag;
            }
            case 5: {
                ((o4) (l4) m4.l.get()).getClass();
                Boolean flag = (Boolean) o4.b.a();
                flag.getClass();
                return flag;
            }
            case 6: {
                ((F3_2) (G3) D3_2.l.get()).getClass();
                Boolean flag = (Boolean) F3_2.c.a();
                flag.getClass();
                return flag;
            }
            case 7: {
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                // The cast keeps only the low 32 bits, so for example 4294967297L becomes 1.
                return (int) ((Long) h3_2.R.a()).longValue();
            }
            case 8: {
                ((z3_2) (A3_2) x3_2.l.get()).getClass();
                Boolean flag = (Boolean) z3_2.a.a();
                flag.getClass();
                return flag;
            }
            case 9: {
                ((v4) (w4) t4.l.get()).getClass();
                Boolean flag = (Boolean) v4.b.a();
                flag.getClass();
                return flag;
            }
            case 10: {
                ((v4) (w4) t4.l.get()).getClass();
                Boolean flag = (Boolean) v4.c.a();
                flag.getClass();
                return flag;
            }
            case 11: {
                ((h3_2) (i3_2) f3_2.l.get()).getClass();
                return (int) ((Long) h3_2.Z.a()).longValue();
            }
            default: {
                ((X3_2) (Y3_2) V3_2.l.get()).getClass();
                Boolean flag = (Boolean) X3_2.b.a();
                flag.getClass();
                return flag;
            }
        }
    }
}
