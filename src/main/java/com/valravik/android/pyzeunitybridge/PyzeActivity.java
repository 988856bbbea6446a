/*
 * UnityPlayerActivity subclass that initializes the core library when it is created, reading the
 * log level from the application's manifest meta-data through getMetaData.
 */
package com.valravik.android.pyzeunitybridge;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class PyzeActivity extends com.unity3d.player.UnityPlayerActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate. A missing or non-string PyzeLogLevel entry passes null.
        com.valravik.android.Pyze.initialize(getApplication(),getMetaData("PyzeLogLevel"));

    }

    /**
     * Returns the value only when it is a String. An absent key, a non-string value such as an
     * integer, no meta-data bundle, or a failed package lookup all give null.
     */
    public String getMetaData(String metaKey){
        String returnValue = null;
        try {
            ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);

            if (ai.metaData != null) {
                Object value = ai.metaData.get(metaKey);
                if(value instanceof String) {
                    returnValue = (String)value;
                }
            }
        }
        catch(PackageManager.NameNotFoundException e) {}
        return returnValue;
    }

    protected void onDestroy() {
        super.onDestroy();
    }


}
