/*
 * Describes one plugin APK for the plugin loader. The constructor reads the archive's manifest
 * through PackageManager.getPackageArchiveInfo and records the package name, version, permissions
 * and meta-data. It also fixes a data directory for the package, with a lib subdirectory, under
 * PluginDirs.getPluginsDir, then passes itself to ApkParser.parse. The find methods scan the
 * arrays inside the PackageInfo, while getActivityInfo, getServiceInfo, resolveActivity and
 * getPluginVersion read three maps of IntentInfo subclasses keyed by class name. As a Parcelable,
 * writeToParcel and the Parcel constructor must write and read fields in exactly the same order.
 */
package com.ixratia.plugintool;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApkParser;
import unnamed.ActivityIntentInfoCreator;
import unnamed.ApkTargetMappingNewCreator;
import unnamed.IntentInfoCreator;
import unnamed.PluginDirs;
import unnamed.PluginPackageApi;
import unnamed.ReceiverIntentInfoCreator;
import unnamed.ServiceIntentInfoCreator;

public class ApkTargetMappingNew implements Parcelable, PluginPackageApi {

    public static final Parcelable.Creator<ApkTargetMappingNew> CREATOR = new ApkTargetMappingNewCreator();
    private PackageInfo packageInfo;
    private PermissionInfo[] permissions;
    private String packageName;
    private String applicationClassName;
    private String firstActivityName;
    private Bundle metaData;
    public String versionName;
    private int versionCode;

    /**
     * Looked up by component class name: getActivityInfo and resolveActivity use this map rather
     * than packageInfo.activities.
     */
    public Map<String, ApkTargetMappingNew.ActivityIntentInfo> activityIntentInfos;
    public Map<String, ApkTargetMappingNew.ServiceIntentInfo> serviceIntentInfos;
    public Map<String, ApkTargetMappingNew.ReceiverIntentInfo> receiverIntentInfos;

    private String dataDir;
    private String nativeLibraryDir;
    /**
     * Comes from the boolean meta-data key pluginapp_cfg_data_with_prefix; Bundle.getBoolean
     * yields false when the key is absent, and the field stays false when there is no meta-data at
     * all.
     */
    private boolean dataWithPrefix;

    /**
     * Any exception, including the one thrown for a null archive result, is printed and swallowed.
     * The object can therefore be left partly filled: the three maps always exist, but
     * packageInfo, packageName and the directory paths may stay null.
     */
    public ApkTargetMappingNew(Context context, File apkPath) {
        dataWithPrefix = false;

        // Created before the try block so they exist even when reading the archive fails.
        activityIntentInfos = new HashMap<>(0);
        serviceIntentInfos = new HashMap<>(0);
        receiverIntentInfos = new HashMap<>(0);

        try {
            // Without GET_META_DATA the activity and application metaData bundles read below would
            // be null; the other flags fill the activities, services, receivers, permissions and
            // configurations arrays.
            packageInfo = context.getPackageManager().getPackageArchiveInfo(apkPath.getAbsolutePath(),
                    PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES | PackageManager
                            .GET_META_DATA | PackageManager.GET_PERMISSIONS |
                            PackageManager.GET_CONFIGURATIONS | PackageManager.GET_RECEIVERS);
            if (packageInfo == null) {
                throw new Exception("getPackageArchiveInfo is null for file: " + apkPath.getAbsolutePath());
            }
            packageName = packageInfo.packageName;
            applicationClassName = packageInfo.applicationInfo.className;
            permissions = packageInfo.permissions;

            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
            // Meta-data from the first declared activity wins; the application-level bundle is
            // used only when there is no activity or it carries no meta-data.
            if (packageInfo.activities != null && packageInfo.activities.length > 0) {
                firstActivityName = packageInfo.activities[0].name;
                metaData = packageInfo.activities[0].metaData;
            }

            if (metaData == null) {
                // 来自于 Application 节点中的 meta-data 标签
                metaData = packageInfo.applicationInfo.metaData;
            }

            // Points applicationInfo.publicSourceDir at the APK file itself, so anything reading
            // that field finds the archive.
            packageInfo.applicationInfo.publicSourceDir = apkPath.getAbsolutePath();

            // 每一个插件有单独的目录
            File subDir = new File(PluginDirs.getPluginsDir(context), packageName);
            // For package pkg.demo the data directory is <plugins dir>/pkg.demo and the native
            // library directory <plugins dir>/pkg.demo/lib; only the paths are recorded, no
            // directory is created here.
            dataDir = subDir.getAbsolutePath();

            File libDir = new File(dataDir, "lib");
            nativeLibraryDir = libDir.getAbsolutePath();

            if (metaData != null) {
                dataWithPrefix = metaData.getBoolean("pluginapp_cfg_data_with_prefix");
            }

            // Runs last, after packageName, metaData and the directories are set, and receives
            // this instance; nothing else in this constructor fills the intent info maps.
            ApkParser.parse(apkPath.getAbsolutePath(), this);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later read.
     */
    public ApkTargetMappingNew(Parcel in) {
        dataWithPrefix = false;

        versionName = in.readString();
        versionCode = in.readInt();
        packageName = in.readString();
        applicationClassName = in.readString();
        firstActivityName = in.readString();
        permissions = in.createTypedArray(PermissionInfo.CREATOR);
        packageInfo = in.readParcelable(PackageInfo.class.getClassLoader());
        metaData = in.readBundle();

        dataDir = in.readString();
        nativeLibraryDir = in.readString();
        dataWithPrefix = in.readByte() != 0x00;

        activityIntentInfos = new HashMap<>(0);
        serviceIntentInfos = new HashMap<>(0);
        receiverIntentInfos = new HashMap<>(0);

        // Each map arrives as a Bundle of Parcelables keyed by component name; the class loader
        // lets the Bundle rebuild the nested IntentInfo types, and an empty Bundle yields an empty
        // map.
        Bundle aBundle = in.readBundle(ActivityIntentInfo.class.getClassLoader());
        for (String name : aBundle.keySet()) {
            ActivityIntentInfo info = aBundle.getParcelable(name);
            activityIntentInfos.put(name, info);
        }

        Bundle sBundle = in.readBundle(ServiceIntentInfo.class.getClassLoader());
        for (String name : sBundle.keySet()) {
            ServiceIntentInfo info = sBundle.getParcelable(name);
            serviceIntentInfos.put(name, info);
        }

        Bundle rBundle = in.readBundle(ReceiverIntentInfo.class.getClassLoader());
        for (String name : rBundle.keySet()) {
            ReceiverIntentInfo info = rBundle.getParcelable(name);
            receiverIntentInfos.put(name, info);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(versionName);
        dest.writeInt(versionCode);
        dest.writeString(packageName);
        dest.writeString(applicationClassName);
        dest.writeString(firstActivityName);
        dest.writeTypedArray(permissions, flags);
        dest.writeParcelable(packageInfo, flags);
        dest.writeBundle(metaData);
        dest.writeString(dataDir);
        dest.writeString(nativeLibraryDir);
        // The boolean travels as one byte, 1 for true and 0 for false, matching the readByte check
        // in the Parcel constructor.
        dest.writeByte((byte) (dataWithPrefix ? 0x01 : 0x00));

        // Each map is copied into a fresh Bundle; an empty map still writes an empty Bundle, which
        // the reader needs because it calls keySet on every Bundle it reads.
        Bundle aBundle = new Bundle();
        for (String name : activityIntentInfos.keySet()) {
            ActivityIntentInfo info = activityIntentInfos.get(name);
            aBundle.putParcelable(name.toString(), info);
        }
        dest.writeBundle(aBundle);

        Bundle sBundle = new Bundle();
        for (String name : serviceIntentInfos.keySet()) {
            ServiceIntentInfo info = serviceIntentInfos.get(name);
            sBundle.putParcelable(name.toString(), info);
        }
        dest.writeBundle(sBundle);

        Bundle rBundle = new Bundle();
        for (String name : receiverIntentInfos.keySet()) {
            ReceiverIntentInfo info = receiverIntentInfos.get(name);
            rBundle.putParcelable(name.toString(), info);
        }
        dest.writeBundle(rBundle);
    }

    @Override
    public final String getDataDir() {
        return dataDir;
    }

    @Override
    public final String getLibDir() {
        return nativeLibraryDir;
    }

    /**
     * Linear scan of the manifest activity array by exact class name; null entries are skipped and
     * no match returns null.
     */
    public final ActivityInfo findActivity(String className) {
        if (packageInfo == null || packageInfo.activities == null) {
            return null;
        }
        for (ActivityInfo ai : packageInfo.activities) {
            if (ai != null) {
                if (ai.name.equals(className)) {
                    return ai;
                }
            }
        }
        return null;
    }

    @Override
    public final ActivityInfo resolveActivity(Intent intent) {
        if (intent == null || activityIntentInfos == null) {
            return null;
        }
        String aClassName = null;
        ComponentName component = intent.getComponent();
        if (component != null) {
            aClassName = component.getClassName();
        }
        if (TextUtils.isEmpty(aClassName)) {
            for (ActivityIntentInfo info : activityIntentInfos.values()) {
                if (info != null && info.filters != null) {
                    for (IntentFilter filter : info.filters) {
                        int match = filter.match(intent.getAction(), null, intent.getScheme(),
                                intent.getData(), intent.getCategories(), "TAG");
                        if (match > 0) {
                            return info.activityInfo;
                        }
                    }
                }
            }
            return null;
        } else {
            ActivityIntentInfo info = activityIntentInfos.get(aClassName);
            return info != null ? info.activityInfo : null;
        }
    }

    /**
     * Receivers are described by ActivityInfo in PackageInfo, so this scans the receivers array by
     * exact class name and returns that type.
     */
    public final ActivityInfo findReceiver(String className) {
        if (packageInfo == null || packageInfo.receivers == null) {
            return null;
        }
        for (ActivityInfo ai : packageInfo.receivers) {
            if (ai.name.equals(className)) {
                return ai;
            }
        }
        return null;
    }

    /**
     * Scans the services array by exact class name; null when parsing failed or nothing matches.
     */
    public final ServiceInfo findService(String className) {
        if (packageInfo == null || packageInfo.services == null) {
            return null;
        }
        for (ServiceInfo si : packageInfo.services) {
            if (si.name.equals(className)) {
                return si;
            }
        }
        return null;
    }

    @Override
    public final String getPackageName() {
        return packageName;
    }

    // 插件 Application 的类名
    @Override
    public final String getHostAppDir() {
        return applicationClassName;
    }

    /**
     * Returns the class name of the first activity in the manifest, or null when the APK declares
     * none or reading the archive failed.
     */
    @Override
    public final String getPluginDir() {
        return firstActivityName;
    }

    @Override
    public final PackageInfo getPackageInfo() {
        return packageInfo;
    }

    @Override
    public final int getPluginVersion(String className) {
        // Android 4.0 (API 14) 以下没有 Theme.DeviceDefault, 使用 Theme
        final int defaultTheme =
                Build.VERSION.SDK_INT >= BelowThemeVer ? android.R.style.Theme_DeviceDefault :
                        android.R.style.Theme;

        final ActivityInfo activateApk = getActivityInfo(className);
        if (activateApk == null) {
            return defaultTheme;
        }

        // 如果配置了主题, 则使用配置的主题
        if (activateApk != null && activateApk.getThemeResource() != 0) {
            return activateApk.getThemeResource();
        }

        return defaultTheme;
    }

    @Override
    public final ActivityInfo getActivityInfo(String className) {
        if (TextUtils.isEmpty(className)) {
            return null;
        }

        if (activityIntentInfos == null) {
            return null;
        }

        ApkTargetMappingNew.ActivityIntentInfo info = activityIntentInfos.get(className);
        return info != null ? info.activityInfo : null;
    }

    @Override
    public final ServiceInfo getServiceInfo(String className) {
        if (TextUtils.isEmpty(className)) {
            return null;
        }

        if (serviceIntentInfos == null) {
            return null;
        }

        ApkTargetMappingNew.ServiceIntentInfo info = serviceIntentInfos.get(className);
        return info != null ? info.serviceInfo : null;
    }

    private static final int BelowThemeVer = 14;

    /**
     * Base of the three component wrappers; in a parcel the filter list always comes first,
     * followed by the subclass's component info.
     */
    public static class IntentInfo implements Parcelable {

        public static final Parcelable.Creator<IntentInfo> CREATOR = new IntentInfoCreator();

        public List<IntentFilter> filters;

        /**
         * Leaves filters null until something assigns the public field; resolveActivity skips
         * entries whose filters are null.
         */
        protected IntentInfo() {

        }

        public IntentInfo(Parcel in) {
            filters = in.createTypedArrayList(IntentFilter.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (filters != null) {
                dest.writeTypedList(filters);
            } else {
                // A null list is written as the length marker that createTypedArrayList reads back as null.
                dest.writeTypedList((List<IntentFilter>) null);
            }
        }
    }

    /**
     * Pairs an activity's ActivityInfo with its filters; the component info follows the filters in
     * the parcel and is read back with ActivityInfo.CREATOR.
     */
    public static final class ActivityIntentInfo extends IntentInfo implements Parcelable {

        public static final Parcelable.Creator<ActivityIntentInfo> CREATOR = new ActivityIntentInfoCreator();

        public final ActivityInfo activityInfo;

        public ActivityIntentInfo(ActivityInfo activityInfo) {
            this.activityInfo = activityInfo;
        }

        public ActivityIntentInfo(Parcel in) {
            super(in);
            activityInfo = ActivityInfo.CREATOR.createFromParcel(in);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            if (activityInfo != null) {
                activityInfo.writeToParcel(dest, flags);
            }
        }
    }

    /**
     * Same layout as the activity wrapper, with a ServiceInfo after the filter list.
     */
    public static final class ServiceIntentInfo extends IntentInfo implements Parcelable {

        public static final Parcelable.Creator<ServiceIntentInfo> CREATOR = new ServiceIntentInfoCreator();

        public final ServiceInfo serviceInfo;

        public ServiceIntentInfo(ServiceInfo serviceInfo) {
            this.serviceInfo = serviceInfo;
        }

        public ServiceIntentInfo(Parcel in) {
            super(in);
            serviceInfo = ServiceInfo.CREATOR.createFromParcel(in);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            if (serviceInfo != null) {
                serviceInfo.writeToParcel(dest, flags);
            }
        }
    }

    /**
     * Receivers reuse ActivityInfo, as PackageManager reports them, so the layout matches the
     * activity wrapper.
     */
    public static final class ReceiverIntentInfo extends IntentInfo implements Parcelable {

        public static final Parcelable.Creator<ReceiverIntentInfo> CREATOR = new ReceiverIntentInfoCreator();

        public final ActivityInfo activityInfo;

        public ReceiverIntentInfo(ActivityInfo activityInfo) {
            this.activityInfo = activityInfo;
        }

        public ReceiverIntentInfo(Parcel in) {
            super(in);
            activityInfo = ActivityInfo.CREATOR.createFromParcel(in);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            if (activityInfo != null) {
                activityInfo.writeToParcel(dest, flags);
            }
        }
    }
}
