// Stand-in for the Baidu location SDK (com.baidu.location), written for this project.
// Fixes come from Android's own LocationManager (the newest last-known location of any provider,
// GPS only when setOpenGps(true)), reverse-geocoded with android.location.Geocoder when the option
// asks for an address; no location gives a fix of type TypeCriteriaException.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private static Geocoder sGeocoder;

    private final Context mContext;
    private final List<BDAbstractLocationListener> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mLocate = this::locate;
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    public LocationClient(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * The Geocoder all clients use for addresses; null (the default) means a new
     * Geocoder(context) for each fix.
     */
    public static void setGeocoder(Geocoder geocoder) {
        // The SDK's LocationClient has no such method; only this stub uses it to supply addresses.
        sGeocoder = geocoder;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option != null ? option : new LocationClientOption();
    }

    /** Delivers the first fix to the listeners from the main looper, after start returns. */
    public void start() {
        if (!mStarted) {
            mStarted = true;
            mHandler.post(mLocate);
        }
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mLocate);
    }

    private void locate() {
        if (!mStarted) {
            return;
        }
        BDLocation location = currentLocation();
        for (BDAbstractLocationListener listener : mListeners) {
            listener.onReceiveLocation(location);
        }
        if (mOption.getScanSpan() >= 1000) {
            mHandler.postDelayed(mLocate, mOption.getScanSpan());
        }
    }

    private BDLocation currentLocation() {
        BDLocation result = new BDLocation();
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getAllProviders()) {
                if (LocationManager.GPS_PROVIDER.equals(provider) && !mOption.isOpenGps()) {
                    continue;
                }
                // Only the last known location of each provider is read and no new fix is
                // requested, while the SDK actively locates the device.
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            best = null;
        }
        if (best == null) {
            return result;
        }
        result.locType = LocationManager.GPS_PROVIDER.equals(best.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        // The coordinates are those Android reports, with no conversion into the SDK's coordinate
        // types such as bd09ll.
        result.latitude = best.getLatitude();
        result.longitude = best.getLongitude();
        if (mOption.isNeedAddress()) {
            Address address = reverseGeocode(best);
            if (address != null) {
                result.city = address.getLocality() != null ? address.getLocality() : address.getSubAdminArea();
                result.addrStr = addressText(address);
            }
        }
        return result;
    }

    @SuppressWarnings("deprecation")
    private Address reverseGeocode(Location location) {
        Geocoder geocoder = sGeocoder;
        if (geocoder == null) {
            if (!Geocoder.isPresent()) {
                return null;
            }
            geocoder = new Geocoder(mContext);
        }
        try {
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    private static String addressText(Address address) {
        if (address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null) {
            return address.getAddressLine(0);
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{address.getCountryName(), address.getAdminArea(), address.getLocality(),
                address.getSubLocality(), address.getThoroughfare(), address.getFeatureName()}) {
            if (part != null) {
                text.append(part);
            }
        }
        return text.length() > 0 ? text.toString() : null;
    }
}
