/*
 * Forwards user-identifier changes and trait posting to com.valravik.android.PyzeIdentity,
 * converting the traits string with PyzeUtil.stringToHashMapString.
 */
package com.valravik.android.pyzeunitybridge;

public class PyzeIdentity {

    public static void setUserIdentifier(String uid) {

        com.valravik.android.PyzeIdentity.setUserIdentifer(uid);
    }


    public static void resetUserIdentifier() {
        com.valravik.android.PyzeIdentity.resetUserIdentifer();
    }

    public static void postTraits(String traits) {

        com.valravik.android.PyzeIdentity.postTraits(PyzeUtil.stringToHashMapString(traits));
    }
}
